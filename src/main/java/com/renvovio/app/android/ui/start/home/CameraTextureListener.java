/*
 * Bridges the fragment's TextureView surface events to its camera controller: the camera opens
 * once a surface exists, at that surface's pixel size, and later size changes are passed on.
 */
package com.renvovio.app.android.ui.start.home;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class CameraTextureListener
  implements TextureView.SurfaceTextureListener
{
  private CameraFragment fragment;
  
  CameraTextureListener(CameraFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
  {
    this.fragment.cameraController.openCamera(width, height);
  }
  
  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
  {
    // Returning true lets the TextureView release the SurfaceTexture itself.
    return true;
  }
  
  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
  {
    this.fragment.cameraController.updateSurfaceSize(width, height);
  }
  
  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
