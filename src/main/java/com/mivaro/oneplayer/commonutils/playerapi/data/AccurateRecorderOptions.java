package com.mivaro.oneplayer.commonutils.playerapi.data;

public class AccurateRecorderOptions {
    private String url;
    private int fps;
    private int videoWidth;
    private int videoHeight;
    private int bitrateKbps;
    private int maxKeyFrameIntervalMs;
    private boolean hasAudio;
    private boolean hasVideo;

    public String getUrl() {
        return url;
    }

    public int getFps() {
        return fps;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getBitrateKbps() {
        return bitrateKbps;
    }

    public int getMaxKeyFrameIntervalMs() {
        return maxKeyFrameIntervalMs;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }
}
