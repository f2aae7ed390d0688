/*
 * Listener type stored by CameraController.setMenuListener; it declares no methods.
 */
package com.renvovio.app.android.sidemenu;

public interface CameraEventListener {
}
