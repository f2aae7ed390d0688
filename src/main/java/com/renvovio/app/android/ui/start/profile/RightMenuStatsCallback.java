/*
 * Fills RightMenuFragment's menu counters from the user stats reply. It also keeps a stored
 * adult-content flag in step with the server and logs out on status 500.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

final class RightMenuStatsCallback implements Callback<UserStatsWSResponse> {
    private RightMenuFragment fragment;

    RightMenuStatsCallback(RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<UserStatsWSResponse> call, Response<UserStatsWSResponse> response) {
        // Views are only updated while the fragment is attached.
        if (this.fragment.isAdded()) {
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            } else if (response.body() != null && (response.isSuccessful() || !response.body().isError())) {
                if (response.isSuccessful() && !response.body().isError()) {
                    UserStatsWSResponse statsWSResponse = response.body();
                    // The stats are stored before the age check and view updates.
                    AppUtils.saveUserStats(statsWSResponse, this.fragment.pref);
                    // A stored true with a server false asks the user to confirm adult content,
                    // and the flag stays true. A stored false with a server true sets the flag
                    // with no prompt.
                    if (this.fragment.pref.getValue("isAboveEighteenYears", false)) {
                        if (!statsWSResponse.isAboveEighteenYears()) {
                            this.fragment.confirmAdultContent();
                        }
                    }
                    if (statsWSResponse.isAboveEighteenYears()) {
                        this.fragment.pref.setValue("isAboveEighteenYears", true);
                    }
                    // The switch-to-agency text view is set to the logout string.
                    this.fragment.mSwitchToAgencyProfileTextView.setText(this.fragment.getString(R.string.logout));
                    // The counters stay hidden until real numbers arrive.
                    this.fragment.tvUploadCount.setVisibility(View.VISIBLE);
                    this.fragment.tvWalletCount.setVisibility(View.VISIBLE);
                    this.fragment.tvPurchasedCount.setVisibility(View.VISIBLE);
                    this.fragment.tvNotificationCount.setVisibility(View.VISIBLE);
                    this.fragment.tvUploadCount.setText(String.valueOf(statsWSResponse.getMyUploadCount()));
                    RightMenuFragment rightMenuFragment = this.fragment;
                    // The wallet text is "$ " followed by the amount as StringBuilder appends it.
                    StringBuilder stringBuilder = new StringBuilder("$ ");
                    stringBuilder.append(statsWSResponse.getMyWalletAmount());
                    rightMenuFragment.tvWalletCount.setText(stringBuilder.toString());
                    this.fragment.tvPurchasedCount.setText(String.valueOf(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaPurcahsed()));
                    // The raw amount is kept on the fragment as well as shown.
                    this.fragment.walletAmount = statsWSResponse.getMyWalletAmount();
                    TextView textView;
                    StringBuilder stringBuilder2;
                    // Singular or plural label depending on the cart item count
                    if (statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart() < 2) {
                        // Counts 0 and 1 use the lowercased R.string.item; a count of 3 uses
                        // R.string.items.
                        textView = this.fragment.tvCart;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
                        stringBuilder2.append(" ");
                        stringBuilder2.append(this.fragment.getString(R.string.item).toLowerCase());
                        textView.setText(stringBuilder2.toString());
                    } else {
                        textView = this.fragment.tvCart;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaAddedToCart());
                        stringBuilder2.append(" ");
                        stringBuilder2.append(this.fragment.getString(R.string.items).toLowerCase());
                        textView.setText(stringBuilder2.toString());
                    }
                    // Favourites follow the same rule: below 2 takes R.string.favorite, 2 and up
                    // takes R.string.favorites.
                    if (statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaFavourited() < 2) {
                        textView = this.fragment.tvFavorite;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaFavourited());
                        stringBuilder2.append(" ");
                        stringBuilder2.append(this.fragment.getString(R.string.favorite).toLowerCase());
                        textView.setText(stringBuilder2.toString());
                    } else {
                        textView = this.fragment.tvFavorite;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofMediaFavourited());
                        stringBuilder2.append(" ");
                        stringBuilder2.append(this.fragment.getString(R.string.favorites).toLowerCase());
                        textView.setText(stringBuilder2.toString());
                    }
                    if (statsWSResponse.getUserStatistics().getUserCurrentStat() != null) {
                        // A zero unread count hides the badge that was made visible above; for
                        // example 4 shows "4".
                        if (statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofUnreadNotifications() > 0L) {
                            this.fragment.tvNotificationCount.setVisibility(View.VISIBLE);
                            this.fragment.tvNotificationCount.setText(String.valueOf(statsWSResponse.getUserStatistics().getUserCurrentStat().getNoofUnreadNotifications()));
                        } else {
                            this.fragment.tvNotificationCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<UserStatsWSResponse> call, Throwable th) {
        // A failed request leaves every counter as it was.
        if (!this.fragment.isAdded()) {
        }
    }
}
