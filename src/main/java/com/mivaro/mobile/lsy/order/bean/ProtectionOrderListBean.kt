/*
 * Groups protection order items, keeping failed-protection items in a separate, non-null list.
 */
package com.mivaro.mobile.lsy.order.bean

data class ProtectionOrderListBean(
    var orderItemList:MutableList<ProtectionOrderItemBean>?,
    var protectFailOrderItemList: MutableList<ProtectionOrderItemBean>
)
