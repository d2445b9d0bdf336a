package com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.hover;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Panel inside a hover container whose top sits at a fraction of the container height: the fill
 * fraction when it fills the container, the hover fraction while it hovers.
 */
public class HoverView extends com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover.HoverView {

    public HoverView(Context context) {
        super(context);
    }

    public HoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getTopFill() {
        return getFillRatio();
    }

    public float getTopHover() {
        return getHoverRatio();
    }
}
