/*
 * Handles the server reply to an add-media request for UploadNewStockDetailsFragment. When the
 * body is present and not an error, it matches the returned media to an entry of the fragment's
 * mediaInfoList by uuid, stores it as the fragment's uploaded media, logs an analytics event and
 * calls uploadAddedMedia. Progress is hidden after a successful body, an error body or a failed
 * request. Replies that arrive once the fragment is detached are ignored.
 */
package com.renvovio.app.android.ui.start.myuploads;

import com.renvovio.app.android.datalayer.model.AddMediaDataWSResponse;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

final class AddMediaCallback implements retrofit2.Callback<AddMediaDataWSResponse> {
    private UploadNewStockDetailsFragment fragment;

    AddMediaCallback(UploadNewStockDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<AddMediaDataWSResponse> call, retrofit2.Response<AddMediaDataWSResponse> response) {
        // Every branch below calls into the fragment's UI, so nothing runs unless the fragment is
        // still attached.
        if (fragment.isAdded()) {
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful()) {
                    UploadMedia uploadedMedia = response.body().getMedias();
                    if (uploadedMedia != null) {
                        List<UploadMedia> medias = new ArrayList<UploadMedia>();

                        String uuid = uploadedMedia.uuid;
                        // The uuid match ignores case, and a later match overwrites an earlier
                        // one. With no match, mediaInfo keeps whatever the response carried, so
                        // the analytics call below may throw and is caught.
                        for (int i = 0; i < fragment.mediaInfoList.size(); i++) {
                            if (fragment.mediaInfoList.get(i).uuid.equalsIgnoreCase(uuid))
                                uploadedMedia.mediaInfo = fragment.mediaInfoList.get(i);
                        }
                        medias.add(uploadedMedia);
                        // The fragment's list is replaced by a one-element list, not appended to.
                        fragment.uploadedMedia = medias;
                        // An analytics failure is caught here so that it cannot stop
                        // uploadAddedMedia from running.
                        try {
                            AnalyticsEvents.logMyUploadAddMedia(fragment.pref, fragment.newsStock.getNewsStockId(), uploadedMedia.mediaId, uploadedMedia.mediaInfo.mediaType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.uploadAddedMedia();
                    }
                    fragment.hideProgress();
                }
            } else {
                fragment.hideProgress();
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<AddMediaDataWSResponse> call, Throwable error) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
        }
    }
}
