package com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker;

import android.content.Context;

/**
 * Base of the delivery time picker: the order pickers' sliding panel.
 */
public class BasePickerView extends com.mivaro.mobile.pscassistant.order.afterservice.custom.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
