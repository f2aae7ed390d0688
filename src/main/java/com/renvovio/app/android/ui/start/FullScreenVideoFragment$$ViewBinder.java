/*
 * ButterKnife binder that sets FullScreenVideoFragment's VideoView and back-arrow ImageView from a
 * root view and clears both on unbind; a missing id or a wrong view type fails during bind.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;

public class FullScreenVideoFragment$$ViewBinder<T extends FullScreenVideoFragment>
    implements ButterKnife.ViewBinder<T>
{

    public FullScreenVideoFragment$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T fullscreenvideofragment, Object obj)
    {
        fullscreenvideofragment.mVideoView = (VideoView)finder.castView((View)finder.findRequiredView(obj, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        // The field name beckArrow appears as is in the error text, so renaming the field means
        // changing the string too.
        fullscreenvideofragment.beckArrow = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.back_arrow, "field 'beckArrow'"), R.id.back_arrow, "field 'beckArrow'");
    }

    @Override
    public void unbind(T fullscreenvideofragment)
    {
        fullscreenvideofragment.mVideoView = null;
        fullscreenvideofragment.beckArrow = null;
    }
}
