package com.mivaro.oneplayer.commonutils.control.callback;

import com.mivaro.oneplayer.commonutils.control.IControlProvider;
import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;

public interface IPlayerControlCallBack {
    void play(PlayInfo playInfo, IControlProvider controlProvider);

    void pause();

    void resume();

    void stop();

    void seekTo(long time);

    void switchQuality(int ft);

    void destroy();
}
