/*
 * Shows the fragment's waiting messages one at a time. Each Message's what field indexes
 * fragment.messages, and the string at that index goes into tvWaitingMessage. When the last index
 * arrives, it also reveals the refresh button, tags the message view with true and stops the
 * fragment's timer.
 */
package com.renvovio.app.android.ui.start.media;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

final class MediaPagerMessageHandler extends Handler {
    private MediaPagerFragment fragment;

    MediaPagerMessageHandler(MediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        // When the fragment is not added, queued messages are dropped and its views are left
        // alone.
        if(this.fragment.isAdded()) {
            if(message.what < this.fragment.messages.length) {
                int what = message.what;
                // Example: with 4 messages, what 3 is the last one, so it shows the refresh
                // button, stops the timer and still sets the fourth text. A what of 4 or more is
                // ignored by the outer check.
                if(what == this.fragment.messages.length - 1) {
                    TextView refreshButton = this.fragment.tvRefreshButton;
                    refreshButton.setVisibility(View.VISIBLE);
                    this.fragment.tvWaitingMessage.setTag(Boolean.valueOf(true));
                    this.fragment.timer.purge();
                    this.fragment.timer.cancel();
                }

                if(what < this.fragment.messages.length) {
                    String text = this.fragment.messages[what];
                    this.fragment.tvWaitingMessage.setText(text);
                }
            }

        }
    }
}
