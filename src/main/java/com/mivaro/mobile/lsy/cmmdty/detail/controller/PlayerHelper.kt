/*
 * Starts the video SDK with a fixed parameter string and then marks PPVideoConfig as initialized.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.zalnera.sdk.PPTVSdkMgr
import com.mivaro.mobile.components.media.ppvideo.PPVideoConfig

/**
 * 播放器
 */
class PlayerHelper {

    companion object {

        /**
         * 初始化播放器
         */
        @JvmStatic
        fun initPlayer(context: Context) {
            // Failures are only logged, so the flag below is set to true even when init throws.
            try {
                val sdkParam = "tunnel=3018&scenes=qukan.ebuy,llSVideo.ebuy,lllive.ebuy"
                PPTVSdkMgr.getInstance().init(context, null, sdkParam, null, null)
            } catch (e: Exception) {
                LogUtils.e("初始化报错：" + e.message)
            }

            PPVideoConfig.mIsInit = true
        }
    }
}
