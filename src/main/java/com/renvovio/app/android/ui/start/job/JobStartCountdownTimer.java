/*
 * Countdown for the submit button of ActivityJobDetailsFragment. Each tick shows the time left on
 * the button over a blue background. When time runs out, the button is enabled with its normal
 * background and the submit text.
 */
package com.renvovio.app.android.ui.start.job;

import android.os.CountDownTimer;

import com.renvovio.app.android.R;

import java.util.concurrent.TimeUnit;

final class JobStartCountdownTimer extends CountDownTimer {
    private ActivityJobDetailsFragment fragment;

    JobStartCountdownTimer(
            ActivityJobDetailsFragment fragment, long millisInFuture, long countDownInterval) {
        // The tick interval is fixed at one second; the countDownInterval argument is not passed
        // on.
        super(millisInFuture, 1000);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Whole hours, then leftover minutes, then leftover seconds. For 3,725,000 ms: 1 hour, 62
        // − 60 = 2 min, 3725 − 3720 = 5 sec, shown as 01 hour:02 min:05 sec. Hours above 99 print
        // in full.
        String hms = String.format(
                "%02d hour:%02d min:%02d sec",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished)));

        fragment.mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
        fragment.mSubmitFootage.setText("Starts in " + hms);
    }

    @Override
    public final void onFinish() {
        // The button is enabled only here, once the countdown ends.
        fragment.mSubmitFootage.setEnabled(true);
        fragment.mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector);
        fragment.mSubmitFootage.setText(
                fragment.getResources().getString(R.string.submit_now));
    }
}
