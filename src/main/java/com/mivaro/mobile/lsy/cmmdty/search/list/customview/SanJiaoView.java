/*
 * Draws a thin stroked baseline across the view's full width with an upward triangular notch whose
 * apex sits at x = pos. Colour and the notch's width and height come from XML attributes read once
 * at construction, while pos is changed later through setPos and shows only on the next draw.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class SanJiaoView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private int triangleWidth = 50;
    private int triangleHeight = 50;
    private int pos = 500;

    public SanJiaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SanJiaoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Any attribute missing from XML keeps the field default, and dimensions are truncated from
     * float to whole pixels. The paint is configured only here, after the colour is resolved.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lsy_search_SanJiaoView, 0, 0);
        color = typedArray.getColor(R.styleable.lsy_search_SanJiaoView_lsy_search_sjv_color, color);
        triangleWidth = (int) typedArray.getDimension(R.styleable.lsy_search_SanJiaoView_lsy_search_sjv_resolutionWidth, triangleWidth);
        triangleHeight = (int) typedArray.getDimension(R.styleable.lsy_search_SanJiaoView_lsy_search_sjv_resolutionHeight, triangleHeight);
        typedArray.recycle();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With pos 500, width 50 and height 50 the path runs from (0,50) to (475,50), up to
        // (500,0), down to (525,50) and on to (measured width,50). An odd width loses a pixel to
        // the integer halving.
        Path path = new Path();
        path.moveTo(0, triangleHeight);
        path.lineTo(pos - triangleWidth / 2, triangleHeight);
        path.lineTo(pos, 0);
        path.lineTo(pos + triangleWidth / 2, triangleHeight);
        path.lineTo(getMeasuredWidth(), triangleHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width stays as the parent measured it, but height is forced to the notch height plus 3
        // px so the 2 px stroke along the baseline at y = triangleHeight is not clipped.
        setMeasuredDimension(getMeasuredWidth(), triangleHeight + 3);
    }

    /**
     * Does not redraw by itself, so ShortCutPopupWin.setSanjiaoPos follows it with invalidate().
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
