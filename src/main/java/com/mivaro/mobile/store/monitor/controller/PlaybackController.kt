/*
 * Runs the device playback screen: it fetches the recording list for the day held in
 * playbackHelper.calendar, starts the VMS player over that range, and keeps the time axis,
 * timestamp label, date and time pickers and control buttons in step with it. The controller
 * shares a handful of state among its methods: deviceId, the selected calendar, the speed fraction
 * and the lazily built managers. mBinding must be assigned before any method that touches views
 * runs. deviceId should be set before initTimesAxisManager, initDatePicker and then
 * getPlaybackList, which leads into startPlayback. Snapshot and recording results are previewed,
 * copied on an IO dispatcher, scanned into the gallery and announced by toast.
 */
package com.mivaro.mobile.store.monitor.controller

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaScannerConnection
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.pickerview.builder.TimePickerBuilder
import com.mivaro.mobile.lsy.components.pickerview.view.TimePickerView
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityPlaybackBinding
import com.mivaro.mobile.store.monitor.adapter.DoubleSpeedAdapter
import com.mivaro.mobile.store.monitor.bean.AbstractDayMessageMonitorHandler
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.mivaro.mobile.store.monitor.ui.FishEyeDisplayModeFragment
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.monitor.utils.PlaybackHelper
import com.mivaro.mobile.store.monitor.widget.MonitorDatePickerDialog
import com.mivaro.mobile.store.monitor.widget.OnDateSetListener
import com.mivaro.mobile.store.monitor.widget.OnMonthRecycleViewScrollListener
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudbizcommon.TPUtils
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.manager.TimeAxisLayoutManager
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PlaybackController(private val activity: SuningLsyBaseActivity<*, *>) {

    val timeAxisLayoutManager: TimeAxisLayoutManager by lazy { TimeAxisLayoutManager() }

    /**
     * The player is built lazily with the activity's lifecycle scope from the SDK, so it is
     * created on first access rather than with the controller.
     */
    val playerManager: VMSPlayerManager by lazy { VMSPlayerManager(SMBCloudSDKContext.getLifecycleScope(activity)) }

    /**
     * Together with speedDenominator this forms the speed fraction passed to startPlayback. Any
     * value above 1 on either side disables the volume button in updateStatusView.
     */
    var speedNumerator = 1 // 倍数 分子    默认1

    var speedDenominator = 1

    val supportDisplayModeList: MutableList<DisplayMode> = ArrayList()

    val playbackHelper: PlaybackHelper by lazy {
        PlaybackHelper()
    }
    var deviceId: String? = null
    var datePickerDialog: MonitorDatePickerDialog? = null
    lateinit var mBinding: LsyStoreActivityPlaybackBinding
    var timePickerDialog: TimePickerView? = null
    var playerError = false
    lateinit var mAdapter: DoubleSpeedAdapter

    /**
     * Resets the axis before the request so the previous day's segments do not linger while the
     * list loads. Only a successful response touches the axis. The status callback fires on
     * success and failure alike, so listeners always learn the outcome.
     */
    fun getPlaybackList() {
        timeAxisLayoutManager.resetStatus()
        activity.showLoadingView()
        LogUtils.i("选择的日期时间:${TimeUtils.millis2String(playbackHelper.getCurrentDateStamp() * playbackHelper.MS_ONE_SECOND)}")
        // A null deviceId is sent as an empty string instead of skipping the request.
        playerManager.cloudReqGetPlaybackList(
            deviceId ?: "",
            playbackHelper.getCurrentDateStamp()
        ) { errorCode ->
            activity.hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                // The list is filtered by the currently selected event types, so a day with
                // recordings of other types counts as empty here.
                val videoList = playerManager.getPlaybackList(playbackHelper.getEventTypeArray())
                if (videoList.isNotEmpty()) {
                    LogUtils.i("获取回放开始时间:${TimeUtils.millis2String(videoList.first().startTime * 1000)}")
                    LogUtils.i("获取回放结束时间:${TimeUtils.millis2String(videoList.last().endTime * 1000)}")
                    startPlayback()
                }
                else {
                    // With nothing to play, the search-status fields are filled in with the
                    // request's errorCode so the status callback below can report the empty
                    // result.
                    playerManager.isSearchingVideoBeforePlay = true
                    playerManager.getPlayerStatus4SearchVideo().channelStatus = 4
                    playerManager.getPlayerStatus4SearchVideo().channelFinishCode = errorCode
                }
                // Runs for both the empty and non-empty result, so the axis always reflects the
                // latest successful query.
                timeAxisLayoutManager.updatePlaybackList(
                    videoList,
                    playbackHelper.getEventTypeArray()
                )
            }
            playerManager.playStatusCallback?.onStatusChange(playerManager.getPlayerStatus())
        }
    }

    /**
     * Sets the bottom date label and time picker first, then builds the date dialog, bounds it,
     * and wires its listeners and the two click targets. Every dialog call uses ?. after the
     * build, so a null build leaves the rest as no-ops.
     */
    fun initDatePicker() {
        updateBottomDate(playbackHelper.calendar.timeInMillis)
        initTimePicker()
        datePickerDialog = MonitorDatePickerDialog.DatePickerAttrsBuilder()
            .build()
        // The selectable range is from TPUtils.getCalendarInGMT8(2000, 0, 1) up to the calendar
        // returned by the no-argument TPUtils.getCalendarInGMT8(), both in the same GMT+8 zone
        // that the dialog is given below.
        val gregorianCalendar = TPUtils.getCalendarInGMT8(2000, 0, 1)
        datePickerDialog?.setMinDate(gregorianCalendar)
        datePickerDialog?.setMaxDate(TPUtils.getCalendarInGMT8())
        datePickerDialog?.setTimeZone(TimeZone.getTimeZone("GMT+8"))
        datePickerDialog?.setCalendar(playbackHelper.calendar)
        datePickerDialog?.setOnMonthViewScrollListener(object : OnMonthRecycleViewScrollListener {
            // When month scrolling stops, the query range is set to that whole month. For example,
            // February 2024 gives the 1st through getActualMaximum, which is 29. searchYearDates
            // then only reads the year of the end calendar.
            override fun onScrollStop(year: Int, month: Int) {
                playbackHelper.inquireStartCalendar.set(year, month, 1)
                playbackHelper.inquireEndCalendar.set(
                    year,
                    month,
                    playbackHelper.inquireStartCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
                searchYearDates()
            }

            override fun onScrolling(year: Int, month: Int) {

            }
        })
        datePickerDialog?.setDayMessageHandler(object : AbstractDayMessageMonitorHandler() {
            override fun msgDefineColorWithUnreadMessage(): Int {
                return ContextCompat.getColor(activity, R.color.pub_color_3377FF)
            }

            // Day markers depend on the event data already loaded by searchYearDates. The day's
            // GMT+8 calendar is reduced to a seconds stamp via MS_ONE_SECOND before asking the
            // player.
            override fun msgGetMessageDateState(year: Int, month: Int, dayOfMonth: Int): Int {
                val instanceTime = TPUtils.getCalendarInGMT8(year, month, dayOfMonth)
                // 2: 当天有事件, 1: 当天无事件
                if (playerManager.hasEventsOnDate(
                        instanceTime.timeInMillis / playbackHelper.MS_ONE_SECOND
                    )
                ) {
                    return 2
                }
                return 1
            }

            override fun msgDefineColorWithReadMessage(): Int {
                return 0
            }
        })
        datePickerDialog?.setOnDateSetListener(object : OnDateSetListener {
            override fun onDateSet(
                view: MonitorDatePickerDialog?,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                // The list is refetched only when the picked day differs from the current one;
                // re-picking the same date just closes the dialog.
                if (playbackHelper.calendar.get(Calendar.YEAR) != year
                    || playbackHelper.calendar.get(Calendar.MONTH) != monthOfYear
                    || playbackHelper.calendar.get(Calendar.DAY_OF_MONTH) != dayOfMonth
                ) {
                    playbackHelper.calendar.set(year, monthOfYear, dayOfMonth)
                    updateBottomDate(playbackHelper.calendar.timeInMillis)
                    getPlaybackList()
                }
                showDatePicker(false)
            }

            override fun isAllowDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) = true
        })
        datePickerDialog?.setOnDismissListener {
            showDatePicker(false)
        }

        // Both date and time taps hide the speed list first so it cannot stay open beneath a
        // picker.
        mBinding.playbackTimestampTv.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            timePickerDialog?.show()
        }
        mBinding.playbackPickDateTv.setOnClickListener {
            mBinding.speedRecyclerView.visibility = View.GONE
            // Marker data is refreshed only when the dialog is about to open, not on the closing
            // toggle.
            if (!playbackHelper.isDatePickerShow) {
                searchYearDates()
            }
            showDatePicker(!playbackHelper.isDatePickerShow)
        }
    }

    /**
     * Builds a wheel picker whose result is turned into an absolute time on the selected day, then
     * seeks the player and moves both the axis and the label to it.
     */
    private fun initTimePicker() {
        timePickerDialog =
            TimePickerBuilder(
                activity
            ) { date: Date, _: View? ->
                val instanceTime = Calendar.getInstance()
                instanceTime.timeInMillis = date.time
                // The Kotlin indexed set maps to Calendar.set(year, month, day). The picker
                // enables only the last three of its six fields (see setType), so the date part is
                // copied from playbackHelper.calendar and only the hours, minutes and seconds come
                // from the picker.
                instanceTime[playbackHelper.calendar[Calendar.YEAR], playbackHelper.calendar[Calendar.MONTH]] = playbackHelper.calendar[Calendar.DAY_OF_MONTH]
                val timeInMillis = instanceTime.timeInMillis
                playerManager.seekTime(timeInMillis)
                timeAxisLayoutManager.updateCurrentTime(playbackHelper.convertToSecondsInDay(timeInMillis))
                updateTimeStamp(
                    playbackHelper.convertToSecondsInDay(timeInMillis)
                )
            }
                .setType(booleanArrayOf(false, false, false, true, true, true))
                .setLayoutRes(R.layout.lsy_store_picker_time_view) { v: View ->
                    v.findViewById<AppCompatTextView>(R.id.btn_dialog_cancel)!!.setOnClickListener {
                        timePickerDialog?.dismiss()
                    }
                    // Only the confirm button calls returnData; cancel just dismisses, so no seek
                    // happens.
                    v.findViewById<AppCompatTextView>(R.id.btn_dialog_sure)!!.setOnClickListener {
                        timePickerDialog?.returnData()
                        timePickerDialog?.dismiss()
                    }
                }
                .isCyclic(true)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build()
    }

    /**
     * Attaches the axis view, applies the current event-type filter, and routes axis events to the
     * player and the timestamp label.
     */
    fun initTimesAxisManager() {
        val timeAxisLayoutContainer = mBinding.playbackTimeAxisLayoutContainer
        timeAxisLayoutManager.addViewSafely(timeAxisLayoutContainer)
        timeAxisLayoutManager.changeEventType(playbackHelper.getEventTypeArray())
        // 设置时间轴拖动回调
        timeAxisLayoutManager.onTimeAxisLayoutUpdateListener = object :
            TimeAxisLayoutManager.OnTimeAxisLayoutUpdateListener {
            // A user drag picks a second of the day. It is converted back to milliseconds on the
            // selected date for seeking.
            override fun onPlayAtTime(secondsInDayOfTime: Int) {
                playerManager.seekTime(playbackHelper.convertToTimeMillis(secondsInDayOfTime))
                updateTimeStamp(secondsInDayOfTime)
            }

            // Progress updates only relabel the timestamp. They never seek, whether or not byUser
            // is set.
            override fun onUpdatePlayTime(secondsInDayOfTime: Int, byUser: Boolean) {
                updateTimeStamp(secondsInDayOfTime)
            }
        }
    }

    fun isSelectedEventTypeVideoListEmpty(): Boolean {
        return playerManager.getPlaybackList(playbackHelper.getEventTypeArray()).isEmpty()
    }

    /**
     * Resolves the loading state into one of three layouts: the video on success, the no-card
     * message when isCard is false, or the retry layout with errorCodeText. The loading text and
     * wake-up layout are hidden in every case.
     */
    fun playerDismissLoading(
        isSuccess: Boolean, errorCodeText: String, isCard: Boolean = true
    ) {
        if (isSuccess) {
            mBinding.playbackVideoViewHolder.visibility = View.VISIBLE
            mBinding.playbackPlayerStatusRetryLayout.visibility = View.GONE
        } else {
            mBinding.playbackVideoViewHolder.visibility = View.GONE
            if (!isCard) {
                mBinding.playbackPlayerStatusRetryLayout.visibility = View.GONE
                mBinding.playbackNoCardView.visibility = View.VISIBLE
                // Builds a two-line span where the "SD卡状态" and "购买SD卡" fragments are tinted with
                // the highlight colour; setForegroundColor applies to the fragment appended just
                // before it.
                SpanUtils.with(mBinding.playbackNoCardView)
                    .append("没有本地存档，无法回放\n")
                    .append("请检查").append("SD卡状态")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            activity, R.color.pub_color_3377FF
                        )
                    )
                    .append("或")
                    .append("购买SD卡").setForegroundColor(
                        ContextCompat.getColor(
                            activity, R.color.pub_color_3377FF
                        )
                    ).create()
            } else {
                mBinding.playbackPlayerStatusRetryLayout.visibility = View.VISIBLE
                mBinding.playbackPlayerStatusFailTipsTv.text = errorCodeText
                mBinding.playbackNoCardView.visibility = View.GONE
            }
        }
        mBinding.playbackPlayerStatusLoadingTv.visibility = View.GONE
        mBinding.playbackPlayerStatusWakeupLayout.visibility = View.GONE
    }

    /**
     * Hides every other status view so only the buffering text remains.
     */
    fun playerShowLoading() {
        mBinding.playbackVideoViewHolder.visibility = View.GONE
        mBinding.playbackPlayerStatusRetryLayout.visibility = View.GONE
        mBinding.playbackPlayerStatusLoadingTv.visibility = View.VISIBLE    // 视频缓冲中提示
        mBinding.playbackPlayerStatusWakeupLayout.visibility = View.GONE
        mBinding.playbackNoCardView.visibility = View.GONE
    }

    /**
     * Builds the callback that record installs on the player: it shows a ticking timer while
     * recording, then previews, saves and scans the clip or deletes it on failure.
     */
    private fun createRecordCallback(playerManager: VMSPlayerManager): VMSPlayerManager.RecordCallback {
        return object : VMSPlayerManager.RecordCallback {
            override fun onFinish(errorCode: Int, filePath: String) {
                mBinding.recordShowView.visibility = View.GONE
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    mBinding.previewSnapshotRecordSrcIv.visibility = View.VISIBLE
                    // Fish-eye images keep their aspect ratio with FIT_CENTER; other devices
                    // stretch with FIT_XY to fill the preview.
                    mBinding.previewSnapshotRecordSrcIv.scaleType = if (playerManager.deviceBean.isSupportFishEye) {
                        ImageView.ScaleType.FIT_CENTER
                    } else {
                        ImageView.ScaleType.FIT_XY
                    }
                    // Caching is disabled because the same file path pattern may be reused, and a
                    // cached bitmap would show an old capture.
                    Glide.with(activity)
                        .load(filePath)
                        .apply(
                            RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                        )
                        .into(mBinding.previewSnapshotRecordSrcIv)
                    // 生成文件并保存
                    activity.lifecycleScope.launch {
                        // The gallery copy and the 2-second delay run on the IO dispatcher.
                        // Collection happens in lifecycleScope, so the scan, toast and hiding of
                        // the preview run back on the main thread. The preview stays visible for
                        // at least those 2 seconds.
                        flow {
                            val fileVideo = MonitorConfig.generateFileVideo(activity, filePath)
                            delay(2000L)
                            emit(fileVideo)
                        }.flowOn(Dispatchers.IO).collect { fileVideo ->
                            // 更新相册
                            MediaScannerConnection.scanFile(activity, arrayOf(fileVideo), null, null)
                            ToastIconUtils.showSuccessToast("录像已保存到相册")
                            mBinding.previewSnapshotRecordSrcIv.visibility = View.GONE
                        }
                    }
                } else {
                    // A failed recording leaves no file behind; the toast text comes from the
                    // SDK's reason for errorCode.
                    FileUtils.delete(filePath)    // 删除录像文件
                    ToastIconUtils.showErrorToast(SMBCloudSDKConstants.getRecordFinishReason(errorCode))
                }
            }

            @SuppressLint("WrongConstant")
            override fun onRecording(recordTime: Long) {
                mBinding.recordShowView.visibility = View.VISIBLE
                mBinding.recordTimeTv.text = MonitorConfig.formatTimeToString(recordTime)
                // Each tick starts a new blink: alpha goes from 1 to 0 over 1000 ms. With
                // repeatCount = 1 and RESTART, the fade runs twice.
                ObjectAnimator.ofFloat(mBinding.recordDotsIv, View.ALPHA, 1.0f, 0.0f).apply {
                    duration = 1000L
                    repeatCount = 1
                    repeatMode = ValueAnimator.RESTART
                    start()
                }
            }
        }
    }

    /**
     * Reinstalls the record callback on every call, so the onFinish triggered by stopRecord
     * reaches it. The button icon flips immediately rather than waiting for the callback.
     */
    fun record() {
        playerManager.recordCallback = createRecordCallback(playerManager)
        if (playerManager.isRecording()) {
            playerManager.stopRecord()
            mBinding.playbackRecordBtn.setImageResource(R.mipmap.transcribe_icon)
        }
        else {
            // A fresh .mp4 path is requested for each recording.
            val filePath = MonitorConfig.getScreenshotRecordingFilePath(activity, ".mp4")
            playerManager.startRecord(filePath)
            mBinding.playbackRecordBtn.setImageResource(R.mipmap.transcribe_blue_icon)
        }
    }

    /**
     * The dialog is re-synced to the selected calendar before every show. isDatePickerShow records
     * the result so the date label's click can toggle.
     */
    private fun showDatePicker(show: Boolean) {
        if (show) {
            datePickerDialog?.setCalendar(playbackHelper.calendar)
            datePickerDialog?.show(
                activity.supportFragmentManager, MonitorDatePickerDialog::class.java.simpleName
            )
        }
        else {
            datePickerDialog?.dismiss()
        }
        playbackHelper.isDatePickerShow = show
    }

    /**
     * When the player is neither playing nor paused, no player call is made. The icon is still set
     * from the status read before any pause or resume.
     */
    fun resumeOrPause() {
        val playerAllStatus = playerManager.getPlayerStatus()
        if (playerAllStatus.isPlaying) {
            playerManager.pause()
        } else if (playerAllStatus.isPaused) {
            playerManager.resume()
        }
        updatePlayToggleIcon(playerAllStatus.isPaused)
    }

    private fun updatePlayToggleIcon(isPaused: Boolean) {
        mBinding.playbackToggleBtn.setImageResource(if (isPaused) R.mipmap.monitoring_stop_grey_icon else R.mipmap.monitoring_playback_grey_icon)
    }

    /**
     * Queries recording dates for the year of inquireEndCalendar. On success, the dialog redraws
     * its day markers, which read hasEventsOnDate; on failure, the SDK's error message is toasted.
     */
    fun searchYearDates() {
        val endCalendar = playbackHelper.inquireEndCalendar
        playerManager.searchYearDates(endCalendar.get(Calendar.YEAR)) { errorCode ->
            when {
                SMBCloudSDKContext.isRequestSuccess(errorCode) -> datePickerDialog?.onDataMessageReqComplete()
                else -> {
                    ToastIconUtils.showErrorToast(
                        SMBCloudSDKContext.getErrorCodeMessage(
                            errorCode

                        )
                    )
                }
            }
        }
    }

    /**
     * Swaps the bottom bar for the detail container and places a fish-eye mode fragment in it. The
     * fragment reads and writes playerManager.displayMode through the listener, and closing it
     * restores the bar. commitAllowingStateLoss avoids an exception if the activity state was
     * already saved.
     */
    fun showFishEyeDisplayMode() {
        showOperationDetailLayout(true)
        activity.supportFragmentManager.beginTransaction().replace(
            R.id.preview_operation_detail_layout, FishEyeDisplayModeFragment.newInstance(
                deviceId
            ).apply {
                setOnCloseFragmentCallback(object : IFragmentState {
                    override fun onCloseFragment() {
                        showOperationDetailLayout(false)
                    }

                })
                setOnFishEyeModeSelectListener(object : FishEyeDisplayModeController.FishEyeModeSelectListener {
                    override fun getCurrentDisplayMode(): DisplayMode {
                        return playerManager.displayMode
                    }

                    override fun onSelectDisplayMode(displayMode: DisplayMode) {
                        playerManager.displayMode = displayMode
                    }

                })
            }).commitAllowingStateLoss()
    }

    /**
     * The bottom bar and the detail layout are kept mutually exclusive.
     */
    fun showOperationDetailLayout(show: Boolean) {
        if (show) {
            mBinding.bottomBar.visibility = View.GONE
            mBinding.previewOperationDetailLayout.visibility = View.VISIBLE
        } else {
            mBinding.bottomBar.visibility = View.VISIBLE
            mBinding.previewOperationDetailLayout.visibility = View.GONE
        }
    }

    /**
     * Captures a .jpg and follows the same preview, IO copy, delay, scan and toast path as a
     * finished recording.
     */
    fun snapShot() {
        val filePath = MonitorConfig.getScreenshotRecordingFilePath(activity, ".jpg")
        playerManager.snapShot(filePath) { errorCode, filePath2 ->
            if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                mBinding.previewSnapshotRecordSrcIv.visibility = View.VISIBLE
                mBinding.previewSnapshotRecordSrcIv.scaleType =
                    if (playerManager.deviceBean.isSupportFishEye) {
                        ImageView.ScaleType.FIT_CENTER
                    } else {
                        ImageView.ScaleType.FIT_XY
                    }
                Glide.with(activity).load(filePath2).apply(
                    RequestOptions().dontAnimate()
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE
                        ).skipMemoryCache(true)
                )
                    .into(mBinding.previewSnapshotRecordSrcIv)
                // 生成文件并保存
                activity.lifecycleScope.launch {
                    flow {
                        val fileVideo = MonitorConfig.generateFileVideo(activity, filePath2)
                        delay(2000L)
                        emit(fileVideo)
                    }.flowOn(Dispatchers.IO).collect { fileVideo ->
                        // 更新相册
                        MediaScannerConnection.scanFile(
                            activity, arrayOf(fileVideo), null, null
                        )
                        ToastIconUtils.showSuccessToast("截图已保存到相册")
                        mBinding.previewSnapshotRecordSrcIv.visibility = View.GONE
                    }
                }
            } else {
                // On failure, the locally requested path is deleted, not the path the callback
                // reported.
                FileUtils.delete(filePath)    // 删除截图文件
                ToastIconUtils.showErrorToast(
                    SMBCloudSDKConstants.getSnapshotFinishReason(errorCode)
                )
            }
        }
    }

    /**
     * If the player is not initialised yet, it initialises with the deviceId and re-enters this
     * method from the init callback, taking the playing branch afterwards.
     */
    fun startPlayback() {
        if (playerManager.isInitSuccess()) {
            playerManager.isDevCheckUserInfo = false
            // The range is fetched in seconds for the selected event types and scaled by
            // MS_ONE_SECOND into milliseconds for the player and the logs.
            val playbackTime = playerManager.getPlaybackTime(playbackHelper.getEventTypeArray())
            val startTime = playbackTime.first * playbackHelper.MS_ONE_SECOND
            val endTime = playbackTime.second * playbackHelper.MS_ONE_SECOND
            LogUtils.i("回放开始时间:${TimeUtils.millis2String(startTime)}")
            LogUtils.i("回放结束时间:${TimeUtils.millis2String(endTime)}")
            playerManager.startPlayback(
                startTime,
                endTime,
                playbackHelper.getEventTypeArray(),
                speedNumerator,
                speedDenominator
            )
            // The axis jumps to the start of the range; the extra true is passed through to the
            // axis manager with this jump.
            timeAxisLayoutManager.updateCurrentTime(
                playbackHelper.convertToSecondsInDay(startTime),
                true
            )
        } else {
            playerManager.init(deviceId ?: "") {
                startPlayback()
            }
        }
    }

    /**
     * Any volume above zero counts as on, so the toggle mutes it; zero turns sound on.
     */
    fun toggleVolume() {
        if (playerManager.getPlayerStatus().playVolume > 0) {
            playerManager.changeVolume(false)
        }
        else {
            playerManager.changeVolume(true)
        }
    }

    /**
     * Formats the given milliseconds as yyyy-MM-dd in GMT+8, matching the date dialog's zone, so
     * the label and the picker agree on the day.
     */
    fun updateBottomDate(timeMillions: Long) {
        val sdf =
            TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd")
        val dateStr =
            TPTransformUtil.getTimeStringFromUTCLong(sdf, timeMillions)
        mBinding.playbackPickDateTv.text = (dateStr)
    }


    /**
     * Enables capture, speed and original-view buttons only while playing. The toggle is enabled
     * while playing or paused. Device info is fetched again by deviceId on each status change to
     * decide sound-button visibility and the header subtitle.
     */
    fun updateStatusView(playerAllStatus: PlayerAllStatus) {
        val isPlaying = playerAllStatus.isPlaying
        val deviceBean =
            SMBCloudSDKContext.devGetDeviceInfoBean(deviceId ?: "", true)
        mBinding.originalDrawingBtn.isViewEnable(isPlaying)
        mBinding.playbackSnapshotBtn.isViewEnable(isPlaying)
        mBinding.playbackRecordBtn.isViewEnable(isPlaying)
        mBinding.playbackToggleBtn.isViewEnable(playerAllStatus.isPaused || playerAllStatus.isPlaying)
        mBinding.playbackSpeedBtn.isViewEnable(isPlaying)
        // Any speed other than 1/1 (for example 2/1 or 1/2) disables the volume button even while
        // playing.
        if (speedNumerator > 1 || speedDenominator > 1) {
            mBinding.playbackSetVolumeBtn.isViewEnable(false)
        }
        else {
            mBinding.playbackSetVolumeBtn.isViewEnable(isPlaying)
        }
        updateVolumeView(playerAllStatus.playVolume > 0)
        mBinding.playbackSetVolumeBtn.visibility =
            if (deviceBean.isSupportSound()) View.VISIBLE else View.GONE
        updatePlayToggleIcon(playerAllStatus.isPaused)
        // The fish-eye screen button follows the player's own deviceBean, not the one fetched
        // above.
        mBinding.playbckScreenView.visibility =
            if (playerManager.deviceBean.isSupportFishEye) {
                View.VISIBLE
            }
            else {
                View.GONE
            }
        activity.setHeaderDoubleTitle("回放", deviceBean.deviceName)
    }

    fun updateVolumeView(isVoicePlaying: Boolean) {
        mBinding.playbackSetVolumeBtn.setImageResource(if (isVoicePlaying) R.mipmap.voice_on_grey_icon else R.mipmap.voice_off_grey_icon)
    }

    /**
     * Negative seconds are clamped to 0, which gives 00:00:00. For example, 3725 gives minutes 62
     * % 60 = 2 and seconds 3725 % 60 = 5; the hour field is 3725 divided by SECONDS_IN_HOUR.
     */
    fun updateTimeStamp(secondsInDayOfTime: Int) {
        var adjustedTime = secondsInDayOfTime.coerceAtLeast(0)
        mBinding.playbackTimestampTv.text =
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                adjustedTime / playbackHelper.SECONDS_IN_HOUR,
                adjustedTime / 60 % 60,
                adjustedTime % 60 % 60
            )
    }
}
