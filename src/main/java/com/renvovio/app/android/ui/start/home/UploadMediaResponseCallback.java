/*
 * Retrofit callback for the media data request made by the preview fragment. On a good response,
 * it replaces the fragment's uploadMedias with the server list and links each item to its local
 * MediaInfo by uuid. It then hides progress and opens the add info step. Failures and error bodies
 * only hide progress, and nothing at all runs once the fragment is detached.
 */
package com.renvovio.app.android.ui.start.home;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaDataWSResponse;
import com.renvovio.app.android.datalayer.model.UploadMedia;

final class UploadMediaResponseCallback implements retrofit2.Callback<MediaDataWSResponse> {
    private UploadMediaPreviewFragment fragment;

    UploadMediaResponseCallback(UploadMediaPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(retrofit2.Call<MediaDataWSResponse> call, retrofit2.Response<MediaDataWSResponse> response) {
        if (fragment.isAdded()) {
            // A response counts as good only when HTTP succeeded, a body exists and the body's
            // isError is false; any other response just hides progress.
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful()) {
                    if (fragment.uploadMedias != null) {
                        fragment.uploadMedias.clear();
                    }

                    fragment.uploadMedias = response.body().getUploadMedias();
                    if (fragment.uploadMedias != null) {
                        // An empty server list hides progress, shows the error toast and returns
                        // without opening add info. A null list skips the matching below but still
                        // opens it.
                        if (fragment.uploadMedias != null && fragment.uploadMedias.size() == 0) {
                            fragment.hideProgress();
                            fragment.showToast(fragment.getString(R.string.error_message));
                            return;
                        }

                        // Attach the matching local media to each uploaded item by uuid
                        for(int i = 0; i < fragment.uploadMedias.size(); ++i) {
                            String uuid = fragment.uploadMedias.get(i).uuid;
                            // TextUtils.isEmpty is true for null as well as for "", so items
                            // without a uuid are left as the server sent them.
                            if (!TextUtils.isEmpty(uuid)) {
                                UploadMedia media = fragment.uploadMedias.get(i);
                                int index;
                                // isMediaSelected picks the local source: the user's
                                // selectedMedia, or otherwise the full mediaList.
                                if (fragment.isMediaSelected) {
                                    for(index = 0; index < fragment.selectedMedia.size(); ++index) {
                                        // Uuids are compared ignoring case, and the first match
                                        // wins: a server uuid "ab12" links to a local "AB12". With
                                        // no match, mediaInfo stays unchanged.
                                        if (fragment.selectedMedia.get(index).uuid.equalsIgnoreCase(uuid)) {
                                            media.mediaInfo = fragment.selectedMedia.get(index);
                                            break;
                                        }
                                    }
                                } else {
                                    for(index = 0; index < fragment.mediaList.size(); ++index) {
                                        if (fragment.mediaList.get(index).uuid.equalsIgnoreCase(uuid)) {
                                            media.mediaInfo = fragment.mediaList.get(index);
                                            break;
                                        }
                                    }
                                }

                                // media is the same object already at index i, so this set keeps
                                // the list unchanged apart from the mediaInfo written above.
                                fragment.uploadMedias.set(i, media);
                            }
                        }
                    }

                    fragment.hideProgress();
                    fragment.openAddInfo();
                }
            } else {
                fragment.hideProgress();
            }

        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MediaDataWSResponse> call, Throwable error) {
        // A network failure only hides progress, and only if the fragment is still added; no
        // message is shown.
        if (fragment.isAdded()) {
            fragment.hideProgress();
        }
    }
}
