/*
 * Snackbar OK action that asks again for external storage read access with request code 1, so the
 * fragment's result handler can load images on a grant.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.view.View;

final class StoragePermissionClickListener implements View.OnClickListener {
  private DeviceGalleryFragment fragment;

  StoragePermissionClickListener(DeviceGalleryFragment target) {
    this.fragment = target;
  }

  @Override
  public final void onClick(View view) {

    fragment.requestPermissions(new String[] { "android.permission.READ_EXTERNAL_STORAGE"}, 1);

  }
}
