package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.view.Gravity;

/**
 * Bottom picker panel of the time pickers; the panel is ready for a layout right after
 * construction.
 */
public class BasePickerView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
        initViews(Gravity.BOTTOM);
        init();
        initEvents();
    }

    /**
     * Whether a touch outside the panel closes it.
     */
    public void setCancelable(boolean cancelable) {
        setOutSideCancelable(cancelable);
    }
}
