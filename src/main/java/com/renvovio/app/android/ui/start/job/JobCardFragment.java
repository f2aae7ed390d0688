/*
 * Shows one task as a card: its location, description, end time, a verified marker, the owner's
 * picture, and a button that reports the card's position to a listener. The task, position and
 * listener come from the three-argument constructor, which also copies the task and position into
 * the arguments. When the system recreates the card through the empty constructor, onViewCreated
 * reads them back from those arguments and takes the parent fragment as the listener. The bound
 * view fields must be bound before onViewCreated reads them.
 */
package com.renvovio.app.android.ui.start.job;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Task;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;

public class JobCardFragment extends BaseFragment {

    @Bind(R.id.show_full_task_details)
    Button mShowFullTaskDetails;
    @Bind(R.id.task_info_text_view)
    TextView mTaskInfoText;
    @Bind(R.id.post_owner_image_view)
    ImageView mOwnerImageView;
    @Bind(R.id.task_location)
    TextView mTaskLocation;
    @Bind(R.id.task_time)
    TextView mTaskTime;
    @Bind(R.id.posted_by_text_view)
    TextView mPostedByText;
    @Bind(R.id.verified_image_view)
    TextView mVerifiedImageText;
    @Bind(R.id.task_location_label)
    TextView mLocationLabelText;
    @Bind(R.id.task_time_label)
    TextView mTaskTimeLabelText;
    @Bind(R.id.task_title_label)
    TextView mTaskTitleLabelText;




    /**
     * Index of this card, passed to the listener when the details button is clicked.
     */
    int position;
    OnReadFullDetailsClicked clickListener;
    Task task;
    /**
     * The task and position go into the arguments as well as the fields, because only the
     * arguments remain after the fragment is recreated.
     */
    public JobCardFragment(Task task, int position, OnReadFullDetailsClicked clickListener){
        this.position = position;
        this.clickListener = clickListener;
        this.task = task;
        Bundle args = new Bundle();
        args.putParcelable("task", task);
        args.putInt("position", position);
        setArguments(args);
    }
    /**
     * Used when the system recreates the card: onViewCreated takes the task and position from
     * the arguments and the listener from the parent fragment.
     */
    public JobCardFragment(){

    }

    /**
     * Layout holding the ids that the binder looks up.
     */
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_card;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores state only when no task is set, which means the empty constructor was used; the
        // parent fragment must then implement OnReadFullDetailsClicked, or the cast throws
        // ClassCastException.
        if (task == null && getArguments() != null) {
            task = getArguments().getParcelable("task");
            position = getArguments().getInt("position");
            clickListener = (OnReadFullDetailsClicked) getParentFragment();
        }
        // Without a task, the views keep whatever the layout shows.
        if(task!=null)
        {
            // An exception while setting the location or description is printed and the rest of
            // the card is still filled in.
            try {
                mTaskLocation.setText(task.getTaskLocation());
                mTaskInfoText.setText(task.getTaskDescription());
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            mTaskTime.setText(DateFormatter.formatDateTime(task.getTaskEndDateTime()));

            // The task's news agency object must not be null here, since it is read for the
            // verified flag and the picture URL.
            if(task.getNewsAgencyBO().isVerifiedByAdmin())
            {
                mVerifiedImageText.setVisibility(View.VISIBLE);
            }else{
                mVerifiedImageText.setVisibility(View.GONE);
            }

            // The listener hands the card's position to the callback.
            mShowFullTaskDetails.setOnClickListener(new ShowDetailsClickListener(this));

            // Loads the agency's profile picture into the owner image view, using the host
            // activity as context.
            MediaFileUtils.loadImage(getActivity(), task.getNewsAgencyBO().getTaskCreatedByNewsAgencyProfilePicUrl(), mOwnerImageView);

        }

    }

}
