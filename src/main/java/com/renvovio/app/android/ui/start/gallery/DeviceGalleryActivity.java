/*
 * Hosts the device photo gallery: gives the inherited toolbar a background and an upper-case
 * photos title, and wires the back icon to hide the keyboard and go back.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity;

public class DeviceGalleryActivity extends ToolBarActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setBackground(ContextCompat.getDrawable(this,R.drawable.toolbar_backgorund));
        // toolbar_title is looked up inside the toolbar, so it must be part of the toolbar's
        // layout; otherwise setText below is called on null.
        TextView text_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        text_title.setText(getString(R.string.photos).toUpperCase());
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);

        ivBack.setOnClickListener(new DeviceGalleryBackClickListener(this));

    }

    @Override
    public final Fragment createFragment() {
        return new DeviceGalleryFragment();
    }
}
