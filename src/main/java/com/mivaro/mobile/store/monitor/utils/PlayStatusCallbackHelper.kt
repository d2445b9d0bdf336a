/*
 * Connects a player manager's playback events to one preview tile. iniPlayStatusCallback assigns a
 * callback object to the manager. On each status change that object updates the PreviewModel's
 * isPlayer and isPause flags, then calls playerDismissLoading or playerShowLoading to choose which
 * of the binding's loading text, video holder and retry group is visible. For fish-eye devices,
 * each play-time update also writes a GMT+8 timestamp into an overlay text view.
 */
package com.mivaro.mobile.store.monitor.utils

import android.annotation.SuppressLint
import android.view.View
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBinding
import com.mivaro.mobile.store.monitor.bean.PreviewModel
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

class PlayStatusCallbackHelper {

    /**
     * The anonymous object holds playerManager, mBinding and item, so every later event acts on
     * this same tile and model.
     */
    fun iniPlayStatusCallback(
        playerManager: VMSPlayerManager, mBinding: LsyStoreMonitoringPlayerViewBinding,
        item: PreviewModel,
    ) {
        playerManager.playStatusCallback = object : VMSPlayerManager.PlayStatusCallback {

            // Device info, quality and volume events change nothing on the tile.
            override fun onGetDeviceInfo(errorCode: Int) {
            }

            override fun onPlayTimeUpdate(progressTime: Long) {
                //鱼眼设备实时显示时间戳
                if (playerManager.deviceBean.isSupportFishEye) {
                    mBinding.previewFishEyeOsdTv.apply {
                        // The overlay is visible only when the SDK context's selected server is
                        // PUBLIC. Otherwise it is GONE, but its text is still updated below.
                        visibility =
                            if (SMBCloudSDKContext.selectServer == SelectServer.PUBLIC) View.VISIBLE else View.GONE
                    }
                    mBinding.previewFishEyeOsdTv.setText(getTimeStringFromUTCLong(progressTime))
                }
            }

            override fun onQualityChange(quality: Int) {
            }

            override fun onVolumeChange(enable: Boolean) {
            }

            @SuppressLint("SetTextI18n")
            override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                // Branches on the raw channelStatus value. Each case sets the model flags before
                // changing views, so the flags match what the tile shows.
                when (playerAllStatus.channelStatus) {
                    // Status 2 is the only case that marks item as playing and shows the video
                    // holder.
                    2 -> {
                        item.isPlayer = true
                        item.isPause = false
                        playerDismissLoading(mBinding, true, "")
                    }

                    1 -> {
                        item.isPlayer = false
                        // loadingProgress is converted with toInt before it goes into the percent
                        // text, so any fraction is dropped.
                        playerShowLoading(mBinding, playerAllStatus.loadingProgress.toInt())
                    }

                    // Status 3 sets isPause but leaves isPlayer as it was. It then shows the retry
                    // group with the manager's message for channelFinishReason.
                    3 -> {
                        item.isPause = true
                        playerDismissLoading(
                            mBinding,
                            false,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }

                    // Status 6 clears isPlayer but leaves isPause unchanged. Its view outcome is
                    // the same as status 3.
                    6 -> {
                        item.isPlayer = false
                        playerDismissLoading(
                            mBinding,
                            false,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }

                    -1 -> {
                        // Status -1 only hides the loading text. The flags, video holder and retry
                        // group keep their current state.
                        mBinding.previewPlayerStatusLoadingTv.visibility = View.GONE
                    }

                    else -> {
                        // Any other status clears both flags. A finish reason of -1 then shows a
                        // success toast and leaves the views unchanged. Any other reason shows the
                        // retry group with its message.
                        item.isPlayer = false
                        item.isPause = false
                        if (playerAllStatus.channelFinishReason == -1) {
                            ToastIconUtils.showSuccessToast("播放正在初始化")
                            item.isPlayer
                        } else {
                            playerDismissLoading(
                                mBinding, false, playerManager.getPlayerFinishMessage(
                                    playerAllStatus.channelFinishReason
                                )
                            )

                        }

                    }
                }
            }


        }
    }

    /**
     * Both the loading text and the retry group are hidden first. success then decides whether the
     * video holder or the retry group becomes visible. The wake-up group is left untouched.
     */
    fun playerDismissLoading(
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        success: Boolean,
        errorCodeText: String,
    ) {
        mBinding.previewPlayerStatusLoadingTv.visibility = View.GONE
        mBinding.previewPlayerStatusRetryGroup.visibility = View.GONE
        if (success) {
            mBinding.previewVideoViewHolder.visibility = View.VISIBLE
            mBinding.previewPlayerStatusRetryGroup.visibility = View.GONE
        } else {
            mBinding.previewVideoViewHolder.visibility = View.GONE
            mBinding.previewPlayerStatusRetryGroup.visibility = View.VISIBLE
            // errorCodeText is shown only on failure, which is why the success path can pass an
            // empty string.
            mBinding.previewPlayerStatusFailTipsTv.text = errorCodeText

        }
    }

    /**
     * Hides the video, retry and wake-up views and shows the percent text. For example, a progress
     * of 35 gives text ending in (35%).
     */
    @SuppressLint("SetTextI18n")
    fun playerShowLoading(
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        loadingProgress: Int,
    ) {
        mBinding.previewVideoViewHolder.visibility = View.GONE
        mBinding.previewPlayerStatusRetryGroup.visibility = View.GONE
        mBinding.previewPlayerStatusLoadingTv.visibility = View.VISIBLE
        mBinding.previewPlayerStatusLoadingTv.text = "正在进行安全连接（$loadingProgress%）"
        mBinding.previewPlayerStatusWakeupGruop.visibility = View.GONE
    }

    /**
     * Builds a new GMT+8 formatter with a weekday field on each call. It then replaces every 周
     * with 星期. The steps are the same as PlaybackHelper.getTimeStringFromUTCLong.
     */
    fun getTimeStringFromUTCLong(playTime: Long): String {
        val simpleDateFormatInGMT8 =
            TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss")
        val timeStringFromUTCLong =
            TPTransformUtil.getTimeStringFromUTCLong(simpleDateFormatInGMT8, playTime)
        return timeStringFromUTCLong.replace("周", "星期")
    }
}
