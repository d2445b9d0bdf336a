package com.mivaro.mobile.goldshopkeeper.common.zxing;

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
 * Drawn over the camera preview: a dark mask outside the scanning square, its corners, a moving
 * scan line, and the points the decoder reports as candidates. After a decode the result image
 * can be shown in the square.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int RESULT_COLOR = 0xB0000000;
    private static final int CORNER_COLOR = 0xFF216DF5;
    private static final int POINT_COLOR = 0xC0FFBD21;
    private static final int SCAN_SPEED = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Bitmap resultBitmap;
    private Rect framingRect;
    private int scanLineTop = -1;
    private List<ResultPoint> possibleResultPoints = new ArrayList<>(5);
    private List<ResultPoint> lastPossibleResultPoints;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes the scanning square from the camera; call once the camera is open.
     */
    public void initFramingRect() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            framingRect = manager.getFramingRect();
        }
        invalidate();
    }

    public Rect getFramingRect() {
        if (framingRect == null) {
            initFramingRect();
        }
        return framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resultBitmap != null ? RESULT_COLOR : MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(0xFF);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        drawCorners(canvas, frame);
        drawScanLine(canvas, frame);
        drawPoints(canvas, frame);
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        int length = (int) (18 * density);
        int thick = (int) (3 * density);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);
    }

    private void drawScanLine(Canvas canvas, Rect frame) {
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - density * 2) {
            scanLineTop = frame.top;
        } else {
            scanLineTop += (int) (SCAN_SPEED * density / 2 + 1);
        }
        paint.setColor(CORNER_COLOR);
        int inset = (int) (6 * density);
        canvas.drawRect(frame.left + inset, scanLineTop, frame.right - inset,
                scanLineTop + Math.max(2, (int) (2 * density)), paint);
    }

    private void drawPoints(Canvas canvas, Rect frame) {
        List<ResultPoint> current = possibleResultPoints;
        List<ResultPoint> last = lastPossibleResultPoints;
        if (current.isEmpty()) {
            lastPossibleResultPoints = null;
        } else {
            possibleResultPoints = new ArrayList<>(5);
            lastPossibleResultPoints = current;
            paint.setColor(POINT_COLOR);
            for (ResultPoint point : current) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
            }
        }
        if (last != null) {
            paint.setColor(Color.argb(0x50, 0xFF, 0xBD, 0x21));
            for (ResultPoint point : last) {
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
            }
        }
    }

    /**
     * Clears a shown result image and goes back to the live view.
     */
    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    /**
     * Shows the decoded image in the square until {@link #drawViewfinder()}.
     */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }
}
