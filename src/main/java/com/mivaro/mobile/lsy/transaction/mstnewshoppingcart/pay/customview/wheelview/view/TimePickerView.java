package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.view;

import android.content.Context;

/**
 * Date or time picker of the append-pay page (the common time picker).
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }
}
