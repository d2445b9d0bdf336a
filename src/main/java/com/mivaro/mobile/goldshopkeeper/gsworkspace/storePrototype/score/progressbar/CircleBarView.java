package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Ring progress: a background ring in a two-color gradient and a progress arc from the top that
 * grows to progressNum / maxNum of the circle over the given time. During the animation the
 * listener may restyle the arc paint.
 */
public class CircleBarView extends View {

    public interface OnAnimationListener {
        String howToChangeText(float interpolatedTime, float updateNum, float maxNum);

        void howTiChangeProgressColor(Paint pathPaint, float interpolatedTime, float updateNum, float maxNum);
    }

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int bgStartColor = 0xffeeeeee;
    private int bgEndColor = 0xffeeeeee;
    private float maxNum = 100;
    private float progressNum;
    private float sweepAngle;
    private OnAnimationListener onAnimationListener;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xffffffff);
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    public void setBgColor(int startColor, int endColor) {
        bgStartColor = startColor;
        bgEndColor = endColor;
        invalidate();
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    /**
     * Animates the arc from empty to progressNum over time milliseconds.
     */
    public void setProgressNum(float progressNum, int time) {
        this.progressNum = progressNum;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                float updateNum = CircleBarView.this.progressNum * interpolatedTime;
                sweepAngle = maxNum <= 0 ? 0 : 360f * updateNum / maxNum;
                if (onAnimationListener != null) {
                    onAnimationListener.howTiChangeProgressColor(progressPaint, interpolatedTime, updateNum, maxNum);
                }
                invalidate();
            }
        };
        animation.setDuration(time);
        startAnimation(animation);
    }

    /**
     * The height of the view below the ring, which the ring (drawn in the top square) leaves empty.
     */
    public float getBlankHeight() {
        return Math.max(0, getHeight() - Math.min(getWidth(), getHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, size - inset, size - inset);
        bgPaint.setShader(new LinearGradient(0, 0, size, size, bgStartColor, bgEndColor, Shader.TileMode.CLAMP));
        canvas.drawArc(ring, 0, 360, false, bgPaint);
        canvas.drawArc(ring, -90, sweepAngle, false, progressPaint);
    }
}
