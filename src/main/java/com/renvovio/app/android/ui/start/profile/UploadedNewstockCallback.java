package com.renvovio.app.android.ui.start.profile;

import android.content.res.Resources;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.utils.AppUtils;

/**
 * Loads the user's uploaded news stock and sets the photo count, list and status message.
 */
final class UploadedNewstockCallback implements retrofit2.j<MyUploadNewstock> {
    private EditProfileFragment fragment;

    UploadedNewstockCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(retrofit2.av<MyUploadNewstock> response) {
        if (this.fragment.isAdded()) {
            if ((response.a() == 500)) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (!response.c()) {
                this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
                // photosMessage keeps the error text for display after the toast goes away.
                this.fragment.photosMessage = this.fragment.getResources().getString(R.string.error_message);
            } else if (response.d().isError()) {
                // An error response with no message leaves the previous photosMessage unchanged.
                if ((response.d() != null) && (!TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                    this.fragment.photosMessage = response.d().getMessage();
                }
            } else if ((response.c()) && (!response.d().isError())) {
                this.fragment.newsStocks = response.d().getMyUploads();
                // A null upload list throws here.
                this.fragment.mNewsStockCount.setText(String.valueOf(this.fragment.newsStocks.size()));
                if (this.fragment.newsStocks.size() == 0) {
                    Resources res = this.fragment.getResources();
                    this.fragment.photosMessage = res.getString(R.string.user_no_media_uploaded);

                }
                // Runs after photosMessage is set, so an empty list shows the no-media text.
                EditProfileFragment.access$3400(this.fragment);
                this.fragment.newStockAdapter.setStocks(this.fragment.newsStocks);
            } else {
                if ((response.d() != null) && (!TextUtils.isEmpty(response.d().getMessage()))) {
                    this.fragment.showToast(response.d().getMessage());
                }
            }
        }
    }

    @Override
    public final void a(Throwable t) {

        if (this.fragment.isAdded()) {
            this.fragment.photosMessage = this.fragment.getResources().getString(R.string.error_message);
        }
    }
}
