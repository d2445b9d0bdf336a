/*
 * Turns a card over by swapping two child views with a two-stage 3D rotation. init finds the front
 * and back children and shows only the front; onSizeChanged builds the four rotations around the
 * view's centre. flip starts a rotate-out on the visible side. This view listens to that
 * animation, then swaps visibility and starts the matching rotate-in, whose separate listener
 * clears flipping and reports onFlipEnd. Which side is showing is known only from the front view's
 * visibility.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 被翻转的布局
 */
public class FlipTicketView extends FrameLayout implements Animation.AnimationListener {
    private View frontView;
    private View backView;
    /**
     * True from the start of the rotate-out until the rotate-in ends; flip ignores calls during
     * that time.
     */
    private boolean flipping;
    private OnFlipListener flipListener;
    private Rotate3dAnimation frontFlipOutAnimation;
    private Rotate3dAnimation backFlipOutAnimation;
    private Rotate3dAnimation frontFlipInAnimation;
    private Rotate3dAnimation backFlipInAnimation;
    /**
     * Attached only to the two rotate-in animations, so onFlipEnd fires once the second half
     * finishes.
     */
    private Animation.AnimationListener flipAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            flipping = false;
            if (flipListener != null) flipListener.onFlipEnd(FlipTicketView.this);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public FlipTicketView(final Context context) {
        super(context);
    }

    public FlipTicketView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipTicketView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 翻转动画
     */
    public void flip() {
        if (flipping) return;
        if (frontView == null || backView == null) return;
        if (isFront()) {
            frontView.startAnimation(frontFlipOutAnimation);
        } else {
            backView.startAnimation(backFlipOutAnimation);
        }
    }

    /**
     * The ids must name children that already exist; otherwise findViewById returns null and
     * setVisibility throws.
     */
    public void init(int frontId, int backId) {
        frontView = findViewById(frontId);
        frontView.setVisibility(VISIBLE);

        backView = findViewById(backId);
        backView.setVisibility(GONE);
    }

    /**
     * 是否显示正面
     */
    public boolean isFront() {
        // Reports front when init has not run yet.
        if (frontView == null || backView == null) return true;
        return frontView.getVisibility() == VISIBLE;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        flipping = true;
        if (flipListener != null) flipListener.onFlipStart(FlipTicketView.this);
    }

    /**
     * isFront still reflects the side that just rotated out, so a front that turned away is hidden
     * and the back rotates in.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (isFront()) {
            frontView.setVisibility(GONE);
            backView.setVisibility(VISIBLE);
            backView.startAnimation(backFlipInAnimation);
        } else {
            backView.setVisibility(GONE);
            frontView.setVisibility(VISIBLE);
            frontView.startAnimation(frontFlipInAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the animations from the current size after a detach has cleared them.
        if (frontFlipInAnimation == null || backFlipInAnimation == null) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (frontView != null) frontView.clearAnimation();
        if (backView != null) backView.clearAnimation();
        backFlipInAnimation = frontFlipInAnimation = backFlipInAnimation = frontFlipInAnimation = null;
    }

    public boolean onFlip() {
        return flipping;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rotation pivots on the view's centre; for example, a width of 300 gives centerX 150.
        final float centerX = w >> 1;
        final float centerY = h >> 1;
        final float depth = 310.0f;
        // Rotate-outs turn 0 to ±90 degrees, leaving the view edge-on; rotate-ins turn from ±90
        // back to 0 and decelerate.
        backFlipOutAnimation = new Rotate3dAnimation(0, 90, centerX, centerY, depth, true);
        frontFlipOutAnimation = new Rotate3dAnimation(0, -90, centerX, centerY, depth, true);
        backFlipOutAnimation.setAnimationListener(FlipTicketView.this);
        frontFlipOutAnimation.setAnimationListener(FlipTicketView.this);

        backFlipInAnimation = new Rotate3dAnimation(90, 0, centerX, centerY, depth, false);
        frontFlipInAnimation = new Rotate3dAnimation(-90, 0, centerX, centerY, depth, false);
        backFlipInAnimation.setInterpolator(new DecelerateInterpolator());
        backFlipInAnimation.setAnimationListener(flipAnimationListener);
        frontFlipInAnimation.setInterpolator(new DecelerateInterpolator());
        frontFlipInAnimation.setAnimationListener(flipAnimationListener);
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        this.flipListener = onFlipListener;
    }

    /**
     * 显示
     *
     * @param showFront 是否显示正面
     */
    public void showView(boolean showFront) {
        if (frontView == null || backView == null) {
            return;
        }
        frontView.clearAnimation();
        backView.clearAnimation();
        if (showFront && !isFront()) {
            frontView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
        } else if (!showFront && isFront()) {
            frontView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnFlipListener {
        /**
         * 翻转开始回调
         */
        void onFlipStart(FlipTicketView flipView);

        /**
         * 翻转结束回调
         */
        void onFlipEnd(FlipTicketView flipView);
    }
}
