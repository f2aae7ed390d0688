/*
 * Reacts to the server's logout reply through RightMenuFragment. On a clean success it resets the
 * stored session while keeping device location and saved categories, then restarts at
 * IntroductionActivity.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;

import com.facebook.AccessToken;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;

import io.intercom.android.sdk.Intercom;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Finishes logout on the device after the logout request answers, and reports the logout to analytics
 * on every outcome.
 */
final class RightMenuLogoutCallback implements Callback<WSResponse> {
    private RightMenuFragment fragment;

    RightMenuLogoutCallback(RightMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Local state changes only while the fragment is attached.
        if (this.fragment.isAdded()) {
            this.fragment.hideProgress();
            try {
                // The Facebook token is cleared for any reply. Errors are printed and ignored.
                AccessToken.setCurrentAccessToken(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Status 500 takes the shared AppUtils.logout path and is tracked as failed.
            if (response.code() == 500) {
                AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
                this.fragment.trackLogout(this.fragment.pref.getUserDetail(this.fragment.getActivity()), false);
            } else if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                if (response.isSuccessful() && !response.body().isError()) {
                    try {
                        // An Intercom reset failure is printed and does not stop the logout.
                        Intercom.client().reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.fragment.userDetails = new LoginWSResponseAllDetails().getUserDetails();
                    // Device location survives the preference reset below
                    String value = this.fragment.pref.getValue("DeviceLatitude", "0.00");
                    String value2 = this.fragment.pref.getValue("DeviceLongitude", "0.00");
                    // The logout is tracked while user details are still in preferences,
                    // before they are cleared.
                    this.fragment.trackLogout(this.fragment.pref.getUserDetail(this.fragment.getActivity()), true);
                    this.fragment.pref.setValue("access_token", "");
                    this.fragment.pref.setValue("is_logged_in", false);
                    AppUtils.saveUserDetails(this.fragment.userDetails, this.fragment.pref);
                    // Saved categories are read before the clear, like the device location, and
                    // both are written back after it.
                    List<NewsStockCategory> categories = AppUtils.getSavedCategories(this.fragment.pref);
                    this.fragment.pref.clear();
                    try {
                        // If JSON conversion fails, the error is printed and no category value is
                        // written.
                        this.fragment.pref.setValue("category", CommonUtils.toJson(categories));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The coordinates read earlier default to "0.00" when none were stored.
                    this.fragment.storeDeviceLocation(value, value2);
                    // finish only schedules the activity's end, so the fragment can still start
                    // IntroductionActivity.
                    this.fragment.getActivity().finish();
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), IntroductionActivity.class));
                }
            } else {
                // Any other reply is tracked as failed and leaves the session as it was.
                this.fragment.trackLogout(this.fragment.pref.getUserDetail(this.fragment.getActivity()), false);
            }
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable th) {
        // A network failure hides the spinner and tracks the failure, and the stored session is
        // left in place.
        this.fragment.hideProgress();
        this.fragment.trackLogout(this.fragment.pref.getUserDetail(this.fragment.getActivity()), false);
    }
}
