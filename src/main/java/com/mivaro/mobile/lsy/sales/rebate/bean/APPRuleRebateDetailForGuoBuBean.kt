/*
 * One page of rebate order lines for a ticket bill, with page counts; only pageSize is non-null.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean

data class APPRuleRebateDetailForGuoBuBean(
    val ticketBillNo: String?,
    val orderItemNo: String?,
    val pageCount: Int?,
    val pageNumber: Int?,
    val pageSize: Int,
    val orderList: List<APPRuleRebateOrderListBean>?,
)
