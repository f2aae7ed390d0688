/*
 * Full-screen, non-cancellable dialog shown after a task submission, offering to view the task,
 * upload more, see more or close. onCreate reads the task id from the arguments and the user
 * details from preferences. Each button logs an analytics action with the user id and task id,
 * then finishes the host activity; the view button first opens JobDisplayActivity. The result code
 * depends on the button: OK for see more, CANCELED for close, and none set for the other two.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import javax.inject.Inject;

public class UploadTaskSuccessDialogFragment extends BaseDialogFragment {

    @Inject
    Pref pref;
    private UserDetails userDetails;
    private long taskId;
    @Bind(R.id.upload_label)
    TextView mUploadlLabelText;
    @Bind(R.id.upload_title_label)
    TextView mUploadTitleText;
    @Bind(R.id.similar_task_label)
    TextView mSimlilarText;
    @Bind(R.id.view_button)
    Button mViewButtonText;
    @Bind(R.id.share_button)
    Button mShareButton;
    @Bind(R.id.see_more_button)
    Button mSeeMoreText;

    /**
     * Stores the task id under "postId", the key that onCreate reads back; the share URL is stored
     * under "shareURL".
     */
    public static UploadTaskSuccessDialogFragment newInstance(String shareUrl, long taskId) {

        UploadTaskSuccessDialogFragment fragment = new UploadTaskSuccessDialogFragment();
        Bundle args = new Bundle();
        args.putString("shareURL", shareUrl);
        args.putLong("postId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // This must be set before any click, because every button reads the user id from it.
        userDetails = AppUtils.getUserDetails(pref);
        if (getArguments() != null) {
            // With no arguments, taskId stays 0 and is logged and passed on as 0.
            taskId = getArguments().getLong("postId");
            getArguments().getString("shareURL");
        }
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, so returning to the dialog logs the screen again.
        CommonUtils.trackScreen(getActivity(), "Job submission successful screen", AppUtils.getUserId(pref));
    }

    @Override
    public final Integer getLayoutId() {
        return R.layout.fragment_upload_task_succescc_dialog;
    }

    @OnClick({R.id.view_button, R.id.see_more_button, R.id.share_button, R.id.close_button})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.view_button: {
                AnalyticsEvents.logActionAfterFootageSubmitted(userDetails.getUserId(), taskId, "Views");
                Intent intent = new Intent(getActivity(), JobDisplayActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
                // The job screen is started before finish so that it takes the host's place; no
                // result code is set on this path.
                getActivity().finish();
                break;
            }
            case R.id.share_button: {
                AnalyticsEvents.logActionAfterFootageSubmitted(userDetails.getUserId(), taskId, "UploadMore");
                // The share button logs "UploadMore" and only finishes the host, without setting a
                // result code.
                getActivity().finish();
                break;
            }
            case R.id.see_more_button: {
                AnalyticsEvents.logActionAfterFootageSubmitted(userDetails.getUserId(), taskId, "SeeMore");
                // RESULT_OK lets the caller tell "see more" apart from close, which sets
                // RESULT_CANCELED.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            }
            case R.id.close_button: {
                AnalyticsEvents.logActionAfterFootageSubmitted(userDetails.getUserId(), taskId, "Cancel");
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            }

        }
    }
}
