/*
 * Shows a bitmap clipped to a rounded rectangle with an optional border, drawn through a
 * BitmapShader inside a RoundShapeDrawable. Every image setter ends in setBitmapShader, which
 * stores the shader and bitmap size. If the view has no size yet, it only sizes WRAP_CONTENT
 * layout params to the bitmap, and the drawable is built later when onSizeChanged calls
 * updateRoundDrawable. Radius, type and border setters only store values, so they take effect on
 * the next rebuild, which a new image or a size change triggers.
 */
package com.mivaro.mobile.commonview.shape;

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
import android.widget.ImageView;

/**
 * 带圆角边框的图片
 **/

public class RoundImageView extends ImageView {
    /**
     * Round types are passed unchanged to RoundRectShape, so these values must match its constants
     * of the same names; any other value rounds all four corners.
     */
    public static final int TYPE_ROUND_NORMAL = 1;
    public static final int TYPE_ROUND_TOP = 2;
    public static final int TYPE_ROUND_BOTTOM = 3;
    public static final int TYPE_ROUND_LEFT = 4;
    public static final int TYPE_ROUND_RIGHT = 5;

    /**
     * Set together with shader, so a non-null shader implies this is non-null when
     * updateRoundDrawable divides by it.
     */
    private Point bitmapSize;                   //图片尺寸
    private BitmapShader shader;                //图片渲染方式
    /**
     * Copied into each newly built drawable; a width of 0 draws no border.
     */
    private float borderWidth = 0;              //边框宽度
    private int borderColor = 0;                //边框颜色
    /**
     * Radii in pixels, clamped per view size in updateRoundDrawable; both must be above zero for
     * setImageDrawable to take the rounding path.
     */
    private float radiusX = 0;                  //椭圆圆角x半径
    private float radiusY = 0;                  //椭圆圆角y半径
    private int roundType = TYPE_ROUND_NORMAL;  //圆角类型

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the rounded drawable for the new size; for an image set before layout, this is
        // the first build.
        updateRoundDrawable(w, h);
    }

    /**
     * @description 生成带有圆角的图片
     * @param [bitmap]
     * @return void
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Unlike setImageDrawable, this always takes the shader path, even with no radius set,
        // which gives square corners.
        setBitmapShader(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Checked at call time, so setting a radius afterwards does not reroute an earlier
        // drawable. The RoundShapeDrawable built in updateRoundDrawable is not a BitmapDrawable,
        // so it reaches super here instead of looping back.
        if (hasRoundRadius() && drawable != null && drawable instanceof BitmapDrawable) {
            setBitmapShader(((BitmapDrawable) drawable).getBitmap());
        } else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // If decoding throws or yields no bitmap, the resource is shown the normal way, without rounding.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            if (bitmap == null) {
                super.setImageResource(resId);
                return;
            }
            setBitmapShader(bitmap);
        } catch (Exception e) {
            super.setImageResource(resId);
        }
    }

    /**
     * @description 有固定宽高时，使用图片实际尺寸不会对软件产生影响
     * @param [params]
     * @return void
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs before super so the params the view stores already carry the bitmap size.
        applyBitmapSizeToParams(params);
        super.setLayoutParams(params);
    }

    /**
     * @description 设置圆角图片
     * @param [bitmap, width, height]
     * @return void
     */
    public void setRoundDrawable(Bitmap bitmap, int width, int height) {
        // Unlike setBitmapShader, a null or recycled bitmap is ignored here and the current image
        // stays. The given width and height decide the shader scale and intrinsic size, whatever
        // the view's real size.
        if (bitmap != null && !bitmap.isRecycled()) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapSize = new Point(bitmap.getWidth(), bitmap.getHeight());
            updateRoundDrawable(width, height);
        }
    }

    /**
     * @description 设置圆角半径
     * @param [radius]
     * @return void
     */
    public void setRoundRadius(float radius) {
        // Stored only; nothing is redrawn until a new image or a size change.
        this.radiusX = radius;
        this.radiusY = radius;
    }

    /**
     * @description 设置圆角类型
     * @param [type]
     * @return void
     */
    public void setRoundType(int type) {
        this.roundType = type;
    }

    /**
     * @description 设置边框颜色
     * @param [color]
     * @return void
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /**
     * @description 设置边框颜色
     * @param [colorString]
     * @return void
     */
    public void setBorderColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setBorderColor(Color.parseColor(colorString));
    }

    /**
     * @description 设置边框宽度
     * @param [width]
     * @return void
     */
    public void setBorderWith(float width) {
        this.borderWidth = width;
    }

    /**
     * @description 设置椭圆圆角半径
     * @param [radiusX, radiusY]
     * @return void
     */
    public void setRoundRadius(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    /**
     * @description 指定了大小的控件，以指定大小为准
     * @param [params]
     * @return void
     */
    private void applyBitmapSizeToParams(ViewGroup.LayoutParams params) {
        // Changes the passed params in place, and only when both sides are WRAP_CONTENT and a
        // bitmap is known. For example, a 300x200 bitmap turns them into fixed 300 and 200 pixel
        // sizes.
        if (params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT
                && params.height == ViewGroup.LayoutParams.WRAP_CONTENT && bitmapSize != null) {
            params.width = bitmapSize.x;
            params.height = bitmapSize.y;
        }
    }

    /**
     * @description 判断是否已经设置圆角半径
     * @return boolean
     */
    private boolean hasRoundRadius() {
        // Both radii must be positive: (10, 0) counts as no radius.
        return radiusX > 0 && radiusY > 0;
    }

    /**
     * @description 更新圆角图片
     * @param [width, height]
     * @return void
     */
    private void updateRoundDrawable(int width, int height) {
        // No image yet, so there is nothing to rebuild.
        if (shader == null) {
            return;
        }

        Matrix mBitmapShaderMatrix = new Matrix();
        // Stretches each axis separately, so aspect ratio is not kept: a 200x100 bitmap in a
        // 100x100 view scales by 0.5 and 1.0.
        mBitmapShaderMatrix.preScale((float) width / bitmapSize.x,
                (float) height / bitmapSize.y);
        shader.setLocalMatrix(mBitmapShaderMatrix);

        // Clamps each radius to half the side, rounded down: a width of 101 gives 50. The clamped
        // value is kept local, so a later, larger view uses the configured radius again.
        float clampedX = radiusX;
        float clampedY = radiusY;
        if (clampedX > (width >> 1)) {
            clampedX = width >> 1;
        } else if (clampedX < 0) {
            clampedX = 0;
        }
        if (clampedY > (height >> 1)) {
            clampedY = height >> 1;
        } else if (clampedY < 0) {
            clampedY = 0;
        }
        // The shape goes both to the drawable constructor, for the fill, and to setRoundRectShape
        // below, which the border drawing needs.
        RoundRectShape roundRectShape = new RoundRectShape(clampedX, clampedY);
        roundRectShape.setRoundType(roundType);
        RoundShapeDrawable shapeDrawable = new RoundShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setShader(shader);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setFilterBitmap(true);
        shapeDrawable.getPaint().setDither(true);
        shapeDrawable.setBorderWith(borderWidth);
        shapeDrawable.setBorderColor(borderColor);
        shapeDrawable.setRoundRectShape(roundRectShape);
        // Intrinsic size equal to the view size leaves the ImageView nothing to rescale, so the
        // shader matrix alone decides the fit.
        shapeDrawable.setIntrinsicWidth(width);
        shapeDrawable.setIntrinsicHeight(height);
        setImageDrawable(shapeDrawable);
    }

    /**
     * @description 设置图片渲染方式
     * @param [bitmap]
     * @return void
     */
    private void setBitmapShader(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapSize = new Point(bitmap.getWidth(), bitmap.getHeight());
            // Before layout the size is 0, so no drawable can be built yet; onSizeChanged builds
            // it later.
            if (getWidth() == 0 || getHeight() == 0) {
                applyBitmapSizeToParams(getLayoutParams());
            } else {
                updateRoundDrawable(getWidth(), getHeight());
            }
        } else {
            // A null or recycled bitmap clears both the shader and the shown image;
            // setImageDrawable(null) falls through to super.
            shader = null;
            setImageDrawable(null);
        }
    }
}
