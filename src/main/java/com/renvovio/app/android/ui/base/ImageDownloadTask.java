/*
 * Downloads a share media file into the Instagram cache directory on a background thread, then
 * hands the saved path to BaseFragment.sendToInstagram. onPreExecute shows the fragment's progress
 * dialog. downloadFile fills savedPath only after a complete copy, and onPostExecute shares only
 * when savedPath is non-empty. Every failure path hides the progress dialog instead. The file name
 * matches the one shareNewsMedia checks, so a saved file is reused on a later share.
 */
package com.renvovio.app.android.ui.base;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

public final class ImageDownloadTask extends AsyncTask<Void, Void, Void> {

    private BaseFragment fragment;
    private String url = "";
    private String savedPath = "";
    private long newsStockId = 0L;
    private String caption = "";
    /**
     * Holds the news title, which is hashed into the cache file name.
     */
    private String fileName = "";

    public ImageDownloadTask(BaseFragment fragment, String url, String thumbnailUrl,
                             long newsStockId,
                             String caption, String newsTitle
    ) {
        this.fragment = fragment;
        this.url = url;
        this.newsStockId = newsStockId;
        this.caption = caption;
        this.fileName = newsTitle;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        fragment.showProgress();
    }

    @Override
    public Void doInBackground(Void... params) {
        return downloadFile();
    }

    @Override
    protected final void onPostExecute(Void param) {
        super.onPostExecute(param);
        // savedPath stays empty when the download failed; the progress was hidden then.
        if (savedPath.length() > 0) {
            fragment.sendToInstagram(savedPath, newsStockId, caption);
        }
    }

    private Void downloadFile() {
        File f = null;
        try {
            URL validUrl = null;
            try {
                // A URL without https in it is opened as plain HTTP. On a 301, 302 or 303, one
                // redirect step replaces validUrl with the Location target. openStream below then
                // reads that target, and a second redirect is not followed.
                if (!url.contains("https")) {
                    validUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) validUrl.openConnection();
                    conn.connect();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) { // 301, 302, 303
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP
                                || conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM
                                || conn.getResponseCode() == HttpURLConnection.HTTP_SEE_OTHER) {
                            validUrl = new URL(conn.getHeaderField("Location"));
                            conn = (HttpURLConnection) validUrl.openConnection();
                            conn.connect();
                        }
                    }
                } else {
                    // https URLs are connected once, without redirect handling. A connect failure
                    // is printed, and the stream is still opened below.
                    try {
                        validUrl = new URL(url);
                        HttpsURLConnection connection = (HttpsURLConnection) validUrl.openConnection();
                        connection.connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Uses the same suffix and hash naming as shareNewsMedia, so the cached file is
                // found next time.
                String format = ".jpg";
                if (url.contains(".mp4")) {
                    format = ".mp4";
                }
                // openStream opens a fresh connection on validUrl. The connections above only
                // served the status check and redirect.
                InputStream inputStream = new BufferedInputStream(validUrl.openStream(), 8192);
                File instagramPath = new File(MediaFileUtils.instagramDir);
                String fileNameHash = AppUtils.md5Hash(fileName);
                f = new File(instagramPath, fileNameHash + format);
                try {
                    // Creates the cache directory if it is missing. createNewFile does nothing
                    // when the file exists, and the stream then overwrites it.
                    instagramPath.mkdirs();
                    f.createNewFile();
                    OutputStream outputStream = new FileOutputStream(f.getAbsolutePath());
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] data = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, bytesRead);
                    }

                    outputStream.flush();

                    outputStream.close();
                    inputStream.close();
                    // Recorded only once the copy is complete.
                    savedPath = f.getAbsolutePath();
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                    // A partly written file would be shared again next time.
                    f.delete();
                    fragment.hideProgress();
                }
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                fragment.hideProgress();
            }
        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
            fragment.hideProgress();
        }
        // f stays null when the failure came before the file was named, for example with a
        // malformed URL. hideProgress can be called again safely because it checks for a showing
        // dialog.
        if (f == null) {
            fragment.hideProgress();
        }
        return null;
    }
}
