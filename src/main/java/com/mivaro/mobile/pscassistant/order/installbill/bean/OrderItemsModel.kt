/*
 * Holds one order line as an immutable value with generated equality and copy; nothing here parses
 * or validates.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

/**
 * Even prices and counts are nullable Strings; callers must handle null and convert text before
 * doing arithmetic.
 */
data class OrderItemsModel(
    val installFlag: String?,
    val userCode: String?,
    val factoryName: String?,
    val imei: String?,
    val factoryPhone: String?,
    val cmmdtyName: String?,
    val cmmdtyCode: String?,
    val sellPrice: String?,
    val returnNum: String?,
    val userName: String?,
    val imageUrl: String?,
    val outTime: String?,
    val userTelephone: String?,
    val canCancelCount: String?,
    val payItemAmount: String?,
    val discountItemAmount: String?,
    val orderItemCode: String?,
    val transOrderType: String?,
    val sunPackageFlag: String?,
    val isReturn: String?,
    val b2bOrderItemState: String?,
    val compServerCount: String?,
    val quantity: String?
)
