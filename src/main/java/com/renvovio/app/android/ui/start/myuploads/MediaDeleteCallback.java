/*
 * Handles the server reply to deleting one media item of the fragment's current news stock. On an
 * attached fragment, every reply hides progress before it branches. A 500 status logs the user
 * out, other HTTP failures show the generic error, and error bodies show the server message if
 * there is one. Success removes the item and then either redraws the view or hands off to the
 * fragment.
 */
package com.renvovio.app.android.ui.start.myuploads;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

/**
 * Removes a deleted media item locally by its index. A result of true is passed to logMediaDeleted
 * only on success, and every other path passes false.
 */
final class MediaDeleteCallback implements retrofit2.Callback<WSResponse> {
    private UploadNewStockDetailsFragment fragment;
    private int mediaPosition;

    MediaDeleteCallback(UploadNewStockDetailsFragment fragment, int mediaPosition) {
        this.fragment = fragment;
        this.mediaPosition = mediaPosition;
    }

    @Override
    public final void onResponse(retrofit2.Call<WSResponse> call, retrofit2.Response<WSResponse> response) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
            // A 500 status calls AppUtils.logout instead of showing a toast.
            if (response.code() == 500) {
                AppUtils.logout(fragment.getActivity(), fragment.pref);
                fragment.logMediaDeleted(false);
            } else if (!response.isSuccessful()) {
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
                fragment.logMediaDeleted(false);
            } else if (response.body() == null || response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                fragment.logMediaDeleted(false);
            } else if (response.isSuccessful() && !response.body().isError()) {
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    fragment.showToast(response.body().getMessage());
                }
                fragment.logMediaDeleted(true);
                // remove(int) throws IndexOutOfBoundsException when mediaPosition is not below the
                // list size, for example position 2 on a two-item list. The catch only prints it,
                // so the view is left as it was.
                try {
                    List<Media> mediaList = fragment.newsStock.getMedia();
                    // Removing by index shifts later items down one place. An index captured
                    // earlier for a later item now points at the item after it.
                    mediaList.remove(mediaPosition);
                    // Removing the last item hands off to removeDeletedNewsStock instead of refreshing. In
                    // both cases the media index resets to 0.
                    if (mediaList.size() == 0) {
                        fragment.mediaIndex = 0;
                        fragment.removeDeletedNewsStock();
                    } else {
                        // The trimmed stock is written back into newStocks at fragment.position,
                        // so the list and the displayed stock agree before refreshView redraws.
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
    public final void onFailure(retrofit2.Call<WSResponse> call, Throwable error) {
        // A failed request produces no response at all. Progress is hidden, the generic error is
        // shown and the media list is left untouched.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.logMediaDeleted(false);
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
