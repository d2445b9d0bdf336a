package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.view;

import android.content.Context;

/**
 * Bottom picker panel (the common picker panel); the panel is ready for a layout right after
 * construction.
 */
public class BasePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
