/*
 * On Android versions below O, shrinks the font during drawing so the text fits the available
 * width, never going above a remembered base size. The base comes from setTextSize calls or,
 * failing that, from the first draw. lastText limits measuring to draws where the text has
 * changed.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自适应宽度，最大字号的textView
 */
public class NatureAutofitTextView extends AppCompatTextView {
    private float baseTextSize;
    private CharSequence lastText;

    public NatureAutofitTextView(@NonNull Context context) {
        super(context);
    }

    public NatureAutofitTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NatureAutofitTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!getText().equals(lastText)) {
                // Storing lastText before resizing means the redraw caused by the size change
                // skips this block.
                lastText = getText();
                if (baseTextSize == 0) {
                    baseTextSize = getTextSize();
                }
                // Measuring at the base size, not the last shrunk size, lets the text grow back
                // when a shorter string replaces a longer one.
                getPaint().setTextSize(baseTextSize);//重置text size
                //计算字符串的宽
                float textWidth = getPaint().measureText(getText().toString());
                //计算当前最大可用宽度
                int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                //计算宽度比例
                float widthRatio = availableWidth / textWidth;
                // Example: 300px available and text 400px wide at a 40px base gives a ratio of
                // 0.75, so the size becomes 30px. Empty text yields infinity or NaN, and both fall
                // through to the base size.
                if (widthRatio < 1) {
                    // Calls super to skip this class's override, which would otherwise record the
                    // shrunk size as the new base.
                    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * widthRatio);
                } else {
                    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so the base is stored in pixels whatever unit was passed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 仅在低于O版本时记录基准字号
            baseTextSize=getTextSize();
        }
    }
}
