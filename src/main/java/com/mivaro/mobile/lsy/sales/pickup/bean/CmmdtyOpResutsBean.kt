/*
 * Pairs an snCmmdtyCode with an itemGoodsNum, both stored as non-null strings.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class CmmdtyOpResutsBean(
    val snCmmdtyCode: String,
    val itemGoodsNum: String
)
