package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.content.Context;
import android.util.AttributeSet;

/** Day picker whose pages are plain {@link MonthAdapter.MonthView}s. */
public class SimpleDayPickerView extends DayPickerView {

    public SimpleDayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDayPickerView(Context context, DatePickerController controller) {
        super(context, controller);
    }

    @Override
    public MonthAdapter createMonthAdapter(DatePickerController controller) {
        return new MonthAdapter(controller) {
            @Override
            public MonthView createMonthView(Context context) {
                return new MonthView(context);
            }
        };
    }
}
