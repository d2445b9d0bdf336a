/*
 * Draws its image as a rounded rectangle, or a circle or capsule when no radius is set, filled
 * through a BitmapShader and optionally ringed by a stroked border. Every image setter turns the
 * new content into a Bitmap; updateShader then rebuilds the paints, rectangles and radius, and
 * updateShaderMatrix scales and centers the bitmap like center crop. The ready and pendingSetup
 * flags hold that work back while the superclass constructor runs, and onSizeChanged repeats it
 * once the real size is known.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;

public class RadiusImageView extends ImageView {

    private final RectF drawableRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private int borderColor = Color.BLACK;
    private int borderWidth = 0;

    /**
     * Zero means derive the radius in updateShader as half the shorter side of drawableRect; once
     * derived it is stored and kept on later rebuilds unless reset to 0.
     */
    private float drawableRadius = 0;

    /**
     * bitmap, ready and pendingSetup must stay without field initializers: an initializer runs
     * after ImageView's constructor returns and would wipe values the overridden image setters
     * wrote during it.
     */
    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private boolean ready;
    private boolean pendingSetup;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(defaultScaleType);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = array.getDimensionPixelSize(1, 0);
        borderColor = array.getColor(0, Color.BLACK);
        array.recycle();

        // Overrides called from the ImageView constructor, such as setting an XML src, run before
        // this point. They only set pendingSetup, and the deferred shader setup runs here. The
        // one-argument constructor delegates here as well.
        ready = true;

        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    private Bitmap getBitmapFromDrawable(final Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof TransitionDrawable) {
            // For a transition, the last layer, the one shown at its end, supplies the bitmap.
            TransitionDrawable transitionDrawable = ((TransitionDrawable) drawable);
            return ((BitmapDrawable) transitionDrawable
                    .getDrawable(transitionDrawable.getNumberOfLayers() - 1))
                    .getBitmap();
        }

        try {
            Bitmap b;
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so one pixel is enough to carry its
                // color. Any other drawable needs positive intrinsic dimensions, or createBitmap
                // throws IllegalArgumentException, which is caught below.
                b = Bitmap.createBitmap(1,1, bitmapConfig);
            }else {
                b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        bitmapConfig);
            }

            Canvas canvas = new Canvas(b);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return b;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void updateShader() {
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // Before layout getWidth and getHeight are 0, so the rectangles come out empty or
        // inverted; the call from onSizeChanged rebuilds them with the real size.
        borderRect.set(0, 0, getWidth(), getHeight());

        float circleCenter = Math.min((borderRect.height() - borderWidth) / 2, (borderRect.width() - borderWidth) / 2);

        // With a 120x80 view and a 4 px border, drawableRect is (4,4,116,76), 112x72, and
        // borderRect after the inset is (2,2,118,78).
        drawableRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        // The stroke is centered on its path, so the border path sits half a width inside the view.
        borderRect.inset(borderWidth / 2f, borderWidth / 2f);

        if (Math.abs(drawableRadius) <= 0.000001) {
            // For that 112x72 rectangle the derived radius is 36, so the short sides become full
            // half-circles.
            drawableRadius = Math.min(drawableRect.height() / 2, drawableRect.width() / 2);
        }

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying: a relatively wider bitmap is scaled to the
        // height and centered horizontally, otherwise it is scaled to the width and centered
        // vertically. A 200x100 bitmap in a 100x100 rect gets scale 1 and dx -50.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offset is cast to int after adding 0.5, then shifted by the border so the bitmap
        // starts inside it; dx -50 gives (int)(-49.5), which is -49.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ImageView's own drawing is replaced entirely: nothing is drawn without a drawable, and
        // the image comes only from bitmapPaint's shader.
        if (getDrawable() == null) {
            return;
        }

        canvas.drawRoundRect(drawableRect, drawableRadius, drawableRadius, bitmapPaint);
        if (borderWidth > 0) {
            // borderRect lies half a stroke width outside drawableRect, so widening the radius by
            // the same amount keeps the border's curve concentric with the image corners.
            canvas.drawRoundRect(borderRect, drawableRadius + borderWidth / 2f,
                    drawableRadius + borderWidth / 2f, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // A color change alters no geometry, so a repaint is enough; a width change needs the full
        // rebuild below.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    /**
     * 设置圆角半径
     *
     * @param radius
     */
    public void setDrawableRadius(float radius) {
        // Only stores the radius; it shows at the next draw, and a value of 0 is replaced by the
        // derived one at the next rebuild.
        drawableRadius = radius;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = getBitmapFromDrawable(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType type) {
        // Any other type is rejected; center crop itself is accepted but not passed to super,
        // which already received it in the constructor.
        if (type != defaultScaleType) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", type));
        }
    }
}
