package com.renvovio.app.android.ui.start.home;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

final class CameraTextureListener
  implements TextureView.SurfaceTextureListener
{
  private CameraFragment fragment;
  
  CameraTextureListener(CameraFragment paramCameraFragment)
  {
    this.fragment = paramCameraFragment;
  }
  
  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture paramSurfaceTexture, int paramInt1, int paramInt2)
  {
    this.fragment.cameraController.openCamera(paramInt1, paramInt2);
  }
  
  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture paramSurfaceTexture)
  {
    // Returning true lets the TextureView release the SurfaceTexture itself once it is destroyed.
    return true;
  }
  
  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture paramSurfaceTexture, int paramInt1, int paramInt2)
  {
    // The new width and height are passed straight to the camera controller so the preview can
    // adapt to them.
    this.fragment.cameraController.updateSurfaceSize(paramInt1, paramInt2);
  }
  
  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture paramSurfaceTexture) {}
}
