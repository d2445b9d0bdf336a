/*
 * Draws one bar of a bar chart: a vertical gradient rectangle with rounded top corners whose
 * height is a fraction of the view's measured height. Callers set that fraction with setRatio,
 * which triggers a redraw. onMeasure caches the view size that onDraw scales by, and it also ties
 * the label text size to the bar width.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Desc: 柱状图item
 *
 */

public class BarGraphItem extends View {

    private GradientDrawable gradientDrawable;
    private int viewWidth, viewHeight;
    private Paint paint;
    /**
     * Fraction of the view height the bar fills; 0 means nothing is drawn.
     */
    private double ratio;

    public BarGraphItem(Context context) {
        super(context);
        initPaintAndGradient();
    }

    public BarGraphItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaintAndGradient();
    }

    public BarGraphItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintAndGradient();
    }

    private void initPaintAndGradient() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.black));
        paint.setAntiAlias(true);
        paint.setTextSize(getWidth());

        //设置渐变
        int[] colorC = new int[2];
        colorC[0] = getResources().getColor(R.color.pub_color_3377FF);
        colorC[1] = Color.parseColor("#86ADFC");
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorC);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Eight radii in top-left, top-right, bottom-right, bottom-left pairs, so only the two top
        // corners are rounded, by 15 px each.
        gradientDrawable.setCornerRadii(new float[]{15, 15, 15, 15, 0, 0, 0, 0});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ratio != 0) {
            // Rounds to the nearest pixel: height 200 and ratio 0.333 give 66.6 + 0.5 = 67.1,
            // which the cast turns into 67.
            int current = (int) (viewHeight * ratio + 0.5);//+0.5四舍五入  设置柱状图的高度
            // The bar starts at the top edge and reaches down current pixels; a ratio above 1
            // makes the bounds taller than the view.
            gradientDrawable.setBounds(0, 0, viewWidth, current);
            gradientDrawable.draw(canvas);
            canvas.drawText("10",0,current,paint);//数值
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();//设置 width 柱状图的宽度
        viewHeight = getMeasuredHeight();
        paint.setTextSize(viewWidth);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        invalidate();
    }
}
