/*
 * Wraps one native player instance for a device, held as nativePointer, and offers live preview,
 * recorded playback, talk, recording and snapshot controls that forward to external functions
 * along with the current renderHandle. Starting a preview or playback session replaces
 * renderHandle with the new native handle and moves the render-manager listener onto it. Native
 * status changes come in through the private callback methods, are posted to the main thread, and
 * are filtered by change bits and render handle before they reach the single SDKPlayerListener.
 * release detaches listeners, drops queued work and frees the native instance.
 */
package com.jaltatia.smbcloudsdk.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jaltatia.render.TPRenderManager
import com.jaltatia.render.video.TPRenderInterface
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.MediaFileType
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

/**
 * Creates the native player during construction; the device, user name and password go straight to
 * initNative and are not kept in fields.
 */
class SMBCloudSDKPlayer(
    device: SMBCloudSDKRegionDeviceBean,
    userName: String,
    password: String
) {
    private val tag = SMBCloudSDKPlayer::class.java.simpleName
    /**
     * Handle value that means "no session"; native start calls return it on failure, and
     * renderHandle starts at it.
     */
    private var emptyHandle: Long = 0
    private var renderHandle: Long = emptyHandle
    /**
     * The private-server flag is read from SMBCloudSDKContext once, at construction, so changing
     * selectServer later does not affect this instance; the pointer is reset to 0 by release.
     */
    private var nativePointer: Long = initNative(
        device,
        SMBCloudSDKContext.selectServer == SelectServer.PRIVATE,
        userName,
        password
    )
    /**
     * All listener notifications from native callbacks go through this handler, so
     * SDKPlayerListener methods other than onSnapShot and onRecord run on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var listener: SDKPlayerListener? = null
    /**
     * Written by beginTalk on the caller's thread and read by the dispatch methods on the main
     * thread, hence volatile.
     */
    @Volatile
    private var nvrTalk: Boolean = false
    /**
     * Registered per render handle; only onProgramAdd and onGetContext do real work, and the other
     * overrides return fixed defaults.
     */
    private val programChangeListener: TPRenderManager.OnProgramChangeListener =
        object : TPRenderManager.OnProgramChangeListener {

            override fun getVideoFrameType(renderHandle: Long): Int {
                return 0
            }

            override fun isNeedToSetVertexCoordinatesUpdateListener(renderHandle: Long): Boolean {
                return false
            }

            override fun createSubVideoView(renderHandle: Long): Boolean {
                return false
            }

            override fun onProgramAdd(
                view: TPRenderInterface?,
                renderHandle: Long,
                renderManager: TPRenderManager
            ) {
                SMBCloudSDKLog.d(getLogTag(), "onProgramAdd!! render($renderHandle)")
                // The view is handed off to the main thread; notifyVideoViewAdd then drops it if
                // the handle is no longer current.
                mainHandler.post { notifyVideoViewAdd(view, renderHandle) }
            }

            override fun onGetContext(renderHandle: Long): Context {
                return SMBCloudSDKContext.getContext()
            }
        }

    fun pausePlayback() {
        pause(nativePointer, renderHandle)
    }

    fun resumePlayback() {
        resume(nativePointer, renderHandle)
    }

    /**
     * Acts on the player as a whole; no render handle is passed.
     */
    fun seekTo(seekTime: Long) {
        seekTime(nativePointer, seekTime)
    }

    /**
     * Both parts of the speed are passed through unchanged as a numerator/denominator pair.
     */
    fun setSpeed(speedMole: Int, speedDenominator: Int) {
        setSpeed(nativePointer, speedMole, speedDenominator)
    }

    fun setVolume2(value: Float) {
        setVolume(nativePointer, renderHandle, value)
    }

    fun getPlayerStatus(): PlayerAllStatus? {
        // bClearCache is always false here.
        return getPlayerStatusNative(nativePointer, renderHandle, false)
    }

    fun startPlaybackSession(
        startTime: Long, endTime: Long,
        clientID: String, storageID: String, eventTypes: IntArray,
        speedNumerator: Int, speedDenominator: Int
    ): Boolean {
        val session = startPlayback(
            nativePointer,
            startTime,
            endTime,
            clientID,
            storageID,
            eventTypes,
            speedNumerator,
            speedDenominator
        )
        // On failure renderHandle and its listener registration are left as they were, so the
        // previous session stays the target of later calls.
        if (session == emptyHandle) {
            return false
        }
        // The listener is unregistered from the old handle before the field changes, because
        // afterwards the old handle is lost.
        TPRenderManager.getInstance().removeProgramChangeListener(renderHandle, programChangeListener)
        renderHandle = session
        TPRenderManager.getInstance().registerProgramChangeListener(renderHandle, programChangeListener)
        // Pushes an initial status to the listener right away, without waiting for a native change
        // callback.
        val playerAllStatus = getPlayerStatus()
        playerAllStatus?.let { getListener()?.updateStatus(it) }
        return true
    }

    fun setResolution(resolution: Resolution) {
        changeResolution(nativePointer, renderHandle, resolution.value)
    }

    /**
     * The current talk is stopped while nvrTalk still holds the previous mode, so the stop goes to
     * the channel that was actually opened; only then is the new mode stored.
     */
    fun beginTalk(talkMode: TalkMode, NVRTalk: Boolean) {
        stopCurrentTalk()
        nvrTalk = NVRTalk
        startTalk(nativePointer, renderHandle, talkMode.value, NVRTalk)
    }

    fun startSpeaking() {
        // Uses the mode saved by beginTalk; before any beginTalk it is false.
        startSpeak(nativePointer, renderHandle, nvrTalk)
    }

    fun stopRecording() {
        stopRecord(nativePointer, renderHandle)
    }

    fun updatePlaybackEventType(eventTypes: IntArray) {
        // Always passes ifExclude as false.
        updatePlaybackEventTypeNative(nativePointer, eventTypes, false)
    }

    fun getEmptyHandle(): Long {
        return emptyHandle
    }

    fun getListener(): SDKPlayerListener? {
        return listener
    }

    fun setListener(listener: SDKPlayerListener?) {
        this.listener = listener
    }

    fun getLogTag(): String {
        return tag
    }

    fun takeSnapshot(imgUrl: String): Boolean {
        return snapshot(nativePointer, renderHandle, imgUrl)
    }

    /**
     * Same handle swap as startPlaybackSession: failure keeps the old handle, success moves the
     * render-manager listener and pushes an initial status.
     */
    fun startLivePreview(resolution: Resolution): Boolean {
        val handle = startPreview(nativePointer, resolution.value)
        SMBCloudSDKLog.v("startPreview", "RH: $handle, cur: $renderHandle")
        if (handle == emptyHandle) {
            return false
        }
        TPRenderManager.getInstance().removeProgramChangeListener(renderHandle, programChangeListener)
        renderHandle = handle
        TPRenderManager.getInstance().registerProgramChangeListener(renderHandle, programChangeListener)
        val playerAllStatus = getPlayerStatus()
        playerAllStatus?.let { getListener()?.updateStatus(it) }
        return true
    }

    fun release() {
        // This overload takes no handle, so the listener is removed from whatever handle it is
        // still registered on.
        TPRenderManager.getInstance().removeProgramChangeListener(programChangeListener)
        listener = null
        SMBCloudSDKLog.v("playerCallback", "release: removeCallbacksAndMessages")
        // Queued dispatches are cleared before deInit and cleared again afterwards, to catch
        // callbacks posted while deInitNative was running; any that still run see nativePointer ==
        // 0 and return early.
        mainHandler.removeCallbacksAndMessages(null)
        // The zero check makes a second release call skip deInitNative.
        if (nativePointer != 0L) {
            SMBCloudSDKLog.v("playerCallback", "release: deInitNative")
            deInitNative(nativePointer)
            nativePointer = 0
        }
        SMBCloudSDKLog.v("playerCallback", "release: removeCallbacksAndMessages after deInit")
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun startRecording(videoUrl: String): Boolean {
        return startRecord(nativePointer, renderHandle, "file://$videoUrl")
    }

    fun stopPlayback() {
        stop(nativePointer, renderHandle)
    }

    fun stopTalking() {
        // Stops both the NVR and the non-NVR talk channel, whatever nvrTalk currently says.
        stopTalk(nativePointer, renderHandle, true)
        stopTalk(nativePointer, renderHandle, false)
    }

    fun stopSpeak() {
        stopSpeak(nativePointer, renderHandle, nvrTalk)
    }

    fun stopCurrentTalk() {
        stopTalk(nativePointer, renderHandle, nvrTalk)
    }

    /**
     * Does no work on the calling thread besides logging; the renderHandle parameter shadows the
     * field and is passed on so dispatch can compare it with the field later.
     */
    private fun onPlayerCallback(changeModule: Int, microphone: Boolean, renderHandle: Long) {
        SMBCloudSDKLog.v(
            "playerCallback",
            "changeModule = $changeModule, microphone = $microphone renderHandle = $renderHandle"
        )
        val player: SMBCloudSDKPlayer = this
        mainHandler.post { dispatchPlayerStatus(player, microphone, changeModule, renderHandle) }
    }

    /**
     * The NVR talk path carries no render handle; the status is looked up by the NVR flag alone.
     */
    private fun onNVRTalkPlayerCallback(changeModule: Int, microphone: Boolean, renderHandle: Long) {
        SMBCloudSDKLog.v(
            "playerCallback",
            "NVRTalk changeModule = $changeModule, microphone = $microphone renderHandle = $renderHandle"
        )
        val player: SMBCloudSDKPlayer = this
        mainHandler.post { dispatchNvrTalkStatus(player, microphone, changeModule) }
    }

    private fun notifyVideoViewAdd(view: TPRenderInterface?, handle: Long) {
        // A null view is ignored; handles other than the current renderHandle are dropped, so a
        // view from a replaced session never reaches the listener.
        val renderView: TPTextureGLRenderView? = view as TPTextureGLRenderView?
        renderView?.let { renderView ->
            if (handle == renderHandle) {
                listener?.onVideoViewAdd(renderView)
            }
        }
    }

    /**
     * Called without posting to mainHandler, so onRecord and onSnapShot run on the invoking
     * thread; types other than Video and Picture are ignored.
     */
    private fun onMediaSaveCallback(renderHandle: Long, type: Int, finishCode: Int, url: String) {
        if (type == MediaFileType.Video.value) {
            listener?.onRecord(finishCode, url)
        } else if (type == MediaFileType.Picture.value) {
            listener?.onSnapShot(finishCode, url)
        }
    }

    /**
     * Callback set for the UI; at most one listener is held, and release sets it to null.
     */
    interface SDKPlayerListener {

        /**
         * 当前视角更新
         */
        fun updateStatus(playerAllStatus: PlayerAllStatus)

        /**
         * 视频实际进度条更新
         */
        fun onPlayTimeUpdate(progressTime: Long)

        /**
         * 当前对讲通道更新
         */
        fun updateTalkStatus(playerTalkStatus: PlayerTalkStatus)

        /**
         * 音量更新
         */
        fun onVolumeChange(volume: Float)

        /**
         * 当前视角下录制状态更新
         */
        fun onRecordChange(recording: Boolean, recordDuration: Long)

        /**
         * 当前视角清晰度更新
         */
        fun onQualityChange(quality: Int)

        /**
         * Delivered on the main thread, and only for the render handle that is current when the
         * post runs.
         */
        fun onVideoViewAdd(view: TPTextureGLRenderView)

        fun onSnapShot(errorCode: Int, url: String)

        /**
         * errorCode is the native finishCode, forwarded unchanged.
         */
        fun onRecord(errorCode: Int, url: String)
    }

    private external fun pause(nativePointer: Long, renderHandle: Long)
    /**
     * Returns the new render handle, or emptyHandle, which callers treat as failure.
     */
    private external fun startPlayback(
        nativePointer: Long, startTime: Long, endTime: Long,
        clientID: String, storageID: String, eventTypes: IntArray,
        speedNumerator: Int, speedDenominator: Int
    ): Long

    private external fun updatePlaybackEventTypeNative(
        nativePointer: Long, eventTypes: IntArray,
        ifExclude: Boolean
    )

    private external fun resume(nativePointer: Long, renderHandle: Long)
    private external fun startPreview(nativePointer: Long, resolution: Int): Long
    private external fun stop(nativePointer: Long, renderHandle: Long)
    private external fun setSpeed(nativePointer: Long, speedNumerator: Int, speedDenominator: Int)
    private external fun seekTime(nativePointer: Long, seekTime: Long)
    private external fun setVolume(nativePointer: Long, renderHandle: Long, volume: Float)
    private external fun changeResolution(nativePointer: Long, renderHandle: Long, resolution: Int)
    private external fun snapshot(nativePointer: Long, renderHandle: Long, fileUrl: String): Boolean
    private external fun startRecord(nativePointer: Long, renderHandle: Long, fileUrl: String): Boolean
    private external fun stopRecord(nativePointer: Long, renderHandle: Long)
    private external fun startSpeak(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)
    private external fun stopSpeak(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)
    private external fun stopTalk(nativePointer: Long, renderHandle: Long, nvrTalk: Boolean)
    private external fun startTalk(nativePointer: Long, renderHandle: Long, talkMode: Int, nvrTalk: Boolean)
    /**
     * Its result is passed straight to updateTalkStatus without a null check.
     */
    private external fun getTalkStatusNative(nativePointer: Long, nvrTalk: Boolean): PlayerTalkStatus
    private external fun getPlayerStatusNative(
        nativePointer: Long,
        renderHandle: Long,
        bClearCache: Boolean
    ): PlayerAllStatus?

    private external fun initNative(
        device: SMBCloudSDKRegionDeviceBean,
        isPrivate: Boolean,
        userName: String,
        password: String
    ): Long

    private external fun deInitNative(nativePointer: Long)

    /**
     * changeModule is a bit set: e.g. 130 (128 plus 2) reports a volume change and a full status,
     * while 34 (32 plus 2) reports play time and a full status.
     */
    private fun dispatchPlayerStatus(
        player: SMBCloudSDKPlayer,
        microphone: Boolean,
        changeModule: Int,
        renderHandle: Long
    ) {
        // Guards runnables that were already queued when release cleared the pointer.
        if (player.nativePointer == 0L) {
            SMBCloudSDKLog.v("playerCallback", "player deInit && has remove runnable while still callback")
            return
        }
        if (microphone) {
            if ((changeModule and 2) > 0 || (changeModule and 256) > 0) {
                // NVR talk changes are handled by dispatchNvrTalkStatus instead, so this path
                // skips them to avoid a second update.
                if (nvrTalk) {
                    return
                }
                val playerTalkStatus = getTalkStatusNative(player.nativePointer, false)
                SMBCloudSDKLog.v("playerCallback", "talkStatus $playerTalkStatus")
                getListener()?.updateTalkStatus(playerTalkStatus)
            }
            return
        } else {

            // The status is fetched before the handle filter below; a null status ends the
            // dispatch with no notification.
            val status = getPlayerStatusNative(player.nativePointer, renderHandle, false) ?: return
            SMBCloudSDKLog.v("playerCallback", status.toString())

            // Only the empty handle or the current render handle is forwarded
            if (renderHandle != player.getEmptyHandle() && renderHandle != this.renderHandle) {
                return
            }
            if ((changeModule and 32) > 0) {
                val playTime = status.playTime
                SMBCloudSDKLog.d(getLogTag(), "PlayTime: $playTime")
                getListener()?.onPlayTimeUpdate(playTime)
            }
            if ((changeModule and 128) > 0) {
                // Scales the native volume by ten, e.g. playVolume 7 gives 0.7f; fakeSilent
                // reports 0 whatever the stored volume is.
                val volume =
                    if (status.fakeSilent) 0.0f else status.playVolume.toFloat() / 10
                getListener()?.onVolumeChange(volume)
            }
            // Either bit 8 or bit 64 triggers the same record update, so a value with both set
            // sends it once.
            if ((changeModule and 8) > 0 || (changeModule and 64) > 0) {
                getListener()?.onRecordChange(status.isRecording, status.recordDuration)
            }
            if ((changeModule and 16) > 0) {
                getListener()?.onQualityChange(status.quality)
            }
            if ((changeModule and 2) > 0) {
                listener?.updateStatus(status)
            }
            return
        }
    }
    /**
     * Reports only when the microphone flag is set, bit 2 or 256 is present and the player is in
     * NVR talk mode; anything else is dropped silently.
     */
    private fun dispatchNvrTalkStatus(player: SMBCloudSDKPlayer, microphone: Boolean, changeModule: Int) {
        if (player.nativePointer == 0L) {
            SMBCloudSDKLog.v("playerCallback", "player deInit && has remove runnable while still callback")
            return
        }
        if (microphone && ((changeModule and 2) > 0 || (changeModule and 256) > 0) && nvrTalk) {
            val playerTalkStatus = getTalkStatusNative(player.nativePointer, true)
            SMBCloudSDKLog.v("playerCallback", "NVRTalkStatus $playerTalkStatus")
            getListener()?.updateTalkStatus(playerTalkStatus)
        }
    }
}
