package com.mivaro.mobile.lsy.pos_sales.bonus.widget;

import android.content.Context;

import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;

import java.util.Date;

/**
 * Date picker whose listener may refuse a date: the picker then stays open (the listener usually
 * moves it to an allowed date) instead of closing.
 */
public class CommissionTimePickerView extends TimePickerView {

    private OnTimeSelectListener timeSelectListener;
    private boolean refused;

    public CommissionTimePickerView(Context context, Type type) {
        super(context, type);
        super.setOnTimeSelectListener(date -> refused = timeSelectListener != null && !timeSelectListener.onTimeSelect(date));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    public void dismiss() {
        if (refused) {
            refused = false;
            return;
        }
        super.dismiss();
    }

    /** Returns whether the date is taken; false keeps the picker open. */
    public interface OnTimeSelectListener {
        boolean onTimeSelect(Date date);
    }
}
