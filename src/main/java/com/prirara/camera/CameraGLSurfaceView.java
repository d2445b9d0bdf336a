/*
 * Hosts a GLES 2.0 camera preview whose drawing is done by a CameraRenderer created in
 * setupSurfaceView. Until that call the renderer field is null, so the forwarding methods do
 * nothing and those returning int give -1. Rendering is on demand: a background RenderThread
 * requests a frame about every 50 ms while renderRunning is set and the surface has not been
 * destroyed, and onDestroy stops it. control maps integer event codes plus Bundle arguments to
 * renderer operations, and surfaceDestroyed releases renderer resources and reports event 13 to
 * the listener.
 */
package com.prirara.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.utils.IEvent;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.util.ArrayList;

public class CameraGLSurfaceView extends GLSurfaceView implements SurfaceTexture.OnFrameAvailableListener, ICameraView, OnTapListener {
    /**
     * Written on the caller's thread and polled by RenderThread on its own thread, hence volatile.
     */
    private volatile boolean renderRunning = false;
    /**
     * True between surfaceDestroyed and the next surfaceCreated; while it is set, RenderThread
     * skips requestRender.
     */
    private boolean surfaceGone = false;

    private Context context;
    private CameraRenderer renderer;
    private GestureDetector gestureDetector;
    private ICameraData cameraDataCallback;

    private int previewWidth;
    private int previewHeight;
    private int cameraFacing;

    private RenderThread renderThread;
    private IEvent eventListener = null;
    /**
     * Flag saved by control event 13 and reused by event 10, which carries only a rotation.
     */
    private boolean firstPartOfMp4;

    public CameraGLSurfaceView(Context context,
                               int previewWidth, int previewHeight, int cameraFacing) {
        super(context);
        this.context = context;
        // Must come before setRenderer, which happens later in setupSurfaceView.
        setEGLContextClientVersion(2);

        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;

        gestureDetector = new GestureDetector(this.context, new TapGestureListener(this));
        this.cameraFacing = cameraFacing;
    }

    /**
     * Leaves previewWidth, previewHeight and cameraFacing at zero, and setupSurfaceView passes
     * those zeros to the renderer.
     */
    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setEGLContextClientVersion(2);
        gestureDetector = new GestureDetector(this.context, new TapGestureListener(this));
    }

    /**
     * Left empty: redraws are driven by RenderThread polling, not by frame callbacks.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

    }

    public void cameraPushEnable(boolean bEnable) {
        if(null != renderer)
            renderer.setDataEnabled(bEnable);
    }

    public void setParam(int id, int value) {
        if(null != renderer) {
            renderer.setIntParam(id, value);
        }
    }

    public void setParam(String name, ArrayList<PluAdjusterVisitor> filters) {
        if(null != renderer) {
            renderer.setListParam(name, filters);
        }
    }

    /**
     * Returns the renderer's result, or -1 when setupSurfaceView has not run yet.
     */
    public int privacyMode(boolean flag) {
        if(null != renderer) {
            return renderer.setPrivacyMode(flag);
        }

        return -1;
    }

    public void stopPushYUVFrame() {
        if(null != renderer)
            renderer.stopYuvPush();
    }

    public void pushYUVFrame(byte[] image, int format, int width, int height, int orientation,
                             float rotation, float flipHor, float flipVer, float scale) {
        if(null != renderer)
            renderer.pushYuvFrame(image, format, width, height, orientation, rotation, flipHor, flipVer, scale);
    }

    public void pushYUVFrame(byte[] buffer, byte[] buffer1, byte[] buffer2,
                             int width, int height, int strideY, int strideU, int strideV, int rotation) {
        if(null != renderer)
            renderer.pushYuvPlanes(buffer, buffer1, buffer2, width, height, strideY, strideU, strideV, rotation);
    }

    /**
     * Unknown event codes are ignored, and several cases act only when a bundle is supplied.
     */
    @Override
    public void control(int event, Bundle bundle) {
        if(null == renderer) {
            return;
        }

        switch (event) {
            case 0:
                renderer.resetCamera();
                break;

            case 1:
                // The mirror flag is read from the "flashState" key and defaults to false when the
                // bundle or key is absent.
                renderer.setMirror(bundle != null && bundle.getBoolean("flashState", false));
                break;

            case 2:
                renderer.startPreview();
                break;

            case 3:
                renderer.closeCamera();
                break;

            case 24:
                if(null != bundle) {
                    renderer.updateMirror(bundle.getBoolean("mirror"), bundle.getInt("type"));
                }
                break;

            case 21:
                if(bundle != null) {
                    renderer.updateMirrorFilter(bundle.getBoolean("mirror"));
                }
                break;

            case 10:
                if(null != bundle) {
                    int rotation = bundle.getInt("rotation");
                    renderer.setSurfaceVertex(rotation, firstPartOfMp4);
                }
                break;

            case 13:
                int rotation = bundle.getInt("arg1");
                // Remembered so that a later event 10 rotation update keeps the same flag.
                firstPartOfMp4 = bundle.getBoolean("isFirstPartofMP4s");
                renderer.setSurfaceVertex(rotation, firstPartOfMp4);
                break;

            case 12:
                int width = bundle.getInt("arg1");
                int height = bundle.getInt("arg2");
                renderer.setOutputSize(width, height);
                break;

            case 9:
                bundle.getFloat("speed");
                break;

            case 14:
                renderer.addSurfaceFilter(bundle.getInt("arg1"));
                break;

            case 15:
                renderer.removeSurfaceFilter();
                break;

            case 16:
                renderer.drawToSurface();
                break;

            case 17:
                if(null != bundle) {
                    renderer.addImageFilter(bundle.getString("template"),
                                            bundle.getInt("mXOffset"), bundle.getInt("mYOffset"),
                                            bundle.getBoolean("isScreen"));
                }
                break;

            case 18:
                if (null != bundle) {
                    renderer.removeFilter(bundle.getString("template"));
                }
                break;

            case 19:
                if(null != bundle) {
                    // The bitmap update is skipped when the "bitmap" entry is missing.
                    Bitmap bmp = bundle.getParcelable("bitmap");
                    if(null != bmp) {
                        renderer.updateFilterBitmap(bundle.getString("template"), bmp);
                    }
                }
                break;

            case 20:
                if (null != bundle) {
                    renderer.updateFilterPath(bundle.getString("template"), bundle.getString("path"));
                }
                break;

            case 22:
                if(null != bundle) {
                    renderer.updateFilterWithPaths(bundle.getString("key"),
                                                    bundle.getString("filterName"),
                                                    bundle.getString("resourcePath"));
                }
                break;

            case 25:
                Bitmap bmp = bundle.getParcelable("bmp");
                renderer.drawBitmapToSurface(bmp);
                break;

            default:
                break;
        }
    }

    public int getMaxZoom() {
        if(null != renderer) {
            return renderer.getMaxZoom();
        }

        return -1;
    }

    public void handleZoom(int factor) {
        if(null != renderer) {
            renderer.setCameraZoom(factor);
        }
    }

    public void handleZoomByTexture(int factor) {
        if(null != renderer) {
            renderer.setZoom(factor);
        }
    }

    public int readBufferPixelToBitmap() {
        if(null != renderer) {
            return renderer.readPixels();
        }

        return -1;
    }

    public void enableMixStream(boolean flag, int stream) {
        if(null != renderer)
            renderer.setMixStreamEnabled(flag, stream);
    }

    public int pause(boolean flag) {
        if(null != renderer)
            return renderer.pauseDrawing(flag);

        return -1;
    }

    @Override
    public void setupSurfaceView(int index, IEvent listener, IEvent pause) {
        renderer = new CameraRenderer(context.getApplicationContext(), previewWidth, previewHeight, cameraFacing);
        renderer.setCameraId(index);

        renderer.setEventListener(listener);
        eventListener = listener;
        renderer.setPreviewListener(pause);
        // The camera data callback is handed to the renderer only here, so setCameraDataCallback
        // must be called before this for the renderer to receive it.
        renderer.setCameraData(cameraDataCallback);

        renderer.setGlView(this);
        renderer.setTextureListener(new TextureListener() {
            @Override
            public void onTextureReady(SurfaceTexture st) {
                st.setOnFrameAvailableListener(CameraGLSurfaceView.this);
            }
        });

        // GLSurfaceView allows setRenderer only once, so a second call to setupSurfaceView fails
        // here; setRenderMode must follow it.
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        // Asks GLSurfaceView to keep the EGL context across onPause where the device allows it.
        setPreserveEGLContextOnPause(true);

        // Set before the thread starts so that its loop runs at once.
        renderRunning = true;
        renderThread = new RenderThread();
        renderThread.setName(ShadowThread.makeThreadName("video-render", "\u200bcom.magic.camera.CameraGLSurfaceView"));
        ShadowThread.setThreadName(renderThread, "\u200bcom.magic.camera.CameraGLSurfaceView").start();
    }

    @Override
    public void setCameraDataCallback(ICameraData cb) {
        this.cameraDataCallback = cb;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the gesture detector first, and events it does not consume fall back to
        // default handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != renderer)
            renderer.onResumeHook();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != renderer)
            renderer.onPauseHook();
    }

    @Override
    public void onDestroy() {
        // Clearing renderRunning ends RenderThread after its current sleep, within about 50 ms.
        surfaceGone = false;
        renderRunning = false;
    }

    @Override
    public boolean onListen(int x, int y) {
        // Taps below the view's height are rejected; otherwise true is returned even when no
        // renderer exists.
        if(y > getHeight())
            return false;

        if(null != renderer)
            renderer.setViewport(x, y, getWidth(), getHeight());

        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceGone = false;
        // The camera is reinitialised before GLSurfaceView handles the new surface.
        if(null != renderer)
            renderer.reinitCamera();

        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Teardown runs in order: pause hook, surface texture, filters, then the renderer itself,
        // and finally the data callback is asked to reset its EGL context.
        super.surfaceDestroyed(holder);
        if (null != renderer) {
            renderer.onPauseHook();
            renderer.releaseSurfaceTexture();
            renderer.releaseFilters(this);
            renderer.release();
            if (null != cameraDataCallback)
                cameraDataCallback.requestSetEglContext();
        }
        // Set after release so that RenderThread stops requesting frames for the destroyed
        // surface.
        surfaceGone = true;
        if(null != eventListener) {
            Bundle bundle = new Bundle();
            // The listener learns of the surface loss as event 13 with arg1 0.
            bundle.putInt("event", 13);
            bundle.putInt("arg1", 0);
            eventListener.onEvent(bundle);
        }
    }

    private class RenderThread extends Thread {
        private RenderThread() {
            super("\u200bcom.magic.camera.CameraGLSurfaceView$RenderThread");
        }

        @Override
        public void run() {
            // The loop ends only when renderRunning clears, and interrupts are printed and
            // ignored. At 50 ms per pass it requests at most about 20 frames per second.
            while (renderRunning) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //请求重新绘制
                if(null != renderer && (!surfaceGone)) {
                    // Exceptions from requestRender are printed so that one failure does not end
                    // the loop.
                    try {
                        requestRender();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
