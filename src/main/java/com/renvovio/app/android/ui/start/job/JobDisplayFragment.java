/*
 * Shows one task's details and the media submitted for it, and lets the user remove media items
 * one by one. onViewCreated hides the content and shows a loading layout. onActivityCreated reads
 * taskId and mediaId from the activity's intent and sends the task status request, with
 * JobDisplayStatusCallback taking the response. showTaskDetails takes the fragment explicitly,
 * fills each view from a status, and starts the media pager through showFootages.
 * onReadFullDetails drops one item, reports every removed id as the activity result, and finishes
 * the activity once none are left.
 */
package com.renvovio.app.android.ui.start.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.datalayer.model.TaskFootageStatus;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.FootagesAdapter;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.HashTagChip;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;
import com.renvovio.app.android.utils.hashtag.HashTagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class JobDisplayFragment extends BaseFragment implements OnReadFullDetailsClicked {

    @Bind(R.id.footage_media_list)
    ViewPager mFootagesForTask;
    @Bind(R.id.task_details_title)
    TextView mTaskTitle;
    @Bind(R.id.price_per_photo_text)
    TextView mPricePerPhoto;
    @Bind(R.id.task_price_text_view)
    TextView mTaskPhotoPrice;
    @Bind(R.id.photos_requested_number)
    TextView mTaskPhotosRequested;
    @Bind(R.id.tvSubmitted)
    TextView mTvSubmitted;
    @Bind(R.id.tvView)
    TextView mTvView;
    @Bind(R.id.task_date_text_view)
    TextView mTaskStartEndDate;
    @Bind(R.id.task_location_text_view)
    TextView mTaskLocation;
    @Bind(R.id.rights_text_view)
    TextView mTaskRightsInformation;
    @Bind(R.id.media_type_text_view)
    TextView mTaskType;
    @Bind(R.id.special_instructions_text_view)
    TextView mTaskSpecialInstruction;
    @Bind(R.id.hashTagView)
    HashTagView hashTagView;

    @Bind(R.id.photos_requested_text)
    TextView mRequestedText;
    @Bind(R.id.tvPurchaseCount)
    TextView tvPurchaseCount;
    @Bind(R.id.process_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.rights_info_text)
    TextView mRightsInfoText;
    @Bind(R.id.media_type_text)
    TextView mMediaTypeText;
    @Bind(R.id.special_instructions_text)
    TextView mSpecialInsText;
    @Bind(R.id.hash_tag_view)
    TextView mHahTagText;
    @Bind(R.id.tvDataMessage)
    TextView tvDataMessage;
    @Bind(R.id.fetching_dtata_layout)
    RelativeLayout fetchingDtataLayout;
    @Bind(R.id.main_scrollView)
    ScrollView mainScrollView;

    /**
     * Preference store. The access token read from it under "access_token" (empty if absent) is
     * sent with each server call here.
     */
    @Inject
    Pref pref9;
    @Inject
    RenvoVioService renvoVioService;

    UserDetails userDetails;
    /**
     * Id of the media page to open first. It stays 0 when the intent lacks the taskId or mediaId
     * extra; then showFootages selects a page only if some media id is 0.
     */
    long mediaId = 0l;
    /**
     * Null until showFootages runs with a non-empty list; onReadFullDetails dereferences it
     * without a check.
     */
    private FootagesAdapter footagesAdapter;
    private long taskId;
    /**
     * Grows by one id per removal and is never cleared, so each result set on the activity carries
     * all ids removed so far.
     */
    private ArrayList<Integer> deletedMediaIds = new ArrayList<>();

    /**
     * Must run after the views are bound and userDetails is set, since it dereferences both.
     * status and its task are assumed non-null.
     */
    static void showTaskDetails(JobDisplayFragment fragment, TaskFootageStatus status) {
        fragment.mTaskTitle.setText(status.getTask().getTaskTitle());
        // Any exception while reporting the view, such as a null userDetails, is only printed, so
        // the details below still render.
        try {
            long taskId = status.getTask().getTaskId();
            // Report the task view to the server when online
            if (AppUtils.isInternetConnected(fragment.getActivity())) {
                fragment.renvoVioService.taskView(fragment.pref9.getValue("access_token", ""),
                        String.valueOf(fragment.userDetails.getUserId()), String.valueOf(taskId))
                        .enqueue(new JobDisplayCallback(fragment));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableString price = new SpannableString("$" + status.getTask().getTaskPrice());
        // Only the first character, the dollar sign, is shrunk to 70%: a price of 25 shows as
        // "$25" with a smaller "$".
        price.setSpan(new RelativeSizeSpan(0.7F), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.mTaskPhotoPrice.setText(price);
        fragment.mTaskPhotosRequested.setText(String.valueOf(status.getTask().getTaskRequestedPhotos()));
        fragment.mTvSubmitted.setText(String.valueOf(status.getTask().getTaskStat().getNoofMediaSubmitted()));
        fragment.mTvView.setText(String.valueOf(status.getTask().getTaskStat().getTaskViews()));
        fragment.tvPurchaseCount.setText(String.valueOf(status.getTask().getTaskStat()
                .getMediaAcceptedByNewsAgencyCount()));
        long taskStartingDateTime = status.getTask().getTaskStartingDateTime();
        long taskEndDateTime = status.getTask().getTaskEndDateTime();
        fragment.mTaskStartEndDate.setText(String.format("%s - %s",
                DateFormatter.formatDate(taskStartingDateTime),
                DateFormatter.formatDate(taskEndDateTime)));
        String location = "";
        if (status.getTask().getTaskLocation() != null) {
            location = status.getTask().getTaskLocation();
        }
        // Coordinates are shown only when both are non-zero; otherwise only the plain name is shown.
        if (status.getTask().getTaskLocationLattitude() != 0.0 && status.getTask().getTaskLocationLongitude() != 0.0) {
            // For example, "Port" at 10.5, 20.25 reads "Port(10.5, 20.25)". With no name, the text
            // starts directly with the parenthesis.
            fragment.mTaskLocation.setText(String.format("%s(%s, %s)", location,
                    status.getTask().getTaskLocationLattitude(),
                    status.getTask().getTaskLocationLongitude()));
        } else {
            fragment.mTaskLocation.setText(location);
        }
        fragment.mTaskRightsInformation.setText(status.getTask().getTaskLicenceParents());
        // Only 0 maps to Photo; any other value, not just 1, shows as Video.
        if (status.getTask().getTaskPrefferedMediaType() == 0L) {
            fragment.mTaskType.setText("Photo");
        } else {
            fragment.mTaskType.setText("Video");
        }
        fragment.mTaskSpecialInstruction.setText(status.getTask().getTaskSpecialInstructions());
        if (status.getTask().getTaskHashtag() != null) {
            // Tags are split on commas without trimming, so "news, sport" gives the tags "news"
            // and " sport".
            List<String> tagNames = Arrays.asList(status.getTask().getTaskHashtag().split(","));
            List<HashTag> hashTags = new ArrayList<>(tagNames.size());
            for (int i = 0; i < tagNames.size(); i++) {
                hashTags.add(new HashTag(tagNames.get(i)));
            }
            try {
                if (hashTags.size() > 0) {
                    fragment.mHahTagText.setVisibility(View.VISIBLE);
                    fragment.hashTagView.setVisibility(View.VISIBLE);
                    fragment.hashTagView.setTags(hashTags);
                } else {
                    fragment.mHahTagText.setVisibility(View.GONE);
                    fragment.hashTagView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The pager gets no adapter when the task has no media.
        if (status.getMedia().size() > 0) {
            fragment.showFootages(status.getMedia(), fragment.mediaId);
        }
        // Logged on every call, after the views are filled; the favourite flag is sent in its
        // string form.
        AnalyticsEvents.logJobDetail(fragment.userDetails.getUserId(), String.valueOf(status.getTask().getTaskPrice()),
                String.valueOf(status.getTask().getMyTaskStatus().getIsFavourited()), status.getTask().getTaskTitle(),
                status.getTask().getTaskLicenceParents());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chip adapter must be set before showTaskDetails passes tags to the view.
        hashTagView.setAdapter(new HashTagChip(getActivity()));
        userDetails = AppUtils.getUserDetails(pref9);
        // The content stays hidden and the loading layout stays shown while the task is being
        // fetched.
        mainScrollView.setVisibility(View.GONE);
        fetchingDtataLayout.setVisibility(View.VISIBLE);
        try {
            // The "id" extra is passed to markNotificationRead. Any exception there is only
            // printed, so the screen still opens.
            if (getActivity().getIntent().hasExtra("id"))
                markNotificationRead(getActivity().getIntent().getLongExtra("id", 0l));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonUtils.trackScreen(Constants.SCREEN_NAME.JOB_DISPLAY.toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Re-reads the user so the request below has a user id; this needs pref9 to be injected by
        // this point.
        userDetails = AppUtils.getUserDetails(pref9);
        // Without a taskId extra, no request is made and the loading layout stays shown.
        if (getActivity().getIntent().hasExtra("taskId")) {
            mediaId = getActivity().getIntent().getLongExtra("mediaId", 0l);
            taskId = getActivity().getIntent().getLongExtra("taskId", 0l);
            Log.d("TASK", "TaskID:" + mediaId);
            // When offline, the request is skipped and the no-internet text appears both as a
            // toast and in tvDataMessage.
            if (!AppUtils.isInternetConnected(getActivity())) {
                showToast(getResources().getString(R.string.no_internet));
                tvDataMessage.setText(getResources().getString(R.string.no_internet));
                return;
            }
            renvoVioService.getTaskStatusDetails(pref9.getValue("access_token", ""), taskId,
                    userDetails.getUserId()).enqueue(new JobDisplayStatusCallback(this));
        }
    }

    @OnClick(R.id.close_button)
    void onClick(View view) {
        // Only the close button is bound, so the switch has a single case, which goes back through
        // the activity's back handling.
        switch (view.getId()) {
            case R.id.close_button:
                getActivity().onBackPressed();
                break;
        }
    }

    private void showFootages(List<MediaForJob> mediaForTask, long mediaIdLong) {
        if (mediaForTask.size() > 0) {
            // A new adapter is built on each call, on the child fragment manager, with this
            // fragment passed to it.
            footagesAdapter = new FootagesAdapter(getChildFragmentManager(), mediaForTask, JobDisplayFragment.this);
            mFootagesForTask.setAdapter(footagesAdapter);
            // The loop does not stop at a match, so with duplicate ids the last matching page
            // wins. With no match, the pager stays on its first page.
            for (int i = 0; i < mediaForTask.size(); i++) {
                if (mediaForTask.get(i).getMediaId() == mediaIdLong) {
                    mFootagesForTask.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_submitted_task_details;
    }

    @Override
    public final void onReadFullDetails(int mediaPosition) {

        // Works on a copy of the adapter's list, so the adapter sees the removal only through
        // setMediaList.
        List<MediaForJob> mediaForJobList = new ArrayList<MediaForJob>(footagesAdapter.getMediaList());
        if (mediaForJobList.size() > 0) {
            // The long id is passed through a string to an int, so an id outside the int range
            // throws NumberFormatException. mediaPosition must be a valid index into the list.
            deletedMediaIds.add(Integer.parseInt("" + mediaForJobList.get(mediaPosition).getMediaId()));
            Intent intent = new Intent();
            // The whole accumulated list is set as the result each time; removing ids 9 and then 7
            // leaves the extra as [9, 7].
            intent.putExtra("deleted", deletedMediaIds);
            getActivity().setResult(Activity.RESULT_OK, intent);
            mediaForJobList.remove(mediaPosition);
            // For example, removing position 1 from ids 7, 9, 11 leaves 7, 11 for the adapter.
            // Removing the last remaining item finishes the activity, with the result already set.
            if (mediaForJobList.size() == 0) {
                getActivity().finish();
            } else {
                footagesAdapter.setMediaList(mediaForJobList);
            }
        }
    }
}
