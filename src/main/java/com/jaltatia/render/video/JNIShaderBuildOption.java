/*
 * Builds a native shader build option object and keeps its handle. The full constructor creates
 * the object and then writes all eight settings in one native call, converting DisplayMode and
 * SensorRotateType to ints through getValue. finalize frees the object.
 */
package com.jaltatia.render.video;

import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.SensorRotateType;

public class JNIShaderBuildOption {
    private final long nativeHandle;

    /**
     * All settings are left at whatever the native constructor produces.
     */
    public JNIShaderBuildOption() {
        nativeHandle = nativeConstruct();
    }

    /**
     * A null displayMode or sensorRotateType throws NullPointerException at getValue, after
     * nativeConstruct has already run.
     */
    public JNIShaderBuildOption(
            boolean useTexture,
            boolean enableOverlay,
            boolean enableOverlayFlip,
            boolean enableTripleDimension,
            long videoSize,
            DisplayMode displayMode,
            SensorRotateType sensorRotateType,
            boolean enableFlip) {
        nativeHandle = nativeConstruct();
        // Arguments go in declaration order, but the native names differ: useTexture becomes
        // hasTexture, enableOverlayFlip becomes overlayFlip, and enableTripleDimension becomes
        // enableExtra.
        nativeSetOption(
                nativeHandle,
                useTexture,
                enableOverlay,
                enableOverlayFlip,
                enableTripleDimension,
                videoSize,
                displayMode.getValue(),
                sensorRotateType.getValue(),
                enableFlip);
    }

    public long getNativePointer() {
        return nativeHandle;
    }

    @Override
    protected void finalize() throws Throwable {
        nativeFinalize(nativeHandle);
        super.finalize();
    }

    private native long nativeConstruct();

    private native void nativeFinalize(long handle);

    private native void nativeSetOption(
            long handle,
            boolean hasTexture,
            boolean enableOverlay,
            boolean overlayFlip,
            boolean enableExtra,
            long videoSize,
            int displayMode,
            int sensorRotate,
            boolean enableFlip);
}
