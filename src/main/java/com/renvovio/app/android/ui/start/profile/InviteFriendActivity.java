/*
 * Shows InviteFriendFragment inside the toolbar activity, sets the upper-cased invite title and
 * attaches a back listener that holds this activity.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class InviteFriendActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set only when an action bar already exists after the base onCreate;
        // otherwise the toolbar keeps its default text.
        if (getSupportActionBar() != null) {
            setSupportActionBar(toolbar);
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText(getString(R.string.invite_friends).toUpperCase());

        }
        ivBack.setOnClickListener(new InviteFriendActivityBackClickListener(this));
    }

    @Override
    public final Fragment createFragment() {
        return new InviteFriendFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation fades rather than slides.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
