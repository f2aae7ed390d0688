/*
 * Background loader for the device gallery. It queries the media store's external images for their
 * file paths and wraps each one as a file URI in a GalleryObject. Back on the main thread it
 * stores the list in the fragment and updates the count, the empty text and the grid. Results that
 * arrive after the fragment is detached are dropped.
 */
package com.renvovio.app.android.ui.start.gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.GalleryObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class LoadImagesTask extends AsyncTask<Void, Void, List<GalleryObject>> {
  private DeviceGalleryFragment fragment;

  LoadImagesTask(DeviceGalleryFragment target) {
    this.fragment = target;
  }

  @Override
  protected final List<GalleryObject> doInBackground(Void[] vararg) {
    // getActivity is read off the main thread; a detached fragment gives null here and therefore
    // an empty list.
    Context ctx = fragment.getActivity();
    List result = null;
    result = new ArrayList();
    if (ctx == null) {
      return result;
    }
    Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    String[] proj = new String[]{MediaStore.Images.Media.DATA};
    // No selection, arguments or sort order are given, so every row of the external images table
    // comes back in the provider's default order.
    Cursor cursor = ctx.getContentResolver().query(externalUri, proj, null, null, null);
    // A null cursor, or one with no rows, yields an empty list.
    if (cursor != null && cursor.moveToFirst()) {
      int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      for (; !cursor.isAfterLast(); cursor.moveToNext()) {
        String image_path = cursor.getString(columnIndex);
        Log.d(DeviceGalleryFragment.TAG, (new StringBuilder()).append("[loadImages]: imagepath=").append(image_path).toString());
        result.add(new GalleryObject(String.valueOf(Uri.fromFile(new File(cursor.getString(columnIndex)))), false));
      }

      cursor.close();
    }
    return result;
  }

  @Override
  protected final void onPostExecute(List result) {
    List images = result;
    super.onPostExecute(images);
    // The fragment may have left while loading; its views and resources are gone then.
    if (!fragment.isAdded()) {
      return;
    }
    fragment.galleryObjects = images;
    BaseGalleryFragment fragment = this.fragment;
    LoadedGalleryAdapter adapter = new LoadedGalleryAdapter(fragment, fragment.getActivity(), images);
    // Both branches format the count, for example 0 or 12, with photos_count_format and upper-case
    // it. Only a non-empty list gets the adapter; an empty one shows the no-footage text instead.
    if (images.size() == 0) {
        this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.photos_count_format, images.size()).toUpperCase());
        this.fragment.mEmptyTextView.setVisibility(View.VISIBLE);
        this.fragment.mEmptyTextView.setText(R.string.no_footages_found);
    } else {
        this.fragment.mNewsStockCount.setText(this.fragment.getString(R.string.photos_count_format, images.size()).toUpperCase());
        this.fragment.mEmptyTextView.setVisibility(View.GONE);
        this.fragment.mGalleryRecyclerView.setAdapter(adapter);
    }
  }
}
