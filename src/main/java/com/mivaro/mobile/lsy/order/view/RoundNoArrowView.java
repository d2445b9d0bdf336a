/*
 * Draws a TextView on a custom background that depends on its selected state. When unselected, a
 * grey rounded rectangle is drawn. When selected, a light orange fill with an orange border is
 * drawn, following a path built from four quarter-circle corner arcs. Both shapes stop
 * bottomOffset pixels above the bottom edge. The corner bounds are recomputed from the current
 * width and height on every selected draw; only the top-left bounds are built once in init, since
 * they depend only on inset and cornerRadius. super.onDraw runs last so the text lands on top of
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

public class RoundNoArrowView  extends AppCompatTextView {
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
     * The value 15 is replaced in init by the public_space_5px dimension before any drawing.
     */
    private int bottomOffset = 15;

    public RoundNoArrowView(Context context){
        super(context);
        init(context);
    }

    public RoundNoArrowView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public RoundNoArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_1px);
        // Half the stroke width, truncated by integer division, keeps the border inside the view,
        // since a stroke is centred on its path. For example, a stroke width of 3 px gives an
        // inset of 1.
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

        // Fixed at init because it does not depend on the view size; it is the 2r by 2r square at
        // the top-left, shifted by inset.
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
        // The selected state comes from setSelected, so the caller has to toggle it to switch
        // between the two shapes.
        if(!isSelected()){
            //未选中状态

            //绘制简单矩形
            backgroundRect.left = 0;
            backgroundRect.top = 0;
            backgroundRect.right = getWidth();
            // The grey shape is bottomOffset shorter than the view, which keeps both states the
            // same height.
            backgroundRect.bottom = getHeight() - bottomOffset;
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            super.onDraw(canvas);
        }else {
            //选中状态
            // 重置Path
            path.reset();

            viewWidth = getWidth();
            // baselineY is the bottom edge of the outline. For example, a height of 100 px,
            // bottomOffset 5 and inset 1 give baselineY = 94.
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

            //绘制轮廓
            path.arcTo(topLeftBounds, 180, 90);
            path.lineTo(viewWidth - cornerRadius * 2, inset);
            path.arcTo(topRightBounds, 270, 90);
            path.lineTo(viewWidth - inset, baselineY - cornerRadius);
            path.arcTo(bottomRightBounds, 0, 90);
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
