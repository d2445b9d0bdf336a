package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * A category of the cloud warehouse filter: its name, its code ("" for all) and whether it is the
 * selected one.
 */
data class Category(
    val name: String,
    val code: String,
    var isSelected: Boolean = false
)
