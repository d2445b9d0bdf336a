package com.mivaro.mobile.lsy.cmmdty.detail.bean

import com.mivaro.service.ebuy.service.base.SuningEvent

/**
 * description: 主图滑动区域View的事件
 */
data class MainHomeViewEvent(
    /**
     * 需要添加到主图滑动区域的View
     */
    val mMainHomeViews: List<MainHomeViewParam>
) : SuningEvent()
