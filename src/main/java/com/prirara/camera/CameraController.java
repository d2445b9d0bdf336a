/*
 * Routes camera operations through a CameraHandler that runs on its own HandlerThread, so the
 * camera work happens away from the calling thread. Most calls build a Message and return at once.
 * openCamera and closeCamera instead block in waitForCamera until the handler signals, and
 * openCamera then reports isCameraReady. Zoom, listener and id calls reach the handler directly
 * without queuing. The constructor must run first, because it starts the thread whose Looper the
 * handler is built on, and release ends that thread.
 */
package com.prirara.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.utils.IEvent;

class CameraController {
    private HandlerThread handlerThread = new ShadowHandlerThread("CameraHandler", "\u200bcom.magic.camera.CameraController");
    private CameraHandler handler;

    CameraController(Context ctx) {
        // The thread is started before getLooper is called, because getLooper waits for a started
        // thread's Looper and returns null for a thread that was never started.
        ShadowThread.setThreadName(handlerThread, "\u200bcom.magic.camera.CameraController").start();
        handler = new CameraHandler(handlerThread.getLooper(), ctx);
    }

    void setPaused(boolean on) {
        Message msg = Message.obtain();
        msg.what = 1007;
        // The flag is inverted: setPaused(true) sends arg1 = 0 and setPaused(false) sends arg1 =
        // 1.
        msg.arg1 = on ? 0 : 1;
        handler.sendMessage(msg);
    }

    int getCameraId() {
        return handler.getCameraId();
    }

    int getCameraOrientation() {
        return handler.getDegree();
    }

    public int getMaxZoom() {
        // Returns -1 instead of throwing when there is no handler.
        if (handler != null) {
            return handler.getMaxZoom();
        }
        return -1;
    }

    int isFlashSupported() {
        return handler.getPreviewHeight();
    }

    int isPreviewing() {
        return handler.getPreviewWidth();
    }

    public void setZoom(int value) {
        if (handler != null) {
            handler.handleZoom(value);
        }
    }

    void setPreviewTexture(SurfaceTexture st) {
        handler.sendMessage(handler.obtainMessage(1000, st));
    }

    void release() {
        // Autofocus is cancelled and the camera is closed, and closeCamera waits for the handler,
        // all before the thread is stopped.
        cancelAutoFocus();
        closeCamera();
        // quitSafely exists only from API 18 and still runs messages that are already due. Older
        // releases release the camera directly on the calling thread and then call quit.
        if (Build.VERSION.SDK_INT > 17) {
            handlerThread.quitSafely();
        } else {
            handler.releaseCamera();
            handlerThread.quit();
        }
    }

    void closeCamera() {
        handler.sendEmptyMessage(1006);
        // Blocks the caller until the handler signals.
        handler.waitForCamera();
    }

    void startPreview() {
        handler.sendEmptyMessage(1013);
    }

    void setEventListener(IEvent event) {
        handler.setEventListener(event);
    }

    void setFrameCallback(CameraEventListener callback) {
        handler.setCameraEventCallback(callback);
    }

    void setDisplayOrientation(int orientation) {
        handler.setCameraId(orientation);
    }

    void setPreviewCallback(Camera.PreviewCallback cb) {
        Message msg = Message.obtain();
        msg.what = 1010;
        msg.obj = cb;
        handler.sendMessage(msg);
    }

    boolean openCamera(int cameraId, int orientation, int w, int h) {
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.arg1 = cameraId;
        msg.arg2 = orientation;
        // The requested width and height travel in a Bundle because arg1 and arg2 already carry
        // the camera id and the orientation.
        Bundle data = new Bundle();
        data.putInt("expectedWidth", w);
        data.putInt("expectedHeight", h);
        msg.setData(data);

        handler.sendMessage(msg);
        // Blocks until the handler signals, so the ready flag read next reflects this open
        // attempt.
        handler.waitForCamera();
        return handler.isCameraReady();
    }

    void pausePreview() {
        handler.sendEmptyMessage(1012);
    }

    void cancelAutoFocus() {
        handler.sendEmptyMessage(1004);
    }

    void autoFocus() {
        handler.sendEmptyMessage(1005);
    }

    void setFocusArea(int xpos, int ypos, int w, int h) {
        Message msg = Message.obtain();
        msg.what = 1008;
        Bundle data = new Bundle();
        data.putInt("xpos", xpos);
        data.putInt("ypos", ypos);
        data.putInt("w", w);
        data.putInt("h", h);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
