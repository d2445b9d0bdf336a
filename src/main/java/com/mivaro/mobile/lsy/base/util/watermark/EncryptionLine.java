/*
 * Drawable that paints a string of code characters as a barcode-like row of bars. Each character
 * picks a bar width, each bar is followed by a fixed gap filled with the space color, and the
 * whole string repeats from left to right until the bounds are covered. GeneralWaterMarkHandler
 * builds it from LineEncryption output.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.R;

public class EncryptionLine extends Drawable {
    private final int line20Px;
    private final int line4Px;
    private final int line8Px;
    private final int lineGap;
    private String encryptionCode;
    private Paint paint;
    private Paint spacePaint;

    EncryptionLine(Context context, String encryptionCode, @ColorInt int lineColor, @ColorInt int spaceColor) {
        this.encryptionCode = encryptionCode;
        Resources resources = context.getResources();
        // Widths come from the dimensions as coded: "2" uses public_space_20px, "0" uses
        // public_space_6px, "1" uses public_space_12px, and the gap uses public_space_6px.
        line20Px = (int) resources.getDimension(R.dimen.public_space_20px);
        line4Px = (int) resources.getDimension(R.dimen.public_space_6px);
        line8Px = (int) resources.getDimension(R.dimen.public_space_12px);
        lineGap = (int) resources.getDimension(R.dimen.public_space_6px);

        paint = new Paint();
        paint.setColor(lineColor);
        spacePaint = new Paint();
        // A space color of -1 selects Color.WHITE for the gaps.
        spacePaint.setColor(spaceColor == -1 ? Color.WHITE : spaceColor);
    }

    private int getLineWidth(String code) {
        if ("2".equals(code)) {
            return line20Px;
        }
        if ("0".equals(code)) {
            return line4Px;
        }
        if ("1".equals(code)) {
            return line8Px;
        }
        // Any other character draws a bar as wide as the gap.
        return lineGap;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Without this return, an empty code would leave k unchanged and the outer loop would
        // never end.
        if (TextUtils.isEmpty(encryptionCode)) {
            return;
        }
        int keyL = encryptionCode.length();
        int k = getBounds().left;
        while (k < getBounds().right) {
            // The inner pass always finishes the whole string, so the last repeat may run past the
            // right edge; with widths of 20 and 6 and a gap of 6, code "20" moves k by 26 and then
            // 12, 38 per pass.
            for (int i = 0, index = 0; i < keyL; i = index) {
                index = i + 1;
                int lineWidth = getLineWidth(encryptionCode.substring(i, index));
                canvas.drawRect(k, getBounds().top, k + lineWidth, getBounds().bottom, paint);
                canvas.drawRect(k + lineWidth, getBounds().top, k + lineWidth + lineGap, getBounds().bottom, spacePaint);
                k += lineWidth + lineGap;
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
