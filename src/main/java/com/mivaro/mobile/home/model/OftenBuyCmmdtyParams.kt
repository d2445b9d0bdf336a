/*
 * Pairs two list responses, the waterfall flow and the regular-purchase list, either of which may
 * be null.
 */
package com.mivaro.mobile.home.model

import com.mivaro.mobile.home.bean.WaterFallCmmdtyParentBean

data class OftenBuyCmmdtyParams(
    val waterfallFlowBean: WaterFallCmmdtyParentBean?,
    val regularPurchaseListBean: WaterFallCmmdtyParentBean?
)
