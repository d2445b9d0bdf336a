/*
 * Single no-argument callback for listeners registered through DatePickerController.
 */
package com.mivaro.mobile.store.monitor.widget

interface OnDateChangedListener {
    fun onDateChanged()
}
