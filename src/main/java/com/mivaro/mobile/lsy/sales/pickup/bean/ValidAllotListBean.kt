/*
 * Holds one allotment line as an immutable data class, with generated equality, copy and component
 * functions.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class ValidAllotListBean(
        val orderItemNo: String,
        val snCmmdtyCode: String,
        val cmmdtyName: String,
        val goodsCode: String,
        val allotNum: String,
        val allotItemNo: String,
        val allocateItemType: String,
        val allotStatus: String,
        val allotStatusDesc: String?,
        val wPoint: String,
        val omsOrderItemNo: String
)
