/*
 * Hosts a DonateeDetailFragment inside the shared toolbar screen, sends back-arrow taps to a
 * DonateeBackClickListener, and fades out when the user leaves.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

/**
 * <p>
 * DonateeDetailActivity is single activity used to show donatee details and
 * it extends {@link ToolBarActivity}
 */
public class DonateeDetailActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    /**
     * Looked up by hand rather than bound. It is public because DonateeDetailFragment casts its
     * host to this class and writes the donatee title into it, so it must be set before the
     * fragment uses it.
     */
    public TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ivBack.setOnClickListener(new DonateeBackClickListener(this));
    }

    @Override
    public final Fragment createFragment() {
        return new DonateeDetailFragment();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the fade replaces the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
