/*
 * Hosts UploadMediaPreviewFragment under a toolbar whose back icon goes through the same back
 * handling as the system button. createFragment creates the fragment once and keeps it, so
 * onBackPressed can check its state. While the fragment's viewPager is visible, back hides the
 * pager instead of leaving. Otherwise the activity goes back with a left-to-right transition. If
 * the fragment was never created, back finishes the activity. Any exception along the way is
 * logged and also finishes it.
 */
package com.renvovio.app.android.ui.start.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class UploadMediaPreviewActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    private UploadMediaPreviewFragment previewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs toolbar_title and ivBack to be bound already during super.onCreate; otherwise
        // these calls fail.
        toolbar_title.setText(R.string.preview_and_location);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public final Fragment createFragment() {
        // Created on the first call, and the same instance is returned afterwards, which
        // onBackPressed relies on.
        if (previewFragment == null)
            previewFragment = new UploadMediaPreviewFragment();
        return previewFragment;
    }

    @Override
    public void onBackPressed() {
        try {
            if (previewFragment != null) {
                if (previewFragment.viewPager.getVisibility() == View.VISIBLE) {
                    previewFragment.hideMediaPager();
                } else {
                    super.onBackPressed();
                    UploadMediaPreviewActivity.this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            super.onBackPressed();
        }
    }
}
