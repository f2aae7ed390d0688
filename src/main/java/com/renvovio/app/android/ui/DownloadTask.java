/*
 * Downloads one media URL into the purchased-media directory on a background thread while keeping
 * a progress notification current, then reports the result. onPreExecute posts the ongoing
 * notification and adds the newsstock id to the saved pending list. doInBackground streams the
 * file and publishes percent progress. onPostExecute reports COMPLETED when online, removes the id
 * again, and replaces the progress notice with one that opens the file, or with one that restarts
 * the service with the same data on failure. The server client, preferences and ids all come from
 * the DownloadService.
 */
package com.renvovio.app.android.ui;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.DownloadFootageWSResponse;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.MediaFileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

final class DownloadTask extends AsyncTask<String, String, String> {

    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;
    private Notification notification;
    /**
     * Every task posts its progress under id 100, so tasks started by one intent share one
     * progress notification; the final notices use 101 for success and 102 for failure.
     */
    private Integer notificationId = 100;
    private DownloadService service;
    private DownloadFootageWSResponse response;

    /**
     * The service supplies the context, the injected members and the shared download state; the
     * response supplies the newsstock id and the media list.
     */
    public DownloadTask(DownloadService service, DownloadFootageWSResponse response) {
        super();
        this.service = service;
        this.response = response;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Any exception during setup stops the service, but AsyncTask still goes on to
        // doInBackground.
        try {
            this.notificationManager = (NotificationManager)
                    service.getSystemService(Context.NOTIFICATION_SERVICE);
            this.notificationBuilder = new Notification.Builder(service.getApplicationContext());
            this.notificationBuilder
                    .setOngoing(true)
                    .setContentTitle("RenvoVio")
                    .setContentText("Your newStock is being downloaded")
                    .setSmallIcon(R.drawable.ic_file_download_black)
                    .setProgress(100, 0, false);
            this.notificationBuilder.setDefaults(8);

            notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);

            // The saved list is re-read before appending, so each task for the same newsstock adds
            // its own copy of the id. On success onPostExecute removes one copy; on failure
            // downloadFile and onPostExecute each remove one.
            service.pendingDownloadIds = AppUtils.getSelectedNewstockIds(service.pref);
            service.pendingDownloadIds.add(String.valueOf(response.getNewsStock().getNewsStockId()));
            AppUtils.saveNewstockIds(service.pref,service.pendingDownloadIds);

        } catch (Exception e) {
            service.stopSelf();
        }
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first argument is downloaded; DownloadService passes exactly one URL per task.
        // A null path tells onPostExecute that the download failed.
        File filePath = downloadFile(urls[0]);
        if (filePath == null)
            return null;
        else
            return filePath.getAbsolutePath();
    }

    @Override
    protected void onProgressUpdate(String... progress) {

        // Runs on the main thread with the percent string from downloadFile, for example "25";
        // reposting under the same id updates the existing notification in place.
        this.notificationBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
        notification = this.notificationBuilder.build();
        this.notificationManager.notify(this.notificationId, notification);

    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onPostExecute(String filePath) {

        // A failed download has already reported FAILED in downloadFile.
        if (filePath != null && AppUtils.isInternetConnected(service.context)) {

            // The report is skipped when offline, so a finished download is then not marked
            // COMPLETED on the server.
            service.renvoVioService.changeDownloadStatus(service.pref.getValue("access_token", ""),
                    service.downloadId, "COMPLETED").enqueue(new DownloadCallback(service));
        }

        try {
            // Runs for both outcomes; after a failure downloadFile has already removed one copy,
            // and removing an id that is no longer present leaves the list unchanged.
            service.pref = Pref.getInstance(service.context);
            ArrayList<String> listNewstockIds = AppUtils.getSelectedNewstockIds(service.pref);
            String id = String.valueOf(response.getNewsStock().getNewsStockId());
            listNewstockIds.remove(id);
            AppUtils.saveNewstockIds(service.pref, listNewstockIds);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // cancelAll removes every notification this app has posted, including the progress notice
        // and any earlier finish notice, before the final one is posted.
        if (filePath == null) {  //Download Failed
            //Defaults = 1
            this.notificationManager.cancelAll();
            this.notificationBuilder.setContentTitle("RenvoVio");
            this.notificationBuilder.setOngoing(false);
            this.notificationBuilder.setContentText(service.getString(R.string.txt_dowanload_error));
            this.notificationBuilder.setSmallIcon(R.mipmap.ic_logo_launcher);
            this.notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
            this.notificationBuilder.setAutoCancel(true);

            //Create the intent that'll fire when the user taps the notification//
            Intent intent_txt = new Intent(service.getApplicationContext(), DownloadService.class);
            // Tapping the failure notice starts DownloadService again with the same response and
            // downloadId, so every media URL of the newsstock is fetched again.
            intent_txt.putExtra("data", response);
            intent_txt.putExtra("downloadId", service.downloadId);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request
            // code 0, so the retry carries the data of the latest failure.
            PendingIntent pendingIntent = PendingIntent.getService(service.context, 0, intent_txt, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            this.notificationBuilder.setContentIntent(pendingIntent);

            //Create and fire notification
            notification = this.notificationBuilder.build();
            this.notificationManager.notify(102, notification);
            service.stopSelf();

        } else {

            this.notificationManager.cancelAll();
            this.notificationBuilder.setContentTitle("RenvoVio");
            this.notificationBuilder.setOngoing(false);
            this.notificationBuilder
                    .setContentText(service.getString(R.string.txt_download_completed));
            // Lollipop and later get a dedicated notification icon; older releases use the
            // launcher icon.
            int id = R.mipmap.ic_logo_launcher;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                id = R.drawable.ic_notification_lolipop;
            }
            this.notificationBuilder.setSmallIcon(id);
            this.notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
            this.notificationBuilder.setAutoCancel(true);


            Intent intent_txt = new Intent();
            intent_txt.setAction(Intent.ACTION_VIEW);
            File file = new File(filePath);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(service.getApplicationContext(), service.getApplicationContext().getPackageName() + ".provider", file);
                    intent_txt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from a substring match on the path, so any path
                    // containing "mp4" opens as video and every other path as image/jpg.
                    if (filePath.contains("mp4"))
                        intent_txt.setDataAndType(uri, "video/mp4");
                    else
                        intent_txt.setDataAndType(uri, "image/jpg");
                } else {
                    if (filePath.contains("mp4"))
                        intent_txt.setDataAndType(Uri.fromFile(file), "video/mp4");
                    else
                        intent_txt.setDataAndType(Uri.fromFile(file), "image/jpg");

                }


            } catch (Exception e) {
                // If building the URI fails, the notice is still posted with an ACTION_VIEW intent
                // that carries no data.
                e.printStackTrace();
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(service.context, 0, intent_txt, PendingIntent.FLAG_IMMUTABLE);

            this.notificationBuilder.setContentIntent(pendingIntent);

            notification = this.notificationBuilder.build();
            this.notificationManager.notify(101, notification);
            service.stopSelf();
        }
    }

    /**
     * Fetches videoUrl into a new file named after the current time in milliseconds and returns
     * it; if anything throws, it reports FAILED, removes the pending id and returns null.
     */
    private File downloadFile(String videoUrl) {
        try {
            URL url = new URL(videoUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            // getContentLength gives -1 when the size is unknown; no progress is shown then.
            int fileLength = connection.getContentLength();
            String extension=".jpg";
            // The extension follows the media entry of the URL being fetched.
            DownloadFootageWSResponse.MediaPresignedUrl mediaPresignedUrl = response.getNewsStock().getMediaPresignedUrls().get(0);
            for (DownloadFootageWSResponse.MediaPresignedUrl presignedUrl : response.getNewsStock().getMediaPresignedUrls()) {
                if (videoUrl.equals(presignedUrl.getMediaPresigned())) {
                    mediaPresignedUrl = presignedUrl;
                }
            }
            // Only a media type equal to "video", ignoring case, gives .mp4; every other type
            // keeps .jpg.
            if (mediaPresignedUrl.getMediaType().equalsIgnoreCase("video")) {

                extension=".mp4";
            }

            // The URL is opened a second time to read the body; the first connection was used only
            // for the content length.
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            File directory = new File(MediaFileUtils.purchasedDir);
            File file = new File(directory, System.currentTimeMillis() + extension);

            directory.mkdirs();
            file.createNewFile();
            OutputStream output = new FileOutputStream(file.getAbsolutePath());
            byte data[] = new byte[1024];

            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // For example, with fileLength 2048, after 512 bytes total*100/fileLength is 25,
                // so "25" is published; total is a long, so total*100 does not overflow on large
                // files.
                if (fileLength > 0) {
                    String currentProgress = "" + (int) ((total * 100) / fileLength);
                    publishProgress(currentProgress);
                }
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();

            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when the download threw; the FAILED report is skipped when offline.
        if (AppUtils.isInternetConnected(service.context)) {

            service.renvoVioService.changeDownloadStatus(service.pref.getValue("access_token", ""),
                    service.downloadId, "FAILED").enqueue(new DownloadCallback(service));
        }

        try {
            service.pref = Pref.getInstance(service.context);
            ArrayList<String> listNewstockIds = AppUtils.getSelectedNewstockIds(service.pref);
            String id = String.valueOf(response.getNewsStock().getNewsStockId());
            listNewstockIds.remove(id);
            AppUtils.saveNewstockIds(service.pref, listNewstockIds);
           }
        catch (Exception e)
        {
            e.printStackTrace();
        }

            notificationBuilder.setOngoing(false);

            notificationBuilder.setAutoCancel(true);



        return null;
    }
}
