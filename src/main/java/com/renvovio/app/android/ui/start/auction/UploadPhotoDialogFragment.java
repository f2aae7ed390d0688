/*
 * Uploads each selected media file to S3 through a TransferUtility, showing one progress row per
 * file and a waiting text that rotates every 8 seconds, then reports completion to the host
 * activity through UploadCallback. newInstance packs the post data into arguments.
 * onActivityCreated restores those arguments, or the saved state, and calls startUpload for each
 * existing file. startUpload either reattaches to a transfer whose id was saved or starts a new
 * one, then wires its progress and close listeners. onUploadsFinished stops the timer and either
 * reports completion at once or leaves it for onResume while the host is paused. The host must
 * implement UploadCallback, or onAttach throws.
 */
package com.renvovio.app.android.ui.start.auction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;
import com.renvovio.app.android.ui.start.job.JobCameraActivity;
import com.renvovio.app.android.ui.start.profile.InviteFriendActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.S3TransferHelper;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPhotoDialogFragment extends BaseDialogFragment {
    static final String TAG = UploadPhotoDialogFragment.class.getSimpleName();
    /**
     * This field is static, so it is shared by every instance and reloaded from resources in each
     * onViewCreated.
     */
    static String[] messages = null;
    @Bind(R.id.tvDialogHeader)
    TextView tvDialogHeader;
    @Bind(R.id.text_upload_text)
    TextView mWaitingText;
    @Bind(R.id.share_invite_button)
    TextView mShareInviteButton;
    @Bind(R.id.llUploadData)
    LinearLayout llUploadData;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.imgBtnClose)
    ImageView imgBtnClose;
    @Bind(R.id.layout_waiting_dialog)
    LinearLayout mWaitingLayout;
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;
    /**
     * Set in onAttach and cleared in onDetach. While it is null, completion shows a toast instead
     * of calling back.
     */
    UploadCallback callback;
    long postId;
    int postType;
    String shareUrl;
    String postTitle;
    boolean isFromNsDetail;
    /**
     * Set when uploads finish while the host is paused. onResume then delivers the completion and
     * dismisses.
     */
    boolean finishOnResume = false;
    /**
     * Not changed within this class. It is passed unchanged to onUploadCompleted.
     */
    int uploadType = 1;
    /**
     * Ids of the transfers started or reattached by this instance. An empty list together with
     * finished means nothing is left to wait for.
     */
    List<Integer> observerIds = new ArrayList<>();
    /**
     * Transfer id per media position, -1 when no transfer has been started; kept across recreation.
     */
    int[] transferIds;
    public Handler handler = new WaitingTextHandler(this);
    int pendingUploads = 0;
    /**
     * Replaced in onPause; once cancelled in onUploadsFinished it cannot schedule again.
     */
    Timer timer = new Timer();
    private boolean textPaused = false;
    TransferUtility transferUtility;
    /**
     * Sum of whole kilobytes of the existing files. For example, files of 1500 and 4096 bytes give
     * 1 + 4 = 5.
     */
    long totalSizeKb;
    private List<UploadMedia> uploadMediaList;
    private String shareMetadata;
    /**
     * Set by startUpload when a saved transfer turns out to be already done.
     */
    boolean finished;

    /**
     * Only postType 2 gets a bucket and key in startUpload.
     */
    public static UploadPhotoDialogFragment newInstance(long postId, String title, int postType, String shareUrl, List<UploadMedia> uploadMediaList, String shareMetadata, boolean isFromNSDetail) {
        UploadPhotoDialogFragment fragment = new UploadPhotoDialogFragment();
        Bundle args = new Bundle();
        args.putLong("POST_ID", postId);
        args.putString("POST_TITLE", title);
        args.putInt("POST_TYPE", postType);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("uploadMediaList", (ArrayList<? extends Parcelable>) uploadMediaList);
        args.putString("SHARE_URL", shareUrl);
        args.putString("share_metadata", shareMetadata);
        args.putBoolean("isFromNSDetail", isFromNSDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded before onActivityCreated schedules the rotating text task.
        messages = getResources().getStringArray(R.array.MESSAGES_UPLOAD_MEDIA);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.CREATE_NEWSTOCK.toString());

    }


    @Override
    @SuppressLint("InflateParams")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state takes precedence, so a recreated dialog keeps the transfer ids that only the
        // saved bundle holds.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreState(getArguments());
        }
        tvTitle.setText(postTitle);


        // Null only on first creation. Filling with -1 makes startUpload begin a new transfer for
        // every position; for example, three files give [-1, -1, -1].
        if (transferIds == null) {
            transferIds = new int[uploadMediaList.size()];
            Arrays.fill(transferIds, -1);
        }
        if (uploadMediaList.size() > 0) {
            for (int i = 0; i < uploadMediaList.size(); i++) {
                try {
                    File file = new File(uploadMediaList.get(i).mediaInfo.imagePath);
                    // A file missing on disk gets no row and adds nothing to totalSizeKb, and its
                    // transfer id stays -1.
                    if (file.exists()) {
                        // The division truncates toward zero. A size too large for an int makes
                        // parseInt throw, and the catch below then skips that item.
                        totalSizeKb = totalSizeKb + Integer.parseInt(String.valueOf(file.length() / 1024));

                        @SuppressLint("InflateParams")
                        RelativeLayout llFooage = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.layout_upload_data_progress, null);

                        UploadMedia mediaItem = uploadMediaList.get(i);
                        TextView tvMediaTitle = (TextView) llFooage.findViewById(R.id.tvMediaTitle);
                        TextView tvRemaining = (TextView) llFooage.findViewById(R.id.tvRemaining);
                        ImageView ivCloseUplaod = (ImageView) llFooage.findViewById(R.id.ivCloseUplaod);
                        ProgressBar progressBar = (ProgressBar) llFooage.findViewById(R.id.progressBar);
                        tvMediaTitle.setText(mediaItem.mediaInfo.fileName);
                        // An item without credentials dismisses the dialog and stops the loop.
                        // Rows already added stay in place, and this item's row is never added.
                        if (mediaItem.cognito != null) {
                            startUpload(mediaItem, tvRemaining, progressBar, ivCloseUplaod, llFooage, i);
                            AnalyticsEvents.logMediaMetadata(pref, postId, mediaItem);
                        } else {
                            try {
                                dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // The row is attached only after startUpload has wired its listeners and
                        // progress state.
                        llUploadData.addView(llFooage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The first message shows at once and then changes every 8000 ms.
        timer.scheduleAtFixedRate(new RotatingTextTask(this), 0, 8000);
        // Every transfer had already completed before recreation: nothing is left to wait for.
        if (finished && observerIds.isEmpty()) {
            onUploadsFinished();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys match the argument keys so that restoreState can read either bundle.
        // transferIds appear only in the saved bundle.
        super.onSaveInstanceState(outState);
        outState.putLong("POST_ID", postId);
        outState.putInt("POST_TYPE", postType);
        outState.putParcelableArrayList("uploadMediaList", (ArrayList<? extends Parcelable>) uploadMediaList);
        outState.putString("SHARE_URL", shareUrl);
        outState.putString("POST_TITLE", postTitle);
        outState.putString("share_metadata", shareMetadata);
        outState.putIntArray("transferIds", transferIds);
    }


    private void restoreState(Bundle args) {
        // A null bundle, or a missing key, leaves the current field value as it is.
        if (args != null) {
            if (args.containsKey("POST_TYPE")) {
                postType = args.getInt("POST_TYPE");
            }

            if (args.containsKey("POST_ID")) {
                postId = args.getLong("POST_ID");
            }
            if (args.containsKey("uploadMediaList")) {
                uploadMediaList = args.getParcelableArrayList("uploadMediaList");
            }
            if (args.containsKey("SHARE_URL")) {
                shareUrl = args.getString("SHARE_URL");
            }
            if (args.containsKey("POST_TITLE")) {
                postTitle = args.getString("POST_TITLE");
            }
            if (args.containsKey("share_metadata")) {
                shareMetadata = args.getString("share_metadata");
            }

            if (args.containsKey("isFromNSDetail")) {
                isFromNsDetail = args.getBoolean("isFromNSDetail");
            }
            if (args.containsKey("transferIds")) {
                transferIds = args.getIntArray("transferIds");
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Hosts that do not implement the callback fail while the fragment is attaching.
        if (activity instanceof UploadCallback) {
            callback = (UploadCallback) activity;

        } else {
            throw new ClassCastException("Activity " + activity + " must implement " + UploadCallback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }


    /**
     * Returns null both when no metadata was given and when the string is not valid JSON.
     */
    private JSONObject parseShareMetadata() {
        JSONObject json = null;
        if (shareMetadata == null) {
            return null;
        }
        try {
            json = new JSONObject(shareMetadata);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with a fullscreen translucent theme lets the dialog cover the whole screen.
        setStyle(0, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }


    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Upload NS screen", AppUtils.getUserId(pref));
    }

    /**
     * The timer is cancelled and replaced with a fresh one; the rotating text restarts in onResume.
     */
    @Override
    public void onPause() {
        if (timer != null) {
            // A cancelled Timer rejects new tasks, so it is replaced here. textPaused tells
            // onResume to schedule the rotation again on the new timer.
            timer.purge();
            timer.cancel();
            timer = new Timer();
            textPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delivers a completion that was deferred while the host was paused, and clears the flag
        // so it runs only once.
        if (finishOnResume) {
            if (callback != null) {
                callback.onUploadCompleted(shareUrl, postTitle, postId, uploadType, totalSizeKb);
            } else {
                Toast.makeText(getActivity(), R.string.footage_submitted, Toast.LENGTH_LONG).show();
            }
            dismiss();
            finishOnResume = false;
        } else if (textPaused) {
            timer.scheduleAtFixedRate(new RotatingTextTask(this), 0, 8000);
        }
        textPaused = false;
    }

    // While the host activity is in the background, completion is deferred to onResume.
    void onUploadsFinished() {
        // Cancelling the timer stops the rotating text before the dialog closes or waits for
        // onResume.
        try {
            timer.purge();
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only these two host types expose a paused flag. Any other host completes immediately.
        if (getActivity() instanceof AddInfoActivity && ((AddInfoActivity) getActivity()).paused) {
            finishOnResume = true;
        } else if (getActivity() instanceof JobCameraActivity && ((JobCameraActivity) getActivity()).paused) {
            finishOnResume = true;
        } else {
            try {
                if (callback != null) {
                    callback.onUploadCompleted(shareUrl, postTitle, postId, uploadType, totalSizeKb);
                } else {
                    Toast.makeText(getActivity(), R.string.footage_submitted, Toast.LENGTH_LONG).show();
                }
            } catch (Resources.NotFoundException | IllegalStateException e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    private void startUpload(UploadMedia mediaItem, TextView tvRemaining, ProgressBar progressBar, ImageView
            ivCloseUplaod, RelativeLayout llFooage, int position) {

        // Stays null if reattaching and uploading both fail, so no progress listener is set.
        TransferObserver observer = null;
        File file = new File(mediaItem.mediaInfo.imagePath);
        if (mediaItem.cognito != null) {
            // Built from this item's temporary credentials. The field is overwritten for each item
            // and ends up holding the last item's utility.
            transferUtility = S3TransferHelper.getTransferUtility(getActivity(),
                    mediaItem.cognito.accessKeyId,
                    mediaItem.cognito.secretAccessKey,
                    mediaItem.cognito.sessionToken);
            String KEY_TEMPLATE_NS = "ns-upload";
            String bucketName = null;
            String keyName = null;
            String fileExtension;


            // The extension keeps its dot. For example, uuid "abc" and file name "clip.mp4" give
            // the key "abc/<current millis>.mp4", and a name with no dot gets no extension.
            if (postType == 2) {
                bucketName = KEY_TEMPLATE_NS;
                try {
                    fileExtension = mediaItem.mediaInfo.fileName.contains(".") ? mediaItem.mediaInfo.fileName.substring(mediaItem.mediaInfo.fileName.lastIndexOf(".")) : "";
                    keyName = mediaItem.uuid + "/" + System.currentTimeMillis() + fileExtension;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }


            // A fresh upload cancels any completion still pending from earlier.
            finishOnResume = false;
            ObjectMetadata objectMetadata = buildMetadata(mediaItem);
            try {
                // A non-negative id comes from saved state, so the transfer is looked up instead
                // of being started again.
                if (transferIds[position] >= 0) {
                    observer = transferUtility.getTransferById(transferIds[position]);
                    // A completed transfer's record is deleted by the SDK (null here); a cancelled
                    // one stays cancelled. Neither is uploaded again nor waited on.
                    if (observer == null || observer.getState() == TransferState.COMPLETED) {
                        finished = true;
                        ivCloseUplaod.setImageResource(R.drawable.icn_done);
                        ivCloseUplaod.setEnabled(false);
                        ivCloseUplaod.setTag(1);
                        progressBar.setProgress(100);
                        return;
                    }
                    if (observer.getState() == TransferState.CANCELED) {
                        // Cancelled items hide their row and add nothing to observerIds.
                        llFooage.setVisibility(View.GONE);
                        return;
                    }
                }
                // A new upload starts only when there was no saved id.
                if (observer == null) {
                    observer = transferUtility.upload(bucketName, keyName, file, objectMetadata);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // If a lookup or upload fails, the row is removed and the server is told to
                    // cancel this media.
                    llUploadData.removeView(llFooage);
                    this.cancelUpload(postId, mediaItem.mediaId, mediaItem.mediaInfo.mediaType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            // New and reattached transfers both get the progress listener, so the rows show the
            // current state either way.
            if (observer != null) {
                observer.setTransferListener(new UploadProgressListener(this, ivCloseUplaod, mediaItem, progressBar, tvRemaining));
            }
            // The close listener is set even when observer is null and receives that null.
            ivCloseUplaod.setOnClickListener(new UploadItemClickListener(this, ivCloseUplaod, observer, llFooage, mediaItem));

            if (observer != null) {
                try {
                    // Recording the id at this position lets onSaveInstanceState persist it, so a
                    // recreated dialog reattaches instead of uploading the file again.
                    observerIds.add(observer.getId());
                    transferIds[position] = observer.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached only when startUpload is called for an item without credentials.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private ObjectMetadata buildMetadata(UploadMedia mediaItem) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // These user metadata entries travel with the S3 object. env and module are fixed values.
        objectMetadata.addUserMetadata("uuid", mediaItem.uuid);
        String env = "prod";
        String module = "ns";
        objectMetadata.addUserMetadata("env", env);
        objectMetadata.addUserMetadata("module", module);

        JSONObject jsonObject = parseShareMetadata();
        if (jsonObject != null) {
            try {
                // getBoolean throws when a key is missing, so a missing "isfbshare" also skips the
                // "istwittershare" check.
                if (jsonObject.getBoolean("isfbshare")) {
                    objectMetadata.addUserMetadata("isfbshare", "true");
                }
                if (jsonObject.getBoolean("istwittershare")) {
                    objectMetadata.addUserMetadata("istwittershare", "true");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Posts of type 4 carry no orientation or size. For others, orientation "90" or "270"
        // means portrait, so "0" gives islandscape "true".
        if (postType != 4) {
            if (mediaItem.mediaInfo.mediaOrientation.equalsIgnoreCase("90") || mediaItem.mediaInfo.mediaOrientation.equalsIgnoreCase("270")) {
                objectMetadata.addUserMetadata("islandscape", "false");
            } else {
                objectMetadata.addUserMetadata("islandscape", "true");
            }

            objectMetadata.addUserMetadata("height", mediaItem.mediaInfo.mediaHeight);
            objectMetadata.addUserMetadata("width", mediaItem.mediaInfo.mediaWidth);
        }
        // isimage is always written, as the opposite of isVideo.
        if (mediaItem.mediaInfo.isVideo) {
            objectMetadata.addUserMetadata("isimage", "false");
        } else {
            objectMetadata.addUserMetadata("isimage", "true");
        }
        return objectMetadata;
    }


    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_upload_photo;
    }


    @OnClick({R.id.imgBtnClose, R.id.share_invite_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtnClose:
                String NoLabel;
                // The negative button reads "no" when the dialog was opened from the detail screen
                // and "minimize" otherwise. The positive button cancels the uploads through
                // CancelAllUploadsListener.
                if (isFromNsDetail) {
                    NoLabel = getActivity().getResources().getString(R.string.no);
                } else {
                    NoLabel = getActivity().getResources().getString(R.string.minimize);
                }
                String positiveLabel = getActivity().getResources().getString(R.string.cancel_upload);
                AppUtils.showMessageDialog(getActivity(), "", getActivity().getResources().getString(R.string.delete_conform_message), NoLabel, positiveLabel, false, false, new CloseUploadDialogListener(this), new CancelAllUploadsListener(this));
                break;
            case R.id.share_invite_button:
                // The invitation is logged only for type 2 posts, but the invite screen opens for
                // every type.
                if (postType == 2) {
                    AnalyticsEvents.logSendInvitation(pref, shareUrl);
                }
                Intent intent = new Intent(getActivity(), InviteFriendActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
        }
    }

    public final void cancelUpload(long postId, long mediaId, String mediaType) {
        // Sends the stored access token (empty when none is stored) with the post and media ids.
        // The call is asynchronous, and UploadResultCallback receives the result along with the
        // media type.
        renvoVioService.cancelMediaUpload(pref.getValue("access_token", ""), postId, mediaId)
                .enqueue(new UploadResultCallback(this, postId, mediaType));
    }


}
