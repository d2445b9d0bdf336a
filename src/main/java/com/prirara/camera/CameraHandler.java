/*
 * Runs camera operations on its looper's thread: callers post integer-coded messages, and
 * handleMessage drives the shared CameraHelper through open, configure, preview, switch, flash,
 * focus and release. Setup (1001) opens the camera and picks a preview size with
 * PreviewSizeSelector. It then chains to 1002, which applies the size and publishes events, and to
 * 1003, which starts the preview, so these steps always run in that order on the handler thread.
 * The restarting flag links a switch or stop to the next setup and preview start. Results go out
 * as Bundles to the IEvent listener and as camera ids to the CameraEventListener, while
 * syncCondition lets another thread block until a setup or release has been handled.
 */
package com.prirara.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.prirara.utils.Condition;
import com.prirara.utils.IEvent;

import java.lang.reflect.Method;

/**
 * Handler that creates, configures and destroys the camera through message passing.
 */
class CameraHandler extends Handler {
    /**
     * Static, so all CameraHandler instances share it; each constructor reassigns it from
     * CameraHelper.getInstance().
     */
    private static CameraHelper cameraHelper;

    /**
     * -1 means nothing is set up here; setup runs only when this differs from the helper's id, so
     * resetting it to -1 forces the next 1001 to reopen the camera.
     */
    private int cameraId = -1;
    /**
     * Orientation read from the helper after a successful setup; case 1011 uses a local of the
     * same name and leaves this field unchanged.
     */
    private int degree = 0;
    private SurfaceTexture surfaceTexture;
    /**
     * Requested view size from the setup message's Bundle; it is kept unchanged while restarting,
     * so a switch or resume reuses it.
     */
    private int expectedWidth;
    private int expectedHeight;
    /**
     * Size chosen during setup; 1002 applies it, and the preview getters return 0 while it is
     * null.
     */
    private Camera.Size previewSize;
    /**
     * Set by switch (1005) and stop (1012). While it is true, setup keeps the stored sizes and
     * preview start fires the switch notifications, then clears it.
     */
    private boolean restarting;
    /**
     * True only when the last setup attempt returned status 0.
     */
    private boolean cameraReady = false;
    private int screenWidth;
    private int screenHeight;
    private CameraEventListener cameraEventCallback;
    private IEvent eventListener;
    /**
     * Lets waitForCamera block a caller until case 1001 or 1006 signals it.
     */
    private Condition syncCondition=new Condition();

    /**
     * Reads the full physical screen size. Above API 16 it uses getRealMetrics. Otherwise it calls
     * getRawWidth/getRawHeight on an Activity's display by reflection and falls back to
     * getWidth/getHeight if that fails. On that older path the context must be an Activity, or the
     * cast throws.
     */
    CameraHandler(Looper looper, Context context) {
        super(looper);
        cameraId = -1;
        cameraHelper = CameraHelper.getInstance();
        if (Build.VERSION.SDK_INT > 16) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(realMetrics);
            screenWidth = realMetrics.widthPixels;
            screenHeight = realMetrics.heightPixels;
        } else {
            Activity activity = (Activity)context;
            Display display = activity.getWindowManager().getDefaultDisplay();
            try {
                // Looked up by name at runtime; a missing method or a failed call lands in the
                // catch below.
                Method realHeightMethod = Display.class.getMethod("getRawHeight");
                screenWidth = (Integer)Display.class.getMethod("getRawWidth").invoke(display);
                screenHeight = (Integer)realHeightMethod.invoke(display);
            } catch (Exception e) {
                Log.e("CameraHandler", "Couldn't use reflection to get the real display metrics.");
                screenWidth = display.getWidth();
                screenHeight = display.getHeight();
            }
        }
        cameraEventCallback = null;
        Log.e("CameraHandler",
            "CameraHandler||Screen size mScreenWidth = " + screenWidth + " mScreenHeight = " + screenHeight);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000: // preview texture
                // Storing a new texture resets cameraId, so the next setup sees a change and
                // reopens the camera onto it.
                surfaceTexture = (SurfaceTexture)msg.obj;
                cameraId = -1;
                break;
            case 1001: // setup camera
                Log.e("MSG_SETUP", "MSG_SETUP");
                if (null != cameraHelper) {
                    // A first setup carries the sizes: Bundle keys expectedWidth/expectedHeight,
                    // with the screen size in arg1/arg2. Switch and resume post a bare 1001 with
                    // restarting set, so the stored values are kept.
                    if (!restarting) {
                        expectedWidth = msg.getData().getInt("expectedWidth");
                        expectedHeight = msg.getData().getInt("expectedHeight");
                        screenWidth = msg.arg1;
                        screenHeight = msg.arg2;
                    }
                    int oldCameraId = cameraId;
                    int newCameraId = cameraHelper.getCameraId();
                    // Compares the id last set up here with the helper's current id; equal ids
                    // mean the camera is already configured, so only the restarting flag is
                    // cleared. Example: after a switch from camera 0, cameraId is still 0 while
                    // the helper reports 1, so setup runs.
                    if (oldCameraId != newCameraId) {
                        int status = cameraHelper.setupCamera(surfaceTexture, expectedWidth);
                        Log.e("MSG_SETUP", "MSG_SETUP:" + status);
                        if (0 == status) {

                            // Sizes are picked from the parameters setupCamera configured. A null
                            // result skips 1002, so the preview never starts, though cameraReady
                            // is still set from status.
                            previewSize = PreviewSizeSelector.selectPreviewSize(cameraHelper.getConfiguredParameters(), expectedWidth, expectedHeight, screenWidth, screenHeight);
                            if (previewSize != null) {
                                // Posted rather than run inline, so applying the size happens in a
                                // later message; 1002 reads the previewSize field, not these args.
                                sendMessage(obtainMessage(1002, previewSize.width, previewSize.height));
                                // cameraId is updated only once a usable size is found, so a null
                                // size leaves the old id and the next setup tries again.
                                cameraId = cameraHelper.getCameraId();
                                degree = cameraHelper.getCameraOrientation();
                                Log.e("CameraHandler", "mCameraEvent2 MSG_SETUP->" + cameraId);
                                if (cameraEventCallback != null) {
                                    cameraEventCallback.onEvent(cameraId);
                                }
                            }
                        } else if (status == -2) {
                            // retry the setup shortly
                            Message retryMsg = Message.obtain();
                            retryMsg.what = 1001;
                            sendMessageDelayed(retryMsg, 10L);
                        } else {
                            // Any other nonzero status is not retried; the listener gets the
                            // helper's detail message instead.
                            notifyCameraInfo();
                        }
                        cameraReady = status == 0;
                    } else {
                        restarting = false;
                    }
                }
                // Signalled after every setup message, including one that only schedules a retry,
                // so waking from waitForCamera does not by itself mean the camera is ready;
                // isCameraReady holds that.
                syncCondition.notifyX();
                break;
            case 1002: // apply preview size
                if (cameraHelper != null) {
                    int w = msg.arg1;
                    int h = msg.arg2;
                    // Applies the size chosen in setup, then publishes opened, flash, init and
                    // resolution events in that order before posting preview start.
                    if (previewSize != null) {
                        cameraHelper.applyParameters(previewSize);
                        if (eventListener != null) {
                            onCameraOpenedEvent(previewSize.width, previewSize.height, cameraHelper.getCameraId(), cameraHelper.getCameraOrientation(), cameraHelper.hasFrontAndBackCamera());
                            onCameraFlashEvent(cameraHelper.hasFlashModes(), cameraHelper.isFlashOn());
                            onPublishInitEvent();
                            onPublishResolutionEvent(previewSize.width, previewSize.height);
                        }
                        sendEmptyMessage(1003);
                    } else {
                        restarting = false;
                    }
                }
                break;
            case 1003: // start preview
                if (cameraHelper != null) {
                    cameraHelper.startPreview();
                    // Only a restart (a switch, or a stop then resume) notifies here; a first
                    // start was already reported from setup.
                    if (restarting) {
                        if (eventListener != null) {
                            onCameraSwitchEvent();
                        }
                        Log.e("CameraHandler", "mCameraEvent2 MSG_PREVIEW_START->" + cameraId);
                        if (cameraEventCallback != null) {
                            cameraEventCallback.onEvent(cameraId);
                        }
                    }
                    restarting = false;
                }
                break;
            case 1004: // stop preview
                if (cameraHelper != null) {
                    cameraHelper.stopPreview();
                    cameraHelper.setPreviewDisplay(null);
                    onCameraStopEvent();
                }
                break;
            case 1005: // switch camera
                if (cameraHelper != null) {
                    // Set before release so the bare 1001 posted below keeps the stored sizes and
                    // the following preview start fires the switch notifications.
                    restarting = true;
                    cameraHelper.stopPreview();
                    cameraHelper.releaseCamera();
                    // Toggles between ids 0 and 1: 1 becomes 0 and any other id becomes 1.
                    // cameraId keeps the old value, so setup sees the change.
                    int switchCameraId = cameraHelper.getCameraId() == 1 ? 0 : 1;
                    cameraHelper.setCameraId(switchCameraId);
                    sendEmptyMessage(1001);
                }
                break;
            case 1007: // flash
                if (null != cameraHelper) {
                    // arg1 of 0 turns the torch on and any other value turns the flash off; either
                    // way the resulting state is reported.
                    if (0 == msg.arg1) {
                        cameraHelper.turnOnTorch();
                    } else {
                        cameraHelper.turnOffFlash();
                    }
                    if (eventListener != null) {
                        onCameraFlashEvent(cameraHelper.hasFlashModes(), cameraHelper.isFlashOn());
                    }
                }
                break;
            case 1006: // release camera
                if (null != cameraHelper) {
                    cameraHelper.releaseCamera();
                    // Reset so a later setup reopens the camera even if the helper keeps the same
                    // id.
                    cameraId = -1;
                }
                syncCondition.notifyX();
                break;
            case 1008: // focus
                if (null != cameraHelper) {
                    Bundle bundle = msg.getData();
                    // Bundle keys are xpos, ypos, w and h; a missing key reads as 0.
                    if (bundle != null) {
                        int xPos = bundle.getInt("xpos");
                        int yPos = bundle.getInt("ypos");
                        int w = bundle.getInt("w");
                        int h = bundle.getInt("h");
                        cameraHelper.focusAt(xPos, yPos, w, h);
                        if (eventListener!= null) {
                            onCameraFocusEvent(xPos,yPos);
                        }
                    }
                }
                break;
            case 1010: // preview callback
                if (null != cameraHelper) {
                    cameraHelper.setPreviewCallback((Camera.PreviewCallback)msg.obj);
                }
                break;
            case 1011: { // open camera on a surface holder
                // arg1 is the camera id, arg2 the display orientation and obj the SurfaceHolder.
                // This path skips PreviewSizeSelector and uses the helper's default preview size.
                int id = msg.arg1;
                // On failure the listener gets the helper's detail message and nothing more runs
                // for this message.
                if (!cameraHelper.openCamera(id)) {
                    notifyCameraInfo();
                    break;
                }
                cameraHelper.setDefaultPreviewSize();
                onCameraOpenedEvent(cameraHelper.getPreviewSize().width, cameraHelper.getPreviewSize().height, cameraHelper.getCameraId(), cameraHelper.getCameraOrientation(), cameraHelper.hasFrontAndBackCamera());
                int degree = msg.arg2;
                SurfaceHolder holder = (SurfaceHolder)msg.obj;
                cameraHelper.setDisplayOrientation(degree);
                cameraHelper.setPreviewDisplay(holder);
                sendEmptyMessage(1003);
            }
            break;
            case 1012: // stop camera
                if (null != cameraHelper) {
                    // Marks a restart so that after a 1013 resume, setup reuses the stored sizes
                    // and preview start fires the switch notifications; cameraId -1 makes that
                    // setup reopen.
                    restarting = true;
                    cameraHelper.stopPreview();
                    cameraHelper.releaseCamera();
                    cameraId = -1;
                    onCameraStopEvent();
                }
                break;
            case 1013: // resume
                if (cameraHelper != null) {
                    // Resume is a bare setup; after a stop, cameraId is -1, so it reopens the
                    // camera and chains through 1002 and 1003.
                    sendEmptyMessage(1001);
                }
                break;
        }
    }

    /**
     * Reports a failure as event 2 with arg1 7 and the helper's detail text under the key info.
     */
    private void notifyCameraInfo() {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 2);
        bundle.putInt("arg1", 7);
        bundle.putString("info", cameraHelper.getDetailMessage());
        eventListener.onEvent(bundle);
    }

    private void onCameraFlashEvent(boolean hasFlashModes, boolean flashState) {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 4);
        bundle.putBoolean("hasFlash", hasFlashModes);
        bundle.putBoolean("flashState", flashState);
        eventListener.onEvent(bundle);
    }

    /**
     * Unlike the other event senders, this one checks eventListener itself.
     */
    private void onCameraFocusEvent(int x,int y) {
        if (eventListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("event", 6);
            bundle.putInt("arg1",x);
            bundle.putInt("arg2",y);
            eventListener.onEvent(bundle);
        }
    }

    /**
     * Bundle keys are pw/ph for the preview size, id, degree and canSwitch; sent from 1002 after
     * setup and from 1011 after opening on a holder.
     */
    private void onCameraOpenedEvent(int width, int height, int cameraId, int cameraDegree, boolean hasFrontAndBackCamera) {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 0);
        bundle.putInt("pw", width);
        bundle.putInt("ph", height);
        bundle.putInt("id", cameraId);
        bundle.putInt("degree", cameraDegree);
        bundle.putBoolean("canSwitch", hasFrontAndBackCamera);
        eventListener.onEvent(bundle);
    }

    private void onCameraStopEvent() {
        Log.e("LiveTestActivity","onCameraStopEvent");
        Bundle bundle = new Bundle();
        bundle.putInt("event", 10);
        bundle.putInt("arg1", 0);
        eventListener.onEvent(bundle);
    }

    /**
     * arg2 carries the current camera id; this is sent only from preview start during a restart.
     */
    private void onCameraSwitchEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 5);
        bundle.putInt("arg1", 0);
        bundle.putInt("arg2", cameraId);
        eventListener.onEvent(bundle);
    }

    private void onPublishInitEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 7);
        bundle.putInt("arg1", 0);
        eventListener.onEvent(bundle);
    }

    private void onPublishResolutionEvent(int w, int h) {
        Bundle bundle = new Bundle();
        bundle.putInt("event", 8);
        bundle.putInt("arg1", w);
        bundle.putInt("arg2", h);
        eventListener.onEvent(bundle);
    }

    int getCameraId() {
        return cameraId;
    }

    /**
     * Calls the helper directly on the caller's thread instead of posting 1006, so cameraId and
     * syncCondition are left untouched.
     */
    void releaseCamera() {
        cameraHelper.releaseCamera();
    }

    boolean isCameraReady() {
        return cameraReady;
    }

    void setCameraEventCallback(CameraEventListener callback) {
        cameraEventCallback = callback;
    }

    int getDegree() {
        return degree;
    }

    /**
     * Also hands the listener to the helper, so both report to the same IEvent.
     */
    void setEventListener(IEvent listener) {
        eventListener = listener;
        cameraHelper.setEventListener(eventListener);
    }

    /**
     * Sets only the helper's id; the next setup opens that camera if it differs from cameraId.
     */
    void setCameraId(int id) {
        cameraHelper.setCameraId(id);
    }

    int getPreviewWidth() {
        return previewSize != null ? previewSize.width : 0;
    }

    int getPreviewHeight() {
        return previewSize != null ? previewSize.height : 0;
    }

    /**
     * Returns -1 when there is no helper.
     */
    public int getMaxZoom() {
        return cameraHelper != null ? cameraHelper.getMaxZoom() : -1;
    }

    public void handleZoom(int max) {
        if (cameraHelper != null) {
            cameraHelper.handleZoom(max);
        }
    }

    // blocks until a setup or release message has been handled
    void waitForCamera() {
        syncCondition.waitX();
    }
}
