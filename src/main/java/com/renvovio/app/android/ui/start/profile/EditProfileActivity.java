/*
 * Hosts EditProfileFragment under a toolbar whose title, edit text and background colours are set
 * in onCreate. The edit text and back icon get listeners holding this activity. enableEditMode and
 * saveProfile forward to the fragment, and upload progress reports trigger its profile picture
 * upload.
 */
package com.renvovio.app.android.ui.start.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;
import com.renvovio.app.android.ui.start.auction.TransferProgressListener;

public class EditProfileActivity extends ToolBarActivity implements TransferProgressListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        tvTitle.setText(getString(R.string.title_activity_edit_profile).toUpperCase());
        tvEdit.setText(getString(R.string.edit));
        getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.setting_heading));
        ivBack.setOnClickListener(new EditProfileBackClickListener(this));
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.setting_heading));
        tvEdit.setOnClickListener(new EditButtonClickListener(this));
    }

    /**
     * Set only by createFragment and null before that, which is why every forwarding method checks
     * it first.
     */
    EditProfileFragment fragment;

    @Override
    public final Fragment createFragment() {
        fragment=new EditProfileFragment();
        return fragment;
    }

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.toolbar_title)
    TextView tvTitle;

    @Bind(R.id.toolbar_right)
    TextView tvEdit;

    void enableEditMode() {
        if (fragment != null) {
            fragment.enableEditing();
        }
    }

    void saveProfile() {
        if (fragment != null) {
            fragment.saveProfile();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the left-entering, right-exiting slide after the normal back handling.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Neither bytesSent nor percent is read; each report forwards to the fragment's
     * uploadProfilePic.
     */
    @Override
    public final void onProgress(long bytesSent, int percent) {
        if(fragment!=null) {
            fragment.uploadProfilePic();
        }
    }
}
