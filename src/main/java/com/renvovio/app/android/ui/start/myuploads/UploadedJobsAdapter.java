package com.renvovio.app.android.ui.start.myuploads;

import android.content.Context;
import android.content.Intent;

import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;

import java.util.List;

/**
 * Shows the uploaded jobs through the profile jobs adapter and, on a row tap, opens the job
 * display screen for that row.
 */
final class UploadedJobsAdapter extends ProfileJobsAdapter {
    private UploadedJobsFragment fragment;

    UploadedJobsAdapter(UploadedJobsFragment fragmentInstance, Context context, List myUploadsJobs) {
        super(context, myUploadsJobs);
        this.fragment = fragmentInstance;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes displayedMedia, the list the adapter shows.
        long taskId = this.fragment.displayedMedia.get(position).getReferenceId();
        long mediaId = this.fragment.displayedMedia.get(position).getMediaId();
        Intent intent = new Intent(this.fragment.getActivity(), JobDisplayActivity.class);
        // The row's reference id goes out as taskId and its media id as mediaId, both as long
        // extras.
        intent.putExtra("taskId", taskId);
        intent.putExtra("mediaId", mediaId);
        // Starting from the fragment with request code 1 returns the result to the fragment's
        // onActivityResult.
        this.fragment.startActivityForResult(intent, 1);
    }
}
