package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** Options the kernel is initialised with. */
public class MediaPlayerOptionsBean {
    public int mediaPlayerMode;
    public int videoDecodeMode;
    public int externalRenderMode;
    public int recordMode;
    public String backupDir;
    public String http_proxy;
    public boolean isAccurateSeek;
    public boolean isLoadMediaStreamer;
    public boolean enableAsyncDNSResolver;
    public String identifyMediaFileDir;
    public int appType;
    public int renderStartBufferTimeMs;
    public int gopMin;
    public int gopMax;
    public boolean isFastStartPlay;
}
