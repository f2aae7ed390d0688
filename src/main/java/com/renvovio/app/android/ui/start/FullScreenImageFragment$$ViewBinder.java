/*
 * ButterKnife binder that fills FullScreenImageFragment's view fields from a root view and clears
 * them on unbind. bind looks each id up with findRequiredView, which fails when the view is
 * missing, and castView checks the view's type. unbind nulls the same fields, so the fragment
 * holds no views once its layout is gone.
 */
package com.renvovio.app.android.ui.start;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.renvovio.app.android.R;
import com.renvovio.app.android.utils.ZoomableImageView;

public class FullScreenImageFragment$$ViewBinder<T extends FullScreenImageFragment>
    implements ButterKnife.ViewBinder<T>
{

    public FullScreenImageFragment$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T fullscreenimagefragment, Object obj)
    {
        // The string names the field in error messages; mVideoView is bound to R.id.image_view as
        // a ZoomableImageView.
        fullscreenimagefragment.mVideoView = (ZoomableImageView)finder.castView((View)finder.findRequiredView(obj, R.id.image_view, "field 'mVideoView'"), R.id.image_view, "field 'mVideoView'");
        fullscreenimagefragment.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
        fullscreenimagefragment.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        fullscreenimagefragment.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        fullscreenimagefragment.progressBar = (ProgressWheel)finder.castView((View)finder.findRequiredView(obj, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T fullscreenimagefragment)
    {
        // Every field set in bind is nulled here, so adding a bound field means updating both
        // methods.
        fullscreenimagefragment.mVideoView = null;
        fullscreenimagefragment.ivBack = null;
        fullscreenimagefragment.toolbar = null;
        fullscreenimagefragment.tvTitle = null;
        fullscreenimagefragment.progressBar = null;
    }
}
