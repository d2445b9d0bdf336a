/*
 * Drives one camera device's player for an Android screen: it resolves the device bean (from the
 * database or a fetch), applies the password as encrypted credentials, waits on a wake-up
 * controller for devices that need one, then builds an SMBCloudSDKPlayer and routes live preview,
 * playback, talk, snapshot and recording calls to it. Every listener event from the player is
 * re-posted on the main dispatcher before it reaches the public callbacks. mainScope is a child of
 * the caller's scope, and workScope and searchVideoScope are children of mainScope, so cancelling
 * mainScope in release stops all of them. The player stays null until an init or
 * devReqAuthenticate succeeds, so playback calls made before that do nothing. deviceBean,
 * password, authenticated, wakeUpTimer and corridorRotateClockWise are shared by status reporting
 * and by render view setup.
 */
package com.jaltatia.smbcloudsdk.manager

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jaltatia.render.common.DisplayMode
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.render.video.TPDisplayInfoFishEye
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.player.SMBCloudSDKPlayer
import com.jaltatia.smbcloudsdk.player.WakeupController
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import com.jaltatia.smbcloudsdk.widget.TPWatermarkView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The constructor scope only supplies the parent job; this manager's own coroutines always run on
 * Dispatchers.Main, whatever dispatcher that scope uses.
 */
class VMSPlayerManager(scope: CoroutineScope) {

    internal val logTag = VMSPlayerManager::class.java.simpleName

    /**
     * A SupervisorJob parented to the caller's job means a failing child does not cancel its
     * siblings, while cancelling the caller's scope still cancels this one.
     */
    private val mainScope = CoroutineScope(SupervisorJob(scope.coroutineContext.job) + Dispatchers.Main)
    /**
     * Each init cancels this scope's children, so requests still pending for a previously opened
     * device are dropped.
     */
    private val workScope: CoroutineScope = CoroutineScope(SupervisorJob(mainScope.coroutineContext.job) + Dispatchers.Main)
    /**
     * Built on first use without synchronization. cloudReqGetPlaybackList cancels its children
     * before each new search, so only the latest search stays active.
     */
    private val searchVideoScope by lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScope(SupervisorJob(mainScope.coroutineContext.job) + Dispatchers.Main)
    }

    /**
     * Picks a 16:9 or a 9:16 display ratio in applyScaleMode for devices that are not fisheye,
     * when the view callback gives no ratio.
     */
    private var corridorRotateClockWise = false

    private var player: SMBCloudSDKPlayer? = null
    internal var videoTouchHandler: VideoTouchListener? = null
    /**
     * Views are held weakly so this manager does not keep a destroyed screen's views alive.
     */
    private var watermarkViewRef: WeakReference<TPWatermarkView>? = null
    var renderViewRef: WeakReference<TPTextureGLRenderView>? = null
        internal set
    var playStatusCallback: PlayStatusCallback? = null
    var videoViewCallback: VideoViewCallback? = null
    var talkStatusCallback: TalkStatusCallback? = null

    internal var playbackID: PlaybackID? = null
    private var wakeUpTimer: WakeupController? = null

    /**
     * Starts true and becomes false only when a credential check fails. While it is false,
     * getPlayerStatus reports channelStatus -2 with finish reason 1.
     */
    internal var authenticated = true
    var recordCallback: RecordCallback? = null
    /**
     * snapShot registers an observer on this with observeForever after the player accepts a
     * snapshot request.
     */
    internal val snapShotResult = MutableLiveData<Pair<Int, String>>()

    var waterMarkInfo = TPWatermarkView.WaterMarkInfo()
        set(value) {
            // The new info is pushed to the watermark view now showing, if it is still alive.
            // addVideoViewSafely applies the stored value to each new watermark view.
            watermarkViewRef?.get()?.setMarkInfo(value)
            field = value
        }

    /**
     * Starts as a bean with an empty id. If init by id finds nothing in the database and the fetch
     * fails, this bean is kept and only its deviceId is overwritten.
     */
    var deviceBean: SMBCloudSDKRegionDeviceBean = SMBCloudSDKRegionDeviceBean("")
        internal set

    var displayMode: DisplayMode = DisplayMode.FisheyeWinPlaneWall
        internal set

    internal var resolution: Resolution = Resolution.HD

    /**
     * 是否开启声音
     */
    internal var volumeEnabled = true

    /**
     * 设备密码，传递到video中用于播放时校验密码
     */
    var password: String = ""
        get() = if (field.isEmpty()) deviceBean.password else field
        set(value) {
            // The setter writes the device bean as well. The getter falls back to the bean's
            // password only while the field is empty, so a password set explicitly also wins over
            // the bean passed to a later init.
            deviceBean.password = value
            field = value
        }

    /**
     * 打开摄像机时是否校验用户信息
     */
    var isDevCheckUserInfo = true

    /**
     * 存储位置 （设备本地or云端），未设置时根据设备数据获取
     */
    var currentStorageID: String = ""
        get() {
            // Resolved once and cached: the first storage entry's id, else parentId for a channel
            // IPC, else deviceId. For example, an IPC bean with no storage list and id "A" caches
            // "A". Each init resets it to "" so the next bean is read again.
            if (field.isEmpty()){
                field = if (deviceBean.storageList.isNotEmpty()) {
                    deviceBean.storageList[0].storageId
                } else if(deviceBean.isChannelIPC){
                    deviceBean.parentId
                } else{
                    deviceBean.deviceId
                }
            }
            return field
        }
        internal set

    /**
     * 检索云端录像状态
     */
    private val searchVideoStatus = PlayerAllStatus()

    /**
     *开启设备时是否需要获取云端录像列表
     */
    var isSearchingVideoBeforePlay = false

    var talkMode: TalkMode = TalkMode.HalfDuplex
        internal set


    /**
     * Any value that matches none of the three known resolution values falls back to HD.
     */
    internal fun Int.toResolution(): Resolution {
        return when (this) {
            Resolution.HD.value -> Resolution.HD
            Resolution.VGA.value -> Resolution.VGA
            Resolution.THIRD.value -> Resolution.THIRD
            else -> Resolution.HD
        }
    }

    /**
     * Runs only for devices whose module spec supports corridor mode. The switch type is fetched
     * on workScope, and a failed request leaves the rotation flag as it was.
     */
    private fun checkCorridorRotateClockWise() {
        val deviceInfo = SMBCloudSDKContext.devGetDeviceInfoBean(deviceBean.deviceId, true)
        if (!deviceInfo.moduleSpec.isSupportCorridor) {
            return
        }
        SMBCloudSDKContext.devReqGetImageSwitch(workScope, deviceInfo) {
            if (SMBCloudSDKContext.isRequestSuccess(it.errorCode)) {
                updateCorridorRotateClockWise(it.switchType)
            }
        }
    }

    /**
     * Has no effect on devices without fisheye support. If the device info has no fisheye
     * capability, a fixed default display info is used. The display mode is set after the display
     * info.
     */
    internal fun applyFishEyeSettings(view: TPTextureGLRenderView) {
        if (deviceBean.isSupportFishEye) {
            val deviceInfoForSettings =
                SMBCloudSDKContext.devGetDeviceInfoBean(deviceBean.deviceId, true)
            view.setDisplayInfo(
                if (!deviceInfoForSettings.fishEyeCapability.isEmpty()) TPDisplayInfoFishEye(
                    deviceInfoForSettings.fishEyeCapability.videoTypeCircle,
                    deviceInfoForSettings.fishEyeCapability.centerCalibration,
                    deviceInfoForSettings.fishEyeCapability.invalidPixelRatio,
                    deviceInfoForSettings.fishEyeCapability.circleCenterX,
                    deviceInfoForSettings.fishEyeCapability.circleCenterY,
                    deviceInfoForSettings.fishEyeCapability.radius
                )
                else TPDisplayInfoFishEye(true, true, 1f, 0f, 0f, 0f)
            )
            view.setDisplayMode(displayMode)
        }
    }

    /**
     * A stored PlaybackID takes precedence over the one getPlaybackID would build from deviceId
     * and currentStorageID.
     */
    @JvmName("applyPlaybackID")
    internal fun setPlaybackID(v: PlaybackID) {
        playbackID = v
    }

    /**
     * When the check is off, the action runs at once and the device counts as authenticated.
     * Otherwise the credentials are applied on workScope. Error code 0 refreshes the database
     * entry and rebuilds the player, and any other code reports a failed status instead of running
     * the action.
     */
    private fun checkDevUserInfo(bean: SMBCloudSDKRegionDeviceBean, function: () -> Unit) {
        if (!isDevCheckUserInfo) {
            authenticated = true
            function()
            return
        }
        workScope.launch {
            val errorCode = DeviceInfoFetcher.setEncryptedCredentials(bean, password)
            if (errorCode == 0) {
                authenticated = true
                SMBCloudSDKContext.updateMonitorInfoFromDB(bean)
                recreatePlayer()
                var wakeUpStatus = wakeUpTimer?.getWakeupStatus()
                var wakingUp = wakeUpTimer?.isWakingUp() ?: false
                // The action is deferred to the wake-up controller when the device supports
                // wake-up, the controller is not already started, and it is either waking up or
                // its status is neither 2 nor -1. Otherwise the action runs right away.
                if (bean.isSupportWakeUp && (wakingUp || (wakeUpStatus != 2 && wakeUpStatus != -1)) && wakeUpTimer?.isStarted() != true) { //正在唤醒中
                    wakeUpTimer?.setCallback(DoWakeUpListener(function, this@VMSPlayerManager))
                    wakeUpTimer?.start(true)
                } else {
                    function()
                }
            } else {
                authenticated = false
                // The failure is reported as channelStatus -2 with the credential error code as
                // finish reason, so restartPreview sees -2 and retries a full init.
                playStatusCallback?.onStatusChange(
                    PlayerAllStatus().apply {
                        channelStatus = -2
                        channelFinishReason = errorCode
                        wakeUpStatus = wakeUpTimer?.getWakeupStatus() ?: -2
                        wakeUpRemainTime = -1
                    }
                )
            }
        }
    }


    /**
     * Posts the snapshot result on mainScope so the callback always runs on the main thread,
     * whatever thread the render view reported from.
     */
    private fun dispatchSnapShot(
        manager: VMSPlayerManager,
        snapShotCallback: SnapShotCallback,
        targetFilePath: String,
        it: Int
    ) {
        manager.mainScope.launch {
            snapShotCallback.onSnapShot(it, targetFilePath)
        }
    }

    /**
     * Devices without wake-up support run the action immediately. Otherwise one controller is
     * created per init, and each call replaces its callback and starts it with false.
     */
    internal fun runWhenWakeUpReady(function: () -> Unit) {
        if (!deviceBean.isSupportWakeUp) {
            function()
            return
        }
        if (wakeUpTimer == null) {
            // The timeout is the device's wakeupTime plus five, in milliseconds: a wakeupTime of
            // 10 gives (10 + 5) * 1000 = 15000 ms. The controller is parented to workScope's job,
            // so init's cancelChildren also cancels it.
            val wakeupTime = (deviceBean.wakeupTime + 5) * 1000L
            wakeUpTimer = WakeupController(workScope.coroutineContext[Job], deviceBean, wakeupTime)
        }
        wakeUpTimer?.setCallback(DoWakeUpListener(function, this))
        wakeUpTimer?.start(false)
    }

    /**
     * Once the device info has loaded, fisheye settings are applied again with the fresh data, the
     * caller is notified with the error code, and the corridor rotation is then queried.
     */
    private fun loadDeviceInfo() {
        SMBCloudSDKContext.devReqLoadDeviceInfoForSetting(
            workScope,
            deviceBean.deviceId,
            requestCallback = {
                renderViewRef?.get()?.let { view ->
                    applyFishEyeSettings(view)
                }
                playStatusCallback?.onGetDeviceInfo(it)
                checkCorridorRotateClockWise()
            }
        )
    }

    /**
     * 根据回调或设备能力设置缩放模式、缩放比例和垂直偏移
     */
    internal fun applyScaleMode(view: TPTextureGLRenderView) {
        //缩放比例
        var displayRatio = videoViewCallback?.onGetDisplayRatio()
        // A ratio from the callback wins. Otherwise fisheye uses 1, and other devices use 16/9
        // (about 1.78) when rotated clockwise, or 9/16 = 0.5625 when not.
        if (displayRatio == null) {
            displayRatio = if (deviceBean.isSupportFishEye) {
                1f
            } else {
                if (corridorRotateClockWise) 16f / 9f else 9f / 16f
            }
        }
        //垂直偏移值
        val offset = videoViewCallback?.onGetVerticalOffset() ?: 0
        //缩放模式
        val scaleMode = videoViewCallback?.onGetScaleMode() ?: if (deviceBean.isSupportFishEye) {
            ScaleMode.Fill
        } else {
            ScaleMode.AspectFit
        }
        view.setScaleMode(scaleMode, displayRatio, offset)
    }

    /**
     * Created once, capturing whichever videoViewCallback is set at that moment. A callback
     * assigned later is not seen until release clears the handler.
     */
    @JvmName("obtainVideoTouchHandler")
    internal fun getVideoTouchHandler(): VideoTouchListener {
        if (videoTouchHandler == null) {
            videoTouchHandler = VideoTouchListener(WeakReference(videoViewCallback), renderViewRef)
        }
        return videoTouchHandler!!
    }

    @JvmName("obtainSearchVideoScope")
    private fun getSearchVideoScope(): CoroutineScope {
        return searchVideoScope
    }


    /**
     * The listener is detached first, so stop events from the old player do not reach the
     * callbacks. Recording, playback and talk are then stopped before release, and the new player
     * takes the current password.
     */
    internal fun recreatePlayer() {
        player?.setListener(null)
        player?.stopRecording()
        player?.stopPlayback()
        player?.stopTalking()
        player?.release()
        player = SMBCloudSDKPlayer(deviceBean, deviceBean.userName, password).apply {
            setListener(playerListener)
        }

    }

    /**
     * Returns false when no render view is alive. Otherwise it detaches the view from any old
     * parent and removes every render or watermark child from the target, releasing render views
     * other than this one. It then adds the render view at index 0 and the new watermark at index
     * 1, so the watermark sits above the video.
     */
    fun addVideoViewSafely(parentGroup: ViewGroup): Boolean {
        val renderView = renderViewRef?.get() ?: return false
        applyScaleMode(renderView)
        applyFishEyeSettings(renderView)
        // 先从原父布局中移除
        if (renderView.parent is ViewGroup) {
            (renderView.parent as? ViewGroup)?.removeView(renderView)
        }
        // 水印视图
        val watermarkView = TPWatermarkView(parentGroup.context)
        watermarkView.setMarkInfo(waterMarkInfo)
        watermarkViewRef = WeakReference(watermarkView)
        val iterator = parentGroup.iterator()
        while (iterator.hasNext()) {
            when (val child = iterator.next()) {
                is TPTextureGLRenderView, is TPWatermarkView -> {
                    if (child is TPTextureGLRenderView && child != renderView) {
                        SMBCloudSDKLog.d(
                            logTag,
                            "addVideoViewSafely: release old TPTextureGLRenderView"
                        )
                        child.release()
                    }
                    iterator.remove()
                }
            }
        }
        parentGroup.addView(renderView, 0)
        parentGroup.addView(watermarkView, 1)
        return true
    }

    fun changeQuality(resolution: Resolution) {
        player?.setResolution(resolution)
    }

    fun changeVolume(enable: Boolean) {
        // The boolean is mapped to full volume 1 or silence 0.
        player?.setVolume2(if (enable) 1F else 0F)
    }

    /**
     * Marks the manager as searching, so getPlayerStatus returns searchVideoStatus (channelStatus
     * 1) instead of the player's status. A previous search is cancelled and playback is stopped
     * before the new search starts.
     */
    fun cloudReqGetPlaybackList(devId: String, dateStamp: Long, callback: (Int) -> Unit) {
        isSearchingVideoBeforePlay = true
        searchVideoStatus.channelStatus = 1
        getSearchVideoScope().coroutineContext.cancelChildren()
        player?.stopPlayback()
        getSearchVideoScope().launch {
            this.cloudReqGetPlaybackList(this@VMSPlayerManager, devId, callback, dateStamp)
        }
    }

    /**
     * authenticated is false while the check runs. On error code 0 the password is stored (and so
     * copied into the bean), the database entry is refreshed and the player is rebuilt. The
     * callback receives the error code on success and on failure.
     */
    fun devReqAuthenticate(password: String, callback: (Int) -> Unit) {
        mainScope.launch {
            authenticated = false
            val errorCode = DeviceInfoFetcher.setEncryptedCredentials(deviceBean, password)
            if (errorCode == 0) {
                authenticated = true
                this@VMSPlayerManager.password = password
                SMBCloudSDKContext.updateMonitorInfoFromDB(deviceBean)
                recreatePlayer()
            }
            callback(errorCode)
        }
    }

    fun getPlaybackID(): PlaybackID {
        // Without an explicit PlaybackID, one is built from the device id and the resolved storage
        // id.
        return playbackID ?: PlaybackID(deviceBean.deviceId, currentStorageID)
    }

    fun getLatestPlaybackTime(dateStamp: Long): Pair<Long, Long> {
        val playbackTime = SMBCloudSDKContext.getPlaybackTime(getPlaybackID(), dateStamp)
        // With fewer than two stored times, both ends become the requested date stamp.
        return if (playbackTime.size < 2) {
            Pair(dateStamp, dateStamp)
        } else {
            Pair(playbackTime[0], playbackTime[1])
        }
    }

    fun getPlaybackList(eventTypes: IntArray): List<PlaybackSearchVideoItemInfo> {
        return SMBCloudSDKContext.getPlaybackList(getPlaybackID(),eventTypes)
    }

    fun getPlaybackTime(eventTypes: IntArray): Pair<Long, Long> {
        val playbackList = getPlaybackList(eventTypes)
        // Scans for the earliest start and the latest end: items (10,20) and (5,15) give (5,20).
        // An empty list gives (0,0).
        if (playbackList.isNotEmpty()){
            var startTime = playbackList.first().startTime
            var endTime = playbackList.first().endTime
            for (playbackItem in playbackList){
                if(playbackItem.startTime < startTime){
                    startTime = playbackItem.startTime
                }
                if (playbackItem.endTime > endTime){
                    endTime = playbackItem.endTime
                }
            }
            return Pair(startTime,endTime)
        }
        else{
            return Pair(0, 0)
        }
    }

    fun getPlayerErrorCode2FinishInfo(errorCode: Int): String {
        return SMBCloudSDKContext.getPlayerFinishInfo(errorCode, true)
    }

    fun getPlayerFinishMessage(finishReason: Int): String {
        return SMBCloudSDKContext.getPlayerFinishInfo(finishReason, false)
    }

    /**
     * Priority order: a running wake-up, then a failed credential check, then an active video
     * search, then the player's own status. The remaining time goes from milliseconds to whole
     * seconds, so 14500 ms becomes 14.
     */
    fun getPlayerStatus(): PlayerAllStatus {
        return if (wakeUpTimer?.isStarted() == true) {
            PlayerAllStatus().apply {
                channelStatus = if (wakeUpTimer?.isWakingUp() == true) -1 else 1
                wakeUpStatus = wakeUpTimer?.getWakeupStatus() ?: 1
                wakeUpRemainTime = (wakeUpTimer!!.getRemainingTime() / 1000).toInt()
            }
        } else if (!authenticated) {
            PlayerAllStatus().apply {
                channelStatus = -2
                channelFinishReason = 1
            }
        } else {
            if (isSearchingVideoBeforePlay) {
                searchVideoStatus
            } else {
                player?.getPlayerStatus() ?: PlayerAllStatus()
            }
        }
    }

    /**
     * Returns the shared mutable status object itself, which the search flow updates.
     */
    fun getPlayerStatus4SearchVideo(): PlayerAllStatus {
        return searchVideoStatus
    }

    fun hasEventsOnDate(dateStamp: Long): Boolean {
        return SMBCloudSDKContext.hasEventsOnDate(dateStamp)
    }

    /**
     * Drops pending work, sends an empty status, and resets the wake-up controller and storage id
     * for the new bean. It then waits for wake-up before loading device info and checking
     * credentials, and the caller's callback runs only after a successful check.
     */
    fun init(deviceBean: SMBCloudSDKRegionDeviceBean, callback: () -> Unit) {
        workScope.coroutineContext.cancelChildren()
        playStatusCallback?.onStatusChange(PlayerAllStatus())
        this.deviceBean = deviceBean
        wakeUpTimer = null
        currentStorageID = ""
        runWhenWakeUpReady {
            loadDeviceInfo()
            checkDevUserInfo(deviceBean, InitPlayerAction(this, callback))
        }
    }

    /**
     * The database is tried first. If it has no entry, the bean is fetched and cached, and on
     * failure the current bean keeps only the new id. The delegated init cancels workScope's
     * children, including this coroutine, so it stays the last step.
     */
    fun init(devId: String, callback: () -> Unit) {
        workScope.coroutineContext.cancelChildren()
        workScope.launch {
            SMBCloudSDKLog.d(logTag, "player Manager init")
            playStatusCallback?.onStatusChange(PlayerAllStatus())
            val dbDeviceBean = SMBCloudSDKContext.getMonitorInfoFromDB(devId)
            dbDeviceBean?.let {
                deviceBean = it
            } ?: run {
                val (errorCode, getDevBean) = DeviceInfoFetcher.fetchDeviceBean(devId)
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    deviceBean = getDevBean
                    SMBCloudSDKContext.updateMonitorInfoFromDB(deviceBean)
                } else {
                    deviceBean.deviceId = devId
                }
            }
            SMBCloudSDKLog.fullD(
                logTag,
                "player Manager init deviceBean from database ? " + (dbDeviceBean != null)
            )
            SMBCloudSDKLog.fullD(logTag, "player Manager deviceBean:\n $deviceBean")
            init(deviceBean, callback)
        }
    }

    fun isCorridorRotateClockWise(): Boolean {
        return corridorRotateClockWise
    }

    /**
     * True only with passed credentials, a player present, and either no wake-up controller or one
     * that is stopped with status 2.
     */
    fun isInitSuccess(): Boolean {
        return authenticated && (
                wakeUpTimer == null || (
                        !wakeUpTimer!!.isStarted()
                                && wakeUpTimer?.getWakeupStatus() == 2
                        )
                )
                && player != null
    }

    fun isRecording(): Boolean {
        return player?.getPlayerStatus()?.isRecording ?: false
    }

    /**
     * Binds the preview to the lifecycle: resume restarts it, pause stops it, and destroy releases
     * the manager and removes this observer.
     */
    fun observeLifeCycleOwnerForPreview(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> restartPreview()
                    Lifecycle.Event.ON_PAUSE -> stop()
                    Lifecycle.Event.ON_DESTROY -> {
                        release()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {

                    }
                }
            }
        })
    }

    fun pause() {
        player?.pausePlayback()
    }

    /**
     * Takes the snapshot from the render view instead of the player. Without a view, -1 is
     * reported on the main thread.
     */
    fun presetSnapshot(targetFilePath: String, snapShotCallback: SnapShotCallback) {
        val renderView = renderViewRef?.get()
        if (renderView == null) {
            mainScope.launch {
                snapShotCallback.onSnapShot(-1, targetFilePath)
            }
            return
        }
        renderView.reqGetFileOfSnapshot(targetFilePath) {
            dispatchSnapShot(this, snapShotCallback, targetFilePath, it)
        }
    }

    /**
     * Cancelling mainScope also cancels workScope and the search scope, so player events and
     * pending requests are no longer delivered after this. Callbacks are cleared last.
     */
    fun release() {
        SMBCloudSDKLog.d(logTag, "release")
        stop()
        this.player?.release()

        // 释放渲染视图并从父布局中移除
        val renderView = renderViewRef?.get()
        renderView?.run {
            release()
            val parentGroup = this.parent
            if (parentGroup is ViewGroup) {
                SMBCloudSDKLog.d(logTag, "release: removeRenderView from parentGroup")
                parentGroup.removeView(this)
            }
        }
        mainScope.cancel()
        this.videoTouchHandler = null

        recordCallback = null
        playStatusCallback = null
        videoViewCallback = null
        talkStatusCallback = null
    }

    fun restartPreview() {
        SMBCloudSDKLog.d(logTag, "player Manager restartPreview")
        // A failed credential check (channelStatus -2) on a known device triggers a full init
        // before preview starts. Mute is reapplied after starting, because a new preview may come
        // up with sound on.
        if (getPlayerStatus().channelStatus == -2 && this.deviceBean.deviceId.isNotEmpty()) {
            init(this.deviceBean.deviceId) {
                this.player?.startLivePreview(resolution)
                if (!volumeEnabled) changeVolume(false)
            }
        } else {
            this.player?.startLivePreview(resolution)
            if (!volumeEnabled) changeVolume(false)
        }
    }

    fun resume() {
        player?.resumePlayback()
    }

    fun searchYearDates(year: Int, callback: (Int) -> Unit) {
        SMBCloudSDKContext.searchYearDates(mainScope, arrayOf(getPlaybackID()), year.toString(),callback)
    }

    fun seekTime(seekTimeMills: Long) {
        player?.seekTo(seekTimeMills)
    }

    /**
     * Applies the new ratio to the current view at once, if one is alive.
     */
    fun setCorridorRotateClockWise(value: Boolean) {
        corridorRotateClockWise = value
        renderViewRef?.get()?.let { view ->
            applyScaleMode(view)
        }
    }

    /**
     * Without a live render view, nothing changes and false is returned, so the stored mode always
     * matches what was applied.
     */
    fun setDisplayMode(displayMode: DisplayMode): Boolean {
        val renderView = renderViewRef?.get()
        if (renderView == null) {
            return false
        }
        this.displayMode = displayMode
        renderView.setDisplayMode(displayMode)
        return true
    }

    fun setSpeed(speedNumerator: Int, speedDenominator: Int) {
        player?.setSpeed(speedNumerator, speedDenominator)
    }

    fun snapShot(targetFilePath: String, snapShotCallback: SnapShotCallback?) {
        // When the player accepts the request, the result arrives later through snapShotResult. A
        // rejected request reports -1 with an empty path synchronously, not on mainScope.
        if (player?.takeSnapshot(targetFilePath) == true) {
            snapShotResult.observeForever(
                SnapShotObserver(
                    targetFilePath,
                    this,
                    snapShotCallback
                )
            )
        } else {
            snapShotCallback?.onSnapShot(-1, "")
        }
    }

    fun startPlayback(startTime: Long, endTime: Long, eventTypes: IntArray, speedNumerator: Int, speedDenominator: Int) {
        SMBCloudSDKLog.d(logTag, "player Manager startPlayback")
        // The client id is looked up for the current playback id and passed as a string with the
        // resolved storage id.
        val clientID = SMBCloudSDKContext.getClientID(getPlaybackID())
        player?.startPlaybackSession(startTime,endTime,clientID.toString(),currentStorageID,eventTypes,speedNumerator,speedDenominator)
    }

    fun startPreview(resolution: Resolution) {
        SMBCloudSDKLog.d(logTag, "player Manager startPreview")
        // The resolution is remembered so that restartPreview resumes at the same quality.
        this.resolution = resolution
        player?.startLivePreview(resolution)
    }

    fun startRecord(targetFilePath: String) {
        player?.startRecording(targetFilePath)
    }

    fun startSpeak() {
        player?.startSpeaking()
    }

    fun startTalk(talkMode: TalkMode, isNVRTalk: Boolean) {
        // NVR talk always runs half duplex. Full duplex starts speaking as soon as talk begins.
        this.talkMode = if (isNVRTalk) TalkMode.HalfDuplex else talkMode
        player?.beginTalk(this.talkMode, isNVRTalk)
        if (this.talkMode == TalkMode.FullDuplex) {
            player?.startSpeaking()
        }
    }

    fun stop() {
        // Recording is stopped before playback so a running recording is closed first. The wake-up
        // controller is also stopped, which ends a pending wake-up.
        player?.stopRecording()
        player?.stopPlayback()
        wakeUpTimer?.stop()
        player?.stopTalking()
    }

    fun stopRecord() {
        player?.stopRecording()
    }

    fun stopSpeak() {
        player?.stopSpeak()
    }

    fun stopTalk() {
        player?.stopCurrentTalk()
    }

    fun updateCorridorRotateClockWise(switchType: Int) {
        // Switch types 4, 5 and 6 mean rotated clockwise, and any other value clears the flag.
        setCorridorRotateClockWise(
            switchType == 4
                    || switchType == 5
                    || switchType == 6
        )
    }

    fun updatePlaybackEventType(eventTypes: IntArray) {
        player?.updatePlaybackEventType(eventTypes)
    }

    /**
     * Notifications sent to the host app. The manager calls onStatusChange and onGetDeviceInfo
     * directly, and player events are posted on the main thread.
     */
    interface PlayStatusCallback {
        fun onStatusChange(playerAllStatus: PlayerAllStatus)
        fun onGetDeviceInfo(errorCode: Int)

        fun onPlayTimeUpdate(progressTime: Long)

        fun onQualityChange(quality: Int)

        fun onVolumeChange(enable: Boolean)
    }


    /**
     * Receives recording progress and the final result.
     */
    interface RecordCallback {
        fun onRecording(duration: Long)
        fun onFinish(errorCode: Int, url: String)
    }

    /**
     * Receives the snapshot result code and file path. A failure reports -1.
     */
    fun interface SnapShotCallback {
        fun onSnapShot(errorCode: Int, url: String)
    }

    /**
     * Receives talk status updates from the player.
     */
    interface TalkStatusCallback {
        fun onStatusChange(talkStatus: PlayerTalkStatus)
    }

    /**
     * Lets the host app override how the render view is scaled and touched. Methods returning null
     * or defaults keep the SDK's own choices.
     */
    interface VideoViewCallback {
        /**
         * 返回缩放比例，视频原始尺寸比例=宽/高<br>
         * 若返回null，逻辑将根据SDK内的全局参数来计算缩放比例：<br>
         * isCorridorRotateClockWise==true，宽/高 = 16/9<br>
         * isCorridorRotateClockWise==false，宽/高 = 9/16
         */
        fun onGetDisplayRatio(): Float? = null

        /**
         * 返回surface在父布局内创建时的垂直偏移值,以像素为单位
         */
        fun onGetVerticalOffset(): Int = 0

        /**
         * TPTextureGLRenderView被加入布局时触发
         */
        fun onVideoViewAdd()

        /**
         * 返回false表示外面处理触摸事件<br>
         * 返回true表示外面不处理触摸事件，内部处理
         */
        fun isHandleTouchEvent(): Boolean = true

        /**
         * 返回缩放模式 [ScaleMode.Fill]或者[ScaleMode.AspectFit]<br>
         * 未重载该方法或者null则使用sdk内部的默认值
         */
        fun onGetScaleMode(): ScaleMode? = null
    }

    /**
     * Every event is re-posted on mainScope, so handlers run on the main thread and stop arriving
     * once release cancels that scope.
     */
    private val playerListener = object : SMBCloudSDKPlayer.SDKPlayerListener {
        override fun onPlayTimeUpdate(progressTime: Long) {
            mainScope.launch {
                this@VMSPlayerManager.onPlayTimeUpdate(progressTime)
            }
        }

        override fun onQualityChange(quality: Int) {
            SMBCloudSDKLog.d(logTag, "onQualityChange quality:$quality")
            mainScope.launch {
                this@VMSPlayerManager.onQualityChange(quality)
            }
        }

        override fun onRecord(errorCode: Int, url: String) {
            SMBCloudSDKLog.fullD(logTag, "onRecord errorCode:$errorCode [url]:$url")
            mainScope.launch {
                this@VMSPlayerManager.onRecord(errorCode, url)
            }
        }

        override fun onRecordChange(recording: Boolean, recordDuration: Long) {
            SMBCloudSDKLog.fullD(
                logTag,
                "onRecordChange recording:$recording recordDuration:$recordDuration"
            )
            // Only updates made while recording are forwarded. A stop reports nothing here, so the
            // end of a recording is known only through onRecord.
            if (recording) {
                mainScope.launch {
                    this@VMSPlayerManager.onRecordChange(recordDuration)
                }
            }

        }

        override fun onSnapShot(errorCode: Int, url: String) {
            SMBCloudSDKLog.fullD(logTag, "onSnapShot errorCode:$errorCode [url]:$url")
            mainScope.launch {
                this@VMSPlayerManager.publishSnapShotResult(errorCode, url)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onVideoViewAdd(view: TPTextureGLRenderView) {
            SMBCloudSDKLog.d(logTag, "onVideoViewAdd $view")
            mainScope.launch {
                this@VMSPlayerManager.onVideoViewAdded(view)
            }
        }

        override fun onVolumeChange(volume: Float) {
            SMBCloudSDKLog.d(logTag, "onVolumeChange $volume")
            mainScope.launch {
                this@VMSPlayerManager.onVolumeChanged(volume)
            }
        }

        override fun updateStatus(playerAllStatus: PlayerAllStatus) {
            mainScope.launch {
                playerAllStatus.updateStatus(this@VMSPlayerManager)
            }
        }

        override fun updateTalkStatus(playerTalkStatus: PlayerTalkStatus) {
            SMBCloudSDKLog.fullD(
                logTag,
                "updateTalkStatus errorCode:${playerTalkStatus.finishReason} [status]:${playerTalkStatus.status} [talkVolume]:${playerTalkStatus.talkVolume}"
            )
            mainScope.launch {
                this@VMSPlayerManager.updateTalkStatus(playerTalkStatus)
            }
        }

    }

}
