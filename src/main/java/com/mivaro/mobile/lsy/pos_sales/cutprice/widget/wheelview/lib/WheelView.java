package com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One picker wheel of the install-time pickers.
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
