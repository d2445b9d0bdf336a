/*
 * Gives every player callback it declares an empty body, so a screen can subclass it and override
 * only the events it needs, such as onPrepared or onError. The methods share no state and return
 * nothing, so calls arriving in any order have no effect here. A listener created from this class
 * without overriding anything ignores all playback, buffering, ad and status events.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils

import com.zalnera.videoplayer.BasePlayerStatusListener
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent

/*
 * Banner播放视频状态监听默认实现
 */
open class VideosPlayerStatusListener : BasePlayerStatusListener {
    /**
     * 直播切换成功
     */
    override fun onLiveStreamSwitchState(errorCode: Int, errorMessage: String?) {}

    /**
     * 第一帧解析完成，能显示第一帧
     *
     * @param visitOffset
     */
    override fun onGetFirstKeyFrame(visitOffset: Int) {}

    /**
     * seek到指定的位置完成时回调
     *
     * @param time     要seek到的位置
     * @param position 实际seek的位置
     */
    override fun onSeekComplete(time: Int, position: Int) {}

    /**
     * 媒体文件加载完毕，准备开始播放时触发
     */
    override fun onPrepared() {}

    /**
     * 媒体文件播放完毕时触发
     */
    override fun onCompletion() {}

    /**
     * 出错时触发
     * onCompletion与onError在测试时发现并不是一样，但逻辑上是一样的。
     */
    override fun onError(what: Int, extra: Int, errorCode: Int) {}

    /**
     * Drops its time and duration values unless a subclass overrides it, like every other method
     * here.
     */
    override fun onProgressUpdate(time: Int, duration: Int) {}

    /**
     * 播放开始时触发
     * 如果播放出错，则会多次回调
     * onError()再onStart()
     * 貌似如此
     */
    override fun onStarted() {}

    /**
     * 播放停止时触发
     */
    override fun onStoped() {}

    /**
     * 播放暂停时触发
     */
    override fun onPaused() {}

    /**
     * A loop restart is ignored in the same way, so a looping video produces no visible reaction
     * from this base class.
     */
    override fun onVideoLoop() {}

    /**
     * 缓冲开始时触发
     */
    override fun onBufferStart() {}

    /**
     * 缓冲停止时触发
     */
    override fun onBufferEnd() {}
    override fun changFtStart(ft: Int) {}
    override fun changFtEnd(ft: Int) {}
    override fun onPauseAdFinished() {}

    /**
     * onBuffering()回调后，会回调onBufferingUpdate
     * 但是onBufferingUpdate使用来显示Buffering的进度
     */
    override fun onBufferingUpdate(percent: Int) {}

    /**
     * 当前为播放广告状态，且广告为可点击类型时，用户点击视频时通知业务点击事件
     * */
    override fun onAdClick(s: String?, duration: Int) {}

    /**
     * 广告出错
     * */
    override fun onAdError(error: Int, param: Int) {}
    /**
     * Ad start and finish are both empty; a subclass that tracks ads overrides them alongside
     * onAdCountDown and onAdError.
     */
    override fun onAdFinished() {}
    override fun onAdStarted() {}

    /**
     * 广告倒计时回调（单位：秒）
     * */
    override fun onAdCountDown(seconds: Int) {}

    /***
     * 广告情宣辅助挖坑点击交互
     */
    override fun onAdHasLink(source: Boolean) {}

    /**
     * 视频请求广告数据时回调
     */
    override fun onAdLoading() {}
    override fun onAdSizeChanged(width: Int, height: Int) {}

    /**
     * 广告情宣辅助挖坑点击交互  webview显隐通知暂停片头广告组件
     */
    override fun onAdWebViewVisibleChanged(visible: Int) {}
    /**
     * The callbacks from here to the end cover loading, peer logs, error codes, user seeks,
     * status, size, raw player events and statistics. All of them have empty bodies, so the
     * listener contract is met without acting on any of them.
     */
    override fun onLoading(isLocalVideo: Boolean) {}
    override fun onSubmitPeerLog(s: String?) {}
    override fun onPlayInfoErrorCode(separator: String?, selection: String?) {}
    override fun onSeekStartFromUser() {}
    override fun onStatus(status: Int) {}
    override fun onSizeChanged(width: Int, height: Int) {}
    override fun onMediaPlayerEvent(event: MediaPlayerEvent?) {}
    override fun onStatisticInfo(param: Map<String, String>?, param2: Map<String, String>?, flags: Int) {}
    override fun onPauseAdView() {}

    /**
     * 分辨率变化 进行重新鉴权的回调
     */
    override fun onResolutionChanged(resolution: Int) {}
}
