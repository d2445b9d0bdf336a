package com.mivaro.mobile.study.common.view.wheelview.view;

import android.content.Context;

/**
 * Date picker dialog of wheels (the common module's), returning the picked date.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }
}
