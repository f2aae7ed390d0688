package com.renvovio.app.android.ui.start.job;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

/** The phone's media scanner for tests: a scanned file is indexed and the caller told so, as on a device. */
@Implements(MediaScannerConnection.class)
public class DeviceMediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        // The base shadow gets null so it only records the scan; the callback is told here, once
        // per path, with a file uri rather than a content uri.
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        if (callback != null) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
