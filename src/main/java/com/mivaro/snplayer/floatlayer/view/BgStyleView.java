/*
 * Draws a two-layer panel with no children: a rounded rectangle over the whole view in
 * strokeColor, then a square-cornered rectangle inset by borderInset on every side in bgColor.
 * onMeasure stores the measured size in viewWidth and viewHeight, and onDraw builds both
 * rectangles from them, so drawing depends on a measure pass having run first. The setters only
 * store values; nothing here calls invalidate, so a change shows on the next draw.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BgStyleView extends View {

    private int borderInset = 60;  // 背景矩形内缩距离
    private RectF borderRect ;

    private int cornerRadius = 30; // 圆角
    private String strokeColor = "#7FADFF2F"; //半透明绿色
    private String bgColor =  "#7fFF0000";

    private Paint paint = new Paint();
    private RectF fillRect ;

    private int viewWidth; // View 宽 px 值
    private int viewHeight; // view 高px 值

    /**
     * Called from both constructors so the anti-aliased paint and the two rectangles exist before
     * the first onDraw, which then only resets the rectangles' bounds.
     */
    private void initPaint() {
        //创建画笔
        paint.setAntiAlias(true);
        fillRect = new RectF();
        borderRect = new RectF();
    }

    public BgStyleView(Context context) {
        super(context);
        initPaint();
    }

    public BgStyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //创建画笔
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //填充一个圆角矩形
        if (!TextUtils.isEmpty(strokeColor)) {
            fillRect.set(0, 0, viewWidth, viewHeight);
            paint.setColor(Color.parseColor(strokeColor));  //自定义
            canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, paint);
        }

        //绘制内缩的矩形背景
        if (!TextUtils.isEmpty(bgColor)) {
            // Example: a 400 by 200 view with the default inset of 60 gives an inner rectangle
            // from (60,60) to (340,140), leaving a 60 px band of the outer color around it.
            borderRect.set(borderInset, borderInset, viewWidth - borderInset, viewHeight - borderInset);
            paint.setColor(Color.parseColor(bgColor)); //自定义
            canvas.drawRect(borderRect, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The spec size is taken in every mode, so the view reports exactly the size the parent
        // offers.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            viewHeight = heightSize;
        } else {
            viewHeight = heightSize;
        }

        this.setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBorder(int borderInset) {
        this.borderInset = borderInset;
    }

    public void setRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }
}
