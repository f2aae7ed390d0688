/*
 * Shows one image full screen under a toolbar with a title and a back button. On view creation it
 * reads the image URL from the 'video' extra and the title from the 'newstockTitle' extra of the
 * host activity's intent. It then shows the progress wheel and asks Glide to load the bitmap into
 * FullScreenImageTarget; if starting the load throws, the wheel is hidden. Last, the screen is
 * reported through CommonUtils.trackScreen.
 */
package com.renvovio.app.android.ui.start;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.ZoomableImageView;

public class FullScreenImageFragment extends BaseFragment
{

    private String title;
    private String videoUrl;
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.image_view)
    ZoomableImageView mVideoView;
    @Bind(R.id.progressBar)
    ProgressWheel progressBar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public FullScreenImageFragment()
    {
        // The title defaults to empty so setText gets a non-null value when the extra is absent.
        title = "";
    }

    @Override
    public final Integer getLayoutResId()
    {
        return R.layout.fragment_full_screen_image;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        // Zero insets let the back icon and title reach the toolbar's edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        ivBack.setOnClickListener(new BackPressClickListener(this));
        // Missing extras keep their defaults: the title stays empty and videoUrl stays null.
        if(getActivity().getIntent() != null)
        {
            if(getActivity().getIntent().hasExtra("video"))
                videoUrl = getActivity().getIntent().getStringExtra("video");
            if(getActivity().getIntent().hasExtra("newstockTitle"))
                title = getActivity().getIntent().getStringExtra("newstockTitle");
        }
        progressBar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        try
        {
            // Glide is tied to the image view's context. The load runs asynchronously, so only
            // errors thrown while starting it reach the catch.
            Glide.with(mVideoView.getContext()).asBitmap().load(videoUrl).into(new FullScreenImageTarget(this));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
        CommonUtils.trackScreen(Constants.SCREEN_NAME.FULLSCREEN_IMAGE.toString());
    }
}
