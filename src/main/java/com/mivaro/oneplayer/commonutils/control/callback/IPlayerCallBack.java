package com.mivaro.oneplayer.commonutils.control.callback;

import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlaySource;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import java.util.ArrayList;
import java.util.Map;

public interface IPlayerCallBack {
    void onPrepared();

    void onPrepareTimeout();

    void onStarted(PlaySource playSource, Map<String, String> map);

    void onStartIndeed();

    void onStartAndShowIndeed(PlaySource playSource);

    void onGotFirstKeyFrame(int mode, SNStatsStartPlayParams startPlayParams);

    void onCompletion(PlaySource playSource);

    boolean onError(ArrayList<ErrMsg> errMsgs, PlaySource playSource, boolean needVerify);

    boolean onInfo(int what, int extra);

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);

    void onVideoLoop();

    void onStateChange(int state);

    void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent);

    void onMaxBufferComplete(int countRepeat);

    void onFullBufferComplete();

    void onRealBufferDuration(int bufferDuration, int position, int duration);

    void onDownloadVideoPlay();

    void onFtFinalPlay(int ft);

    void onFtChanged(int currentFt);

    void onFtChangedFail();

    void onPlayRate(float rate);

    void onRequestPlayInfoStart();

    void onPlayInfo(BoxPlayInfo boxPlayInfo, PlayInfo playInfo);

    void onBoxplaySuccess();

    void onPlayerStrPrepared(BoxPlayInfo boxPlayInfo, Map<String, String> map, String playStr, long seekTime);

    void onSkipTitlesOrTrailers(int time, boolean isIntroduce);

    void onStatisticInfo(Map<String, String> statsInfo, Map<String, String> extraInfo, int type);

    void onRecordSuccess();

    void onRecordFail(int what);

    void onGrabDisPlayShot(boolean isSuccess);

    void onLiveStreamSwitchState(int index, String playStreamCode);

    void onCarrierStatusChanged(ConfirmStatus confirmStatus);

    void onPreLoadPlayStats(int mediaType);

    /** Adapter with empty callbacks; subclasses override the ones they need. */
    class SimpleIPlayerCallBack implements IPlayerCallBack {
        @Override
        public void onPrepared() {}

        @Override
        public void onPrepareTimeout() {}

        @Override
        public void onStarted(PlaySource playSource, Map<String, String> map) {}

        @Override
        public void onStartIndeed() {}

        @Override
        public void onStartAndShowIndeed(PlaySource playSource) {}

        @Override
        public void onGotFirstKeyFrame(int mode, SNStatsStartPlayParams startPlayParams) {}

        @Override
        public void onCompletion(PlaySource playSource) {}

        @Override
        public boolean onError(ArrayList<ErrMsg> errMsgs, PlaySource playSource, boolean needVerify) { return false; }

        @Override
        public boolean onInfo(int what, int extra) { return false; }

        @Override
        public void onBufferingUpdate(int percent) {}

        @Override
        public void onSeekComplete() {}

        @Override
        public void onVideoSizeChanged(int width, int height) {}

        @Override
        public void onVideoLoop() {}

        @Override
        public void onStateChange(int state) {}

        @Override
        public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {}

        @Override
        public void onMaxBufferComplete(int countRepeat) {}

        @Override
        public void onFullBufferComplete() {}

        @Override
        public void onRealBufferDuration(int bufferDuration, int position, int duration) {}

        @Override
        public void onDownloadVideoPlay() {}

        @Override
        public void onFtFinalPlay(int ft) {}

        @Override
        public void onFtChanged(int currentFt) {}

        @Override
        public void onFtChangedFail() {}

        @Override
        public void onPlayRate(float rate) {}

        @Override
        public void onRequestPlayInfoStart() {}

        @Override
        public void onPlayInfo(BoxPlayInfo boxPlayInfo, PlayInfo playInfo) {}

        @Override
        public void onBoxplaySuccess() {}

        @Override
        public void onPlayerStrPrepared(BoxPlayInfo boxPlayInfo, Map<String, String> map, String playStr, long seekTime) {}

        @Override
        public void onSkipTitlesOrTrailers(int time, boolean isIntroduce) {}

        @Override
        public void onStatisticInfo(Map<String, String> statsInfo, Map<String, String> extraInfo, int type) {}

        @Override
        public void onRecordSuccess() {}

        @Override
        public void onRecordFail(int what) {}

        @Override
        public void onGrabDisPlayShot(boolean isSuccess) {}

        @Override
        public void onLiveStreamSwitchState(int index, String playStreamCode) {}

        @Override
        public void onCarrierStatusChanged(ConfirmStatus confirmStatus) {}

        @Override
        public void onPreLoadPlayStats(int mediaType) {}
    }
}
