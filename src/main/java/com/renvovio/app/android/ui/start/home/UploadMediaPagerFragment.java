/*
 * Shows one UploadMedia item as a pager page. Images are loaded by Glide into a zoomable view
 * sized to the screen. Videos play in a VideoView with custom play, rewind, forward and seekbar
 * controls. newInstance stores the media and a position in the arguments, and onViewCreated reads
 * them to pick the path. playVideo shows the overlay with dimmed, unclickable controls and a
 * progress spinner, and registers prepared, completion and error listeners that hold this
 * fragment. The package-visible mediaPlayer is not assigned in this class, and each control
 * handler checks it for null. Static helpers let outside listener classes reset playback or enable
 * the private controls.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.ZoomableImageView;

public class UploadMediaPagerFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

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
    @Bind(R.id.rlProgress)
    RelativeLayout rlProgress;
    @Bind(R.id.rlVideoMediaPlayerSeek)
    RelativeLayout rlVideoMediaPlayerSeek;
    @Bind(R.id.rlMediaController)
    RelativeLayout rlMediaController;

    /**
     * Read from the arguments in onViewCreated; null before that.
     */
    private UploadMedia media;

    /**
     * Package-visible and not assigned in this class; released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    // milliseconds to skip forward or rewind.
    private int forwardOffset = 2000;
    /**
     * Example: at 5000 ms a rewind seeks to 3000, and a forward seeks to 7000 (if the duration
     * allows it).
     */
    private int rewindOffset = 2000;
    /**
     * Uses the looper of the thread that constructs the fragment, so progress updates run on that
     * thread.
     */
    Handler progressHandler = new Handler();

    /**
     * Tracks whether rlMediaController is shown. Tapping the media frame toggles it, and
     * showControls sets it to true.
     */
    private boolean controlsVisible = true;


    /**
     * An empty public constructor lets the framework recreate the fragment. The data comes only
     * from the arguments set in newInstance.
     */
    public UploadMediaPagerFragment() {
    }

    /**
     * Shows the play icon, resets the time labels and rewinds the player to the start.
     */
    static void resetPlayback(UploadMediaPagerFragment fragment, int position, int duration) {
        fragment.ivPlay.setImageResource(R.drawable.icn_play);
        try {
            // The end label shows the full duration and the start label shows zero; the position
            // argument is not read.
            fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
            fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(0));
            // Inside the try, so a null or unusable player is only logged after the icon and
            // labels have been set.
            fragment.mediaPlayer.seekTo(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always enables the player controls; the flag argument is not used.
     */
    static void enableControls(UploadMediaPagerFragment fragment, boolean requested) {
        // Hides the spinner and makes the controls usable again.
        fragment.setControlsEnabled(true);
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_upload_media_viewer;
    }


    public static UploadMediaPagerFragment newInstance(UploadMedia media, int position) {
        UploadMediaPagerFragment fragment = new UploadMediaPagerFragment();
        Bundle args = new Bundle();
        // onViewCreated reads these two keys back, so the names must match there.
        args.putInt("position", position);
        args.putParcelable("uploadMedia", media);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        media = getArguments().getParcelable("uploadMedia");
        getArguments().getInt("position");
        // Registered before the branch, so image pages also carry the seekbar listener.
        seekbarMedia.setOnSeekBarChangeListener(this);
        try {
            // Any failure in either branch, such as missing mediaInfo, is printed and the page
            // keeps its laid-out state.
            if (media.mediaInfo.isVideo) {
                ivImage.setVisibility(View.GONE);
                flMediaView.setVisibility(View.VISIBLE);
                playVideo(media.mediaInfo.imagePath);
            } else {
                flMediaView.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                String imagePath = media.mediaInfo.imagePath;
                // Loads the path as a bitmap into a target sized to the stored screen width and
                // height, which then shows it in ivImage.
                Glide.with(getActivity())
                        .asBitmap()
                        .load(imagePath)
                        .into(new UploadMediaImageTarget(this, CommonUtils.screenWidth, CommonUtils.screenHeight, ivImage));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enabled shows the seek row at full opacity with clickable buttons. Disabled shows the
     * spinner, hides the seek row with INVISIBLE so its space stays reserved, dims the buttons to
     * 0.3 alpha and blocks their clicks.
     */
    private void setControlsEnabled(boolean enabled) {
        if (enabled) {
            rlProgress.setVisibility(View.GONE);
            rlVideoMediaPlayerSeek.setVisibility(View.VISIBLE);
            ivRewind.setAlpha(1f);
            ivForward.setAlpha(1f);
            ivPlay.setAlpha(1f);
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

    @OnClick({R.id.ivPlay, R.id.ivRewind, R.id.ivForward, R.id.flMediaView})
    public void onClick(View view) {
        switch (view.getId()) {
            // Play toggles the player. If it is playing it pauses and shows the play icon;
            // otherwise it starts, shows the pause icon and schedules a progress update.
            case R.id.ivPlay:
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            ivPlay.setImageResource(R.drawable.icn_play);
                        } else {
                            try {
                                mediaPlayer.start();
                                ivPlay.setImageResource(R.drawable.icn_pause);
                                scheduleProgressUpdate();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                // A player that cannot start is rebuilt from the same path, which
                                // puts the controls back into the disabled loading state.
                                playVideo(media.mediaInfo.imagePath);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    playVideo(media.mediaInfo.imagePath);
                }
                break;
            case R.id.ivRewind:
                try {
                    if (mediaPlayer != null) {
                        int position = mediaPlayer.getCurrentPosition();
                        // Clamped at zero. For example, at 1500 ms, 1500 - 2000 = -500, so it
                        // seeks to 0.
                        if ((position - rewindOffset) >= 0) {
                            mediaPlayer.seekTo(position - rewindOffset);
                        } else {
                            mediaPlayer.seekTo(0);
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivForward:
                try {
                    if (mediaPlayer != null) {
                        int pos = mediaPlayer.getCurrentPosition();
                        // Clamped at the duration. For example, with a 10000 ms duration at 9000
                        // ms, 11000 exceeds it, so it seeks to 10000.
                        if ((pos + forwardOffset) <= mediaPlayer.getDuration()) {
                            mediaPlayer.seekTo(pos + forwardOffset);
                        } else {
                            mediaPlayer.seekTo(mediaPlayer.getDuration());
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            // Tapping the media area toggles the overlay. A missing fade animation is only logged
            // and the visibility still changes.
            case R.id.flMediaView:
                if (controlsVisible) {
                    try {
                        Animation alphaOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                        rlMediaController.startAnimation(alphaOut);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    controlsVisible = false;
                    rlMediaController.setVisibility(View.GONE);
                } else {
                    showControls();
                }
        }
    }

    /**
     * Starts the fade-in, then marks the overlay visible and shows it; a missing animation
     * resource only skips the fade.
     */
    private void showControls() {
        try {
            Animation alphaIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            rlMediaController.startAnimation(alphaIn);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        controlsVisible = true;
        rlMediaController.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: the overlay is shown first, then its controls are disabled, so the user sees
     * the spinner until enableControls is called.
     */
    private void playVideo(String videoPath) {
        try {
            showControls();
            setControlsEnabled(false);
            videoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(getActivity());
            Uri video = Uri.parse(videoPath);
            ViewGroup parent = (ViewGroup) mediaController.getParent();
            // a newly created controller has no parent yet
            if (parent != null) {
                parent.removeView(mediaController);
            }
            // The three listeners registered next each receive this fragment, which lets them
            // update its controls and player.
            videoView.setVideoURI(video);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new MediaPreparedListener(this));
            videoView.setOnCompletionListener(new MediaCompletionListener(this));
            videoView.setOnErrorListener(new MediaErrorListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Schedules seekbar update after 100ms.
     */
    private void scheduleProgressUpdate() {
        // Each call posts progressRunnable once, 100 ms later.
        progressHandler.postDelayed(progressRunnable, 100);
    }

    /**
     * Handles SeekBar change on progress.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        /* Do Nothing */
    }

    /**
     * When {@link SeekBar} touched, pause progress update.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * When touch stopped, update the Media being played to seekbar position, and
     * restart progress update.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cancels any pending update first, so the reschedule below leaves at most one post
        // queued.
        progressHandler.removeCallbacks(progressRunnable);

        if (mediaPlayer != null) {
            int totalDuration = mediaPlayer.getDuration();
            // The seek target is computed from the seekbar's progress and the player's total
            // duration by AppUtils.scaleValue.
            int currentPosition = AppUtils.scaleValue(seekBar.getProgress(), totalDuration);

            // forward or backward to certain seconds
            mediaPlayer.seekTo(currentPosition);
            // update timer progress again
            scheduleProgressUpdate();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the fragment is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    /**
     * Instance initializers run during construction, so this runnable exists before any handler
     * method can post it.
     */
    private Runnable progressRunnable = new MediaProgressUpdater(this);


    /**
     * Acts only on a playing player: it pauses, cancels pending progress updates and shows the
     * play icon. If the player throws IllegalStateException, it suspends the VideoView instead,
     * and a failure there is only logged.
     */
    public final void pausePlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                progressHandler.removeCallbacks(progressRunnable);
                ivPlay.setImageResource(R.drawable.icn_play);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            try {
                videoView.suspend();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
