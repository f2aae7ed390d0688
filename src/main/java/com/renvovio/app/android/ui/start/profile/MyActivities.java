/*
 * Hosts MyActivitiesFragment under a toolbar whose background and upper-cased title are set in
 * onCreate, with a back image that behaves like the system back key. Both paths go through
 * onBackPressed, which plays a left-to-right slide after the screen closes.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class MyActivities extends ToolBarActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    public final Fragment createFragment() {
        return new MyActivitiesFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));

        final TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(getString(R.string.title_activity_my_activities).toUpperCase());
        setSupportActionBar(toolbar);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it applies to the close that the call
        // starts.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

}
