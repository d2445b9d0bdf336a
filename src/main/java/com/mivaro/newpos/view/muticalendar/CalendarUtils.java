package com.mivaro.newpos.view.muticalendar;

import java.util.Calendar;

public class CalendarUtils {

    /**
     * month is a 0-based Calendar month.
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
