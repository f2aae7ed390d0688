/*
 * Retrofit callback for the news stock delete request. It logs the cancel result to analytics and
 * dismisses the upload fragment, but only while the fragment is still added.
 */
package com.renvovio.app.android.ui.start.auction;

import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class DeleteStockCallback implements Callback<WSResponse> {

    private UploadPhotoDialogFragment fragment;
    private long newsId;

    DeleteStockCallback(UploadPhotoDialogFragment fragment, long newsId) {
        this.fragment = fragment;
        this.newsId = newsId;
    }

    @Override
    public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // A reply that arrives after the fragment is detached is ignored, so it never touches a
        // removed fragment.
        if (fragment.isAdded()) {
            // A successful reply whose body is present and not an error logs success. A failed
            // HTTP status, a null body or an error body logs failure. Both paths dismiss the
            // fragment.
            if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful() && !response.body().isError()) {
                    AnalyticsEvents.logNewstockCancel(fragment.pref, newsId, fragment.postTitle, true);
                    fragment.dismiss();
                }
            } else {
                AnalyticsEvents.logNewstockCancel(fragment.pref, newsId, fragment.postTitle, false);
                fragment.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Call<WSResponse> call, Throwable t) {
        // On a network failure the fragment is not dismissed; the failure goes to analytics and to
        // the error log only.
        if (fragment.isAdded()) {
            AnalyticsEvents.logNewstockCancel(fragment.pref, newsId, fragment.postTitle, false);
            Log.e(UploadPhotoDialogFragment.TAG, R.string.msg_err_network + "");
        }
    }
}
