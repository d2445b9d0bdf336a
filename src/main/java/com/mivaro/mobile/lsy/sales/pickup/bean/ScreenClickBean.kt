package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * 筛选列表点击高亮显示实体类
 *
 */
data class ScreenClickBean(var show: Boolean, var pos: Int)
