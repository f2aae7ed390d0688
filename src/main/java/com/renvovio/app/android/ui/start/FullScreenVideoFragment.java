/*
 * Plays a video full screen in a VideoView with the platform MediaController. On view creation it
 * records the screen with CommonUtils.trackScreen and reads the URL from the host intent's 'video'
 * extra. It then attaches a controller anchored to the bottom and sets the URI. Preparation is
 * handled by VideoPreparedListener and the back arrow by FinishClickListener.
 */
package com.renvovio.app.android.ui.start;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

public class FullScreenVideoFragment extends BaseFragment
{

    @Bind(R.id.back_arrow)
    ImageView beckArrow;
    @Bind(R.id.video_view)
    VideoView mVideoView;

    public FullScreenVideoFragment()
    {
    }

    @Override
    public final Integer getLayoutResId()
    {
        return R.layout.fragment_full_screen_video;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return super.onCreateView(layoutinflater, viewgroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        CommonUtils.trackScreen(Constants.SCREEN_NAME.FULLSCREEN_VIDEO.toString());
        // Unlike the image screen, this does not check the intent for null, and a missing extra
        // leaves the URL null.
        String videoUrl = getActivity().getIntent().getStringExtra("video");
        try
        {
            mVideoView.setVisibility(View.VISIBLE);
            MediaController mediacontroller = new MediaController(getActivity());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 80 is
            // Gravity.BOTTOM.
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(-1, -2);
            layoutparams.gravity = 80;
            mediacontroller.setLayoutParams(layoutparams);
            Uri uri = Uri.parse(videoUrl);
            mVideoView.setMediaController(mediacontroller);
            mVideoView.setVideoURI(uri);
        }
        catch(Exception exception)
        {
            Log.e("Error", exception.getMessage());
            exception.printStackTrace();
        }
        // These steps run even if the setup above threw, so the view still takes focus and gets
        // its listeners.
        mVideoView.requestFocus();
        mVideoView.setOnPreparedListener(new VideoPreparedListener(this));
        beckArrow.setOnClickListener(new FinishClickListener(this));
    }
}
