package com.renvovio.app.android.ui.start.auction;

// Callback for the result of the upload dialog.
public interface UploadCallback {
    /**
     * totalSize is passed in KB by the close listener; the other values there are null or zero.
     */
    public void onUploadCompleted(String fileName, String postName, long postId, int type, long totalSize);
}
