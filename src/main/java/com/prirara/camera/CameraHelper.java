/*
 * Wraps the legacy android.hardware.Camera API for a single process-wide instance returned by
 * getInstance. It opens a camera by index or by facing and builds parameters: the fps range
 * nearest 25, NV21 format, flash off, auto white balance and scene. It also applies preview size
 * and focus mode, starts and stops the preview, and drives flash, torch, zoom and focus or
 * metering areas. mCamera is the shared state, and most methods touch it under mLock. A camera
 * must be opened (setupCamera or openCamera) before the parameter calls have any effect.
 * mPreviewing makes startPreview and stopPreview act only once per transition, and releaseCamera
 * clears the camera, the preview flag and the event listener together.
 */
package com.prirara.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.ErrorCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;

import com.prirara.utils.IEvent;
import com.prirara.utils.RecordCameraTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraHelper implements AutoFocusCallback, ErrorCallback{
    private Camera mCamera = null;
    /**
     * Message of the last exception thrown while opening a camera.
     */
    private String mDetailMessage;

    private PreviewCallback mCallback = null;

    private boolean mFlashOn = false;
    /**
     * Defaults to the front-facing constant, which setupCamera passes straight to Camera.open as a
     * camera index.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private CameraInfo mCameraInfo = new CameraInfo();
    /**
     * Set only by startPreview and cleared by stopPreview or releaseCamera, so repeated start or
     * stop calls do nothing.
     */
    private boolean mPreviewing;
    private SizeHeightComparator sizeComparator = new SizeHeightComparator();

    /**
     * The current camera preview size
     */
    private Size mPreviewSize;

    /**
     * Guards use of mCamera across threads. Several readers (getCameraOrientation, focusAt,
     * hasFlashModes, setDisplayOrientation) use the camera without it.
     */
    private Object mLock = new Object();

    private IEvent mEventListener = null;

    CameraHelper(){

    }

    /**
     * Sorts the supported picture sizes in place with sizeComparator and walks them until one
     * falls below minSize in both dimensions or has exactly a 4:3 ratio; 640x480 qualifies because
     * 640/480f equals 4/3f as a float. If getConfiguredParameters returns null this throws, and
     * setupCamera catches it.
     */
    private void findSupportedPictureSize(int minSize) {
        List<Size> sizeList = getConfiguredParameters().getSupportedPictureSizes();
        if(sizeList == null || sizeList.isEmpty()){
            return;
        }
        Collections.sort(sizeList,sizeComparator);
        for (Size size1 : sizeList) {
            // stop at the first size below the minimum or with a 4:3 aspect ratio
            if((size1.width < minSize && size1.height < minSize) || (size1.width / (float)size1.height) == (4 / 3f) ){
                return;
            }
        }
    }

    /**
     * Camera fps ranges are in thousandths, so the target is scaled first: 25 becomes 25000. The
     * first range is the fallback even when it excludes the target, and only ranges containing the
     * target can replace it, by having a smaller sum of distances from both ends. Example:
     * [15000,15000] scores 20000, [15000,30000] scores 15000 and wins, then [24000,30000] scores
     * 6000 and wins. An empty list throws from get(0).
     */
    private static int[] closestFpsRange(int fps, List<int[]> fpsRanges) {
        fps *= 1000;
        int[] closestRange = fpsRanges.get(0);
        int measure = Math.abs(closestRange[0] - fps) + Math.abs(closestRange[1] - fps);
        for (int[] range : fpsRanges) {
            if (range[0] <= fps && range[1] >= fps) {
                int curMeasure = Math.abs(range[0] - fps) + Math.abs(range[1] - fps);
                if (curMeasure < measure) {
                    closestRange = range;
                    measure = curMeasure;
                }
            }
        }
        return closestRange;
    }

    private static volatile CameraHelper mInstance = null;

    /**
     * Double-checked locking. The volatile field makes a fully constructed instance visible to
     * threads that skip the synchronized block.
     */
    public static CameraHelper getInstance(){
        if(null == mInstance){
            synchronized (CameraHelper.class) {
                if(null == mInstance)
                    mInstance = new CameraHelper();
            }
        }
        return mInstance;
    }

    /**
     * Callers must check mEventListener first, because it is dereferenced without a null check.
     * The bundle always carries event 2 plus the given code.
     */
    private void notifyEvent(int error) {
        Bundle arg = new Bundle();
        arg.putInt("event", 2);
        arg.putInt("arg1", error);
        mEventListener.onEvent(arg);
    }

    /**
     * Starts from the configured parameters and forces 640x360 on both the Size object held in
     * mPreviewSize and the parameters. It replaces the first-supported focus mode with AUTO, then
     * applies everything and registers this as the error callback. Any exception is printed and
     * swallowed.
     */
    void setDefaultPreviewSize(){
        try {
            Parameters param = getConfiguredParameters();
            if (param == null || mCamera == null) {
                return;
            }
            mPreviewSize = param.getPreviewSize();
            mPreviewSize.width = 640;
            mPreviewSize.height = 360;
            param.setPreviewSize(640, 360);
            synchronized (mLock) {
                param.setFocusMode(Parameters.FOCUS_MODE_AUTO);
                mCamera.setParameters(param);
                mCamera.setErrorCallback(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void applyParameters(Size size) {
        try {
            Parameters param = getConfiguredParameters();
            if (param == null || mCamera == null) {
                return;
            }
            // Prefers continuous-picture focus, then AUTO. If neither is supported, the first
            // supported mode chosen by getConfiguredParameters stays.
            synchronized (mLock) {
                List<String> modes = param.getSupportedFocusModes();
                for (String mode : modes) {
                    Log.e("CameraHelper", mode);
                }

                if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (modes.contains(Parameters.FOCUS_MODE_AUTO)) {
                    param.setFocusMode(Parameters.FOCUS_MODE_AUTO);
                }
                // A null size keeps both the camera's current preview size and mPreviewSize
                // unchanged.
                if (size != null) {
                    mPreviewSize = size;
                    param.setPreviewSize(size.width, size.height);
                }
                mCamera.setParameters(param);
                mCamera.setErrorCallback(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void turnOffFlash(){
        synchronized(mLock){
            if(this.mCamera == null){
                return;
            }
            Parameters param = mCamera.getParameters();
            if(param == null){
                return;
            }
            // A device without flash modes keeps mFlashOn as it was.
            if(param.getSupportedFlashModes() == null){
                return;
            }
            this.mFlashOn  = false;
            param.setFlashMode(Parameters.FLASH_MODE_OFF);
            this.mCamera.setParameters(param);
        }
    }

    void turnOnTorch(){
        synchronized(mLock){
            if(this.mCamera == null){
                return;
            }
            Parameters param = mCamera.getParameters();
            if(param == null){
                return;
            }
            List<String> modeList = param.getSupportedFlashModes();
            if(modeList == null){
                return;
            }

            // Only the torch request is skipped when "off" is the sole supported flash mode.
            if(modeList != null && modeList.size() == 1 && modeList.get(0).equals(param.FLASH_MODE_OFF)){
                return;
            }
            this.mFlashOn  = true;
            param.setFlashMode(Parameters.FLASH_MODE_TORCH);
            this.mCamera.setParameters(param);
        }
    }
    /**
     * Runs without mLock. Exceptions, including those from setParameters, are printed and
     * swallowed.
     */
    void focusAt(int xpos, int ypos, int w, int h){
        try {
            if(mCamera == null){
                return;
            }

            Rect focusRect = RecordCameraTools.getFocusArea(xpos,ypos, w, h, 300);

            Parameters param = mCamera.getParameters();
            List<Area> focusAreas = new ArrayList<Area>();
            // 1000 is the highest weight Camera.Area accepts, and the same single area is used for
            // both focus and metering.
            focusAreas.add(new Area(focusRect, 1000));
            if(param.getMaxNumFocusAreas() > 0) {
                param.setFocusAreas(focusAreas);
            }
            if(param.getMaxNumMeteringAreas() > 0) {
                param.setMeteringAreas(focusAreas);
            }
            // Any running focus is cancelled before switching to AUTO. The new autoFocus gets a
            // null callback, so onAutoFocus and notifyEvent are not triggered by this call.
            mCamera.cancelAutoFocus();
            param.setFocusMode(Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(param);
            mCamera.autoFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when no camera is open or when smooth zoom is not reported as supported.
     */
    public int getMaxZoom(){
        synchronized (mLock) {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                if (param.isSmoothZoomSupported()) {
                    return param.getMaxZoom();
                }
            }
            return -1;
        }
    }

    int getCameraId() {
        return mCameraId;

    }

    public void handleZoom(int value){
        synchronized (mLock) {
            if (mCamera != null) {
                Camera.Parameters param = mCamera.getParameters();
                if (param.isSmoothZoomSupported()) {
                    int max = param.getMaxZoom();
                    // Values above the maximum are ignored. Values below zero are not checked
                    // here.
                    if (value <= max) {
                        param.setZoom(value);
                        mCamera.setParameters(param);
                    }
                }
            }
        }
    }

    /**
     * Reads the sensor mounting angle for mCameraId, in degrees, into a fresh CameraInfo. Returns
     * 0 when no camera is open.
     */
    int getCameraOrientation() {
        int rotation = 0;
        CameraInfo camInfo = new CameraInfo();
        if (mCamera != null) {
            Camera.getCameraInfo(mCameraId, camInfo);
            Log.e("CHKKK", "CHKKK||CameraHelper|camInfo.orientation = " + camInfo.orientation);
            rotation = camInfo.orientation;
        }
        return rotation;
    }

    /**
     * True whenever any flash-mode list exists, even one holding only "off". hasFlashModes is
     * stricter.
     */
    public boolean isSupportedFlash() {
        synchronized (mLock) {

            if (mCamera != null) {
                Camera.Parameters params = mCamera.getParameters();
                if (params == null) {
                    return false;
                }
                if (params.getSupportedFlashModes() == null) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    String getDetailMessage() {
        return mDetailMessage;
    }

    boolean isFlashOn(){
        return mFlashOn;
    }

    /**
     * Builds parameters but does not apply them, so callers must call setParameters. The focus
     * mode is set to the first supported one, and callers may override it. Any exception, such as
     * an empty fps-range list, gives null, as does having no camera.
     */
    Parameters getConfiguredParameters(){
        if(mCamera != null){
            synchronized (mLock)
            {
                try {
                    Parameters params = mCamera.getParameters();
                    int[] previewFps = closestFpsRange(25, params.getSupportedPreviewFpsRange());
                    params.setPreviewFpsRange(previewFps[0], previewFps[1]);
                    params.setPreviewFormat(ImageFormat.NV21);

                    params.setFlashMode(Parameters.FLASH_MODE_OFF);

                    params.setWhiteBalance(Parameters.WHITE_BALANCE_AUTO);

                    params.setSceneMode(Parameters.SCENE_MODE_AUTO);
                    if(!params.getSupportedFocusModes().isEmpty()){
                        params.setFocusMode(params.getSupportedFocusModes().get(0));
                    }
                    return params;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }else{
            return null;
        }
    }

    Size getPreviewSize(){
        return mPreviewSize;
    }

    /**
     * False when there is no camera, no current flash mode, no supported modes, or only "off". It
     * returns true if reading the parameters throws.
     */
    boolean hasFlashModes(){
        try {
            if(this.mCamera == null){
                return false;
            }
            Parameters param = mCamera.getParameters();
            if(param.getFlashMode() == null){
                return false;
            }
            List<String> modeList = param.getSupportedFlashModes();
            if(modeList == null || modeList.isEmpty()){
                return false;
            }
            if(modeList != null && modeList.size() == 1 && modeList.get(0).equals(param.FLASH_MODE_OFF)){
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }

    boolean hasFrontAndBackCamera() {
        boolean hasBothCameras = false;
        int version = android.os.Build.VERSION.SDK_INT;
        // getNumberOfCameras and getCameraInfo exist only from API 9, so older releases report
        // false.
        if (version > 8) {
            int cameraCount = Camera.getNumberOfCameras();
            CameraInfo cameraInfo = new CameraInfo();

            boolean hasBackCamera = false;
            boolean hasFrontCamera = false;
            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    hasFrontCamera = true;
                }
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    hasBackCamera = true;
                }
            }
            hasBothCameras = hasBackCamera && hasFrontCamera;
        }
        return hasBothCameras;
    }

    // callback from auto focus
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (mEventListener != null) {
            notifyEvent(success ? 0 : -1);
        }
    }

    @Override
    public void onError(int error, Camera camera) {
        Log.e("CameraHelper", "CamerHelper||onError|camera = " + camera + " error = " + error);
    }

    /**
     * Keeps the last matching index, so with two cameras of the requested facing the higher index
     * is opened.
     */
    boolean openCamera(int facingType) {
        //先确定需要开启的Camera的id
        int numberOfCameras = Camera.getNumberOfCameras();
        CameraInfo info = new CameraInfo();
        int cameraId = -1;
        for (int id = 0; id < numberOfCameras; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facingType) {
                cameraId = id;
            }

        }
        //开启Camera

        try {
            if (cameraId >= 0) {
                mCamera = Camera.open(cameraId);
            } else {
                // With no match, Camera.open() opens the first back-facing camera, while mCameraId
                // becomes -1.
                mCamera = Camera.open();
            }

        } catch (Exception e) {
            e.printStackTrace();
            mDetailMessage = e.getMessage();
            Log.e("CameraHelper", "mDetailMessage:" + mDetailMessage);
            // On an open exception, mCamera and mCameraId keep their earlier values.
            return false;
        }
        if (mCamera == null) {
            Log.e("CameraHelper", "open camera failed!!!");
        } else {
            Log.e("CameraHelper", "dd open camera success!!!");
        }
        //赋值成员变量
        mCameraId = cameraId;
        return (mCamera != null);
    }

    void releaseCamera() {
        synchronized(mLock) {
            if (mCamera != null) {
                try {
                    // If release throws, the fields below are left as they were and mCamera still
                    // refers to the old camera.
                    mCamera.release();
                    mCamera = null;
                    mPreviewing = false;
                    mEventListener = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Affects only the next setupCamera and does not switch an already open camera.
     */
    void setCameraId(int icameraId){
        mCameraId = icameraId;
    }

    void setDisplayOrientation(int orientation) {
        if (mCamera != null) {
            mCamera.setDisplayOrientation(orientation);
        }
    }

    void setEventListener(IEvent e) {
        mEventListener = e;
    }

    /**
     * Callback for frames.
     */
    void  setPreviewCallback(PreviewCallback cb) {
        mCallback = cb;
    }

    void setPreviewDisplay(SurfaceHolder holder){
        if(mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns -2 and changes nothing if a camera is already open. It returns -1 when opening
     * fails, with mDetailMessage set, or when reading the camera info or attaching the texture
     * fails, with the camera released and cleared. It returns 0 otherwise. A failure while
     * scanning picture sizes is logged and does not fail the setup.
     */
    int setupCamera(SurfaceTexture st, int minSize) {
        if(mCamera != null){
            return -2;
        }
        synchronized(mLock){

            try {
                if (Camera.getNumberOfCameras() > 0) {
                    mCamera = Camera.open(mCameraId);
                } else {
                    mCamera = Camera.open();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                mDetailMessage = ex.getMessage();
                Log.e("CameraHelper", "mDetailMessage:" + mDetailMessage);
                return -1;
            }

            try {
                if (mCamera == null) {
                    Log.e("CameraHelper", "open camera failed!!!");
                } else {
                    Log.e("CameraHelper", "open camera success!!!");
                }
                Camera.getCameraInfo(mCameraId, mCameraInfo);
                mCamera.setPreviewTexture(st);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (mCamera != null) {
                    mCamera.release();
                }
                mCamera = null;
                return -1;
            }
            if (mCamera == null) {
                Log.e("CameraHelper", "CameraHelper||setupCamera2(display)|setPreviewTexture mCamera = null");
                return -1;
            }
            // Its result is discarded here, so this call only logs the sensor orientation.
            getCameraOrientation();

            try {
                findSupportedPictureSize(minSize);
            } catch (Exception e) {
                Log.e("CameraHelper", "CameraHelper||setupCamera2(display)|findCameraSupportValue Exception");
                e.printStackTrace();
            }

            return 0;
        }
    }

    /**
     * True only when the preview starts on this call. It is false with no camera, when already
     * previewing, or when startPreview throws.
     */
    boolean startPreview() {
        if(mCamera != null && !mPreviewing) {
            synchronized(mLock)
            {
                try {
                    mCamera.startPreview();
                    // The callback is attached after the preview starts. A callback given by
                    // setPreviewCallback while the preview runs takes effect only at the next
                    // start.
                    if(mCallback != null) {
                        mCamera.setPreviewCallback(mCallback);
                    }
                    mPreviewing = true;
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    boolean stopPreview() {
        synchronized(mLock)
        {
            // Returns false only when there is nothing to stop. After that it returns true even if
            // a step throws, though a throw skips the later steps and leaves mPreviewing true.
            if( mCamera == null || !mPreviewing)
                return false;
            try{
                mCamera.cancelAutoFocus();
                mCamera.stopPreview();
                mCamera.setPreviewTexture(null);
                mCamera.setPreviewDisplay(null);
                mCamera.setPreviewCallback(null);
                mPreviewing = false;
            }catch(Exception e)
            {
                e.printStackTrace();
            }
            return true;
        }
    }



}
