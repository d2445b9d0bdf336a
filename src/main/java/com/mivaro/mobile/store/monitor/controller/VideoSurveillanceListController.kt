/*
 * Switches the video surveillance list screen between the device list and the unbound device
 * prompt. Both methods work through the nullable binding, so calls made before it is assigned do
 * nothing.
 */
package com.mivaro.mobile.store.monitor.controller

import androidx.core.view.isVisible
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.store.databinding.LsyStoreActivityVideoSurveillanceListBinding

/**
 * file: VideoSurveillanceListController.kt
 * description : 视频监控设备列表控制器
 */
class VideoSurveillanceListController(context: SuningLsyBaseActivity<*, *>) {

    val mActivity: SuningLsyBaseActivity<*, *> = context

    /**
     * Must be assigned by the activity after it inflates its layout; until then both methods do
     * nothing.
     */
    var mBinding: LsyStoreActivityVideoSurveillanceListBinding? = null
        set(value) {
            field = value
        }

    // 隐藏设备列表，显示未绑定设备的提示
    fun onHideDevice() {
        mBinding?.videoLayout?.isVisible = false
        mBinding?.unboundVideoLayout?.root?.isVisible = true
    }

    // 显示设备列表，隐藏未绑定设备的提示
    fun onShowDevice() {
        mBinding?.videoLayout?.isVisible = true
        mBinding?.unboundVideoLayout?.root?.isVisible = false
    }

}
