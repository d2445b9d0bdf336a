package com.mivaro.oneplayer.commonutils.playerapi;

import android.view.View;

import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaSourceBean;

/** One player: a view that plays a source, driven by the control layer. */
public abstract class AbsBasePlayerController {
    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract boolean isPlaying();

    public abstract void prepareAsync(String videoPath, int startpos, boolean mediaCodecEnable);

    public abstract void prepareAsync(MediaSourceBean[] sources, int startpos, int concatMode, boolean mediaCodecEnable);

    public abstract void preload(String url);

    public abstract void prepareAsync(String videoPath, int startpos, int concatMode, boolean mediaCodecEnable);

    public abstract void release();

    public abstract void pause();

    public abstract void start();

    public abstract void stop(boolean isReleaseAsync);

    public abstract void seekTo(int l);

    public abstract void grabDisplayShot(String dir);

    public abstract void setVolume(float volume);

    public abstract void setPlayRate(float playRate);

    public abstract void setLooping(boolean looping);

    public abstract String getVideoCodecType();

    public abstract String getSourceProtocol();

    public abstract String getSourceRemoteAddr();

    public abstract View getView();

    public abstract void setOnPlayerListener(PlayerListener playerListener);

    public abstract void setVideoScaleRate(float videoScaleRate);

    public abstract void setVideoScaleRate70();

    public abstract void setVideoScaleRate50();

    public abstract void setDataCacheTimeMs(int dataCacheTimeMs);

    public abstract void setVideoScalingMode(int mode);

    public abstract int getVideoScalingMode();

    public abstract int getCurrentPlayState();

    public abstract void setConcatClip(int type, int param);

    public abstract void setConcatClip(int type, int param, boolean force);

    public abstract void accurateRecordStart(AccurateRecorderOptions options);

    public abstract void accurateRecordStart(String path);

    public abstract void accurateRecordStop(boolean saveToMediaStore);
}
