package com.mivaro.oneplayer.control.bridge.callbackmanager;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.PlaySource;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.AbsPlayingCallback;
import com.mivaro.oneplayer.control.bridge.IPlayingCallback;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import com.zalnera.sdk.carrieroperator.status.ConfirmStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns the control's player events into the app's playing callbacks. Events that only
 * {@link AbsPlayingCallback} knows go to callbacks of that type.
 */
public class PlayerCallBackImpl implements IPlayerCallBack {
    private final List<IPlayingCallback> callbacks = new CopyOnWriteArrayList<>();

    public PlayerCallBackImpl(IPlayingCallback callback) {
        setOutPlayerCallBack(callback);
    }

    public void setOutPlayerCallBack(IPlayingCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void clearCallBack(IPlayingCallback callback) {
        callbacks.remove(callback);
    }

    private List<AbsPlayingCallback> absCallbacks() {
        List<AbsPlayingCallback> list = new ArrayList<>();
        for (IPlayingCallback callback : callbacks) {
            if (callback instanceof AbsPlayingCallback) {
                list.add((AbsPlayingCallback) callback);
            }
        }
        return list;
    }

    private static PlayCallBackInfo info(PlaySource source) {
        PlayCallBackInfo info = new PlayCallBackInfo();
        if (source != null) {
            info.setUrl(source.getUrl());
            info.setCid(source.getCid());
            info.setLive(source.isLive());
            info.setDuration(source.getDuration());
            info.setCurrentPosition(source.getCurrentPosition());
        }
        return info;
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onPrepareTimeout() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onPrepareTimeout();
        }
    }

    @Override
    public void onStarted(PlaySource playSource, Map<String, String> map) {
        PlayCallBackInfo info = info(playSource);
        for (IPlayingCallback callback : callbacks) {
            callback.onStartPlay(info);
        }
    }

    @Override
    public void onStartIndeed() {
        for (IPlayingCallback callback : callbacks) {
            callback.onStartIndeed();
        }
    }

    @Override
    public void onStartAndShowIndeed(PlaySource playSource) {
        for (IPlayingCallback callback : callbacks) {
            callback.onStartAndShowIndeed();
        }
    }

    @Override
    public void onGotFirstKeyFrame(int mode, SNStatsStartPlayParams startPlayParams) {
        for (IPlayingCallback callback : callbacks) {
            callback.onFirstFramePrepare(mode, startPlayParams);
        }
    }

    @Override
    public void onCompletion(PlaySource playSource) {
        PlayCallBackInfo info = info(playSource);
        for (IPlayingCallback callback : callbacks) {
            callback.onCompletion(info);
        }
    }

    @Override
    public boolean onError(ArrayList<ErrMsg> errMsgs, PlaySource playSource, boolean needVerify) {
        for (IPlayingCallback callback : callbacks) {
            callback.onError(errMsgs);
        }
        return false;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        return false;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        for (IPlayingCallback callback : callbacks) {
            callback.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        for (IPlayingCallback callback : callbacks) {
            callback.onSeekComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onVideoLoop() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onVideoLoop();
        }
    }

    @Override
    public void onStateChange(int state) {
        for (IPlayingCallback callback : callbacks) {
            callback.onStatusChanged(state);
        }
    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {
        for (IPlayingCallback callback : callbacks) {
            callback.onMediaPlayerEvent(mediaPlayerEvent);
        }
    }

    @Override
    public void onMaxBufferComplete(int countRepeat) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onMaxBufferComplete(countRepeat);
        }
    }

    @Override
    public void onFullBufferComplete() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onFullBufferComplete();
        }
    }

    @Override
    public void onRealBufferDuration(int bufferDuration, int position, int duration) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onRealBufferDuration(position, duration, bufferDuration);
        }
    }

    @Override
    public void onDownloadVideoPlay() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onDownloadVideoPlay();
        }
    }

    @Override
    public void onFtFinalPlay(int ft) {
        for (IPlayingCallback callback : callbacks) {
            callback.onFtFinalPlay(ft);
        }
    }

    @Override
    public void onFtChanged(int currentFt) {
        for (IPlayingCallback callback : callbacks) {
            callback.onFtChanged(currentFt);
        }
    }

    @Override
    public void onFtChangedFail() {
    }

    @Override
    public void onPlayRate(float rate) {
    }

    @Override
    public void onRequestPlayInfoStart() {
    }

    /** The stream data of the play answer goes to the app as its stream information. */
    @Override
    public void onPlayInfo(BoxPlayInfo boxPlayInfo, PlayInfo playInfo) {
        if (boxPlayInfo == null) {
            return;
        }
        for (IPlayingCallback callback : callbacks) {
            callback.onStreamingDataUpdate(PlayHelper.convertMipStreamData(boxPlayInfo, playInfo));
        }
    }

    @Override
    public void onBoxplaySuccess() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onBoxplaySuccess();
        }
    }

    @Override
    public void onPlayerStrPrepared(BoxPlayInfo boxPlayInfo, Map<String, String> map, String playStr, long serialNum) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onGotPlayerUrl(playStr, serialNum);
        }
    }

    @Override
    public void onSkipTitlesOrTrailers(int type, boolean isSkip) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onSkipTitlesOrTrailers(type, isSkip);
        }
    }

    @Override
    public void onStatisticInfo(Map<String, String> statsInfo, Map<String, String> extraInfo, int type) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onStatisticInfo(statsInfo, extraInfo, type);
        }
    }

    @Override
    public void onRecordSuccess() {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onRecordSuccess();
        }
    }

    @Override
    public void onRecordFail(int what) {
        for (AbsPlayingCallback callback : absCallbacks()) {
            callback.onRecordFail(what);
        }
    }

    @Override
    public void onGrabDisPlayShot(boolean isSuccess) {
        for (IPlayingCallback callback : callbacks) {
            callback.onGrabDisPlayShot(isSuccess);
        }
    }

    @Override
    public void onLiveStreamSwitchState(int index, String playStreamCode) {
        for (IPlayingCallback callback : callbacks) {
            callback.onLiveStreamSwitchState(index, playStreamCode);
        }
    }

    @Override
    public void onCarrierStatusChanged(ConfirmStatus confirmStatus) {
    }

    @Override
    public void onPreLoadPlayStats(int mediaType) {
    }
}
