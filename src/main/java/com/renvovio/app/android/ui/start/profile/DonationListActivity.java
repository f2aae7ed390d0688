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
 * DonationListActivity is single activity used to show the list of donations and it
 * extends {@link ToolBarActivity}
 */
public class DonationListActivity extends ToolBarActivity {

    /** The toolbar_title. */
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    /** The iv back. */
    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar_title is bound by the binder during super.onCreate, so it is only usable after
        // that call.
        toolbar_title.setText(R.string.donatation);
        ivBack.setOnClickListener(new DonationListActivityBackListener(this));
    }

    @Override
    public final Fragment createFragment() {
        return new DonationListFragment();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This animation pair mirrors the enter pair used when DonateesListActivity opens this
        // screen.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
