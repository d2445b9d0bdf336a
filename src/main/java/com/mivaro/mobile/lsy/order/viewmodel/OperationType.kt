package com.mivaro.mobile.lsy.order.viewmodel

/**
 * 功能描述：操作类型枚举
 **/
enum class OperationType(val operationType: String) {
    /**
     * 校验OMS余额支付
     */
    VerifyOmsBalancePayment("1"),

    /**
     * 提交OMS余额支付
     */
    SubmitTheOmsBalancePayment("2");
}
