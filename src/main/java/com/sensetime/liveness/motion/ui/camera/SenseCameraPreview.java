package com.sensetime.liveness.motion.ui.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Full-size surface that shows a SenseCamera preview. The camera starts once both start() was
 * called and the surface exists; a failure to open it is reported through the error callback.
 */
@SuppressWarnings("deprecation")
public class SenseCameraPreview extends ViewGroup {

    private final SurfaceView surfaceView;
    private boolean surfaceAvailable;
    private SenseCamera camera;
    private Camera.PreviewCallback previewCallback;
    private Runnable errorCallback;

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                startIfReady();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
                if (camera != null) {
                    camera.stop();
                }
            }
        });
        addView(surfaceView);
    }

    public void start(SenseCamera camera, Camera.PreviewCallback previewCallback, Runnable errorCallback) {
        this.camera = camera;
        this.previewCallback = previewCallback;
        this.errorCallback = errorCallback;
        startIfReady();
    }

    public void stop() {
        if (camera != null) {
            camera.stop();
        }
        camera = null;
    }

    private void startIfReady() {
        if (camera == null || !surfaceAvailable) {
            return;
        }
        try {
            camera.start(surfaceView.getHolder(), previewCallback);
        } catch (IOException e) {
            camera = null;
            if (errorCallback != null) {
                errorCallback.run();
            }
        }
    }

    /**
     * Maps a rectangle of this view onto the upright camera frame (the preview fills the view).
     */
    public Rect convertViewRectToCameraPreview(Rect viewRect) {
        if (camera == null || camera.getPreviewSize() == null || viewRect == null || getWidth() == 0 || getHeight() == 0) {
            return viewRect;
        }
        Size size = camera.getPreviewSize();
        boolean swap = camera.getRotationDegrees() % 180 != 0;
        int frameWidth = swap ? size.getHeight() : size.getWidth();
        int frameHeight = swap ? size.getWidth() : size.getHeight();
        float scaleX = (float) frameWidth / getWidth();
        float scaleY = (float) frameHeight / getHeight();
        return new Rect((int) (viewRect.left * scaleX), (int) (viewRect.top * scaleY),
                (int) (viewRect.right * scaleX), (int) (viewRect.bottom * scaleY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        surfaceView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
