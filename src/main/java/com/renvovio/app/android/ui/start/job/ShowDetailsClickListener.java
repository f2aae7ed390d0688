/*
 * Opens the full details for the card's position through the fragment's click listener, and
 * ignores taps while the card has no task.
 */
package com.renvovio.app.android.ui.start.job;

import android.view.View;

final class ShowDetailsClickListener implements View.OnClickListener {
  private JobCardFragment fragment;

  ShowDetailsClickListener(JobCardFragment fragment) {
    
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
      if(this.fragment.task != null) {
          this.fragment.clickListener.onReadFullDetails(this.fragment.position);
      }
  }
}
