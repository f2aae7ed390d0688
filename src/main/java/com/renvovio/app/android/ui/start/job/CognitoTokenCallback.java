/*
 * Handles the reply to the credential request made when the user confirms an upload, reading the
 * fragment and job details through the UploadConfirmDialogListener that created it. Each outcome
 * logs a submit-footage status. A usable body passes its credentials into a new upload dialog,
 * while other outcomes end in logout, a toast, or no visible change. Nothing runs once the
 * fragment is no longer added, so a reply that arrives after leaving the screen touches no views.
 */
package com.renvovio.app.android.ui.start.job;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.CognitoWSResponse;
import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CognitoTokenCallback implements Callback<CognitoWSResponse> {
    /**
     * Source of the fragment, job id, title, type and media path that every branch below reads.
     */
    private UploadConfirmDialogListener parent;

    CognitoTokenCallback(UploadConfirmDialogListener listener) {
        parent = listener;
    }

    @Override
    public final void onResponse(Call<CognitoWSResponse> call, Response<CognitoWSResponse> response) {
        // Branches are tested in order: status 500 first, then any other non-2xx code, then a
        // missing or error-flagged body, so the last branch is reached only for a 2xx reply whose
        // body has isError() false.
        if(parent.fragment.isAdded())
            if(response.code() == 500)
            {
                // the session is no longer valid
                AnalyticsEvents.logSubmitFootageStatus(parent.fragment.userDetails.getUserId(), parent.jobId, parent.jobTitle, parent.jobType, "Fail");
                // Logout needs the fragment's activity and stored preferences, which are available
                // here because of the isAdded() check above.
                AppUtils.logout(parent.fragment.getActivity(), parent.fragment.pref);
            } else
            if(!response.isSuccessful())
            {
                AnalyticsEvents.logSubmitFootageStatus(parent.fragment.userDetails.getUserId(), parent.jobId, parent.jobTitle, parent.jobType, "Fail");
                // Any non-2xx status other than 500 shows only the generic error text.
                parent.fragment.showToast(parent.fragment.getResources().getString(R.string.error_message));
            } else
            if(response.body() == null || response.body().isError())
            {
                AnalyticsEvents.logSubmitFootageStatus(parent.fragment.userDetails.getUserId(), parent.jobId, parent.jobTitle, parent.jobType, "Fail");
                // The server's message is shown only when the body exists and its text is
                // non-empty; otherwise the failure is logged without any toast.
                if(response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                    parent.fragment.showToast(response.body().getMessage());
            } else
            if(response.isSuccessful() && !response.body().isError())
                try
                {
                    AnalyticsEvents.logSubmitFootageStatus(parent.fragment.userDetails.getUserId(), parent.jobId, parent.jobTitle, parent.jobType, "Pass");
                    // The session token, access key id and secret from the body's cognito object
                    // go straight into the dialog's arguments; the job title is passed twice and
                    // the media path comes from the listener.
                    UploadJobDialogFragment dialog = UploadJobDialogFragment.newInstance(parent.mediaPath, parent.jobId, parent.jobTitle, 3, response.body().getCognito().sessionToken, parent.jobTitle, response.body().getCognito().accessKeyId, response.body().getCognito().secretAccessKey, false, "");
                    // Not cancelable, so back presses and outside touches cannot dismiss the
                    // upload dialog.
                    dialog.setCancelable(false);
                    dialog.show(parent.fragment.getFragmentManager(), "dialog");
                }
                catch(Exception exception)
                {
                    // An exception while building or showing the dialog is only printed, and the
                    // Pass event logged above stays recorded.
                    exception.printStackTrace();
                }
    }

    @Override
    public final void onFailure(Call<CognitoWSResponse> call, Throwable throwable) {
        // Network or conversion failures only log a Fail status, with no message to the user, and
        // only while the fragment is added.
        if(parent.fragment.isAdded())
            AnalyticsEvents.logSubmitFootageStatus(parent.fragment.userDetails.getUserId(), parent.jobId, parent.jobTitle, parent.jobType, "Fail");
    }
}
