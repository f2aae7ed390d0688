/*
 * Receives the adapter position of a tapped gallery photo.
 */
package com.renvovio.app.android.ui.start.gallery;

public interface PhotoSelectionListener {
    public void onPhotoSelected(int position);
}
