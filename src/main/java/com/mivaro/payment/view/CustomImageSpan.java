/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize reserves a line box
 * as tall as the drawable, and draw places the drawable midway between the line's top and bottom.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    public CustomImageSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CustomImageSpan(@NonNull Context context, @NonNull Bitmap bitmap) {
        super(context, bitmap);
    }

    public CustomImageSpan(@NonNull Context context, @NonNull Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    //测量图片尺寸
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // With a 40 px drawable and a 20 px font, top is 15 and bottom is 25. Ascent -25
                // and descent 15 then give a 40 px line.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The width is the right edge of the bounds, which equals the drawable width when the
            // bounds start at 0.
            return rect.right;
        } catch (Exception e) {
            // 出错时返回默认宽度
            return 15;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();
            // For a line from 0 to 50 and a 30 px drawable, transY is 10, leaving 10 px above and
            // below. save and restore keep this translation from affecting later drawing.
            int transY = top + (bottom - top - b.getBounds().bottom) / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            // 出错时不绘制
        }
    }
}
