package com.mivaro.mobile.lsy.order.custom.wheelview.view;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.common.view.WheelTime;

import java.util.Calendar;

/**
 * Date picker of the order lists (the common time picker). With onlyHistory the range ends at the
 * current month.
 */
public class TimePickerView extends com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView {

    private int startYear = Calendar.getInstance().get(Calendar.YEAR);

    public TimePickerView(Context context, Type type) {
        super(context, type);
    }

    @Override
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        super.setRange(startYear, endYear);
    }

    public void setOnlyHistory(boolean onlyHistory) {
        if (onlyHistory) {
            setRange(startYear);
        }
    }

    /**
     * The picked time as text ("yyyy-MM-dd HH:mm") and as its parts; month counts from 1.
     */
    public void setOnTimeSelectListenerV2(final OnTimeSelectListenerV2 listener) {
        setOnTimeSelectListener(date -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            listener.onTimeSelect(WheelTime.dateFormat.format(date), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        });
    }

    public interface OnTimeSelectListenerV2 {
        void onTimeSelect(String time, int year, int month, int day, int hours, int minutes);
    }
}
