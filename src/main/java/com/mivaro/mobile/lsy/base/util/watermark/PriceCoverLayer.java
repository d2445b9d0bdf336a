package com.mivaro.mobile.lsy.base.util.watermark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriceCoverLayer extends Drawable {
    private String waterMark;
    private Paint paint;

    PriceCoverLayer(String waterMark, int textSize) {
        this.waterMark = waterMark;
        paint = new Paint();
        // Default color is blue at alpha 0x33, about 20%.
        paint.setARGB(0x33, 0x00, 0x00, 0xff);
        // Text is 11/12 of the source size, so 24 becomes 22.
        paint.setTextSize(textSize * 11.0f / 12);
    }

    PriceCoverLayer(String waterMark, int textSize, @ColorInt int color) {
        this.waterMark = waterMark;
        paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(textSize * 11.0f / 12);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (waterMark == null) {
            return;
        }

        int drawWidth = getBounds().right - getBounds().left;
        int drawHeight = getBounds().bottom - getBounds().top;

        int width = (int) paint.measureText(waterMark);
        // When the text is too wide, only the last characters are kept, counted by average width.
        // For example, 10 characters measuring 200 give 20 each, so bounds of 130 keep the last 6.
        // Only a local copy is shortened, so later draws start from the full text.
        String text = waterMark;
        if (drawWidth < width) {
            int count = waterMark.length();
            int cutIndex = drawWidth / (width / count);
            text = waterMark.substring(count - cutIndex, count);
            width = (int) paint.measureText(text);
        }
        int centerX = (drawWidth - width) / 2;
        // Baseline at five sixths of the height.
        int centerY = (int) (drawHeight * 5f / 6);
        canvas.drawText(text, centerX, centerY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
