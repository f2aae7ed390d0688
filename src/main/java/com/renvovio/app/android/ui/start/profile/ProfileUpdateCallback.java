/*
 * Handles the reply to an EditProfileFragment profile update. On success it locks the name, email,
 * about, address and picture inputs. It then copies their trimmed texts into the user details and
 * saves them through pref. HTTP 500 logs the user out; other failures show a toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ProfileUpdateCallback implements Callback<WSResponse>
{
    private EditProfileFragment fragment;

    ProfileUpdateCallback(EditProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response)
    {
        // Replies after the fragment is detached are ignored, since its views and resources may no
        // longer be usable.
        if(fragment.isAdded())
        {
            // HTTP 500 is checked first and logs out, and other non-2xx codes show the generic
            // error. A body flagged as an error shows the server's message when it is non-empty.
            if(response.code() == 500)
                AppUtils.logout(fragment.getActivity(), fragment.pref);
            else if(!response.isSuccessful()) // error
                fragment.showToast(fragment.getResources().getString(R.string.error_message));
            else if(response.body() != null && !response.body().isError()) // success
            {
                if(response.isSuccessful() && !response.body().isError())
                {
                    // disable input fields
                    fragment.mAboutTextView.setEnabled(false);
                    // All five inputs are disabled after a confirmed save, so the screen returns
                    // to read-only until edit mode is entered again.
                    fragment.mEmailIdTextView.setEnabled(false);
                    fragment.mUserNameTextView.setEnabled(false);
                    fragment.mAddressTextView.setEnabled(false);
                    fragment.mProfileImageView.setEnabled(false);

                    // save updated data
                    fragment.userDetails.setUserName(fragment.mUserNameTextView.getText().toString().trim());
                    fragment.userDetails.setEmailAddress(fragment.mEmailIdTextView.getText().toString().trim());
                    fragment.userDetails.setUserBio(fragment.mAboutTextView.getText().toString().trim());
                    fragment.userDetails.setUserAddress(fragment.mAddressTextView.getText().toString().trim());
                    // The in-memory details are updated first and then persisted, so the stored
                    // copy matches what the server accepted.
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
        // On network failure the generic error message is shown while the fragment is still added.
        if(fragment.isAdded())
        {
            fragment.showToast(fragment.getResources().getString(R.string.error_message));
        }
    }
}
