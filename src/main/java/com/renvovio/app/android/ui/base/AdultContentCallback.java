package com.renvovio.app.android.ui.base;

import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.av;

/**
 * After the server accepts the adult-content confirmation, the stored stats and local flag are
 * both set to true.
 */
final class AdultContentCallback implements retrofit2.j<WSResponse> {
    private BaseFragment fragment;

    AdultContentCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(av<WSResponse> response) {
        if (fragment.isAdded()) {
            if (response.c()) {
                if (!response.d().isError()) {
                    if (response.c()) {
                        UserStatsWSResponse
                                stats = AppUtils.getUserStats(fragment.pref);
                        stats.setAboveEighteenYears(true);
                        AppUtils.saveUserStats(stats, fragment.pref);

                        fragment.pref.setValue("isAboveEighteenYears", stats.isAboveEighteenYears());
                    }
                }
            }
        }
    }

    @Override
    public final void a(Throwable t) {
    }
}
