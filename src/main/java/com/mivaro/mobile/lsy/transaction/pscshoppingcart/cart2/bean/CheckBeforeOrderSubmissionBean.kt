/*
 * Pairs a list of per-distributor rebate entries with a message string.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean

data class CheckBeforeOrderSubmissionBean(
    val rebateInfo: List<RebateInfoVO>,
    val showMsg: String
)
