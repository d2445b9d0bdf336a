/*
 * Tiles a text string across its bounds on a canvas rotated 30 degrees counterclockwise,
 * optionally interleaving a second copy in a separate dark paint, for use as a view background.
 * Builder collects text, size, colors and spacing multiples. The private constructor swaps zero
 * colors and non-positive multiples for defaults and fixes both paints, and nothing changes after
 * build. draw steps rows down from the top of the bounds and, within each row, steps text from
 * minus the width up to the width.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WatermarkDrawable extends Drawable {

    private final Paint paint;
    private final Paint darkPaint;
    private String drawTxt = "";
    private int textSize;
    private float gapXMultiple   ;
    private float gapYMultiple   ;
    private float darkGapXMultiple   ;

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getBounds().right - getBounds().left;
        int height = getBounds().bottom - getBounds().top;
        canvas.save();
        canvas.rotate(-30);
        // Measure the width of the watermark text
        float textDescribeLength = paint.measureText(drawTxt);
        // Rows start at the top edge of the bounds and are measured in the rotated frame.
        int baseY = getBounds().top;

        // Horizontal gaps scale with the text's measured width. Example: a 100px-wide text with
        // the default multiples 1.5 and 1.25 gets gaps of 150 and 125, so one normal-plus-dark
        // pair spans 100+150+100+125 = 475px.
        int rowSpace = (int) (textDescribeLength * gapXMultiple);
        int darkRowSpace = (int) (textDescribeLength * darkGapXMultiple);

        // textSize must be positive. With colSpace 0 or an empty text width nothing is drawn.
        int colSpace = (int) (textSize * gapYMultiple);
        if (textDescribeLength <= 0 || colSpace <= 0) {
            canvas.restore();
            return;
        }
        // Extends the row range by the width times tan 30°, about 0.577 of the width, to cover the
        // area exposed by the rotation. Example: 1000x1000 bounds draw rows down to y=1577.
        int sumHeight = (int) (height + width * Math.tan(Math.toRadians(30)));

        /*
         * Loop through the X and Y axes
         */
        for (int x = 0; baseY <= sumHeight; x++) {
            // Odd rows start one text width further right, which staggers the columns; x only
            // counts rows.
            float baseXPosition = -width + x % 2 * textDescribeLength;

            while (baseXPosition < width) {
                float positionX = baseXPosition;
                canvas.drawText(drawTxt, positionX, baseY, paint);
                // do draw, -30°   increase rowSpace, draw sequentially from left to right

                baseXPosition = positionX + (rowSpace + textDescribeLength);

                // The dark text follows each normal one; the dark gap is skipped even without a dark paint
                if (null != darkPaint) {
                    canvas.drawText(drawTxt, baseXPosition, baseY, darkPaint);
                }
                baseXPosition += darkRowSpace + textDescribeLength;


            }
            // The vertical step is textSize times gapYMultiple; with the default 2 and a 24px
            // text, that is 48px.
            baseY += colSpace;
        }

        canvas.restore();
    }

    /**
     * Alpha and color filters are ignored, so the builder's colors are the only ones used.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    private WatermarkDrawable(Builder builder) {
        this.drawTxt = builder.drawTxt;
        this.textSize = builder.textSize;
        // A color of 0 is treated as unset and replaced by a default, so fully transparent black
        // cannot be requested.
        int txtC = builder.txtColor == 0 ? Color.parseColor("#19000000") : builder.txtColor;
        int darkTxtC = builder.darkTxtColor == 0 ? Color.parseColor("#02000000") : builder.darkTxtColor;

        // Non-positive multiples fall back to 1.5, 2 and 1.25, so a zero or negative value cannot
        // be used to make text overlap.
        this.gapXMultiple = builder.gapXMultiple > 0 ? builder.gapXMultiple : 1.5F;
        this.gapYMultiple = builder.gapYMultiple > 0 ? builder.gapYMultiple : 2F;
        this.darkGapXMultiple = builder.darkGapXMultiple > 0 ? builder.darkGapXMultiple : 1.25F;

        paint = new Paint();
        paint.setColor(txtC);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // darkTxtC is used only when drawDark is set.
        if (builder.drawDark) {
            darkPaint = new Paint();
            darkPaint.setColor(darkTxtC);
            darkPaint.setAntiAlias(true);
            darkPaint.setTextSize(textSize);
        } else {
            darkPaint = null;
        }
    }

    /**
     * All fields start at zero, false or empty, which the constructor reads as "use the default".
     * textSize has no default, and at 0 draw returns before painting anything.
     */
    public static final class Builder {
        private String drawTxt = "";
        private int textSize;
        @ColorInt
        private int txtColor;

        private float gapXMultiple;
        private float gapYMultiple;
        private boolean drawDark;
        @ColorInt
        private int darkTxtColor;
        private float darkGapXMultiple;

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder txtColor(@ColorInt int txtColor) {
            this.txtColor = txtColor;
            return this;
        }

        public Builder gapXMultiple(float gapXMultiple) {
            this.gapXMultiple = gapXMultiple;
            return this;
        }

        public Builder gapYMultiple(float gapYMultiple) {
            this.gapYMultiple = gapYMultiple;
            return this;
        }

        public Builder drawTxt(String drawTxt) {
            this.drawTxt = drawTxt;
            return this;
        }

        public Builder drawDark(boolean drawDark) {
            this.drawDark = drawDark;
            return this;
        }

        public Builder darkTxtColor(@ColorInt int darkTxtColor) {
            this.darkTxtColor = darkTxtColor;
            return this;
        }

        public Builder darkGapXMultiple(float darkGapXMultiple) {
            this.darkGapXMultiple = darkGapXMultiple;
            return this;
        }

        public WatermarkDrawable build() {
            return new WatermarkDrawable(this);
        }
    }
}
