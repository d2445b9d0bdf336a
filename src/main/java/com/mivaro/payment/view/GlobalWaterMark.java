/*
 * Paints repeated, rotated watermark text across the view. Setters and init keep style, spacing
 * and labels in fields, and textWidths caches each label's measured width so draw can place the
 * second label after the first. draw rotates the canvas by mDegrees, asks getMaxHeight how far
 * rows must reach, then fills each row with pairs made of the first two labels, spaced by
 * getNextX. No setter invalidates the view, so changes appear on the next draw.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.mivaro.dl.core.utils.DimenUtils;
import com.mivaro.payment.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalWaterMark extends View {

    private Context mContext;
    private Paint mPaint = new Paint();

    private int mDegrees;
    private int mFontSize;
    private int mFontColor;
    private int mBgColor;
    private List<String> mLabels;
    private float mDivideHorizontal;
    private float mDivideVertical;

    /**
     * Pixel widths of mLabels, kept at the same indexes; draw and getNextX read entries 0 and 1.
     */
    List<Float> textWidths;

    public GlobalWaterMark(Context context) {
        super(context);
        init(context);
    }

    public GlobalWaterMark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlobalWaterMark(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 旋转后需要绘制的最大高度
     */
    private int getMaxHeight(int width, int height) {

        // Estimates how far rows must extend along the rotated y axis to cover the view: right
        // angles use width or height, other quadrants add a sine term. For 30 degrees on a 1000 x
        // 2000 view: 2000 + 1000 * sin 30° = 2500. Angles above 360 fall through to height.
        double diagonal = Math.sqrt(width * width + height * height);
        int maxHeight;

        if (mDegrees == 90 || mDegrees == 270) {
            maxHeight = width;
        } else if (mDegrees == 0 || mDegrees == 180 || mDegrees == 360) {
            maxHeight = height;
        } else if (mDegrees < 90) {
            maxHeight = (int)(height + width * Math.sin(Math.toRadians(mDegrees)));
        } else if (mDegrees < 180) {
            maxHeight = (int)(width + height * Math.sin(Math.toRadians((mDegrees - 90))));
        } else if (mDegrees < 270) {
            maxHeight = (int)(height + diagonal * Math.sin(Math.toRadians((mDegrees - 180))));
        } else if (mDegrees < 360) {
            maxHeight = (int)(width + diagonal * Math.sin(Math.toRadians((mDegrees - 270))));
        } else {
            maxHeight = height;
        }
        return maxHeight;
    }

    /**
     * Horizontal step between label pairs is both label widths plus two gaps, passed through
     * dip2px; with a gap of 108 and widths 40 and 60 the argument is 316.
     */
    private float getNextX() {
        return DimenUtils.dip2px(mContext, mDivideHorizontal * 2 + textWidths.get(0)
                + textWidths.get(1));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(mBgColor);

        mPaint.setColor(mFontColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DimenUtils.sp2px(mContext, mFontSize));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;

        // Rotation pivots at the view's origin; save/restore stops it from affecting later drawing
        // on this canvas.
        canvas.save();
        canvas.rotate(mDegrees);
        int maxHeight = getMaxHeight(width, height);
        int index = 0;
        // Rows start one text height down so the first baseline shows its glyphs, then advance by
        // the vertical gap plus the text height.
        for (int positionY = (int) textHeight; positionY < maxHeight; positionY = (int) (positionY
                + (DimenUtils.dip2px(mContext, mDivideVertical) + textHeight))) {
            // Columns span -2*width to 2*width so text still covers the view after rotation; odd
            // rows start a third of the horizontal gap further right, staggering the rows.
            for (float positionX = -width * 2 + (index % 2) * DimenUtils.dip2px(mContext,
                    mDivideHorizontal) / 3; positionX < width * 2; positionX += getNextX()) {
                canvas.drawText(mLabels.get(0), positionX, positionY, mPaint);
                canvas.drawText(mLabels.get(1),
                        positionX + DimenUtils.dip2px(mContext,
                                mDivideHorizontal + textWidths.get(0)), positionY,
                        mPaint);
            }
            index++;
        }

        canvas.restore();
    }

    void init(Context context) {
        this.mContext = context;
        mDegrees = 0;

        // 设置默认
        mFontSize = 14;
        mFontColor = Color.parseColor("#66cccccc");
        mBgColor = Color.parseColor("#00000000");
        mLabels = new ArrayList<>();
        textWidths = new ArrayList<>();

        mLabels.add(mContext.getString(R.string.app_name));
        for (String label : mLabels) {
            // Measured with mPaint's default text size, since draw has not yet applied the
            // configured size.
            textWidths.add(mPaint.measureText(label));
        }

        mDivideHorizontal = 108;
        mDivideVertical = 55;
    }

    /**
     * 背景色
     *
     * @param color 背景色
     */
    public void setBgColor(@ColorInt int color) {
        mBgColor = color;
    }

    /**
     * 旋转角度
     *
     * @param degrees 度数
     */
    public void setDegrees(int degrees) {
        this.mDegrees = degrees;
    }

    /**
     * 水平间距
     *
     * @param divideHorizontal 水平间距
     */
    public void setDivideHorizontal(float divideHorizontal) {
        this.mDivideHorizontal = divideHorizontal;
    }

    /**
     * 垂直间隔
     *
     * @param divideVertical 垂直间隔
     */
    public void setDivideVertical(float divideVertical) {
        this.mDivideVertical = divideVertical;
    }

    /**
     * 水印颜色
     *
     * @param fontColor 颜色
     */
    public void setFontColor(@ColorInt int fontColor) {
        this.mFontColor = fontColor;
    }

    /**
     * 水印字体大小
     *
     * @param fontSize 字体大小
     */
    public void setFontSize(int fontSize) {
        this.mFontSize = fontSize;
    }

    /**
     * 水印文字列表
     *
     * @param labels 文字列表
     */
    public void setLabels(List<String> labels) {
        // Keeps the caller's list and remeasures every label; widths use mPaint's current text
        // size, which is the configured one only after a draw.
        this.mLabels = labels;
        textWidths.clear();
        for (String label : mLabels) {
            textWidths.add(mPaint.measureText(label));
        }
    }
}
