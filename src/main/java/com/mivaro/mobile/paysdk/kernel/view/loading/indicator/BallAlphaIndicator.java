package com.mivaro.mobile.paysdk.kernel.view.loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/**
 * 一排渐隐渐显的圆点：每个圆点一个透明度动画（0~255），循环播放
 */
public class BallAlphaIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float circleSpace;
    private long durationTime = 1000;
    private ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();
    private int[] alphas = new int[0];
    private View hostView;

    public BallAlphaIndicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        ArrayList<ValueAnimator> defaults = new ArrayList<ValueAnimator>();
        defaults.add(ValueAnimator.ofInt(255, 0, 255));
        defaults.add(ValueAnimator.ofInt(255, 255, 0));
        defaults.add(ValueAnimator.ofInt(0, 255, 255));
        setDefaultAnimators(defaults);
    }

    public void setCircleSpace(float circleSpace) {
        this.circleSpace = circleSpace;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * 每个圆点的透明度动画，取值 0~255
     */
    public void setDefaultAnimators(ArrayList<ValueAnimator> animators) {
        this.animators = animators;
        this.alphas = new int[animators.size()];
    }

    /**
     * 绑定到加载视图并开始动画
     */
    public void start(View view) {
        hostView = view;
        for (int i = 0; i < animators.size(); i++) {
            final int index = i;
            ValueAnimator animator = animators.get(i);
            animator.setDuration(durationTime);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alphas[index] = (Integer) animation.getAnimatedValue();
                    if (hostView != null) {
                        hostView.postInvalidate();
                    }
                }
            });
            animator.start();
        }
    }

    public void stop() {
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        hostView = null;
    }

    public void draw(Canvas canvas, Rect bounds) {
        int count = alphas.length;
        if (count == 0) {
            return;
        }
        float radius = Math.max(0, Math.min(bounds.height() / 2f, (bounds.width() - circleSpace * (count - 1)) / (2f * count)));
        float x = bounds.centerX() - (count * 2 * radius + (count - 1) * circleSpace) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(x, bounds.centerY(), radius, paint);
            x += 2 * radius + circleSpace;
        }
    }
}
