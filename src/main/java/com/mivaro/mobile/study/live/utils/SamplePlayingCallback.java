/*
 * Implements every AbsPlayingCallback method with an empty body, so the playback events are all
 * ignored. A subclass can override only the events it needs, or an instance can be passed where a
 * callback is required but no reaction is wanted.
 */
package com.mivaro.mobile.study.live.utils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.AbsPlayingCallback;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;

import java.util.ArrayList;

public class SamplePlayingCallback extends AbsPlayingCallback {

    @Override
    public void onCompletion(PlayCallBackInfo playCallBackInfo) {

    }

    @Override
    public void onError(ArrayList<ErrMsg> errMsgs) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onStreamingDataUpdate(BaseStreamData streamingData) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onFtFinalPlay(int finalPlayingType) {

    }

    @Override
    public void onStatusChanged(int typeOfStage) {

    }

    @Override
    public void onStartAndShowIndeed() {

    }

    @Override
    public void onFtChanged(int finalPlayingType) {

    }

    @Override
    public void onStartIndeed() {

    }

    @Override
    public void onStartPlay(PlayCallBackInfo playCallBackInfo) {

    }

    @Override
    public void onFirstFramePrepare(int finalPlayingType, SNStatsStartPlayParams snStatsStartPlayParams) {

    }

    @Override
    public void onGrabDisPlayShot(boolean isSuccess) {

    }
}
