/*
 * TimerTask that posts the fragment's shared counter to its handler, then increments it. Each
 * timer run therefore advances the waiting text by one message, and the handler decides what each
 * count shows.
 */
package com.renvovio.app.android.ui.start.job;

import java.util.TimerTask;

/*------------------------------------------Tick Task----------------------------------------*/

final class JobFootageTickTask extends TimerTask {
    private JobFootageFragment fragment;

    JobFootageTickTask(JobFootageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // cancel() only stops later runs.
            if (fragment.counter == JobFootageFragment.messages.length) cancel();
            fragment.handler.obtainMessage(fragment.counter).sendToTarget();
            fragment.counter++;
        }catch (Exception e){

        }
    }
}
