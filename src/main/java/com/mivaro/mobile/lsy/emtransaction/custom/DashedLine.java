/*
 * Draws an orange dashed line from the view's top-left corner, either horizontally or vertically,
 * depending on a styleable attribute read in the two-argument constructor. The paint and path are
 * created lazily in onDraw and rebuilt whenever the view's size changes.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.emtransaction.R;

public class DashedLine extends View {
    private Paint paint;
    private Path path;

    public DashedLine(Context context) {
        super(context);
    }

    /**
     * A value of 0 draws a horizontal line and any other value draws a vertical one. It stays 0
     * when the attribute is absent or when the one-argument constructor is used.
     */
    private int lineType = 0;

    public DashedLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.lsy_em_transaction_DashedlLine);
        if (a != null) {
            lineType = a.getInteger(R.styleable.lsy_em_transaction_DashedlLine_lsy_em_transaction_dashLineType, 0);
            a.recycle();
        }
    }

    private void initDashPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF8A00"));

        //创造虚线
        path = new Path();
        path.moveTo(0, 0);
        // The line has a fixed length of 1000 units along the x or y axis and does not depend on
        // the view's width or height.
        if (lineType == 0)
            path.lineTo(1000, 0);
        else
            path.lineTo(0, 1000);

        // The dash pattern is 3 on and 3 off, repeated, and starts 1 unit into the pattern.
        DashPathEffect effects = new DashPathEffect(new float[]{3, 3, 3, 3}, 1);
        //设置画笔的虚线效果
        paint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Covers a draw that happens before any onSizeChanged call has built the paint and path.
        if (path == null || paint == null) {
            initDashPaint();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initDashPaint();
    }

}
