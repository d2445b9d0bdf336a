package com.prirara.filter;

/**
 * Creates the filters of the camera pipeline by type id.
 */
public class GPUImageFilterFactory {
    /** Camera input: samples the external OES texture through the SurfaceTexture matrix. */
    public static final int GPUIMAGE_CAMERA_INPUT = 2;
    /** 2D pass with rotation/mirroring coordinates and fit scaling. */
    public static final int GPUIMAGE_ROTATION = 117;
    /** Picture overlay (watermark). */
    public static final int GPUIMAGE_PICTURE = 130;
    /** Plain copy. */
    public static final int GPUIMAGE_NONE = 200;
    /** Plain RGBA pass, used to draw to the window surface. */
    public static final int GPUIMAGE_RGBA = 201;

    private GPUImageFilterFactory() {
    }

    /**
     * Returns a new, uninitialized filter, or null for an unknown type.
     */
    public static GPUImageFilter createFilter(int type) {
        switch (type) {
            case GPUIMAGE_CAMERA_INPUT:
                return new GPUImageFilter(true);
            case GPUIMAGE_ROTATION:
            case GPUIMAGE_NONE:
            case GPUIMAGE_RGBA:
                return new GPUImageFilter(false);
            case GPUIMAGE_PICTURE:
                return new GPUImagePictureFilter();
            default:
                return null;
        }
    }
}
