package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;

public interface IInfoProvider {
    boolean isPlaying();

    int getCurrentState();

    int getCurrentFt();

    int getScaleMode();

    long getBufferPercentage();

    float getDownLoadSpeed();

    long getLiveCurrentPosition();

    long getLiveDelay();

    String getPlayerStr();

    String getVVID();

    boolean isSeamlessBitstreamChange();

    SNStatsPlayParams getPlayStats();

    SNStatsStartPlayParams getStartPlayStats();
}
