/*
 * Gallery that transforms each child by its distance from the gallery's center: with the zoom
 * attribute on, a Camera translates children along z, least for the centered one, and with the
 * trans attribute on, off-center children fade. Flings move by exactly one item through simulated
 * D-pad key presses, and horizontal drags over 50 pixels are taken from the children.
 */
package com.mivaro.mobile.home.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.mivaro.mobile.home.R;

/**
 * 画廊中控件效果：指定的变换类型，视图中心被激活时再放大
 */
public class GalleryFlow extends Gallery {

    private Camera camera;

    /**
     * Caps the rotation value from getChildStaticTransformation; at or above it
     * applyCameraTransform adds no depth offset.
     */
    private int maxOffset = 60;

    private int baseDepth = -120;

    private boolean transEnabled = false;

    private boolean zoomEnabled = false;

    /**
     * Horizontal center of the padded content area, set in onSizeChanged; exact equality with a
     * child's center selects the centered case.
     */
    private int centerX;

    float downX;

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.GalleryStyle);
        transEnabled = a.getBoolean(R.styleable.GalleryStyle_needTrans, false);
        zoomEnabled = a.getBoolean(R.styleable.GalleryStyle_needZoom, false);
        a.recycle();

        setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.GalleryStyle);
        transEnabled = a.getBoolean(R.styleable.GalleryStyle_needTrans, false);
        zoomEnabled = a.getBoolean(R.styleable.GalleryStyle_needZoom, false);
        a.recycle();

        setStaticTransformationsEnabled(true);
    }

    /**
     * Reads no attributes, so zoom and fading stay off.
     */
    public GalleryFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    private int getCenterX() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width / 2 + getPaddingLeft();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = getCenterX();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private static int getViewCenterX(View view) {
        return view.getLeft() + view.getWidth() / 2;
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int childCenter = getViewCenterX(child);
        int childWidth = child.getWidth();

        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        if (childCenter == centerX) {
            if (zoomEnabled) {
                applyCameraTransform(child, t, 0);
            }
            if (transEnabled) {
                child.setAlpha(1.0f);
            }
        } else {
            // One child width from the center gives scale ±1: rotation 60, alpha 255 capped to
            // 150, opacity 105/255 ≈ 0.41; half a width gives rotation 30 and opacity 128/255 ≈
            // 0.5.
            float scale = ((float) (centerX - childCenter));
            scale = scale / childWidth;
            if (zoomEnabled) {
                int rotation = (int) (maxOffset * scale);
                int absRotation = Math.abs(rotation);
                if (absRotation > maxOffset)
                    rotation = (rotation < 0) ? -maxOffset : maxOffset;
                applyCameraTransform(child, t, rotation);
            }
            if (transEnabled) {
                int alpha = (int) (255 * scale);
                if (Math.abs(alpha) > 150) {// 侧面效果太过透明
                    alpha = (alpha < 0) ? -150 : 150;
                }
                child.setAlpha((255 - Math.abs(alpha)) / 255.0f);
            }
        }

        return true;
    }

    private void applyCameraTransform(View view, Transformation t, int rotate) {
        if (camera == null) {
            camera = new Camera();
        }
        camera.save();

        Matrix matrix = t.getMatrix();
        int viewHeight = view.getLayoutParams().height;
        int viewWidth = view.getLayoutParams().width;
        int absRotate = Math.abs(rotate);

        // The z translation is 100 plus, below maxOffset, -120 + 1.5 × |rotate|: -20 for the
        // centered child, 25 for rotation 30, and 100 once the rotation reaches 60.
        camera.translate(0.0f, 0.0f, 100.0f);
        if (absRotate < maxOffset) {
            float zoomAmount = (float) (baseDepth + absRotate * 1.5);
            camera.translate(0.0f, 0.0f, zoomAmount);
        }

        camera.getMatrix(matrix);

        // Shifting the origin to half the layout size before and back after makes the camera
        // transform act around the child's center, so the layout params must hold pixel sizes.
        float width = viewWidth / 2.0f;
        float height = viewHeight / 2.0f;
        matrix.preTranslate(-width, -height);
        matrix.postTranslate(width, height);

        camera.restore();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Velocity is ignored: a rightward swipe selects the previous item via DPAD_LEFT, any
        // other the next, and returning true consumes the fling.
        int keyCode;
        if (isSwipeRight(e1, e2)) {
            keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        onKeyDown(keyCode, null);

        return true;
    }

    private boolean isSwipeRight(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }

    /**
     * 横向移动超过50像素时拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // downX is recorded on each ACTION_DOWN; a later event more than 50 pixels away
        // horizontally is intercepted so the gallery scrolls instead of the child.
        if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
            downX = arg0.getX();
        } else if (Math.abs(downX - arg0.getX()) > 50) {
            return true;
        }
        return super.onInterceptTouchEvent(arg0);
    }
}
