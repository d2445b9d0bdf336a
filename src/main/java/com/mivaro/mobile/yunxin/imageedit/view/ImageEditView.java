package com.mivaro.mobile.yunxin.imageedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.mobile.yunxin.imageedit.core.ImageEditMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a picture: free-hand drawing in the pen color, mosaic painting, and clipping to a frame.
 * Strokes and the frame are kept in picture coordinates; the picture (or, while clipping, the
 * whole picture) is fitted into the view. saveBitmap renders the clipped result.
 */
public class ImageEditView extends View {

    private static final int MOSAIC_BLOCK = 16;
    private static final float CORNER_TOUCH_DP = 32;
    private static final float MIN_CLIP_PX = 48;

    public interface OnImageEditListener {
        /**
         * Strokes of the current mode (drawing or mosaic) that undo can remove.
         */
        void onPathCountChange(int pathCount);

        /**
         * Whether the clip frame differs from the whole picture, i.e. can be reset.
         */
        void onClipChange(boolean enableReset);
    }

    private static class Stroke {
        final Path path = new Path();
        final int color;

        Stroke(int color) {
            this.color = color;
        }
    }

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDoodlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final List<Stroke> mDoodles = new ArrayList<>();
    private final List<Stroke> mMosaics = new ArrayList<>();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final RectF mClip = new RectF();
    private final RectF mClipBefore = new RectF();

    private Bitmap mBitmap;
    private ImageEditMode mMode = ImageEditMode.NONE;
    private int mPenColor = Color.WHITE;
    private OnImageEditListener mListener;
    private Stroke mCurrent;
    private int mDragCorner = -1;

    public ImageEditView(Context context) {
        this(context, null);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDoodlePaint.setStyle(Paint.Style.STROKE);
        mDoodlePaint.setStrokeCap(Paint.Cap.ROUND);
        mDoodlePaint.setStrokeJoin(Paint.Join.ROUND);
        mMosaicPaint.setStyle(Paint.Style.STROKE);
        mMosaicPaint.setStrokeCap(Paint.Cap.ROUND);
        mMosaicPaint.setStrokeJoin(Paint.Join.ROUND);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mShadePaint.setColor(0x99000000);
    }

    public void setOnImageEditListener(OnImageEditListener listener) {
        mListener = listener;
    }

    public void updateImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mDoodles.clear();
        mMosaics.clear();
        if (bitmap != null) {
            mClip.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / MOSAIC_BLOCK),
                    Math.max(1, bitmap.getHeight() / MOSAIC_BLOCK), false);
            Bitmap mosaic = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
            mMosaicPaint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float width = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 60f;
            mDoodlePaint.setStrokeWidth(width);
            mMosaicPaint.setStrokeWidth(width * 4);
        }
        notifyClipChange();
        invalidate();
    }

    public ImageEditMode getMode() {
        return mMode;
    }

    public void setMode(ImageEditMode mode) {
        if (mode == ImageEditMode.CLIP && mMode != ImageEditMode.CLIP) {
            mClipBefore.set(mClip);
        }
        mMode = mode == null ? ImageEditMode.NONE : mode;
        notifyPathCount();
        invalidate();
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    public void undoDoodle() {
        removeLast(mDoodles);
    }

    public void undoMosaic() {
        removeLast(mMosaics);
    }

    private void removeLast(List<Stroke> strokes) {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            notifyPathCount();
            invalidate();
        }
    }

    /**
     * Leaves clipping and puts the frame back where it was.
     */
    public void cancelClip() {
        mClip.set(mClipBefore);
        setMode(ImageEditMode.NONE);
        notifyClipChange();
    }

    /**
     * Leaves clipping keeping the new frame.
     */
    public void doClip() {
        setMode(ImageEditMode.NONE);
        notifyClipChange();
    }

    /**
     * The frame around the whole picture again.
     */
    public void resetClip() {
        if (mBitmap != null) {
            mClip.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            notifyClipChange();
            invalidate();
        }
    }

    /**
     * The edited picture inside the clip frame, or null without a picture.
     */
    public Bitmap saveBitmap() {
        if (mBitmap == null) {
            return null;
        }
        int width = Math.max(1, Math.round(mClip.width()));
        int height = Math.max(1, Math.round(mClip.height()));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-mClip.left, -mClip.top);
        drawPicture(canvas);
        return result;
    }

    private void drawPicture(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        for (Stroke stroke : mMosaics) {
            canvas.drawPath(stroke.path, mMosaicPaint);
        }
        for (Stroke stroke : mDoodles) {
            mDoodlePaint.setColor(stroke.color);
            canvas.drawPath(stroke.path, mDoodlePaint);
        }
    }

    private void notifyPathCount() {
        if (mListener != null) {
            mListener.onPathCountChange(mMode == ImageEditMode.DOODLE ? mDoodles.size()
                    : mMode == ImageEditMode.MOSAIC ? mMosaics.size() : 0);
        }
    }

    private void notifyClipChange() {
        if (mListener != null && mBitmap != null) {
            mListener.onClipChange(mClip.left > 0 || mClip.top > 0
                    || mClip.right < mBitmap.getWidth() || mClip.bottom < mBitmap.getHeight());
        }
    }

    /**
     * Fits the shown part (the whole picture while clipping, else the clip frame) into the view.
     */
    private void updateMatrix() {
        RectF shown = mMode == ImageEditMode.CLIP
                ? new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()) : new RectF(mClip);
        mMatrix.setRectToRect(shown, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        mMatrix.invert(mInverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        updateMatrix();
        canvas.save();
        canvas.concat(mMatrix);
        if (mMode != ImageEditMode.CLIP) {
            canvas.clipRect(mClip);
        }
        drawPicture(canvas);
        if (mMode == ImageEditMode.CLIP) {
            canvas.drawRect(0, 0, mBitmap.getWidth(), mClip.top, mShadePaint);
            canvas.drawRect(0, mClip.bottom, mBitmap.getWidth(), mBitmap.getHeight(), mShadePaint);
            canvas.drawRect(0, mClip.top, mClip.left, mClip.bottom, mShadePaint);
            canvas.drawRect(mClip.right, mClip.top, mBitmap.getWidth(), mClip.bottom, mShadePaint);
        }
        canvas.restore();
        if (mMode == ImageEditMode.CLIP) {
            RectF frame = new RectF(mClip);
            mMatrix.mapRect(frame);
            canvas.drawRect(frame, mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mMode == ImageEditMode.NONE) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        mInverse.mapPoints(point);
        if (mMode == ImageEditMode.CLIP) {
            return onClipTouch(event, point[0], point[1]);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke(mPenColor);
                mCurrent.path.moveTo(point[0], point[1]);
                (mMode == ImageEditMode.DOODLE ? mDoodles : mMosaics).add(mCurrent);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(point[0], point[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrent = null;
                notifyPathCount();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Drags the frame corner nearest the finger (0 top-left, 1 top-right, 2 bottom-right,
     * 3 bottom-left), keeping the frame inside the picture and not too small.
     */
    private boolean onClipTouch(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = CORNER_TOUCH_DP * getResources().getDisplayMetrics().density / mMatrix.mapRadius(1f);
                float[][] corners = {{mClip.left, mClip.top}, {mClip.right, mClip.top},
                        {mClip.right, mClip.bottom}, {mClip.left, mClip.bottom}};
                mDragCorner = -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(corners[i][0] - x, corners[i][1] - y) <= slop) {
                        mDragCorner = i;
                    }
                }
                return mDragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragCorner < 0) {
                    return false;
                }
                x = Math.max(0, Math.min(x, mBitmap.getWidth()));
                y = Math.max(0, Math.min(y, mBitmap.getHeight()));
                if (mDragCorner == 0 || mDragCorner == 3) {
                    mClip.left = Math.min(x, mClip.right - MIN_CLIP_PX);
                } else {
                    mClip.right = Math.max(x, mClip.left + MIN_CLIP_PX);
                }
                if (mDragCorner == 0 || mDragCorner == 1) {
                    mClip.top = Math.min(y, mClip.bottom - MIN_CLIP_PX);
                } else {
                    mClip.bottom = Math.max(y, mClip.top + MIN_CLIP_PX);
                }
                notifyClipChange();
                invalidate();
                return true;
            default:
                mDragCorner = -1;
                return true;
        }
    }
}
