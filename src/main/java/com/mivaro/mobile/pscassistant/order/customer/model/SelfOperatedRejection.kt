/*
 * Holds one rejected order item with its order, goods, customer, region and rejection details, and
 * reports its view type through MultiItemEntity so a multi-type list adapter can choose how to
 * show it.
 */
package com.mivaro.mobile.pscassistant.order.customer.model

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

/**
 * Only itemViewType, restOfTheTime and imgs can be reassigned after construction, and imgs may be
 * null; as a data class, equality and copy cover every constructor field.
 */
data class SelfOperatedRejection(
        var itemViewType:Int,
        val distributorName: String,
        val orderTypeName: String,
        val orderType: String,
        val orderCode: String,
        val b2cOrderItemCode: String,
        val b2bOrderItemCode: String,
        val orderItemCode: String,
        val serialNo: String,
        val omsOrderNo: String,
        val omsOrderItemNo: String,
        val merchantCode: String,
        val goodsCode: String,
        val cmmdtyCode: String,
        val distributorCode: String,
        var restOfTheTime: String,
        val picture: String,
        val goodsName: String,
        val orderPrice: String,
        val quantity: String,
        val custName: String,
        val custPhone: String,
        val address: String,
        val rejectTime: String,
        val rejectReason: String,
        var imgs: List<String>?,
        val provinceCode: String,
        val provinceName: String,
        val cityCode: String,
        val cityName: String,
        val districtCode: String,
        val districtName: String,
        val townCode: String,
        val townName: String,
        val rejectDesc: String,
        val rejectType: String):MultiItemEntity {
    /**
     * Reads the mutable itemViewType on each call, so reassigning it changes the type reported
     * next time.
     */
    override fun getItemType(): Int = itemViewType
}
