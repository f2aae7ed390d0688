/*
 * Adapts recycler item taps to the fragment's PhotoSelectionListener; it fetches the listener on
 * every tap and drops the tap when the listener is null.
 */
package com.renvovio.app.android.ui.start.gallery;

import com.renvovio.app.android.ui.base.ItemClickCallback;

final class GalleryItemClickForwarder implements ItemClickCallback {
  private BaseGalleryFragment fragment;

  GalleryItemClickForwarder(BaseGalleryFragment target) {
    this.fragment = target;
  }

  @Override
  public final void onItemClicked(int position) {

    if (null != fragment.getPhotoSelectionListener()) {
        fragment.getPhotoSelectionListener().onPhotoSelected(position);
    }

  }
}
