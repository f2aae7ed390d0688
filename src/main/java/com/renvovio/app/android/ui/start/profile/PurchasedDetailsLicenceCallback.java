package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.PurchseLicenceWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the licence-details reply for the purchased-details screen by filling the views and
 * fading the content in.
 */
final class PurchasedDetailsLicenceCallback implements Callback<PurchseLicenceWSResponse> {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsLicenceCallback(PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<PurchseLicenceWSResponse> call, Response<PurchseLicenceWSResponse> paramResponse) {
        // The reply can arrive after the fragment is detached, when getResources and getActivity
        // are no longer usable.
        if (!this.fragment.isAdded())
            return;
        // HTTP 500 is treated as a session failure: the user is logged out and nothing else is
        // shown.
        if (paramResponse.code() == 500) {
            AppUtils.logout(fragment.getActivity(), fragment.pref);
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
            // The data is stored on the fragment before populateViews, which reads newsStock.
            this.fragment.newsStock = paramResponse.body().getNewsStocksPurchased();
            this.fragment.populateViews();
            // The loading layout fades out over 400 ms while the content fades in over the same
            // time. GONE (8) is set right after the animation is attached, so the animation plays
            // on the way out.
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
            this.fragment.flBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<PurchseLicenceWSResponse> call, Throwable paramThrowable) {
        if (!this.fragment.isAdded())
            return;
        // On network failure the loading layout stays on screen with the error text instead of a
        // toast, and the bottom bar is hidden.
        this.fragment.mParentScrollView.setVisibility(View.GONE);
        this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
        this.fragment.flBottom.setVisibility(View.GONE);
        this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
    }
}
