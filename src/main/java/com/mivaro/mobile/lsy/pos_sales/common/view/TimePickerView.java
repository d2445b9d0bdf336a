package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;

/**
 * Bottom date/time picker of the module's forms.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }
}
