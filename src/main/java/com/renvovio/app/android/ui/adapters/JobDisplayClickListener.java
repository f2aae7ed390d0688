/*
 * Clickable span in feed text that opens JobDisplayActivity for one task and media item.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.utils.ColoredClickableSpan;

final class JobDisplayClickListener extends ColoredClickableSpan {
    private FeedsAdapter adapter;
    private long taskId;
    private long mediaId;

    // The color argument is ignored; a fixed color is always used.
    JobDisplayClickListener(FeedsAdapter adapter, int start, int end, int color, long taskId, long mediaId) {
        super(start, end, -1118482);
        this.adapter = adapter;
        this.taskId = taskId;
        this.mediaId = mediaId;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's activity is both the Intent context and the launcher. Both IDs go in as
        // long extras under "taskId" and "mediaId", so the receiver must read them as longs.
        Intent jobDisplay = new Intent(adapter.activity, JobDisplayActivity.class);
        jobDisplay.putExtra("taskId", taskId);
        jobDisplay.putExtra("mediaId", mediaId);
        adapter.activity.startActivity(jobDisplay);
    }
}
