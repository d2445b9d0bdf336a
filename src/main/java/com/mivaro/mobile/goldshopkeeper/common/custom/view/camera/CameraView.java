package com.mivaro.mobile.goldshopkeeper.common.custom.view.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live camera preview of the photo page (portrait). It opens the back camera while its
 * surface exists; switchCamera toggles between back and front; a tap focuses at that point;
 * takePicture hands the JPEG to the given callback and restarts the preview afterwards.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, CameraOperation {

    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean taking;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // The preview cannot run on this surface; the view stays black.
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        openCamera();
    }

    @Override
    public void takePicture(final Camera.PictureCallback rawPictureCallback,
                            CameraContainer.TakePictureListener listener) {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        if (listener != null) {
            listener.onTakePictureStarted();
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    taking = false;
                    if (rawPictureCallback != null) {
                        rawPictureCallback.onPictureTaken(data, cam);
                    }
                    try {
                        cam.startPreview();
                    } catch (RuntimeException e) {
                        // The camera was released meanwhile.
                    }
                }
            });
        } catch (RuntimeException e) {
            taking = false;
        }
    }

    /**
     * Focuses on the area around point (view coordinates); callback gets the result.
     */
    public void onFocus(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // Camera focus coordinates run from -1000 to 1000 over the (unrotated) preview.
                int x = point.x * 2000 / getWidth() - 1000;
                int y = point.y * 2000 / getHeight() - 1000;
                Rect area = new Rect(clamp(y - 100), clamp(-x - 100), clamp(y + 100), clamp(-x + 100));
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(area, 1000));
                parameters.setFocusAreas(areas);
                camera.setParameters(parameters);
            }
            camera.autoFocus(callback);
        } catch (RuntimeException e) {
            // Focus is not available right now.
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    private void openCamera() {
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                // Already stopped.
            }
            camera.release();
            camera = null;
        }
        taking = false;
    }
}
