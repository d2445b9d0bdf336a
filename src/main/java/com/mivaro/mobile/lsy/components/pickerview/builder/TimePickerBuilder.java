package com.mivaro.mobile.lsy.components.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.components.pickerview.listener.OnTimeSelectListener;
import com.mivaro.mobile.lsy.components.pickerview.view.TimePickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;

import java.util.Calendar;

/**
 * Settings of a time picker; build() makes the TimePickerView. Defaults: year, month and day
 * shown, today's date, years 1900 to 2100, not cyclic, outside taps close it.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private int layoutRes;
    private CustomListener customListener;
    private boolean cyclic;
    private boolean dialog;
    private boolean outSideCancelable = true;
    private Calendar date;
    private int startYear = 1900;
    private int endYear = 2100;
    private ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown (six values). */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, layoutRes, customListener, cyclic, dialog,
                outSideCancelable, date, startYear, endYear, decorView);
    }
}
