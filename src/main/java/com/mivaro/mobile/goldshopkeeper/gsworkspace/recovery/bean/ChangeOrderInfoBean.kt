/*
 * Holds an order item's codes, name, quantity, unit price and image URL, all as strings;
 * Serializable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

import java.io.Serializable

data class ChangeOrderInfoBean(
    val orderItemCode: String,
    val omsOrderItemNo: String,
    val snCmmdtyName: String,
    val quantity: String,
    val unitPrice: String,
    val imageUrl: String
) : Serializable
