/*
 * Custom view that draws a single dashed horizontal stroke across its full width, 4 px thick and
 * centred at y=2. Callers can swap the dash pattern and the colour, and each setter triggers a
 * redraw so the change shows on the next frame.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.pscassistant.order.R;

public class HorizontalDashedLine extends View {

    /**
     * Alternating on/off lengths in pixels for DashPathEffect, which needs an even count of at
     * least two; {5,5,5,5} gives 5 px dashes separated by 5 px gaps.
     */
    private float[] dashIntervals = new float[]{5, 5, 5, 5};

    private int strokeColor = getResources().getColor(R.color.pub_color_FF7B2B);

    public HorizontalDashedLine(Context context) {
        this(context, null);
    }

    public HorizontalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The view is switched to a software layer on every draw; the share-ticket controller also
        // sets this once when it builds the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(strokeColor);
        Path path = new Path();
        // With a stroke width of 4, a line at y=2 covers y 0 to 4, which fits inside the 5 px
        // height the controller gives this view.
        path.moveTo(0, 2);//起始点x,y坐标
        path.lineTo(getWidth(), 2);//直线的终点x，y坐标
        // A phase of 1 shifts the start of the dash pattern by one pixel along the line.
        PathEffect effect = new DashPathEffect(dashIntervals, 1);
        paint.setPathEffect(effect);
        canvas.drawPath(path, paint);
    }

    /**
     * Stores the caller's array by reference rather than copying it, then invalidates so onDraw
     * builds a new effect from it.
     */
    public void setEffects(float[] dashIntervals) {
        this.dashIntervals = dashIntervals;
        invalidate();
    }

    public void setStocketColor(int color) {
        this.strokeColor = color;
        invalidate();
    }
}
