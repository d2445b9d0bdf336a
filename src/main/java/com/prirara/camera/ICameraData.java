package com.prirara.camera;

import android.graphics.Bitmap;
import android.opengl.EGLContext;

/**
 * Consumer of the camera frames drawn by a {@link ICameraView}, such as the video encoder track.
 * The texture callbacks run on the view's GL thread.
 */
public interface ICameraData {
    /**
     * Hands over the GL context of the preview, so the consumer can share its textures. Returns
     * 0 on success.
     */
    int updateSharedContext(EGLContext context);

    /**
     * The shared context is going away; the consumer releases what it built on it.
     */
    void destroySharedContext();

    /**
     * The preview surface was destroyed; the consumer must rebuild its EGL surface once a new
     * context arrives through updateSharedContext.
     */
    void requestSetEglContext();

    /**
     * One camera frame as an OES texture with its SurfaceTexture transform and timestamp (ns).
     */
    void handleCameraData(int textureId, float[] transformMatrix, long timestamp);

    /**
     * One frame given as a bitmap (pictures pushed instead of the camera).
     */
    void handleCameraData(Bitmap bitmap);
}
