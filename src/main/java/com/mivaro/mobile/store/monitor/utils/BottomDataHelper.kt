/*
 * Builds the ordered list of bottom bar entries (label plus icon) for the player screen. Optional
 * entries are chosen from what the device info bean and the player manager report. bottomData
 * returns the full set. greyBottomData returns only the screenshot and record entries, each built
 * with a third argument of false.
 */
package com.mivaro.mobile.store.monitor.utils

import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.monitor.bean.BottomBarModel
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

object BottomDataHelper {

    /**
     * 获取播放器底部数据
     */
    fun bottomData(
        playerManager: VMSPlayerManager,
        deviceInfoBean: SMBCloudSDKDeviceInfoBean
    ): MutableList<BottomBarModel> = mutableListOf<BottomBarModel>().apply {
        add(BottomBarModel("录像回放", R.mipmap.replay_theater_icon))
        // Entries keep this fixed order, and unsupported ones are just skipped. For example, a
        // device with neither PTZ/motor nor speech gets playback, screenshot, record, then any
        // fish-eye or flip entries.
        if (deviceInfoBean.isDeviceSupportPTZOrMotor()) {
            add(BottomBarModel("云台", R.mipmap.ptz_icon))
        }
        // The phone entry appears if either the device itself or its parent device supports
        // speech.
        if (deviceInfoBean.isDeviceSupportSpeech() || deviceInfoBean.isParentDeviceSupportSpeech()) {
            add(BottomBarModel("电话", R.mipmap.phone_icon))
        }
        add(BottomBarModel("截图", R.mipmap.screenshot_icon))
        // The icon is picked once, when the list is built: blue while isRecording() is true, plain
        // otherwise. A later change in recording state needs a rebuilt list to show.
        val bottomBarModel = BottomBarModel("录制", if (playerManager.isRecording()) R.mipmap.transcribe_blue_icon else R.mipmap.transcribe_icon)
        add(bottomBarModel)
        // Fish-eye support is accepted from either the player manager's device bean or the
        // device's module spec.
        if (playerManager.deviceBean.isSupportFishEye || deviceInfoBean.moduleSpec.isSupportFishEye) {
            add(BottomBarModel("原图", R.mipmap.original_drawing_icon))
        }
        if (deviceInfoBean.isSupportSceneFlip()) {
            add(BottomBarModel("画面翻转", R.mipmap.screen_flipping_grey_icon))
        }
    }

    fun greyBottomData(): MutableList<BottomBarModel> = mutableListOf<BottomBarModel>().apply {
        add(BottomBarModel("截图", R.mipmap.screenshot_icon, false))
        add(BottomBarModel("录制", R.mipmap.transcribe_icon, false))
    }
}
