package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.os.SystemClock;

import com.mivaro.oneplayer.commonutils.constant.PlayerConstant;
import com.mivaro.oneplayer.commonutils.constant.PlayerInfoCode;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlaySource;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;

import java.util.ArrayList;
import java.util.Map;

/**
 * Statistics of the player's own events: start, pause and end of the report, heartbeats, stuck
 * (buffering) counts and the error that ended a play.
 */
class SNStatsIPlayerImp extends SNStatsAbs implements IPlayerCallBack {
    private long stuckStart;
    private boolean started;

    @Override
    void resetData() {
        super.resetData();
        stuckStart = 0;
        started = false;
    }

    @Override
    public void onPrepared() {
        if (base != null) {
            base.timeUrlComplete = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onPrepareTimeout() {
    }

    @Override
    public void onStarted(PlaySource playSource, Map<String, String> map) {
        if (base == null || started) {
            return;
        }
        started = true;
        base.realPlayTime = SystemClock.elapsedRealtime();
        if (params != null) {
            params.setProgramShowConsuming(base.realPlayTime - base.timePushPlayBtn);
        }
        base.onPlayStart();
        base.setHeartBeatStats();
    }

    @Override
    public void onStartIndeed() {
    }

    @Override
    public void onStartAndShowIndeed(PlaySource playSource) {
    }

    @Override
    public void onGotFirstKeyFrame(int mode, SNStatsStartPlayParams startPlayParams) {
    }

    @Override
    public void onCompletion(PlaySource playSource) {
        finishPlay();
    }

    @Override
    public boolean onError(ArrayList<ErrMsg> errMsgs, PlaySource playSource, boolean needVerify) {
        if (params != null && errMsgs != null && !errMsgs.isEmpty() && errMsgs.get(0) != null) {
            ErrMsg err = errMsgs.get(0);
            params.setErrorCode(err.getWhat());
            params.setSdkError(err.getSource(), String.valueOf(err.getWhat()));
        }
        LogUtils.error("SNStats SNStatsIPlayerImp onError");
        finishPlay();
        return false;
    }

    private void finishPlay() {
        if (base != null) {
            if (base.isPlayComplete) {
                return;
            }
            base.isPlayComplete = true;
        }
        playComplete();
    }

    @Override
    public boolean onInfo(int what, int extra) {
        if (params == null) {
            return false;
        }
        if (what == PlayerInfoCode.INFO_BUFFERING_START) {
            stuckStart = SystemClock.elapsedRealtime();
            params.addStuck();
        } else if (what == PlayerInfoCode.INFO_BUFFERING_END && stuckStart > 0) {
            params.addStuckTime(SystemClock.elapsedRealtime() - stuckStart);
            stuckStart = 0;
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onVideoLoop() {
    }

    @Override
    public void onStateChange(int state) {
        if (base == null || !started) {
            return;
        }
        if (state == PlayerConstant.PlayState.STATE_PAUSED) {
            base.onPlayPause();
            base.pauseHBT();
        } else if (state == PlayerConstant.PlayState.STATE_PLAYING) {
            base.setHeartBeatStats();
        }
    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {
    }

    @Override
    public void onMaxBufferComplete(int countRepeat) {
    }

    @Override
    public void onFullBufferComplete() {
    }

    @Override
    public void onRealBufferDuration(int bufferDuration, int position, int duration) {
    }

    @Override
    public void onDownloadVideoPlay() {
    }

    @Override
    public void onFtFinalPlay(int ft) {
    }

    @Override
    public void onFtChanged(int currentFt) {
    }

    @Override
    public void onFtChangedFail() {
    }

    @Override
    public void onPlayRate(float rate) {
        if (base != null && started) {
            base.changePlayRateHBT();
        }
    }

    @Override
    public void onRequestPlayInfoStart() {
    }

    @Override
    public void onPlayInfo(BoxPlayInfo boxPlayInfo, PlayInfo playInfo) {
    }

    @Override
    public void onBoxplaySuccess() {
    }

    @Override
    public void onPlayerStrPrepared(BoxPlayInfo boxPlayInfo, Map<String, String> map, String playStr, long seekTime) {
        if (base != null && params != null) {
            params.setPlayResponseConsuming(SystemClock.elapsedRealtime() - base.timePushPlayBtn);
        }
    }

    @Override
    public void onSkipTitlesOrTrailers(int time, boolean isIntroduce) {
    }

    @Override
    public void onStatisticInfo(Map<String, String> statsInfo, Map<String, String> extraInfo, int type) {
    }

    @Override
    public void onRecordSuccess() {
    }

    @Override
    public void onRecordFail(int what) {
    }

    @Override
    public void onGrabDisPlayShot(boolean isSuccess) {
    }

    @Override
    public void onLiveStreamSwitchState(int index, String playStreamCode) {
    }

    @Override
    public void onCarrierStatusChanged(ConfirmStatus confirmStatus) {
    }

    @Override
    public void onPreLoadPlayStats(int mediaType) {
    }
}
