/*
 * Contract that the picker's views use to report a chosen day, register date-change listeners, and
 * read the year bounds, start and end dates, selected and highlighted days, time zone, color and
 * day message handler.
 */
package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public interface DatePickerController {

    void onDayOfMonthSelected(int year, int month, int day);

    void registerOnDateChangedListener(TPDatePickerDialog.OnDateChangedListener listener);

    void unregisterOnDateChangedListener(TPDatePickerDialog.OnDateChangedListener listener);

    int getMaxYear();

    int getMinYear();

    MonthAdapter.CalendarDay getSelectedDay();

    boolean isHighlighted(int year, int month, int day);

    int getFirstDayOfWeek();

    Calendar getStartDate();

    Calendar getEndDate();

    int getDayChooseColor();

    boolean isOutOfRange(int year, int month, int day);

    int getViewType();

    TimeZone getTimeZone();

    boolean shouldMonthWeekDecorationShow();

    AbstractDayMessageHandler getDayMessageHandler();

}
