/*
 * Hosts a PublicProfileFragment as the single fragment of the screen and keeps a reference to it.
 * When the user goes back, the screen closes with a left-to-right slide.
 */
package com.renvovio.app.android.ui.start.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;
import com.renvovio.app.android.ui.start.auction.UploadCallback;

public class PublicProfileActivity extends SingleFragmentActivity implements UploadCallback{

    private PublicProfileFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Fragment createFragment() {
        fragment = new PublicProfileFragment();
        return fragment;
    }

    // Upload results are not used on this screen.
    @Override
    public final void onUploadCompleted(String id, String thumb,long newsStockID, int postStockDeactivateflag, long closedAt) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called right after super.onBackPressed, so these animations replace the default
        // transition for the closing activity.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
