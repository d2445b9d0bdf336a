package com.mivaro.mobile.mp.sloader.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator of the mini-program loading page. The "BallRotateIndicator" (the one the
 * page asks for, and the only one drawn) is three dots turning around the centre.
 */
public class AVLoadingIndicatorView extends View {
    private static final String BALL_ROTATE = "BallRotateIndicator";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float degrees;
    private String indicator = BALL_ROTATE;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setIndicator(String indicatorName) {
        indicator = indicatorName;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                degrees = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!BALL_ROTATE.equals(indicator)) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawCircle(cx - radius * 3, cy, radius * 0.8f, paint);
        canvas.drawCircle(cx + radius * 3, cy, radius * 0.8f, paint);
        canvas.restore();
    }
}
