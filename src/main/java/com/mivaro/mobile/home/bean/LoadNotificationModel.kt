/*
 * Event carrying one Int, Index; data-class equality compares only that value.
 */
package com.mivaro.mobile.home.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

data class LoadNotificationModel(
    val Index :Int
) : SuningEvent() {
}
