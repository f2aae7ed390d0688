/*
 * Hosts the notification list screen under a styled toolbar with a back icon and a right-hand
 * "check all" text. The base activity obtains the list fragment through createFragment. Click
 * handlers on both toolbar items receive this activity. The fragment calls setRightVisible to hide
 * or show the right text as the list empties or fills.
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

public class NotificationListActivity extends ToolBarActivity {

    NotificationListFragment listFragment;

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Bind(R.id.toolbar_right)
    TextView tvRight;

    @Override
    public final Fragment createFragment() {
        // Created once and reused, so repeated calls return the same fragment instance.
        if (listFragment == null) {
            listFragment = new NotificationListFragment();
        }
        return listFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvRight.setText(getString(R.string.checkall));
        toolbarTitle.setText(getString(R.string.notification).toUpperCase());
        setSupportActionBar(toolbar);

        ivBack.setOnClickListener(new NotificationListBackClickListener(this));

        tvRight.setOnClickListener(new NotificationListActionClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides in the direction opposite to the enter_from_right / exit_to_left pair used when
        // the list opens a detail screen.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    // true hides the right toolbar action, false shows it
    public final void setRightVisible(boolean visible) {
        try {
            if (visible)
                tvRight.setVisibility(View.INVISIBLE);
            else
                tvRight.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
