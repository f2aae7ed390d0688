/*
 * Gallery screen built on ToolBarActivity. It shows DeviceGalleryFragment, with a transparent
 * toolbar over a dark window background and a back icon handled by GalleryBackClickListener.
 */
package com.renvovio.app.android.ui.start;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryFragment;

public class GalleryActivity extends ToolBarActivity
{

    @Bind(R.id.ivBack)
    ImageView ivBack;

    public GalleryActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // ColorDrawable(0) is fully transparent, so the window background shows through the
        // toolbar.
        toolbar.setBackground(new ColorDrawable(0));
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.cardview_dark_background));
        ivBack.setOnClickListener(new GalleryBackClickListener(this));
    }

    @Override
    public final Fragment createFragment()
    {
        // Each call returns a new fragment; the base class decides when to add it.
        return new DeviceGalleryFragment();
    }
}
