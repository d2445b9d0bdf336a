/*
 * Draws the camera preview with OpenGL as a GLSurfaceView renderer and forwards frames to the
 * drawer's filters, a preview listener and an optional ICameraData sink. The first
 * onSurfaceChanged creates the camera texture and its SurfaceTexture. It hands them to the
 * TextureListener and CameraController, opens the camera and configures GLDrawer2D; onDrawFrame
 * draws only after that open succeeds. Each frame latches the newest image, draws it and passes
 * the texture and transform on. Camera changes arrive through onEvent, which marks the source size
 * stale for the next frame; raw preview buffers arrive through onPreviewFrame. Most other methods
 * pass settings straight to the drawer or the controller.
 */
package com.prirara.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;

import com.prirara.utils.IEvent;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, CameraEventListener, Camera.PreviewCallback {
    private SurfaceTexture surfaceTexture;
    /**
     * -1 until the first onSurfaceChanged creates the camera texture.
     */
    private int textureId = -1;
    private GLDrawer2D drawer;
    /**
     * Set on first setup; onDrawFrame keeps offering the current EGL context to cameraData until
     * updateSharedContext returns 0.
     */
    private boolean sharedContextPending = false;
    /**
     * 4x4 texture transform read from the SurfaceTexture each frame and passed to the drawer and
     * to cameraData.
     */
    private final float[] transformMatrix = new float[16];
    private CameraController cameraController;
    /**
     * Set by onEvent after a camera change and cleared on the next drawn frame, so the source size
     * is refreshed from onDrawFrame.
     */
    private boolean sourceSizeDirty = false;
    /**
     * True once the camera opened in onSurfaceChanged. While it is false, frames are skipped and
     * the next onSurfaceChanged retries the full setup.
     */
    private boolean ready;
    private Context context;
    private int screenWidth;
    private int screenHeight;
    private GLSurfaceView glView;
    private TextureListener textureListener;
    private IEvent eventListener;
    private IEvent previewListener;
    /**
     * Gates the shared-context update and handleCameraData; drawing itself is unaffected.
     */
    private boolean dataEnabled;
    private ICameraData cameraData;

    /**
     * width and height are the screen size later passed to openCamera; impl is handed to
     * GLDrawer2D. The renderer registers itself as the controller's frame callback.
     */
    CameraRenderer(Context context, int width, int height, int impl) {
        this.context = context;
        screenWidth = width;
        screenHeight = height;
        cameraController = new CameraController(context);
        cameraController.setFrameCallback(this);
        drawer = new GLDrawer2D(impl);
        drawer.setContext(this.context);
        dataEnabled = true;
    }

    void setEventListener(IEvent listener) {
        eventListener = listener;
        cameraController.setEventListener(eventListener);
    }

    void setTextureListener(TextureListener listener) {
        textureListener = listener;
    }

    void setCameraId(int cameraId) {
        if (cameraController != null) {
            cameraController.setDisplayOrientation(cameraId);
        }
    }

    void setOutputSize(int w, int h) {
        drawer.setOutputSize(w, h);
    }

    public void setIntParam(int key, int value) {
        drawer.setParam(key, value);
    }

    public void setListParam(String key, ArrayList<PluAdjusterVisitor> value) {
        drawer.setParam(key, value);
    }

    void setPreviewListener(IEvent listener) {
        previewListener = listener;
    }

    void setGlView(GLSurfaceView v) {
        glView = v;
    }

    void onResumeHook() {
    }

    void setSurfaceVertex(int vW, boolean ori) {
        drawer.setVertex4Surface(vW, ori);
    }

    void closeCamera() {
        if (cameraController != null) {
            cameraController.closeCamera();
        }
    }

    public void stopYuvPush() {
        if (drawer != null) {
            drawer.stopPushYUVFrame();
        }
    }

    void resetCamera() {
        if (cameraController != null) {
            cameraController.autoFocus();
        }
    }

    void setViewport(int x, int y, int w, int h) {
        if (cameraController != null) {
            cameraController.setFocusArea(x, y, w, h);
        }
    }

    void updateFilterBitmap(String filterName, Bitmap pic) {
        drawer.updateImageFilter(filterName, pic);
    }

    void updateFilterPath(String filterName, String path) {
        drawer.updateImageFilter(filterName, path);
    }

    void updateFilterWithPaths(String filterName, String path0, String path1) {
        drawer.updateImageFilter(filterName, path0, path1);
    }

    void updateMirror(boolean useMirror, int filterId) {
        drawer.updateMirror(useMirror, filterId);
    }

    void updateMirrorFilter(boolean flag) {
        drawer.updateMirrorFilter(flag);
    }

    void addImageFilter(String filter, int w, int h, boolean useFurFilter) {
        drawer.addImageFilter(filter, w, h, useFurFilter);
    }

    public void setDataEnabled(boolean enabled) {
        this.dataEnabled = enabled;
    }

    void addSurfaceFilter(int id) {
        drawer.createSurfaceFilter(id);
    }

    void releaseFilters(GLSurfaceView v) {
        // Queued onto the GL thread because the filter and texture deletions need the view's EGL
        // context current.
        v.queueEvent(new Runnable() {
            @Override
            public void run() {
                drawer.releaseGPUImageFilters();
                drawer.deleteTex();
            }
        });
    }

    void removeSurfaceFilter() {
        drawer.deleteSurfaceFilter();
    }

    /**
     * Leaves cameraController null, so the null-guarded methods do nothing until reinitCamera
     * creates a new one.
     */
    void release() {
        cameraController.release();
        cameraController = null;
        drawer.release("videoclip");
    }

    void drawToSurface() {
        drawer.draw2Surface(0,null);
    }

    void drawBitmapToSurface(Bitmap bitmap) {
        drawer.draw2Surface(bitmap);
    }

    public void setMixStreamEnabled(boolean enabled, int mode) {
        if (drawer != null) {
            drawer.enableMixStream(enabled, mode);
        }
    }

    void setMirror(boolean isChanged) {
        if (cameraController != null) {
            cameraController.setPaused(isChanged);
        }
    }

    void onPauseHook() {
    }

    public int getMaxZoom() {
        return cameraController != null ? cameraController.getMaxZoom() : -1;
    }

    public void setCameraZoom(int zoom) {
        if (cameraController != null) {
            cameraController.setZoom(zoom);
        }
    }

    public void setZoom(int zoom) {
        drawer.handleZoom(zoom);
    }

    /**
     * Clearing ready makes the next onSurfaceChanged run the full texture and camera setup again,
     * since later surface changes only resize.
     */
    void reinitCamera() {
        cameraController = new CameraController(context);
        cameraController.setEventListener(eventListener);
        cameraController.setFrameCallback(this);
        ready = false;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            if (!ready) {
                return;
            }
            if (sourceSizeDirty) {
                sourceSizeDirty = false;
                drawer.setSourceSize(cameraController.isPreviewing(), cameraController.isFlashSupported());
            }

            if (this.surfaceTexture != null) {
                // updateTexImage latches the newest camera frame into textureId, and the matrix is
                // read after it so that it matches that frame.
                this.surfaceTexture.updateTexImage();
                this.surfaceTexture.getTransformMatrix(transformMatrix);
            }
            drawer.draw(textureId, transformMatrix);
            if (cameraData != null) {
                if (sharedContextPending && dataEnabled) {
                    // The EGL14 call is made only above API 18; on older versions result is 0 and
                    // the pending flag clears without an update. A nonzero return keeps the flag
                    // set, so the call repeats on the next frame.
                    int result = Build.VERSION.SDK_INT > 18 ? cameraData.updateSharedContext(EGL14.eglGetCurrentContext()) : 0;
                    sharedContextPending = result != 0;
                }
                if (this.surfaceTexture != null && dataEnabled) {
                    // The timestamp is that of the frame just latched above.
                    cameraData.handleCameraData(textureId, transformMatrix, surfaceTexture.getTimestamp());
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed so a failing frame does not end the render
            // callback with an error.
            e.printStackTrace();
        }
    }

    void releaseSurfaceTexture() {
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }
        this.surfaceTexture = null;
    }

    public int pauseDrawing(boolean enabled) {
        return drawer.pause(enabled);
    }

    public int setPrivacyMode(boolean flag) {
        return drawer.privacyMode(flag);
    }

    public void pushYuvFrame(byte[] data, int imgW, int imgH, int yW, int ch, float x, float y, float rotD, float h) {
        if (drawer != null) {
            drawer.pushYUVFrame(data, imgW, imgH, yW, ch, x, y, rotD, h);
        }
    }

    public void pushYuvPlanes(byte[] yData, byte[] uData, byte[] vData, int imgW, int imgH, int yStride, int vStride1, int uStride2, int uvStride) {
        if (drawer != null) {
            drawer.pushYUVFrame(yData, uData, vData, imgW, imgH, yStride, vStride1, uStride2, uvStride);
        }
    }

    public int readPixels() {
        return drawer.readBufferPixelToBitmap();
    }

    void removeFilter(String filter) {
        drawer.removeImageFilter(filter);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Camera frames arrive in an external OES texture, so setup stops here if the GL driver
        // lacks that extension.
        String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        if (!extensions.contains("OES_EGL_image_external"))
            throw new RuntimeException("This system does not support OES_EGL_image_external.");
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The first call, or the first after reinitCamera, does the full setup; later calls only
        // reset the viewport, the drawer input size and the source size.
        if (!ready) {
            GLES20.glViewport(0, 0, width, height);
            GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT);
            cameraController.setPreviewCallback(this);
            drawer.setDrawerCallback(previewListener);
            int currentTextureId = drawer.initTexture4Camera();
            // An older SurfaceTexture and its texture are freed first; textureId still names the
            // old texture here and is overwritten only below.
            if (surfaceTexture != null) {
                surfaceTexture.release();
                drawer.deleteTex(textureId);
            }
            this.surfaceTexture = new SurfaceTexture(currentTextureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            // The listener receives the new SurfaceTexture before the controller attaches it and
            // the camera opens.
            textureListener.onTextureReady(this.surfaceTexture);
            textureId = currentTextureId;
            cameraController.setPreviewTexture(surfaceTexture);
            // width and height are the surface size here; if opening fails, ready stays false and
            // the next call repeats this block.
            ready = cameraController.openCamera(width, height, screenWidth, screenHeight);
            drawer.setInputSize(width, height);
            drawer.init(0);
            drawer.setCameraID(cameraController.getCameraId());
            drawer.setOrientation(cameraController.getCameraOrientation());
            drawer.setSourceSize(cameraController.isPreviewing(), cameraController.isFlashSupported());
            // Asks onDrawFrame to pass this thread's EGL context to cameraData once cameraData is
            // set.
            sharedContextPending = true;
        } else if (drawer != null && cameraController != null) {
            GLES20.glViewport(0, 0, width, height);
            GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT);
            drawer.setInputSize(width, height);
            drawer.setSourceSize(cameraController.isPreviewing(), cameraController.isFlashSupported());
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onEvent(int cameraId) {
        if (cameraController != null && drawer != null) {
            drawer.setOrientation(cameraController.getCameraOrientation());
            drawer.setCameraID(cameraController.getCameraId());
            sourceSizeDirty = true;
        }
    }

    void startPreview() {
        if (cameraController != null) {
            cameraController.startPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] rgbaData, Camera camera) {
        // Raw preview buffers go to face detection and then, as event 310 with the keys rgba,
        // imgW, imgH and rotation, to previewListener; exceptions are printed and dropped.
        try {
            if (null != drawer) {
                // A null buffer or a released controller drops the frame.
                if (null == cameraController || null == rgbaData) {
                    return;
                }

                drawer.detectFace(rgbaData);
                if (previewListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event", 310);
                    bundle.putByteArray("rgba", rgbaData);
                    bundle.putInt("imgW", cameraController.isPreviewing());
                    bundle.putInt("imgH", cameraController.isFlashSupported());
                    bundle.putInt("rotation", cameraController.getCameraOrientation());
                    previewListener.onEvent(bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setCameraData(ICameraData listener) {
        this.cameraData = listener;
    }
}
