package com.renvovio.app.android.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.Bind;

import com.renvovio.app.android.R;

/**
 * Activity with the shared toolbar layout that shows the one fragment createFragment returns.
 */
public abstract class ToolBarActivity extends BaseActivity {

    /**
     * Set in BaseActivity.onCreate, so it is null until super.onCreate returns.
     */
    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Supplies the fragment shown under the toolbar.
     */
    public abstract Fragment createFragment();

    @Override
    protected Integer getLayoutResId() {
        // Fixed layout; subclasses supply content only through createFragment.
        return R.layout.activity_toolbar;
    }

    @Override
    protected Integer getContainerId() {
        // Must exist in the toolbar layout, or showFragment fails.
        return R.id.activity_container_frame_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses read getSupportActionBar() right after this call.
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the old fragment, so it is added only on
        // a fresh start.
        if (savedInstanceState == null) {
            showFragment(createFragment(), false);
        }
    }

    public final void showToast(String msg) {
        // Needs no detach check, unlike the dialog version, since the activity is its own context.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
