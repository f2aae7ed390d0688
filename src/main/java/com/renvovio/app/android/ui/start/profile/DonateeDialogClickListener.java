package com.renvovio.app.android.ui.start.profile;

import android.content.DialogInterface;

final class DonateeDialogClickListener implements DialogInterface.OnClickListener {
  private DonateeDetailCallback holder;

  DonateeDialogClickListener(DonateeDetailCallback holder) {
    this.holder = holder;
  }

  /**
   * Calls access$2300 on the fragment first, then leaves the screen.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    DonateeDetailFragment.access$2300(holder.fragment);
    holder.fragment.getActivity().onBackPressed();
  }
}
