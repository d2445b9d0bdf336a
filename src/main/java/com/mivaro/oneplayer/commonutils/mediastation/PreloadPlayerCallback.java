/*
 * Listens to player events and turns buffer progress into start, resume and pause signals for a
 * background download through IOutCallback. onPrepared clears the downloadStarted flag. Later,
 * onRealBufferDuration and onFullBufferComplete launch the download the first time the buffer is
 * judged full, and resume it on later occasions. onRealBufferDuration also pauses the download
 * once buffered time drops below five seconds. The closeAutoPreload flag turns all of this off,
 * and most other events are only logged or ignored.
 */
package com.mivaro.oneplayer.commonutils.mediastation;

import android.content.Context;

import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlaySource;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public  class PreloadPlayerCallback extends IPlayerCallBack.SimpleIPlayerCallBack {

    /**
     * May be null; each use is guarded, so a null callback just disables the download signals.
     */
    private final IOutCallback callback;
    /**
     * Held weakly so this listener does not keep the Context alive; a cleared reference falls back
     * to a fixed threshold.
     */
    private final WeakReference<Context> contextRef;
    private boolean closeAutoPreload;
    /**
     * Decides whether the next trigger calls launchDownload or resumeDownload, and whether
     * low-buffer pauses apply.
     */
    private boolean downloadStarted;

    public PreloadPlayerCallback(IOutCallback callback, Context context, boolean closeAutoPreload) {
        this.callback = callback;
        this.contextRef = new WeakReference<>(context);
        this.closeAutoPreload = closeAutoPreload;
    }

    @Override
    public void onPrepared() {
        LogUtils.debug("mediastation PreloadPlayerCallback：onPrepared");
        // Resets the flag so the next media item starts its download with launchDownload instead
        // of resumeDownload.
        downloadStarted = false;
    }

    @Override
    public void onCompletion(PlaySource playSource) {
        LogUtils.debug("mediastation PreloadPlayerCallback：onCompletion");
    }

    @Override
    public void onMaxBufferComplete(int countRepeat) {
        LogUtils.debug("mediastation PreloadPlayerCallback：onMaxBufferComplete");
    }

    @Override
    public void onDownloadVideoPlay() {
        LogUtils.debug("mediastation PreloadPlayerCallback：onDownloadVideoPlay");
    }

    @Override
    public void onStarted(PlaySource playSource, Map<String, String> map) {
        LogUtils.debug("mediastation PreloadPlayerCallback：onStarted");
    }

    @Override
    public void onPlayerStrPrepared(BoxPlayInfo boxPlayInfo, Map<String, String> map, String s, long l) {
        LogUtils.debug("mediastation PreloadPlayerCallback：onPlayerStrPrepared");
    }

    @Override
    public void onStartAndShowIndeed(PlaySource playSource) {
        LogUtils.debug("mediastation PreloadPlayerCallback：onStartAndShowIndeed");
    }

    @Override
    public void onSeekComplete() {
        LogUtils.debug("mediastation PreloadPlayerCallback：onSeekComplete");
    }

    @Override
    public void onStartIndeed() {
        LogUtils.debug("mediastation PreloadPlayerCallback：onStartIndeed");
    }

    @Override
    public void onRealBufferDuration(int bufferDuration, int position, int duration) {
        // The threshold comes from settings when the Context is still reachable, otherwise it is
        // 20000 ms.
        int bufferDurationMax = contextRef.get() == null ? 20 * 1000 : SettingConfig.PlayerInfo.getVodBufferDurationMax(contextRef.get());
        if (!closeAutoPreload) {
            // With a 20000 ms threshold, a report of 25000 ms launches the download the first time
            // and resumes it on later reports.
            if (bufferDuration >= bufferDurationMax && callback != null) {
                if (downloadStarted) {
                    callback.resumeDownload();
                } else {
                    downloadStarted = true;
                    callback.launchDownload();
                }
            }
            // Before any launch there is nothing to pause, so low-buffer reports are ignored.
            if (!downloadStarted) {
                return;
            }
            // Once started, a report of 4000 ms pauses the download until the buffer climbs back
            // to the threshold.
            if (bufferDuration < 5 * 1000 && callback != null) {
                callback.pauseDownload();
            }
        }
    }

    @Override
    public void onFullBufferComplete() {
        LogUtils.debug("mediastation PreloadPlayerCallback：onFullBufferComplete");
        // Treats a completely filled buffer like reaching the threshold: launch the first time,
        // resume afterwards.
        if (!closeAutoPreload && callback != null) {
            if (downloadStarted) {
                callback.resumeDownload();
            } else {
                downloadStarted = true;
                callback.launchDownload();
            }
        }
    }

    @Override
    public void onVideoLoop() {

    }

    @Override
    public void onVideoSizeChanged(int i, int i1) {

    }

    @Override
    public boolean onError(ArrayList<ErrMsg> arrayList, PlaySource playSource, boolean b) {
        return false;
    }

    @Override
    public void onBufferingUpdate(int i) {

    }

    @Override
    public boolean onInfo(int i, int i1) {
        return false;
    }

    @Override
    public void onStatisticInfo(Map<String, String> map, Map<String, String> map1, int i) {

    }

    @Override
    public void onFtFinalPlay(int i) {

    }

    @Override
    public void onFtChanged(int currentFt) {

    }

    @Override
    public void onFtChangedFail() {

    }

    @Override
    public void onPrepareTimeout() {

    }

    @Override
    public void onPlayInfo(BoxPlayInfo boxPlayInfo, PlayInfo playInfo) {

    }

    @Override
    public void onBoxplaySuccess() {

    }

    @Override
    public void onSkipTitlesOrTrailers(int time, boolean isIntroduce) {

    }

    @Override
    public void onRequestPlayInfoStart() {

    }

    @Override
    public void onPlayRate(float v) {

    }

    @Override
    public void onRecordSuccess() {

    }

    @Override
    public void onRecordFail(int i) {

    }

    @Override
    public void onLiveStreamSwitchState(int index, String playStreamCode) {

    }

    @Override
    public void onGotFirstKeyFrame(int mode, SNStatsStartPlayParams snStatsStartPlayParams) {

    }

    @Override
    public void onStateChange(int state) {

    }

    @Override
    public void onCarrierStatusChanged(ConfirmStatus confirmStatus) {

    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {

    }

    @Override
    public void onGrabDisPlayShot(boolean isSuccess) {

    }

    /**
     * Receives the download control signals; the same instance may get launchDownload once per
     * prepared item, followed by any number of pause and resume calls.
     */
    public interface IOutCallback {
        void launchDownload();

        void resumeDownload();

        void pauseDownload();
    }
}
