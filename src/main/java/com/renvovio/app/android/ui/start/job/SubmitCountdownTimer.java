/*
 * Counts down to when footage can be submitted, showing the remaining time on the submit button
 * and, at zero, enabling the button with the submit-now text.
 */
package com.renvovio.app.android.ui.start.job;

import android.os.CountDownTimer;

import com.renvovio.app.android.R;

import java.util.concurrent.TimeUnit;

final class SubmitCountdownTimer extends CountDownTimer {
  private JobDetailsFragment fragment;

  SubmitCountdownTimer(JobDetailsFragment fragment, long millisInFuture, long countDownInterval) {
    // Ticks are fixed at one second.
    super(millisInFuture, 1000L);
    
    this.fragment = fragment;
  }

  @Override
  public final void onTick(long millisUntilFinished) {

        // Example: 3725000 ms left gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
        // shown as 01 hour:02 min:05 sec.
        String time = String.format("%02d hour:%02d min:%02d sec",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        );

        this.fragment.mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
        this.fragment.mSubmitFootage.setText("Starts in " + time);
  }

  @Override
  public final void onFinish() {
        this.fragment.mSubmitFootage.setEnabled(true);
        this.fragment.mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector);
        this.fragment.mSubmitFootage.setText(this.fragment.getResources().getString(R.string.submit_now));
  }
}
