/*
 * Loads a purchased licence into the refund request details fragment and reveals it. A 500 logs
 * out, and a failed status or an error flag shows a toast. Success passes the purchase to
 * showPurchase, then fades the loading layout out and the content in, over 400 ms each. On a
 * network failure the loading layout stays and shows the generic error text instead of the
 * content.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PurchseLicenceWSResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RefundRequestDetailsLicenceCallback implements Callback<PurchseLicenceWSResponse> {
    private RefundRequestDetailsFragment fragment;

    RefundRequestDetailsLicenceCallback(RefundRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<PurchseLicenceWSResponse> call, Response<PurchseLicenceWSResponse> response) {
        // Late replies for a detached fragment are dropped, as every branch needs its views or
        // activity.
        if (!this.fragment.isAdded())
            return;
        if (response.code() == 500) {
            com.renvovio.app.android.utils.AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            return;
        } else if (!response.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            return;
        } else if (response.body().isError()) {
            // When the error flag is set but the message is empty or absent, no toast appears and
            // the views stay as they were.
            if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                this.fragment.showToast(response.body().getMessage());
            return;
        }
        if ((response.isSuccessful()) && (!response.body().isError())) {
            this.fragment.showPurchase(response.body().getNewsStocksPurchased());
            // AnimationSet(false) lets the child keep its own DecelerateInterpolator; the view is
            // hidden right after the fade is attached.
            AnimationSet fadeOutSet = new AnimationSet(false);
            AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setInterpolator(new DecelerateInterpolator());
            fadeOut.setDuration(400L);
            fadeOutSet.addAnimation(fadeOut);
            this.fragment.fetchingDtataLayout.setAnimation(fadeOutSet);
            this.fragment.fetchingDtataLayout.setVisibility(View.GONE);
            AnimationSet fadeInSet = new AnimationSet(false);
            AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(400L);
            fadeInSet.addAnimation(fadeIn);
            this.fragment.mParentScrollView.setAnimation(fadeInSet);
            this.fragment.mParentScrollView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onFailure(Call<PurchseLicenceWSResponse> call, Throwable t) {
        if (!this.fragment.isAdded())
            return;
        // The loading area doubles as the error display.
        this.fragment.mParentScrollView.setVisibility(View.GONE);
        this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
        this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
    }
}
