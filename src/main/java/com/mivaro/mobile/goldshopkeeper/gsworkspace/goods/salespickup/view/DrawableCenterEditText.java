/*
 * EditText that can shift its whole drawing sideways so the left compound drawable and the hint
 * sit centred together in the view. onDraw recomputes the offset from the hint width on each draw.
 * centerInParent, read in the two-argument constructor or changed by the setter, decides whether
 * the offset is applied.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.R;

public class DrawableCenterEditText extends EditText {

    private float textOffset = 0;
    private boolean centerInParent;

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterEditText);
        // Only this constructor reads the attribute; the other two leave centerInParent false
        // until setCenterInParent is called.
        centerInParent = ta.getBoolean(0, false);
        ta.getDimension(1, 36.0F);
        ta.recycle();
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isCenterInParent() {
        return centerInParent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Without a left drawable the offset from the previous draw is kept.
        if (drawables != null) {
            Drawable drawable = drawables[0];
            if (drawable != null) {
                // The hint, not the typed text, is measured. For example, width 600, hint 200,
                // drawable 40 and padding 10 give a body of 250 and an offset of (600 - 250) / 2 =
                // 175.
                float textWidth = getPaint().measureText(getHint() == null ? "" : getHint().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // getWidth为view宽度
                textOffset = (getWidth() - bodyWidth) / 2;
            }
        }


        // The translation moves everything super.onDraw paints, typed text included.
        if (centerInParent) {
            canvas.translate(textOffset, 0);
        } else {
            canvas.translate(0, 0);
        }
        super.onDraw(canvas);
    }

    /**
     * Nothing is invalidated here, so the new value takes effect on the next draw.
     */
    public void setCenterInParent(boolean centerInParent) {
        this.centerInParent = centerInParent;
    }
}
