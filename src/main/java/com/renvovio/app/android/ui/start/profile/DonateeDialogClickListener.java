/*
 * Dialog button handler that ignores which button was pressed: it shares the donation through the
 * holder's fragment, then runs that fragment activity's back action.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

final class DonateeDialogClickListener implements DialogInterface.OnClickListener {
  private DonateeDetailCallback holder;

  DonateeDialogClickListener(DonateeDetailCallback holder) {
    this.holder = holder;
  }

  /**
   * Shares the donation first, then leaves the screen.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    DonateeDetailFragment.shareDonation(holder.fragment);
    holder.fragment.getActivity().onBackPressed();
  }
}
