package com.mivaro.mobile.yunxin.calendar.view;

import java.util.Calendar;

/**
 * Holds the day selected in the calendar views.
 */
public interface IDateManager {

    Calendar getSelectedDay();

    void setSelectedDay(Calendar day);
}
