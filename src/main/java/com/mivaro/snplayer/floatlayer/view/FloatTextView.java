/*
 * A TextView that paints a framed background behind its own text: a rounded rectangle of
 * borderColor over the full bounds, then a rounded rectangle of backgroundColor inset by
 * borderWidth, both with backgroundRadius, and finally the normal text drawing on top. The two
 * marquee views build their scrolling copies from this class.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自定义 TextView 添加背景色、背景圆角、边框色、边框宽度
 */
public class FloatTextView extends TextView {

    //填充圆角矩形
    private String backgroundColor; // 背景
    private int backgroundRadius; // 背景圆角

    //外层矩形
    private String borderColor; // 边框色
    private int borderWidth; // 边框宽度(内缩 inset)

    private Paint paint;
    private RectF fillRect ;//外层(边框)矩形
    private RectF borderRect;//背景(内层)矩形

    public FloatTextView(Context context) {
        super(context);
        initPaint();
    }

    public FloatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FloatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    /**
     * Shared by all three constructors so the paint and the two reused rectangles exist before the
     * first draw.
     */
    private void initPaint() {
        //初始化Paint
        paint = new Paint();
        paint.setAntiAlias(true);

        //初始化RectF
        fillRect = new RectF();
        borderRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // 边框色
        if (!TextUtils.isEmpty(borderColor)) {
            // 填充一个圆角矩形
            fillRect.set(0, 0, width, height);
            paint.setColor(Color.parseColor(borderColor));  // 边框色 #7fADFF2F  透明度(Alpha), #FF5900  这种模式都可以
            canvas.drawRoundRect(fillRect, backgroundRadius, backgroundRadius, paint);
        }

        // 背景色
        if (!TextUtils.isEmpty(backgroundColor)) {
            // With borderWidth 0 the inner rectangle lies exactly over the outer one and no ring
            // shows; with width 200, height 60 and borderWidth 3 the inner rectangle spans (3,3)
            // to (197,57).
            borderRect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth); // 按边框宽度内缩
            paint.setColor(Color.parseColor(backgroundColor)); // 自定义颜色 #7fff0000  透明度(Alpha), #FF5900  这种模式都可以
            canvas.drawRoundRect(borderRect, backgroundRadius, backgroundRadius, paint);
        }
        // The text is drawn after both layers so it stays visible over them; a null or empty color
        // string skips its layer.
        super.onDraw(canvas);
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
}
