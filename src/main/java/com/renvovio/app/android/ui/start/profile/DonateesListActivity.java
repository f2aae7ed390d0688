/*
 * Hosts a DonateesListFragment in the toolbar screen, titles it with the charities string, and
 * turns the right-hand toolbar icon into a "my donations" button. That button opens
 * DonationListActivity with a right-to-left slide, and going back plays the opposite slide. Click
 * handling lives in listener objects that each receive this activity.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

/**
 * <p>
 * DonateesListActivity is single activity used to show list of donatee and
 * it extends {@link ToolBarActivity}
 */
public class DonateesListActivity extends ToolBarActivity {

    /**
     * Set in onCreate to the charities string.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    /** The iv back. */
    @Bind(R.id.ivBack)
    ImageView ivBack;

    /** The iv next. */
    @Bind(R.id.ivNext)
    ImageView ivNext;

    /**
     * The enter-from-right and exit-to-left pair is the reverse of the back animation used by
     * onBackPressed here and in DonationListActivity.
     */
    static void openDonationList(DonateesListActivity activity) {
        activity.startActivity(new Intent(activity, DonationListActivity.class));
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_title.setText(R.string.charities);
        // The icon is made visible and given the my-donations image here, because only this screen
        // uses it as a button.
        ivNext.setVisibility(View.VISIBLE);
        ivNext.setImageResource(R.drawable.icn_mydonations);
        // DonateesListActivityRetryListener receives this activity. openDonationList takes the
        // same activity as its argument.
        ivNext.setOnClickListener(new DonateesListActivityRetryListener(this));
        ivBack.setOnClickListener(new DonateesListActivityBackListener(this));
    }

    @Override
    public final Fragment createFragment() {
        return new DonateesListFragment();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides left-to-right, the reverse of the entry animation in openDonationList.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
