/*
 * Shows a full-screen dialog that uploads one photo or video to S3 and reports its progress,
 * outcome and media metadata. Arguments come from newInstance or the saved state.
 * onActivityCreated restores them and, if the file exists, calls uploadFile, which sends a
 * metadata map to the backend through collectMediaMetadata and then starts a TransferUtility
 * upload with this fragment as listener. Transfer callbacks drive the progress bar, retry SSL
 * failures and post UploadJobRetryRunnable on completion. onUploadCompleted notifies the host's
 * TransferProgressListener and dismisses, or defers this through pendingSubmit to onResume while
 * the host is paused. For post types other than 4, a Timer runs UploadJobStatusTimerTask every 8
 * seconds; onPause stops it and onResume restarts it.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.crashlytics.android.Crashlytics;
import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.Tag;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseDialogFragment;
import com.renvovio.app.android.ui.start.job.JobCameraActivity;
import com.renvovio.app.android.ui.start.profile.InviteFriendActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.S3TransferHelper;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

/**
 * Acts as its own S3 TransferListener. Each of the three callbacks first checks isAdded, so events
 * arriving after the fragment has left its activity are ignored.
 */
public class UploadJobDialogFragment extends BaseDialogFragment implements TransferListener {

    static final String logTag = UploadJobDialogFragment.class.getSimpleName();
    /**
     * Bundle keys that restoreArguments reads from both the creation arguments and the saved
     * state; a key written under another name is not restored.
     */
    private static final String IS_LOCATION_MANUALLY_ADDED = "IS_LOCATION_MANUALLY_ADDED";
    private static final String SHARE_METADATA = "share_metadata";
    private static final String POST_TITLE = "POST_TITLE";
    private static final String SECRET_KEY = "SECRET_KEY";
    private static final String ACCESS_KEY = "ACCESS_KEY";
    private static final String SHARE_URL = "SHARE_URL";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String POST_TYPE = "POST_TYPE";
    private static final String POST_ID = "POST_ID";
    private static final String FILE_PATH = "FILE_PATH";
    /**
     * The view fields below are filled by the view binder from the layout and are null again after
     * unbind.
     */
    @Bind(R.id.photo_title_text_view)
    TextView mPhotoTitleTextView;
    @Bind(R.id.remaining_time_text_view)
    TextView mRemainingTimeTextView;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.upload_header_text)
    TextView mUploadHeaderText;
    @Bind(R.id.text_upload_text)
    TextView mWaitingText;
    @Bind(R.id.share_invite_button)
    TextView mShareInviteButton;
    @Bind(R.id.layout_waiting_dialog)
    LinearLayout mWaitingLayout;
    /**
     * Injected service. collectMediaMetadata and deleteMedia send their requests through it, using
     * the access_token stored in pref.
     */
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref pref;
    private String filePath;
    long postId;
    /**
     * Post type 4 uses a different bucket and key layout and skips both metadata reporting and
     * status polling. Post type 3 adds the TS link type and, on a non-SSL failure, deletes the
     * server record and tracks the failure.
     */
    int postType;
    private String accessToken, shareUrl, secretKey, accessKey, postTitle, shareMetadata;
    private UserDetails userDetails;
    /**
     * Set when an upload finishes while the host activity is paused; onResume then delivers the
     * result and dismisses.
     */
    boolean pendingSubmit = false;
    private boolean locationManuallyAdded = false;
    /**
     * 1 means image and 2 means video. collectMediaMetadata sets it from whether the path contains
     * "mp4", so it stays 1 for post type 4.
     */
    int mediaType = 1;

    /**
     * Starts at 1 and rises on each SSLException, and the dialog closes once it reaches 3. The
     * first SSL failure (2) triggers a retry, and the second (3) dismisses.
     */
    private int uploadErrorCount = 1;

    /**
     * Static array filled from the upload-messages resource in onViewCreated.
     */
    static String[] uploadMessages = null;
    private String deviceModel;
    private String fileName;

    public Handler handler = new UploadJobStatusHandler(this);
    TransferUtility transferUtility;
    /**
     * These dimension strings are filled by collectMediaMetadata and copied by uploadFile into the
     * S3 user metadata. They stay null when reading the metadata failed.
     */
    private String imageHeight;
    private String imageWidth;
    private String videoWidth;
    private String videoHeight;
    int pendingCount = 0;

    /**
     * Finishes a completed upload; if the host activity is in the background the result
     * is delivered later in onResume.
     */
    void onUploadCompleted() {
        // Analytics failures are swallowed so they cannot stop the upload from finishing.
        try {
            if (mediaType == 1)
                trackSubmission("Image", "true");
            else
                trackSubmission("Video", "true");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Status polling is stopped before deciding how to deliver the result.
            progressTimer.purge();
            progressTimer.cancel();
            // When either host activity reports it is paused, delivery is deferred to onResume
            // through pendingSubmit and the dialog stays open.
            if (getActivity() instanceof AddInfoActivity && ((AddInfoActivity) getActivity()).paused) {
                pendingSubmit = true;
            } else if (getActivity() instanceof JobCameraActivity
                    && ((JobCameraActivity) getActivity()).paused) {
                pendingSubmit = true;
            } else {
                // listener is null after onDetach; in that case only a toast confirms the
                // submission.
                if (listener != null) {
                    try {
                        listener.onProgress(postId, mediaType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.footage_submitted, Toast.LENGTH_LONG).show();
                }
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the upload parameters into the arguments bundle, which restoreArguments reads back in
     * onActivityCreated.
     */
    public static UploadJobDialogFragment newInstance(String path, long postId, String postTitle,
                                                      int postType, String accessToken, String shareUrl,
                                                      String accessKey, String secretKey,
                                                      boolean locationManuallyAdded,
                                                      String shareMetadata) {

        UploadJobDialogFragment fragment = new UploadJobDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH, path);
        bundle.putLong(POST_ID, postId);
        bundle.putString(POST_TITLE, postTitle);
        bundle.putInt(POST_TYPE, postType);
        bundle.putString(ACCESS_TOKEN, accessToken);
        bundle.putString(SHARE_URL, shareUrl);
        bundle.putString(ACCESS_KEY, accessKey);
        bundle.putString(SECRET_KEY, secretKey);
        bundle.putBoolean(IS_LOCATION_MANUALLY_ADDED, false);
        bundle.putString(SHARE_METADATA, shareMetadata);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The host activity, set in onAttach and cleared in onDetach. While it is null, completion is
     * shown as a toast instead.
     */
    TransferProgressListener listener;


    /**
     * Created on the first upload, and every SSL retry adds another observer. onResume restarts
     * polling only when this is non-null, that is, once an upload has begun.
     */
    private List<TransferObserver> observers;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userDetails must be loaded here, because onActivityCreated runs after this and its
        // uploadFile call uses the user id in the object key and the metadata map.
        userDetails = AppUtils.getUserDetails(pref);
        uploadMessages = getResources().getStringArray(R.array.MESSAGES_UPLOAD_MEDIA);
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonUtils.trackScreen(getActivity(), "Job submission screen", AppUtils.getUserId(pref));
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (isAdded()) {
            Log.d(logTag, "onstatusChanged " + state.name());
            // On COMPLETED, the runnable is posted to a Handler on the calling thread's looper
            // instead of running inside the transfer callback.
            if (state.equals(TransferState.COMPLETED)) {
                try {
                    new android.os.Handler().post(new UploadJobRetryRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state.equals(TransferState.PART_COMPLETED)) {
                // A PART_COMPLETED state is also tracked as a successful submission.
                if (mediaType == 1)
                    trackSubmission("Image", "true");
                else
                    trackSubmission("Video", "true");
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        if (isAdded()) {
            // The percentage uses double arithmetic so that large byte counts cannot overflow:
            // 5,000,000 of 20,000,000 bytes gives 25. A bytesTotal of 0 gives NaN or infinity,
            // which the cast turns into 0 or Integer.MAX_VALUE.
            int percentage = (int) (bytesCurrent * 100.0 / bytesTotal);
            mProgressBar.setProgress(percentage);
            mRemainingTimeTextView.setText(percentage + "% completed");
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        if (isAdded()) {
            Log.e(logTag, "Error while uploading file");

            // An SSL failure reruns uploadFile. This resends the metadata request and creates a
            // new observer. For post types other than 4 it also schedules one more status task on
            // the same timer.
            if (ex instanceof SSLException) {
                try {
                    Crashlytics.logException(ex);
                    Crashlytics.log(1, "SSLException", ex.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                uploadErrorCount++;
                if (uploadErrorCount == 3) {
                    dismiss();
                } else {
                    uploadFile(filePath);
                }
            } else {
                // Any other error ends the upload. For post type 3 the server-side media record is
                // removed first and a failed submission is tracked.
                if (postType == 3) {
                    deleteMedia(postId);
                }
                if (isAdded()) {
                    if (postType == 3)
                        if (mediaType == 1)
                            trackSubmission("Image", "false");
                        else
                            trackSubmission("Video", "false");
                    try {
                        // The exception message is shown when there is one; otherwise the generic
                        // upload-failed text is shown.
                        String message = "";
                        if (ex != null && ex.getMessage() != null) {
                            message = ex.getMessage();
                        } else {
                            message = getString(R.string.upload_failed);
                        }
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Dismisses here too, so the dialog closes even if the toast cannot be
                        // shown.
                        dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host activity does not implement TransferProgressListener,
        // so listener is never set to an unrelated type.
        if (!(activity instanceof TransferProgressListener)) {
            throw new ClassCastException("Activity " + activity + " must implement "
                    + TransferProgressListener.class.getSimpleName());
        }
        listener = (TransferProgressListener) activity;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * Builds a Location from the four EXIF GPS attributes. Returns null when reading them throws
     * or when either coordinate comes back above 180.
     */
    private Location getExifLocation(ExifInterface exif) {
        Location l = null;

        String LATITUDE = "GPSLatitude";
        String LATITUDE_REF = "GPSLatitudeRef";
        String LONGITUDE = "GPSLongitude";
        String LONGITUDE_REF = "GPSLongitudeRef";
        String latitude;
        String longitude;
        String latitudeRef;
        String longitudeRef;
        try {
            latitude = exif.getAttribute(LATITUDE);
            longitude = exif.getAttribute(LONGITUDE);
            latitudeRef = exif.getAttribute(LATITUDE_REF);
            longitudeRef = exif.getAttribute(LONGITUDE_REF);
        } catch (Exception ex) {
            return l;
        }

        // 999 is parseGpsCoordinate's out-of-range marker, and anything above 180 rejects the
        // location. Because the assignments sit inside the condition, lon is parsed only after lat
        // has passed.
        double lat = 999.0, lon = 999.0;
        if (!((lat = parseGpsCoordinate(latitude)) > 180.0)
                && !((lon = parseGpsCoordinate(longitude)) > 180.0)) {

            // The S and W references flip the sign, so 12.5 with ref "S" becomes -12.5.
            if (latitudeRef.contains("S")) {
                lat = -lat;
            }

            if (longitudeRef.contains("W")) {
                lon = -lon;
            }

            l = new Location("exif");
            l.setLatitude(lat);
            l.setLongitude(lon);
        }
        return l;
    }

    /**
     * Parse latitude and longitude coordinates in exif format
     *
     * @param coordinate Latitude or Longitude in String format
     * @return parsed lat/lon coordinate in decimal format; or out of range value (e.g. 999)
     * if the input was not parseable.
     */
    private static double parseGpsCoordinate(String coordinate) {
        // The value starts at the 999 marker. If the degrees part fails to parse, 999 is returned;
        // a failure in a later part returns the sum built so far.
        double f = 999.0;
        try {
            // [+|-]DDD/1,MM/1,SSSSSS/1000000
            String c[] = coordinate.split(",", 3);

            String dmm[] = c[0].split("/", 2);
            // Each part is a rational number, and they are summed as degrees + minutes/60 +
            // seconds/3600. For example, "40/1,30/1,360000/10000" gives 40 + 0.5 + 0.01 = 40.51.
            f = Double.valueOf(dmm[0]).doubleValue()
                    / Double.valueOf(dmm[1]).doubleValue();

            String mmm[] = c[1].split("/", 2);
            f += Double.valueOf(mmm[0]).doubleValue()
                    / Double.valueOf(mmm[1]).doubleValue() / 60.0;

            String sss[] = c[2].split("/", 2);
            f += Double.valueOf(sss[0]).doubleValue()
                    / Double.valueOf(sss[1]).doubleValue() / 3600.0;
        } catch (Exception ex) {
            // ignore; invalid coordinate string...
        }
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog full-screen with a translucent theme and no title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public void onPause() {
        // The timer is cancelled and replaced with a fresh one; status polling restarts in
        // onResume.
        if (progressTimer != null) {
            progressTimer.purge();
            progressTimer.cancel();
            // A cancelled Timer cannot accept new tasks, so a fresh instance is needed for later
            // scheduling.
            progressTimer = new Timer();
            pollingPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A completion that arrived while the host was paused is delivered now, and the flag is
        // cleared after dismissing.
        if (pendingSubmit) {
            if (listener != null) {
                listener.onProgress(postId, mediaType);
            } else {
                Toast.makeText(getActivity(), R.string.footage_submitted, Toast.LENGTH_LONG).show();
            }
            dismiss();
            pendingSubmit = false;
        } else if (pollingPaused && postType != 4 && observers != null) {
            // The fresh timer from onPause is cancelled and replaced before the task is scheduled,
            // starting immediately and then every 8 seconds.
            progressTimer.cancel();
            progressTimer = new Timer();
            progressTimer.scheduleAtFixedRate(new UploadJobStatusTimerTask(this), 0, 8000L);
        }
        pollingPaused = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved state is used in place of the original arguments.
        if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        } else {
            restoreArguments(getArguments());
        }
        // A file that no longer exists closes the dialog without starting any upload.
        if (new File(filePath).exists()) {
            uploadFile(filePath);
        } else {
            dismiss();
        }
    }

    Timer progressTimer = new Timer();
    private boolean pollingPaused = false;

    /**
     * Uploads the specified file to S3
     */
    private void uploadFile(String path) {
        // The null check is on the argument, while the file itself is taken from the filePath
        // field. A null argument only shows a toast and leaves the dialog open.
        if (path == null) {
            Toast.makeText(getActivity(), R.string.not_find_file_path_of_selected_file,
                    Toast.LENGTH_LONG).show();
        } else {
            File file = new File(filePath);
            String fileName = "";
            // The server-side name is the current time in milliseconds plus .mp4 or .jpg, for
            // example 12345.jpg. A file that is neither video nor image gets an empty name.
            if (MediaFileUtils.isVideoUrl(file.getName())) {
                fileName = System.currentTimeMillis() + ".mp4";
            } else if (MediaFileUtils.isImageUrl(file.getName())) {
                fileName = System.currentTimeMillis() + ".jpg";
            }
            // Metadata is sent before the transfer starts. This call also sets mediaType and the
            // dimension fields that are read below.
            collectMediaMetadata(fileName);
            String bucketName, objectKey;
            // Builds the transfer utility from the access key, secret key and token passed in the
            // arguments.
            transferUtility = S3TransferHelper.getTransferUtility(getActivity(), accessKey, secretKey, accessToken);
            mPhotoTitleTextView.setText(postTitle);
            Long currentTimeMillis = System.currentTimeMillis();
            // Post type 4 keys the object by postId and the local file name, hides the waiting
            // layout and does no polling. Other types key it by TS_postId, user id and the
            // generated name, for example prod/TS_42/7/12345.jpg, and start polling at once every
            // 8 seconds.
            if (postType == 4) {
                objectKey = "prod/" + postId + "/" + file.getName();
                bucketName = "delta.user";
                mWaitingLayout.setVisibility(View.GONE);
            } else {
                objectKey = "prod/" + "TS_" + postId
                        + "/" + userDetails.getUserId()
                        + "/" + fileName;
                bucketName = "t.a2d";
                progressTimer.scheduleAtFixedRate(new UploadJobStatusTimerTask(this), 0, 8000L);
            }
            Log.e("", objectKey + "    " + file.getName());
            pendingSubmit = false;
            ObjectMetadata metadata = new ObjectMetadata();
            // A video is marked not landscape when rotated 90 or 270 degrees. Below API 17 the
            // rotation stays "0", so such videos are always marked landscape.
            if (MediaFileUtils.isVideoUrl(filePath)) {
                String rotation = "0";
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(filePath);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    rotation = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                }
                if (rotation.equalsIgnoreCase("90") || rotation.equalsIgnoreCase("270")) {
                    metadata.addUserMetadata("isLandscape", "false");
                } else {
                    metadata.addUserMetadata("isLandscape", "true");
                }
                metadata.addUserMetadata("height", videoHeight);
                metadata.addUserMetadata("width", videoWidth);

            } else if (postType != 4) {
                metadata.addUserMetadata("height", imageHeight);
                metadata.addUserMetadata("width", imageWidth);
                if (imageHeight != null || imageWidth != null) {
                    try {
                        if (Integer.parseInt(imageHeight.replace(",", "")) > Integer.parseInt(imageWidth.replace(",", ""))) {
                            metadata.addUserMetadata("isLandscape", "false");
                        } else {
                            metadata.addUserMetadata("isLandscape", "true");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        metadata.addUserMetadata("isLandscape", "true");
                    } catch (Exception e) {
                        e.printStackTrace();
                        metadata.addUserMetadata("isLandscape", "true");
                    }
                } else {
                    metadata.addUserMetadata("isLandscape", "true");
                }
            }
            // The observer is kept so that onResume can tell an upload has started.
            // setTransferListener routes its state, progress and error callbacks to this fragment.
            TransferObserver observer = transferUtility.upload(
                    bucketName, /* The bucket to upload to */
                    objectKey, /* The key for the uploaded object */
                    file, /* The file where the data to upload exists */
                    metadata
            );
            if (observers == null) {
                observers = new ArrayList<>();
            }
            observer.setTransferListener(this);
            observers.add(observer);
        }
    }

    /**
     * Gathers the file's resolution, capture time, location and device, then sends them to the
     * backend with the post id and the generated file name. For post type 4 it does nothing.
     */
    private void collectMediaMetadata(String fileName) {
        if (postType != 4) {
            this.fileName = fileName;
            File file = new File(filePath);
            // Defaults used when reading fails: location 0,0, resolution "1920 * 1080" and a
            // capture time of now.
            Double latitude = 0.0, longitude = 0.0;
            String pixels = "1920 * 1080";
            long dateTakenByTimeStamp = System.currentTimeMillis();
            HashMap<String, Object> map = new HashMap<>();
            map.put("isExifData", false);
            MediaFileUtils.getMimeType(filePath);
            // A video is detected by "mp4" anywhere in the path. The same test picks mediaType and
            // mediaFormat further down.
            if (filePath.contains("mp4")) {
                //Pixel, Resolution
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(filePath);
                    pixels = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + " * "
                            + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                    // Scans every row of the external video store and keeps the location and date
                    // of each row whose DATA path equals filePath, so if several match, the last
                    // one wins.
                    Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int latColTag = cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE);
                            int longColTag = cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE);
                            int datetakenColTag = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                            int dataPathColTag = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                            do {
                                if (cursor.getString(dataPathColTag).equalsIgnoreCase(filePath)) {
                                    latitude = cursor.getDouble(latColTag);
                                    longitude = cursor.getDouble(longColTag);
                                    dateTakenByTimeStamp = cursor.getLong(datetakenColTag);
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                    // isExifData becomes true once this block finishes without throwing, whether
                    // or not a matching store row was found.
                    map.put("isExifData", true);
                } catch (Exception ex) {
                    Log.e("error", ex.toString());
                }
            } else {
                try {
                    ExifInterface exifInterface = new ExifInterface(filePath);
                    //Resolution
                    pixels = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH) + " * "
                            + exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                    imageHeight = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
                    imageWidth = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
                    // An EXIF size of "0" is replaced with the value from CommonUtils.
                    if (imageHeight.equalsIgnoreCase("0")) {
                        imageHeight = String.valueOf(CommonUtils.screenHeight);
                    }
                    if (imageWidth.equalsIgnoreCase("0")) {
                        imageWidth = String.valueOf(CommonUtils.screenWidth);
                    }
                    // Each of the three date tags overwrites date, so the last match found in
                    // directory and tag order is used.
                    Metadata metadata = ImageMetadataReader.readMetadata(new File(filePath));
                    String date = null;
                    try {
                        for (Directory directory : metadata.getDirectories()) {
                            for (Tag tag : directory.getTags()) {
                                if (tag.getTagName() == "Date/Time Original") {
                                    date = tag.getDescription();
                                } else if (tag.getTagName() == "Date/Time") {
                                    date = tag.getDescription();
                                } else if (tag.getTagName() == "Date/Time Digitized") {
                                    date = tag.getDescription();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Falls back to the ExifInterface DATETIME attribute. The analytics event
                    // records true when the directory scan found a date and false when it did not.
                    if (date == null) {
                        date = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                        try {
                            AnalyticsEvents.logImageDateFormat(userDetails.getUserId(), date, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            AnalyticsEvents.logImageDateFormat(userDetails.getUserId(), date, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (date != null) {
                        // DateFormatter picks a pattern that matches the raw string. The date is
                        // parsed with it, reformatted as yyyy:MM:dd HH:mm:ss and parsed again, all
                        // in UTC. An unknown pattern or a parse error keeps the default capture
                        // time of now.
                        String dateFormat = DateFormatter.lookupByPattern(date);
                        try {
                            if (dateFormat != null) {
                                SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
                                outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
                                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String dateString = inputFormat.format(outputFormat.parse(date));
                                Date dt = inputFormat.parse(dateString);
                                dateTakenByTimeStamp = dt.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //Latlong
                    Location exifLocation = getExifLocation(exifInterface);
                    // With no usable GPS data, the coordinates sent are 0,0.
                    if (exifLocation == null) {
                        latitude = 0.0;
                        longitude = 0.0;
                    } else {
                        latitude = exifLocation.getLatitude();
                        longitude = exifLocation.getLongitude();
                    }
                    map.put("isExifData", true);
                } catch (Exception ex) {
                    Log.e("", ex.toString());
                }
            }
            // The device model is read from EXIF for videos too. An IOException or a missing tag
            // falls back to the device name from AppUtils.
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                deviceModel = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
            } catch (IOException e) {
                e.printStackTrace();
                deviceModel = AppUtils.getDeviceName();
            }
            if (deviceModel == null) {
                deviceModel = AppUtils.getDeviceName();
            }
            // A file counts as captured in the app only when its path contains "/RenvoVio".
            map.put("isCapturedFromApp", filePath.contains("/RenvoVio"));
            map.put("isLatLongManuallyEntered", locationManuallyAdded);
            map.put("isMediaEdited", false);
            // The TS link type is added only for post type 3.
            if (postType == 3) {
                map.put("linkModuleType", "TS");
            }

            if (filePath.contains("mp4")) {
                map.put("mediaType", "Video");
                mediaType = 2;
            } else {
                map.put("mediaType", "Image");
                mediaType = 1;
            }
            map.put("mediaDevice", deviceModel);
            if (filePath.contains("mp4")) {
                map.put("mediaFormat", "mp4");
            } else {
                map.put("mediaFormat", "jpg");
            }
            map.put("mediaResolution", pixels);
            map.put("mediaSizeUnit", "Kb");
            map.put("mediaPixel", pixels);
            // The size is sent in whole kilobytes by integer division, so 1,536,000 bytes gives
            // 1500.
            map.put("mediaSize", file.length() / 1024L);
            map.put("capturedTimestamp", dateTakenByTimeStamp);

            // Sent as true whether the coordinates came from the file or are the 0,0 defaults.
            map.put("doesContainsLocation", true);
            map.put("mediaLatitude", latitude);
            map.put("mediaLongitude", longitude);
            map.put("referenceId", postId);
            map.put("fileName", this.fileName);
            map.put("isMediaEdited", false);
            map.put("userId", userDetails.getUserId());
            // Authenticated with the access_token from pref rather than the S3 token in the
            // arguments; the response goes to UploadJobMetaDataCallback.
            renvoVioService.updateMetaData(pref.getValue("access_token", ""), map)
                    .enqueue(new UploadJobMetaDataCallback(this));
        }
    }

    /**
     * Saves the fields that restoreArguments reads, except the manual-location flag, which
     * therefore keeps its default after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FILE_PATH, filePath);
        outState.putLong(POST_ID, postId);
        outState.putInt(POST_TYPE, postType);
        outState.putString(ACCESS_TOKEN, accessToken);
        outState.putString(SHARE_URL, shareUrl);
        outState.putString(SECRET_KEY, secretKey);
        outState.putString(ACCESS_KEY, accessKey);
        outState.putString(POST_TITLE, postTitle);
        outState.putString(SHARE_METADATA, shareMetadata);
    }

    /**
     * A field is overwritten only when its key is present, so a missing key leaves the current
     * value. A null bundle changes nothing.
     */
    private void restoreArguments(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(FILE_PATH)) {
                filePath = bundle.getString(FILE_PATH);
            }

            if (bundle.containsKey(POST_TYPE)) {
                postType = bundle.getInt(POST_TYPE);
            }

            if (bundle.containsKey(POST_ID)) {
                postId = bundle.getLong(POST_ID);
            }

            if (bundle.containsKey(ACCESS_TOKEN)) {
                accessToken = bundle.getString(ACCESS_TOKEN);
            }

            if (bundle.containsKey(SHARE_URL)) {
                shareUrl = bundle.getString(SHARE_URL);
            }

            if (bundle.containsKey(ACCESS_KEY)) {
                accessKey = bundle.getString(ACCESS_KEY);
            }

            if (bundle.containsKey(SECRET_KEY)) {
                secretKey = bundle.getString(SECRET_KEY);
            }

            if (bundle.containsKey(POST_TITLE)) {
                postTitle = bundle.getString(POST_TITLE);
            }

            if (bundle.containsKey(SHARE_METADATA)) {
                shareMetadata = bundle.getString(SHARE_METADATA);
            }

            if (bundle.containsKey(IS_LOCATION_MANUALLY_ADDED)) {
                locationManuallyAdded = bundle.getBoolean(IS_LOCATION_MANUALLY_ADDED);
            }
        }
    }

    @Override
    public final Integer getLayoutResource() {
        return R.layout.fragment_upload_job;
    }

    /**
     * Share opens InviteFriendActivity with a slide transition and logs the invite only for post
     * type 3. Close asks whether to minimize or cancel the upload, and the two listeners handle
     * the choices.
     */
    @OnClick({R.id.close_button, R.id.share_invite_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_invite_button:
                if (postType == 3) {
                    AnalyticsEvents.logJobSendInvitation(userDetails.getUserId(), shareUrl);
                }
                startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case R.id.close_button:
                AppUtils.showMessageDialog(getActivity(), "",
                        getActivity().getResources().getString(
                                R.string.delete_conform_message),
                        getActivity().getResources().getString(
                                R.string.minimize),
                        getActivity().getResources().getString(
                                R.string.cancel_upload), true, true,
                        new UploadJobConfirmListener(this),
                        new UploadJobCancelListener(this));
                break;
            default:
                break;

        }
    }

    /**
     * Deletes the task media record of the given post
     */
    public final void deleteMedia(long postId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("linkModuleType", "TS");
        map.put("referenceId", postId);
        map.put("userId", userDetails.getUserId());
        map.put("fileName", fileName);
        renvoVioService.deleteTaskMedia(pref.getValue("access_token", ""), map)
                .enqueue(new UploadJobDeleteMediaCallback(this));
    }

    /**
     * Track the submit footage event, also pushed to GTM
     *
     * @param imageOrVideo whether image or video
     * @param status       status of submit footage
     */
    final void trackSubmission(String imageOrVideo, String status) {
        // The analytics event and the Tag Manager push are guarded separately, so a failure in one
        // does not skip the other.
        try {
            AnalyticsEvents.logSubmitFootageStatus(userDetails.getUserId(), postId, postTitle, imageOrVideo, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FragmentActivity activity = getActivity();
            String userId = String.valueOf(userDetails.getUserId());
            String jobId = String.valueOf(postId);
            String jobTitle = postTitle;
            TagManager.getInstance(activity).getDataLayer()
                    .pushEvent("submitJob",
                            DataLayer.mapOf("userId", userId, "jobId", jobId, "jobTitle", jobTitle,
                                    "submissionStatus", status, "uploadType", imageOrVideo,
                                    "screenName", "Job submission screen"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
