/*
 * Day picker that behaves like DayMonitotingPickerView, except that its createMonthAdapter returns
 * a MonitorSimpleMonthAdapter built on the given DatePickerController.
 */
package com.mivaro.mobile.store.monitor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.store.monitor.adapter.MonitorSimpleMonthAdapter;

public class SimpleMonitoringDayPickerView extends DayMonitotingPickerView {
    public SimpleMonitoringDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMonitoringDayPickerView(Context context, DatePickerController datePickerController) {
        super(context, datePickerController);
    }


    @Override
    public MonitorSimpleMonthAdapter createMonthAdapter(DatePickerController datePickerController) {
        // A new adapter is built on every call; the m prefix marks only a local variable, so
        // nothing is cached on the view.
        MonitorSimpleMonthAdapter mMonitorSimpleMonthAdapter = new MonitorSimpleMonthAdapter(datePickerController);
        return mMonitorSimpleMonthAdapter;
    }

}
