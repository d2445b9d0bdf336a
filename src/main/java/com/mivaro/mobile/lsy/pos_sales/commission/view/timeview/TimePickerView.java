package com.mivaro.mobile.lsy.pos_sales.commission.view.timeview;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Year picker of the commission screens: the shared time picker with only its year wheel shown.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    public enum Type {
        YEAR
    }

    public TimePickerView(Context context, Type type) {
        super(context, com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView.Type.YEAR_MONTH);
        findViewById(R.id.month).setVisibility(View.GONE);
    }
}
