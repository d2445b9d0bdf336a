/*
 * Pairs an optional list of video info with a mutable index that defaults to zero.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean

data class ViewPicturesVideosStatusBean(
    val mVideoInfo: List<CIDVideoInfo>?,
    var position: Int = 0
)//从第几张开始查看
