/*
 * Declares an event that carries a service order string, plus a type constant.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event

import com.mivaro.service.ebuy.service.base.SuningEvent

const val IMMEDIATELY_RECYCLE_TYPE: Int = 1001
data class ImmediatelyRecycleEvent(val serviceOrder: String) : SuningEvent()
