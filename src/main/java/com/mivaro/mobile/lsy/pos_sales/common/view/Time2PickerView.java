package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker that starts at a given day: nothing before it can be picked.
 */
public class Time2PickerView extends TimePickerView {

    private Date earliest;

    public Time2PickerView(Context context, Type type) {
        super(context, type);
    }

    /**
     * The earliest day that can be picked (month 1 to 12); the picker opens on it.
     */
    public void setRange(int year, int month, int day) {
        setYearAndMonth(year, year + 10, month, 12);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        earliest = calendar.getTime();
        setTime(earliest);
    }

    @Override
    public void setOnTimeSelectListener(final OnTimeSelectListener timeSelectListener) {
        super.setOnTimeSelectListener(date -> timeSelectListener.onTimeSelect(
                earliest != null && date.before(earliest) ? earliest : date));
    }
}
