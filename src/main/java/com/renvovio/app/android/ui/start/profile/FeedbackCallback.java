/*
 * Handles the server's reply to a feedback submission from EditProfileFragment. On success it
 * locks the feedback text and rating widgets and stores the entered feedback in the user details
 * saved through pref. On failure it either logs the user out or shows a toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FeedbackCallback implements Callback<WSResponse>
{
    private EditProfileFragment fragment;

    FeedbackCallback(EditProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response)
    {
        // Replies that arrive after the fragment is detached are ignored, because getActivity and
        // getResources need an attached fragment.
        if(fragment.isAdded())
        {
            // The branches are checked in order. HTTP 500 logs out, any other non-2xx code shows
            // the generic error, and a 2xx body not flagged as an error counts as success. A body
            // flagged as an error shows the server's message only if it is non-empty.
            if(response.code() == 500)
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            else if(!response.isSuccessful()) // error
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            else if(response.body() != null && !response.body().isError()) // success
            {
                if(response.isSuccessful() && !response.body().isError())
                {
                    // disable input fields
                    fragment.mFeedbackText.setEnabled(false);
                    fragment.mFeedbackRating.setEnabled(false);

                    // save updated data
                    fragment.userDetails.createUserFeedbackBO();
                    fragment.userDetails.getUserFeedbackBO().setFeedback(fragment.mFeedbackText.getText().toString().trim());
                    fragment.userDetails.getUserFeedbackBO().setStars(fragment.mFeedbackRating.getRating());
                    // The whole user details object is persisted, so the new feedback survives a
                    // restart along with the other profile data.
                    AppUtils.saveUserDetails(fragment.userDetails, fragment.pref);
                }
            }
            else if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                fragment.showToast(response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t)
    {
        if(fragment.isAdded())
        {
        }
    }
}
