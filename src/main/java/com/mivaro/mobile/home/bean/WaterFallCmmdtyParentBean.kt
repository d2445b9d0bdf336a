/*
 * Wraps a feed result: a nullable total page count and nullable product list.
 */
package com.mivaro.mobile.home.bean

import java.io.Serializable

data class WaterFallCmmdtyParentBean(
    val pageCount: Int?,//总页数
    val rankCmmdtyList: List<WaterFallCmmdtyBean>?,//推荐商品列表;
) : Serializable
