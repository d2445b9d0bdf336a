/*
 * Pairs an id with a name; data class equality compares both.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

data class GoodsParamsBean(
    val id: String,
    val name: String
)
