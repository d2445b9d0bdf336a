/*
 * Draws an EditText whose left compound drawable and hint are shifted together to sit horizontally
 * centred, by translating the canvas before the normal text drawing. The shift is recomputed on
 * each draw while a left drawable is set, and applied only when centerInParent is true, which the
 * two-argument constructor reads from the DrawableCenterEditText styleable and setCenterInParent
 * can change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 自定义EditText,将drawableleft和hint内容一起居中的输入框
 */

public class DrawableCenterEditText extends EditText {
    /**
     * Horizontal shift in pixels; starts at 0 and keeps its last value whenever no left drawable
     * is set.
     */
    private float centerOffset = 0;

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterEditText);
        centerInParent = array.getBoolean(0, false);
        array.getDimension(1, 36);
        array.recycle();
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getHint() == null ? "" : getHint().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
                // Half the free width: a 300px view with a 100px hint, 24px icon and 8px padding
                // gives (300 - 132) / 2 = 84.
                centerOffset = (getWidth() - bodyWidth) / 2;
            }
        }
        if (centerInParent) {
            canvas.translate(centerOffset, 0);
        } else {
            canvas.translate(0, 0);
        }
        super.onDraw(canvas);
    }

    private boolean centerInParent;

    public boolean isCenterInParent() {
        return centerInParent;
    }

    public void setCenterInParent(boolean centerInParent) {
        this.centerInParent = centerInParent;
    }
}
