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

/**
 * Handles the licence-details reply for the refund-request details screen. It differs from the
 * purchased-details version only in using showPurchase and having no bottom bar.
 */
final class RefundRequestDetailsLicenceCallback implements Callback<PurchseLicenceWSResponse> {
    private RefundRequestDetailsFragment fragment;

    RefundRequestDetailsLicenceCallback(RefundRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<PurchseLicenceWSResponse> call, Response<PurchseLicenceWSResponse> paramResponse) {
        // The reply may come after detach, when resources and the activity are unusable.
        if (!this.fragment.isAdded())
            return;
        // HTTP 500 forces logout and stops here.
        if (paramResponse.code() == 500) {
            com.renvovio.app.android.utils.AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            return;
        } else if (!paramResponse.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            return;
        } else if (paramResponse.body().isError()) {
            if ((paramResponse.body() != null) && (!TextUtils.isEmpty(paramResponse.body().getMessage())))
                this.fragment.showToast(paramResponse.body().getMessage());
            return;
        }
        if ((paramResponse.isSuccessful()) && (!paramResponse.body().isError())) {
            // The purchase is handed over before the fade, so the content is filled when it
            // appears.
            this.fragment.showPurchase(paramResponse.body().getNewsStocksPurchased());
            // The loading layout fades out and the content fades in, each over 400 ms with
            // deceleration. Visibility is changed right after each animation is attached.
            AnimationSet localAnimationSet1 = new AnimationSet(false);
            AlphaAnimation localAlphaAnimation1 = new AlphaAnimation(1.0F, 0.0F);
            localAlphaAnimation1.setInterpolator(new DecelerateInterpolator());
            localAlphaAnimation1.setDuration(400L);
            localAnimationSet1.addAnimation(localAlphaAnimation1);
            this.fragment.fetchingDtataLayout.setAnimation(localAnimationSet1);
            this.fragment.fetchingDtataLayout.setVisibility(View.GONE);
            AnimationSet localAnimationSet2 = new AnimationSet(false);
            AlphaAnimation localAlphaAnimation2 = new AlphaAnimation(0.0F, 1.0F);
            localAlphaAnimation2.setInterpolator(new DecelerateInterpolator());
            localAlphaAnimation2.setDuration(400L);
            localAnimationSet2.addAnimation(localAlphaAnimation2);
            this.fragment.mParentScrollView.setAnimation(localAnimationSet2);
            this.fragment.mParentScrollView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onFailure(Call<PurchseLicenceWSResponse> call, Throwable paramThrowable) {
        if (!this.fragment.isAdded())
            return;
        // Failure keeps the loading area up with the error text instead of the content.
        this.fragment.mParentScrollView.setVisibility(View.GONE);
        this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
        this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
    }
}
