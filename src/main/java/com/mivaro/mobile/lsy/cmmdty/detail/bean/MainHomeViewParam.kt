package com.mivaro.mobile.lsy.cmmdty.detail.bean

import android.view.View

/**
 * @desc 主图滑动区域的参数
 */
data class MainHomeViewParam(
    /**
     * 显示图片的视图
     */
    val view: View?,
    /**
     * 是否为视频，true：视频
     */
    val isVideos: Boolean,
    /**
     * 视频背景图
     */
    val videoBackPic: View?,
    /**
     * 主图地址
     */
    val mainImageUrl:String?
)
