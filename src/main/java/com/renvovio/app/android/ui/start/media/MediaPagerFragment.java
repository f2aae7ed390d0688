/*
 * Shows one media item of a news stock as a pager page. onViewCreated restores the item from its
 * arguments when needed, then picks owner or viewer controls, a violent-content overlay, a blocked
 * panel or a waiting message, and then loads an image or starts loading a video into the
 * VideoView. Taps arrive through onClick. It either drives the player directly (play, pause, seek,
 * controller toggle) or reports the action, with the adapter position, to the MediaListener. The
 * player, handlers and timer are shared with the package helpers that are given this fragment, and
 * onDestroy cancels the timer, removes progress callbacks and releases the player.
 */
package com.renvovio.app.android.ui.start.media;

import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.media.MediaListener;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.DateFormatter;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.text.DecimalFormat;
import java.util.Timer;

import javax.inject.Inject;

/**
 * The Glide LifecycleListener callbacks onStart, onStop and onDestroy are met by the fragment's
 * own public lifecycle methods of the same names.
 */
public class MediaPagerFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener,
    com.bumptech.glide.manager.LifecycleListener {
  private Animation zoomAnimation;
  private Media media;
  /**
   * 2 * 1000 gives a 2000 ms step for each forward or rewind tap.
   */
  private int forwardMillis = 2 * 1000;
  private int rewindMillis = 2 * 1000;
  /**
   * Progress updates are posted on this handler and removed from it. Both calls use the single
   * progressRunnable instance, so removeCallbacks matches the same object that was posted.
   */
  Handler handler = new Handler();
  /**
   * Stays null unless the constructor or the arguments supply it. showWaitingMessage then falls
   * back to the MESSAGES_FOR_MY_UPLOADS array.
   */
  String[] messages = null;
  private MediaListener mediaListener;
  /**
   * Starts true, which matches playVideo showing the controller first. Each tap on the video flips
   * it.
   */
  private boolean controllerVisible = true;
  int messageIndex = 0;

  /**
   * One timer serves the whole fragment. After onDestroy cancels it, any further
   * scheduleAtFixedRate throws IllegalStateException, so showWaitingMessage must not run after
   * destruction.
   */
  Timer timer = new Timer();
  /**
   * Starts null and no method here assigns it. Each use below either checks for null or catches
   * the exception a null player causes.
   */
  MediaPlayer mediaPlayer;
  public Handler progressHandler = new MediaPagerMessageHandler(this);

  private Runnable progressRunnable = new MediaPagerProgressUpdater(this);

  private String previewUrl;

  private UserDetails userDetails;

  @Bind(R.id.ivImage) ImageView ivImage;
  @Bind(R.id.videoView) VideoView videoView;
  @Bind(R.id.tvMediaStartTime) TextView tvMediaStartTime;
  @Bind(R.id.seekbarMedia) SeekBar seekbarMedia;
  @Bind(R.id.tvMediaEndTime) TextView tvMediaEndTime;
  @Bind(R.id.ivPlay) ImageView ivPlay;
  @Bind(R.id.ivRewind) ImageView ivRewind;
  @Bind(R.id.ivForward) ImageView ivForward;
  @Bind(R.id.flMediaView) FrameLayout flMediaView;
  @Bind(R.id.ivBackgroundImage) ImageView ivBackgroundImage;
  @Bind(R.id.ivAddToCart) ImageView ivAddToCart;
  @Bind(R.id.ivMediaDelete) ImageView ivMediaDelete;
  @Bind(R.id.ivMediaFav) ImageView ivMediaFav;
  @Bind(R.id.llMediaBottoms) RelativeLayout llMediaBottoms;
  @Bind(R.id.tvCopiesSoldText) TextView tvCopiesSoldText;
  @Bind(R.id.tvCopiesSold) TextView tvCopiesSold;
  @Bind(R.id.llLicenseSolved) LinearLayout llLicenseSolved;
  @Bind(R.id.tvAmountEarnedText) TextView tvAmountEarnedText;
  @Bind(R.id.tvAmountEarned) TextView tvAmountEarned;
  @Bind(R.id.llEarned) LinearLayout llEarned;
  @Bind(R.id.llNewStockSoldLayout) LinearLayout llNewStockSoldLayout;
  @Bind(R.id.llWaitingMessage) LinearLayout llWaitingMessage;
  @Bind(R.id.tvWaitingMessage) TextView tvWaitingMessage;
  @Bind(R.id.tvRefreshButton) TextView tvRefreshButton;
  @Bind(R.id.waiting_progress_bar) ProgressBar waiting_progress_bar;
  @Bind(R.id.ivAddMedia) ImageView ivAddMedia;
  @Bind(R.id.cardview_media) CardView cardview_media;
  @Bind(R.id.llBlockMedia) LinearLayout llBlockMedia;
  @Bind(R.id.btnBlockMediaView) Button btnBlockMediaView;
  @Bind(R.id.tvMediaBlockReason) TextView tvMediaBlockReason;
  @Bind(R.id.llNewsstockBlock) RelativeLayout llNewsstockBlock;
  @Bind(R.id.llMediaButtons) RelativeLayout llMediaButtons;
  @Bind(R.id.tvTapToSeeReason) TextView tvTapToSeeReason;
  @Bind(R.id.rlProgress) RelativeLayout rlProgress;
  @Bind(R.id.rlVideoMediaPlayerSeek) RelativeLayout rlVideoMediaPlayerSeek;
  @Bind(R.id.rlMediaController) RelativeLayout rlMediaController;
  @Bind(R.id.llViolentView) LinearLayout llViolentView;

  @Inject Pref pref;

  private int position;
  private NewsStock newsStock;
  private boolean newsStockBlocked;

  /** Resets the play icon, the time labels and the player position. */
  static void resetPlayback(MediaPagerFragment fragment, int currentPosition, int duration) {
    fragment.ivPlay.setImageResource(R.drawable.icn_play);
    try {
      fragment.tvMediaEndTime.setText(DateFormatter.formatDuration(duration));
      fragment.tvMediaStartTime.setText(DateFormatter.formatDuration(0));
      fragment.mediaPlayer.seekTo(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Makes the playback controls usable; the flag is not taken into account. */
  static void enablePlaybackControls(MediaPagerFragment fragment, boolean enabled) {
    fragment.setPlaybackControlsVisible(true);
  }

  /**
   * Android rebuilds fragments through this public no-argument constructor. The fields then start
   * at their defaults, which is why onViewCreated reads them back from the arguments when media is
   * null.
   */
  public MediaPagerFragment() {
    super();
  }

  /**
   * The media, position, news stock, flag and messages also go into the arguments, so a fragment
   * rebuilt with the no-arg constructor finds them again, and its listener is the parent fragment.
   */
  public MediaPagerFragment(Media media, int adapterPos, NewsStock newsStock, boolean newsStockBlocked,
      MediaListener listener, String[] messages) {
    this.position = adapterPos;
    this.media = media;
    this.messages = messages;
    this.newsStock = newsStock;
    this.newsStockBlocked = newsStockBlocked;
    this.mediaListener = listener;
    // The listener cannot go into the bundle, so it is not stored there.
    Bundle args = new Bundle();
    args.putParcelable("media", media);
    args.putInt("position", adapterPos);
    args.putParcelable("newsStock", newsStock);
    args.putBoolean("newsStockBlocked", newsStockBlocked);
    args.putStringArray("messages", messages);
    setArguments(args);
  }

  /**
   * The ViewBinder requires every id it binds, so this layout must contain all of them.
   */
  @Override public final Integer getLayoutResId() {
    return R.layout.fragment_media_viewer;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The code below uses pref and the bound views, so injection and binding must be done before
    // this point.
    super.onViewCreated(view, savedInstanceState);
    // A fragment built with the full constructor keeps its fields. Only a rebuilt one, where media
    // is null, reads the arguments. If the arguments also hold no media, the method ends on the
    // waiting message.
    if (media == null && getArguments() != null) {
      media = getArguments().getParcelable("media");
      position = getArguments().getInt("position");
      newsStock = getArguments().getParcelable("newsStock");
      newsStockBlocked = getArguments().getBoolean("newsStockBlocked");
      messages = getArguments().getStringArray("messages");
      // The cast throws ClassCastException if the parent fragment does not implement
      // MediaListener. It also gives null when there is no parent fragment.
      mediaListener = (MediaListener) getParentFragment();
    }
    userDetails = AppUtils.getUserDetails(pref);
    // The instance is not kept, so anything it needs must be connected inside its constructor.
    new MediaPlayerController(this);
    try {
      // If loading fails, zoomAnimation stays null and animateView does nothing.
      zoomAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (media != null) {
      if (userDetails != null) {
        // Whenever media is set, newsStock and its creator must be non-null here, or this line
        // throws. The owner view needs a positive creator id equal to the user's id, so a creator
        // id of 0 never counts as the owner.
        if (newsStock.getNewsStockCreatedBy().getNewsStockCreatedByUserId() > 0 && userDetails.getUserId() == (newsStock
            .getNewsStockCreatedBy().getNewsStockCreatedByUserId())) {
          ivAddToCart.setVisibility(View.GONE);
          ivMediaFav.setVisibility(View.GONE);
          ivMediaDelete.setVisibility(View.VISIBLE);
          llNewStockSoldLayout.setVisibility(View.VISIBLE);
          if (media.getMediaStatus() != null) {
            if (media.getMediaId() != 0) {
              tvCopiesSold.setText(String.valueOf(media.getMediaStatus().getMediaSoldCounter()));
              // Example: an amount of 12.5 becomes "$12.50", and the 0.7 span covers characters 0
              // to 2, which is "$1". Even an amount of 0 gives "$0.00", so the span never runs
              // past the end of the text.
              DecimalFormat df = new DecimalFormat("0.00");
              SpannableString ss1 = new SpannableString("$" + df.format(media.getMediaStatus().getAmountEarned()));
              ss1.setSpan(new RelativeSizeSpan(0.7f), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              tvAmountEarned.setText(ss1);
            } else {
              tvCopiesSold.setText("");
              tvAmountEarned.setText("");
            }
          }
        } else {
          llNewStockSoldLayout.setVisibility(View.GONE);
          ivAddToCart.setVisibility(View.VISIBLE);
          ivMediaFav.setVisibility(View.VISIBLE);
          ivMediaDelete.setVisibility(View.GONE);
          if (media.getMediaStatus() != null) {
            // No animation on first display. updateAddToCartIcon reads the status without a null
            // check, so it must stay inside this check.
            updateFavouriteIcon(media, false);
            updateAddToCartIcon(media);
          }
        }
      } else {
        // Without user details, the cart and favourite icons keep their layout visibility, and
        // only the owner views are hidden.
        llNewStockSoldLayout.setVisibility(View.GONE);
        ivMediaDelete.setVisibility(View.GONE);
      }

      if (newsStock.isViolent()) {
        // Disables the overlay and its non-button descendants but enables the buttons inside it,
        // so only the proceed button responds.
        setViewTreeEnabled(llViolentView, false);

        if (userDetails != null) {
          // For a logged-in user the overlay shows only when the stats say the user is not above
          // eighteen, the user did not create the news stock, and the stored isAboveEighteenYears
          // flag is false. Example: a creator always skips the overlay. A non-creator whose stats
          // say not adult still skips it if the stored flag is true.
          if (!AppUtils.getUserStats(pref).isAboveEighteenYears() && newsStock.getNewsStockCreatedBy()
              .getNewsStockCreatedByUserId() != userDetails.getUserId()) {
            if (!pref.getValue("isAboveEighteenYears", false)) {
              llViolentView.setVisibility(View.VISIBLE);
            } else {
              llViolentView.setVisibility(View.GONE);
            }
          } else {
            llViolentView.setVisibility(View.GONE);
          }
        } else {
          // Without user details, the stored flag alone decides.
          if (!pref.getValue("isAboveEighteenYears", false)) {
            llViolentView.setVisibility(View.VISIBLE);
          } else {
            llViolentView.setVisibility(View.GONE);
          }
        }
      } else {
        llViolentView.setVisibility(View.GONE);
      }

      seekbarMedia.setOnSeekBarChangeListener(this);
      previewUrl = media.getS3MediaPreviewPreSigned();
      // Both branches hide the waiting message. It is shown again below when the preview URL is
      // empty.
      if (newsStockBlocked) {
        llMediaButtons.setVisibility(View.GONE);
        llNewsstockBlock.setVisibility(View.VISIBLE);
        llWaitingMessage.setVisibility(View.GONE);
      } else {
        llMediaButtons.setVisibility(View.VISIBLE);
        llNewsstockBlock.setVisibility(View.GONE);
        llWaitingMessage.setVisibility(View.GONE);
      }
      // An empty or null preview URL means the media is not ready yet. A non-empty video thumbnail
      // URL then marks the media as a video, and anything else is treated as an image.
      if (TextUtils.isEmpty(previewUrl)) {
        showWaitingMessage();
      } else {
        llWaitingMessage.setVisibility(View.GONE);
        String imagePreviewUrl;
        if (!TextUtils.isEmpty(media.getS3MediaVideoThumbnailPresigned())) {
          // The reason and button text are set only when a reason exists. playVideo still runs for
          // a blocked video, so the video loads behind the hidden media frame.
          if (media.isBlockedByAdmin()) {
            ivImage.setVisibility(View.GONE);
            flMediaView.setVisibility(View.GONE);
            llBlockMedia.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(media.getMediaBlockedReason())) {
              tvMediaBlockReason.setText(getString(R.string.msg_content_block_reason, media.getMediaBlockedReason()));
              btnBlockMediaView.setText(getString(R.string.see_video));
            }
          } else {
            ivImage.setVisibility(View.GONE);
            flMediaView.setVisibility(View.VISIBLE);
            llBlockMedia.setVisibility(View.GONE);
          }
          playVideo(media.getS3MediaPreviewPreSigned());
          imagePreviewUrl = media.getS3MediaVideoThumbnailPresigned();
        } else {
          /** Its image type media, hence the media preview is the image itself. */
          imagePreviewUrl = media.getS3MediaPreviewPreSigned();
          if (media.isBlockedByAdmin()) {
            ivImage.setVisibility(View.GONE);
            flMediaView.setVisibility(View.GONE);
            llBlockMedia.setVisibility(View.VISIBLE);
            tvMediaBlockReason.setText(getString(R.string.img_block_massage).concat(media.getMediaBlockedReason()));
            btnBlockMediaView.setText(getString(R.string.see_image));
          } else {
            flMediaView.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            llBlockMedia.setVisibility(View.GONE);
            // This depends on the overlay visibility decided above, so the overlay code must stay
            // before this block.
            if (llViolentView.getVisibility() == View.VISIBLE) {
              /** The violent content warning is shown, hence load the preview as a thumbnail. */
              MediaFileUtils.loadThumbnail(getActivity(), imagePreviewUrl, ivImage);
            } else {
              /** load the actual image accordingly. */
              MediaFileUtils.loadImage(getActivity(), imagePreviewUrl, ivImage);
            }
          }
        }
        // Both branches set imagePreviewUrl, so the blurred backdrop uses the video thumbnail or
        // the image itself.
        MediaFileUtils.loadThumbnail(getActivity(), imagePreviewUrl, ivBackgroundImage);
      }
    } else {
      showWaitingMessage();
    }
  }

  /**
   * INVISIBLE, not GONE, keeps the seek row's space in the layout while the spinner shows.
   * playVideo hides the controls, and enablePlaybackControls brings them back.
   */
  private void setPlaybackControlsVisible(boolean visible) {
    if (visible) {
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

  /** Shows the waiting message and schedules its periodic update. */
  private void showWaitingMessage() {
    if (messages == null) {
      // getActivity() is null once the fragment is detached, so this must run while it is
      // attached.
      messages = getActivity().getResources().getStringArray(R.array.MESSAGES_FOR_MY_UPLOADS);
    }

    llWaitingMessage.setVisibility(View.VISIBLE);
    llBlockMedia.setVisibility(View.GONE);
    // A non-null tag on the message view skips scheduling, so whatever sets the tag stops a second
    // poll task. The task starts at once and repeats every 5000 ms until onDestroy cancels the
    // timer.
    if (tvWaitingMessage.getTag() == null) {
      timer.scheduleAtFixedRate(new MediaPagerPollTask(this), 0, 5000);
    }
  }

  @OnClick({ R.id.ivImage, R.id.videoView, R.id.ivPlay, R.id.ivRewind, R.id.ivAddMedia, R.id.ivForward,
      R.id.ivMediaFav, R.id.ivMediaDelete, R.id.tvRefreshButton, R.id.ivAddToCart, R.id.flMediaView,
      R.id.btnBlockMediaView, R.id.tvTapToSeeReason, R.id.llViolentView, R.id.btnProceedViolent })
  public void onClick(View view) {
    // Every id bound with a listener lands here. Ids without a case, such as llViolentView, fall
    // through the switch and do nothing.
    switch (view.getId()) {
      case R.id.ivImage:
        if (media != null && !media.isBlockedByAdmin()) openFullScreenImage();
        break;

      case R.id.videoView:
      case R.id.flMediaView:
        // The fade-out starts, and the controller is set to GONE at once. controllerVisible
        // decides what the next tap does.
        if (controllerVisible) {
          try {
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            rlMediaController.startAnimation(fadeOut);
          } catch (Resources.NotFoundException e) {
            e.printStackTrace();
          }
          controllerVisible = false;
          rlMediaController.setVisibility(View.GONE);
        } else {
          showMediaController();
        }
        break;

      case R.id.ivPlay:
        togglePlayPause();
        break;

      case R.id.ivRewind:
        try {
          if (mediaPlayer != null) {
            int currentPos = mediaPlayer.getCurrentPosition();
            // Example: at 1500 ms, 1500 - 2000 is below 0, so playback seeks to 0. At 5000 ms it
            // seeks to 3000.
            if (currentPos - rewindMillis >= 0) {
              mediaPlayer.seekTo(currentPos - rewindMillis);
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
            int currentPos = mediaPlayer.getCurrentPosition();
            // Example: with a duration of 10000 and a position of 9000, 11000 is past the end, so
            // playback seeks to 10000.
            if (currentPos + forwardMillis <= mediaPlayer.getDuration()) {
              mediaPlayer.seekTo(currentPos + forwardMillis);
            } else {
              mediaPlayer.seekTo(mediaPlayer.getDuration());
            }
          }
        } catch (IllegalStateException e) {
          e.printStackTrace();
        }
        break;

      case R.id.ivMediaFav:
        if (media != null && media.getMediaStatus() != null) {
          // Ignored when the media status is null.
          if (media.getMediaStatus().isMediaFavourited()) {
            mediaListener.onMediaDeselectionChanged(position, media, false);
          } else {
            mediaListener.onMediaDeselectionChanged(position, media, true);
          }
        }
        break;

      case R.id.ivMediaDelete:
        if (media != null && media.getMediaId() != 0) {
          mediaListener.onMediaSelected(position, media);
        }
        break;

      case R.id.ivAddToCart:
        if (media != null && media.getMediaStatus() != null) {
          // As with the favourite, the flag passed is the inverse of the current cart state.
          if (media.getMediaStatus().isMediaAddedToCart()) {
            mediaListener.onMediaSelectionChanged(position, media, false);
          } else {
            mediaListener.onMediaSelectionChanged(position, media, true);
          }
        }
        break;

      case R.id.ivAddMedia:
        mediaListener.onItemSelected(position);
      // A blocked video does nothing here. An image opens full screen whether blocked or not,
      // which is what the see-image button relies on.
      case R.id.btnBlockMediaView:
        if (media != null) {
          if (!TextUtils.isEmpty(media.getS3MediaVideoThumbnailPresigned())) {
            if (media != null && !media.isBlockedByAdmin()) {
              // Pauses playback before leaving if it is playing.
              pausePlayback();
              Intent intent = new Intent(getActivity(), FullScreenVIdeoPlayerActvity.class);
              intent.putExtra("video", media.getS3MediaPreviewPreSigned());
              startActivity(intent);
            }
          } else {
            openFullScreenImage();
          }
        }
        break;

      case R.id.tvRefreshButton:
        if (media != null) {
          mediaListener.onMediaDeselected(position, media);
        }
        break;

      case R.id.btnProceedViolent:
        // The image loaded as a thumbnail in onViewCreated stays a thumbnail. The overlay only
        // stops covering it.
        llViolentView.setVisibility(View.GONE);
        mediaListener.onItemDismissed(position);
        break;

      case R.id.tvTapToSeeReason:
        mediaListener.onItemDeselected(position);
        break;
    }
  }

  /** Shows the media player controller. */
  private void showMediaController() {
    try {
      Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
      rlMediaController.startAnimation(fadeIn);
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
    // The flag is set even when the fade-in fails to load, so visibility and flag stay in step.
    controllerVisible = true;
    rlMediaController.setVisibility(View.VISIBLE);
  }

  /** Opens a screen where you can see the full-screen image. */
  private void openFullScreenImage() {
    if (media != null) {
      Intent intent = new Intent(getActivity(), FullScreenImageActvity.class);
      // The extra key is "video" even though an image URL is passed. The target activity must use
      // the shared element name "mediaImage" for the transition from ivImage to match.
      intent.putExtra("video", media.getS3MediaPreviewPreSigned());
      startActivity(intent,
          ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), ivImage, "mediaImage").toBundle());
    }
  }

  /**
   * Animates the view with a zoom-in animation.
   */
  private void animateView(ImageView view) {
    if (zoomAnimation != null) {
      try {
        view.startAnimation(zoomAnimation);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Toggles the play button, if pressed when media is playing, the video will pause and vice-versa.
   */
  private void togglePlayPause() {
    try {
      // A null player makes this a no-op. Pausing only swaps the icon, while playing also
      // schedules progress updates.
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
            if (media != null) {
              playVideo(media.getS3MediaPreviewPreSigned());
            }
          }
        }
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (IllegalStateException e) {
      e.printStackTrace();
      if (media != null) {
        playVideo(media.getS3MediaPreviewPreSigned());
      }
    }
  }

  /**
   * Loads the video from the specified URL into the video view.
   */
  private void playVideo(String url) {
    try {
      // The controller is shown and the player buttons are dimmed and made unclickable. They stay
      // that way until enablePlaybackControls runs.
      showMediaController();
      setPlaybackControlsVisible(false);
      videoView.setVisibility(View.VISIBLE);
      MediaController mediaController = new MediaController(getActivity());
      Uri video = Uri.parse(url);
      // a newly created controller has no parent yet
      ViewGroup parent = (ViewGroup) mediaController.getParent();
      if (parent != null) {
        parent.removeView(mediaController);
      }
      // setVideoURI prepares the video in the background. The prepared, completion and error
      // listeners each receive this fragment to update it when the player reports back.
      videoView.setVideoURI(video);
      videoView.requestFocus();
      videoView.setOnPreparedListener(new MediaPlayerPreparedListener(this));
      videoView.setOnCompletionListener(new MediaPlayerCompletionListener(this));
      videoView.setOnErrorListener(new MediaPlayerErrorListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Schedules a seek bar progress update in 100 ms.
   */
  private void scheduleProgressUpdate() {
    handler.postDelayed(progressRunnable, 100);
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {
    // Stops progress updates while dragging, so they do not move the thumb under the finger.
    handler.removeCallbacks(progressRunnable);
  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {
    handler.removeCallbacks(progressRunnable);
    if (mediaPlayer != null) {
      try {
        int duration = mediaPlayer.getDuration();
        // The target position comes from AppUtils.scaleValue, using the bar progress and the
        // duration. Updates then resume. A player that is not ready throws, and that exception is
        // caught here.
        int seekPos = AppUtils.scaleValue(seekBar.getProgress(), duration);
        mediaPlayer.seekTo(seekPos);
        scheduleProgressUpdate();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Releases the player here and cancels the timer and progress callbacks.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    // The timer and callbacks are stopped before release, so no scheduled work touches the
    // released player. The field is not reset to null afterwards.
    timer.cancel();
    handler.removeCallbacks(progressRunnable);
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
  }

  /** Pauses video playback if it is playing. */
  public final void pausePlayback() {
    if (mediaPlayer != null) {
      try {
        // Callbacks are removed only when actually pausing. If the player is in a bad state, the
        // VideoView is suspended instead.
        if (mediaPlayer.isPlaying()) {
          mediaPlayer.pause();
          handler.removeCallbacks(progressRunnable);
          ivPlay.setImageResource(R.drawable.icn_play);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        try {
          videoView.suspend();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  /** Updates the favourite status of a given {@code media}
   *
   * @param media The media object.
   */
  public final void updateFavouriteIcon(Media media, boolean playAnimation) {
    // Callers must pass a non-null media. The icon is updated only when a status exists, but media
    // is stored as current either way.
    if (media.getMediaStatus() != null) {
      if (media.getMediaStatus().isMediaFavourited()) {
        if (playAnimation) {
          animateView(ivMediaFav);
        }
        ivMediaFav.setImageResource(R.drawable.icn_favorite_blue_filled);
      } else {
        if (playAnimation) {
          animateView(ivMediaFav);
        }
        ivMediaFav.setImageResource(R.drawable.icn_favorite_blue);
      }
    }
    this.media = media;
  }

  /** Updates the add-to-cart status of a given {@code media}
   *
   * @param media The media object.
   */
  public final void updateAddToCartIcon(Media media) {
    // Unlike updateFavouriteIcon, there is no status null check, so a media without a status
    // throws here.
    if (media.getMediaStatus().isMediaAddedToCart()) {
      ivAddToCart.setImageResource(R.drawable.icn_addcart_blue_filled);
    } else {
      ivAddToCart.setImageResource(R.drawable.icn_addcart_blue);
    }
    this.media = media;
  }

  private static void setViewTreeEnabled(View pView, boolean pEnabled) {
    // Recursive. Each Button child gets the opposite of pEnabled, and every other child gets
    // pEnabled, including nested groups, whose own Buttons flip again. Example: (overlay, false)
    // disables the overlay and a TextView inside it but enables a Button inside it.
    pView.setEnabled(pEnabled);
    if (pView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) pView;
      for (int idx = 0; idx < group.getChildCount(); idx++) {
        if (group.getChildAt(idx) instanceof Button) {
          setViewTreeEnabled(group.getChildAt(idx), !pEnabled);
        } else {
          setViewTreeEnabled(group.getChildAt(idx), pEnabled);
        }
      }
    }
  }

}
