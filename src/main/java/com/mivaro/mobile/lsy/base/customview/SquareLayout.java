/*
 * Forces a square: it resolves its width from the parent's spec, then measures again as a
 * RelativeLayout with that width as an exact spec for both sides, so the final size is width by
 * width whatever height the parent offered.
 */
package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a zero minimum returns the spec size for AT_MOST and EXACTLY but
        // zero for UNSPECIFIED, so an unbounded width gives a 0 by 0 square.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        // The earlier setMeasuredDimension only makes getMeasuredWidth readable here; this call
        // measures the children and overwrites the measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }
}
