/*
 * Handles the reply to a withdrawal request and reports the outcome through logWithdrawal. A 500
 * logs the user out using mPref, other non-2xx replies show the generic error toast, and an error
 * body shows its message when it is not empty. On success the server message, if any, is shown and
 * the activity goes back. A network failure is only logged as unsuccessful, with no toast.
 */
package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WithdrawalWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class WithdrawalCallback implements retrofit2.Callback<WithdrawalWSResponse> {
  private WithdrawalFragment fragment;

  WithdrawalCallback(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Every branch calls logWithdrawal first, and passes true only on success.
   */
  @Override public void onResponse(retrofit2.Call<WithdrawalWSResponse> call, retrofit2.Response<WithdrawalWSResponse> response) {
    // Replies that arrive after the fragment is detached are dropped before logWithdrawal, so
    // those outcomes are never logged.
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.code() == 500) {
      WithdrawalFragment.logWithdrawal(this.fragment, false);
      AppUtils.logout(fragment.getActivity(), fragment.mPref);
    } else if (!response.isSuccessful()) {
      WithdrawalFragment.logWithdrawal(this.fragment, false);
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
    } else if (response.body() == null || response.body().isError()) {
      WithdrawalFragment.logWithdrawal(this.fragment, false);
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
    } else if (response.isSuccessful() && !response.body().isError()) {
      WithdrawalFragment.logWithdrawal(this.fragment, true);
      if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
        fragment.showToast(response.body().getMessage());
      }
      // Going back happens only on success, so after any failure the user stays on this screen.
      fragment.getActivity().onBackPressed();
    }
  }

  @Override public void onFailure(retrofit2.Call<WithdrawalWSResponse> call, Throwable t) {
    if (!fragment.isAdded()) return;
    WithdrawalFragment.logWithdrawal(this.fragment, false);
  }
}
