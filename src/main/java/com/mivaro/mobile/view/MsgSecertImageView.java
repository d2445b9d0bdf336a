/*
 * Draws the image with its top-left and top-right corners cut into transparent rounded notches.
 * onDraw renders the normal ImageView content into an offscreen ARGB bitmap, erases the two corner
 * regions with a DST_OUT paint, then copies the bitmap to the real canvas. Corner size comes from
 * cornerWidth and cornerHeight in raw pixels, 20 each, not scaled by density.
 */
package com.mivaro.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 顶部左右两角裁成透明圆角的图片展示
 */
public class MsgSecertImageView extends ImageView {
    private Paint bitmapPaint;
    private Paint maskPaint;
    /**
     * Radii of the elliptical corner arc in pixels; the arc's bounding oval is twice these sizes.
     */
    private int cornerHeight = 20;
    private int cornerWidth = 20;

    public MsgSecertImageView(Context context) {
        super(context);
        initPaints();
    }

    public MsgSecertImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MsgSecertImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Fills the area between the corner point and a quarter arc. With 20/20 the oval is
     * (0,0)-(40,40), and the arc runs from its top point (20,0) counterclockwise to its left point
     * (0,20).
     */
    private void drawLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void drawRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        // Mirror of the left corner: the oval spans (width-40,0)-(width,40), and the arc sweeps
        // clockwise from (width-20,0) to (width,20).
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0 + cornerHeight * 2), -90, 90);
        path.close();
        canvas.drawPath(path, maskPaint);
    }

    private void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels where the source is opaque, so only the paint's alpha
        // matters, not its white color.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing offscreen limits the erase to this image's own pixels instead of whatever lies
        // beneath the view.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        super.onDraw(bitmapCanvas);
        drawLeftCorner(bitmapCanvas);
        drawRightCorner(bitmapCanvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // The bitmap is released after drawing, and a new one is allocated on each onDraw.
        bitmap.recycle();
    }
}
