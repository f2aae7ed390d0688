/*
 * Hosts AddInfoFragment under a styled toolbar and passes the activity's intent extras on as the
 * fragment's arguments. onCreate colours the toolbar and window and turns ivBack into a close
 * button. As the UploadCallback it either finishes or shows a success dialog. paused records
 * whether the activity is between onPause and onResume. Activity results go to the first
 * LoginFragment or AddInfoFragment found.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.renvovio.app.android.ui.start.login.LoginFragment;

import java.util.List;

public class AddInfoActivity extends ToolBarActivity implements UploadCallback {

    /**
     * True from onPause until the next onResume; each flag is set before the call to super.
     */
    public boolean paused = false;
    /**
     * Set in onCreate; onActivityResult relies on it, so results arriving before onCreate are not
     * expected.
     */
    private FragmentManager fragmentManager;
    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    public final Fragment createFragment() {
        AddInfoFragment addInfoFragment = new AddInfoFragment();
        addInfoFragment.setArguments(getIntent().getExtras());
        return addInfoFragment;
    }

    @Override
    protected void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.toolbar_backgorund));
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.create_auction_add_info).toUpperCase());
        setSupportActionBar(toolbar);
        ivBack.setImageResource(R.drawable.ic_close_white_24dp);
        // The back icon is swapped for a close icon, and its click goes to BackClickListener,
        // which is built with this activity.
        ivBack.setOnClickListener(new BackClickListener(this));
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.add_info_toolbar_bg)));
    }

    @Override
    public final void onUploadCompleted(String imagePaths, String meidaTypes, long timeInMilliSec, int timerSeconds, final long newsStocksId) {
        // A zero time just closes the screen; any other value opens the success dialog with all
        // the upload values under the tag "dialog".
        if (timeInMilliSec == 0) {

            finish();
        } else {
            UploadPhotoSuccessDialogFragment fragment = UploadPhotoSuccessDialogFragment.newInstance(imagePaths, meidaTypes, timeInMilliSec, timerSeconds, newsStocksId);
            fragment.setCancelable(true);
            fragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(getClass().getSimpleName(), "onActivityResult");
        // The fragment list is checked for null and for being empty before the loop.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                // Only the first LoginFragment or AddInfoFragment gets the result; the loop
                // returns right after it, so later fragments never see it.
                if (fragment instanceof LoginFragment || fragment instanceof AddInfoFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animation is set after super.onBackPressed, which may already have finished the
        // activity.
        this.overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);
    }
}
