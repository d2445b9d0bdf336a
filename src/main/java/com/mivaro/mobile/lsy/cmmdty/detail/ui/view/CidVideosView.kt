/*
 * Extends the project's video view with a status listener that is registered once per instance and
 * logs every callback. A few callbacks are turned into numeric onVideoStatus codes, and the player
 * resumes when loading ends. Prepared and progress events are forwarded to optional Kotlin lambdas
 * set through setters, and these can be set at any time because each callback checks for null when
 * it fires. setCidPlayer stores the cid and hands it to the playlist, and getVideoCidInfo copies
 * the cid, the background image and the current playback state into a new CIDVideoInfo.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.LogUtils
import com.zalnera.videoplayer.BasePlayerStatusListener
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CIDVideoInfo
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent
import kotlin.jvm.JvmOverloads

class CidVideosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuningVideoView(context, attrs, defStyleAttr) {

    //cid
    private var cid: String? = null
    /**
     * Called from onPrepared, with nothing happening while it is null. Each call to
     * setOnKotlinPreparedListener replaces it, so at most one prepared callback exists.
     */
    private var kotlinPreparedListener: (() -> Unit)? = null
    /**
     * Receives only the first value of onProgressUpdate, and the second value is dropped.
     */
    private var kotlinProgressListener: ((Int) -> Unit)? = null

    /**
     * Not read by the player here; it is only copied into the snapshot as imageBack.
     */
    var videosBackImage: String? = null

    init {
        // The listener is attached to the player view inherited from the superclass, so it stays
        // in place for the life of this view.
        pptvView.setOnPlayerStatusListener(object : BasePlayerStatusListener {
            override fun changFtEnd(p0: Int) {
                LogUtils.v("changFtEnd(p0->${p0})")

            }

            override fun changFtStart(p0: Int) {
                LogUtils.v("changFtStart(p0->${p0})")

            }

            override fun onAdClick(p0: String?, p1: Int) {
                LogUtils.v("onAdClick(p0->${p0}:::p1->${p1})")
            }

            override fun onAdCountDown(p0: Int) {
                LogUtils.v("onAdCountDown(p0->${p0})")

            }

            override fun onAdError(p0: Int, p1: Int) {
                LogUtils.v("onAdError(p0->${p0}:::p1->${p1})")

            }

            override fun onAdFinished() {
                LogUtils.v("onAdFinished()")

            }

            override fun onAdHasLink(p0: Boolean) {
                LogUtils.v("onAdHasLink(p0->${p0})")

            }

            override fun onAdLoading() {
                LogUtils.v("onAdLoading()")

            }

            override fun onAdSizeChanged(p0: Int, p1: Int) {
                LogUtils.v("onAdSizeChanged(p0->${p0}:::p1->${p1})")

            }

            override fun onAdStarted() {
                LogUtils.v("onAdStarted()")

            }

            override fun onAdWebViewVisibleChanged(p0: Int) {
                LogUtils.v("onAdWebViewVisibleChanged(p0->${p0})")

            }

            override fun onBufferEnd() {
                LogUtils.v("onBufferEnd()")
                // Buffer start, buffer end and onStarted all report status 4, so that code alone
                // does not tell buffering apart from playback.
                onVideoStatus(4)
            }

            override fun onBufferStart() {
                LogUtils.v("onBufferStart()")
                onVideoStatus(4)
            }

            override fun onBufferingUpdate(p0: Int) {
                LogUtils.v("onBufferingUpdate(p0->${p0})")

            }

            override fun onCompletion() {
                LogUtils.v("onCompletion()")
                // Completion reports status 5.
                onVideoStatus(5)
            }

            override fun onError(p0: Int, p1: Int, p2: Int) {
                LogUtils.v("onError(p0->${p0}:::p1->${p1}:::p2->${p2})")
                // Every error reports status 2, whatever its three codes are, and those codes are
                // kept only in the log.
                onVideoStatus(2)
            }

            override fun onGetFirstKeyFrame(p0: Int) {
                LogUtils.v("onGetFirstKeyFrame(p0->${p0})")

            }

            override fun onLiveStreamSwitchState(p0: Int, p1: String?) {
                LogUtils.v("onLiveStreamSwitchState(p0->${p0}:::p1->${p1})")

            }

            override fun onLoading(p0: Boolean) {
                LogUtils.v("onLoading(p0->${p0})")
                // Resumes the player only when loading has finished; a true flag does nothing.
                if (p0 == false) {
                    pptvView.resume()
                }
            }

            override fun onMediaPlayerEvent(p0: MediaPlayerEvent?) {
                LogUtils.v("onMediaPlayerEvent(p0->${p0})")

            }

            override fun onPauseAdFinished() {
                LogUtils.v("onPauseAdFinished()")

            }

            override fun onPauseAdView() {
                LogUtils.v("onPauseAdView()")

            }

            override fun onPaused() {
                LogUtils.v("onPrepared()")

            }

            override fun onPlayInfoErrorCode(p0: String?, p1: String?) {
                LogUtils.v("onPlayInfoErrorCode(p0->${p0}:::p1->${p1})")

            }

            override fun onPrepared() {
                LogUtils.v("onPrepared()")
                kotlinPreparedListener?.invoke()
            }

            override fun onProgressUpdate(p0: Int, p1: Int) {
                LogUtils.v("onProgressUpdate(p0->${p0}:::p1->${p1})")
                // For example, onProgressUpdate(12, 90) calls the listener with 12.
                kotlinProgressListener?.invoke(p0)
            }

            override fun onResolutionChanged(p0: Int) {
                LogUtils.v("onResolutionChanged(p0->${p0})")

            }

            override fun onSeekComplete(p0: Int, p1: Int) {
                LogUtils.v("onSeekStartFromUser()")

            }

            override fun onSeekStartFromUser() {
                LogUtils.v("onSeekStartFromUser()")

            }

            override fun onSizeChanged(p0: Int, p1: Int) {
                LogUtils.v("onSizeChanged(p0->${p0}:::p1->${p1})")

            }

            override fun onStarted() {
                LogUtils.v("onStarted()")
                onVideoStatus(4)
            }

            override fun onStatisticInfo(p0: Map<String, String>?, p1: Map<String, String>?, p2: Int) {
                LogUtils.v("onStatisticInfo(p0->${p0}:::p1->${p1}:::p2->${p2})")

            }

            override fun onStatus(p0: Int) {
                LogUtils.v("onStatus(p0->${p0})")

            }

            override fun onStoped() {
                LogUtils.v("onStoped()")
                // A stop reports status 6.
                onVideoStatus(6)
            }

            override fun onSubmitPeerLog(p0: String?) {
                LogUtils.v("onSubmitPeerLog(p0->${p0})")

            }

            override fun onVideoLoop() {
                LogUtils.v("onVideoLoop()")

            }
        })
    }

    /**
     *  获取CID视频对应的信息
     * */
    fun getVideoCidInfo(): CIDVideoInfo {
        // A new snapshot is built on each call from values read at that moment, so later playback
        // changes do not show in an earlier snapshot.
        val cidVideoInfo = CIDVideoInfo()
        cidVideoInfo.isCid = GeneralUtils.isNotNullOrZeroLenght(cid)
        cidVideoInfo.oldVideoInfo = videoInfo
        cidVideoInfo.videoCid = cid
        cidVideoInfo.playProgress = currentPosition
        cidVideoInfo.videoTitle = videoInfo.videoTitle
        cidVideoInfo.enableMute = isMute
        cidVideoInfo.isCompleted = isCompleted
        cidVideoInfo.videoStatus = videoStatus
        cidVideoInfo.isPlaying = isPlaying
        cidVideoInfo.isLoopPlay = videoInfo.isLoopPlay
        cidVideoInfo.imageBack = videosBackImage
        return cidVideoInfo
    }

    fun setCidPlayer(videosCid: String?) {
        // The cid is kept here because getVideoCidInfo reports it, and setPlayListParam receives
        // the same value, null included.
        this.cid = videosCid
        setPlayListParam(videosCid)
    }

    fun setOnKotlinPreparedListener(mPreparedListener: () -> Unit) {
        this.kotlinPreparedListener = mPreparedListener
    }

    /**
     * Replaces any earlier progress listener, so only the latest one receives updates.
     */
    fun setOnKotlinProgressListener(mListener: (Int) -> Unit) {
        this.kotlinProgressListener = mListener
    }
}
