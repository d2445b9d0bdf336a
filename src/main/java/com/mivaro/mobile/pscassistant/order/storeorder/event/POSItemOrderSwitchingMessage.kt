/*
 * Declares an event that carries a tab position, and a constant for the return order type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event

import com.mivaro.service.ebuy.service.base.SuningEvent

const val RETURN_ORDER_TYPE = 2

data class POSItemOrderSwitchingMessage(var tabPosition: Int) : SuningEvent()
