/*
 * Draws a square ring chart centered in the view: a pale full background circle, a gradient arc
 * whose sweep stands for a percentage, and centered text. Colors come from XML attributes in
 * initAttributes or from setThemeRed. setValue parses a percentage string and animates sweepAngle
 * toward it, and each animation frame calls invalidate so onDraw redraws from the current fields.
 * Until setValue is first called, showEmpty stays true and onDraw shows a placeholder text instead
 * of a value. Every drawing pass shares one Paint, which onDraw resets between the stroke passes
 * and the text passes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ValueAnimator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.GSHomeUtil;

/**
 * 圆形进度条
 */
public class CircleProgressAlphaView extends View {
    /**
     * viewWidth and viewHeight are refreshed from getWidth and getHeight at the start of every
     * onDraw, so the ring follows size changes without an onSizeChanged hook.
     */
    private int viewWidth;
    private int viewHeight;
    private Paint paint;// 画笔
    /**
     * Current arc angle in degrees. Only the setValue animator writes it, and it is the start
     * value of the next animation, so a second setValue continues from wherever the arc currently
     * is.
     */
    private float sweepAngle = 0;
    /**
     * Shown as text. setValue assigns it at once, so the text jumps to the new value while the arc
     * is still animating.
     */
    private float percentValue = 0;// 进度百分比
    /**
     * Background ring color. initAttributes leaves it unchanged, so only setThemeRed switches it
     * to the red variant.
     */
    private String backgroundColorHex = "#d2e3fc";
    private int progressColor;// 字体颜色
    /**
     * True until the first setValue call. Nothing sets it back, even when the parsed value is 0.
     */
    private boolean showEmpty = true;
    /**
     * onDraw reads this without a null check. It defaults to the blue theme and is reassigned in
     * initAttributes (when attrs are present) or in setThemeRed.
     */
    private int[] gradientColors = BLUE_COLORS;

    /**
     * In both BLUE_COLORS and RED_COLORS the first and last entries are equal, so the sweep
     * gradient shows no seam where its 360 degrees wrap around.
     */
    private static final int[] BLUE_COLORS = new int[]{Color.parseColor("#81B2FF"), Color.parseColor("#5D81FF"),
            Color.parseColor("#5338FF"), Color.parseColor("#A54EF7"), Color.parseColor("#81B2FF")};
    private static final int[] RED_COLORS = new int[]{Color.parseColor("#F16D10"), Color.parseColor("#F1106D"),
            Color.parseColor("#F81F10"), Color.parseColor("#F10B8C"), Color.parseColor("#F16D10")};

    /**
     * Reads the theme index and text color from the styled attributes; with null attrs the field
     * defaults stay. Theme 1 picks red, while 0 and any other value pick blue. The default text
     * color equals the blue text color set by setThemeRed(false).
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressAlphaView);
            int theme = typedArray.getInteger(0, 0);
            progressColor = typedArray.getColor(1, 0xFF2073F7);
            // Both values are already copied into locals, so the TypedArray can be recycled before
            // the theme is applied.
            typedArray.recycle();
            if (theme == 0) {
                // 蓝色主题
                gradientColors = BLUE_COLORS;
            } else if (theme == 1) {
                // 红色主题
                gradientColors = RED_COLORS;
            } else {
                // 默认蓝色主题
                gradientColors = BLUE_COLORS;
            }
        }
    }


    public CircleProgressAlphaView(Context context) {
        super(context);
        // This constructor skips initAttributes, so progressColor stays 0 (fully transparent)
        // until setThemeRed assigns a color.
        paint = new Paint();
    }


    public CircleProgressAlphaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        initAttributes(context, attrs);
    }

    public CircleProgressAlphaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        initAttributes(context, attrs);
    }

    /**
     * reset drops the shader, style, stroke, color and text settings of the previous pass; without
     * it, for example, the SweepGradient set for the arc would also tint the text.
     */
    private void resetPaint() {
        //重置画笔
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * EXACTLY returns the given size and AT_MOST returns the smaller of 400 and the limit;
     * UNSPECIFIED returns 400. For example, AT_MOST 300 gives 300 and AT_MOST 600 gives 400.
     */
    private int measureSize(int measureSpec) {
        int result = 400;

        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //EXACTLY specSize就是精确的值
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            //AT_MOST specSize 是最大的范围，result要小于specSize
            result = Math.min(result, specSize);
        }

        return result;
    }

    private void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateSize();
        resetPaint();
        // The same stroke width is used for the background circle and the progress arc, so the two
        // rings overlap exactly.
        float stokeWidth = getResources().getDimensionPixelSize(R.dimen.public_space_14px);
        // With a margin of 0 the background arc covers the full 360 degrees.
        float virtualMargin = 0f;

        paint.setStrokeWidth(stokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(backgroundColorHex));//背景圈
        paint.setAntiAlias(true);

        // The oval is the largest square centered in the view, inset by half the stroke so the
        // stroke stays inside the bounds. For example, 500x300 with a 14 px stroke gives left
        // 7+100=107, top 7, right 500-100-7=393 and bottom 300-7=293, a 286 px square.
        RectF f = new RectF((stokeWidth / 2) + (viewWidth > viewHeight ? Math.abs(viewWidth - viewHeight) / 2 : 0)
                , (stokeWidth / 2) + (viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2 : 0)
                , viewWidth - (viewWidth > viewHeight ? Math.abs(viewWidth - viewHeight) / 2 : 0) - (stokeWidth / 2)
                , viewHeight - (viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2 : 0) - (stokeWidth / 2));
        canvas.drawArc(f, 0 + virtualMargin, 360 - virtualMargin, false, paint);

        resetPaint();

        // drawArc measures 0 degrees at three o'clock. Rotating the canvas by -90 around the
        // center makes the arc, and the gradient drawn on this canvas, start at twelve o'clock and
        // grow clockwise.
        canvas.rotate(-90, viewWidth / 2, viewHeight / 2);
        paint.setStrokeWidth(stokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // SweepGradient needs at least two colors, so a one-entry array falls back to a plain
        // color. Both built-in arrays have five entries and take the gradient branch.
        if (gradientColors.length > 1) {
            // 采用SweepGradient创建渐变色，设置颜色及分布位置
            // 注意：SweepGradient要绘制的圆心位置要与drawArc方法中的圆心方向一致
            SweepGradient sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors, null);
            paint.setShader(sweepGradient);
        } else {
            paint.setColor(gradientColors[0]);
        }

        // Nothing is drawn for a zero sweep, which is the state before the first setValue and
        // after a value of 0.
        if (sweepAngle > 0) {
            canvas.drawArc(f, 0, sweepAngle, false, paint);
        }

        // 绘制字体
        int textSize1 = getResources().getDimensionPixelSize(R.dimen.public_text_size_30px);

        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // Rotating back by 90 degrees restores the upright canvas, so the text is drawn
        // horizontally.
        canvas.rotate(90, viewWidth / 2, viewHeight / 2);

        if (showEmpty) {
            resetPaint();
            paint.setColor(progressColor);

            // 绘制字体
            paint.setTextSize(textSize1);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so subtracting half of ascent plus descent centers the glyphs
            // vertically on the view's midline.
            float baseLine0 = viewHeight / 2 - ((paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2);

            canvas.drawText("暂无数据", viewWidth / 2, baseLine0, paint);
        } else {
            resetPaint();
            paint.setColor(progressColor);

            // 绘制字体
            paint.setTextSize(textSize1);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            // textOffset is negative, because ascent lies above the baseline and outweighs
            // descent.
            float textOffset = paint.getFontMetrics().descent + paint.getFontMetrics().ascent;
            float baseLine = viewHeight / 2 - textOffset;
            float halfTextOffset = textOffset / 2;

            // Assuming ascent plus descent is -20, this baseline is h/2+20+10-5, which is h/2+25.
            canvas.drawText("" + GSHomeUtil.getOneDecimal(percentValue) + "%", viewWidth / 2,
                    baseLine - halfTextOffset - 5f, paint);

            int textSize2 = getResources().getDimensionPixelSize(R.dimen.public_text_size_18px);
            resetPaint();
            paint.setColor(progressColor);

            // 绘制字体
            paint.setTextSize(textSize2);
            paint.setTextAlign(Paint.Align.CENTER);
            // This adds the large text's halfTextOffset to the label's own centered baseline. With
            // -12 for the small font and -20 for the large one, the result is h/2+6-10, which is
            // h/2-4, so the label line sits above the percent line.
            float baseLine2 = viewHeight / 2 - ((paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2) + halfTextOffset;

            canvas.drawText("实际完成", viewWidth / 2, baseLine2, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis is measured on its own, so the view may be non-square; onDraw then centers a
        // square ring in it.
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置主题颜色
     *
     * @param isRed 是否红色主题
     */
    public void setThemeRed(boolean isRed) {
        // Switches the gradient, text color and background color together, then redraws. Unlike
        // the XML theme, this also changes backgroundColorHex.
        if (isRed) {
            // 红色主题
            gradientColors = RED_COLORS;
            progressColor = 0xFFFC5B44;
            backgroundColorHex = "#FEE7E4";
        } else {
            // 蓝色
            gradientColors = BLUE_COLORS;
            progressColor = 0xFF2073F7;
            backgroundColorHex = "#d2e3fc";
        }
        invalidate();
    }

    /**
     * 设置进度值
     *
     * @param progressValue 百分比数值
     */
    public void setValue(String progressValue) {
        // showEmpty is cleared before parsing, so even an unparsable string leaves the empty state
        // and shows 0%.
        showEmpty = false;
        float progress;
        try {
            // Float.parseFloat throws for null and for non-numeric text. The catch below turns
            // both cases into 0.
            progress = Float.parseFloat(progressValue);
        } catch (Exception e) {
            progress = 0;
            e.printStackTrace();
        }
        this.percentValue = progress;
        // The target angle is the percentage scaled to 360 degrees: "75" gives 270 and "12.5"
        // gives 45. The start is the current sweepAngle, so a lower value animates the arc
        // backwards.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sweepAngle, 360 * progress / 100);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Cubic ease-out, 1-(1-t)^3: the arc starts fast and slows down. At t=0.5 it has
                // already covered 0.875 of the distance.
                return 1 - ((1 - input) * (1 - input) * (1 - input));
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the angle, and invalidate schedules onDraw, which reads
                // sweepAngle.
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }
}
