/*
 * Camera screen for a single job task, acting as the CameraView that CameraController reports to.
 * onCreate reads the task id and title from the host intent and creates the controller; onResume
 * starts the controller's background thread and either opens the camera at once or installs the
 * surface listener, and onPause stops the thread. Every control tap arrives in onClick. Photos,
 * recordings and gallery picks end in uploadMedia, which asks for confirmation before handing the
 * file to the upload listeners.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.AutoFitTextureView;
import com.renvovio.app.android.ui.start.home.CameraController;
import com.renvovio.app.android.ui.start.home.CameraView;
import com.renvovio.app.android.ui.start.home.FlashMode;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.io.File;

import javax.inject.Inject;

public class JobCameraFragment extends BaseFragment implements CameraView {

    final static String TAG = JobCameraFragment.class.getSimpleName();
    /**
     * Codes 2, 3 and 5 tag permission requests and 10000 to 10002 tag picker results;
     * onRequestPermissionsResult and onActivityResult branch on them, so they must stay distinct
     * within each group.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int REQUEST_AUDIO_PERMISSION = 3;
    private static final int REQUEST_STORAGE_PERMISSION_INTENT = 5;
    private static final int SELECT_IMAGE_FROM_GALARY = 10000;
    private static final int SELECT_VIDEO = 10002;
    private static final int SELECT_SUPPORTED_START_ACTION = 10001;
    /**
     * Built once with 90000 and 1000, given this fragment, and started in onRecordingStarted.
     */
    final VideoRecordTimer countDownTimer = new VideoRecordTimer(this, 90000, 1000);
    @Bind(R.id.texture)
    AutoFitTextureView mTextureView;
    @Bind(R.id.record_video)
    ImageButton btnRecordVideo;
    @Bind(R.id.capture)
    Button btnCapture;
    @Bind(R.id.toggle_camera)
    ImageButton btnToggleCameta;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.flash_button)
    ImageButton mFlashImageButton;
    @Bind(R.id.video_mode)
    TextView mVideoModeTextView;
    @Bind(R.id.time_count_textview)
    TextView mVideoTime;
    @Bind(R.id.camera_mode)
    TextView mCameraModeTextView;
    @Bind(R.id.rlMain)
    RelativeLayout rlMain;
    /**
     * Created in onCreate and detached in onDestroy; every camera action goes through it.
     */
    CameraController cameraController;
    /**
     * Filled from intent extras in onCreate and passed on to uploadMedia for gallery picks.
     */
    long taskId;
    String taskTitle;
    UserDetails userDetails;
    @Inject
    Pref pref;
    /**
     * Set when the storage request under code 5 is denied, so the next onResume skips reopening
     * the camera; onResume clears it, so exactly one resume is skipped.
     */
    private boolean skipResume;

    public static JobCameraFragment newInstance() {
        return new JobCameraFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetails = AppUtils.getUserDetails(pref);
        cameraController = CommonUtils.createCameraController(this);
        // getExtras is used without a null check, so the host must start this screen with extras;
        // a missing task_id reads as 0 and a missing task_title as null.
        taskId = getActivity().getIntent().getExtras().getLong("task_id");
        taskTitle = getActivity().getIntent().getExtras().getString("task_title");

        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_CAMERA.toString());

    }

    @OnClick({R.id.capture, R.id.record_video, R.id.flash_button, R.id.video_mode, R.id.camera_mode, R.id.upload_button, R.id.toggle_camera})
    void onClick(View view) {
        Log.d(TAG, "onclick");
        switch (view.getId()) {
            case R.id.camera_mode:
                cameraController.enableAutoFocus();
                break;
            case R.id.video_mode:
                startVideoMode();
                break;
            case R.id.flash_button:
                cameraController.toggleFlashMode(mFlashImageButton);
                break;

            case R.id.capture:
                // The capture button stays disabled until onPictureSaved re-enables it, so a
                // second tap cannot start another capture while one is in progress.
                if (hasStoragePermission()) {
                    cameraController.takePicture();
                    btnCapture.setEnabled(false);
                } else
                    requestStoragePermission();
                break;
            case R.id.record_video:
                // The record button toggles on the controller's own recording state, not on a flag
                // kept here.
                if (cameraController.isRecording()) {
                    cameraController.stopVideoRecording();
                } else {
                    cameraController.startVideoRecording();
                }
                break;

            case R.id.toggle_camera:
                cameraController.switchCamera();
                break;
            case R.id.upload_button:
                // The picker opens only when requestStoragePermission returns true.
                if (requestStoragePermission()) {
                    // Below API 23 the system picker is launched directly; from API 23 the user
                    // first chooses photo or video from a list dialog, and MediaTypeDialogListener
                    // receives the three item labels.
                    if (Build.VERSION.SDK_INT < 23) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/* video/*");
                            startActivityForResult(intent, SELECT_IMAGE_FROM_GALARY);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("image/* video/*");
                                startActivityForResult(intent, SELECT_SUPPORTED_START_ACTION);
                            }

                        }
                    } else {
                        final CharSequence[] items = {getActivity().getResources().getString(R.string.photo), getActivity().getResources().getString(R.string.video),
                                getActivity().getResources().getString(R.string.cancel)};

                        AppUtils.showListDialog(getActivity(), items, getActivity().getResources().getString(R.string.txt_select_media), new MediaTypeDialogListener(this, items));
                    }
                }
                break;
        }
    }

    // Opens the gallery to pick an image
    void pickImageFromGallery() {
        // Its result comes back under SELECT_SUPPORTED_START_ACTION, so the path is resolved by
        // MediaFileUtils.getPath and isImageFile decides image or video.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_SUPPORTED_START_ACTION);
    }

    // Opens the document picker to choose a video
    void pickVideo() {
        // Results arrive under SELECT_VIDEO and are always uploaded as video, with no image check.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, SELECT_VIDEO);
    }

    /**
     * Storage is checked first and audio only once storage is held. When an audio request comes
     * back granted, onRequestPermissionsResult calls this again, so disabling autofocus happens on
     * that second pass.
     */
    private void startVideoMode() {
        if (hasStoragePermission()) {
            if (requestAudioPermission()) {
                cameraController.disableAutoFocus();
            }
        } else
            requestStoragePermission();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // Intentionally saves no state.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextureView.setAlpha(1f);
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "[onResume]");

        // When the texture already has a surface the camera opens now; otherwise the surface and
        // touch listeners are installed and no camera is opened in this call.
        if (!skipResume) {
            cameraController.startBackgroundThread();
            if (mTextureView.isAvailable()) {
                openCamera();
            } else {
                mTextureView.setSurfaceTextureListener(surfaceTextureListener);
                mTextureView.setOnTouchListener(touchListener);
            }
        }

        // Cleared after every resume, so one denial skips exactly one resume.
        skipResume = false;
    }

    @Override
    public void onPause() {
        Log.d(TAG, "[onPause]");
        // The background thread is stopped before the superclass pause, and onResume starts it
        // again.
        cameraController.stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        cameraController.detachView();
        super.onDestroy();
    }

    final void openCamera() {

        // Both storage and media permissions are needed; without media permissions a request is
        // made and the camera stays closed. The camera opens at the texture view's current pixel
        // size.
        if (requestStoragePermission()) {

            if (hasMediaPermissions()) {
                cameraController.startBackgroundThread();
                cameraController.openCamera(mTextureView.getWidth(), mTextureView.getHeight());
            } else
                requestMediaPermissions();
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_camera;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        // Null when the texture field is not bound.
        return mTextureView == null ? null : mTextureView.getSurfaceTexture();
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final File getOutputDirectory() {
        File mediaStorageDir;
        // Mounted external storage uses MediaFileUtils.appStorageDir; any other state, read-only
        // or removed included, uses appDataDir.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            mediaStorageDir = new File(MediaFileUtils.appStorageDir);
        } else {
            mediaStorageDir = new File(MediaFileUtils.appDataDir);
        }

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // The mkdirs result is only logged; the directory is returned even when creation
            // failed.
            boolean created = mediaStorageDir.mkdirs();
            Log.i(TAG, "Directory is created? " + created);
        }
        return mediaStorageDir;
    }

    @Override
    public final void onPictureSaved(File file) {
        Log.d(TAG, "Photo saved at " + file.getAbsolutePath());
        // Preview resumes and the capture button is re-enabled, releasing the lock set in onClick;
        // PhotoScanListener then receives the media scan result for the saved file.
        cameraController.resumePreview();
        btnCapture.setEnabled(true);
        MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, null, new PhotoScanListener(this));
    }

    void uploadMedia(String path, long taskId, String taskName, String pickerType, String mediaType) {

        // Without a connection only a toast is shown; otherwise a yes/no dialog asks for
        // confirmation. UploadConfirmDialogListener receives the path, task, picker type and media
        // type, while CameraUploadFailListener gets the task and media type but no path.
        if (!AppUtils.isInternetConnected(getActivity()))
            showToast(getResources().getString(R.string.no_internet));
        else
            AppUtils.showMessageDialog(getActivity(), "", getActivity().getResources().getString(R.string.are_you_sure_want_to_upload_this_footage), getActivity().getResources().getString(R.string.yes),
                    getActivity().getResources().getString(R.string.no), false, true, new UploadConfirmDialogListener(this, taskId, taskName, mediaType, pickerType, path), new CameraUploadFailListener(this, taskId, taskName, mediaType));
    }

    @Override
    public final void onVideoSaved(File file) {
        // Posted to the UI thread so VideoScanRunnable can touch views whichever thread the
        // controller reports from.
        File myVideo = new File(file.getAbsolutePath());
        getActivity().runOnUiThread(new VideoScanRunnable(this, myVideo));
    }

    @Override
    public final void setFlashSupported(boolean result) {
        // GONE rather than INVISIBLE, so the button gives up its layout space when flash is
        // unsupported.
        if (result) {
            mFlashImageButton.setVisibility(View.VISIBLE);
        } else {
            mFlashImageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRecordingStarted() {
        // Views are changed directly, so this must run on the UI thread. Every control but the
        // record button is hidden, the time text starts at 00:00:05 as the timer starts, and the
        // record button takes the stop drawable.
        btnCapture.setVisibility(View.INVISIBLE);
        btnToggleCameta.setVisibility(View.INVISIBLE);
        mFlashImageButton.setVisibility(View.INVISIBLE);
        mCameraModeTextView.setVisibility(View.INVISIBLE);
        mVideoModeTextView.setVisibility(View.INVISIBLE);
        mVideoTime.setVisibility(View.VISIBLE);
        mVideoTime.setText("00:00:05");
        countDownTimer.start();
        btnRecordVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.stop_video_record_button));
    }

    @Override
    public final void onRecordingStopped() {
        // Posted to the UI thread, where CameraResetRunnable does the reset.
        getActivity().runOnUiThread(new CameraResetRunnable(this));
    }

    @Override
    public final void setTextureMatrix(Matrix matrix) {
        // TextureTransformRunnable applies the matrix on the UI thread.
        getActivity().runOnUiThread(new TextureTransformRunnable(this, matrix));
    }

    @Override
    public final void setAutoFocusEnabled(boolean result) {
        // True is photo mode: capture shown, record hidden, photo label highlighted. False is
        // video mode: the record button gets back its capture drawable, replacing any stop
        // drawable set in onRecordingStarted, and the video label is highlighted.
        if (result) {
            btnCapture.setVisibility(View.VISIBLE);
            btnRecordVideo.setVisibility(View.INVISIBLE);
            mCameraModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            mVideoModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_30));
        } else {
            btnRecordVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.camera_capture_button));
            btnCapture.setVisibility(View.INVISIBLE);
            btnRecordVideo.setVisibility(View.VISIBLE);
            mVideoModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            mCameraModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_30));
        }
    }

    @Override
    public final void onFlashModeChanged(FlashMode mode) {
        // ALWAYS and AUTOMATIC have their own icons; any other mode, null included, shows the off
        // icon.
        if (mode == FlashMode.ALWAYS) {
            mFlashImageButton.setImageResource(R.drawable.ic_flash_on_white_24dp);
        } else if (mode == FlashMode.AUTOMATIC) {
            mFlashImageButton.setImageResource(R.drawable.ic_flash_auto_white_24dp);
        } else {
            mFlashImageButton.setImageResource(R.drawable.ic_flash_off_white_24dp);
        }
    }

    private void onMediaPicked(String path, String extension) {
        // A null path is ignored with no message, and a path to a file that does not exist shows
        // invalid_file. For example, an empty gallery cursor leaves the path as an empty string,
        // new File("").exists() is false, so the user sees both invalid_selected_path and
        // invalid_file.
        if (path != null) {
            File file = new File(path);
            if (file.exists())
                uploadMedia(path, taskId, taskTitle, "Gallery", extension);
            else
                showToast(getString(R.string.invalid_file));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // Only a grant retries video mode; a denial or an empty result does nothing.
            case REQUEST_AUDIO_PERMISSION:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        startVideoMode();
                }
                break;
            case REQUEST_STORAGE_PERMISSION:
                // Exactly two results are expected; any denial, or any other count, cancels and
                // finishes the host activity. The break inside the loop only leaves the loop, so
                // finish runs once.
                if (grantResults.length == 2) {
                    for (int result : grantResults)
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            getActivity().setResult(Activity.RESULT_CANCELED);
                            getActivity().finish();
                            break;
                        }
                } else {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
                break;
            case REQUEST_STORAGE_PERMISSION_INTENT:
                // A grant returns at once; a denial shows the storage message and sets skipResume
                // so the resume after the permission dialog does not reopen the camera. An empty
                // result changes nothing.
                if (grantResults.length > 0) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        showSnackbar(rlMain, getString(R.string.storage_permission_msg));
                        skipResume = true;
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_IMAGE_FROM_GALARY:
                if (resultCode == Activity.RESULT_OK) {
                    // The upload path comes from the DATA column of a MediaStore query, while the
                    // image-or-video choice comes from MediaFileUtils.getPath on the same uri, so
                    // the two come from different lookups.
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        Uri selectedImage = selectedImageUri;
                        String filePath = "";
                        if (selectedImage != null) {
                            Cursor cursor = getActivity()
                                    .getContentResolver()
                                    .query(selectedImage,
                                            new String[]{android.provider.MediaStore.Images.Media.DATA},
                                            null, null, null);
                            // A null or empty cursor shows invalid_selected_path and leaves
                            // filePath empty, which onMediaPicked then rejects.
                            if (cursor != null && cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                try {
                                    filePath = cursor.getString(0);
                                    Log.e("image path", "" + filePath);
                                } catch (Exception e) {
                                    e.getStackTrace();
                                }

                                cursor.close();
                            } else {
                                showToast(getResources().getString(R.string.invalid_selected_path));
                            }
                        }
                        if (MediaFileUtils.isImageFile(MediaFileUtils.getPath(getActivity(), selectedImageUri))) {
                            onMediaPicked(filePath, "Image");
                        } else {
                            onMediaPicked(filePath, "Video");
                        }

                    }
                }
                break;
            case SELECT_SUPPORTED_START_ACTION:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Any path that isImageFile rejects is uploaded as video.
                        String path = MediaFileUtils.getPath(getActivity(), uri);
                        if (MediaFileUtils.isImageFile(path))
                            onMediaPicked(path, "Image");
                        else
                            onMediaPicked(path, "Video");
                    }
                }
                break;
            case SELECT_VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = MediaFileUtils.getPath(getActivity(), uri);
                        // Picks from pickVideo are always labelled video.
                        onMediaPicked(path, "Video");
                    }

                }
                break;
        }
    }

    /**
     * Both listeners are built at field initialization with this fragment; onResume installs them
     * on the texture only when the surface is not yet available.
     */
    private final View.OnTouchListener touchListener = new ZoomTouchListener(this);

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new PreviewSurfaceListener(this);
}
