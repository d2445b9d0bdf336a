/*
 * Clips a FrameLayout's children to rounded corners, where each of the four corners can have its
 * own radius. The constructor reads one shared radius plus optional per-corner overrides from XML.
 * dispatchDraw draws the children into an offscreen layer, then fills each corner's
 * outside-the-arc region with a DST_OUT paint, which erases those pixels before the layer is
 * composited back. A corner with a radius of zero or less is left square.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 上下不对称圆角
 * -----上
 * |     |
 * 左     右
 * |     |
 * -----下
 */
public class RoundAngleFrameLayout extends FrameLayout {
    /**
     * Opaque white with DST_OUT: the colour is never seen, only its full alpha matters, so every
     * pixel covered by a corner path is cleared to transparent.
     */
    private Paint cornerPaint;
    private Paint layerPaint;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context,
                                 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            // Each per-corner attribute falls back to corner_radius, which itself defaults to 0.
            // Views created in code without attributes keep all four radii at 0 and draw no
            // rounding.
            float defaultRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_corner_radius, 0);
            topLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_top_left_radius, defaultRadius);
            topRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_top_right_radius, defaultRadius);
            bottomLeftRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottom_left_radius, defaultRadius);
            bottomRightRadius = a.getDimension(R.styleable.RoundAngleFrameLayout_bottom_right_radius, defaultRadius);
            a.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(0xffffffff);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        // No transfer mode, so restore composites the layer back with normal alpha blending and
        // the erased corners show what lies beneath the view.
        layerPaint.setXfermode(null);

        SuningLog.i("round xml=" + topLeftRadius);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer keeps DST_OUT confined to the children's pixels; drawn straight onto
        // the canvas, it would also erase whatever the parent had already painted there.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                layerPaint,
                Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        // The children must be drawn before the corners are erased, because DST_OUT only removes
        // pixels that already exist in the layer.
        super.dispatchDraw(canvas);

        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // Pops the layer pushed by saveLayer and merges the trimmed result onto the real canvas.
        canvas.restore();
    }


    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path1 = new Path();
            // Example with radius 10: the path runs from (0,10) up to (0,0), right to (10,0), then
            // along the arc back to (0,10), which encloses only the area outside the quarter
            // circle.
            path1.moveTo(0, topLeftRadius);
            path1.lineTo(0, 0);
            path1.lineTo(topLeftRadius, 0);
            RectF rectF1 = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
            //start_angle:要绘制的弧的开始的角度，以X轴正方向为0度
            // sweep_angle：绘制弧的角度
            path1.arcTo(rectF1, -90, -90);
            path1.close();
            canvas.drawPath(path1, cornerPaint);
        }
    }

    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();
            Path path1 = new Path();
            path1.moveTo(width - topRightRadius, 0);
            path1.lineTo(width, 0);
            path1.lineTo(width, topRightRadius);
            // With width 100 and radius 10: rect (80,0,100,20), where 0° is (100,10) and the -90°
            // sweep ends at (90,0), where the path began.
            RectF rectF1 = new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2);
            path1.arcTo(rectF1, 0, -90);
            path1.close();
            canvas.drawPath(path1, cornerPaint);
        }
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path1 = new Path();
            path1.moveTo(0, height - bottomLeftRadius);
            path1.lineTo(0, height);
            path1.lineTo(bottomLeftRadius, height);
            RectF rectF1 = new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height);
            // With height 50 and radius 10: rect (0,30,20,50), where 90° is the bottom point
            // (10,50) and the sweep ends at 180°, (0,40).
            path1.arcTo(rectF1, 90, 90);
            path1.close();
            canvas.drawPath(path1, cornerPaint);
        }
    }

    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {

            int height = getHeight();
            int width = getWidth();
            Path path1 = new Path();
            path1.moveTo(width - bottomRightRadius, height);
            path1.lineTo(width, height);
            path1.lineTo(width, height - bottomRightRadius);
            RectF rectF1 = new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height);
            // With width 100, height 50 and radius 10: rect (80,30,100,50), which runs from
            // (100,40) at 0° to (90,50) at 90°, closing the bottom-right notch.
            path1.arcTo(rectF1, 0, 90);
            path1.close();
            canvas.drawPath(path1, cornerPaint);
        }
    }
}
