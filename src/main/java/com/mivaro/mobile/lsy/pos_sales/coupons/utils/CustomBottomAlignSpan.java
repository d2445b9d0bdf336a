/*
 * Draws the span's own string, not the characters it covers, centred in a box as wide as that
 * string plus a right margin. The constructor stores the application context, a 2dp margin and a
 * colour resource. getSize measures the string at textSize converted from sp to px and records
 * textWidth, which draw then uses to place the text. draw builds a new paint with the same
 * settings on every call.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * MethodName: CustomBottomAlignSpan
 * Description : 自定义底部对齐
 */
public class CustomBottomAlignSpan extends ReplacementSpan {
    private float textWidth;
    private String text;
    private Context context;
    private int textColorRes;
    private float textSize;
    //二级文字与边界的距离
    private float marginRight;
    private Paint textPaint;

    public CustomBottomAlignSpan(Context context, String text, float textSize) {
        // With empty text nothing is initialised, so getSize returns 0 and the span takes no
        // width.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        this.textSize = textSize;
        init(context, text);
        initPaint();
    }

    private void init(Context context, String text) {
        this.context = context.getApplicationContext();
        this.text = text;
        this.marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics());
        this.textColorRes = R.color.pub_color_FFFFFF;
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Rounds to the nearest pixel: 12sp at a scaledDensity of 2.625 gives 31.5 + 0.5, which
     * truncates to 32.
     */
    private int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = fm.descent - fm.ascent;

        // Sized with spToPx, like the paint in getSize, so the drawn text matches the measured
        // width.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(context.getResources().getColor(textColorRes));
        textPaint.setTextSize(spToPx(context, textSize));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float baseline2 = fontMetrics.bottom - fontMetrics.top;
        // The vertical position comes from this paint's full height minus the host descent,
        // measured from the line top; y and bottom are not used. With CENTER alignment, the text
        // is centred in the measured text width starting at x.
        canvas.drawText(this.text, x + textWidth / 2, top + baseline2 - + fm.descent, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Resets textPaint to the scaled size, replacing the unscaled size set in initPaint.
        if (textPaint != null) {
            textPaint.setTextSize(spToPx(context, textSize));
            textWidth = textPaint.measureText(this.text);
        }
        // fm is left untouched, so the span does not change the line's height metrics.
        return (int) (textWidth + marginRight);
    }

    /**
     * Replaces the default 2dp margin; the new value takes effect the next time getSize runs.
     */
    public void setRightMarginDpValue(int marginRight) {
        this.marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, this.context.getResources().getDisplayMetrics());
    }
}
