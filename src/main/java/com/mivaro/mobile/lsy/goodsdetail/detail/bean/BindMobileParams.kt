/*
 * Pairs a nullable store code with a nullable mobile number as one mutable value.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean

data class BindMobileParams(
    var storeCode: String?,
    var mobile: String?
)
