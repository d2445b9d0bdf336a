/*
 * Wraps a single oftenBuyFlag value, kept as a String rather than a Boolean.
 */
package com.mivaro.mobile.home.bean

data class RegularPurchaseListBean(
    val oftenBuyFlag: String
)
