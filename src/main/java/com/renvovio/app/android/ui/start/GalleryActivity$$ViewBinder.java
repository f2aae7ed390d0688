/*
 * ButterKnife binder for GalleryActivity: the ToolBarActivity binder runs first for inherited
 * fields, then ivBack is looked up. unbind works the same way, clearing the parent's fields before
 * ivBack.
 */
package com.renvovio.app.android.ui.start;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> extends ToolBarActivity$$ViewBinder<T>
{

    public GalleryActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T galleryactivity, Object obj)
    {
        // Calling super first binds the inherited views before this class's own field.
        super.bind(finder, galleryactivity, obj);
        galleryactivity.ivBack = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.ivBack, "field 'ivBack'"), R.id.ivBack, "field 'ivBack'");
    }

    @Override
    public void unbind(T galleryactivity)
    {
        super.unbind(galleryactivity);
        galleryactivity.ivBack = null;
    }
}
