/*
 * Event pairing a LoadStatusType with a selected position index.
 */
package com.mivaro.mobile.home.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

data class LoadStatusNotificationModel(
    val loadStatusType: LoadStatusType,
    val selectPosition: Int
) : SuningEvent()
