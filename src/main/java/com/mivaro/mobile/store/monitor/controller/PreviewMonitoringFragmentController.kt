/*
 * Drives the preview monitoring screen. It shows the left and right device buttons, highlights and
 * unmutes the selected video tile while muting the others, and attaches each player's video view
 * according to its channel status. Tiles sit in pages of four, so a global position is pageIndex *
 * 4 + index. isClickModePosition persists across onSelectCheckBack calls for every tile on a page,
 * so the first tile that matches a default claims the selection and later calls only compare
 * against it. mBinding and mShareViewModel must be assigned before any method that touches them.
 */
package com.mivaro.mobile.store.monitor.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPreviewMonitoringDetailsBinding
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBinding
import com.mivaro.mobile.store.monitor.bean.PreviewModel
import com.mivaro.mobile.store.monitor.bean.SelectVideoModel
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.monitor.utils.PlayStatusCallbackHelper
import com.mivaro.mobile.store.viewmodel.PreviewMonitoringViewModel
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import java.io.File

// 单独的控制器方法抽取
class PreviewMonitoringFragmentController(private val context: Context) {

    /**
     * Used only by onLeftRightBtnShow; onSelectCheckBack and onStartPlayer take a per-tile binding
     * parameter that shadows this field.
     */
    lateinit var mBinding: LsyStoreFragmentPreviewMonitoringDetailsBinding

    /**
     * onSelectCheckBack writes the chosen tile into its mSendActSelectVideoMsg, so it must be set
     * before that method runs.
     */
    lateinit var mShareViewModel: PreviewMonitoringViewModel

    var lastClickTime: Long = 0 // 双击记录时间

    /**
     * Combined with a tile index as pageIndex * 4 + index; for example, page 2, slot 1 gives
     * position 9.
     */
    var pageIndex: Int = 0 // 当前展示设备所在页数

    /**
     * A global position: jumpPageIndex / 4 is its page and jumpPageIndex % 4 its slot, so 6 means
     * page 1, slot 2.
     */
    var jumpPageIndex: Int = 0 // 跳转设备的位置

    var deviceTotalNum: Int = 0

    var currentDeviceIndex: Int = 0

    val DOUBLE_TIME = 300L // 双击触发时间间隔

    var isQuietMode: Boolean = false // 静音状态

    // 当前选中的item位置，-1表示尚未选中
    var isClickModePosition: Int = -1

    /**
     * getPlayVolume 大于0视为有声音
     */
    fun isSound(playerManager: VMSPlayerManager): Boolean {
        // A volume of exactly 0 counts as silent.
        return playerManager.getPlayerStatus().playVolume > 0
    }

    // 开启声音
    fun onTurnOnSound(playerManager: VMSPlayerManager) {
        // The check runs at call time, but the unmute runs 500 ms later on the main thread, so
        // every call made while silent posts its own delayed unmute.
        if (!isSound(playerManager)) {
            // 延迟开启声音
            Handler(Looper.getMainLooper()).postDelayed({ playerManager.changeVolume(true) }, 500)
        }
    }

    // 关闭声音
    fun onTurnSoundOff(playerManager: VMSPlayerManager) {
        // Mutes unconditionally, with no check or delay.
        playerManager.changeVolume(false)
    }

    // 第一个只显示向右按钮，最后一个只显示向左按钮，中间的显示左右
    fun onLeftRightBtnShow(jumpPageIndex: Int, deviceTotalNum: Int) {
        // With 5 devices, index 2 shows both buttons, 0 shows only right and 4 only left. Indexes
        // outside 0..total-1 fall to the last branch and hide both. With one device, index 0
        // matches the third branch.
        if (jumpPageIndex > 0 && jumpPageIndex < deviceTotalNum - 1) {
            mBinding.monitorLeftBtn.isVisible = true
            mBinding.monitorRightBtn.isVisible = true
        } else if (jumpPageIndex == 0 && jumpPageIndex < deviceTotalNum - 1) {
            mBinding.monitorLeftBtn.isVisible = false
            mBinding.monitorRightBtn.isVisible = true
        } else if (jumpPageIndex == deviceTotalNum - 1) {
            mBinding.monitorLeftBtn.isVisible = true
            mBinding.monitorRightBtn.isVisible = false
        } else {
            mBinding.monitorLeftBtn.isVisible = false
            mBinding.monitorRightBtn.isVisible = false
        }
    }

    /**
     * 选中单个item静音开启，其他静音停止
     *
     * @param item                     预览数据
     * @param index                    当前位置
     * @param isMultiScreen            是否多屏显示
     * @param deviceCoverUri           封面图地址
     * @param deviceId                 设备id
     */
    fun onSelectCheckBack(
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        item: PreviewModel,
        index: Int,
        isMultiScreen: Boolean,
        deviceCoverUri: String,
        deviceId: String,
        playStatusCallbackHelper: PlayStatusCallbackHelper
    ) {
        // No tile is selected yet, so pick a default. Example: jumpPageIndex 6 with pageIndex 1
        // selects slot 2. On any other page, slot 0 is selected instead.
        if (isClickModePosition == -1) {
            // 默认选中跳转设备所在的位置
            if (pageIndex == jumpPageIndex / 4 && jumpPageIndex % 4 == index && isMultiScreen) {
                mBinding.itemClickView.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.lsy_store_bg_btn_radius_hollow_3377ff
                    )
                // Once set, later calls for every tile take the outer else branch.
                isClickModePosition = index
                // Here sound is turned on only when the player was paused. The other selecting
                // branches unmute whether or not it was paused.
                if (MonitorConfig.isPause(item.playerManager.getPlayerStatus())) {
                    item.playerManager.resume()
                    onTurnOnSound(item.playerManager)
                }
                // Publishes the global position, for example 1 * 4 + 2 = 6.
                mShareViewModel.mSendActSelectVideoMsg
                    .value = SelectVideoModel(
                    pageIndex * 4 + index,
                    item.deviceId,
                    item.playerManager
                )
            } else if (pageIndex != jumpPageIndex / 4 && index == 0 && isMultiScreen) {
                // 切换页面应该默认选中第一个位置
                mBinding.itemClickView.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.lsy_store_bg_btn_radius_hollow_3377ff
                    )
                // Slot 0 of a page other than the jump target's page becomes the default
                // selection.
                isClickModePosition = index
                if (MonitorConfig.isPause(item.playerManager.getPlayerStatus())) {
                    item.playerManager.resume()
                }
                onTurnOnSound(item.playerManager)
                mShareViewModel.mSendActSelectVideoMsg
                    .value = SelectVideoModel(
                    pageIndex * 4 + index,
                    item.deviceId,
                    item.playerManager
                )
            } else {
                // In single-screen mode, the highlight and isClickModePosition are left alone, and
                // each call unmutes and republishes this tile.
                if (!isMultiScreen) {
                    if (MonitorConfig.isPause(item.playerManager.getPlayerStatus())) {
                        item.playerManager.resume()
                    }
                    onTurnOnSound(item.playerManager)
                    mShareViewModel.mSendActSelectVideoMsg
                        .value = SelectVideoModel(
                        pageIndex * 4 + index,
                        item.deviceId,
                        item.playerManager
                    )
                } else {
                    // Multi-screen tiles that are not the default lose the highlight and are
                    // muted.
                    mBinding.itemClickView.background = null
                    onTurnSoundOff(item.playerManager)
                }
            }
        } else {
            // After a selection exists, a single-screen call never matches, so it reaches the else
            // branch and is muted.
            if (isClickModePosition == index && isMultiScreen) {
                // 选中开启声音
                mBinding.itemClickView.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.lsy_store_bg_btn_radius_hollow_3377ff
                    )
                if (MonitorConfig.isPause(item.playerManager.getPlayerStatus())) {
                    item.playerManager.resume()
                }
                onTurnOnSound(item.playerManager)
                mShareViewModel.mSendActSelectVideoMsg
                    .value = SelectVideoModel(
                    pageIndex * 4 + index,
                    item.deviceId,
                    item.playerManager
                )
            } else {
                // 其他的静音处理
                mBinding.itemClickView.background = null
                // Every tile other than the recorded one is muted.
                onTurnSoundOff(item.playerManager)
            }
        }
    }

    /**
     * 开流操作
     */
    fun onStartPlayer(
        item: PreviewModel,
        mBinding: LsyStoreMonitoringPlayerViewBinding,
        deviceCoverUri: String,
        deviceId: String,
        playStatusCallbackHelper: PlayStatusCallbackHelper
    ) {
        // Chooses an action by channel status. Statuses without a branch, such as 4, leave the
        // tile unchanged.
        when (item.playerManager.getPlayerStatus().channelStatus) {
            0 -> {
                // 判断封面图
                mBinding.previewCoverIv.isVisible = true
                // The cover view is shown either way. Only its scale type is set here, and only
                // when the file exists on disk.
                val flag = File(deviceCoverUri).exists()
                if (flag) {
                    val device = SMBCloudSDKContext.getMonitorInfoFromDB(deviceId)
                    // Fisheye devices keep their aspect ratio with FIT_CENTER. Other devices, and
                    // devices not found in the DB, are stretched with FIT_XY.
                    if (device != null && device.isSupportFishEye) {
                        mBinding.previewCoverIv.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        mBinding.previewCoverIv.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
            }

            1 -> {
                // 把视频视图填进去
                item.playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }

            2 -> {
                LogUtils.i("当前播放的视图${mBinding.previewVideoViewHolder}")
                // Clears the holder before attaching, so it keeps exactly one video view, then
                // hides the loading state.
                mBinding.previewVideoViewHolder.removeAllViews()
                item.playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
                playStatusCallbackHelper.playerDismissLoading(
                    mBinding,
                    true,
                    ""
                )
            }

            // 暂停后恢复播放
            3 -> {
                // Resumes first, then attaches the view.
                item.playerManager.resume()
                item.playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }

            // 重新开始预览
            5 -> {
                item.playerManager.restartPreview()
                item.playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }

            // Handled exactly like status 5.
            6 -> {
                item.playerManager.restartPreview()
                item.playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
            }
        }
    }
}
