package com.jaltatia.render.video;

import android.graphics.Bitmap;

import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.TPByteArray;
import com.jaltatia.render.util.TPByteArrayJNI;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GLProgram implemented by the native render engine. Type 0 draws I420 frames, type 1 NV12
 * frames. Every call forwards to native code with the handle created in the constructor; the
 * native side calls back {@link #onDisplayParams} and {@link #onVertexCoordinatesUpdate} on the
 * GL thread.
 */
public class JNIGLProgram implements GLProgram {

    /** Receives the displayed area (left, bottom, width, height) computed by the engine. */
    public interface DisplayParamsListener {
        void onGetDisplayParams2(float left, float bottom, float width, float height);
    }

    /** Receives the vertex coordinates the engine uses after a zoom or move. */
    public interface GLMessageListener {
        void onVertexCoordinatesUpdate(float vertical0, float horizontal0, float square, float horizontal1);
    }

    private long nativeHandle;
    private DisplayParamsListener displayParamsListener;
    private final CopyOnWriteArrayList<GLMessageListener> vertexListeners = new CopyOnWriteArrayList<>();

    public JNIGLProgram(int type) {
        nativeHandle = nativeConstruct(type);
    }

    public static void setGlViewport(int x, int y, int width, int height) {
        nativeSetGlViewport(x, y, width, height);
    }

    public static void setGlobalRotation(int rotation) {
        nativeSetGlobalRotation(rotation);
    }

    public void setDisplayParamsListener(DisplayParamsListener listener) {
        this.displayParamsListener = listener;
    }

    public void addVertexCoordinatesUpdateListener(GLMessageListener listener) {
        if (listener != null && !vertexListeners.contains(listener)) {
            vertexListeners.add(listener);
        }
    }

    /**
     * Frees the native program. With {@code releaseGL} the GL objects are deleted too (a GL
     * context must be current); without it only the native memory is freed.
     */
    public void destroy(boolean releaseGL) {
        if (nativeHandle != 0) {
            nativeDestroy(nativeHandle, releaseGL);
            nativeHandle = 0;
        }
        displayParamsListener = null;
        vertexListeners.clear();
    }

    /** Called by native code. */
    @SuppressWarnings("unused")
    private void onDisplayParams(float left, float bottom, float width, float height) {
        DisplayParamsListener listener = displayParamsListener;
        if (listener != null) {
            listener.onGetDisplayParams2(left, bottom, width, height);
        }
    }

    /** Called by native code. */
    @SuppressWarnings("unused")
    private void onVertexCoordinatesUpdate(float vertical0, float horizontal0, float square, float horizontal1) {
        for (GLMessageListener listener : vertexListeners) {
            listener.onVertexCoordinatesUpdate(vertical0, horizontal0, square, horizontal1);
        }
    }

    private static long pointerOf(TPByteArray data) {
        return data instanceof TPByteArrayJNI ? ((TPByteArrayJNI) data).getBufferPointer() : 0;
    }

    @Override
    public void applyShaderOption(JNIShaderBuildOption option) {
        nativeApplyShaderOption(nativeHandle, option == null ? 0 : option.getNativePointer(), 0, 0);
    }

    @Override
    public void applyShaderOptionWithData(JNIShaderBuildOption option, TPByteArray data) {
        nativeApplyShaderOption(nativeHandle, option == null ? 0 : option.getNativePointer(),
                pointerOf(data), data == null ? 0 : data.size());
    }

    @Override
    public int computeCropRegion(int index, float x1, float y1, float x2, float y2) {
        return nativeComputeCropRegion(nativeHandle, index, x1, y1, x2, y2);
    }

    @Override
    public int cancelZoom() {
        return nativeCancelZoom(nativeHandle);
    }

    @Override
    public int findRegionIndex(float x, float y, int flags) {
        return nativeFindRegionIndex(nativeHandle, x, y, flags);
    }

    @Override
    public int getDisplayMode() {
        return nativeGetDisplayMode(nativeHandle);
    }

    @Override
    public int getFrameCount() {
        return nativeGetFrameCount(nativeHandle);
    }

    @Override
    public int getFrameIndexAt(int index, float x, float y) {
        return nativeGetFrameIndexAt(nativeHandle, index, x, y);
    }

    @Override
    public int getTextureId(int index, float x, float y, long timestamp) {
        return nativeGetTextureId(nativeHandle, index, x, y, timestamp);
    }

    @Override
    public void initialize() {
        nativeInitialize(nativeHandle);
    }

    @Override
    public boolean isReady() {
        return nativeHandle != 0 && nativeIsReady(nativeHandle);
    }

    @Override
    public boolean isRunning() {
        return nativeHandle != 0 && nativeIsRunning(nativeHandle);
    }

    @Override
    public boolean isInVideoArea(float x, float y) {
        return nativeIsInVideoArea(nativeHandle, x, y);
    }

    @Override
    public double measureDistance(float x, float y) {
        return nativeMeasureDistance(nativeHandle, x, y);
    }

    @Override
    public void release() {
        nativeRelease(nativeHandle);
    }

    @Override
    public void renderFrame(TPAVFrame frame) {
        if (frame != null) {
            nativeRenderFrame(nativeHandle, frame.getNativeAVFramePointer());
        }
    }

    @Override
    public boolean saveBitmap(int x, int y, int width, int height, Bitmap bitmap) {
        return bitmap != null && nativeSaveBitmap(nativeHandle, x, y, width, height, bitmap);
    }

    @Override
    public boolean saveImageToFile(int x, int y, int width, int height, String path, boolean flag) {
        return path != null && nativeSaveImageToFile(nativeHandle, x, y, width, height, path, flag);
    }

    @Override
    public void setDisplayMode(int mode) {
        nativeSetDisplayMode(nativeHandle, mode);
    }

    @Override
    public void setRotation(int rotation) {
        nativeSetRotation(nativeHandle, rotation);
    }

    @Override
    public void setScaleMode(ScaleMode mode, float x, float y) {
        nativeSetScaleMode(nativeHandle, mode == null ? 0 : mode.getValue(), x, y);
    }

    @Override
    public void setViewport(int width, int height) {
        nativeSetViewport(nativeHandle, width, height);
    }

    @Override
    public int uploadByteArray(TPByteArray data) {
        return nativeUploadByteArray(nativeHandle, pointerOf(data), data == null ? 0 : data.size());
    }

    @Override
    public void updateTexture(TPByteArray data) {
        nativeUpdateTexture(nativeHandle, pointerOf(data), data == null ? 0 : data.size());
    }

    private native long nativeConstruct(int type);

    private static native void nativeSetGlViewport(int x, int y, int width, int height);

    private static native void nativeSetGlobalRotation(int rotation);

    private native void nativeDestroy(long handle, boolean releaseGL);

    private native void nativeApplyShaderOption(long handle, long option, long data, int length);

    private native int nativeComputeCropRegion(long handle, int index, float x1, float y1, float x2, float y2);

    private native int nativeCancelZoom(long handle);

    private native int nativeFindRegionIndex(long handle, float x, float y, int flags);

    private native int nativeGetDisplayMode(long handle);

    private native int nativeGetFrameCount(long handle);

    private native int nativeGetFrameIndexAt(long handle, int index, float x, float y);

    private native int nativeGetTextureId(long handle, int index, float x, float y, long timestamp);

    private native void nativeInitialize(long handle);

    private native boolean nativeIsReady(long handle);

    private native boolean nativeIsRunning(long handle);

    private native boolean nativeIsInVideoArea(long handle, float x, float y);

    private native double nativeMeasureDistance(long handle, float x, float y);

    private native void nativeRelease(long handle);

    private native void nativeRenderFrame(long handle, long framePointer);

    private native boolean nativeSaveBitmap(long handle, int x, int y, int width, int height, Bitmap bitmap);

    private native boolean nativeSaveImageToFile(long handle, int x, int y, int width, int height, String path,
                                                 boolean flag);

    private native void nativeSetDisplayMode(long handle, int mode);

    private native void nativeSetRotation(long handle, int rotation);

    private native void nativeSetScaleMode(long handle, int mode, float x, float y);

    private native void nativeSetViewport(long handle, int width, int height);

    private native int nativeUploadByteArray(long handle, long data, int length);

    private native void nativeUpdateTexture(long handle, long data, int length);
}
