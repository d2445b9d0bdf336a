package com.mivaro.mobile.lsy.order.custom.pickerview.view;

import android.content.Context;

/**
 * Base of the order pickers (the components picker base).
 */
public class BasePickerView extends com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
