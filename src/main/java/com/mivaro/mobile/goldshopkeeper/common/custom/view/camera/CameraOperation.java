/*
 * Declares the camera actions CameraContainer implements: switching cameras and taking a picture
 * with a callback and listener.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.camera;

import android.hardware.Camera;

/**
 * 相机拍照功能抽象接口
 */
public interface CameraOperation {

    public void switchCamera();

    public void takePicture(Camera.PictureCallback rawPictureCallback, CameraContainer.TakePictureListener listener);
}
