/*
 * Supplies a pull-to-refresh loading header whose indicator image rotates in two ways: during a
 * pull, onPullImpl turns the image through a matrix about the drawable's center, and once
 * refreshing starts, a looping RotateAnimation spins it. resetImpl stops the animation and returns
 * the matrix to identity. The pivot is set in onLoadingDrawableSet, so it stays at zero until a
 * non-null drawable has been passed in.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * <p class="detail">
 * 功能：实现PullToRefresh头部HeaderView的样式；指示符图标会旋转
 * </p>
 * @ClassName:     RotateLoadingLayout
 */
public class RotateLoadingLayout extends LoadingLayout {
    
    /** The m head matrix. */
    private final Matrix mHeaderImageMatrix;
    
    /** The m pivot x. */
    private float mRotationPivotX;
    
    /** The m pivot y. */
    private float mRotationPivotY;
    
    /** The m rotate drawable when pulling. */
    private final boolean mRotateDrawableWhilePulling;
    
    /** The rotate animation. */
    private final Animation rotateAnimation;
    
    /**
     * Instantiates a new rotate loading layout.
     * @param context           the context
     * @param mode              the mode
     * @param scrollDirection   the scroll direction
     * @param attrs             the attrs
     */
    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
            TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        
        // Defaults to true when the attribute is absent, which selects the proportional rotation
        // branch in onPullImpl.
        mRotateDrawableWhilePulling = attrs.getBoolean(
                R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);
        
        // Create Matrix for transformations
        mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
        // The ImageView only applies this matrix because the scale type was switched to MATRIX on
        // the line before.
        mHeaderImageMatrix = new Matrix();
        mHeaderImage.setImageMatrix(mHeaderImageMatrix);
        
        // Turns counterclockwise two full turns per cycle about the view's own center; this pivot
        // is separate from the matrix pivot, which is in drawable pixels.
        rotateAnimation = new RotateAnimation(0F, -720F, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        // One cycle lasts 3000 ms and restarts from 0 forever, until resetImpl clears it.
        rotateAnimation.setDuration(3 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }
    
    @Override
    protected int getDefaultDrawableResId() {
        return R.mipmap.lsy_pos_sales_lion_head;
    }
    
    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
        if (null != imageDrawable) {
            // Pivot is half the intrinsic size, rounded: a drawable 101 px wide gives 50.5, which
            // rounds to 51. A null drawable keeps the previous pivot.
            mRotationPivotX = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
            mRotationPivotY = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
        }
    }
    
    @Override
    protected void onPullImpl(float scaleOfLayout) {
        float angle;
        if (mRotateDrawableWhilePulling) {
            // Proportional mode: a pull scale of 0.5 gives 45 degrees.
            angle = scaleOfLayout * 90f;
        } else {
            // Clamped mode keeps the image still for the first half of the pull and then turns it
            // up to 180 degrees: scale 0.5 gives 0, 0.75 gives 90, and 1.0 or more is capped at
            // 180.
            angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
        }
        
        mHeaderImageMatrix.setRotate(angle, mRotationPivotX, mRotationPivotY);
        // The matrix must be set on the view again after it changes, or the ImageView keeps the
        // old transform.
        mHeaderImage.setImageMatrix(mHeaderImageMatrix);
    }
    
    @Override
    protected void refreshingImpl() {
        mHeaderImage.startAnimation(rotateAnimation);
        
    }
    
    @Override
    protected void releaseToRefreshImpl() {
        // Do Nothing
    }
    
    @Override
    protected void pullToRefreshImpl() {
        // Do Nothing
    }
    
    @Override
    protected void resetImpl() {
        // Clears the looping animation first, then resetImageRotation undoes any angle left over
        // from the pull.
        mHeaderImage.clearAnimation();
        resetImageRotation();
    }
    
    /**
     * Reset image rotation.
     */
    private void resetImageRotation() {
        if (null != mHeaderImageMatrix) {
            mHeaderImageMatrix.reset();
            mHeaderImage.setImageMatrix(mHeaderImageMatrix);
        }
    }
}
