package com.mivaro.mobile.mpaas.safekeyboard.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 明文查看时把输入内容画到输入框位置：左对齐、垂直居中
 */
public class TextDrawer {

    public static void drawText(Canvas canvas, String text, Paint paint, int height, float textSize) {
        if (text == null || text.isEmpty()) {
            return;
        }
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, 0, baseline, paint);
    }
}
