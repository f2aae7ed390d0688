/*
 * Hosts SettingsFragment as the content of a toolbar activity, sets the toolbar title, wires the
 * back arrow, and passes activity results on to the fragment. Twitter authorization is started on
 * the activity, not the fragment, so its result arrives at this activity and is forwarded from
 * here. Back navigation plays a slide-out animation.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

import java.util.List;

public class SettingsActivity extends ToolBarActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    /**
     * Kept from onCreate so that onActivityResult can look up the hosted fragment.
     */
    private FragmentManager fragmentManager;

    /**
     * Each call builds a new SettingsFragment.
     */
    @Override
    public Fragment createFragment() {
        return new SettingsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        // The title and the back-arrow listener are set only when an action bar exists; otherwise
        // ivBack gets no click listener.
        if (getSupportActionBar() != null) {
            TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar_title.setText(getString(R.string.title_activity_settings).toUpperCase());
            setSupportActionBar(toolbar);
            ivBack.setOnClickListener(new SettingsActivityBackListener(this));
        }
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides out to the right, the reverse of the enter_from_right animation that
        // SettingsFragment uses when it opens screens.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(this.getClass().getSimpleName(), "onActivityResult");
        // getFragments can return null, hence the null check. The loop stops at the first
        // SettingsFragment, so each result is forwarded from here once.
        List<Fragment> list = fragmentManager.getFragments();
        if (list != null && list.size() > 0) {
            for (Fragment f : list) {
                if (f instanceof SettingsFragment) {
                    f.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }
}
