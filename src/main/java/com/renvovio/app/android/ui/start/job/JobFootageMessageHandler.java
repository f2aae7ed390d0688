/*
 * Handler, bound to the looper of the thread that creates it, that turns tick numbers from
 * JobFootageTickTask into waiting text on JobFootageFragment. Each what value picks an entry of
 * JobFootageFragment.messages. The final entry also swaps the spinner for the refresh button.
 */
package com.renvovio.app.android.ui.start.job;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/*-----------------------------------------Message Handler------------------------------------*/

final class JobFootageMessageHandler extends Handler {
    private JobFootageFragment fragment;

    JobFootageMessageHandler(JobFootageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            // With five messages, what values 0 to 3 show that message. What 4 shows the last
            // message and the refresh button, and 5 or more does nothing.
            if (msg.what < JobFootageFragment.messages.length) {
                if (msg.what >= JobFootageFragment.messages.length - 1) {
                    fragment.mRefreshButton.setVisibility(View.VISIBLE);
                    fragment.mWaitingProgressBar.setVisibility(View.GONE);
                    fragment.mWaitingText.setText(
                            JobFootageFragment.messages[JobFootageFragment.messages.length - 1]);
                    // The true tag marks that the final message was reached.
                    fragment.mWaitingText.setTag(true);
                } else {
                    fragment.mWaitingText.setText(JobFootageFragment.messages[msg.what]);
                }
            }
        } catch (Exception e) {

        }
    }
}
