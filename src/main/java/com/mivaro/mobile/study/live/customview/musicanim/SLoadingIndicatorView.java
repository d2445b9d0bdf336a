package com.mivaro.mobile.study.live.customview.musicanim;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The pulsing bars shown on a live course that is on air; they move while the view is shown.
 */
public class SLoadingIndicatorView extends View {
    private final LineScaleWaveIndicator indicator = new LineScalePulseOutWaveIndicator(new int[]{Color.WHITE});
    private List<Animator> animators;

    public SLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public SLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setHost(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            if (animators == null) {
                animators = indicator.createAnimation();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animators != null) {
            for (Animator animator : animators) {
                animator.cancel();
            }
            animators = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
    }
}
