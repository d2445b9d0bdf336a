/*
 * Concrete month adapter whose only addition is building each month as a MonitorSimpleMonthView
 * with the same controller given to the base class, so paging, selection and tap handling all come
 * from MonitorMonthAdapter.
 */
package com.mivaro.mobile.store.monitor.adapter;

import android.content.Context;

import com.mivaro.mobile.store.monitor.widget.DatePickerController;
import com.mivaro.mobile.store.monitor.widget.MonitorMonthView;
import com.mivaro.mobile.store.monitor.widget.MonitorSimpleMonthView;

/**
 * The basic month adapter in a simple month layout
 */
public class MonitorSimpleMonthAdapter extends MonitorMonthAdapter {

    private DatePickerController dateController;

    public MonitorSimpleMonthAdapter(DatePickerController controller) {
        super(controller);
        dateController = controller;
    }

    @Override
    public MonitorMonthView createMonthView(Context context) {
        return new MonitorSimpleMonthView(context, null, dateController);
    }

}
