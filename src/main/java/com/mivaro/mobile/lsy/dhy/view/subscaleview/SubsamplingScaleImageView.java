package com.mivaro.mobile.lsy.dhy.view.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.InputStream;

/**
 * View for large images (e.g. a long activity poster): the image is decoded down-sampled to at
 * most {@link #MAX_BITMAP_SIZE} px a side, shown at the scale of its ImageViewState (or fitted by
 * the minimum scale type), can be dragged within its bounds and, when zoom is enabled, pinched
 * between the minimum scale and setMaxScale.
 */
public class SubsamplingScaleImageView extends View {

    private static final String TAG = "SubsamplingScaleImage";
    private static final int MAX_BITMAP_SIZE = 4096;

    /** Whole image inside the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** View filled, image cropped. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    /** Minimum scale set with setMinScale. */
    public static final int SCALE_TYPE_CUSTOM = 3;
    /** Image start at its top-left, fitted to the view width. */
    public static final int SCALE_TYPE_START = 4;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    /** Image size in source pixels (before down-sampling). */
    private int sWidth;
    private int sHeight;
    /** Down-sampling factor of bitmap. */
    private int sample = 1;
    private float scale = 1f;
    private float vTranslateX;
    private float vTranslateY;
    private float minScale = -1f;
    private float maxScale = 2f;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private ImageViewState pendingState;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!panEnabled || bitmap == null) {
                    return false;
                }
                vTranslateX -= distanceX;
                vTranslateY -= distanceY;
                fitToBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled || bitmap == null) {
                    return false;
                }
                float newScale = Math.max(minScale(), Math.min(maxScale, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                vTranslateX = detector.getFocusX() - (detector.getFocusX() - vTranslateX) * factor;
                vTranslateY = detector.getFocusY() - (detector.getFocusY() - vTranslateY) * factor;
                scale = newScale;
                fitToBounds();
                invalidate();
                return true;
            }
        });
    }

    public void setImage(ImageSource source) {
        setImage(source, null);
    }

    /** Loads source and shows it with state (null: the minimum scale, centred). */
    public void setImage(ImageSource source, ImageViewState state) {
        recycle();
        pendingState = state;
        if (source == null) {
            invalidate();
            return;
        }
        if (source.getBitmap() != null) {
            bitmap = source.getBitmap();
            sWidth = bitmap.getWidth();
            sHeight = bitmap.getHeight();
            sample = 1;
        } else {
            decode(source);
        }
        if (getWidth() > 0 && getHeight() > 0) {
            applyInitialState();
        }
        invalidate();
    }

    private void decode(ImageSource source) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.getUri())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            sWidth = bounds.outWidth;
            sHeight = bounds.outHeight;
            sample = 1;
            while (sWidth / sample > MAX_BITMAP_SIZE || sHeight / sample > MAX_BITMAP_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(source.getUri())) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception | OutOfMemoryError e) {
            Log.w(TAG, "image not decoded: " + e);
            bitmap = null;
            sWidth = 0;
            sHeight = 0;
        }
    }

    /** Frees the image. */
    public void recycle() {
        bitmap = null;
        sWidth = 0;
        sHeight = 0;
        pendingState = null;
    }

    public boolean hasImage() {
        return bitmap != null;
    }

    public int getSWidth() {
        return sWidth;
    }

    public int getSHeight() {
        return sHeight;
    }

    public float getScale() {
        return scale;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    private float minScale() {
        if (sWidth == 0 || sHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        float fitW = getWidth() / (float) sWidth;
        float fitH = getHeight() / (float) sHeight;
        switch (minimumScaleType) {
            case SCALE_TYPE_CENTER_CROP:
                return Math.max(fitW, fitH);
            case SCALE_TYPE_START:
                return fitW;
            case SCALE_TYPE_CUSTOM:
                return minScale > 0 ? minScale : Math.min(fitW, fitH);
            default:
                return Math.min(fitW, fitH);
        }
    }

    private void applyInitialState() {
        if (bitmap == null) {
            return;
        }
        if (pendingState != null) {
            scale = pendingState.getScale();
            PointF center = pendingState.getCenter();
            vTranslateX = getWidth() / 2f - center.x * scale;
            vTranslateY = getHeight() / 2f - center.y * scale;
            pendingState = null;
        } else {
            scale = minScale();
            vTranslateX = (getWidth() - sWidth * scale) / 2f;
            vTranslateY = (getHeight() - sHeight * scale) / 2f;
        }
        fitToBounds();
    }

    /** Keeps the image on screen: centred when smaller than the view, edges inside otherwise. */
    private void fitToBounds() {
        float w = sWidth * scale;
        float h = sHeight * scale;
        if (w <= getWidth()) {
            vTranslateX = (getWidth() - w) / 2f;
        } else {
            vTranslateX = Math.min(0, Math.max(getWidth() - w, vTranslateX));
        }
        if (h <= getHeight()) {
            vTranslateY = (getHeight() - h) / 2f;
        } else {
            vTranslateY = Math.min(0, Math.max(getHeight() - h, vTranslateY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            if (pendingState != null || oldw == 0) {
                applyInitialState();
            } else {
                fitToBounds();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        matrix.reset();
        matrix.postScale(scale * sample, scale * sample);
        matrix.postTranslate(vTranslateX, vTranslateY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
