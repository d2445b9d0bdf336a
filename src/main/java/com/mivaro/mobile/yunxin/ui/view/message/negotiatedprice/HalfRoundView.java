/*
 * Draws a white strip with a half-circle notch cut into each short end and a grey dashed line
 * between the notches. The constructor prepares one shared Paint, a SRC_OUT transfer mode and a
 * 2dp-on, 2dp-off dash. onDraw uses them in order: fill, cut, then dash.
 */
package com.mivaro.mobile.yunxin.ui.view.message.negotiatedprice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

public class HalfRoundView extends View {
    private Paint mPaint = new Paint();
    private Xfermode mXfermode;
    private PathEffect mPathEffect;

    public HalfRoundView(Context context) {
        this(context, null);
    }

    public HalfRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(DimenUtils.dip2px(getContext(), 1.5f));
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        //第一个参数：是虚线的“小块”的宽度，第二个参数是虚线的“小块”的间隔，第三个参数：相位
        mPathEffect = new DashPathEffect(new float[]{DimenUtils.dip2px(getContext(), 2f), DimenUtils.dip2px(getContext(), 2f)}, 0);
        // A software layer gives the view its own bitmap, so the SRC_OUT circles clear the white
        // fill to transparent there.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        mPaint.setColor(Color.WHITE);
        //矩形区域，填充白色，注意view的大小
        canvas.drawRect(0, 0, viewWidth, viewHeight, mPaint);
        // From here the circles erase rather than paint. The radius is half the height, using
        // integer division. For a view 40 px tall and 300 px wide, the notches have radius 20,
        // centred at x 0 and x 300, y 20.
        mPaint.setXfermode(mXfermode);
        //绘制左侧的半圆缺口，半径是view的高度的一半
        canvas.drawCircle(0, viewHeight / 2, viewHeight / 2, mPaint);
        //绘制右侧的半圆缺口，圆中心的横坐标是view的宽度值
        canvas.drawCircle(viewWidth, viewHeight / 2, viewHeight / 2, mPaint);
        //将画笔的Xfermode清除掉
        mPaint.setXfermode(null);
        canvas.save();
        mPaint.setColor(Color.parseColor("#f2f2f2"));
        mPaint.setPathEffect(mPathEffect);
        // The dash runs at mid-height between the notch edges. In the 40 by 300 example it spans x
        // 20 to x 280 at y 20.
        canvas.drawLine(viewHeight / 2, viewHeight / 2, viewWidth - viewHeight / 2, viewHeight / 2, mPaint);
    }
}
