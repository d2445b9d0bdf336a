/*
 * Holds the same commodity fields as CmmdtyVOList, but non-null, plus a mutable selection flag.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Because selected is a constructor var, changing it alters equals and hashCode, which affects
 * instances already stored in hash-based collections.
 */
data class CmmdtyVOListBean(
        val orderNo: String,
        val orderItemNo: String,
        val omsOrderNo: String,
        val omsOrderItemNo: String,
        val supplierCode: String,
        val snCmmdtyCode: String,
        val cmmdtyName: String,
        val goodsCode: String,
        val allotNum: String,
        val allotItemNo: String,
        val allocateItemType: String,
        val wPoint: String,
        val distributorCode: String,
        var selected:Boolean)
