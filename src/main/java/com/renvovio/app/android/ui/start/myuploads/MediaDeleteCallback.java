package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

/**
 * Removes a deleted media item locally by its index. A result of true is passed to access$4900
 * only on success, and every other path passes false.
 */
final class MediaDeleteCallback implements retrofit2.j<WSResponse> {
    private UploadNewStockDetailsFragment fragment;
    private int mediaPosition;

    MediaDeleteCallback(UploadNewStockDetailsFragment fragment, int mediaPosition) {
        this.fragment = fragment;
        this.mediaPosition = mediaPosition;
    }

    @Override
    public final void a(retrofit2.av<WSResponse> response) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            // HTTP 500 logs the user out.
            if (response.a() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
                UploadNewStockDetailsFragment.access$4900(fragment, false);
            } else if (!response.c()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                UploadNewStockDetailsFragment.access$4900(fragment, false);
            } else if (response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    fragment.showToast(response.d().getMessage());
                }
                UploadNewStockDetailsFragment.access$4900(fragment, false);
            } else if (response.c() && !response.d().isError()) {
                if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
                    fragment.showToast(response.d().getMessage());
                }
                UploadNewStockDetailsFragment.access$4900(fragment, true);
                try {
                    List<Media> mediaList = fragment.newsStock.getMedia();
                    // The index must still match the list. A stale index throws, and the catch
                    // only logs it.
                    mediaList.remove(mediaPosition);
                    // Removing the last item hands off to access$5600 instead of refreshing. In
                    // both cases the media index resets to 0.
                    if (mediaList.size() == 0) {
                        fragment.mediaIndex = 0;
                        UploadNewStockDetailsFragment.access$5600(fragment);
                    } else {
                        fragment.newsStock.setMedia(mediaList);
                        fragment.newStocks.set(fragment.position, fragment.newsStock);
                        fragment.mediaIndex = 0;
                        fragment.refreshView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void a(Throwable error) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            UploadNewStockDetailsFragment.access$4900(fragment, false);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
