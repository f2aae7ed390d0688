/*
 * Handles the reply to the request for temporary upload credentials for a new profile picture. On
 * success it opens a modal upload dialog with the file name and job id given to the constructor,
 * plus the credentials from the reply. Errors log out on HTTP 500 or show a toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;
import android.util.Log;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.CognitoWSResponse;
import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ProfilePictureCallback implements Callback<CognitoWSResponse>
{
    private EditProfileFragment profileFragment;
    private String fileName;
    private long jobId;

    ProfilePictureCallback(EditProfileFragment profileFragment, String fileName, long jobId)
    {
        this.profileFragment = profileFragment;
        this.fileName = fileName;
        this.jobId = jobId;
    }

    @Override
    public final void onResponse(Call<CognitoWSResponse> call, Response<CognitoWSResponse> response)
    {
        // A reply that arrives after the fragment is detached is dropped, since getFragmentManager
        // and getResources need it attached.
        if(profileFragment.isAdded())
        {
            // HTTP 500 logs out, and other non-2xx codes show the generic error. A body flagged as
            // an error shows the server's message when it is non-empty.
            if(response.code() == 500)
                AppUtils.logout(profileFragment.getActivity(), profileFragment.pref);
            else if(!response.isSuccessful())
                profileFragment.showToast(profileFragment.getResources().getString(R.string.error_message));
            else if(response.body() != null && !response.body().isError())
            {
                if(response.isSuccessful() && !response.body().isError()) {
                    // fileName and jobId are the values given when this callback was built, so one
                    // callback belongs to exactly one upload.
                    UploadJobDialogFragment job = UploadJobDialogFragment.newInstance(fileName,jobId,"Uploading profile picture...",4, response.body().getCognito().sessionToken,
                            "",
                     response.body().getCognito().accessKeyId,
                  response.body().getCognito().secretAccessKey,false,"");
                    // The dialog cannot be dismissed by back or by outside taps while the upload
                    // runs.
                    job.setCancelable(false);
                    // The dialog goes on the fragment's own fragment manager under the tag
                    // "dialog".
                    job.show(profileFragment.getFragmentManager(),"dialog");
                }
            }
            else if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                profileFragment.showToast(response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<CognitoWSResponse> call, Throwable t)
    {
        if(profileFragment.isAdded()) {
            // The failure is logged and the user sees an error toast when the request fails.
            Log.e(EditProfileFragment.TAG,"2131820759", t);
            profileFragment.showToast(profileFragment.getResources().getString(R.string.error_message));
        }
    }
}
