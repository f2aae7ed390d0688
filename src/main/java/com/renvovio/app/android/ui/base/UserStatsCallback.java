/*
 * Retrofit callback that stores freshly fetched user stats and reconciles the above-eighteen flag
 * between server and local preference, while the fragment is attached.
 */
package com.renvovio.app.android.ui.base;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

final class UserStatsCallback implements retrofit2.Callback<UserStatsWSResponse> {
    private BaseFragment fragment;

    UserStatsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResponse(Call<UserStatsWSResponse> call, Response<UserStatsWSResponse> response) {
        if (fragment.isAdded()) {
            if (response.isSuccessful()) {
                if (response.body() != null && !response.body().isError()) {
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            UserStatsWSResponse statsResponse = (UserStatsWSResponse) response.body();
                            // Saving overwrites the stored stats, so the plain preference key read
                            // next is the only record of a local confirmation.
                            AppUtils.saveUserStats(statsResponse, fragment.pref);

                            // A local yes with a server no means the user confirmed offline or
                            // while logged out, so the confirmation is sent now. A server yes is
                            // copied into the local key, while a server no never clears it.
                            if (fragment.pref.getValue("isAboveEighteenYears", false)) {
                                if (!statsResponse.isAboveEighteenYears()) {
                                    fragment.confirmAdultContent();
                                }
                            }

                            if (statsResponse.isAboveEighteenYears()) {
                                fragment.pref.setValue("isAboveEighteenYears", true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<UserStatsWSResponse> call, Throwable t) {
    }
}
