/*
 * Pairs a price string with its price id; either may be null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

data class GoodsPriceBean(
    val price: String?,
    val priceId: String?
)
