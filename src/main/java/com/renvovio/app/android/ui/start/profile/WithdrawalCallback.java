package com.renvovio.app.android.ui.start.profile;

import android.text.TextUtils;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.WithdrawalWSResponse;
import com.renvovio.app.android.utils.AppUtils;

final class WithdrawalCallback implements retrofit2.j<WithdrawalWSResponse> {
  private WithdrawalFragment fragment;

  WithdrawalCallback(WithdrawalFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Every branch calls access$2300 first, and passes true only on success.
   */
  @Override public void a(retrofit2.av<WithdrawalWSResponse> response) {
    if (!fragment.isAdded()) return;

    // internal server error
    if (response.a() == 500) {
      WithdrawalFragment.access$2300(this.fragment, false);
      AppUtils.logout(fragment.getActivity(), fragment.pref);
    } else if (!response.c()) {
      WithdrawalFragment.access$2300(this.fragment, false);
      fragment.showToast(fragment.getResources().getString(R.string.error_message));
    } else if (response.d().isError()) {
      WithdrawalFragment.access$2300(this.fragment, false);
      if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
        fragment.showToast(response.d().getMessage());
      }
    } else if (response.c() && !response.d().isError()) {
      WithdrawalFragment.access$2300(this.fragment, true);
      // The server message is optional on success as well.
      if (response.d() != null && !TextUtils.isEmpty(response.d().getMessage())) {
        fragment.showToast(response.d().getMessage());
      }
      // Leaves the screen after the toast.
      fragment.getActivity().onBackPressed();
    }
  }

  /**
   * A transport failure shows no toast.
   */
  @Override public void a(Throwable t) {
    if (!fragment.isAdded()) return;
    WithdrawalFragment.access$2300(this.fragment, false);
  }
}
