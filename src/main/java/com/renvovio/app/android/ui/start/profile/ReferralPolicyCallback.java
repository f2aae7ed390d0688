/*
 * Loads the referral policy for InviteFriendFragment. On success the first referral invite is
 * stored on the fragment. Its short description becomes the title and its long description the
 * spoiler text, shown in the primary colour. HTTP 500 logs out, and any other problem shows a
 * toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.ReferalInvite;
import com.renvovio.app.android.datalayer.model.ReferalPolicyWSResponse;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ReferralPolicyCallback implements Callback<ReferalPolicyWSResponse> {
    private InviteFriendFragment fragment;

    ReferralPolicyCallback(InviteFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ReferalPolicyWSResponse> call, Response<ReferalPolicyWSResponse> response) {
        if (fragment.isAdded()) {
            if (response.code() == 500)
            {
                // The 500 branch ends here, so no toast follows the logout.
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            }else {
                if (response.isSuccessful()) // success
                {
                    // Any exception while reading the reply goes to the catch, which shows the
                    // generic error and continues to the message check below. Examples are a null
                    // body, a null policy or an empty invite list, where get(0) throws.
                    try {
                        // show the first referral invite
                        List<ReferalInvite> references = response.body().getReferalPolicy().getReferalInvites();
                        // Only the first invite is used; any further invites in the list are
                        // ignored.
                        fragment.referalInvite = references.get(0);
                        fragment.tvTitle.setText(fragment.referalInvite.getReferalShortDescription());
                        // The spoiler view is set up and coloured before its text is set.
                        fragment.tvReferalPolicy.setupSpoiler();
                        fragment.tvReferalPolicy.setSpoilerColor(fragment.getResources().getColor(R.color.colorPrimary));
                        fragment.tvReferalPolicy.setText(fragment.referalInvite.getReferalLongDescription());
                        // After a successful load, return skips the server-message check below, so
                        // no extra toast is shown.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.showToast(fragment.getString(R.string.error_message));
                    }
                }
                // Reached for non-2xx codes other than 500 and after a parse failure. The catch
                // stops a missing body from crashing the callback.
                try {
                    // show server message string if any
                    if (response.body().isError() && response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        fragment.showToast(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ReferalPolicyWSResponse> call, Throwable t) {
        if (fragment.isAdded()) {

            // A transport failure shows only the generic error, and the title and policy text stay
            // as they were.
            fragment.showToast(fragment.getString(R.string.error_message));
        }
    }
}
