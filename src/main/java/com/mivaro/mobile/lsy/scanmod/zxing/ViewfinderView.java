package com.mivaro.mobile.lsy.scanmod.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay of the scan screens: the preview dimmed around the scan frame, corner marks, a scan line
 * moving down the frame and the candidate points zxing reports. The frame is the camera manager's
 * framing rectangle (or, without an open camera, a centred square of 70 % of the width).
 * drawResultBitmap shows the decoded picture in the frame until drawViewfinder resumes scanning.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 16L;
    private static final int MAX_POINTS = 20;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int maskColor = 0x60000000;
    protected int resultColor = 0xB0000000;
    protected int frameColor = Color.parseColor("#FF7B2B");
    protected int laserColor = Color.parseColor("#FF7B2B");
    protected int resultPointColor = Color.parseColor("#FFC0C0C0");
    private final float density;
    private Bitmap resultBitmap;
    private Rect frame;
    private int laserTop = -1;
    private List<ResultPoint> possibleResultPoints = new ArrayList<>(5);
    private List<ResultPoint> lastPossibleResultPoints;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The scan frame (null until it can be computed). */
    public Rect getFrame() {
        return frame;
    }

    /** Computes the scan frame now (the screens call it once the layout is known). */
    public void initFrame() {
        Rect rect = null;
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            try {
                rect = manager.getFramingRect(false);
            } catch (RuntimeException ignored) {
                rect = null;
            }
        }
        if (rect == null && getWidth() > 0 && getHeight() > 0) {
            int size = (int) (Math.min(getWidth(), getHeight()) * 0.7f);
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            rect = new Rect(left, top, left + size, top + size);
        }
        if (rect != null) {
            frame = rect;
        }
    }

    /** Back to scanning: clears the result picture. */
    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    /** Shows the decoded picture in the frame. */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        synchronized (this) {
            points.add(point);
            if (points.size() > MAX_POINTS) {
                points.subList(0, points.size() - MAX_POINTS / 2).clear();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null) {
            initFrame();
            if (frame == null) {
                return;
            }
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            paint.setAlpha(0xFF);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        drawCorners(canvas);
        drawLaser(canvas);
        drawPoints(canvas);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    protected void drawCorners(Canvas canvas) {
        int length = (int) (18 * density);
        int thick = (int) (3 * density);
        paint.setColor(frameColor);
        Rect f = frame;
        canvas.drawRect(f.left, f.top, f.left + length, f.top + thick, paint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + length, paint);
        canvas.drawRect(f.right - length, f.top, f.right, f.top + thick, paint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + length, paint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + length, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - length, f.left + thick, f.bottom, paint);
        canvas.drawRect(f.right - length, f.bottom - thick, f.right, f.bottom, paint);
        canvas.drawRect(f.right - thick, f.bottom - length, f.right, f.bottom, paint);
    }

    protected void drawLaser(Canvas canvas) {
        if (laserTop < frame.top || laserTop > frame.bottom) {
            laserTop = frame.top;
        }
        laserTop += (int) Math.max(2, 2 * density);
        paint.setColor(laserColor);
        int pad = (int) (5 * density);
        canvas.drawRect(frame.left + pad, laserTop - density, frame.right - pad, laserTop + density, paint);
    }

    private void drawPoints(Canvas canvas) {
        List<ResultPoint> current;
        List<ResultPoint> last = lastPossibleResultPoints;
        synchronized (this) {
            current = possibleResultPoints;
            possibleResultPoints = new ArrayList<>(5);
        }
        lastPossibleResultPoints = current.isEmpty() ? null : current;
        paint.setColor(resultPointColor);
        paint.setAlpha(0xFF);
        for (ResultPoint point : current) {
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6f, paint);
        }
        if (last != null) {
            paint.setAlpha(0x50);
            for (ResultPoint point : last) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3f, paint);
            }
            paint.setAlpha(0xFF);
        }
    }
}
