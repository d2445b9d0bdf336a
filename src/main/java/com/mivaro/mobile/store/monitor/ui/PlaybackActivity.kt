/*
 * Runs the playback screen for one device. It reads the device id from the launch Intent, gives
 * the view binding and speed adapter to a PlaybackController, and links each control's click to
 * controller calls. The player manager reports back through two callback objects set in setupCode.
 * One supplies the display ratio, scale mode and video container. The other delivers device
 * capabilities, play time and status changes, which become the speed list, time axis and loading
 * or error views. On pause the player stops, on resume playback restarts, and on destroy the
 * player is released.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.databinding.LsyStoreActivityPlaybackBinding
import com.mivaro.mobile.store.monitor.adapter.DoubleSpeedAdapter
import com.mivaro.mobile.store.monitor.controller.PlaybackController
import com.mivaro.mobile.store.monitor.controller.isViewEnable
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudbizcommon.TPUtils
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPlaybackScaleCapability
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.util.Calendar

class PlaybackActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Inflated on first access, which happens in onCreate, so layoutInflater is only used once the
     * activity is attached.
     */
    private val mBinding: LsyStoreActivityPlaybackBinding by lazy {
        LsyStoreActivityPlaybackBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The controller is built with this activity, but its binding and adapter are only assigned in
     * onCreate, so nothing that reads them may run before that.
     */
    private val mController: PlaybackController by lazy { PlaybackController(this) }

    /**
     * Shared with the controller. This activity fills it in onGetDeviceInfo and reacts to its item
     * clicks.
     */
    private val mAdapter by lazy { DoubleSpeedAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        // These assignments must come before setupDate, because setupDate already asks the
        // controller to update the status view and fetch the playback list.
        mController.mBinding = mBinding
        mController.mAdapter = mAdapter
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker dialog is nullable, so a dialog that was never created is simply skipped.
        mController.playerManager.release()
        mController.timePickerDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mController.playerManager.stop()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate. Playback is started here unless the manager
        // reports isSearchingVideoBeforePlay.
        if (!mController.playerManager.isSearchingVideoBeforePlay) {
            mController.startPlayback()
        }
    }

    override fun setupCode() {
        mBinding.speedRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.speedRecyclerView.adapter = mAdapter
        // Marks the tapped speed as selected, sends its numerator and denominator to the player,
        // relabels the speed button and hides the list again.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectIndex = position
            mAdapter.notifyDataSetChanged()
            val item = mAdapter.getItem(position)
            // A null item falls back to 1/1, the same values used when no speed was chosen.
            mController.speedDenominator = item?.denominator ?: 1
            mController.speedNumerator = item?.numerator ?: 1
            mController.playerManager.setSpeed(mController.speedNumerator, mController.speedDenominator)
            // The label drops the denominator when it is 1. For example, 2/1 shows "x2" and 1/2
            // shows "x1/2".
            mBinding.playbackSpeedBtn.text = if (item != null && item.denominator == 1) {
                "x${item.numerator}"
            } else {
                "x${item?.numerator ?: ""}/${item?.denominator ?: ""}"
            }
            // The volume button is enabled only when both parts are at most 1. So 1/1 enables it,
            // while 2/1 and 1/2 disable it.
            if (mController.speedDenominator <= 1 && mController.speedNumerator <= 1) {
                mBinding.playbackSetVolumeBtn.isViewEnable(true)
            } else {
                mBinding.playbackSetVolumeBtn.isViewEnable(false)
            }
            mBinding.speedRecyclerView.visibility = View.GONE
        }
        // These two callbacks are the only path by which player events reach this activity.
        mController.playerManager.videoViewCallback = videoViewCallback
        mController.playerManager.playStatusCallback = mPlayStatusCallback
        mController.initTimesAxisManager()
        mController.initDatePicker()
        // Widens the touch area of the small speed button by 50 on each side.
        ClickUtils.expandClickArea(mBinding.playbackSpeedBtn, 50)
        mBinding.playbackSpeedBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = if (mBinding.speedRecyclerView.isVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        mBinding.playbackPlayerStatusRetryBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            // playerError is set in onStatusChange. When it is true, playback restarts. Otherwise
            // the recording list for the selected day is fetched again.
            if (mController.playerError) {
                mController.startPlayback()
            } else {
                mController.getPlaybackList()
            }
        }
        mBinding.playbackSnapshotBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            // From API 29 the snapshot is taken directly. Below that, it is taken only if the
            // STORAGE group is already granted. Otherwise a rationale dialog appears whose confirm
            // button requests the group. A denial shows an alert whose action routes to page
            // "10016" through BridgeFactory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mController.snapShot()
            } else {
                if (!PermissionUtils.isGranted("STORAGE")) {
                    displayDialog(
                        "\"零售云\"想访问你的相册存储权限",
                        "零售云需要访问你的相册存储权限，已便您正常使用截图以及保存到相册",
                        false,
                        "不允许",
                        null,
                        "好"
                    ) {
                        PermissionUtils.permissionGroup("STORAGE")
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {

                                }

                                override fun onDenied() {
                                    displayAlertMessag(
                                        "未能获取您的相册权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                                        "设置"
                                    ) {
                                        BridgeFactory.getInstance()
                                            .getModuleManager()
                                            .pageRouter(this@PlaybackActivity, "10016", null)
                                    }
                                }
                            }).request()
                    }
                } else {
                    mController.snapShot()
                }
            }
        }
        // Same permission flow as the snapshot button, ending in record instead of snapShot.
        mBinding.playbackRecordBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mController.record()
            }else {
                if (!PermissionUtils.isGranted("STORAGE")) {
                    displayDialog(
                        "\"零售云\"想访问你的相册存储权限",
                        "零售云需要访问你的相册存储权限，已便您正常使用录像以及保存到相册",
                        false,
                        "不允许",
                        null,
                        "好"
                    ) {
                        PermissionUtils.permissionGroup("STORAGE")
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {

                                }

                                override fun onDenied() {
                                    displayAlertMessag(
                                        "未能获取您的相册权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                                        "设置"
                                    ) {
                                        BridgeFactory.getInstance()
                                            .getModuleManager()
                                            .pageRouter(this@PlaybackActivity, "10016", null)
                                    }
                                }
                            }).request()
                    }
                } else {
                    mController.record()
                }
            }
        }
        // Every control button hides the speed list before acting, so the list never stays open
        // over the player.
        mBinding.playbackToggleBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            mController.resumeOrPause()
        }
        mBinding.playbackSetVolumeBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            mController.toggleVolume()
        }
        mBinding.originalDrawingBtn.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            mController.showFishEyeDisplayMode()
        }
        ClickUtils.expandClickArea(mBinding.playbackPickDateLeftTv, 50)
        mBinding.playbackPickDateLeftTv.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            // Moves the selected day back by one with no lower bound, then refreshes the bottom
            // date label and reloads that day's recordings.
            mController.playbackHelper.calendar.add(Calendar.DAY_OF_MONTH, -1)
            mController.updateBottomDate(
                mController.playbackHelper.calendar.timeInMillis
            )
            mController.getPlaybackList()
        }
        ClickUtils.expandClickArea(mBinding.playbackPickDateRightTv, 50)
        mBinding.playbackPickDateRightTv.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            val today = TPUtils.getCalendarInGMT8()
            // Stepping forward stops at today. The date is compared field by field against the
            // calendar from TPUtils.getCalendarInGMT8. For example, if both are on the same year,
            // month and day, the click does nothing.
            if (mController.playbackHelper.calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && mController.playbackHelper.calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && mController.playbackHelper.calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                return@setOnClickListener
            }
            mController.playbackHelper.calendar.add(Calendar.DAY_OF_MONTH, 1)
            mController.updateBottomDate(
                mController.playbackHelper.calendar.timeInMillis
            )
            mController.getPlaybackList()
        }
    }

    override fun setupDate() {
        // Turns on SDK logging for the whole session.
        SMBCloudSDKLog.setEnableLog(true)
        setHeaderActionVisible(false)
        val intent = intent
        if (intent != null) {
            // The extra is absent when startAct got a null id, and deviceId then stays null. Later
            // lookups substitute an empty string.
            mController.deviceId = intent.getStringExtra("arg_device_info_dev_id")
        }
        // Resets the status view to a default PlayerAllStatus before the first list request.
        mController.updateStatusView(PlayerAllStatus())
        mController.getPlaybackList()
    }

    override fun setupObserve() {}

    private val videoViewCallback = object : VMSPlayerManager.VideoViewCallback {
        override fun onGetDisplayRatio(): Float {
            // The fish-eye check comes first, giving a square 1.0. A clockwise corridor rotation
            // gives 16/9, about 1.78. Anything else gives 9/16, which is 0.5625.
            return if (mController.playerManager.deviceBean.isSupportFishEye) {
                1.0f
            } else if (mController.playerManager.isCorridorRotateClockWise()) {
                16.0f / 9
            } else {
                9.0f / 16
            }
        }

        override fun onGetScaleMode(): ScaleMode {
            // AspectFit is used for a corridor rotation, or for a non-fish-eye device in portrait.
            // Fill is used for fish-eye devices that are not rotated, and for non-fish-eye devices
            // in landscape.
            return if (mController.playerManager.isCorridorRotateClockWise()) {
                // 走廊翻转
                ScaleMode.AspectFit
            } else if (!mController.playerManager.deviceBean.isSupportFishEye && !ScreenUtils.isLandscape()) {
                // 普通多目设备且为竖屏模式
                ScaleMode.AspectFit
            } else {
                ScaleMode.Fill
            }
        }

        override fun onVideoViewAdd() {
            // The player's view is placed into playbackVideoViewHolder from the layout.
            mController.playerManager.addVideoViewSafely(mBinding.playbackVideoViewHolder)
        }

        override fun isHandleTouchEvent(): Boolean {
            return true
        }

        override fun onGetVerticalOffset(): Int {
            return 0
        }
    }

    private val mPlayStatusCallback = object : VMSPlayerManager.PlayStatusCallback {
        override fun onGetDeviceInfo(errorCode: Int) {
            //如果支持多倍速,需要刷新多倍速控件的显示
            val deviceInfo = SMBCloudSDKContext.devGetDeviceInfoBean(mController.deviceId ?: "", true)
            mAdapter.data.clear()
            deviceInfo.playbackScaleCapabilityList.sortWith(
                compareByDescending<SMBCloudSDKPlaybackScaleCapability> {
                    it.denominator
                }.thenBy {
                    it.numerator
                }
            )
            mAdapter.replaceData(deviceInfo.playbackScaleCapabilityList)
            // The selection is found by equality with the controller's current speed. indexOf
            // yields -1 when that speed is not in the new list.
            mAdapter.selectIndex = mAdapter.data.indexOf(SMBCloudSDKPlaybackScaleCapability(mController.speedNumerator, mController.speedDenominator))
            mAdapter.notifyDataSetChanged()
            mBinding.speedRecyclerView.scrollToPosition(mAdapter.selectIndex)
            mBinding.playbackSpeedBtn.text =
                if (mController.speedDenominator == 1) "x${mController.speedNumerator}" else "x${mController.speedNumerator}/${mController.speedDenominator}"
            mController.updateStatusView(mController.playerManager.getPlayerStatus())
            // The display modes are rebuilt from scratch, with top modes first and wall modes
            // after them.
            mController.supportDisplayModeList.clear()
            mController.supportDisplayModeList.addAll(deviceInfo.fishEyeCapability.getSupportTopDisplayModeList())
            mController.supportDisplayModeList.addAll(deviceInfo.fishEyeCapability.getSupportWallDisplayModeList())
        }

        override fun onPlayTimeUpdate(progressTime: Long) {
            // Bounds are 00:00:00 to 23:59:59 of the selected day. Progress outside them is
            // dropped. For example, a time just after midnight of the next day changes nothing.
            val startTime = TPUtils.getCalendarInGMT8(
                mController.playbackHelper.calendar[Calendar.YEAR],
                mController.playbackHelper.calendar[Calendar.MONTH],
                mController.playbackHelper.calendar[Calendar.DAY_OF_MONTH],
                0, 0, 0
            )
            val endTime = TPUtils.getCalendarInGMT8(
                mController.playbackHelper.calendar[Calendar.YEAR],
                mController.playbackHelper.calendar[Calendar.MONTH],
                mController.playbackHelper.calendar[Calendar.DAY_OF_MONTH],
                23, 59, 59
            )

            LogUtils.i("开始时间--》${TimeUtils.millis2String(startTime.timeInMillis)}")
            LogUtils.i("结束时间--》${TimeUtils.millis2String(endTime.timeInMillis)}")
            LogUtils.i("当前时间--》${TimeUtils.millis2String(progressTime)}")
            if (progressTime < startTime.timeInMillis) {
                return
            } else if (progressTime > endTime.timeInMillis) {
                return
            }

            // The on-screen time text is written only for a fish-eye device that is playing. It is
            // shown only when selectServer is PUBLIC.
            if (mController.playerManager.deviceBean.isSupportFishEye && mController.playerManager.getPlayerStatus().isPlaying) {
                mBinding.previewFishEyeOsdTv.isVisible = SMBCloudSDKContext.selectServer == SelectServer.PUBLIC
                mBinding.previewFishEyeOsdTv.text = mController.playbackHelper.getTimeStringFromUTCLong(progressTime)
            }
            // The axis is moved first, and the timestamp label is then read back from the axis
            // rather than from progressTime.
            mController.timeAxisLayoutManager.updateCurrentTime(
                mController.playbackHelper.convertToSecondsInDay(progressTime)
            )
            mController.updateTimeStamp(
                mController.timeAxisLayoutManager.getCurrentTime()
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
            // Codes not listed here change no widgets directly, but still reach updateStatusView
            // below.
            when (playerAllStatus.channelStatus) {
                // 设备休眠中, 显示唤醒剩余时间
                -1 -> {
                    mBinding.playbackPlayerStatusLoadingTv.isVisible = false
                    mBinding.playbackPlayerStatusWakeupLayout.isVisible = true
                    mBinding.playbackPlayerStatusWakeUpRemainTimeTv.text = "大约还需要${playerAllStatus.wakeUpRemainTime}秒"
                }
                1 -> {
                    mController.playerShowLoading()
                }
                2,
                3 -> {
                    mController.playerDismissLoading(true, "")
                }
                4 -> {
                    mController.playerDismissLoading(false, "无录像")
                    // playerError takes the value of isSearchingVideoBeforePlay, which decides
                    // what the retry button does.
                    mController.playerError = mController.playerManager.isSearchingVideoBeforePlay
                }
                5,
                6 -> {
                    if (mController.playerManager.isSearchingVideoBeforePlay) {
                        // This finish reason dismisses loading without a message. Any other reason
                        // is turned into text by the manager.
                        if (playerAllStatus.channelFinishReason == -71114) {
                            mController.playerDismissLoading(false, "", false)
                        } else {
                            mController.playerDismissLoading(false, mController.playerManager.getPlayerErrorCode2FinishInfo(playerAllStatus.channelFinishReason))
                        }
                    } else {
                        if (mController.isSelectedEventTypeVideoListEmpty()) {
                            //回放,直接播放,无事件列表
                            mController.playerDismissLoading(false, "", false)
                        } else {
                            mController.playerDismissLoading(false, mController.playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason))
                        }
                    }
                    // This is the opposite of the status 4 case: playerError is true only when the
                    // manager was not searching before play.
                    mController.playerError = !mController.playerManager.isSearchingVideoBeforePlay
                }
            }
            // Runs for every status, after the case-specific handling above.
            mController.updateStatusView(playerAllStatus)
        }

        override fun onVolumeChange(enable: Boolean) {
            mController.updateVolumeView(enable)
        }

        override fun onQualityChange(quality: Int) {}
    }

    companion object {

        /**
         * 打开指定设备的回放页面, 并返回所用的 Intent
         * @param deviceId
         * */
        @JvmStatic
        fun startAct(context: Context, deviceId: String?): Intent {
            // The activity is started from the given context, and the same Intent is returned to
            // the caller.
            val intent = Intent(context, PlaybackActivity::class.java)
            deviceId?.run {
                intent.putExtra("arg_device_info_dev_id", this)
            }
            context.startActivity(intent)
            return intent;
        }
    }
}
