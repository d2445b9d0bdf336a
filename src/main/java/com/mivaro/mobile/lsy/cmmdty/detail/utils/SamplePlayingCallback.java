/*
 * Implements every playback callback of AbsPlayingCallback as an empty method, so a player can be
 * handed a listener that ignores all stream, status, buffering, seek, error and start events. None
 * of the thirteen overrides keeps state or calls anything. The class is not final, so a subclass
 * can override only the events it needs.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.AbsPlayingCallback;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;

import java.util.ArrayList;

/**
 * 播放状态监听
 */

public class SamplePlayingCallback extends AbsPlayingCallback {
    @Override
    public void onStreamingDataUpdate(BaseStreamData streamData) {
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onCompletion(PlayCallBackInfo callBackInfo) {
    }

    @Override
    public void onError(ArrayList<ErrMsg> errmsg) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onFirstFramePrepare(int bufferCost, SNStatsStartPlayParams snStatsStartPlayParams) {
    }

    @Override
    public void onGrabDisPlayShot(boolean ret) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onFtChanged(int newFt) {
    }

    /**
     * Neither the start-play info nor the completion info is read; both PlayCallBackInfo arguments
     * are dropped.
     */
    @Override
    public void onStartPlay(PlayCallBackInfo callBackInfo) {
    }

    @Override
    public void onStartAndShowIndeed() {
    }

    @Override
    public void onStartIndeed() {
    }

    @Override
    public void onFtFinalPlay(int finalFt) {
    }
}
