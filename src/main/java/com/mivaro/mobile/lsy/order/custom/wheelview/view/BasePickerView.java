package com.mivaro.mobile.lsy.order.custom.wheelview.view;

import android.content.Context;

/**
 * Bottom picker panel of the order pickers (the common picker panel); the panel is ready for a
 * layout right after construction.
 */
public class BasePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
