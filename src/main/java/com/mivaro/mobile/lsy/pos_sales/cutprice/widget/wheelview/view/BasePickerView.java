package com.mivaro.mobile.lsy.pos_sales.cutprice.widget.wheelview.view;

import android.content.Context;

/**
 * Bottom panel of the install-time pickers; contentContainer is ready for a layout right after
 * construction.
 */
public class BasePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
