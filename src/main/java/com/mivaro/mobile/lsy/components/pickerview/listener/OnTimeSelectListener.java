package com.mivaro.mobile.lsy.components.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the time picked on a TimePickerView and the view the picker was opened for.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
