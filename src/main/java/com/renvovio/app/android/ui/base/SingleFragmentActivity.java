/*
 * Base activity that hosts one fragment, supplied by createFragment, in a fixed container of a
 * full-screen layout.
 */
package com.renvovio.app.android.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;

public abstract class SingleFragmentActivity extends BaseActivity
{

    public SingleFragmentActivity()
    {
    }

    public abstract Fragment createFragment();

    @Override
    protected final Integer getContainerId()
    {
        return R.id.base_activity_container_frame_layout;
    }

    @Override
    protected final Integer getLayoutResId()
    {
        return R.layout.fullscreen_activity_layout;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Only on a fresh start: after recreation the saved state is passed in and the fragment
        // manager restores the existing fragment, so adding another would duplicate it.
        if(bundle == null)
            showFragment(createFragment(), false);
    }
}
