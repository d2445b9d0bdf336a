package com.mivaro.mobile.lsy.order.bean

/**
 * 查看差价请求参数
 */
data class OperateBalanceParam(val orderNo : String? ,

                               /**
                                * 接口传值
                                */
                               val operationType : String?)
