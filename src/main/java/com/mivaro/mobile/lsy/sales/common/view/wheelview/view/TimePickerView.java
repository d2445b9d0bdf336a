package com.mivaro.mobile.lsy.sales.common.view.wheelview.view;

import android.content.Context;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * Date picker dialog of wheels (the common module's); the confirm button's text color can be set.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }

    public void setSubmitColor(int color) {
        ((TextView) findViewById(R.id.btnSubmit)).setTextColor(color);
    }
}
