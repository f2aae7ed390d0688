package com.renvovio.app.android.ui.start.home;

import com.renvovio.app.android.sidemenu.CameraEventListener;

// Camera event listener for CameraActivity that reacts to no events
final class CameraListener implements CameraEventListener {
    CameraListener(CameraActivity activity) {
    }
}
