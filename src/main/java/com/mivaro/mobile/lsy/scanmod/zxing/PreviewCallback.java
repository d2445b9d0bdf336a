package com.mivaro.mobile.lsy.scanmod.zxing;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Hands one preview frame of the camera to the decode handler: message what = the id set with
 * setHandler, arg1 / arg2 = frame width / height (the camera resolution), obj = the YUV bytes.
 * Each setHandler is good for one frame.
 */
public final class PreviewCallback implements Camera.PreviewCallback {

    private static final String TAG = "PreviewCallback";

    private final CameraConfigurationManager configManager;
    private final boolean useOneShotPreviewCallback;
    private Handler previewHandler;
    private int previewMessage;

    public PreviewCallback(CameraConfigurationManager configManager, boolean useOneShotPreviewCallback) {
        this.configManager = configManager;
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configManager.getCameraResolution();
        if (!useOneShotPreviewCallback && camera != null) {
            camera.setPreviewCallback(null);
        }
        Handler handler = previewHandler;
        if (handler != null && cameraResolution != null && data != null) {
            Message message = handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            previewHandler = null;
        } else {
            Log.d(TAG, "preview frame dropped: no handler");
        }
    }
}
