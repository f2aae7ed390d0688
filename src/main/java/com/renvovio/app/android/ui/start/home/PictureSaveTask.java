/*
 * Runnable that writes captured picture bytes to a file. Once the stream is closed, it sends
 * message code 1 with that File to the CameraResultHandler, which passes it to the view as a saved
 * picture. On an IOException nothing is sent, and the finally block closes the stream if it is
 * still open.
 */
package com.renvovio.app.android.ui.start.home;

import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class PictureSaveTask implements Runnable {
    private CameraResultHandler handler;
    private final byte[] data;
    private final File file;

    public PictureSaveTask(CameraResultHandler handler, byte[] data, File file) {
        this.handler = handler;
        this.data = data;
        this.file = file;
    }

    @Override
    public final void run() {
        FileOutputStream out = null;
        try {
            Log.d(CameraHelper.TAG, "Output path=" + file.getAbsolutePath());
            out = new FileOutputStream(file);
            out.write(this.data);
            Message message = this.handler.obtainMessage();
            message.what = 1;
            message.obj = this.file;
            out.close();
            // already closed, nothing left for the finally block
            out = null;
            // Sent only after both the write and the close succeed, so the receiver gets a
            // complete, closed file.
            this.handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
