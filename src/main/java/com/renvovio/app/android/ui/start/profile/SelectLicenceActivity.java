/*
 * Hosts a SelectLicenceFragment under the toolbar and wires the back and next image buttons.
 * createFragment builds the fragment and keeps a reference in licenceFragment, which onNextClicked
 * uses to open the fragment's full-screen preview; onDestroy drops the reference.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class SelectLicenceActivity extends ToolBarActivity {


    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.ivNext)
    ImageView ivNext;
    /**
     * Assigned by createFragment and nulled in onDestroy, so onNextClicked checks it before use.
     */
    SelectLicenceFragment licenceFragment;

    // Forwards the next button to the hosted fragment, if it is still attached.
    void onNextClicked() {
        if (licenceFragment != null) {
            licenceFragment.openFullScreenPreview();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The next button is made visible here, and both image views are used only after
        // super.onCreate.
        ivNext.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new SelectLicenceBackClickListener(this));
        ivNext.setOnClickListener(new SelectLicenceResetClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final Fragment createFragment() {
        // The assignment also yields the new instance, so the activity keeps the same fragment it
        // returns.
        return licenceFragment = new SelectLicenceFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        licenceFragment = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the right-to-left slide used when these screens are opened.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
