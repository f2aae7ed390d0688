/*
 * Retrofit callback for the request that records the user's adult-content confirmation on the
 * server. On a successful, non-error reply it sets the above-eighteen flag in the stored user
 * stats and copies it into the plain isAboveEighteenYears preference key.
 */
package com.renvovio.app.android.ui.base;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class AdultContentCallback implements retrofit2.Callback<WSResponse> {
    private BaseFragment fragment;

    AdultContentCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // A reply that arrives after the fragment is detached is dropped, and nothing is stored.
        if (fragment.isAdded()) {
            if (response.isSuccessful()) {
                if (response.body() != null && !response.body().isError()) {
                    if (response.isSuccessful()) {
                        UserStatsWSResponse
                                stats = AppUtils.getUserStats(fragment.pref);
                        stats.setAboveEighteenYears(true);
                        AppUtils.saveUserStats(stats, fragment.pref);

                        // Both copies are kept. The logged-out branch of needsAgeVerification and
                        // UserStatsCallback read the plain key, not the stats object.
                        fragment.pref.setValue("isAboveEighteenYears", stats.isAboveEighteenYears());
                    }
                }
            }
        }
    }

    /**
     * On failure neither copy is written. When online, the confirmation is kept only if the server
     * accepted it.
     */
    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
    }
}
