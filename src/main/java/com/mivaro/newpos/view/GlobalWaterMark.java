/*
 * A view that paints a tiled, optionally rotated text watermark. The setters only store values and
 * do not ask for a redraw. draw reads them on each pass: it fills the background, rotates the
 * canvas by the set angle, then stamps rows of the first two labels across an area wide enough to
 * cover the rotated view. Labels are measured when they are set, so draw relies on textWidths
 * staying index-aligned with mLabels.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mivaro.dl.core.utils.DimenUtils;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印控件
 *
 */
public class GlobalWaterMark extends View {
    private Paint mPaint = new Paint();
    private Context mContext;

    /**
     * 旋转角度
     */
    private int mDegrees;
    /**
     * 字体大小
     */
    private int mFontSize;
    /**
     * 字体颜色
     */
    private int mFontColor;
    /**
     * 背景颜色
     */
    private int mBgColor;
    /**
     * 水印内容
     */
    private List<String> mLabels;
    /**
     * 水印文字宽度
     */
    List<Float> textWidths;
    /**
     * 横向分割
     */
    private float mDivideHorizontal;
    /**
     * 纵向分割
     */
    private float mDivideVertical;

    public GlobalWaterMark(Context context) {
        super(context);
        init(context);
    }

    public GlobalWaterMark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlobalWaterMark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 按旋转角度计算需要绘制的最大高度
     */
    private int getMaxHeight(int w, int h) {
        // r is the diagonal of the view; for example, a 300×400 view gives r = 500.
        double r = Math.sqrt(w * w + h * h);
        // Picks the vertical extent to cover after rotation; for example, 30 degrees on a 300×400
        // view gives (int)(400 + 300 × 0.5) = 550.
        if (mDegrees == 90 || mDegrees == 270) {
            return w;
        } else if (mDegrees == 0 || mDegrees == 180 || mDegrees == 360) {
            return h;
        } else if (mDegrees < 90) {
            return (int) (h + w * Math.sin(Math.toRadians(mDegrees)));
        } else if (mDegrees < 180) {
            return (int) (w + h * Math.sin(Math.toRadians(mDegrees - 90)));
        } else if (mDegrees < 270) {
            return (int) (h + r * Math.sin(Math.toRadians(mDegrees - 180)));
        } else if (mDegrees < 360) {
            return (int) (w + r * Math.sin(Math.toRadians(mDegrees - 270)));
        }
        return h;
    }

    /**
     * 计算逻辑：文字的宽度加上文字的间隔，为下一个字的起始位置x
     */
    private float getNextX() {
        // The horizontal step from one label pair to the next is two gaps plus both label widths,
        // passed through dip2px; with a gap of 108 and widths 50 and 60, that is dip2px(326).
        return DimenUtils.dip2px(mContext, mDivideHorizontal * 2 + textWidths.get(0) + textWidths.get(1));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The background is filled before any text is drawn; the default is fully transparent.
        canvas.drawColor(mBgColor);
        mPaint.setColor(mFontColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DimenUtils.sp2px(mContext,mFontSize));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        //控制水印旋转
        canvas.save();
        // Rotation is about the canvas origin, and the matching restore below keeps it from
        // affecting later drawing.
        canvas.rotate(mDegrees);

        int maxHeight = getMaxHeight(w, h);
        // Rows start one text height down and step by the vertical gap plus the text height until
        // maxHeight; rowIndex alternates each row's starting x.
        int rowIndex = 0;
        //纵向
        for (int y = (int) textHeight; y < maxHeight; y += DimenUtils.dip2px(mContext, mDivideVertical) + textHeight, rowIndex++) {
            //横向
            float x = (-2 * w + rowIndex % 2 * DimenUtils.dip2px(mContext, mDivideHorizontal) / 3);
            // Each row runs from about -2w to 2w, with odd rows shifted right by a third of the
            // horizontal gap, so the text still covers the view after rotation moves the canvas.
            while (x < 2 * w) {

                canvas.drawText(mLabels.get(0), x, y, mPaint);
                // The second label starts after the first label's width plus one horizontal gap.
                canvas.drawText(mLabels.get(1), x + DimenUtils.dip2px(mContext, mDivideHorizontal +textWidths.get(0)), y, mPaint);
                x += getNextX();
            }
        }
        canvas.restore();
    }

    /**
     * 默认值的初始化
     */
    void init(Context context) {
        mContext = context;
        mDegrees = 0;
        mFontSize = 14;
        mFontColor = Color.parseColor("#66cccccc");
        mBgColor = Color.parseColor("#00000000");
        mLabels = new ArrayList<>();
        textWidths = new ArrayList<>();
        // The default label list holds a single entry, the app name.
        mLabels.add(mContext.getString(R.string.app_name));
        for (String a : mLabels) {
            float textW = mPaint.measureText(a);
            textWidths.add(textW);
        }
        mDivideHorizontal = 108;
        mDivideVertical = 55;
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    /**
     * 设置旋转角度
     */
    public void setDegrees(int degrees) {
        this.mDegrees = degrees;
    }

    /**
     * 设置横向文字间的距离
     */
    public void setDivideHorizontal(float divideHorizontal) {
        this.mDivideHorizontal = divideHorizontal;
    }

    /**
     * 设置纵向间距
     */
    public void setDivideVertical(float divideVertical) {
        this.mDivideVertical = divideVertical;
    }

    /**
     * 设置文本的颜色
     */
    public void setFontColor(int fontColor) {
        this.mFontColor = fontColor;
    }

    /**
     * 设置文本的字体的大小
     */
    public void setFontSize(int fontSize) {
        this.mFontSize = fontSize;
    }

    /**
     * 设置水印内容
     */
    public void setLabels(List<String> labels) {
        // Stores the given list reference and measures every label again, so that textWidths stays
        // index-aligned with mLabels.
        mLabels = labels;
        textWidths.clear();
        for (String a : mLabels) {
            float textW = mPaint.measureText(a);
            textWidths.add(textW);
        }
    }
}
