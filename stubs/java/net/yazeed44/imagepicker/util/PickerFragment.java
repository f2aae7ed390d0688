// Part of the imagepicker replacement (not a class of the real library): the headless fragment that
// receives Android's picker result for Picker. It turns each picked item into a readable file (the
// media store's own file when it can be read, else a copy in the app's cache), off the main thread,
// and hands the list to the PickListener on the main thread. Written for this project from its call
// sites; not the real library.
package net.yazeed44.imagepicker.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.model.ImageEntry;

public class PickerFragment extends Fragment {

    static final String TAG = "imagepicker.PickerFragment";
    static final int REQUEST_PICK = 7301;

    Picker picker;

    public PickerFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        final Picker picker = this.picker;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (picker == null) {
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            picker.pickListener.onCancel();
            return;
        }
        final Context context = picker.activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ImageEntry> entries = new ArrayList<>();
                for (Uri uri : uris) {
                    if (entries.size() >= picker.limit) {
                        break;
                    }
                    ImageEntry entry = toEntry(context, uri);
                    if (entry == null) {
                        continue;
                    }
                    if (entry.isVideo && picker.videoLengthLimit > 0
                            && durationOf(entry.path) > picker.videoLengthLimit) {
                        continue;
                    }
                    entries.add(entry);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        picker.pickListener.onPickedSuccessfully(entries);
                    }
                });
            }
        }).start();
    }

    private static ImageEntry toEntry(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            String name = "picked";
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (data >= 0 && cursor.getString(data) != null
                            && new File(cursor.getString(data)).canRead()) {
                        path = cursor.getString(data);
                    }
                    int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (display >= 0 && cursor.getString(display) != null) {
                        name = new File(cursor.getString(display)).getName();
                    }
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot query " + uri, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (path == null) {
                path = copy(resolver, uri, context.getCacheDir(), name);
            }
        }
        if (path == null) {
            return null;
        }
        if (type == null) {
            type = java.net.URLConnection.guessContentTypeFromName(path);
        }
        return new ImageEntry(path, type != null && type.startsWith("video/"));
    }

    private static String copy(ContentResolver resolver, Uri uri, File cacheDir, String name) {
        File dir = new File(cacheDir, "picked");
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
