/*
 * Hosts JobCameraFragment and receives upload progress as a TransferProgressListener. A taskId of
 * 0 finishes the activity; any other id opens a cancelable dialog for that task whose link
 * combines the id with the user's referral code, and the dialog's cancel is wired to
 * JobCameraDialogListener.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v4.app.Fragment;

import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.SingleFragmentActivity;
import com.renvovio.app.android.ui.start.auction.TransferProgressListener;
import com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragment;
import com.renvovio.app.android.utils.AppUtils;

import javax.inject.Inject;

public class JobCameraActivity extends SingleFragmentActivity implements TransferProgressListener {
	@Inject
	Pref pref;

	private UserDetails userDetails;
	/**
	 * Set true in onPause and false in onResume, so readers can tell whether the activity is in
	 * the foreground.
	 */
	public boolean paused = false;

	@Override
	public final Fragment createFragment() {

		return JobCameraFragment.newInstance();
	}

	@Override
	protected void onPause() {
		paused = true;
		super.onPause();
	}

	@Override
	protected void onResume() {
		paused = false;
		super.onResume();

		userDetails = AppUtils.getUserDetails(pref);
	}

	@Override
	public final void onProgress(long taskId, int progress) {
		// Reloaded on every progress event, so the referral code used below comes from the
		// currently stored user.
		userDetails = AppUtils.getUserDetails(pref);
		if (taskId == 0)
			finish();
		else {
			UploadTaskSuccessDialogFragment dialogFragment = UploadTaskSuccessDialogFragment.newInstance("https://www.media-upload.example/task/" + taskId + "/" + userDetails.getReferalCode(), taskId);
			dialogFragment.setCancelable(true);
			dialogFragment.show(getSupportFragmentManager(), "dialog");

			dialogFragment.onCancel(new JobCameraDialogListener(this));
		}
	}
}
