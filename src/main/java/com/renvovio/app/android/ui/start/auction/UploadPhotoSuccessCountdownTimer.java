/*
 * Countdown timer for the upload success dialog. On each tick it stores the whole seconds left in
 * the fragment, fills the progress bar as time runs out and shows the remaining seconds. On finish
 * it sets the bar to full, clears the text, and puts the done and share icons in place.
 */
package com.renvovio.app.android.ui.start.auction;

import android.os.CountDownTimer;

import com.renvovio.app.android.R;

final class UploadPhotoSuccessCountdownTimer extends CountDownTimer {

    private UploadPhotoSuccessDialogFragment fragment;
    private int totalSeconds;

    UploadPhotoSuccessCountdownTimer(UploadPhotoSuccessDialogFragment fragment, long millisInFuture, long countDownInterval, int seconds) {
        // The tick interval is fixed at 1000 ms; the countDownInterval argument is ignored.
        super(millisInFuture, 1000);
        this.fragment = fragment;
        this.totalSeconds = seconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            fragment.timeInSeconds = (int) (millisUntilFinished / 1000);
            // Example with totalSeconds 10 and 7400 ms left: 7 * 100 / 10 = 70, so the bar shows
            // 30. A totalSeconds of 0 throws ArithmeticException here, and the catch below
            // swallows it.
            int progress = (int) (millisUntilFinished / 1000) * 100 / totalSeconds;
            fragment.progressBar.setProgress(100 - progress);
            fragment.tvRemaining.setText(fragment.getContext().getResources()
                    .getString(R.string.remaining_time_format, ((int) millisUntilFinished) / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            // Full progress and zero seconds are set directly, because the last tick can still
            // leave a second or more on the bar.
            fragment.progressBar.setProgress(100);
            fragment.timeInSeconds = 0;

            fragment.tvRemaining.setText("");
            fragment.tvRemaining.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    fragment.getResources().getDrawable(R.drawable.icn_done), null);
            fragment.mShareButtonText.setBackgroundResource(R.drawable.price_button_selector);
            fragment.mShareButtonText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    fragment.getResources().getDrawable(R.drawable.insta_uncheck), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
