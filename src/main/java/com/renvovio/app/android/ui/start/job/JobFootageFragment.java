/*
 * Shows one job's media item. It sets a review status text, then shows one of three things: an
 * image preview, a video preview with its own play and pause control, or a waiting layout that a
 * timer polls every 5 seconds while no preview URL exists. The fragment is passed to small helper
 * classes (message handler, tick task, click, touch, prepared, completion and dialog listeners),
 * which act on its package-visible fields. Deletion is a two-step path: onClick shows a
 * confirmation dialog, and deleteMedia sends the request, whose result goes to JobFootageCallback.
 * Only the three-argument constructor sets media, which onViewCreated reads.
 */
package com.renvovio.app.android.ui.start.job;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaForJob;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.MediaFileUtils;
import com.renvovio.app.android.utils.OnReadFullDetailsClicked;

import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

public class JobFootageFragment extends BaseFragment {
    @Inject
    RenvoVioService service;
    @Inject
    Pref pref;
    @Bind(R.id.waiting_layout)
    LinearLayout mWaitingLayout;
    @Bind(R.id.waiting_message)
    TextView mWaitingText;
    @Bind(R.id.waiting_progress_bar)
    ProgressBar mWaitingProgressBar;
    @Bind(R.id.refresh_button)
    Button mRefreshButton;
    @Bind(R.id.footage_status)
    TextView mFootageStatus;
    @Bind(R.id.video_view)
    VideoView mVideoView;
    @Bind(R.id.photo_image_view)
    ImageView mPhotoImageView;
    @Bind(R.id.copies_sold)
    TextView mCopiesSold;
    @Bind(R.id.media_view)
    LinearLayout mMediaLayout;
    @Bind(R.id.btn_pause)
    TextView mPauseVideo;
    @Bind(R.id.text_time)
    TextView mVideoTime;
    @Bind(R.id.frame_video_view)
    FrameLayout mFrameVideoView;
    @Bind(R.id.delete_media)
    ImageView mDeleteMedia;

    public Handler handler = new JobFootageMessageHandler(this);
    OnReadFullDetailsClicked listener;
    MediaForJob media;

    /**
     * Static, so every instance shares one array, and onViewCreated overwrites it with the string
     * array each time a view is created.
     */
    static String messages[] = null;
    /**
     * One timer per fragment, cancelled in onDestroy. A cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();

    int counter = 0;
    MediaPlayer mediaPlayer;

    int position;

    /**
     * Keeps the media item, the listener and the list position for later use. onViewCreated
     * depends on media being set here.
     */
    public JobFootageFragment(MediaForJob media, OnReadFullDetailsClicked listener, int position) {
        super();
        this.position = position;
        this.listener = listener;
        this.media = media;
    }

    /**
     * Leaves media and listener null and position 0. With a null media, the status step in
     * onViewCreated prints a stack trace and the preview step's exception is swallowed, so no
     * status text or preview is set up.
     */
    public JobFootageFragment() {

    }

    /*
     * Deletes the media of this task on the server, if a network connection is available
     */
    static void deleteMedia(JobFootageFragment fragment) {
        if (!fragment.isNetworkAvailable()) {
            fragment.showToast(fragment.getResources().getString(R.string.no_internet));
        } else {
            // The request names the user, the module type, an empty file name and the reference
            // id. The media id is not in this map; it is passed as its own argument to
            // deleteMediaOfTask.
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", AppUtils.getUserDetails(fragment.pref).getUserId());
            params.put("linkModuleType", "TS");
            params.put("fileName", "");
            params.put("referenceId", fragment.media.getReferenceId());
            // The progress indicator is shown before the call, so JobFootageCallback should
            // hide it on both success and failure.
            fragment.showProgress();
            // The access token defaults to an empty string when none is stored. enqueue runs the
            // request asynchronously, and JobFootageCallback receives the outcome.
            fragment.service.deleteMediaOfTask(fragment.pref.getValue("access_token", ""), params, fragment.media.getMediaId())
                    .enqueue(new JobFootageCallback(fragment));
        }
    }

    /**
     * The annotation lists the same two ids that the view binder wires up. Both views arrive here,
     * and the switch on the view id picks the action.
     */
    @OnClick({R.id.btn_pause,
            R.id.delete_media})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pause:
                try {
                    // Toggles playback. While playing, a tap pauses and shows the play icon;
                    // otherwise it starts and shows the pause icon. The icon therefore always
                    // shows what the next tap will do.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        mPauseVideo.setBackground(getResources().getDrawable(R.drawable.ic_play));
                    } else {
                        mediaPlayer.start();
                        mPauseVideo.setBackground(getResources().getDrawable(R.drawable.ic_pause));
                    }
                } catch (IllegalStateException e) {
                    mediaPlayer.release();
                    mVideoView.start();
                }
                break;
            case R.id.delete_media:

                // Nothing is deleted on this tap. A dialog with an empty title, the confirm
                // message, and cancel and delete labels is shown, and the two listeners built from
                // this fragment handle the user's choice.
                AppUtils.showMessageDialog(getActivity(), "", getActivity().getResources().getString(R.string.delete_conform_message), getActivity().getResources().getString(R.string.cancel),
                        getActivity().getResources().getString(R.string.delete), true, true,
                        new JobFootageDismissListener(this), new JobFootageRetryListener(this));
                break;
        }
    }


    /**
     * Layout id given to BaseFragment. It must contain every id the view binder looks up, or
     * binding fails.
     */
    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_job_media;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        messages = getResources().getStringArray(R.array.MESSAGES_FOR_MY_VIEW);
        try {
            // Accepted is checked before rejected, so if both flags are true the status reads
            // ACCEPTED. When neither is true it reads PENDING.
            if (media.isFootageAcceptedByNewsAgency()) {
                mFootageStatus.setText("ACCEPTED");
            } else if (media.isFootageRejectedByNewsAgency()) {
                mFootageStatus.setText("REJECTED");
            } else {
                mFootageStatus.setText("PENDING");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*
         * Load the image if media footage gets ready
         */
        try {
            // The preview URL decides between ready and waiting. A null or empty URL leads to the
            // waiting branch and the polling timer.
            if ((media.getS3MediaPreviewPreSigned() != null) && (!media.getS3MediaPreviewPreSigned().isEmpty())) {
                mWaitingLayout.setVisibility(View.GONE);
                // An empty video thumbnail URL means the item is shown as a photo, using the
                // preview URL as the image source. A non-empty thumbnail means the same preview
                // URL is played as video.
                if (media.getS3MediaVideoThumbnailPresigned().isEmpty()) {
                    mPhotoImageView.setVisibility(View.VISIBLE);
                    final String MEDIA_URL = media.getS3MediaPreviewPreSigned();
                    MediaFileUtils.loadImage(getActivity(), MEDIA_URL, mPhotoImageView);
                    mPhotoImageView.setOnClickListener(new JobFootageImageClickListener(this, MEDIA_URL));
                } else {
                    final String MEDIA_URL = media.getS3MediaPreviewPreSigned();
                    /*
                     * Set up the video preview if the footage is a video
                     */
                    try {
                        mPhotoImageView.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                        mFrameVideoView.setVisibility(View.VISIBLE);
                        // This local 'media' shadows the MediaForJob field inside this block, so
                        // 'media' below refers to the MediaController, not the job's media item.
                        MediaController media = new MediaController(getActivity());
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.BOTTOM;
                        media.setLayoutParams(params);


                        final Uri uri = Uri.parse(MEDIA_URL);

                        mVideoView.setVideoURI(uri);
                        // Until the prepared listener below runs, the time text reads "Loading
                        // video..." and the pause control stays hidden.
                        mVideoTime.setText("Loading video...");
                        mPauseVideo.setVisibility(View.GONE);

                        // The touch listener is given the preview URL. The prepared and completion
                        // listeners are given the fragment, so they can reach its fields.
                        mVideoView.setOnTouchListener(new JobFootageVideoTouchListener(this, MEDIA_URL));

                        mVideoView.setOnPreparedListener(new JobFootagePreparedListener(this));
                        mVideoView.setOnCompletionListener(new JobFootageCompletionListener(this));
                    } catch (Exception e) {
                        Log.e("Error", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                }
            } else {
                /*
                 * Poll every 5 seconds while the footage is not ready
                 */
                mWaitingLayout.setVisibility(View.VISIBLE);
                // The waiting text's tag works as a guard: polling is scheduled only while the tag
                // is null. With an initial delay of 0 and a period of 5 * 1000 ms, the first tick
                // runs at once and then every 5 seconds. It runs on the Timer's own background
                // thread, not the main thread. Exceptions here, and in the ready branch above,
                // reach the outer catch without logging.
                if (mWaitingText.getTag() == null)
                    timer.scheduleAtFixedRate(new JobFootageTickTask(this),
                            0, 5 * 1000);
            }
        } catch (Exception e) {

        }

    }

    /*
     * Stop the polling timer
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // purge drops cancelled tasks from the queue, and cancel stops any further ticks, so
        // polling ends with the fragment.
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
    }
}
