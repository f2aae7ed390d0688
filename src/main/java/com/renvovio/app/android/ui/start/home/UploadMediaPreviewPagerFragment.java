/*
 * Shows one media item in the upload preview pager: an image loads through Glide into a zoomable
 * view, while a video is prepared in a VideoView with play, rewind, forward and a seek bar. The
 * state comes either from the full constructor or, after the system recreates the page, from the
 * arguments bundle read in onViewCreated. Taps on the post button, the date and the address go to
 * a MediaInfoListener together with this page's position, once the item's location, date or
 * editable flags have been checked. A Handler posts a progress runnable 100 ms after playback
 * starts or a seek ends, and removes it on pause or when a drag begins; the player is released in
 * onDestroy.
 */
package com.renvovio.app.android.ui.start.home;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.media.MediaInfoListener;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.ZoomableImageView;

// Pager page that previews a single image or video before upload
public class UploadMediaPreviewPagerFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

    @Bind(R.id.ivImage)
    ZoomableImageView ivImage;
    @Bind(R.id.videoView)
    VideoView videoView;
    @Bind(R.id.tvMediaStartTime)
    TextView tvMediaStartTime;
    @Bind(R.id.seekbarMedia)
    SeekBar seekbarMedia;
    @Bind(R.id.tvMediaEndTime)
    TextView tvMediaEndTime;
    @Bind(R.id.ivPlay)
    ImageView ivPlay;
    @Bind(R.id.ivRewind)
    ImageView ivRewind;
    @Bind(R.id.ivForward)
    ImageView ivForward;
    @Bind(R.id.flMediaView)
    FrameLayout flMediaView;
    @Bind(R.id.flImage)
    FrameLayout flImage;
    @Bind(R.id.tvLocationAddress)
    TextView tvLocationAddress;
    @Bind(R.id.tvLocationAddMessage)
    TextView tvLocationAddMessage;
    @Bind(R.id.tvDate)
    TextView tvDate;
    MediaPlayer mediaPlayer;
    @Bind(R.id.rlVideoMediaPlayerControl)
    LinearLayout rlVideoMediaPlayerControl;
    @Bind(R.id.llLocationDate)
    LinearLayout llLocationDate;
    @Bind(R.id.progressBar)
    ProgressWheel progressBar;
    @Bind(R.id.btnPostMedia)
    Button btnPostMedia;
    @Bind(R.id.rlProgress)
    RelativeLayout rlProgress;
    @Bind(R.id.rlVideoMediaPlayerSeek)
    RelativeLayout rlVideoMediaPlayerSeek;
    @Bind(R.id.rlMediaController)
    RelativeLayout rlMediaController;
    /**
     * Milliseconds added or removed by one tap on forward or rewind; the resulting seeks are
     * clamped to the bounds of the video.
     */
    private int forwardStep = 2000;
    private int rewindStep = 2000;
    /**
     * Created when the fragment is constructed, so posted work runs on the looper of the
     * constructing thread.
     */
    Handler handler = new Handler();
    private MediaInfo mediaInfo;
    /**
     * Both flags come from the constructor or from the arguments: this one hides the date and
     * location row, and postEnabled shows the post button.
     */
    private boolean locationDateHidden;
    /**
     * Tracks whether rlMediaController is shown. It starts as visible and is flipped in onClick.
     */
    private boolean controlsVisible = true;
    private int position;
    /**
     * Posted on handler to refresh playback progress; it is removed whenever the user drags the
     * seek bar or pausePlayback runs.
     */
    private Runnable progressUpdater = new PagerMediaProgressUpdater(this);
    private MediaInfoListener actionListener;
    private boolean postEnabled;

    // Resets the play button, the time labels and the player position to the start
    static void onPlaybackCompleted(UploadMediaPreviewPagerFragment fragment, int currentPosition, int duration) {
        fragment.ivPlay.setImageResource(R.drawable.icn_play);
        // The icon is reset outside the try, so it changes even if formatting or seeking throws;
        // such errors are only logged.
        try {
            fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
            fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(0));
            fragment.mediaPlayer.seekTo(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the system recreates the page; onViewCreated then rebuilds the state from the
     * arguments.
     */
    public UploadMediaPreviewPagerFragment() {
    }

    /**
     * The media, position and flags also go into the arguments, so a page that the system
     * recreates with the empty constructor finds them again, and its listener is the parent
     * fragment.
     */
    public UploadMediaPreviewPagerFragment(MediaInfo mediaInfo, int position, MediaInfoListener actionListener, boolean locationDateHidden, boolean postEnabled) {
        this.mediaInfo = mediaInfo;
        this.actionListener = actionListener;
        this.locationDateHidden = locationDateHidden;
        this.position = position;
        this.postEnabled = postEnabled;
        Bundle args = new Bundle();
        args.putParcelable("mediaInfo", mediaInfo);
        args.putInt("position", position);
        args.putBoolean("locationDateHidden", locationDateHidden);
        args.putBoolean("postEnabled", postEnabled);
        setArguments(args);

    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_upload_media_preview_viewer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null mediaInfo means the state must be read back from the arguments. The cast throws a
        // ClassCastException if the parent fragment is not a MediaInfoListener.
        if (mediaInfo == null && getArguments() != null) {
            mediaInfo = getArguments().getParcelable("mediaInfo");
            position = getArguments().getInt("position");
            locationDateHidden = getArguments().getBoolean("locationDateHidden");
            postEnabled = getArguments().getBoolean("postEnabled");
            actionListener = (MediaInfoListener) getParentFragment();
        }
        seekbarMedia.setOnSeekBarChangeListener(this);
        // GONE removes the post button from the layout, so it takes no space when posting is off.
        if (postEnabled) {
            btnPostMedia.setVisibility(View.VISIBLE);
        } else {
            btnPostMedia.setVisibility(View.GONE);
        }
        // If the media is still null after reading the arguments, nothing below runs, so both
        // frames and the date row keep their layout defaults.
        if (mediaInfo != null) {
            if (mediaInfo.isVideo) {
                flImage.setVisibility(View.GONE);
                flMediaView.setVisibility(View.VISIBLE);
                // For a video, imagePath is parsed as the video URI.
                playVideo(mediaInfo.imagePath);
            } else {
                flMediaView.setVisibility(View.GONE);
                flImage.setVisibility(View.VISIBLE);
                String imagePath = mediaInfo.imagePath;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                try {
                    // The progress bar shown above is never hidden in this class; that is left to
                    // the image target, which receives this fragment and ivImage. Exceptions
                    // thrown while starting the load are only logged.
                    Glide.with(getActivity()).asBitmap().load(imagePath).into(new PagerMediaImageTarget(this, CommonUtils.screenHeight, CommonUtils.screenHeight, ivImage));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            if (locationDateHidden) {
                llLocationDate.setVisibility(View.GONE);
            } else {
                llLocationDate.setVisibility(View.VISIBLE);
                // A mediaDate of 0 or less counts as no date, so the label asks the user to pick
                // one instead.
                if (mediaInfo.mediaDate > 0) {
                    String date = DateFormatter.formatDate((mediaInfo.mediaDate));
                    tvDate.setText(date);
                } else {
                    tvDate.setText(getString(R.string.select_date));
                }
                // Only a nonzero latitude counts as a known location, so a place with latitude
                // zero shows "no location found".
                if (mediaInfo.latitude != 0) {
                    tvLocationAddress.setText(mediaInfo.mediaAddress);
                } else {
                    tvLocationAddress.setText(R.string.no_location_found);
                }
            }
        }

    }

    /**
     * When disabled, as while a video is being prepared, the progress area shows, the seek row
     * becomes INVISIBLE so it keeps its space, and the three buttons fade to 30% opacity and stop
     * taking clicks. Enabling reverses each of these steps.
     */
    void setControlsEnabled(boolean enabled) {
        if (enabled) {
            rlProgress.setVisibility(View.GONE);
            rlVideoMediaPlayerSeek.setVisibility(View.VISIBLE);
            ivRewind.setAlpha(1.0f);
            ivForward.setAlpha(1.0f);
            ivPlay.setAlpha(1.0f);
            ivForward.setClickable(true);
            ivRewind.setClickable(true);
            ivPlay.setClickable(true);
        } else {
            rlProgress.setVisibility(View.VISIBLE);
            rlVideoMediaPlayerSeek.setVisibility(View.INVISIBLE);
            ivRewind.setAlpha(0.3f);
            ivForward.setAlpha(0.3f);
            ivPlay.setAlpha(0.3f);
            ivForward.setClickable(false);
            ivRewind.setClickable(false);
            ivPlay.setClickable(false);
        }
    }

    // Click spots handled
    // 1. Media post
    // 2. pause and play video
    // 3. rewind and fast forward
    @OnClick({R.id.ivPlay, R.id.ivForward, R.id.ivRewind, R.id.tvLocationAddress, R.id.tvDate, R.id.flMediaView, R.id.btnPostMedia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPostMedia:
                if (mediaInfo != null) {
                    // Posting needs a nonzero latitude or longitude and a positive date; each
                    // missing piece gets its own toast.
                    if (mediaInfo.latitude != 0 || mediaInfo.longitude != 0) {
                        if (mediaInfo.mediaDate > 0) {
                            // With a location and a date present, the post goes to the listener's
                            // onMediaDelete together with this page's position.
                            actionListener.onMediaDelete(position, mediaInfo);
                        } else {
                            showToast(getString(R.string.select_date_to_post_medias));
                        }
                    } else {
                        showToast(getString(R.string.select_location_to_post_media));
                    }
                    break;
                }
                // without media info the click falls through to the controller toggle
            case R.id.flMediaView:
                // Each tap flips controlsVisible and fades the controller out or in; if the
                // animation resource is missing, the visibility still changes and only the fade is
                // skipped.
                if (controlsVisible) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                        rlMediaController.startAnimation(animation);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    controlsVisible = false;
                    rlMediaController.setVisibility(View.GONE);
                } else {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                        rlMediaController.startAnimation(animation);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    controlsVisible = true;
                    rlMediaController.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivPlay:
                try {
                    // With no player set, the tap does nothing.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            ivPlay.setImageResource(R.drawable.icn_play);
                        } else {
                            // If start throws because the player is in an illegal state, the video
                            // is prepared again from its path, which also disables the controls
                            // again.
                            try {
                                mediaPlayer.start();
                                ivPlay.setImageResource(R.drawable.icn_pause);
                                scheduleProgressUpdate();
                            } catch (java.lang.IllegalStateException e) {
                                e.printStackTrace();
                                if (mediaInfo != null) {
                                    playVideo(mediaInfo.imagePath);
                                }
                            }
                        }
                    }
                } catch (java.lang.NullPointerException e) {
                    e.printStackTrace();
                } catch (java.lang.IllegalStateException e) {
                    e.printStackTrace();
                    if (mediaInfo != null) {
                        playVideo(mediaInfo.imagePath);
                    }
                }
                break;
            case R.id.ivForward:
                try {
                    // Example: at 9000 ms of a 10000 ms video, 9000 + 2000 exceeds the duration,
                    // so the seek goes to 10000, the very end.
                    int current = mediaPlayer.getCurrentPosition();
                    if (current + forwardStep <= mediaPlayer.getDuration()) {
                        mediaPlayer.seekTo(current + forwardStep);
                    } else {
                        mediaPlayer.seekTo(mediaPlayer.getDuration());
                    }
                } catch (java.lang.IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivRewind:
                try {
                    // Example: at 1500 ms, 1500 - 2000 is negative, so the seek goes to 0 instead.
                    int current = mediaPlayer.getCurrentPosition();
                    if (current - rewindStep >= 0) {
                        mediaPlayer.seekTo(current - rewindStep);
                    } else {
                        mediaPlayer.seekTo(0);
                    }
                } catch (java.lang.IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvDate:
                // Date and location taps reach the listener only when the item marks that field as
                // editable; the date goes to onMediaShare and the address to onMediaPreview, each
                // with this page's position.
                if (mediaInfo != null && mediaInfo.isDateEditable) {
                    actionListener.onMediaShare(position, mediaInfo);
                }
                break;
            case R.id.tvLocationAddress:
                if (mediaInfo != null && mediaInfo.isLocationEditable) {
                    actionListener.onMediaPreview(position, mediaInfo);
                }
                break;
        }
    }

    // Prepares the video view to play the given path and attaches its listeners
    private void playVideo(String path) {
        try {
            // The controls are disabled before the URI is set. The prepared, completion and error
            // listeners attached at the end each receive this fragment, so they can update it when
            // the video reaches those stages.
            setControlsEnabled(false);
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(getActivity());
            Uri uri = Uri.parse(path);
            // a newly created controller has no parent yet
            ViewGroup parent = (ViewGroup) mediaController.getParent();
            if (parent != null) {
                parent.removeView(mediaController);
            }
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new PagerMediaPreparedListener(this));
            videoView.setOnCompletionListener(new PagerMediaCompletionListener(this));
            videoView.setOnErrorListener(new PagerMediaErrorListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts progressUpdater once, 100 ms from now.
     */
    private void scheduleProgressUpdate() {
        handler.postDelayed(progressUpdater, 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // do nothing when progress is changed
    }

    /**
     * Removing pending updates while the finger drags keeps them from moving the bar against the
     * user.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Updates are stopped again before seeking. AppUtils.scaleValue then turns the bar's
        // progress and the video's duration into the seek target, and updates are scheduled again.
        handler.removeCallbacks(progressUpdater);
        int timeOffset = mediaPlayer.getDuration();
        int offset = AppUtils.scaleValue(seekBar.getProgress(), timeOffset);
        mediaPlayer.seekTo(offset);
        scheduleProgressUpdate();
    }

    @Override
    public void onDestroy() {
        // The player is released when the fragment is destroyed, not when its view is, and only if
        // a player was set.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Pauses only a video that is playing, cancels the progress updates and restores the play
     * icon. If the player reports an illegal state, the video view is suspended instead, and any
     * further error is only logged.
     */
    public final void pausePlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                handler.removeCallbacks(progressUpdater);
                ivPlay.setImageResource(R.drawable.icn_play);
            }
        } catch (java.lang.IllegalStateException e) {
            e.printStackTrace();
            try {
                videoView.suspend();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
