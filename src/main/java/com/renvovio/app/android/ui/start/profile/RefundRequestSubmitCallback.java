/*
 * Handles the reply to a submitted refund request. Progress is hidden first; a 500 logs out, and a
 * failed status or an error flag shows a toast. Success shows the server message as a long toast,
 * marks the button as requested, returns RESULT_OK to the caller and closes the screen.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Intent;
import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RefundRequestSubmitCallback implements Callback<WSResponse> {
    private RefundRequestFragment fragment;

    RefundRequestSubmitCallback(RefundRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
        // Replies after the fragment detaches are dropped, as the code below needs its activity.
        if (!this.fragment.isAdded())
            return;
        this.fragment.hideProgress();
        if (response.code() == 500) {
            AppUtils.logout(this.fragment.getActivity(), this.fragment.pref);
            return;
        } else if (!response.isSuccessful()) {
            this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
            return;
        } else if (response.body().isError()) {
            if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                this.fragment.showToast(response.body().getMessage());
            return;
        }
        if ((response.isSuccessful()) && (!response.body().isError())) {
            // On success the message is optional: an empty one only skips the toast.
            if ((response.body() != null) && (!TextUtils.isEmpty(response.body().getMessage())))
                this.fragment.showLongToast(response.body().getMessage());
            this.fragment.btnRefundRequest.setText(this.fragment.getResources().getString(R.string.txt_refund_requested));
            Intent intent = new Intent();
            // -1 is Activity.RESULT_OK; the empty Intent carries no extra data back to the
            // activity that started this one.
            this.fragment.getActivity().setResult(-1, intent);
            this.fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            this.fragment.getActivity().finish();
        }
    }


    @Override
    public final void onFailure(Call<WSResponse> call, Throwable t) {
        if (!this.fragment.isAdded())
            return;
        // A network failure leaves the screen open and the button text unchanged.
        this.fragment.hideProgress();
        this.fragment.showToast(this.fragment.getResources().getString(R.string.error_message));
    }
}
