/*
 * Carries a distributor's name and its rebate amount, both as strings, and is Serializable.
 */
package com.mivaro.mobile.lsy.base.bean

import java.io.Serializable

data class RebateDetailsBean(
    val distributorName: String,//经销商名称
    //返利金额
    val discountAmt: String
) : Serializable
