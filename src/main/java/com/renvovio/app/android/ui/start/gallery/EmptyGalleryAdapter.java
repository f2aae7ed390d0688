/*
 * PhotosAdapter subclass that BaseGalleryFragment builds over an empty list; only the context and
 * the list reach the base adapter.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.PhotosAdapter;

import java.util.List;

final class EmptyGalleryAdapter extends PhotosAdapter {
  EmptyGalleryAdapter(
      BaseGalleryFragment fragment, Context context, List list) {
    super(context, list);
  }
}
