/*
 * Holds a PhotosAdapter and the position of one photo row, for use as that row's click listener.
 */
package com.renvovio.app.android.ui.adapters;

import android.view.View;

final class PhotosClickListener implements View.OnClickListener {
    private PhotosAdapter adapter;
    private int position;

    PhotosClickListener(PhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
