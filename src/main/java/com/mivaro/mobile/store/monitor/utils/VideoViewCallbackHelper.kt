/*
 * Supplies the video view callbacks that tell the player manager how to attach and lay out its
 * video in a tile. initVideoViewCallback assigns a callback that reads
 * controller.isSwitchMultipleScreens on every call. videoViewCallback returns one that captures
 * the flag once and uses it in the opposite sense. Both apply the same display-ratio rules and
 * attach the video to the binding's previewVideoViewHolder.
 */
package com.mivaro.mobile.store.monitor.utils

import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBinding
import com.mivaro.mobile.store.monitor.controller.PreviewMonitoringDetailsController
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

class VideoViewCallbackHelper {
    fun initVideoViewCallback(
        playerManager: VMSPlayerManager,
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        controller: PreviewMonitoringDetailsController,
    ) {
        playerManager.videoViewCallback = object : VMSPlayerManager.VideoViewCallback {
            override fun isHandleTouchEvent(): Boolean {
                // Reads the controller flag on every call, so a later switch takes effect without
                // reinstalling the callback.
                return controller.isSwitchMultipleScreens
            }

            override fun onGetDisplayRatio(): Float {
                // Fish-eye takes priority over corridor rotation: a fish-eye device gives 1.0 even
                // when rotated. A clockwise corridor view gives 16/9, about 1.78. Anything else
                // gives 9/16, which is 0.5625.
                return when {
                    playerManager.deviceBean.isSupportFishEye -> {
                        1.0f
                    }

                    playerManager.isCorridorRotateClockWise() -> {
                        16.0f / 9
                    }

                    else -> {
                        9.0f / 16
                    }
                }
            }

            override fun onGetScaleMode(): ScaleMode {
                // With the flag set, a rotated corridor view always fits. Otherwise fish-eye or
                // landscape fills and portrait fits, so a plain camera in portrait gets AspectFit.
                // With the flag clear, the view always fills.
                if (controller.isSwitchMultipleScreens) {
                    return if (playerManager.isCorridorRotateClockWise()) {
                        ScaleMode.AspectFit
                    } else {
                        if (playerManager.deviceBean
                                .isSupportFishEye || ScreenUtils.isLandscape()
                        ) ScaleMode.Fill else ScaleMode.AspectFit
                    }
                }
                return ScaleMode.Fill
            }

            override fun onVideoViewAdd() {
                // Attaches the video to this tile's holder. playerDismissLoading and
                // playerShowLoading toggle that holder's visibility.
                playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }
        }
    }

    /**
     * 视频窗口展示配置
     */
    fun videoViewCallback(
        playerManager: VMSPlayerManager,
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        isSwitchMultipleScreens: Boolean,
    ): VMSPlayerManager.VideoViewCallback {
        // Applies the same rules as above, but the flag is fixed at creation and inverted. Touch
        // is handled, and the conditional scale modes apply, only when isSwitchMultipleScreens was
        // false.
        return object : VMSPlayerManager.VideoViewCallback {

            override fun isHandleTouchEvent(): Boolean {
                return !isSwitchMultipleScreens
            }

            override fun onGetDisplayRatio(): Float {
                return when {
                    playerManager.deviceBean.isSupportFishEye -> {
                        1.0f
                    }

                    playerManager.isCorridorRotateClockWise() -> {
                        16.0f / 9
                    }

                    else -> {
                        9.0f / 16
                    }
                }
            }

            override fun onGetScaleMode(): ScaleMode {
                if (!isSwitchMultipleScreens) {
                    return if (playerManager.isCorridorRotateClockWise()) {
                        ScaleMode.AspectFit
                    } else {
                        if (playerManager.deviceBean
                                .isSupportFishEye || ScreenUtils.isLandscape()
                        ) ScaleMode.Fill else ScaleMode.AspectFit
                    }
                }
                return ScaleMode.Fill
            }

            override fun onVideoViewAdd() {
                playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }
        }
    }
}
