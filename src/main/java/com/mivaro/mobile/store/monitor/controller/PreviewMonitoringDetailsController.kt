/*
 * Runs the device preview monitoring screen. It builds one player per device, padded with empty
 * tiles to whole pages of four, and passes that list to a pager adapter. It then mirrors the
 * selected player's state onto a bottom action bar and the play, voice and quality buttons. The
 * host must assign mBinding and mShareViewModel before calling anything that touches views or the
 * shared view model, and must set deviceList and deviceIndex before initDeviceList. Record,
 * snapshot, quality, volume and play actions all act on playerVideoModel's playerManager. Overlay
 * panels replace the bottom bar inside one container, and devicePlayers lives in the companion, so
 * every controller instance shares it.
 */
package com.mivaro.mobile.store.monitor.controller

import android.media.MediaScannerConnection
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityPreviewMonitoringDetailsBinding
import com.mivaro.mobile.store.monitor.adapter.BottomBarAdapter
import com.mivaro.mobile.store.monitor.adapter.PreviewMonitoringDetailsPagerAdapter
import com.mivaro.mobile.store.monitor.bean.BottomBarModel
import com.mivaro.mobile.store.monitor.bean.DeviceDtoList
import com.mivaro.mobile.store.monitor.bean.PreviewModel
import com.mivaro.mobile.store.monitor.bean.RecordTimeModel
import com.mivaro.mobile.store.monitor.bean.SelectVideoModel
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.mivaro.mobile.store.monitor.ui.FishEyeDisplayModeFragment
import com.mivaro.mobile.store.monitor.ui.PhoneTalkFragment
import com.mivaro.mobile.store.monitor.ui.SceneFlipFragment
import com.mivaro.mobile.store.monitor.utils.BottomDataHelper
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.viewmodel.PreviewMonitoringViewModel
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import android.view.View

/**
 * Holds the activity and drives its views through mBinding, so it must not outlive that activity.
 */
class PreviewMonitoringDetailsController(context: SuningLsyBaseActivity<*, *>) {

    private val activity = context

    /**
     * The pager adapter is built on first access, and it is bound to the activity passed to the
     * constructor.
     */
    private val pagerAdapterLazy: Lazy<PreviewMonitoringDetailsPagerAdapter> = lazy {
        PreviewMonitoringDetailsPagerAdapter(activity)
    }

    val mPagerAdapter: PreviewMonitoringDetailsPagerAdapter by pagerAdapterLazy

    /**
     * The bottom bar adapter is also created lazily; its items are rebuilt with replaceData
     * whenever the selected device or its status changes.
     */
    private val bottomAdapterLazy: Lazy<BottomBarAdapter> = lazy {
        BottomBarAdapter()
    }

    val mBottomAdapter: BottomBarAdapter by bottomAdapterLazy

    /**
     * Position of the selected device in deviceList and devicePlayers. Dividing it by four gives
     * its pager page, so index 9 lands on page 2.
     */
    var deviceIndex = 0
    /**
     * Source list read by initDeviceList. When it is null, no players are built and the pager gets
     * an empty list.
     */
    var deviceList: ArrayList<DeviceDtoList>? = null

    /**
     * 多屏切换
     */
    var isSwitchMultipleScreens = false

    /**
     * pager总数
     */
    var pagerCount = 0

    /**
     * 当前pager
     */
    var currentPage = 0
    private var loading: Boolean = false

    /**
     * The tile whose player every button action targets. When it is null, most actions do nothing.
     */
    var playerVideoModel: SelectVideoModel? = null
    /**
     * The previously selected tile. onSwitchOffObj stops its recording and talk when the selection
     * moves away.
     */
    var lastPlayerVideoModel: SelectVideoModel? = null

    // 录像选中的 item 下标
    private var recordItemIndex = -1

    /**
     * Job that refreshes the quality label one second after changeQuality. updateQualityView
     * cancels it, so any status update that arrives within that second drops the pending refresh.
     */
    var handQualityJob: Job? = null

    /**
     * Id of the selected device, taken from deviceList at the time initDeviceList runs.
     */
    var currentDeviceId: String? = null

    /**
     * Position reported once with the record-finished message, then cleared.
     */
    var lastPositon: Int? = null

    /**
     * A fresh callback is built for every record() call. It captures that call's playerManager, so
     * the finish handler uses the recording device's fish-eye flag.
     */
    private fun createRecordCallback(playerManager: VMSPlayerManager): VMSPlayerManager.RecordCallback {
        val recordCallback = object : VMSPlayerManager.RecordCallback {
            override fun onFinish(errorCode: Int, filePath: String) {
                // indexOf compares with equals, so finding the record item depends on how
                // BottomBarModel equality treats an instance that only carries the label.
                val model = BottomBarModel("录制")
                recordItemIndex = mBottomAdapter.data.indexOf(model)
                mBottomAdapter.getItem(recordItemIndex)?.let {
                    it.isSelect = false
                    it.icon = R.mipmap.transcribe_icon
                }
                mBottomAdapter.notifyDataSetChanged()
                // With a pending position, two messages go out: first one carrying the position,
                // then one with null. The field is then cleared so the position is reported only
                // once. Without a position, only the null message is sent.
                lastPositon?.let {
                    mShareViewModel.mSendRecordTimeMsg.value = RecordTimeModel("", it, false)
                    mShareViewModel.mSendRecordTimeMsg.value = RecordTimeModel("", null, false)
                    lastPositon = null
                } ?: run {
                    mShareViewModel.mSendRecordTimeMsg.value = RecordTimeModel("", null, false)
                }
                // On success, the recording is previewed and copied out. On failure, the partial
                // file at filePath is deleted and the SDK's reason for the error code is shown.
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    mBinding.previewSnapshotRecordSrcIv.visibility = VISIBLE
                    // Fish-eye frames use FIT_CENTER so the aspect ratio is kept. Other devices
                    // stretch with FIT_XY to fill the preview.
                    mBinding.previewSnapshotRecordSrcIv.scaleType =
                        if (playerManager.deviceBean.isSupportFishEye) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY

                    // Both caches are disabled so Glide decodes this file fresh instead of reusing
                    // an earlier bitmap.
                    Glide.with(activity)
                        .load(filePath)
                        .apply(
                            RequestOptions().dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                        )
                        .into(mBinding.previewSnapshotRecordSrcIv)

                    // The copy runs on IO and then waits two seconds, which keeps the preview
                    // visible. The collect block runs back in lifecycleScope, so its view updates
                    // happen on the main thread.
                    activity.lifecycleScope.launch {
                        val flow = flow {
                            val file = MonitorConfig.generateFileVideo(activity, filePath)
                            delay(2000)
                            emit(file)
                        }.flowOn(Dispatchers.IO)

                        flow.collect {
                            // Registers the copied file with the media scanner so the gallery
                            // lists it.
                            MediaScannerConnection.scanFile(
                                activity,
                                arrayOf(it),
                                null,
                                null
                            )
                            ToastIconUtils.showSuccessToast("录像已保存到相册")
                            mBinding.previewSnapshotRecordSrcIv.visibility = GONE
                        }

                    }
                } else {
                    FileUtils.delete(filePath)
                    ToastIconUtils.showErrorToast(
                        SMBCloudSDKConstants.getRecordFinishReason(
                            errorCode
                        )
                    )
                }
            }

            // Pushes the formatted elapsed time with the recording flag set to true; observers of
            // mSendRecordTimeMsg render the timer.
            override fun onRecording(time: Long) {
                mShareViewModel.mSendRecordTimeMsg.value =
                    RecordTimeModel(MonitorConfig.formatTimeToString(time), null, true)
            }
        }
        return recordCallback
    }

    /**
     * Rebuilds the bar for the selected device, or uses grey items for an empty tile with no
     * deviceId. It then sets every item's enabled flag. If nothing is selected, only the flags of
     * the existing items change.
     */
    private fun updateBottomBar(enable: Boolean) {
        playerVideoModel?.let {
            if (ObjectUtils.isNotEmpty(it.deviceId)) {
                val dev = SMBCloudSDKContext.devGetDeviceInfoBean(it.deviceId ?: "", true)
                // The device name from the SDK becomes the screen title, and an empty tile clears
                // it.
                activity.setHeaderTitle(dev.deviceName)
                mBottomAdapter.replaceData(BottomDataHelper.bottomData(it.playerManager, dev))
            } else {
                mBottomAdapter.replaceData(BottomDataHelper.greyBottomData())
                activity.setHeaderTitle("")
            }
        }
        mBottomAdapter.data.forEachIndexed { index, model ->
            model.isEnable = enable
            mBottomAdapter.data[index] = model
        }
        mBottomAdapter.notifyDataSetChanged()
    }

    /**
     * The icon is chosen only from the paused flag; both playing and stopped show the playback
     * icon.
     */
    private fun updatePlayButton(isPaused: Boolean) {
        mBinding.playSwitchBtn.setImageResource(if (isPaused) R.mipmap.monitoring_stop_icon else R.mipmap.monitoring_playback_icon)
    }

    /**
     * Toggles between VGA and HD. Any other stream, such as the third stream, only gets an error
     * toast. In every case a job re-reads the status after one second to refresh the label.
     */
    fun changeQuality() {

        playerVideoModel?.playerManager?.let {
            var status = it.getPlayerStatus()
            val quality = status.quality
            if (quality == Resolution.VGA.value) {
                it.changeQuality(Resolution.HD)
                ToastIconUtils.showSuccessToast("正在切换至超清")
            } else if (quality == Resolution.HD.value) {
                it.changeQuality(Resolution.VGA)
                ToastIconUtils.showSuccessToast("正在切换至流畅")
            } else {
                ToastIconUtils.showErrorToast("暂不支持第三方码流")
            }
            // The job is kept in handQualityJob so that updateQualityView can cancel it.
            // Cancelling also ends this job right after it sets the label.
            handQualityJob = activity.lifecycleScope.launch {
                flow {
                    delay(1000)
                    emit(1)
                }.flowOn(Dispatchers.IO).collect { _ ->
                    status = it.getPlayerStatus()
                    updateQualityView(status.quality)
                }
            }
        }
    }

    /**
     * Clears the shared tile list, then rebuilds it inside launchWhenCreated while the loading
     * view is shown. The built list goes to the pager, and the bottom bar is filled for the
     * selected tile.
     */
    fun initDeviceList() {
        devicePlayers.clear()
        activity.lifecycleScope.launchWhenCreated {
            flow {
                deviceList?.let {
                    // With 64 or more devices, no tiles are built, so an empty list is emitted and
                    // the bottom bar is left as it was.
                    if (it.size < 64) {
                        // The remainder decides how many empty tiles fill the last page. For
                        // example, 6 devices give mod 2, so 2 tiles are added for 8.
                        var mod = it.size % 4
                        for (i in it) {
                            // The device's deviceIndex field is used as the tile's id.
                            val deviceId = i.deviceIndex
                            val deviceName = i.deviceName
                            val playerManager = VMSPlayerManager(
                                SMBCloudSDKContext.getLifecycleScope(
                                    activity
                                )
                            )
                            playerManager.observeLifeCycleOwnerForPreview(activity)
                            // Only real device players get isDevCheckUserInfo set to false;
                            // padding players keep their default.
                            playerManager.isDevCheckUserInfo = false
                            // Every tile gets the controller's current deviceIndex, not its own
                            // position. Real tiles carry the device count, and padding tiles carry
                            // 0.
                            devicePlayers.add(
                                PreviewModel(
                                    deviceId,
                                    false,
                                    false,
                                    deviceName,
                                    false,
                                    deviceIndex,
                                    it.size,
                                    false,
                                    false,
                                    playerManager
                                )
                            )
                        }
                        when (it.size) {
                            in 1..3 -> {
                                val addSize = 4 - it.size
                                repeat(addSize) {
                                    val playerManager = VMSPlayerManager(
                                        SMBCloudSDKContext.getLifecycleScope(
                                            activity
                                        )
                                    )
                                    playerManager.observeLifeCycleOwnerForPreview(activity)
                                    devicePlayers.add(
                                        PreviewModel(
                                            null,
                                            false,
                                            false,
                                            null,
                                            false,
                                            deviceIndex,
                                            0,
                                            false,
                                            false,
                                            playerManager
                                        )
                                    )
                                }
                            }
                            else -> {
                                // With 4 or more devices, the last page is padded to a multiple of
                                // four; 4 or 8 devices get none. With zero devices, mod is 0, so
                                // nothing is added.
                                if (mod > 0) repeat(4 - mod) {
                                    val playerManager = VMSPlayerManager(
                                        SMBCloudSDKContext.getLifecycleScope(
                                            activity
                                        )
                                    )
                                    playerManager.observeLifeCycleOwnerForPreview(activity)
                                    devicePlayers.add(
                                        PreviewModel(
                                            null,
                                            false,
                                            false,
                                            null,
                                            false,
                                            deviceIndex,
                                            0,
                                            false,
                                            false,
                                            playerManager
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Emits the shared list object itself, so the adapter and the companion refer
                    // to the same list.
                    emit(devicePlayers)
                }
            }.flowOn(Dispatchers.Main)
                .onStart {
                    // The loading view is shown before building starts.
                    activity.showLoadingView()
                }
                .onCompletion {
                    // onCompletion also runs on error or cancellation, so the loading view is
                    // always hidden.
                    activity.hideLoadingView()
                }
                .collect {
                    loading = false
                    // The list is padded to a multiple of four, so this division is exact. For
                    // example, 8 tiles give 2 pages.
                    pagerCount = devicePlayers.size / 4
                    mPagerAdapter.setData(it)
                    // An empty list still reaches the adapter, but the bottom bar is left
                    // unchanged.
                    if (devicePlayers.isEmpty()) return@collect
                    // deviceIndex must be below the tile count here, or indexing throws. A padding
                    // tile has a null id and is looked up with an empty string.
                    val device =
                        SMBCloudSDKContext.devGetDeviceInfoBean(devicePlayers[deviceIndex].deviceId ?: "", true)
                    mBottomAdapter.replaceData(
                        BottomDataHelper.bottomData(
                            devicePlayers[deviceIndex].playerManager,
                            device
                        )
                    )
                }
        }
        // This is computed straight from deviceList rather than from the built tiles. It is null
        // when deviceIndex is out of range.
        currentDeviceId = deviceList?.getOrNull(deviceIndex)?.deviceIndex
    }

    fun isMute(enable: Boolean) {
        // A true value shows the voice-on icon.
        mBinding.voiceSwitchBtn.setImageResource(if (enable) R.mipmap.voice_on_icon else R.mipmap.voice_off_icon)
    }

    fun onDisplayPageCount() {
        // The page counter is visible only in multi-screen mode.
        mBinding.monitoringPagesTv.visibility = if (isSwitchMultipleScreens) VISIBLE else GONE
    }

    fun onPlaySwitch() {
        playerVideoModel?.playerManager?.let {
            // The status is read before toggling, so the old isPlaying value becomes the new
            // paused flag. A playing player is paused and shows the paused icon.
            val playerStatus = it.getPlayerStatus()
            if (playerStatus.isPlaying) {
                it.pause()
            } else {
                it.resume()
            }
            updatePlayButton(playerStatus.isPlaying)
        }
    }

    /**
     * 切换多屏监控
     */
    fun onSwitchMultipleScreens() {
        // Both branches push the new mode to the shared view model for observers. They flip the
        // flag and page counter, and jump without animation to the selected device's page. For
        // example, deviceIndex 5 goes to page 1.
        if (isSwitchMultipleScreens) {
            mShareViewModel.mSendMultiScreenMsg.value = false
            isSwitchMultipleScreens = false
            mBinding.monitoringPagesTv.visibility = GONE
            mBinding.viewPager.setCurrentItem(this.deviceIndex / 4, false)
        } else {
            mShareViewModel.mSendMultiScreenMsg.value = true
            isSwitchMultipleScreens = true
            mBinding.monitoringPagesTv.visibility = VISIBLE
            mBinding.viewPager.setCurrentItem(this.deviceIndex / 4, false)
        }
    }

    /**
     * Shuts down the previous tile's recording and talk session and detaches its talk callback.
     * The overlay is closed so the bottom bar shows again.
     */
    fun onSwitchOffObj() {
        lastPlayerVideoModel?.let {
            it.playerManager?.let { playerManager1 ->
                playerManager1.stopRecord()
                playerManager1.stopTalk()
                playerManager1.talkStatusCallback = null
                showOperationDetailLayout(false)
            }
        }
    }

    fun record() {
        playerVideoModel?.let {
            val playerManager = it.playerManager ?: return
            // The callback is reassigned before the recording check, so a stop started here also
            // reports through a callback bound to this player.
            playerManager.recordCallback = createRecordCallback(playerManager)
            // Stopping resets the record item's icon right away; onFinish resets it again when the
            // SDK reports the result.
            if (playerManager.isRecording()) {
                playerManager.stopRecord()
                val model = BottomBarModel("录制")
                recordItemIndex = mBottomAdapter.data.indexOf(model)
                mBottomAdapter.getItem(recordItemIndex)?.let { model ->
                    model.isSelect = false
                    model.icon = R.mipmap.transcribe_icon
                }
                mBottomAdapter.notifyDataSetChanged()
            } else {
                // Starting writes an .mp4 file at a path from MonitorConfig, and the item is
                // highlighted with the blue icon.
                val filePath =
                    MonitorConfig.getScreenshotRecordingFilePath(activity, ".mp4")
                playerManager.startRecord(filePath)
                val model = BottomBarModel("录制")
                recordItemIndex = mBottomAdapter.data.indexOf(model)
                mBottomAdapter.getItem(recordItemIndex)?.let { model ->
                    model.isSelect = true
                    model.icon = R.mipmap.transcribe_blue_icon
                }
                mBottomAdapter.notifyDataSetChanged()
            }
        }
    }

    fun showFishEyeDisplayMode() {
        // The overlay container is shown before the deviceId check, so when no device is selected
        // the bar stays hidden.
        showOperationDetailLayout(true)
        playerVideoModel?.deviceId?.let {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragment = FishEyeDisplayModeFragment.newInstance(it)
            fragment?.setOnCloseFragmentCallback(object : IFragmentState {
                override fun onCloseFragment() {
                    showOperationDetailLayout(false)
                }
            })
            // The listener reads and writes the display mode of whatever tile is selected when it
            // is called. Without a player, FisheyeWinPlaneWall is reported.
            fragment.setOnFishEyeModeSelectListener(object :
                FishEyeDisplayModeController.FishEyeModeSelectListener {
                override fun onSelectDisplayMode(displayMode: DisplayMode) {
                    playerVideoModel?.playerManager?.displayMode = displayMode
                }

                override fun getCurrentDisplayMode(): DisplayMode =
                    playerVideoModel?.playerManager?.displayMode ?: DisplayMode.FisheyeWinPlaneWall

            })
            transaction.replace(R.id.preview_operation_detail_layout, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Shows either the bottom bar or the overlay container, never both at once.
     */
    fun showOperationDetailLayout(show: Boolean) {
        if (show) {
            mBinding.mRecyclerView.visibility = GONE
            mBinding.previewOperationDetailLayout.visibility = VISIBLE
        } else {
            mBinding.mRecyclerView.visibility = VISIBLE
            mBinding.previewOperationDetailLayout.visibility = GONE
        }
    }

    fun showPhoneDialog() {
        playerVideoModel?.let { videoModel ->
            showOperationDetailLayout(true)
            // If a fragment already exists under the class-name tag, it is reused and no new close
            // callback is attached to it.
            val fragment = activity.supportFragmentManager.findFragmentByTag(
                PhoneTalkFragment::class.java.name
            ) ?: PhoneTalkFragment.newInstance(
                videoModel.deviceId,
                videoModel.playerManager
            ).apply {
                // Closing ends the talk session, detaches the talk callback and brings the bottom
                // bar back.
                setOnCloseFragmentCallback(object : IFragmentState {
                    override fun onCloseFragment() {
                        videoModel.playerManager.stopTalk()
                        videoModel.playerManager.talkStatusCallback = null
                        showOperationDetailLayout(false)
                    }
                })
            }
            // The fragment receives talk status only if it implements the callback interface.
            if (fragment is VMSPlayerManager.TalkStatusCallback) {
                videoModel.playerManager.talkStatusCallback = fragment
            }
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.preview_operation_detail_layout, fragment)
                .commitAllowingStateLoss()
        }
    }


    fun showSceneFlipFragment() {
        showOperationDetailLayout(true)
        playerVideoModel?.deviceId?.let {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragment = SceneFlipFragment.newInstance(it)
            fragment?.setOnCloseFragmentCallback(object : IFragmentState {
                override fun onCloseFragment() {
                    showOperationDetailLayout(false)
                }
            })
            // The flip type is forwarded unchanged to the selected player's corridor rotation.
            fragment.setOnSceneFlipCallback(object : SceneFlipFragment.SceneFlipCallback {
                override fun onChangeFlipType(switchType: Int) {
                    playerVideoModel?.playerManager?.updateCorridorRotateClockWise(switchType)
                }
            })
            transaction.replace(R.id.preview_operation_detail_layout, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Snapshot results follow the same path as a finished recording: a .jpg is requested, then
     * previewed and copied out for the gallery, or deleted with an SDK reason toast if it fails.
     */
    fun snapShot() {
        playerVideoModel?.let {
            it.playerManager?.let { playerManager ->
                val filePath =
                    MonitorConfig.getScreenshotRecordingFilePath(activity, ".jpg")
                playerManager.snapShot(
                    filePath,
                    object : VMSPlayerManager.SnapShotCallback {
                        override fun onSnapShot(errorCode: Int, url: String) {
                            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {

                                mBinding.previewSnapshotRecordSrcIv.visibility = VISIBLE

                                mBinding.previewSnapshotRecordSrcIv.scaleType = if (playerManager.deviceBean.isSupportFishEye) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY

                                Glide.with(activity)
                                    .load(url)
                                    .apply(RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                    .into(mBinding.previewSnapshotRecordSrcIv)

                                activity.lifecycleScope.launch {
                                    val flow = flow {
                                        val file = MonitorConfig.generateFileVideo(activity, url)
                                        delay(2000)
                                        emit(file)
                                    }.flowOn(Dispatchers.IO)

                                    // As with recordings, the collect runs after the IO copy and
                                    // the two-second delay, and then hides the preview.
                                    flow.collect {
                                        MediaScannerConnection.scanFile(activity, arrayOf(it), null, null)
                                        ToastIconUtils.showSuccessToast("截图已保存到相册")
                                        mBinding.previewSnapshotRecordSrcIv.visibility = GONE
                                    }

                                }

                            } else {
                                // The requested path is deleted here, not the url returned in the
                                // callback.
                                FileUtils.delete(filePath)
                                ToastIconUtils.showErrorToast(
                                    SMBCloudSDKConstants.getSnapshotFinishReason(
                                        errorCode
                                    )
                                )
                            }
                        }
                    })
            }
        }
    }

    fun toggleVolume() {
        playerVideoModel?.let {
            it.playerManager?.let { manager ->
                if (manager.getPlayerStatus().playVolume > 0) {
                    manager.changeVolume(false)
                } else {
                    manager.changeVolume(true)
                }
            }
        }
    }

    fun updateQualityView(quality: Int) {
        // Maps the SDK resolution value to its label; unknown values clear the text.
        mBinding.definitionSwitchBtn.text = when (quality) {
            Resolution.VGA.value -> "流畅"
            Resolution.HD.value -> "超清"
            Resolution.THIRD.value -> "第三码流"
            else -> ""
        }
        handQualityJob?.cancel()
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all controllers and outlives any single
         * activity. CopyOnWriteArrayList lets readers iterate over a snapshot while it is being
         * rebuilt.
         */
        val devicePlayers = CopyOnWriteArrayList<PreviewModel>()
    }

    /**
     * Both properties must be assigned before use, or accessing them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LsyStoreActivityPreviewMonitoringDetailsBinding
    lateinit var mShareViewModel: PreviewMonitoringViewModel

    /**
     * 更新状态
     */
    @Synchronized
    fun updateStatus(playerAllStatus: PlayerAllStatus) {
        // Voice, quality and the bottom bar are enabled only while playing, and the play button
        // also while paused. For example, a paused player keeps an enabled play button with the
        // paused icon while the other controls are dimmed.
        var isPlaying = playerAllStatus.isPlaying
        mBinding.voiceSwitchBtn.isViewEnable(isPlaying)
        updateQualityView(playerAllStatus.quality)
        mBinding.definitionSwitchBtn.isViewEnable(isPlaying)
        mBinding.playSwitchBtn.isViewEnable(playerAllStatus.isPlaying || playerAllStatus.isPaused)
        updatePlayButton(playerAllStatus.isPaused)
        updateBottomBar(isPlaying)
    }

}

/**
 * file: PreviewMonitoringDetailsController.kt
 * description : 视频监控
 */

fun View?.isViewEnable(enable: Boolean) {
    // Null-safe on the receiver. A disabled view is dimmed to half opacity, and an enabled view is
    // fully opaque.
    this?.isEnabled = enable
    this?.alpha = if (enable) 1f else 0.5f
}
