/*
 * Java handle for a native GPU filter renderer: open() binds it to a surface, filters are listed
 * through visitor objects or chosen by name, and frames come in as byte buffers or as texture ids.
 * Every method is native. finalize() calls close(), so the native side is also closed when the
 * object is collected.
 */
package com.calvavel.jkcracker.gpuimagefilterforandroid;

public class GpuImageFilter {
    public GpuImageFilter(long fnOpaquePtr) {
    }

    public static native GpuImageFilter create();
    public native int setWindowSize(int width, int height);
    public native int open(Object surface, int maxW, int maxH, String fontpath);
    public native int close();

    public native int listRegistryFilters(FiltersVisitor filtersVisitor);
    public native int getCurrentFilter(FiltersVisitor filtersVisitor);
    public native int selectFilter(String filterName);
    public native int listFilterAdjuster(AdjusterVisitor adjusterVisitor);

    public native int setRotate(int rotation, boolean flipHorizontal, boolean flipVertical);

    public native int setPicture(String text, int textSizeInPixel, int textColor, int strokeWidth, int strokeColor, byte[] pathUniBuf);

    /**
     * The buffer variants take raw pixel bytes with an explicit row step, and the texture variants
     * take an existing texture id; no argument is checked on the Java side.
     */
    public native int renderFrameBuffer(int width, int height, int step, byte[] data, int scaleType);

    public native int renderFrameBuffer2(int width, int height, int step, byte[] data, int scaleType);

    public native int renderFrameTexture(int textId, int width, int height, int scaleType);

    public native int renderFrameTexture2(int textId, int width, int height, int scaleType);

    public native int setRenderScaleType(int scaleType);

    static {
        System.loadLibrary("ImageFilter");
    }

    @Override
    protected void finalize() {
        close();
    }
}
