package com.mivaro.oneplayer.commonutils.playerapi;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

public interface PlayerListener {
    void onPrepared();

    void onVideoSizeChanged(int width, int height);

    void onSeekComplete();

    void onCompletion();

    boolean onError(ErrMsg errMsg);

    boolean onInfo(int what, int extra);

    void onStateChange(int state);

    void onBufferingUpdate(int percent);

    void onMediaPlayerEvent(MediaPlayerEvent event);
}
