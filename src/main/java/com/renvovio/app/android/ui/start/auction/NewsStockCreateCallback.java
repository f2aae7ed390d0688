/*
 * Handles the server reply to creating a news stock from AddInfoFragment. Every path except the
 * 500 logout re-enables the post button. A success logs the upload and opens the upload dialog
 * with a share text.
 */
package com.renvovio.app.android.ui.start.auction;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.CreateNewsStockWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NewsStockCreateCallback implements Callback<CreateNewsStockWSResponse> {
  private AddInfoFragment fragment;

  NewsStockCreateCallback(AddInfoFragment addInfoFragment) {
    this.fragment = addInfoFragment;
  }

  @Override
  public final void onResponse(Call<CreateNewsStockWSResponse> call, Response<CreateNewsStockWSResponse> response) {
    // Nothing runs once the fragment is detached, because getActivity, getResources and its views
    // need an attached fragment.
    if (this.fragment.isAdded()) {
      this.fragment.hideProgress();
      // The 500 status is checked before isSuccessful, and it logs the user out with the
      // fragment's prefs.
      if (response.code() == 500) {
        AppUtils.logout(this.fragment.getActivity(), this.fragment.prefs);
      } else if (response.isSuccessful()) {
        if (response.body() == null || response.body().isError()) {
          this.fragment.setPostButtonEnabled(true);
          // A missing body stops here with no toast. An error body shows its message only when
          // that message is non-empty.
          if (response.body() == null) {
            return;
          }
          if (!TextUtils.isEmpty(response.body().getMessage())) {
            this.fragment.showToast(response.body().getMessage());
          }
        } else if (response.isSuccessful() && !response.body().isError()) {
          this.fragment.setPostButtonEnabled(true);
          CreateNewsStockWSResponse createNewsStockWSResponse = response.body();
          this.fragment.logUploadEvent(createNewsStockWSResponse.newsstockid);
          // The commas in the hashtag text become spaces first, so "sale,blue" turns into "sale
          // blue" before it is joined with the title and the share URL.
          String joinWithSpaces = AppUtils.joinWithSpaces(this.fragment.auctionTitle, this.fragment.hashTagsText.replace(",", " "), createNewsStockWSResponse.newsStockShareUrl);
          this.fragment.showUploadDialog(createNewsStockWSResponse.newsstockid, joinWithSpaces);
        }
      } else {
        this.fragment.setPostButtonEnabled(true);
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
      }
    }
  }

  @Override
  public final void onFailure(Call<CreateNewsStockWSResponse> call, Throwable t) {
    // A transport failure shows no message; it only clears the progress and re-enables posting.
    if (this.fragment.isAdded()) {
      this.fragment.hideProgress();
      this.fragment.setPostButtonEnabled(true);
    }
  }
}
