package com.mivaro.oneplayer.utils.unionsdk.sdk;

/** A play url built by the union streaming engine, or the error that stopped it. */
public class StreamingResult {
    private final int errCode;
    private final String url;
    private final boolean drmVideo;

    public StreamingResult(int errCode, String url, boolean drmVideo) {
        this.errCode = errCode;
        this.url = url;
        this.drmVideo = drmVideo;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDrmVideo() {
        return drmVideo;
    }
}
