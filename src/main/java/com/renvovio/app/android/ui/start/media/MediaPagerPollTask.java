/*
 * Runs on the fragment's Timer. Each tick sends progressHandler a message carrying the current
 * messageIndex, then advances that index by one.
 */
package com.renvovio.app.android.ui.start.media;

import java.util.TimerTask;

final class MediaPagerPollTask extends TimerTask {
    private MediaPagerFragment fragment;

    MediaPagerPollTask(MediaPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.progressHandler.obtainMessage(this.fragment.messageIndex).sendToTarget();
        ++this.fragment.messageIndex;
    }
}
