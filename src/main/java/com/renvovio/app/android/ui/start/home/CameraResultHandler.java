/*
 * Handler that turns save notices into CameraView callbacks on the looper it was created on: code
 * 1 carries a saved picture File, code 2 a saved video File, and other codes are ignored.
 */
package com.renvovio.app.android.ui.start.home;

import android.os.Handler;
import android.os.Message;

import java.io.File;

final class CameraResultHandler extends Handler {
    CameraView view;

    public CameraResultHandler(CameraView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message inputMessage) {
        super.handleMessage(inputMessage);
        switch (inputMessage.what) {
            case 1:
                this.view.onPictureSaved((File) inputMessage.obj);
                return;
            case 2:
                this.view.onVideoSaved((File) inputMessage.obj);
                return;
            default:
                return;
        }
    }
}
