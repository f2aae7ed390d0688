/*
 * Shows the e-mail verification screen: a toolbar with a back arrow above a VerifyEmailFragment
 * that is added on first creation.
 */
package com.renvovio.app.android.ui.start.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseActivity;

/**
 * @description : Activity for Verify Email
 */
public class VerifyEmailAcitvity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected final Integer getLayoutId() {
        return R.layout.activity_verify_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is blanked before the toolbar becomes the action bar, so no text is shown in
        // it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        getWindow().setBackgroundDrawableResource(R.drawable.background);

        getSupportFragmentManager();
        // Added only on first creation; after a recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new VerifyEmailFragment(), false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;
        int id = item.getItemId();
        // The toolbar's up arrow behaves exactly like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            returnValue = true;
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    protected final Integer getContainerId() {
        return R.id.activity_container_frame_layout;
    }
}
