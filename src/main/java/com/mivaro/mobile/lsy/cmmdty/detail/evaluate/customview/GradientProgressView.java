/*
 * Draws an animated horizontal progress bar: a pale rounded track, a rounded bar filled with the
 * gradientColors gradient up to the current percentage, and the whole-number percentage in white
 * near the end of the fill. setProgressValue caps the value at 100 and starts a two-second
 * ValueAnimator from 0. On every frame the animator writes the shared progress field and calls
 * invalidate, so onDraw repaints with the new value. onMeasure fixes the height at 22dp for
 * bounded height specs, and onDraw scales the corner radius and text size against a 300 by 30
 * reference size.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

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

/**
 * 自定义进度条
 *
 */
public class GradientProgressView extends View {

    private final Context context;
    private final Paint paint;
    /**
     * Start and end colours of the fill, spread evenly from left to right because LinearGradient
     * gets a null positions array.
     */
    private int[] gradientColors = new int[]{0xffffff00, 0xffff0000};
    private final int backgroundColor = Color.parseColor("#E6EFF9");
    /**
     * Current percentage, written by the animator on each frame and read by onDraw.
     */
    private float progress;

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

    private static int dp2px(Context context, float dpValue) {                        // 将dp转换为px
        final float scale = context.getResources().getDisplayMetrics().density;        // 获取当前手机的像素密度（1个dp对应几个px）
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 22dp at density
        // 2.0 gives 44.5, truncated to 44px.
        return (int) (dpValue * scale + 0.5f);                                        // 四舍五入取整
    }

    private void animateProgress(float finalProgress) {
        // Every call builds a new animator that starts from 0, so the bar refills from empty
        // instead of moving on from the previous value.
        ValueAnimator progressAnim = ValueAnimator.ofFloat(0, finalProgress);
        progressAnim.setDuration(2000);
        progressAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 得到当前进度值
                progress = (float) valueAnimator.getAnimatedValue();
                // 重绘
                invalidate();
            }
        });
        progressAnim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 测量控件宽高
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 获取宽高缩放比例
        float widthRatio = width / 300f;
        float heightRatio = height / 30f;
        // The smaller ratio keeps radius and text in proportion when the view is stretched one way
        // only; e.g. 600x60 gives ratios 2 and 2, so radius 44 and text size 40.
        float mandatoryRatio = Math.min(widthRatio,heightRatio);
        float density = getResources().getDisplayMetrics().density;

        float coordinate = 22*mandatoryRatio;
        paint.setAntiAlias(true);// 去锯齿
        // Integer division, so the stroke width is height/3 rounded down.
        paint.setStrokeWidth(height / 3);// 画笔宽处于控件的1\3
        paint.setStrokeJoin(Paint.Join.ROUND);// 画笔拼接
        paint.setStrokeCap(Paint.Cap.ROUND);// 画笔脱接

        // 设置实时百分比刻度值
        float finalProgress = progress / 100;

        // 设置进度背景
        paint.setShader(null);
        // The shader is cleared first because a shader left on the paint from the previous frame
        // would override this solid colour.
        paint.setColor(backgroundColor);
        // The track spans the full width and is 10dp tall, from 15dp to 5dp above the bottom; the
        // fill uses the same vertical bounds.
        canvas.drawRoundRect(new RectF(0, height-15*density, width, height-5*density), coordinate,coordinate, paint);

        // 设置渐变色
        Shader mShader = new LinearGradient(0, 0, width, height-5*density, gradientColors, null, Shader.TileMode.CLAMP);
        // The gradient spans the whole width, so a partial fill shows only its leading part, e.g.
        // at 50% only the first half of the colour range.
        paint.setShader(mShader);

        // 设置百分比进度
        canvas.drawRoundRect(new RectF(0, height-15*density
                , width * finalProgress, height-5*density), coordinate,coordinate, paint);

        // 画百分比文字
        paint.setShader(null);
        paint.setStrokeWidth(10*mandatoryRatio);
        paint.setTextSize(20*mandatoryRatio);
        paint.setColor(Color.WHITE);

        // The number sits 20dp left of the fill's right edge and 7dp above the bottom; e.g. width
        // 600, progress 75, density 2 gives x = 450 - 40 = 410.
        canvas.drawText((int) progress+"", width*finalProgress-20*density, height-7*density, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width measures as 0.
        int width = (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) ? widthSize : 0;
        // Both bounded modes ignore the spec size and use a fixed 22dp; only UNSPECIFIED takes
        // heightSize.
        if (heightSpecMode == View.MeasureSpec.AT_MOST || heightSpecMode == View.MeasureSpec.EXACTLY) {
            height = dp2px(context, 22);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 动画方式设置进度
     */
    public void setProgressValue(float progressValue) {
        // Values above 100 are capped; all other values go to the animator unchanged.
        if (progressValue > 100) {
            progressValue = 100;
        }
        animateProgress(progressValue);
    }
}
