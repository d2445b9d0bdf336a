/*
 * Reports a date set in a MonitorDatePickerDialog and answers whether a given date may be set.
 */
package com.mivaro.mobile.store.monitor.widget

open interface OnDateSetListener {
    fun onDateSet(view: MonitorDatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun isAllowDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int):Boolean
}
