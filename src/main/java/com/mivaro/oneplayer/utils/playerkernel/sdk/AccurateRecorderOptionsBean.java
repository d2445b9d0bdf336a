package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** Where and how the kernel publishes a recording of what it plays. */
public class AccurateRecorderOptionsBean {
    public boolean hasAudio;
    public boolean hasVideo;
    public String publishUrl;
    public int publishFps;
    public int publishVideoWidth;
    public int publishVideoHeight;
    public int publishBitrateKbps;
    public int publishMaxKeyFrameIntervalMs;

    @Override
    public String toString() {
        return "AccurateRecorderOptionsBean{hasAudio=" + hasAudio + ", hasVideo=" + hasVideo + ", publishUrl="
                + publishUrl + ", publishFps=" + publishFps + ", size=" + publishVideoWidth + "x" + publishVideoHeight
                + ", publishBitrateKbps=" + publishBitrateKbps + ", publishMaxKeyFrameIntervalMs="
                + publishMaxKeyFrameIntervalMs + "}";
    }
}
