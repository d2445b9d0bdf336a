package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import com.mivaro.oneplayer.control.bridge.model.PlayCallBackInfo;
import com.mivaro.oneplayer.control.bridge.model.SreamModel.BaseStreamData;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;
import java.util.ArrayList;

public interface IPlayingCallback {
    void onStartPlay(PlayCallBackInfo playCallBackInfo);

    void onStartIndeed();

    void onStartAndShowIndeed();

    void onFirstFramePrepare(int showTime, SNStatsStartPlayParams startPlayParams);

    void onCompletion(PlayCallBackInfo playCallBackInfo);

    void onError(ArrayList<ErrMsg> errList);

    void onStatusChanged(int status);

    void onSeekComplete();

    void onBufferingUpdate(int percentage);

    void onFtChanged(int ft);

    void onFtFinalPlay(int ft);

    default void onLiveStreamSwitchState(int state, String ft) {
    }

    void onGrabDisPlayShot(boolean isSucceed);

    default void onMediaPlayerEvent(MediaPlayerEvent event) {
    }

    void onStreamingDataUpdate(BaseStreamData streamingData);
}
