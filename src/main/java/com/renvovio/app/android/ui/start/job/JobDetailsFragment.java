/*
 * Shows one task from a list and lets the user submit footage for it, add it to a watch list or
 * get directions to it, while a pager offers the list's other tasks. onViewCreated restores the
 * list and index from saved state or arguments. showTask then fills every bound view from the
 * chosen Task and sets the submit button for a deleted, expired, upcoming or open task. Picking a
 * similar task calls onReadFullDetails, which remaps the index, shows that task and rebuilds the
 * pager. A fused location provider, driven by the lifecycle methods, supplies the device position
 * used as the start of directions.
 */
package com.renvovio.app.android.ui.start.job;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.MyTaskStatus;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.SimilarJobsFragmentListAdapter;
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

/**
 * Implements OnReadFullDetailsClicked so the similar-task pager can hand back a chosen index. It
 * implements LocationCallBack so the FusedLocationProvider built in onViewCreated can report
 * positions and connection events.
 */
public class JobDetailsFragment extends BaseFragment implements OnReadFullDetailsClicked, LocationCallBack {
    /**
     * Static, so every instance of this fragment shares one list, and restoring any instance
     * replaces the list for all of them. It holds the tasks in display order, and position indexes
     * into it.
     */
    public static List<Task> taskList;
    /**
     * Index of the task on screen within taskList. It stays 0 until it is restored from arguments
     * or saved state, and onReadFullDetails changes it.
     */
    int position = 0;
    private static final String TAG = JobDetailsFragment.class.getSimpleName();

    @Inject
    RenvoVioService renvoVioService;

    @Inject
    Pref pref;

    private UserDetails userDetails;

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

    @Bind(R.id.photos_requested_number)
    TextView mPhotosRequestedNumber;

    @Bind(R.id.tvSubmitted)
    TextView tvSubmitted;
    @Bind(R.id.tvPurchaseCount)
    TextView tvPurchaseCount;

    @Bind(R.id.task_date_text_view)
    TextView mTimeStartEndTextView;

    @Bind(R.id.task_location_text_view)
    TextView mLocationTextView;

    @Bind(R.id.submit_footage)
    Button mSubmitFootage;

    @Bind(R.id.tvView)
    TextView tvView;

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

    @Bind(R.id.btnWatchList)
    ImageView btnWatchList;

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
    @Bind(R.id.ivNavigation)
    ImageView ivNavigation;

    @Bind(R.id.total_views_text)
    TextView mTotalViewsText;

    @Bind(R.id.accpeted_text)
    TextView mAcceptedTask;

    /**
     * Task currently shown, set by showTask. It stays null until a valid position has been
     * displayed, which the navigation click checks before using it.
     */
    private Task task;
    /**
     * Latest device coordinates, written by onLocationChanged. They stay 0 until the first fix
     * arrives and serve as the start point for directions.
     */
    private double latitude = 0, longitude = 0;
    private FusedLocationProvider locationProvider;

    /**
     * Packs the list and index into the fragment arguments under the keys that restoreState reads
     * back. The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable tasks,
     * or null; any other List type fails here with a ClassCastException.
     */
    public static JobDetailsFragment newInstance(List<Task> lstTask, int position) {
        JobDetailsFragment fragment = new JobDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("TASKS", (ArrayList<Task>) lstTask);
        arguments.putInt("TASK_POSITION", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Marks the current task as favourited and hides the watch list button.
     */
    void onAddedToWatchList() {
        // Updates the shared list entry in place, so the favourite flag is still set when the same
        // list is shown again. When the task has no status object, only the button is hidden and
        // the list entry stays unchanged.
        MyTaskStatus myTaskStatus = taskList.get(position).getMyTaskStatus();
        if (myTaskStatus != null) {
            myTaskStatus.setIsFavourited(true);
            taskList.get(position).setMyTaskStatus(myTaskStatus);
        }
        btnWatchList.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // User details are read before the task is shown because showTask, reached below, uses the
        // user id for the view request and for analytics.
        userDetails = AppUtils.getUserDetails(pref);
        // The provider reports back through onLocationChanged. Because it is created here, the
        // lifecycle methods below check it for null.
        locationProvider = new FusedLocationProvider(this);
        locationProvider.buildGoogleClient();
        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_DETAIL.toString());
        // Saved state takes priority over the original arguments. After the fragment is recreated,
        // it shows the task the user had moved to through the pager rather than the first one
        // opened.
        if (null != savedInstanceState) {
            restoreState(savedInstanceState);
        } else {
            restoreState(getArguments());
        }

        // The chip adapter must be in place before showTask passes tags to hashTagView.
        hashTagView.setAdapter(new HashTagChip(getActivity()));

        mSimilarTasksViewPager.setPageTransformer(false, new PageTransformer());
        // The bounds check leaves the details unfilled, rather than throwing, when the list is
        // missing or too short. The similar-task section still decides its own visibility.
        if (taskList != null && taskList.size() > position) {
            showTask(taskList.get(position));
        }
        setupSimilarTasks(taskList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With a null list nothing is written, and a later restoreState then leaves taskList and
        // position as they are.
        if (taskList != null) {
            outState.putParcelableArrayList("TASKS", (ArrayList<Task>) taskList);
            outState.putInt("TASK_POSITION", position);
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // Only keys that are present overwrite the fields, so a bundle that lacks them keeps the
        // current static list and index.
        if (null != savedInstanceState) {
            if (savedInstanceState.containsKey("TASKS")) {
                taskList = savedInstanceState.getParcelableArrayList("TASKS");
            }
            if (savedInstanceState.containsKey("TASK_POSITION")) {
                position = savedInstanceState.getInt("TASK_POSITION", 0);
            }
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_details;
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection ConstantConditions
        CommonUtils.trackScreen(getActivity(), "Job detail screen", AppUtils.getUserId(pref));

        // Location updates follow the fragment's visibility: they are started and resumed here and
        // in onResume, then paused and stopped in onPause and onStop before the superclass call.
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

    /**
     * Fills the whole screen for one task. It is called again on the same views when another
     * similar task is chosen, so most task-dependent views are reset here. It assumes that the
     * task's statistics object and news agency object are non-null.
     */
    private void showTask(Task task) {
        if (task != null) {
            this.task = task;
            // The view-count request is sent only when the device is online and the user is logged
            // in. It uses the id of taskList.get(position), which is the task argument for both
            // callers here, and TaskViewCallback handles the result.
            if (AppUtils.isInternetConnected((Context) getActivity())) {
                if (pref.getValue("is_logged_in", false)) {
                    renvoVioService.taskView(pref.getValue("access_token", ""),
                            String.valueOf(userDetails.getUserId()),
                            String.valueOf(taskList.get(position).getTaskId()))
                            .enqueue(new TaskViewCallback(this));
                }
            }

            mPhotosRequestedNumber.setText(String.valueOf(task.getTaskRequestedPhotos()));
            tvPurchaseCount.setText(String.valueOf(task.getTaskStat().getMediaAcceptedByNewsAgencyCount()));
            tvSubmitted.setText(String.valueOf(task.getTaskStat().getNoofMediaSubmitted()));
            tvView.setText(String.valueOf(task.getTaskStat().getTaskViews()));

            long startTime = task.getTaskStartingDateTime();
            long endTime = task.getTaskEndDateTime();

            mRightTextView.setText(task.getTaskLicenceParents());

            MediaFileUtils.loadImage(mPostedByTextView.getContext(), task.getNewsAgencyBO().getTaskCreatedByNewsAgencyProfilePicUrl(), mPostedByTextView);
            if (task.getNewsAgencyBO().isVerifiedByAdmin()) {
                mVerifiedImageText.setVisibility(View.VISIBLE);
            } else {
                mVerifiedImageText.setVisibility(View.GONE);
            }
            mTimeStartEndTextView.setText(String.format("%s - %s", DateFormatter.formatDate(startTime), DateFormatter.formatDate(endTime)));


            // Media type 0 shows the photo label and 1 shows the video label. Any other value
            // leaves the text from the layout, or from a task shown earlier, untouched.
            if (task.getTaskPrefferedMediaType() == 0) {
                mMediaTypeTextView.setText(R.string.photo);
            } else if (task.getTaskPrefferedMediaType() == 1) {
                mMediaTypeTextView.setText(R.string.video);
            }

            updateWatchListButton();

            // The first two characters, the dollar sign and its space, are drawn at 70% size. For
            // a price of 25 the text is "$ 25", and only "$ " is shrunk.
            SpannableString spannableString = new SpannableString("$ " + task.getTaskPrice());
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mPriceTextView.setText(spannableString);

            // A null location becomes an empty name, so the formats below never print "null".
            String locationName = "";
            if (task.getTaskLocation() != null) {
                locationName = task.getTaskLocation();
            }


            try {
                // Coordinates of exactly 0,0 are treated as unset. They hide navigation and show
                // only the location name.
                if (task.getTaskLocationLattitude() != 0 || task.getTaskLocationLongitude() != 0) {
                    ivNavigation.setVisibility(View.VISIBLE);
                    // For a location named Park at latitude 12.5 and longitude 0.0, the text reads
                    // "Park(12.5, 0.0)" and the navigation icon is shown.
                    mLocationTextView.setText(String.format("%s(%s, %s)", locationName, task.getTaskLocationLattitude() + "", task.getTaskLocationLongitude() + ""));
                } else {
                    ivNavigation.setVisibility(View.GONE);
                    mLocationTextView.setText(locationName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mSpecialInstructionTextView.setText(task.getTaskSpecialInstructions());
            mTaskDetailsTitle.setText(task.getTaskTitle());
            mTaskDetailsTextView.setText(task.getTaskDescription());
            mInstructionTextView.setText(task.getTaskDescription());
            // When the hashtag string is null, both hashtag views keep their current visibility
            // and tags.
            if (task.getTaskHashtag() != null) {
                // split drops trailing empty pieces: "news,sports" gives two chips, while ",,"
                // gives none and hides the hashtag section.
                List<String> hashtagItems = Arrays.asList(task.getTaskHashtag().split(","));
                List<HashTag> hashTags = new ArrayList<>(hashtagItems.size());
                for (int i = 0; i < hashtagItems.size(); i++) {
                    hashTags.add(new HashTag(hashtagItems.get(i)));
                }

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

            // A deleted task disables submission regardless of its dates, and its watch list icon
            // is hidden.
            if (task.getTaskDeleted()) {
                btnWatchList.setVisibility(View.GONE);
                mSubmitFootage.setText(getResources().getString(R.string.task_is_not_available));
                mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
                mSubmitFootage.setEnabled(false);
            } else {

                long tst = task.getTaskStartingDateTime();
                long tet = task.getTaskEndDateTime();
                if (this.task != null) {
                    // Any countdown left over from a task shown earlier is cancelled first, so at
                    // most one timer runs and it belongs to the task on screen.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Times are compared in epoch milliseconds against the current clock. After
                    // the end time the task counts as expired, before the start time it is
                    // upcoming, and otherwise it is open for submission.
                    if (System.currentTimeMillis() > tet) {
                        mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector_blue);
                        mSubmitFootage.setEnabled(false);
                        btnWatchList.setVisibility(View.GONE);
                        mSubmitFootage.setText("Expired at " + DateFormatter.formatDate(tet));
                    } else if (System.currentTimeMillis() < tst) {
                        mSubmitFootage.setEnabled(false);
                        // The countdown is created with the time remaining until the start and a
                        // 1000 ms step; for a start 90 seconds away, millis is about 90000. It is
                        // created only while the fragment is attached, since SubmitCountdownTimer
                        // receives this fragment.
                        long millis = tst - System.currentTimeMillis();
                        if (isAdded()) {
                            countDownTimer = new SubmitCountdownTimer(this, millis, 1000L);
                            countDownTimer.start();
                        }
                        updateWatchListButton();
                    } else {
                        mSubmitFootage.setEnabled(true);
                        updateWatchListButton();
                        mSubmitFootage.setBackgroundResource(R.drawable.btn_bottom_selector);
                        mSubmitFootage.setText(getResources().getString(R.string.submit_now));
                    }
                }
            }
            // Analytics are logged only when the task has a status object, because the favourite
            // flag is read from it.
            if (task.getMyTaskStatus() != null) {
                AnalyticsEvents.logJobDetail(userDetails.getUserId(), String.valueOf(task.getTaskPrice()), String.valueOf(task.getMyTaskStatus().getIsFavourited()), task.getTaskTitle(), task.getTaskLicenceParents());
            }
        }
    }

    /**
     * The single countdown toward the start of an upcoming task. It is replaced in showTask and
     * cancelled in onDestroy, so it does not tick after the fragment is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.close_button, R.id.submit_footage, R.id.btnWatchList, R.id.ivNavigation})
    void onClick(View view) {
        // One handler serves the four ids wired by the binder and tells them apart by view id.
        switch (view.getId()) {
            case R.id.close_button:
                getActivity().onBackPressed();
                break;
            case R.id.submit_footage:
                // Request codes 15 and 16 are passed to the login and email checks, and the camera
                // screen opens only when both checks return true. Code 15 comes back through
                // onActivityResult to reload user details.
                if (requireLogin(pref, 15, Constants.SIGNUP_LOGIN_SCREEN.JOB_DETAIL.toString())) {
                    if (requireEmailVerified(16)) {
                        // The bounds check protects against a position that no longer fits the
                        // shared list.
                        if (position < taskList.size()) {
                            Intent intent = new Intent(getActivity(), JobCameraActivity.class);
                            intent.putExtra("task_id", taskList.get(position).getTaskId());
                            intent.putExtra("task_title", taskList.get(position).getTaskTitle());
                            // Request code 20 makes onActivityResult finish the hosting activity
                            // once the camera screen returns RESULT_OK.
                            startActivityForResult(intent, 20);
                        }
                    }
                }
                break;
            case R.id.btnWatchList:
                if (!AppUtils.isInternetConnected((Context) getActivity())) {
                    showToast(getResources().getString(R.string.no_internet));
                } else if (requireLogin(pref, 15, Constants.SIGNUP_LOGIN_SCREEN.JOB_DETAIL.toString())) {
                    if (requireEmailVerified(16)) {
                        AppUtils.hideSoftKeyboard(getActivity());
                        // The progress indicator is shown before the request goes out. The request
                        // sends true as the status for the current task and user, and
                        // SubmitFootageCallback receives the outcome.
                        showProgress();
                        renvoVioService.updateSubmitFootageStatus(pref.getValue("access_token", ""),
                                String.valueOf(taskList.get(position).getTaskId()),
                                String.valueOf(userDetails.getUserId()),
                                true)
                                .enqueue(new SubmitFootageCallback(JobDetailsFragment.this)
                                );
                    }
                }
                break;
            case R.id.ivNavigation:
                if (task != null) {
                    try {
                        // Without fine location permission, the permission is requested with code
                        // 1, and the answer lands in onRequestPermissionsResult. With the
                        // permission, directions start from the last known device position, or
                        // from 0, 0 if no fix has arrived yet.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                            showToast(getString(R.string.location_permission_msg));
                        } else {
                            openMapsDirections(latitude, longitude, task.getTaskLocationLattitude(), task.getTaskLocationLongitude());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void updateWatchListButton() {
        // Requires this.task to be set. The icon is visible unless the status says the task is
        // already favourited, and a missing status counts as not favourited.
        if (this.task.getMyTaskStatus() != null) {
            if (task.getMyTaskStatus().getIsFavourited()) {
                btnWatchList.setVisibility(View.GONE);
            } else {
                btnWatchList.setVisibility(View.VISIBLE);
            }
        } else {
            btnWatchList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReadFullDetails(int position) {
        // The index comes from the similar-task list, which omits the current task, so any index
        // at or past the current position shifts up by one. With position 2, similar index 1 maps
        // to task 1, and similar index 2 maps to task 3.
        position = (position < this.position) ? position : (position + 1);
        this.position = position;
        mSimilarTasksViewPager.setPageTransformer(false, new PageTransformer());
        if (taskList != null && taskList.size() > position) {
            showTask(taskList.get(position));
            mDetailsScrollView.pageScroll(ScrollView.FOCUS_UP);
        } else {
            Log.d(TAG, "[onViewCreated]: lstTask=" + taskList + " position=" + position);
        }
        // The pager is rebuilt so that it now omits the newly shown task and includes the one
        // shown before it.
        setupSimilarTasks(taskList);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // The fix is kept in fields for directions and also stored in preferences as strings.
            // Any failure while reading or storing it is only printed.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            pref.setValue("DeviceLatitude", String.valueOf(latitude));
            pref.setValue("DeviceLongitude", String.valueOf(longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection failures from the location client are not acted on; latitude and longitude simply
     * keep their last values.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * The provider's permission prompt is not handled here; the permission is requested from the
     * navigation click instead.
     */
    @Override
    public void askForLocationPermission() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, the provider is resumed and started again, so location updates
                    // begin without the user leaving the screen.
                    locationProvider.onResume();
                    locationProvider.onStart();
                } else {
                    // On refusal, directions still open, starting from the stored coordinates,
                    // which are 0, 0 when no fix has arrived.
                    openMapsDirections(latitude, longitude, task.getTaskLocationLattitude(), task.getTaskLocationLongitude());
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 15:
                    // Code 15 is the login request from onClick. User details are reloaded so that
                    // later requests use the signed-in user's id.
                    userDetails = AppUtils.getUserDetails(pref);
                    break;
                case 20:
                    this.getActivity().finish();
                    break;
            }
        }
    }

    private void setupSimilarTasks(List<Task> taskList) {
        // An empty list, or a position past the end of the list, also hides the section.
        if (taskList != null && taskList.size() > 1 && taskList.size() > position) {
            mSimilarTaskLayout.setVisibility(View.VISIBLE);
            // The pager gets a copy of the list with the current entry removed by index, so the
            // shared list stays whole. With three tasks and position 0, the pager shows tasks 1
            // and 2. More than one task is required because removing the only one would leave the
            // pager empty.
            ArrayList<Task> similarTasks = new ArrayList<>();
            similarTasks.addAll(taskList);
            similarTasks.remove(position);
            SimilarJobsFragmentListAdapter adapter = new SimilarJobsFragmentListAdapter(getChildFragmentManager(), similarTasks, this);
            mSimilarTasksViewPager.setAdapter(adapter);
        } else {
            mSimilarTaskLayout.setVisibility(View.GONE);
        }
    }
}
