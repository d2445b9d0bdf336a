/*
 * Draws a TextView on a custom background that depends on its selected state. When unselected, a
 * grey rounded rectangle is drawn. When selected, a light orange outline with an orange border is
 * drawn, and a small downward triangle at the bottom centre reaches into the bottomOffset strip
 * left below the shape. Corner bounds are rebuilt from the current size on each selected draw,
 * with only the top-left bounds fixed in init. super.onDraw runs last so the text appears above
 * the shape.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.order.R;

public class RoundWithArrowView extends AppCompatTextView {

    private int strokeWidth; // 边框宽度
    private Paint strokePaint; // 边框画笔
    private Paint fillPaint; // 填充画笔
    private Path path; // 绘制轮廓的Path
    private Paint backgroundPaint;
    private RectF backgroundRect;

    private RectF topLeftBounds, topRightBounds, bottomLeftBounds, bottomRightBounds;
    private int viewWidth, inset;
    private int baselineY;
    private int cornerRadius;
    /**
     * Replaced in init by the public_space_5px dimension; it sets both the bottom gap and the
     * triangle's half-width and height.
     */
    private int bottomOffset = 15;

    public RoundWithArrowView(Context context){
        super(context);
        init(context);
    }

    public RoundWithArrowView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public RoundWithArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_1px);
        // Half the stroke width, truncated by integer division, keeps the border inside the view
        // bounds.
        inset = strokeWidth / 2;


        bottomOffset = context.getResources().getDimensionPixelSize(R.dimen.public_space_5px);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#ff8a00"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#FFF1E1"));
        fillPaint.setStyle(Paint.Style.FILL);

        path = new Path();

        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.public_space_12px);

        // Depends only on inset and cornerRadius, so it is computed once here rather than on each
        // draw.
        topLeftBounds = new RectF(inset, inset, cornerRadius * 2 + inset, cornerRadius * 2 + inset);
        topRightBounds = new RectF();
        bottomLeftBounds = new RectF();
        bottomRightBounds = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        backgroundRect = new RectF();
    }

    //========================= 绘制部分 =========================//

    @Override
    protected void onDraw(Canvas canvas) {
        // The selected state comes from setSelected; the caller has to toggle it to show or hide
        // the arrow shape.
        if(!isSelected()){
            //未选中状态

            //绘制简单矩形
            backgroundRect.left = 0;
            backgroundRect.top = 0;
            backgroundRect.right = getWidth();
            // The grey shape ends bottomOffset above the bottom, where the arrow tip would reach
            // in the selected state.
            backgroundRect.bottom = getHeight() - bottomOffset;
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            super.onDraw(canvas);
        }else {
            //选中状态
            // 重置Path
            path.reset();

            viewWidth = getWidth();
            // For example, a height of 100 px, bottomOffset 5 and inset 1 give baselineY = 94,
            // leaving room for the tip at 99.
            baselineY = getHeight() - bottomOffset - inset; //底部基准线

            //设置其余三个角的圆弧范围
            topRightBounds.left = viewWidth - cornerRadius * 2 - inset;
            topRightBounds.top = inset;
            topRightBounds.right = viewWidth - inset;
            topRightBounds.bottom = cornerRadius * 2 + inset;

            bottomLeftBounds.left = inset;
            bottomLeftBounds.top = baselineY - cornerRadius * 2 - inset;
            bottomLeftBounds.right = cornerRadius * 2 + inset;
            bottomLeftBounds.bottom = baselineY - inset;

            bottomRightBounds.left = viewWidth - cornerRadius * 2 - inset;
            bottomRightBounds.top = baselineY - cornerRadius * 2 - inset;
            bottomRightBounds.right = viewWidth - inset;
            bottomRightBounds.bottom = baselineY - inset;

            //绘制轮廓（底部中间带箭头）
            path.arcTo(topLeftBounds, 180, 90);
            path.lineTo(viewWidth - cornerRadius * 2, inset);
            path.arcTo(topRightBounds, 270, 90);
            path.lineTo(viewWidth - inset, baselineY - cornerRadius);
            path.arcTo(bottomRightBounds, 0, 90);
            // For example, a width of 300 px and bottomOffset 5 give the points (155, baselineY),
            // (150, baselineY + 5) and (145, baselineY); the tip sits at height minus inset, just
            // inside the bottom edge.
            path.lineTo(viewWidth / 2f + bottomOffset, baselineY);
            path.lineTo(viewWidth / 2f, baselineY + bottomOffset);
            path.lineTo(viewWidth / 2f - bottomOffset, baselineY);
            path.lineTo(cornerRadius, baselineY - inset);
            path.arcTo(bottomLeftBounds, 90, 90);
            path.close();


            // 绘制填充色
            canvas.drawPath(path, fillPaint);
            // 绘制边框
            canvas.drawPath(path, strokePaint);
            super.onDraw(canvas);
        }
    }
}
