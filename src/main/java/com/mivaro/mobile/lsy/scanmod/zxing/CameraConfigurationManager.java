package com.mivaro.mobile.lsy.scanmod.zxing;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.List;

/**
 * Chooses the camera's preview size for the screen (portrait screens: the camera's landscape
 * preview is rotated by 90 degrees) and remembers the preview format, which the luminance sources
 * need.
 */
public final class CameraConfigurationManager {

    private static final String TAG = "CameraConfiguration";
    /** Fewer pixels than this are not worth decoding. */
    private static final int MIN_PREVIEW_PIXELS = 320 * 240;

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;
    private int previewFormat;
    private String previewFormatString;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads what the camera offers and picks the preview size. */
    public void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenResolution = new Point(dm.widthPixels, dm.heightPixels);
        // the camera delivers landscape frames: compare against the screen turned sideways
        Point screenForCamera = new Point(screenResolution.x, screenResolution.y);
        if (screenResolution.x < screenResolution.y) {
            screenForCamera.x = screenResolution.y;
            screenForCamera.y = screenResolution.x;
        }
        cameraResolution = findBestPreviewSize(parameters, screenForCamera);
        Log.d(TAG, "screen " + screenResolution + ", camera " + cameraResolution);
    }

    /** Applies the chosen preview size and the portrait orientation. */
    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public Point getScreenResolution() {
        if (screenResolution == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenResolution = new Point(dm.widthPixels, dm.heightPixels);
        }
        return screenResolution;
    }

    public int getPreviewFormat() {
        return previewFormat;
    }

    public String getPreviewFormatString() {
        return previewFormatString;
    }

    /** The supported size closest to the screen's shape with enough pixels (the current one if none). */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        Camera.Size current = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Point best = current == null ? new Point(screen.x, screen.y) : new Point(current.width, current.height);
        if (sizes == null || sizes.isEmpty()) {
            return best;
        }
        double screenRatio = screen.x / (double) Math.max(1, screen.y);
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            if (pixels < MIN_PREVIEW_PIXELS) {
                continue;
            }
            if (size.width == screen.x && size.height == screen.y) {
                return new Point(size.width, size.height);
            }
            double ratio = size.width / (double) Math.max(1, size.height);
            double diff = Math.abs(ratio - screenRatio) * 1000 + Math.abs(pixels - screen.x * screen.y) / (double) (screen.x * screen.y);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }
}
