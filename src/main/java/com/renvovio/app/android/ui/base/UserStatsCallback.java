package com.renvovio.app.android.ui.base;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * Saves the fetched user statistics and keeps the local adult flag in sync with the server.
 */
final class UserStatsCallback implements retrofit2.j<UserStatsWSResponse> {
    private BaseFragment fragment;

    UserStatsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void a(av<UserStatsWSResponse> response) {
        if (fragment.isAdded()) {
            if (response.c()) {
                if (!response.d().isError()) {
                    if (response.c()) {
                        if (!response.d().isError()) {
                            UserStatsWSResponse statsResponse = (UserStatsWSResponse) response.d();
                            AppUtils.saveUserStats(statsResponse, fragment.pref);

                            // If the user confirmed locally while offline but the server has no
                            // record, the confirmation is sent now.
                            if (fragment.pref.getValue("isAboveEighteenYears", false)) {
                                if (!statsResponse.isAboveEighteenYears()) {
                                    fragment.confirmAdultContent();
                                }
                            }

                            // A server-side confirmation is copied to the local flag; a false from
                            // the server never clears it.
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
    public final void a(Throwable t) {
    }
}
