package com.renvovio.app.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renvovio.app.android.ui.RenvoVioApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's media folders, image loading through Glide, and path and type helpers for media
 * files.
 */
public final class MediaFileUtils {

    private static final String APP_FOLDER = "RenvoVio";

    /**
     * Largest side, in pixels, of an image loaded by loadLimitedImage.
     */
    private static final int LIMITED_IMAGE_SIZE = 500;

    /**
     * Folder for captured media when external storage is mounted.
     */
    public static final String appStorageDir;
    /**
     * Folder for captured media in the app's internal storage.
     */
    public static final String appDataDir;
    /**
     * Cache of the files shared to Instagram.
     */
    public static final String instagramDir;
    /**
     * Folder of the downloaded purchases.
     */
    public static final String purchasedDir;

    static {
        // Runs on the first use of this class, so the app instance must already be set by then.
        Context context = RenvoVioApp.getInstance();
        File external = context.getExternalFilesDir(null);
        File internal = context.getFilesDir();
        appDataDir = new File(internal, APP_FOLDER).getPath();
        // getExternalFilesDir returns null when external storage is unavailable. Captured media
        // then go to the internal folder.
        appStorageDir = external != null ? new File(external, APP_FOLDER).getPath() : appDataDir;
        // These folders are under appStorageDir, so they move to internal storage along with it.
        // Nothing is created here.
        instagramDir = new File(appStorageDir, "Instagram").getPath();
        purchasedDir = new File(appStorageDir, "Purchased").getPath();
    }

    private MediaFileUtils() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows a tenth-size version first, then the full image.
     */
    public static void loadThumbnail(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).thumbnail(0.1f).into(imageView);
    }

    /**
     * Loads a local image scaled down to at most LIMITED_IMAGE_SIZE pixels a side, for lists.
     */
    public static void loadLimitedImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().override(LIMITED_IMAGE_SIZE, LIMITED_IMAGE_SIZE)).into(imageView);
    }

    /**
     * Loads a file that may just have been rewritten under the same name, so no cache is used.
     */
    public static void loadFileImage(Context context, String filePath, ImageView imageView) {
        Glide.with(context).load(new File(filePath))
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * A new file in appStorageDir for the camera to write: type 1 is an image, any other a video.
     * Returns null when the folder cannot be made.
     */
    public static Uri getOutputUri(Context context, int type) {
        File directory = new File(appStorageDir);
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        // Locale.US keeps the digits ASCII on any device. With one-second resolution, two captures
        // of the same type in one second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(directory, type == 1 ? "IMG_" + timeStamp + ".jpg" : "VID_" + timeStamp + ".mp4");
        // From Android N, file Uris handed to other apps throw FileUriExposedException, so a
        // FileProvider content Uri is used. The authority must match the one getPath checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * File path of a file, media store, document or own FileProvider Uri; null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the last path segment is kept, so this maps back correctly only for files directly
        // in appStorageDir, as getOutputUri makes them.
        if ((context.getApplicationContext().getPackageName() + ".provider").equals(uri.getAuthority())) {
            // getOutputUri makes its files directly in appStorageDir.
            return new File(appStorageDir, uri.getLastPathSegment()).getPath();
        }
        // Document Uris are also content Uris, so they must be handled before the generic content
        // case below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // The document id is "type:rest". For example, "primary:DCIM/a.jpg" gives the external
            // storage path plus "/DCIM/a.jpg", and "image:42" looks up _id 42 in the images table.
            String[] split = documentId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Volumes other than primary fall through to the null return below.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Downloads ids must be numeric. Any other id returns null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // Any type other than image or video is looked up in the audio table.
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Documents from other providers return null, without trying the plain content lookup.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // Only the first row's DATA column is read. Any exception is logged and gives null,
            // and the cursor is closed on every path.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * MIME type from the file name's extension (a URL's query is ignored), or null when unknown.
     */
    public static String getMimeType(String path) {
        // The query is cut off first, so "a.jpg?v=1.5" yields "jpg" and not "5".
        if (path != null && path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        if (path == null || path.lastIndexOf('.') < 0) {
            return null;
        }
        // The extension is lowercased so that "JPG" is matched. Locale.US keeps the case mapping
        // locale-independent.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static boolean isImageFile(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Same extension test as for files. Nothing is fetched.
     */
    public static boolean isImageUrl(String url) {
        return isImageFile(url);
    }

    public static boolean isVideoUrl(String url) {
        String mimeType = getMimeType(url);
        return mimeType != null && mimeType.startsWith("video");
    }
}
