/*
 * Handles the reply that loads a purchased licence into the purchased-details fragment. A 500 logs
 * the user out, and a failed status or an error flag shows a toast. Success stores the purchase in
 * newsStock, fills the views and swaps the loading layout for the content. A network failure
 * instead keeps the loading layout on screen and writes the generic error into its message text.
 */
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

final class PurchasedDetailsLicenceCallback implements Callback<PurchseLicenceWSResponse> {
    private PurchasedDetailsFragment fragment;

    PurchasedDetailsLicenceCallback(PurchasedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<PurchseLicenceWSResponse> call, Response<PurchseLicenceWSResponse> response) {
        // Replies after the fragment has detached are ignored, since every branch below touches
        // its views or activity.
        if (!this.fragment.isAdded())
            return;
        // A 500 status leads to logout with no further view change.
        if (response.code() == 500) {
            AppUtils.logout(fragment.getActivity(), fragment.pref);
            return;
        } else if (!response.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            return;
        } else if (response.body().isError()) {
            // An error flag with an empty or missing message shows no toast and leaves the views
            // as they were.
            if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                this.fragment.showToast(response.body().getMessage());
            return;
        }
        if ((response.isSuccessful()) && (!response.body().isError())) {
            this.fragment.newsStock = response.body().getNewsStocksPurchased();
            this.fragment.populateViews();
            // The loading layout fades out over 400 ms while the content fades in over the same
            // time. GONE is set right after the animation is attached, so the animation plays
            // on the way out.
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
            // The bottom bar is shown at once, with no animation of its own.
            this.fragment.flBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<PurchseLicenceWSResponse> call, Throwable t) {
        if (!this.fragment.isAdded())
            return;
        // On failure the loading layout becomes the error display: the content and bottom bar are
        // hidden and tvDataMessage shows the generic error string.
        this.fragment.mParentScrollView.setVisibility(View.GONE);
        this.fragment.fetchingDtataLayout.setVisibility(View.VISIBLE);
        this.fragment.flBottom.setVisibility(View.GONE);
        this.fragment.tvDataMessage.setText(this.fragment.getResources().getString(R.string.error_message));
    }
}
