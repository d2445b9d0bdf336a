/*
 * Draws a horizontal rounded progress bar: a light track with a yellow-to-red gradient fill, and
 * the whole-number percentage written in white near the end of the fill. setProgressValue caps its
 * input at 100 and starts a two-second animation from zero. Each animation frame stores the
 * current value in animatedProgress and calls invalidate, and onDraw turns that value into the
 * fill width. onMeasure sets the height to 22dp whenever the parent gives an exact or at-most
 * height, and onDraw places the bar by dp offsets from the bottom edge.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientProgressView extends View {
    /**
     * Kept so onMeasure can convert dp to pixels through dpToPx.
     */
    private final Context context;
    private final Paint paint;
    private int[] gradientColors = {Color.YELLOW, Color.RED};
    private final int trackColor = Color.parseColor("#E6EFF9");
    /**
     * Percentage last written by the animator and read by onDraw; it starts at 0, so the fill is
     * empty until setProgressValue runs.
     */
    private float animatedProgress;

    public GradientProgressView(Context context) {
        super(context);
        this.context = context;
        paint = new Paint();
    }

    public GradientProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
    }

    public GradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
    }

    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 22dp at density 2.75 gives
        // 60.5 + 0.5 = 61.
        return (int) (dp * density + 0.5f);
    }



    private void animateProgress(float toProgress) {
        // Always animates up from 0 rather than from the value now shown, so every update replays
        // the fill from empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0, toProgress);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float wScale = width / 300f;
        float hScale = height / 30f;
        // Sizes are scaled against a 300x30 reference and the smaller factor wins, so a 600x66
        // view gives min(2, 2.2) = 2 and a corner radius of 44px.
        float scale = Math.min(wScale, hScale);
        float round = 22 * scale;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(height / 3);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float animatedProgress1 = animatedProgress / 100f;
        // Clearing the shader left over from the previous frame lets the track paint in its solid
        // colour.
        paint.setShader(null);

        //绘制底层灰条
        paint.setColor(trackColor);
        // The track spans the full width in a 10dp band from 15dp to 5dp above the bottom; at the
        // 22dp measured height and density 2 this is 14px to 34px from the top.
        canvas.drawRoundRect(new RectF(0, height - 15 * getResources().getDisplayMetrics().density, width, height - 5 * getResources().getDisplayMetrics().density), round, round, paint);

        // The gradient is laid across the full width, so a short fill shows only the yellow end
        // and the red appears as progress nears 100.
        LinearGradient gradient = new LinearGradient(0, 0, width, height- 5 * getResources().getDisplayMetrics().density, gradientColors, null, Shader.TileMode.CLAMP);
        //绘制渐变条即百分比
        paint.setShader(gradient);
        // At 45 on a 600px view the fill ends at 270px.
        float rightWidth = width * animatedProgress1;

        canvas.drawRoundRect(new RectF(0, height - 15 * getResources().getDisplayMetrics().density, rightWidth, height - 5 * getResources().getDisplayMetrics().density), round, round, paint);


        // The shader is removed again so the label paints in plain white.
        paint.setShader(null);
        paint.setStrokeWidth(scale * 10);
        paint.setTextSize(scale * 20);
        paint.setColor(Color.WHITE);
        // The label is the truncated integer of the animated value, starting 20dp left of the fill
        // end with its baseline 7dp above the bottom.
        canvas.drawText((int) animatedProgress + "", rightWidth - 20 * getResources().getDisplayMetrics().density, height -  7 * getResources().getDisplayMetrics().density, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        }
        // An exact or at-most height is replaced by 22dp; only UNSPECIFIED keeps the size from the
        // spec, and an UNSPECIFIED width stays 0.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            height = dpToPx(context, 22);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    public void setProgressValue(float progressValue) {
        // Values above 100 are capped, so the fill never runs past the view's width.
        if (progressValue > 100) {
            progressValue = 100;
        }
        animateProgress(progressValue);
    }
}
