/*
 * Runs the home camera screen: a live preview, photo capture, video recording with a 90-second
 * countdown, a strip of thumbnails for what was captured, and navigation from its labels and from
 * notification launches to other screens. The fragment is the view for a CameraController.
 * updateCameraState creates it, starts its background thread and opens the camera once the preview
 * surface exists. The controller then reports back through onPictureSaved, onVideoSaved, the
 * recording callbacks and the flash and focus setters. Each saved file becomes a MediaInfo in
 * capturedMedia, tagged with the latest fused-location fix when one is known, and openPreview
 * hands the batch to a preview screen and starts a new one. A permissionPending flag, set when
 * permissions are refused, makes the next onResume skip its work once.
 */
package com.renvovio.app.android.ui.start.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.AutoFitTextureView;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.job.JobListActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.ui.start.profile.EarningActivity;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.ui.start.search.SearchmarketPlaceActivity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.location.FusedLocationProvider;
import com.renvovio.app.android.utils.location.LocationCallBack;
import com.renvovio.app.android.utils.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import net.yazeed44.imagepicker.util.Picker;

public class CameraFragment extends BaseFragment implements CameraView, LocationCallBack {

  private static final String TAG = CameraFragment.class.getSimpleName();
  @Bind(R.id.texture) AutoFitTextureView mTextureView;
  @Bind(R.id.record_video) ImageView btnRecordVideo;
  @Bind(R.id.capture) ImageView btnCapture;
  @Bind(R.id.toggle_camera) ImageButton btnToggleCamera;
  @Bind(R.id.camera_mode) TextView mCameraModeTextView;
  @Bind(R.id.video_mode) TextView mVideoModeTextView;
  @Bind(R.id.flash_button) ImageButton mFlashImageButton;
  @Bind(R.id.time_count_textview) TextView mVideoTime;

  @Bind(R.id.tvCameraPermissionNotAvailable) TextView tvCameraPermissionNotAvailable;
  @Bind(R.id.llNoPermission) LinearLayout llNoPermission;
  @Bind(R.id.btnPermission) Button btnPermission;
  @Bind(R.id.viewBackGroundCamera) View viewBackGroundCamera;
  @Bind(R.id.viewBackGroundVideo) View viewBackGroundVideo;
  /**
   * Last known position. A value of 0.0 in either coordinate is read as no fix, so media saved
   * before the first location update, or at exactly 0 latitude or longitude, gets no location tag.
   */
  double latitude = 0.0, longitude = 0.0;
  @Inject RenvoVioService service;
  @Inject Pref pref;
  @Bind(R.id.tvFeed) TextView tvFeed;
  @Bind(R.id.tvTasks) TextView tvTasks;
  @Bind(R.id.tvUpload) TextView tvUpload;
  @Bind(R.id.tvMe) TextView tvMe;
  @Bind(R.id.rlMain) RelativeLayout rlMain;
  @Bind(R.id.flCapturedImages) FrameLayout flCapturedImages;
  @Bind(R.id.ivImage) CircleImageView ivImage;
  @Bind(R.id.ivImageNext) CircleImageView ivImageNext;
  /**
   * Set when a permission result is refused. The next onResume then skips its camera, location and
   * routing work, and that same onResume clears the flag again, so only one pass is skipped.
   */
  private boolean permissionPending;
  private FusedLocationProvider locationProvider;
  /**
   * Media captured since the last preview. addCapturedMedia fills it and openPreview empties it
   * after starting the preview screen. It is declared as an ArrayList because openPreview casts it
   * to one for the intent.
   */
  private List<MediaInfo> capturedMedia = new ArrayList<>();
  /**
   * Countdown shown while recording: 90 * 1000 = 90,000 ms in all, ticking every 1,000 ms, the
   * same 90-second length the gallery picker below allows for videos.
   */
  final VideoCountDownTimer videoTimer = new VideoCountDownTimer(this, 90 * 1000, 1000, (byte) 0);
  CameraController cameraController;
  /**
   * Installed on the texture view only when its surface is not yet available, so the camera can be
   * opened once it is.
   */
  private final TextureView.SurfaceTextureListener textureListener =
      new CameraTextureListener(this);

  private final View.OnTouchListener touchListener = new CameraTouchListener(this);

  /**
   * Re-enables the controls and hides the thumbnail strip until something is captured. When
   * online, it fetches the display URLs in the background, but only if the stored terms-of-use or
   * privacy-policy value is still empty. When offline, it just shows a toast and fetches nothing.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mFlashImageButton.setEnabled(true);
    mCameraModeTextView.setEnabled(true);
    mVideoModeTextView.setEnabled(true);
    tvMe.setEnabled(true);
    btnCapture.setEnabled(true);
    btnRecordVideo.setEnabled(true);
    btnToggleCamera.setEnabled(true);
    tvFeed.setEnabled(true);
    tvUpload.setEnabled(true);
    flCapturedImages.setVisibility(View.GONE);
    if (!AppUtils.isInternetConnected(getActivity())) {
      showToast(getResources().getString(R.string.no_internet));
    } else {
      if (pref.getValue("termsofuse", "").isEmpty() || pref.getValue(
          "privacypolicy", "").isEmpty()) {
        service.getDisplayURLS().enqueue(new DisplayUrlsCallback(this));
      }
    }
  }

  public static CameraFragment newInstance() {
    return new CameraFragment();
  }

  /**
   * The controller is created here only when media permissions are already held; otherwise
   * updateCameraState creates it on a later resume. The location provider is built on every
   * create, before onStart uses it.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (hasMediaPermissions()) {
      // creates the camera controller bound to this view
      cameraController = CommonUtils.createCameraController(this);
    }
    locationProvider = new FusedLocationProvider(this);
    locationProvider.buildGoogleClient();
  }

  @Override public final Integer getLayoutResId() {
    return R.layout.fragment_camera;
  }

  @Override public void onStart() {
    super.onStart();
    CommonUtils.trackScreen(getActivity(), "Camera screen", AppUtils.getUserId(pref));
    if (locationProvider != null) locationProvider.onStart();
  }

  /**
   * Order matters: location updates resume, categories load if none are stored, the camera is
   * brought up, a notification launch is routed, and finally location permission is checked. All
   * of this is skipped when permissionPending is set, and the flag is cleared at the end either
   * way.
   */
  @Override public void onResume() {
    super.onResume();
    if (!permissionPending) {
      if (locationProvider != null) locationProvider.onResume();
      if (TextUtils.isEmpty(pref.getValue("category", "")))
        AppUtils.fetchNewsStockCategories(getActivity(), service, pref);
      updateCameraState();
      // Only a launch whose intent carries FromNotification = true is routed. The checks below are
      // tried in order and the first match wins, so a bundle holding both mediaId and taskId opens
      // JobDisplayActivity with both values rather than ActivityJobDetailsActivity.
      if (getActivity().getIntent() != null && getActivity().getIntent()
          .hasExtra("FromNotification") && getActivity().getIntent()
          .getBooleanExtra("FromNotification", false)) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
          try {
            // A failure while marking the notification read is printed and does not stop the
            // navigation that follows.
            if (bundle.containsKey("id")) markNotificationRead(bundle.getLong("id"));
          } catch (Exception e) {
            e.printStackTrace();
          }
          if (bundle.getBoolean("navigateToWallate")) {
            // The earnings screen opens only when requireLogin returns true.
            if (requireLogin(pref, 15,
                Constants.SIGNUP_LOGIN_SCREEN.MENU_SCREEN.toString())) {
              startActivity(new Intent(getActivity(), EarningActivity.class));
              getActivity().overridePendingTransition(R.anim.enter_from_right,
                  R.anim.exit_to_left);
            }
          } else if (bundle.containsKey("newsStockId")) {
            // A newsStockId that comes with a licenseRequestId opens the purchase details. Without
            // one it opens the upload details, passing instShare, which is false when the bundle
            // lacks that key.
            if (bundle.containsKey("licenseRequestId")) {
              Intent detailIntent = new Intent(getContext(), PurchasedDetailsActivity.class);
              detailIntent.putExtra("newsStockId", bundle.getLong("newsStockId"));
              detailIntent.putExtra("licenseRequestId", bundle.getLong("licenseRequestId"));
              detailIntent.putExtra("fromView", true);
              startActivity(detailIntent);
            } else {
              Intent newsStockDetail = new Intent(getContext(), UploadNewstockDetailActivity.class);
              newsStockDetail.putExtra("newsStockId", bundle.getLong("newsStockId"));
              newsStockDetail.putExtra("fromView", true);
              newsStockDetail.putExtra("instShare", bundle.getBoolean("instShare"));
              startActivity(newsStockDetail);
            }
          } else if (bundle.containsKey("mediaId")) {
            Intent jobDisplay = new Intent(getContext(), JobDisplayActivity.class);
            jobDisplay.putExtra("taskId", bundle.getLong("taskId"));
            jobDisplay.putExtra("mediaId", bundle.getLong("mediaId"));
            startActivity(jobDisplay);
          } else if (bundle.containsKey("taskId")) {
            Intent jobDisplay = new Intent(getContext(), ActivityJobDetailsActivity.class);
            jobDisplay.putExtra("taskId", bundle.getLong("taskId"));
            startActivity(jobDisplay);
          }
        }
        // Clears the flag on the activity's intent so a later resume does not route the same
        // notification again.
        getActivity().getIntent().putExtra("FromNotification", false);
      }
      CommonUtils.trackScreen(Constants.SCREEN_NAME.CAMERA.toString());
      try {
        // A missing fine-location permission only shows a snackbar here; this method makes no
        // permission request.
        if (!CommonUtils.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
          permissionPending = true;
          showSnackbar(rlMain, getString(R.string.location_permission_msg));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    permissionPending = false;
  }

  /**
   * Stops the controller's background thread before the fragment pauses; updateCameraState starts
   * it again on the next resume.
   */
  @Override public void onPause() {
    Log.d(TAG, "[onPause]");
    if (hasMediaPermissions() && cameraController != null) cameraController.stopBackgroundThread();
    if (locationProvider != null) locationProvider.onPause();
    super.onPause();
  }

  /**
   * The location provider is torn down only inside this branch, that is, only when a camera
   * controller was created.
   */
  @Override public void onDestroy() {
    if (cameraController != null) {
      cameraController.detachView();
      locationProvider.onDestroy();
    }
    super.onDestroy();
  }

  @Override public void onStop() {
    locationProvider.onStop();
    super.onStop();
  }

  /**
   * Keeps the fix in the fields used to tag new media, and also stores both values as strings in
   * preferences under DeviceLatitude and DeviceLongitude.
   */
  @Override public void onLocationChanged(final Location location) {
    latitude = location.getLatitude();
    longitude = location.getLongitude();
    pref.setValue("DeviceLatitude", String.valueOf(latitude));
    pref.setValue("DeviceLongitude", String.valueOf(longitude));
  }

  @Override public void askForLocationPermission() {

  }

  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    Log.i(getClass().getSimpleName(), "onConnectionFailed: Failed to get location");
  }

  /**
   * Single handler for the fourteen ids listed, branching on the tapped view's id. The camera
   * cases act through cameraController, which exists only after media permissions were granted.
   */
  @OnClick(
      { R.id.btnPermission, R.id.flash_button, R.id.toggle_camera, R.id.video_mode, R.id.camera_mode,
          R.id.tvFeed, R.id.tvTasks, R.id.capture, R.id.record_video, R.id.tvMe,
          R.id.flCapturedImages, R.id.tvUpload, R.id.ivImage, R.id.ivImageNext })
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnPermission:
        openAppSettings();
        break;
      // All three thumbnail views open the same preview of the current batch, marked as camera
      // media.
      case R.id.ivImageNext:
      case R.id.flCapturedImages:
      case R.id.ivImage:
        openPreview(capturedMedia, true);
        break;
      case R.id.tvUpload:
        // The picker opens only when requestStoragePermission returns true. It allows at most 5
        // items, including videos of up to 90 * 1000 = 90,000 ms, and reports the choice to
        // GalleryPickListener. Any error while building or starting it is printed and swallowed.
        if (requestStoragePermission()) {
          try {
            Picker.Builder pickerBuilder = new Picker.Builder(getActivity(), new GalleryPickListener(this, (byte) 0),
                R.style.MyMaterialTheme);
            pickerBuilder.setLimit(5);
            pickerBuilder.setAlbumImagesCountTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            pickerBuilder.setFabBackgroundColor(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            pickerBuilder.setImageBackgroundColorWhenChecked(
                ContextCompat.getColor(getActivity(), R.color.light_blue_transparent));
            pickerBuilder.setImageCheckColor(
                ContextCompat.getColor(getActivity(), R.color.transparent));
            pickerBuilder.setCheckIconTintColor(
                ContextCompat.getColor(getActivity(), R.color.gray_50));
            pickerBuilder.setBackBtnInMainActivity(true);
            pickerBuilder.setVideosEnabled(true);
            pickerBuilder.setVideoLengthLimitInMilliSeconds(90 * 1000);
            Picker picker = pickerBuilder.build();
            picker.startActivity();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      case R.id.tvFeed:
        AnalyticsEvents.logFeedClick(pref);
        startActivity(new Intent(getActivity(), SearchmarketPlaceActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
        break;
      case R.id.tvTasks:
        AnalyticsEvents.logJobsClick(pref);
        startActivity(new Intent(getActivity(), JobListActivity.class));
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        break;
      case R.id.tvMe:
        // tvMe calls setFlashMode on the host activity, and does nothing when the host is not a
        // CameraActivity.
        if (getActivity() instanceof CameraActivity) {
          ((CameraActivity) getActivity()).setFlashMode();
        }
        break;
      case R.id.video_mode:
        // Switching to video needs storage and then audio. Without storage it only asks for
        // storage, and disableAutoFocus runs only when requestAudioPermission returns true.
        if (hasStoragePermission()) {
          if (requestAudioPermission()) cameraController.disableAutoFocus();
        } else {
          requestStoragePermission();
        }
        break;
      case R.id.camera_mode:
        try {
          cameraController.enableAutoFocus();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.flash_button:
        try {
          cameraController.toggleFlashMode(mFlashImageButton);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.toggle_camera:
        cameraController.switchCamera();
        break;
      case R.id.record_video:
        try {
          // The button is disabled before the delayed task is scheduled, so a second tap cannot
          // queue another start or stop; within this method only the catch below re-enables it.
          // Stopping waits 2,000 ms and starting waits 500 ms, each on a new java.util.Timer whose
          // task runs on that timer's own thread.
          btnRecordVideo.setEnabled(false);
          if (cameraController.isRecording()) {
            new Timer().schedule(new CameraStopTimerTask(this), 2000);
          } else {
            new Timer().schedule(new CameraStartTimerTask(this), 500);
          }
        } catch (Exception e) {
          e.printStackTrace();
          btnRecordVideo.setEnabled(true);
        }
        break;
      case R.id.capture:
        // Capture stays disabled until onPictureSaved re-enables it, so one photo is taken at a
        // time. Without storage permission, the request is made only while
        // pendingPermissionRequest is false, so repeated taps do not stack requests.
        if (hasStoragePermission()) {
          cameraController.takePicture();
          btnCapture.setEnabled(false);
        } else if (!hasStoragePermission() && !pendingPermissionRequest) {
          pendingPermissionRequest = true;
          requestStoragePermission();
        }
        break;
      default:
        break;
    }
  }

  /**
   * With media permissions, the controller is created if needed and its background thread started.
   * The camera opens at once if the preview surface exists, otherwise when textureListener reports
   * it. Without permissions, it asks once (guarded by pendingLocationRequest), disables the camera
   * controls and shows the no-permission panel in place of the preview.
   */
  final void updateCameraState() {
    if (hasMediaPermissions()) {
      if (cameraController == null) {
        cameraController = CommonUtils.createCameraController(this);
      }
      cameraController.startBackgroundThread();
      if (mTextureView.isAvailable()) {
        cameraController.openCamera(mTextureView.getWidth(), mTextureView.getHeight());
      } else {
        mTextureView.setSurfaceTextureListener(textureListener);
        mTextureView.setOnTouchListener(touchListener);
      }

      btnCapture.setEnabled(true);
      btnRecordVideo.setEnabled(true);
      btnToggleCamera.setEnabled(true);
      mCameraModeTextView.setEnabled(true);
      mVideoModeTextView.setEnabled(true);
      llNoPermission.setVisibility(View.GONE);
      mTextureView.setVisibility(View.VISIBLE);
    } else {
      if (!pendingLocationRequest) {
        pendingLocationRequest = true;
        requestMediaPermissions();
      }
      btnCapture.setEnabled(false);
      btnRecordVideo.setEnabled(false);
      btnToggleCamera.setEnabled(false);
      mCameraModeTextView.setEnabled(false);
      mVideoModeTextView.setEnabled(false);
      llNoPermission.setVisibility(View.VISIBLE);
      mTextureView.setVisibility(View.GONE);
    }
  }

  @Override public final SurfaceTexture getSurfaceTexture() {

    return mTextureView == null ? null : mTextureView.getSurfaceTexture();
  }

  @Override public final Activity getHostActivity() {
    return getActivity();
  }

  /**
   * Uses the app storage directory when external storage is mounted and the app data directory
   * otherwise, creating it if missing. The result of mkdirs is only logged, so the directory is
   * returned even if it could not be created.
   */
  @Override public final File getOutputDirectory() {

    File outputDir;

    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      outputDir = new File(MediaFileUtils.appStorageDir);
    } else {
      outputDir = new File(MediaFileUtils.appDataDir);
    }
    if (!outputDir.exists()) {
      boolean created = outputDir.mkdirs();
      Log.i(TAG, "Directory is created? " + created);
    }

    return outputDir;
  }

  /**
   * Fades the preview in from half opacity over 350 ms as a capture cue, records the photo,
   * resumes the preview and re-enables the capture button that onClick disabled.
   */
  @Override public final void onPictureSaved(File savedPhoto) {
    Log.d(TAG, "Photo saved at " + savedPhoto.getAbsolutePath());
    AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
    alphaAnimation.setInterpolator(new DecelerateInterpolator());
    alphaAnimation.setDuration(350);
    AnimationSet animationSet = new AnimationSet(false);
    animationSet.addAnimation(alphaAnimation);
    mTextureView.setAnimation(animationSet);
    this.addCapturedMedia(savedPhoto.getAbsolutePath(), false);
    cameraController.resumePreview();
    btnCapture.setEnabled(true);
  }

  /**
   * Reads the duration in milliseconds and returns whole seconds by integer division: 95,400 ms
   * gives 95, and anything under 1,000 ms gives 0. The hours, minutes and seconds split is only
   * logged; for 95 it is 0 h, 1 min, 35 s. A missing duration makes Long.parseLong throw
   * NumberFormatException, which is caught, so 0 is returned.
   */
  private static long getVideoDurationSeconds(final String uriOfFile) {
    long timeInMillisec = 0;
    long timeInSec = 0;
    try {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      retriever.setDataSource(uriOfFile);
      String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      timeInMillisec = Long.parseLong(time);
      timeInSec = timeInMillisec / 1000; // duration in seconds

      long hours = timeInSec / 3600;
      long minutes = (timeInSec - (hours * 3600)) / 60;
      long seconds = timeInSec - ((hours * 3600) + (minutes * 60));
      Log.e("seconds::", "seconds" + seconds);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      Log.e("seconds::", "seconds" + timeInSec);
    }
    return timeInSec;
  }

  /**
   * Shows the thumbnail strip and adds the file to capturedMedia as camera media. Location is
   * written into the photo's EXIF or the video's metadata, and the capture logged to analytics,
   * only when a position is known. The file is then scanned into the media store and its thumbnail
   * loaded into ivImage.
   */
  private void addCapturedMedia(String filePath, boolean fromVideo) {
    flCapturedImages.setVisibility(View.VISIBLE);
    MediaInfo mediaInfo = new MediaInfo();
    mediaInfo.isfromCamera = true;
    mediaInfo.isVideo = fromVideo;
    mediaInfo.imagePath = filePath;
    if (latitude != 0 && longitude != 0) {
      mediaInfo.isLatLongManuallyEntered = false;
      mediaInfo.latitude = latitude;
      mediaInfo.longitude = longitude;
      if (!fromVideo) {
        AnalyticsEvents.logCameraCapture(pref, "Image");
        AppUtils.writeExifData(getActivity(), mediaInfo);
      } else {
        AnalyticsEvents.logCameraCapture(pref, "Video");
        AppUtils.updateVideoLocation(getActivity(), mediaInfo);
      }
    }
    capturedMedia.add(mediaInfo);
    MediaScannerConnection.scanFile(getActivity(), new String[] { filePath }, null, null);
    MediaFileUtils.loadFileImage(ivImage.getContext(), filePath, ivImage);
    ivImageNext.setVisibility(View.VISIBLE);
  }

  /**
   * Posts a location update for the file to the UI thread. The video is added to the batch only if
   * its measured length is at least one whole second, so a shorter recording gets no thumbnail or
   * batch entry.
   */
  @Override public final void onVideoSaved(File savedVideoFile) {
    File fileUri = new File(savedVideoFile.getAbsolutePath());
    getActivity().runOnUiThread(new MediaLocationUpdater(this, fileUri));
    long checkVideoDuraion = getVideoDurationSeconds(savedVideoFile.getAbsolutePath());
    if (checkVideoDuraion > 0) {
      Log.e("checkVideoDuraion::", "entered in condition");
      AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
      alphaAnimation.setInterpolator(new DecelerateInterpolator());
      alphaAnimation.setDuration(350);
      AnimationSet animationSet = new AnimationSet(false);
      animationSet.addAnimation(alphaAnimation);
      mTextureView.setAnimation(animationSet);
      addCapturedMedia(savedVideoFile.getAbsolutePath(), true);
    }
  }

  @Override public final void setFlashSupported(boolean isSupported) {
    if (isSupported) {
      mFlashImageButton.setVisibility(View.VISIBLE);
    } else {
      mFlashImageButton.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the photo and mode controls, shows the time label reset to 00:00:00, starts the
   * 90-second countdown and swaps the record button to its stop drawable.
   */
  @Override public final void onRecordingStarted() {
    btnCapture.setVisibility(View.INVISIBLE);
    btnToggleCamera.setVisibility(View.INVISIBLE);
    mFlashImageButton.setVisibility(View.INVISIBLE);
    mCameraModeTextView.setVisibility(View.INVISIBLE);
    viewBackGroundCamera.setVisibility(View.GONE);
    viewBackGroundVideo.setVisibility(View.GONE);
    mVideoModeTextView.setVisibility(View.INVISIBLE);
    mVideoTime.setVisibility(View.VISIBLE);
    mVideoTime.setText("00:00:00");
    videoTimer.start();
    btnRecordVideo.setBackground(
        ContextCompat.getDrawable(getActivity(), R.drawable.stop_video_record_button));
  }

  /**
   * runOnUiThread lets the controller call this from any thread; ResetCaptureUiTask does the reset
   * itself.
   */
  @Override public final void onRecordingStopped() {
    getActivity().runOnUiThread(new ResetCaptureUiTask(this));
  }

  /**
   * The preview transform is likewise applied on the UI thread, by ApplyTransformTask.
   */
  @Override public final void setTextureMatrix(Matrix matrix) {
    getActivity().runOnUiThread(new ApplyTransformTask(this, matrix));
  }

  /**
   * Each request code is handled on its own: refusals set permissionPending so the next resume is
   * skipped, and some also show a message. Codes 1, 2 and 5 check results only when the count is
   * exactly 4, 2 and 1, and do nothing for any other count. A grant for code 6 restarts location
   * updates.
   */
  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
      @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 1:
        if (grantResults.length == 4) {
          for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
              permissionPending = true;
              break;
            }
          }
        }
        break;

      case 2:
        if (grantResults.length == 2) {
          for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
              showToast(getString(R.string.camera_permission_msg));
              break;
            }
          }
        }
        break;
      case 3:
        // A granted code 3 needs no action here. An empty or refused result sets the flag and
        // shows the record-audio message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        } else {
          permissionPending = true;
          showToast(getString(R.string.record_audio_permission_msg));
        }
        break;

      case 5:
        if (grantResults.length == 1) {
          for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
              showSnackbar(rlMain, getString(R.string.storage_permission_msg));
              permissionPending = true;
              break;
            }
          }
        }
        break;
      case 6:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          locationProvider.onResume();
          locationProvider.onStart();
        } else {
          showSnackbar(rlMain, getString(R.string.location_permission_msg));
          permissionPending = true;
        }
        break;
      default:
        break;
    }
  }

  /**
   * True lays out photo mode, with the capture button and the camera highlight. False lays out
   * video mode, with the record button reset to its capture drawable and the video highlight. The
   * active mode's label gets white_80 and the other gets white_30.
   */
  @Override public final void setAutoFocusEnabled(boolean isEnabled) {
    if (isEnabled) {
      btnCapture.setVisibility(View.VISIBLE);
      btnRecordVideo.setVisibility(View.INVISIBLE);
      mCameraModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_80));
      viewBackGroundCamera.setVisibility(View.VISIBLE);
      viewBackGroundVideo.setVisibility(View.GONE);
      mVideoModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_30));
    } else {
      // Setup UI for recording video
      btnRecordVideo.setBackground(
          ContextCompat.getDrawable(getActivity(), R.drawable.camera_capture_button));
      btnCapture.setVisibility(View.INVISIBLE);
      btnRecordVideo.setVisibility(View.VISIBLE);
      mVideoModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_80));
      viewBackGroundCamera.setVisibility(View.GONE);
      viewBackGroundVideo.setVisibility(View.VISIBLE);
      mCameraModeTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_30));
    }
  }

  /**
   * ALWAYS shows the flash-on icon and AUTOMATIC the auto icon; any other mode shows flash off.
   */
  @Override public final void onFlashModeChanged(FlashMode flashMode) {
    if (flashMode == FlashMode.ALWAYS) {
      mFlashImageButton.setImageResource(R.drawable.ic_flash_on_white_24dp);
    } else if (flashMode == FlashMode.AUTOMATIC) {
      mFlashImageButton.setImageResource(R.drawable.ic_flash_auto_white_24dp);
    } else {
      mFlashImageButton.setImageResource(R.drawable.ic_flash_off_white_24dp);
    }
  }

  /**
   * Does nothing for an empty list. The list is cast to ArrayList for the intent, which holds for
   * capturedMedia. After the preview starts, the batch is cleared and the strip hidden so the next
   * capture begins a new batch. Any exception is printed and swallowed.
   */
  void openPreview(List<MediaInfo> arrImages, boolean fromCamera) {
    try {
      if (arrImages.size() > 0) {
        Intent intent = new Intent(getActivity(), UploadMediaPreviewActivity.class);
        intent.putParcelableArrayListExtra("lstImage", (ArrayList<? extends Parcelable>) arrImages);
        intent.putExtra("isCapturedMedia", fromCamera);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        if (capturedMedia != null && capturedMedia.size() > 0) {
          capturedMedia.clear();
          flCapturedImages.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
