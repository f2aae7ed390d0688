/*
 * Retrofit callback for a media cancel request. While the fragment is still added, it shows any
 * server message as a toast and logs the cancel to analytics with the media id, the reason and a
 * success flag.
 */
package com.renvovio.app.android.ui.start.auction;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class UploadResultCallback implements Callback<WSResponse> {

    private UploadPhotoDialogFragment fragment;

    /**
     * id is the media id sent to analytics with the cancel; reason is passed along unchanged.
     */
    private long id;
    private String reason;

    UploadResultCallback(UploadPhotoDialogFragment fragment, long id, String reason) {
        this.fragment = fragment;
        this.id = id;
        this.reason = reason;
    }

    @Override
    public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // A reply that arrives after the fragment is detached is ignored, so no toast or analytics
        // call touches a removed fragment.
        if (fragment.isAdded()) {
            // An empty body is handled like an error reply and logged as a failed cancel.
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful()) {
                    // The toast is skipped when the message is null or empty; the success entry is
                    // logged either way.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        fragment.showToast(response.body().getMessage());

                    AnalyticsEvents.logMediaCancel(fragment.pref, fragment.postId, fragment.postTitle,
                            id, reason, true);
                } else {
                    // Never reached, because the outer test already required response.isSuccessful().
                    Log.e(UploadPhotoDialogFragment.TAG, R.string.msg_err_network + "");
                }
            } else {
               AnalyticsEvents.logMediaCancel(fragment.pref, fragment.postId, fragment.postTitle,
                        id, reason, false);
            }
        }
    }

    @Override
    public void onFailure(Call<WSResponse> call, Throwable t) {
        // On a network failure no toast is shown, and the cancel is logged with true, the same
        // flag a successful reply gets.
        if (fragment.isAdded()) {
            AnalyticsEvents.logMediaCancel(fragment.pref, fragment.postId, fragment.postTitle,
                    id, reason, true);
        }
    }
}
