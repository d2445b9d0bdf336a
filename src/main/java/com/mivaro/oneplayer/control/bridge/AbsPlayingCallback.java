/*
 * Supplies do-nothing bodies for the playback callbacks, so a caller can extend this abstract
 * class and override only the events it needs. Most methods are empty; onVideoSizeChanged,
 * onGrabDisPlayShot, onGotPlayerUrl and onSkipTitlesOrTrailers write an error-level log line
 * instead, so a call to one of those that no subclass handles still leaves a trace.
 */
package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.ArrayList;
import java.util.Map;

/**
 * 播放回调默认实现
 * <p>
 * 提供一个IPlayingCallback接口的默认实现，方便业务层使用
 *
 */
public abstract class AbsPlayingCallback implements IPlayingCallback {
    /**
     * Empty default: a failed recording and its error code are dropped unless a subclass overrides
     * this.
     */
    public void onRecordFail( int errorCode) {

    }

    public void onRecordSuccess() {

    }

    @Override
    public void onStartPlay(PlayCallBackInfo dataSource) {

    }

    /**
     * Empty default; the reported buffer size is ignored here.
     */
    public void onMaxBufferComplete( int bufferSize) {

    }

    public void onFullBufferComplete() {

    }

    @Override
    public void onFtChanged(int ft) {

    }

    @Override
    public void onFirstFramePrepare(int showTime, SNStatsStartPlayParams startPlayParams) {

    }

    public void onVideoSizeChanged(int width, int height) {
        // Only the fact of the call is logged; width and height are not part of the message.
        LogUtils.error("AbsPlayingCallback onVideoSizeChanged");
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onError( ArrayList<ErrMsg> errList) {

    }


    public void onPrepareTimeout() {

    }

    @Override
    public void onLiveStreamSwitchState(int state, String ft) {

    }

    @Override
    public void onFtFinalPlay(int ft) {

    }

    @Override
    public void onGrabDisPlayShot(boolean isSucceed) {
        // The log line carries the success flag, so a failed screenshot can be told apart from a
        // successful one in the logs.
        LogUtils.error("AbsPlayingCallback onGrabDisPlayShot: " + isSucceed);
    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent event) {

    }

    public void onBoxplaySuccess() {

    }

    public void onDownloadVideoPlay() {

    }

    public void onVideoLoop() {

    }

    @Override
    public void onStartAndShowIndeed() {

    }

    @Override
    public void onStartIndeed() {

    }

    @Override
    public void onCompletion(PlayCallBackInfo dataSource) {

    }

    public void onGotPlayerUrl(String playerUrl, long serialNum) {
        // Logs the URL together with the serial number passed with it; nothing else is done with
        // either value.
        LogUtils.error("AbsPlayingCallback onGotPlayerUrl:"+playerUrl+",serialNum:"+serialNum);
    }

    @Override
    public void onStreamingDataUpdate(BaseStreamData streamingData) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onBufferingUpdate(int percentage) {

    }

    /**
     * 实时缓冲时长回调
     * @param time 实时记录当前的播放的实时时间，单位s
     * @param durationTime 记录播放的直播时长，单位s
     * @param bufferTime 当前的缓存时间，单位ms
     */
    public void onRealBufferDuration(long time, long durationTime , long bufferTime) {

    }

    /**
     * 点播开始时跳片头，结束时跳片尾
     * @param type 0 开始 1 结束
     * @param isSkip 是否进行了跳转
     */
    public void onSkipTitlesOrTrailers(int type, boolean isSkip) {
        // Only the method name is logged; neither the type (0 start, 1 end) nor isSkip appears in
        // the message.
        LogUtils.error("AbsPlayingCallback onSkipTitlesOrTrailers() ");
    }

    /**
     * 其他统计信息
     * @param statsData 统计数据
     * @param extraStatsData 其他统计数据
     * @param type 统计类型
     */
    public void onStatisticInfo(Map<String, String> statsData,Map<String, String> extraStatsData , int type) {
    }
}
