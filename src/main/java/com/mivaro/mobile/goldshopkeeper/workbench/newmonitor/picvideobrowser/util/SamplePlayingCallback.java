/*
 * Implements every IPlayingCallback method as an empty body, so a subclass such as the presenter's
 * anonymous one overrides only the player events it cares about and leaves the rest silent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.util;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.IPlayingCallback;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.ArrayList;

/**
 * 播放基回调
 */

public class SamplePlayingCallback implements IPlayingCallback {
    /**
     * Every body here is empty, so the super calls that subclasses make first have no effect, and
     * their order relative to the subclass's own work does not matter.
     */
    @Override
    public void onStartPlay(PlayCallBackInfo playerInfo) {

    }

    @Override
    public void onStatusChanged(int state) {

    }

    @Override
    public void onFirstFramePrepare(int ipc, SNStatsStartPlayParams sNStatsStartPlayParams) {

    }

    @Override
    public void onBufferingUpdate(int percentage) {

    }

    @Override
    public void onCompletion(PlayCallBackInfo playerInfo) {

    }

    @Override
    public void onError(ArrayList<ErrMsg> data) {

    }

    @Override
    public void onStreamingDataUpdate(BaseStreamData mBaseStreamData) {

    }

    @Override
    public void onFtChanged(int ft) {

    }

    @Override
    public void onMediaPlayerEvent(MediaPlayerEvent event) {

    }

    @Override
    public void onLiveStreamSwitchState(int res, String msg) {

    }

    @Override
    public void onGrabDisPlayShot(boolean isSuccess) {

    }

    @Override
    public void onFtFinalPlay(int ft) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onStartIndeed() {

    }

    @Override
    public void onStartAndShowIndeed() {

    }
}
