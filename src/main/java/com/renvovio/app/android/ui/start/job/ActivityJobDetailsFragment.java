/*
 * Shows one task's details and lets the user add it to a watch list, get map directions to it or
 * open the camera screen for it. onViewCreated loads the user from Pref and starts a
 * FusedLocationProvider that reports back through onLocationChanged. fetchTaskDetails then asks
 * RenvoVioService for the task whose id is in the activity intent. bindData fills the views from a
 * Task and sets the submit button by the task's start and end times. onClick routes the bound
 * buttons, the lifecycle callbacks forward to the location provider, and onDestroy cancels any
 * running countdown.
 */
package com.renvovio.app.android.ui.start.job;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;
import com.renvovio.app.android.utils.PageTransformer;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.hashtag.HashTagView;
import com.renvovio.app.android.utils.location.FusedLocationProvider;
import com.renvovio.app.android.utils.location.LocationCallBack;
import com.renvovio.app.android.utils.view.SpoilerTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ActivityJobDetailsFragment extends BaseFragment implements OnReadFullDetailsClicked,
        LocationCallBack {

    @Bind(R.id.task_details_text_view)
    SpoilerTextView mTaskDetailsTextView;
    @Bind(R.id.task_details_title)
    TextView mTaskDetailsTitle;
    @Bind(R.id.rights_text)
    TextView mRightsText;
    @Bind(R.id.type_text)
    TextView mTypeText;
    @Bind(R.id.tag_hash_text)
    TextView mHashTagText;
    @Bind(R.id.special_instructions_text)
    TextView mSpecialText;
    @Bind(R.id.task_instruction_text_view)
    SpoilerTextView mInstructionTextView;
    @Bind(R.id.task_price_text_view)
    TextView mPriceTextView;
    @Bind(R.id.posted_by_name)
    ImageView mPostedByTextView;
    @Bind(R.id.tvView)
    TextView tvView;
    @Bind(R.id.tvPurchaseCount)
    TextView tvPurchaseCount;
    @Bind(R.id.tvSubmitted)
    TextView tvSubmitted;
    @Bind(R.id.photos_requested_number)
    TextView mPhotosRequestedNumber;
    @Bind(R.id.task_date_text_view)
    TextView mTimeStartEndTextView;
    @Bind(R.id.task_location_text_view)
    TextView mLocationTextView;
    @Bind(R.id.submit_footage)
    Button mSubmitFootage;
    @Bind(R.id.btnWatchList)
    ImageView btnWatchList;
    @Bind(R.id.rights_text_view)
    TextView mRightTextView;
    @Bind(R.id.special_instructions)
    TextView mSpecialInstructionTextView;
    @Bind(R.id.media_type_text_view)
    TextView mMediaTypeTextView;
    @Bind(R.id.hashTagView)
    HashTagView hashTagView;
    @Bind(R.id.layout_similar_task)
    LinearLayout mSimilarTaskLayout;
    @Bind(R.id.similar_task_view_pager)
    ViewPager mSimilarTasksViewPager;
    @Bind(R.id.details_scroll_view)
    ScrollView mDetailsScrollView;
    @Bind(R.id.task_title_label)
    TextView mTaskLabelText;
    @Bind(R.id.price_per_photo_text)
    TextView mPricePerPhotoText;
    @Bind(R.id.posted_by_text_view)
    TextView mPostedByText;
    @Bind(R.id.verified_image_view)
    TextView mVerifiedImageText;
    @Bind(R.id.photos_requested_text)
    TextView mPhotosRequestedText;
    @Bind(R.id.total_views_text)
    TextView mTotalViewsText;
    @Bind(R.id.accpeted_text)
    TextView mAcceptedTask;
    @Bind(R.id.ivNavigation)
    ImageView ivNavigation;
    @Inject
    RenvoVioService renvoVioService;
    @Inject
    Pref prefs;
    /**
     * Read from Pref in onViewCreated. Its user id goes into the view-count, watch-list and
     * analytics calls.
     */
    UserDetails userDetails;
    /**
     * Null until bindData runs, and bindData may also store null here. The click handlers check it
     * before use.
     */
    Task task;
    /**
     * At most one countdown runs: bindData cancels the old timer before starting another, and
     * onDestroy cancels the last one.
     */
    CountDownTimer countDownTimer;
    private FusedLocationProvider locationProvider;
    /**
     * Set from the intent's taskId extra, or 0 when that extra holds no long.
     */
    private long taskId;
    /**
     * Both stay 0 until the first onLocationChanged, so directions opened before any fix start
     * from latitude 0, longitude 0.
     */
    private double deviceLatitude = 0, deviceLongitude = 0;
    public static boolean jobDetailsActive;

    public ActivityJobDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ActivityJobDetailsFragment.
     */
    public static ActivityJobDetailsFragment newInstance() {
        return new ActivityJobDetailsFragment();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must happen before bindData, which reads userDetails.getUserId() for the view count and
        // the analytics event.
        userDetails = AppUtils.getUserDetails(prefs);
        // The provider gets this fragment as its LocationCallBack, and the lifecycle overrides
        // below forward to it.
        locationProvider = new FusedLocationProvider(this);
        locationProvider.buildGoogleClient();

        // Any failure while reading the intent or marking the notification is printed and ignored,
        // so the rest of setup still runs.
        try {
            if (getActivity().getIntent().hasExtra("id"))
                markNotificationRead(getActivity().getIntent()
                        .getLongExtra("id", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches fetch from the activity intent, so after recreation the task is loaded
        // again rather than restored from saved state.
        if (savedInstanceState != null) {
            fetchTaskDetails();
        } else {
            getArguments();
            fetchTaskDetails();
        }

        // Reports the screen name through CommonUtils.trackScreen.
        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_DETAIL.toString());

        hashTagView.setAdapter(new HashTagChip(getActivity()));
        mSimilarTasksViewPager.setPageTransformer(false, new PageTransformer());
        // Hidden until bindData shows it for a task the user has not favourited.
        btnWatchList.setVisibility(View.GONE);
        mSimilarTaskLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Does nothing when the intent has no taskId. When offline it only shows a toast. When online
     * it shows progress and enqueues the request with the stored access token (empty if none), and
     * the response goes to JobDetailsTaskCallback.
     */
    private void fetchTaskDetails() {
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("taskId")) {
            taskId = getActivity().getIntent().getExtras().getLong("taskId", 0);
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
            } else {
                showProgress();
                renvoVioService.getTaskDetails(prefs.getValue("access_token", ""), taskId).enqueue(new JobDetailsTaskCallback(this));
            }
        }

    }

    /**
     * Stores the task even when it is null, and a null task leaves every view unchanged. Otherwise
     * it reads getTaskStat(), getMyTaskStatus() and getNewsAgencyBO() without checks, so the task
     * must carry all three.
     */
    void bindData(Task task) {
        this.task = task;
        if (task != null) {
            // The view count is sent only when online, and its response goes to
            // JobDetailsViewCountCallback. The views below are filled either way.
            if (AppUtils.isInternetConnected(getActivity())) {
                renvoVioService.taskView(prefs.getValue("access_token", ""), String.valueOf(userDetails.getUserId()),
                        String.valueOf(this.task.getTaskId())).enqueue(new JobDetailsViewCountCallback(this));
            }
            mPhotosRequestedNumber.setText(String.valueOf(task.getTaskRequestedPhotos()));
            tvPurchaseCount.setText(String.valueOf(task.getTaskStat().getMediaAcceptedByNewsAgencyCount()));
            tvSubmitted.setText(String.valueOf(task.getTaskStat().getNoofMediaSubmitted()));
            tvView.setText(String.valueOf(task.getTaskStat().getTaskViews()));
            mRightTextView.setText(task.getTaskLicenceParents());
            // This only ever shows the button. A favourited task keeps it hidden only because
            // onViewCreated set it to GONE.
            if (!task.getMyTaskStatus().getIsFavourited())
                btnWatchList.setVisibility(View.VISIBLE);
            long taskStartingDateTime = task.getTaskStartingDateTime();
            long taskEndDateTime = task.getTaskEndDateTime();
            // The same profile picture is loaded twice into one ImageView, once by Glide and once
            // by MediaFileUtils. The later request decides what is shown.
            Glide.with(mPostedByTextView.getContext())
                    .load(task.getNewsAgencyBO().getTaskCreatedByNewsAgencyProfilePicUrl()).into(mPostedByTextView);
            if (task.getNewsAgencyBO().isVerifiedByAdmin())
                mVerifiedImageText.setVisibility(View.VISIBLE);
            else
                mVerifiedImageText.setVisibility(View.GONE);
            MediaFileUtils.loadImage(getActivity(),
                    task.getNewsAgencyBO().getTaskCreatedByNewsAgencyProfilePicUrl(), mPostedByTextView);
            mTimeStartEndTextView.setText(String.format("%s - %s",
                    DateFormatter.formatDateTime(taskStartingDateTime),
                    DateFormatter.formatDateTime(taskEndDateTime)));
            // 0 means photo and 1 means video. Any other value leaves the text view as it was.
            if (task.getTaskPrefferedMediaType() == 0) {
                mMediaTypeTextView.setText(R.string.photo);
            } else if (task.getTaskPrefferedMediaType() == 1) {
                mMediaTypeTextView.setText(R.string.video);
            }
            // Currency sign is drawn smaller than the amount
            SpannableString priceText = new SpannableString("$ " + task.getTaskPrice());
            // Example: a price of 25 gives "$ 25". The span over indices 0 to 2 covers only "$ ",
            // which is drawn at 70% size.
            priceText.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPriceTextView.setText(priceText);
            String location = "";
            // A null or empty location stays "", so the text then starts directly with the
            // coordinates.
            if (task.getTaskLocation() != null && !TextUtils.isEmpty(task.getTaskLocation()))
                location = task.getTaskLocation();
            // Navigation is offered unless both coordinates are 0. A location at (0, 0) hides the
            // button, and the coordinates are not shown.
            if (task.getTaskLocationLattitude() != 0 || task.getTaskLocationLongitude() != 0) {
                ivNavigation.setVisibility(View.VISIBLE);
                // Example: location Harbour at 12.5, -3.25 is shown as Harbour(12.5, -3.25).
                mLocationTextView.setText(String.format("%s(%s, %s)", location, "" + task.getTaskLocationLattitude(),
                        "" + task.getTaskLocationLongitude()));
            } else {
                ivNavigation.setVisibility(View.GONE);
            }
            mSpecialInstructionTextView.setText(task.getTaskSpecialInstructions());
            mTaskDetailsTitle.setText(task.getTaskTitle());
            mTaskDetailsTextView.setText(task.getTaskDescription());
            mInstructionTextView.setText(task.getTaskDescription());
            if (task.getTaskHashtag() != null) {
                // Tags are split on commas without trimming: "news, sport" gives "news" and "
                // sport". ",," gives no tags, which hides both tag views, and a null hashtag
                // leaves their visibility as it was.
                List<String> tags = Arrays.asList(task.getTaskHashtag().split(","));
                List<HashTag> hashTags = new ArrayList<>(tags.size());
                for (int i = 0; i < tags.size(); i++)
                    hashTags.add(new HashTag(tags.get(i)));
                try {
                    if (hashTags.size() > 0) {
                        mHashTagText.setVisibility(View.VISIBLE);
                        hashTagView.setVisibility(View.VISIBLE);
                        hashTagView.setTags(hashTags);
                    } else {
                        mHashTagText.setVisibility(View.GONE);
                        hashTagView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mSimilarTasksViewPager.setPageTransformer(false, new PageTransformer());
            // A deleted task disables submitting whatever its dates are, and the timing checks
            // below are skipped.
            if (task.getTaskDeleted()) {
                btnWatchList.setVisibility(View.GONE);
                mSubmitFootage.setText(getResources().getString(R.string.task_is_not_available));
                mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
                mSubmitFootage.setEnabled(false);
            } else {
                long startDateTime = task.getTaskStartingDateTime();
                long endDateTime = task.getTaskEndDateTime();
                if (this.task != null) {
                    // Cancelled first, so a second bindData call cannot leave two timers running.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Each comparison reads the clock again. Example: with start 10:00 and end
                    // 12:00, 13:00 shows expired, 09:00 starts the countdown and 11:00 enables
                    // submitting.
                    if (System.currentTimeMillis() > endDateTime) {
                        mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
                        mSubmitFootage.setEnabled(false);
                        btnWatchList.setVisibility(View.GONE);
                        mSubmitFootage.setText("Expired at " + DateFormatter.formatDateTime(endDateTime));
                    } else if (System.currentTimeMillis() < startDateTime) {
                        // Task has not started yet: count down to its start
                        mSubmitFootage.setEnabled(false);
                        // Example: a start 90 seconds ahead gives 90000 ms, counted down in 1000
                        // ms steps.
                        long millisUntilStart = startDateTime - System.currentTimeMillis();
                        // The timer is created only while the fragment is attached. Otherwise the
                        // button stays disabled with no countdown.
                        if (isAdded()) {
                            countDownTimer = new JobStartCountdownTimer(this, millisUntilStart, 1000);
                            countDownTimer.start();
                        }
                        if (!this.task.getMyTaskStatus().getIsFavourited())
                            btnWatchList.setVisibility(View.VISIBLE);
                    } else {
                        mSubmitFootage.setEnabled(true);
                        if (!this.task.getMyTaskStatus().getIsFavourited())
                            btnWatchList.setVisibility(View.VISIBLE);
                        mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector);
                        mSubmitFootage.setText(getResources().getString(R.string.submit_now));
                    }
                }
            }
            // Logged for every non-null task, whichever button state was chosen above.
            AnalyticsEvents.logJobDetail(userDetails.getUserId(), String.valueOf(task.getTaskPrice()),
                    String.valueOf(task.getMyTaskStatus().getIsFavourited()), task.getTaskTitle(),
                    task.getTaskLicenceParents());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen through CommonUtils.trackScreen with the user id.
        CommonUtils.trackScreen(getActivity(), "My Job detail screen", AppUtils.getUserId(prefs));
        // The provider is null only if this runs before onViewCreated has created it.
        if (locationProvider != null)
            locationProvider.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationProvider != null)
            locationProvider.onResume();
    }

    @Override
    public void onPause() {
        // The provider is paused or stopped before the fragment's own super call, the reverse of
        // onStart and onResume, where super runs first.
        if (locationProvider != null)
            locationProvider.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (locationProvider != null)
            locationProvider.onStop();
        super.onStop();
    }

    @Override
    public void askForLocationPermission() {
    }

    /**
     * The four bound ids are routed here. Every case except close reads task only after checking
     * it is non-null.
     */
    @OnClick({R.id.btnWatchList, R.id.close_button, R.id.ivNavigation, R.id.submit_footage})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnWatchList:
                // Request code 20 has no result handling, so returning from verification does not
                // open the camera, which code 21 does.
                if (requireEmailVerified(20) && task != null) {
                    if (!AppUtils.isInternetConnected(getActivity()))
                        showToast(getResources().getString(R.string.no_internet));
                    else {
                        hideKeyboard();
                        showProgress();
                        // When online, marks the task for this user with true, and the response
                        // goes to JobDetailsWatchListCallback.
                        renvoVioService.updateSubmitFootageStatus(prefs.getValue("access_token", ""),
                                String.valueOf(task.getTaskId()), String.valueOf(userDetails.getUserId()), true)
                                .enqueue(new JobDetailsWatchListCallback(this));
                    }
                }

                break;
            case R.id.close_button:
                getActivity().onBackPressed();
                break;
            case R.id.ivNavigation:
                if (task != null) {
                    // If fine location is denied, the permission request uses code 1 and a toast
                    // explains why. The map is opened from onRequestPermissionsResult only when
                    // the request is refused.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        showToast(getString(R.string.location_permission_msg));
                    } else {
                        try {
                            // Directions run from the last device fix, (0, 0) before any fix, to
                            // the task's coordinates. Any exception is printed.
                            openMapsDirections(deviceLatitude, deviceLongitude, task.getTaskLocationLattitude(), task.getTaskLocationLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;

            case R.id.submit_footage:
                // Code 21 is the one onActivityResult follows up: a result of 22 for it opens the
                // camera.
                if (requireEmailVerified(21) && task != null) {
                    openCamera();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 here is the location request from the navigation case, separate from the activity
        // result code 1 used by the camera. A grant restarts location updates without opening the
        // map, while a refusal or empty result opens directions with whatever coordinates are
        // held.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationProvider.onResume();
                    locationProvider.onStart();
                } else {
                    openMapsDirections(deviceLatitude, deviceLongitude, task.getTaskLocationLattitude(), task.getTaskLocationLongitude());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 22 for request 21 goes on to the camera that submit_footage asked for.
        if (requestCode == 21 && resultCode == 22) {
            openCamera();
        }
        // RESULT_OK from the camera screen, which was started with code 1, closes the hosting
        // activity.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            getActivity().finish();
    }
    /**
     * Needs task to be non-null. It passes the task id and title as task_id and task_title, and
     * the result comes back under request code 1.
     */
    private void openCamera() {
        Intent intent = new Intent(getActivity(), JobCameraActivity.class);
        intent.putExtra("task_id", task.getTaskId());
        intent.putExtra("task_title", task.getTaskTitle());
        startActivityForResult(intent, 1);

    }

    @Override
    public final void onReadFullDetails(int taskId) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further countdown ticks once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (locationProvider != null)
            locationProvider.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location throws before the fields change, and the error is printed. Otherwise the
        // coordinates are also saved in Pref as strings under DeviceLatitude and DeviceLongitude.
        try {
            deviceLatitude = location.getLatitude();
            deviceLongitude = location.getLongitude();
            prefs.setValue("DeviceLatitude", String.valueOf(deviceLatitude));
            prefs.setValue("DeviceLongitude", String.valueOf(deviceLongitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
