package com.sensetime.liveness.motion.ui.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the camera of the requested facing with the preview size closest to the requested one and
 * streams NV21 frames to a preview callback.
 */
@SuppressWarnings("deprecation")
public class SenseCamera {

    private final Activity activity;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;

    private Camera camera;
    private Size previewSize;
    private int rotationDegrees;

    private SenseCamera(Builder builder) {
        activity = builder.activity;
        facing = builder.facing;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
    }

    public static class Builder {
        private final Activity activity;
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int width = 640;
        private int height = 480;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 0 back, 1 front (Camera.CameraInfo facing values).
         */
        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }

    /**
     * Opens the camera and starts the preview on the holder's surface. Throws when no camera of the
     * facing exists or it cannot be opened (no permission, in use).
     */
    public synchronized void start(SurfaceHolder holder, Camera.PreviewCallback callback) throws IOException {
        if (camera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            throw new IOException("no camera with facing " + facing);
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(size.width, size.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            previewSize = new Size(size.width, size.height);

            int displayDegrees = displayRotation();
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotationDegrees = (info.orientation + displayDegrees) % 360;
                camera.setDisplayOrientation((360 - rotationDegrees) % 360);
            } else {
                rotationDegrees = (info.orientation - displayDegrees + 360) % 360;
                camera.setDisplayOrientation(rotationDegrees);
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(callback);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stop();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public synchronized void stop() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Size of the frames in sensor orientation; null before the first start.
     */
    public Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Clockwise rotation that turns a frame upright on the current display.
     */
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int displayRotation() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
