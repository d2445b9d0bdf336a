package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * 筛选对象
 * @param name 名称
 * @param isSelect 是否选中，默认不选中
 */
data class SelfPickupScreenBean(
    val name: String,
    var isSelect: Boolean = false
)
