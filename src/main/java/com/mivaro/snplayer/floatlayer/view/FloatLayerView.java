/*
 * A RelativeLayout that paints its own framed background beneath its children and holds a
 * FloatLayerTemplate and a FloatLayerInfo for the code that builds or reads the layer. Each draw
 * fills the whole bounds with borderColor as a rounded rectangle, then paints backgroundColor as a
 * second rounded rectangle inset by borderWidth, and only then draws the children, so the children
 * sit on top. The style setters only store values, which take effect on the next redraw.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;

/**
 * 支持背景色设置和边框色设置(实为外层背景)
 */
public class FloatLayerView extends RelativeLayout {

    //填充圆角矩形
    private String backgroundColor;// 背景
    private int backgroundRadius;  // 背景圆角

    //外层矩形
    private String borderColor;  // 边框色
    private int borderWidth;     // 边框宽度(内缩 inset)

    //数据模板
    private FloatLayerTemplate template;
    /**
     * Both beans are only stored and returned through the accessors; nothing in this class reads
     * them.
     */
    private FloatLayerInfo floatLayerInfo;

    //画笔
    private Paint paint;
    private RectF fillRect;//外层(边框)矩形
    private RectF borderRect;//背景(内层)矩形

    public FloatLayerInfo getFloatLayerInfo() {
        return floatLayerInfo;
    }

    public FloatLayerTemplate getTemplate() {
        return template;
    }

    public FloatLayerView(Context context) {
        super(context);
        initPaint();
    }

    public FloatLayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FloatLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        //初始化Paint
        paint = new Paint();
        paint.setAntiAlias(true);

        //初始化RectF
        fillRect = new RectF();
        borderRect = new RectF();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // dispatchDraw runs whenever the children are drawn, even for a ViewGroup with no
        // background of its own that skips onDraw, so the frame is painted in either case.
        int width = getWidth();
        int height = getHeight();

        // A null or empty color string skips its layer; a non-empty string must parse with
        // Color.parseColor.
        if (!TextUtils.isEmpty(borderColor)) {
            //填充一个圆角矩形
            fillRect.set(0, 0, width, height);
            paint.setColor(Color.parseColor(borderColor));
            canvas.drawRoundRect(fillRect, backgroundRadius, backgroundRadius, paint);
        }

        if (!TextUtils.isEmpty(backgroundColor)) {
            // Both layers share backgroundRadius. Example: 300 by 100 px with borderWidth 4 gives
            // an inner rectangle from (4,4) to (296,96), leaving a 4 px ring of borderColor.
            borderRect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
            paint.setColor(Color.parseColor(backgroundColor));
            canvas.drawRoundRect(borderRect, backgroundRadius, backgroundRadius, paint);
        }
        // Called last so the children are drawn over both filled layers.
        super.dispatchDraw(canvas);
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundRadius(int backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setFloatLayerInfo(FloatLayerInfo floatLayerInfo) {
        this.floatLayerInfo = floatLayerInfo;
    }

    public void setTemplate(FloatLayerTemplate template) {
        this.template = template;
    }
}
