/*
 * An EditText that can shift its drawing so the left drawable and the hint appear centered
 * together. onDraw measures the hint's width, adds the left drawable's width and the drawable
 * padding, and halves the space left over into centerOffset. The canvas is moved by that offset
 * only when centerInParent is true.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 内容居中的EditText, 内容包括drawableLeft和 hint的文本内容
 */

public class DrawableCenterEditText extends EditText {
    private float centerOffset = 0;
    private boolean centerInParent;

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this two-argument constructor reads the styled attributes. Views built with the
        // other constructors start with centerInParent false until setCenterInParent is called.
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.pos_order_DrawableCenterEditText);
        centerInParent = style.getBoolean(R.styleable.pos_order_DrawableCenterEditText_pos_order_centerInParent, false);
        style.getDimension(R.styleable.pos_order_DrawableCenterEditText_pos_order_drawable_gravity, 36.0f);
        style.recycle();
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isCenterInParent() {
        return centerInParent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        // drawableLeft
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // A null hint is measured as the empty string, so the body is then only the
                // drawable plus its padding.
                float textWidth = getPaint().measureText(getHint() == null ? "" : getHint().toString());
                int drawablePadding = getCompoundDrawablePadding();

                float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
                // Example: width 600, hint 200, drawable 40 and padding 10 give a body of 250 and
                // an offset of (600 - 250) / 2 = 175. A body wider than the view gives a negative
                // offset. Without a left drawable the previous offset is kept.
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

    /**
     * No redraw is requested here, so the new setting takes effect on the next draw.
     */
    public void setCenterInParent(boolean centerInParent) {
        this.centerInParent = centerInParent;
    }
}
