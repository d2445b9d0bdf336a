/*
 * Immutable record of a time string, an optional index and a display flag.
 */
package com.mivaro.mobile.store.monitor.bean

data class RecordTimeModel(val time: String, val index: Int?, val isShowTimeView: Boolean)
