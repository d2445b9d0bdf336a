/*
 * An immutable data class that pairs a commodity code and name with their allotNo and allotItemNo
 * strings.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class ValidCmmdtyVO(
        val snCmmdtyCode: String,
        val cmmdtyName: String,
        val allotNo: String,
        val allotItemNo: String

)
