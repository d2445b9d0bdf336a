/*
 * Holds order items with total item and page counts; dataList may be null.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean


data class OrderListParentBean(val totalCount: Long, val totalPageCount: Long, val dataList: List<OrderDataListBean>?)
