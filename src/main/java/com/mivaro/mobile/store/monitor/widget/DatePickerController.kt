/*
 * Declares what a monitoring date picker offers to the views that render its months: a callback
 * when a day is picked, registration of OnDateChangedListener instances, the year and date bounds,
 * week layout and view type, the selected day, time zone and choose colour, and per-day range and
 * highlight checks plus an optional day message handler.
 */
package com.mivaro.mobile.store.monitor.widget

import com.mivaro.mobile.store.monitor.bean.AbstractDayMessageMonitorHandler
import com.jaltatia.smbcloudbizcommon.dialog.datepicker.MonthAdapter
import java.util.Calendar
import java.util.TimeZone

/**
 * 商监日期选择器
 */
interface DatePickerController {

    fun onDayOfMonthSelected(year: Int, month: Int, day: Int)

    fun registerOnDateChangedListener(listener: com.mivaro.mobile.store.monitor.widget.OnDateChangedListener?)
    fun unregisterOnDateChangedListener(listener: com.mivaro.mobile.store.monitor.widget.OnDateChangedListener?)


    fun getMaxYear(): Int
    fun getMinYear(): Int
    fun getStartDate(): Calendar?
    fun getEndDate(): Calendar?

    fun getViewType(): Int


    fun getFirstDayOfWeek(): Int


    fun getSelectedDay(): MonthAdapter.CalendarDay?
    fun getTimeZone(): TimeZone?
    fun getDayChooseColor(): Int
    fun isOutOfRange(year: Int, month: Int, day: Int): Boolean
    fun isHighlighted(year: Int, month: Int, day: Int): Boolean
    fun shouldMonthWeekDecorationShow(): Boolean
    fun getDayMessageHandler(): AbstractDayMessageMonitorHandler?

}
