/*
 * Draws a single dashed stroke from the view's top-left corner, horizontal or vertical according
 * to the styled lineType attribute. The paint and path are built in initDashPath, rebuilt on every
 * size change, and built lazily in onDraw if a draw comes first.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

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

import com.mivaro.mobile.lsy.transaction.R;

public class DashedLine extends View {

    /**
     * 0 draws horizontally and any other value draws vertically. The one-argument constructor
     * reads no attributes, so there it always stays 0.
     */
    private int lineType = 0;//默认是 横线
    private Paint paint;
    private Path path;

    public DashedLine(Context context) {
        super(context);
    }

    public DashedLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.lsy_transaction_DashedlLine);
        if (ta != null) {
            lineType = ta.getInteger(R.styleable.lsy_transaction_DashedlLine_lsy_transaction_dashLineType, 0);
            ta.recycle();
        }


    }

    /**
     * The path is a fixed 1000 pixels long whatever the view size, and the canvas clips what lies
     * past the view's bounds. The dash pattern is 3 on and 3 off, starting at phase 1.
     */
    private void initDashPath() {
        //画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF8A00"));
        //路径
        path = new Path();
        path.moveTo(0, 0); //设定起始点
        if(lineType == 0){
            //横线
            path.lineTo(1000, 0);
        }else{
            //竖线
            path.lineTo(0, 1000);
        }

        DashPathEffect effects = new DashPathEffect(new float[]{3, 3, 3, 3}, 1); //定义虚线的格式
        paint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(path == null || paint == null){
            initDashPath();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initDashPath();
    }


}
