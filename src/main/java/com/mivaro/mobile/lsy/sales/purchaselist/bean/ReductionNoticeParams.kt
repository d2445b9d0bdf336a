/*
 * Mutable pair of two required, non-null strings, cmmdtyCode and distributorCode.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean

data class ReductionNoticeParams(
    var cmmdtyCode: String,
    var distributorCode: String
)
