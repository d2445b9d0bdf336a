/*
 * Holds one pickup commodity line in which every field is a nullable String.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Data class equality and copy cover all thirteen fields, nulls included; counts such as allotNum
 * stay text.
 */
data class CmmdtyVOList(
        val orderNo: String?,
        val orderItemNo: String?,
        val omsOrderNo: String?,
        val omsOrderItemNo: String?,
        val supplierCode: String?,
        val snCmmdtyCode: String?,
        val cmmdtyName: String?,
        val goodsCode: String?,
        val allotNum: String?,
        val allotItemNo: String?,
        val allocateItemType: String?,
        val wPoint: String?,
        val distributorCode: String?)
