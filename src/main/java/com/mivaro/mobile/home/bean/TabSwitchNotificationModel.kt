/*
 * Event carrying the current tab index as a single Int.
 */
package com.mivaro.mobile.home.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

data class TabSwitchNotificationModel(
    val current: Int
) : SuningEvent()
