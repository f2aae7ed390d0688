/*
 * Hosts the wallet screen. onCreate sets up a custom toolbar with the upper-cased wallet title and
 * a donation icon on the right, then adds EarningFragment into fragment_container on first
 * creation. The back and right icons get listeners that receive this activity. openDonateesList
 * opens the donatees screen with a right-to-left slide. A stored flag decides whether a hint
 * runnable is posted shortly after start.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class EarningActivity extends BaseActivity {


    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_earning;
    }

    @Inject
    Pref pref;

    @Override
    protected Integer getContainerId() {
        return R.id.fragment_container;
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ivBack)
    ImageView ivBack;

    public
    @Bind(R.id.toolbar_title)

    TextView toolbar_title;
    @Bind(R.id.ivRight)
    ImageView ivRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar_title.setText(getString(R.string.wallet).toUpperCase());
        setSupportActionBar(toolbar);
        // Zero insets stop the toolbar from padding its start and end edges, so the custom views
        // sit flush.
        toolbar.setContentInsetsAbsolute(0,0);
        ivRight.setImageResource(R.drawable.icn_donation);
        ivBack.setOnClickListener(new EarningActivityBackListener(this));
        ivRight.setOnClickListener(new EarningActivityRetryListener(this));

        // After re-creation, the fragment manager restores the existing fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            this.addFragment(new EarningFragment());
        }
        // The flag defaults to true, so the hint is posted 200 ms later until false is stored.
        if (pref.getValue("isCharityHintShow", true)) {
            new Handler().postDelayed(new EarningHintRunnable(this), 200);
        }


    }

    void openDonateesList() {
        startActivity(new Intent(this, DonateesListActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides back the opposite way to the forward transition used in openDonateesList.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
