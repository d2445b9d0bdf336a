/*
 * Reports the year and month shown while a month list scrolls and when it stops.
 */
package com.mivaro.mobile.store.monitor.widget

interface OnMonthRecycleViewScrollListener {
    fun onScrolling(year:Int,month:Int)
    fun onScrollStop(year:Int,month:Int)
}
