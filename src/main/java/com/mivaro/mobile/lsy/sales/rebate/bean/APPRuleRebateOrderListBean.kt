/*
 * One rebate order line whose values, amounts included, all arrive as nullable strings that
 * callers must default or parse; the write-off adapter shows five of them.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean

data class APPRuleRebateOrderListBean(
    val cmmdtyName: String?,
    val orderItemId: String?,
    val orderTime: String?,
    val paidAmount: String?,
    val returnFlag: String?, //是否有可退货状态
    val proPoorDistribution: String?, //扶贫区域分配比例
    val subsidyAmount: String?,
    val voucherAmount: String?,
    val rebateAmount: String?, //返利额
    val orderChannel: String?, //订单来源渠道
    val orderChannelName: String?, //订单来源渠道名称
    val checkedPrice: String?, //核算金额
    val statusDesc: String?, //订单状态描述
    val commission: String?, //佣金
)
