/*
 * Callback that receives a byte count and an integer progress value for a transfer.
 */
package com.renvovio.app.android.ui.start.auction;

public interface TransferProgressListener {
    void onProgress(long bytes, int progress);
}
