/*
 * Groups five nullable texts about logistics timing, addresses, a stock-purchasing flag and a
 * shipping offset into one serializable value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean

import java.io.Serializable

data class LogisticsTimeliness(val mLogisticsTimeliness: String?,
                               val address: String?,
                               val purchasingReminderaddress: String?,
                               val stockPurchasingFlag: String?,
                               val shipOffSetText: String?
):Serializable
