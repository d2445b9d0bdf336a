/*
 * Draws its image clipped to a circle or to a rectangle with rounded corners, can tint it with a
 * mask colour, and frames it with an outer border and, in circle mode only, an inner border.
 * Setters store the shape options and recompute the corner-radius arrays and the border rectangle.
 * onSizeChanged records the view size and derives the border and drawing rectangles from it.
 * onDraw renders the image into an offscreen layer, shrinks it about the centre to leave room for
 * the borders, and erases everything outside the shape with a Porter-Duff mode chosen by API
 * level. It then strokes the borders on top. One Paint and one Path are shared by every drawing
 * step, so each step resets them before use.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class NiceImageView extends FloatImageView {
    private Context context;

    private boolean isCircle;
    /**
     * When true, onDraw skips the inward scaling and updateDrawRect makes drawRect the same object
     * as borderRect.
     */
    private boolean isSquare;
    /**
     * A value above zero overrides the four per-corner radii; see updateRadii.
     */
    private int cornerRadius;
    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private int cornerBottomLeftRadius;
    private int cornerBottomRightRadius;
    /**
     * Zero means no overlay; any other colour is filled over the clipped shape inside the layer.
     */
    private int maskColor;
    private int viewWidth;
    private int viewHeight;

    // Border
    private int borderWidth;
    private int borderColor = 0xffffffff;
    private int innerBorderWidth;
    private int innerBorderColor = 0xffffffff;

    private float circleRadius;
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left as Path.addRoundRect expects; the border stroke uses these.
     */
    private float[] cornerRadii;
    /**
     * Same layout as cornerRadii, but each radius is reduced by half the border width; onDraw
     * clips the image with these.
     */
    private float[] borderRadii;
    private RectF borderRect;
    private RectF drawRect;

    private Xfermode xfermode;
    private Paint paint;
    private Path path;
    private Path maskPath;//先画矩形再利用DST_OUT抠出一块区域

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        cornerRadii = new float[8];
        borderRadii = new float[8];
        borderRect = new RectF();
        drawRect = new RectF();
        paint = new Paint();
        path = new Path();
        // Up to API 27 the shape itself is drawn with DST_IN, keeping only the layer pixels under
        // it. Newer levels draw the rectangle minus the shape with DST_OUT, erasing what lies
        // outside, so maskPath is only allocated there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {//兼容API27
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            maskPath = new Path();
        }
        // The size is still zero here, so only the radius arrays and the inner border are
        // prepared; the rectangles wait for onSizeChanged.
        updateRadii();
        updateInnerBorder();
    }

    private void updateRadii() {
        if (isCircle) {
            return;
        }
        // Example: cornerRadius 20 with borderWidth 4 puts 20 in every cornerRadii slot and 18 in
        // every borderRadii slot.
        if (cornerRadius > 0) {
            for (int i = 0; i < cornerRadii.length; i++) {
                cornerRadii[i] = cornerRadius;
                borderRadii[i] = cornerRadius - borderWidth / 2f;
            }
        } else {
            cornerRadii[0] = cornerRadii[1] = cornerTopLeftRadius;
            cornerRadii[2] = cornerRadii[3] = cornerTopRightRadius;
            cornerRadii[4] = cornerRadii[5] = cornerBottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = cornerBottomLeftRadius;
            borderRadii[0] = borderRadii[1] = cornerTopLeftRadius - borderWidth / 2f;
            borderRadii[2] = borderRadii[3] = cornerTopRightRadius - borderWidth / 2f;
            borderRadii[4] = borderRadii[5] = cornerBottomRightRadius - borderWidth / 2f;
            borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius - borderWidth / 2f;
        }
    }

    private void updateInnerBorder() {
        // Outside circle mode the width is forced to zero, which also removes it from the scale
        // factor in onDraw.
        if (!isCircle) {
            innerBorderWidth = 0;
        }
    }

    private void updateBorderRect() {
        if (!isCircle) {
            // Insets by half the stroke width so that a stroke centred on the rectangle stays
            // inside the view; a 100 by 60 view with a 4 px border gives (2, 2, 98, 58).
            borderRect.set(borderWidth / 2f, borderWidth / 2f, viewWidth - borderWidth / 2f, viewHeight - borderWidth / 2f);
        }
    }

    private void preparePaint(int width, int color) {
        // Clears the shared path left by earlier drawing; the paint keeps the anti-alias flag and
        // the null xfermode set in onDraw.
        path.reset();
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void drawBorder(Canvas canvas) {
        if (isCircle) {
            if (borderWidth > 0) {
                // The stroke is centred on its radius, so subtracting half the width puts the
                // outer edge on circleRadius; radius 50 with width 4 covers 46 to 50.
                drawCircleBorder(canvas, borderWidth, borderColor, circleRadius - borderWidth / 2f);
            }
            if (innerBorderWidth > 0) {
                // With radius 50, border 4 and inner width 2, the inner ring's radius is 45,
                // covering 44 to 46, just inside the outer ring.
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, circleRadius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            if (borderWidth > 0) {
                drawRoundRectBorder(canvas, borderWidth, borderColor, borderRect, cornerRadii);
            }
        }
    }

    private void drawCircleBorder(Canvas canvas, int width, int color, float radius) {
        preparePaint(width, color);
        path.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    private void drawRoundRectBorder(Canvas canvas, int width, int color, RectF rect, float[] radii) {
        preparePaint(width, color);
        path.addRoundRect(rect, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    private void updateDrawRect() {
        if (isCircle) {
            // The circle fits the shorter side and is centred: a 100 by 60 view gives radius 30
            // and the rectangle (20, 0, 80, 60).
            circleRadius = Math.min(viewWidth, viewHeight) / 2f;
            drawRect.set(viewWidth / 2f - circleRadius, viewHeight / 2f - circleRadius, viewWidth / 2f + circleRadius, viewHeight / 2f + circleRadius);
        } else {
            drawRect.set(0f, 0f, viewWidth, viewHeight);
            if (isSquare) {
                // This assigns the same object rather than a copy, so later updateBorderRect calls
                // also move drawRect.
                drawRect = borderRect;
            }
        }
    }

    private void refreshShape(boolean setDefaultRadius) {
        // Per-corner setters pass true because cornerRadius takes precedence when above zero and
        // would otherwise hide the corner just set.
        if (setDefaultRadius) {
            cornerRadius = 0;
        }
        updateRadii();
        // drawRect is not recomputed here; it changes only in onSizeChanged and setCircle.
        updateBorderRect();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into an offscreen layer bounded by drawRect makes the xfermode below act only on
        // this view's image, not on what lies behind it; restore composites the result.
        canvas.saveLayer(drawRect, null, Canvas.ALL_SAVE_FLAG);
        if (!isSquare) {
            // A 100 px wide view with a 4 px border and no inner border scales by (100 - 8) / 100
            // = 0.92. The clip path drawn afterwards is scaled as well.
            canvas.scale((viewWidth - borderWidth * 2f - innerBorderWidth * 2) * 1f / viewWidth, (viewHeight - borderWidth * 2f - innerBorderWidth * 2) * 1f / viewHeight, viewWidth / 2f, viewHeight / 2f);
        }
        super.onDraw(canvas);
        paint.reset();
        path.reset();
        if (isCircle) {
            path.addCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, Path.Direction.CCW);
        } else {
            path.addRoundRect(drawRect, borderRadii, Path.Direction.CCW);
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {//兼容API27
            canvas.drawPath(path, paint);
        } else {
            maskPath.reset();
            maskPath.addRect(drawRect, Path.Direction.CCW);
            // The difference leaves only the parts of drawRect outside the shape, which DST_OUT
            // then erases.
            maskPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(maskPath, paint);
        }
        paint.setXfermode(null);
        // Drawn with the xfermode cleared, so the colour is painted over the image inside the
        // shape and stays within the layer.
        if (maskColor != 0) {
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
        // Borders are drawn after restore, so they are neither scaled nor erased with the image.
        drawBorder(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // This must run before updateDrawRect, because in square mode drawRect becomes borderRect.
        updateBorderRect();
        updateDrawRect();
    }

    /**
     * 设置是否展示成圆形，默认为false
     *
     * @param circle true为圆形
     */
    public void setCircle(boolean circle) {
        // Turning circle mode off zeros the inner border width, and turning it back on does not
        // restore it.
        isCircle = circle;
        updateInnerBorder();
        updateDrawRect();
        invalidate();
    }

    /**
     * 设置边框颜色
     *
     * @param resId 颜色值
     */
    public void setBorderColor(@ColorInt int resId) {
        this.borderColor = resId;
        invalidate();
    }

    /**
     * 设置边框宽度
     *
     * @param dp 单位px
     */
    public void setBorderWidth(int dp) {
        this.borderWidth = dp;
        // The border width also feeds the radius insets and the scale in onDraw, so the radii and
        // the border rectangle are rebuilt.
        refreshShape(false);
    }

    /**
     * 设置左下角圆角半径
     *
     * @param radius 单位px
     */
    public void setCornerBottomLeftRadius(int radius) {
        this.cornerBottomLeftRadius = radius;
        refreshShape(true);
    }

    /**
     * 设置右下角圆角半径
     *
     * @param radius 单位px
     */
    public void setCornerBottomRightRadius(int radius) {
        this.cornerBottomRightRadius = radius;
        refreshShape(true);
    }

    /**
     * 设置全部四个圆角的半径，优先级高于分别设定四个圆角的半径
     *
     * @param radius 单位px
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        // Passing false keeps the new value; a radius of zero or less lets the four per-corner
        // radii take effect again.
        refreshShape(false);
    }

    /**
     * 设置左上角圆角半径
     *
     * @param radius 单位px
     */
    public void setCornerTopLeftRadius(int radius) {
        this.cornerTopLeftRadius = radius;
        refreshShape(true);
    }

    /**
     * 设置右上角圆角半径
     *
     * @param topRightRadius 单位px
     */
    public void setCornerTopRightRadius(int topRightRadius) {
        this.cornerTopRightRadius = topRightRadius;
        refreshShape(true);
    }

    /**
     * 设置内边框颜色
     *
     * @param resId 颜色值
     */
    public void setInnerBorderColor(@ColorInt int resId) {
        this.innerBorderColor = resId;
        invalidate();
    }

    /**
     * 设置内边框宽度
     *
     * @param width 单位px
     */
    public void setInnerBorderWidth(int width) {
        this.innerBorderWidth = width;
        updateInnerBorder();
        invalidate();
    }

    /**
     * 设置蒙版颜色(会覆盖在图片上面)
     *
     * @param resId 颜色值
     */
    public void setMaskColor(@ColorInt int resId) {
        this.maskColor = resId;
        invalidate();
    }
}
