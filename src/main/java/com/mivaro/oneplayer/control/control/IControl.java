package com.mivaro.oneplayer.control.control;

import com.mivaro.oneplayer.commonutils.control.model.PlayInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsStartPlayParams;
import java.util.Map;

/** One player control: what the bridge asks of the player, its ads and its statistics. */
public interface IControl {
    SNStatsPlayParams getPlayStats();

    SNStatsPlayParams getSSAInfo();

    SNStatsStartPlayParams getStartPlayStats();

    String getPlayerStr();

    String getVvid();

    boolean isAdPlaying(int type);

    boolean isPlaying();

    float getCurrentVolume();

    int getCurrentFt();

    int getCurrentPosition();

    int getCurrentState();

    int getDownloadSpeed();

    int getDuration();

    int getScreenFitType();

    long getBufferPercentage();

    long getLiveCurrentPosition();

    long getLiveDelay();

    void accurateRecordStart(AccurateRecorderOptions options);

    void accurateRecordStart(String rootDir);

    void accurateRecordStop(boolean isTestMode);

    void destroy(int fromFlag);

    void destroyAd(int type, int destroyModel);

    void keepLastFrame(boolean keepLastFrame);

    void liveBackSwitch(long newUrl);

    void liveBackUrlSwitch(LiveBackUrlBean.PlayInfoBean newPlayInfoBean);

    void liveSeek(int seconds);

    void onClickAdResult(boolean needPlay, int errorType);

    void pause(boolean isHideController);

    void performClickAd(int type);

    void play(PlayInfo playInfo);

    void preLoadStart();

    void requestBoxplay(PlayInfo playInfo);

    void requestEndAd();

    void resume();

    void screenShot(String path);

    void seekAd(int msec);

    void setADVolume(float decibel);

    void setConcatClip(int clip, int difftime);

    void setConcatClip(int clip, int difftime, boolean fadeOut);

    void setDataCacheTimeMs(int timeMs);

    void setLooping(boolean isLooping);

    void setPlayRate(float rate);

    void setPlayerBrightness(float dx);

    void setPlayerViewVisibility(int fitType);

    void setSsaBeanInfo(SNStatsInfoBean infoBean);

    void setStaticInfo(Map<String, String> info);

    void setVideoMute(boolean isMute);

    void setVideoVolume(float volume);

    void setVideoScaleRate(float scale);

    void setVideoScalingMode(int windowMode, int fullMode);

    void setVolume(float dx);

    void startEndAd();

    void stop(int fromFlag);

    void stopAd(int type, int stopModel);

    void switchQuality(int ft, String protocol, int switchType);

    void vodSeek(int msec);
}
