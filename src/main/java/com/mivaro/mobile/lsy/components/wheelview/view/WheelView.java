package com.mivaro.mobile.lsy.components.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel of the lsy components (the wheels options1..3 of picker layouts). It is the
 * goldshopkeeper picker's wheel: items of a WheelAdapter, IPickerViewData named by
 * getPickerViewText, other items by String.valueOf.
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
