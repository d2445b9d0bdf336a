/*
 * A button that centres its compound drawable and its text as one block. onLayout sets gravity so
 * the content sits against the side that holds the drawable. onDraw then shifts the canvas by half
 * the space left over. onDraw reads the drawables array filled by onLayout, so it needs a layout
 * pass first.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * desc : 图片和文字同时居中的Button
 */
public class DrawableCenterButtonView extends androidx.appcompat.widget.AppCompatButton {

    private Drawable[] drawables;

    public DrawableCenterButtonView(Context context) {
        super(context);
    }

    public DrawableCenterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Indexes 0 to 3 are left, top, right, bottom; a left or right drawable takes precedence
        // over top or bottom.
        drawables = getCompoundDrawables();
        if (drawables[0] != null || drawables[2] != null) {
            int gravityVertical = Gravity.CENTER_VERTICAL;
            setGravity((drawables[0] != null ? Gravity.START : Gravity.END) | gravityVertical);
        } else if (drawables[1] != null || drawables[3] != null) {
            int gravityHorizontal = Gravity.CENTER_HORIZONTAL;
            setGravity((drawables[1] != null ? Gravity.TOP : Gravity.BOTTOM) | gravityHorizontal);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bodyWidth;
        float bodyHeight;
        int drawablePadding = getCompoundDrawablePadding();
        if (drawables[0] != null) {
            bodyWidth = drawables[0].getIntrinsicWidth();
            if (!TextUtils.isEmpty(getText())) {
                bodyWidth += drawablePadding + getPaint().measureText(getText().toString());
            }
            // Shifts right by half the free width: on a 200-pixel button with a 24-pixel icon, 8
            // padding and 48-pixel text, the block is 80 wide, so it moves 60.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        } else if (drawables[2] != null) {
            bodyWidth = drawables[2].getIntrinsicWidth();
            if (!TextUtils.isEmpty(getText())) {
                bodyWidth += drawablePadding + getPaint().measureText(getText().toString());
            }
            // The content was pushed to the end, so the shift is negative: (80 - 200) / 2 moves it
            // 60 to the left.
            canvas.translate((bodyWidth - getWidth()) / 2, 0);
        } else if (drawables[1] != null) {
            bodyHeight = drawables[1].getIntrinsicHeight();
            if (!TextUtils.isEmpty(getText())) {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                // Text height is ascent to descent, rounded up to a whole pixel.
                bodyHeight += drawablePadding + (float) Math.ceil((fm.descent - fm.ascent));
            }
            canvas.translate(0, (getHeight() - bodyHeight) / 2);
        } else if (drawables[3] != null) {
            bodyHeight = drawables[3].getIntrinsicHeight();
            if (!TextUtils.isEmpty(getText())) {
                Paint.FontMetrics fm = getPaint().getFontMetrics();
                bodyHeight += drawablePadding + (float) Math.ceil((fm.descent - fm.ascent));
            }
            // Bottom case mirrors the right one: a negative shift lifts content pushed to the
            // bottom toward the middle.
            canvas.translate(0, (bodyHeight - getHeight()) / 2);
        }
        super.onDraw(canvas);
    }
}
