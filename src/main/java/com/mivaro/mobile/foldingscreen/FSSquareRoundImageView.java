/*
 * Square image view that redraws a bitmap it is given as a rounded-corner drawable with an
 * optional border. setImageBitmap, setImageResource and BitmapDrawable values passed to
 * setImageDrawable all lead to setRoundBitmap. setRoundBitmap stores a clamped BitmapShader and
 * the bitmap size. Once the view has a size, applyRoundDrawable scales the shader to it, clamps
 * the radii and installs a RoundShapeDrawable. onSizeChanged rebuilds the drawable, so border,
 * radius and round-type setters take effect only at the next image or size change.
 */
package com.mivaro.mobile.foldingscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.mivaro.mobile.commonview.shape.RoundRectShape;
import com.mivaro.mobile.commonview.shape.RoundShapeDrawable;
import com.mivaro.mobile.home.view.SquareImageView;

public class FSSquareRoundImageView extends SquareImageView {
    /**
     * 纯圆角边框
     */
    public static final int TYPE_ROUND_NORMAL = 1;
    /**
     * 顶部圆角边框
     */
    public static final int TYPE_ROUND_TOP = 2;
    /**
     * 底部圆角边框
     */
    public static final int TYPE_ROUND_BOTTOM = 3;
    /**
     * 左侧圆角边框
     */
    public static final int TYPE_ROUND_LEFT = 4;
    /**
     * 右侧圆角边框
     */
    public static final int TYPE_ROUND_RIGHT = 5;
    private float borderWidth = 0;
    private int borderColor = 0;
    /**
     * Both radii are clamped in place by applyRoundDrawable, so a reduced value stays reduced for
     * later sizes.
     */
    private float roundRadiusX = 0;  //X轴上的圆角弧度,x轴,左右
    private float roundRadiusY = 0;  //Y轴上的圆角弧度


    /**
     * Shader and size of the last accepted bitmap. Until one arrives, applyRoundDrawable does
     * nothing.
     */
    private BitmapShader shader;
    private Point bitmapSize;
    /**
     * Passed to RoundRectShape. Expected to be one of the TYPE_ROUND_ constants.
     */
    private int roundType = TYPE_ROUND_NORMAL;

    public FSSquareRoundImageView(Context context) {
        super(context);
    }

    public FSSquareRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FSSquareRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置边框宽度
     *
     * @param borderWidth
     */
    public void setBorderWith(float borderWidth) {
        // Stored only. It is read by the next applyRoundDrawable.
        this.borderWidth = borderWidth;
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor
     */
    public void setBorderColor(String borderColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        setBorderColor(Color.parseColor(borderColor));
    }

    /**
     * 设置圆角弧度
     *
     * @param roundRadius
     */
    public void setRoundRadius(float roundRadius) {
        this.roundRadiusX = roundRadius;
        this.roundRadiusY = roundRadius;
    }

    /**
     * 设置圆角弧度
     *
     * @param roundRadiusX
     * @param roundRadiusY
     */
    public void setRoundRadius(float roundRadiusX, float roundRadiusY) {
        this.roundRadiusX = roundRadiusX;
        this.roundRadiusY = roundRadiusY;
    }

    /**
     * Uses the given size instead of the view's own size. A null or recycled bitmap is ignored,
     * and the current image stays.
     */
    public void setRoundDrawable(Bitmap bitmap, int width, int height) {
        if (bitmap != null && !bitmap.isRecycled()) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapSize = new Point(bitmap.getWidth(), bitmap.getHeight());

            applyRoundDrawable(width, height);
        }
    }

    private void applyRoundDrawable(int width, int height) {
        if (shader != null) {
            Matrix matrix = new Matrix();
            // Scales each axis separately to fill the target exactly, without keeping the aspect
            // ratio. A 200x100 bitmap drawn at 300x300 gets scale 1.5 by 3.
            matrix.preScale((float) width / bitmapSize.x, (float) height / bitmapSize.y);
            shader.setLocalMatrix(matrix);

            // The radius limit is half of each side, using an integer shift. A width of 101 allows
            // at most 50, and negative radii become 0.
            if (roundRadiusX > (width >> 1)) {
                roundRadiusX = width >> 1;
            } else if (roundRadiusX < 0) {
                roundRadiusX = 0;
            }

            if (roundRadiusY > (height >> 1)) {
                roundRadiusY = height >> 1;
            } else if (roundRadiusY < 0) {
                roundRadiusY = 0;
            }

            RoundRectShape roundShape = new RoundRectShape(roundRadiusX, roundRadiusY);
            roundShape.setRoundType(roundType);
            RoundShapeDrawable drawable = new RoundShapeDrawable(roundShape);
            drawable.getPaint().setShader(shader);
            drawable.setBorderWith(borderWidth);
            drawable.setBorderColor(borderColor);
            drawable.setRoundRectShape(roundShape);
            drawable.setIntrinsicWidth(width);
            drawable.setIntrinsicHeight(height);

            this.setImageDrawable(drawable);
        }
    }

    /**
     * A null or recycled bitmap clears the image. If the view has no size yet, drawing waits: the
     * layout is sized to the bitmap, and onSizeChanged applies the rounding once the view has a
     * size.
     */
    private void setRoundBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapSize = new Point(bitmap.getWidth(), bitmap.getHeight());

            int width = getWidth();
            int height = getHeight();

            if (width != 0 && height != 0) {
                applyRoundDrawable(width, height);
            } else {
                //处理使用wrap_content属性时无法设置默认大小的问题
                ViewGroup.LayoutParams params = getLayoutParams();
                // Edits the current params object in place so a wrap_content view is measured at
                // the bitmap's size, and asks for a new layout so the new size is taken.
                applyBitmapSize(params);
                requestLayout();
            }
        } else {
            this.setImageDrawable(null);
        }
    }

    /**
     * Changes params only when both dimensions are wrap_content and a bitmap size is known.
     * Otherwise it leaves them untouched.
     */
    private void applyBitmapSize(ViewGroup.LayoutParams params) {
        if (params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                params.height == ViewGroup.LayoutParams.WRAP_CONTENT && bitmapSize != null) {
            params.width = bitmapSize.x;
            params.height = bitmapSize.y;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs before super, so params set after a bitmap arrived already carry its size.
        applyBitmapSize(params);

        super.setLayoutParams(params);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only BitmapDrawables are rounded. Null and all other drawables go to the superclass
        // unchanged.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            setRoundBitmap(bitmap);
        } else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setRoundBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        // If decoding throws, the resource is shown unrounded by the superclass.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            setRoundBitmap(bitmap);
        } catch (Exception e) {
            super.setImageResource(resId);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rebuilds the rounded drawable for the new size. Does nothing until a bitmap has been
        // set.
        applyRoundDrawable(w, h);
    }

    /**
     * eg
     * FSSquareRoundImageView.TYPE_ROUND_NORMAL
     *
     * @param type
     */
    public void setRoundType(int type) {
        // Read at the next rebuild. Setting it does not redraw the view.
        this.roundType = type;
    }
}
