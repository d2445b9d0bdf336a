/*
 * Mutable bag of per-player playback settings: network behaviour, retries, logo, view, fit, decode
 * and player types, timeouts and media directory. The values are read and written through plain
 * getters and setters with no validation. Most fields are protected so subclasses can assign them
 * directly, while useNewPlay and controlAudioManager are private and reachable only through
 * accessors.
 */
package com.mivaro.oneplayer.commonutils.localconfig;

import android.content.Context;

/**
 * <p>Description: 播放相关配置</p>
 */
public class PlayerConfig {
    /**
     * This field, netOvertime, retryNum and the int type fields have no initialiser, so they start
     * at false or 0.
     */
    protected boolean netChangeResponse;
    protected long netOvertime;
    protected int retryNum;
    protected boolean logoEnable;
    protected String source;
    protected String scene;
    protected String utm;
    protected int viewType;
    protected int fitType;
    protected int decodeType;
    protected int playerType;
    /**
     * 是否并行处理
     */
    protected int parallelProcessing;
    /**
     * Starts at -1 rather than Java's default 0, as do ppType and useNewPlay, so an untouched
     * value can be told apart from an explicit 0.
     */
    protected long playerPrepareTimeout = -1;
    protected boolean mEnableAsyncDNSResolver = false;
    protected int ppType = -1;
    /**
     * 保存当前的media文件存储路径
     */
    protected String identifyMediaFileDir = "";
    private int useNewPlay = -1;  //是否使用新播放器，默认 -1

    private boolean controlAudioManager = false;

    /**
     * The Context parameter is ignored here and in getFitType, getPlayerType and getViewType; each
     * returns the stored field directly.
     */
    public int getDecodeType(Context appContext) {
        return decodeType;
    }

    public int getFitType(Context appContext) {
        return fitType;
    }

    public String getIdentifyMediaFileDir() {
        return identifyMediaFileDir;
    }

    public long getNetOvertime() {
        return netOvertime;
    }

    public int getParallelProcessing() {
        return parallelProcessing;
    }

    public long getPlayerPrepareTimeout() {
        return playerPrepareTimeout;
    }

    public int getPlayerType(Context appContext) {
        return playerType;
    }

    public int getPpType() {
        return ppType;
    }

    public int getRetryNum() {
        return retryNum;
    }

    public String getScene() {
        return scene;
    }

    public String getSource() {
        return source;
    }

    public int getUseNewPlay() {
        return useNewPlay;
    }

    public String getUtm() {
        return utm;
    }

    public int getViewType(Context appContext) {
        return viewType;
    }

    public boolean isControlAudioManager() {
        return controlAudioManager;
    }

    public boolean isEnableAsyncDNSResolver() {
        return mEnableAsyncDNSResolver;
    }

    public boolean isLogoEnable() {
        return logoEnable;
    }

    public boolean isNetChangeResponse() {
        return netChangeResponse;
    }

    /**
     * Only this setter and isControlAudioManager touch the private flag, which starts false.
     */
    public void setControlAudioManager(boolean control) {
        controlAudioManager = control;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    public void setEnableAsyncDNSResolver(boolean enableAsyncDNSResolver) {
        mEnableAsyncDNSResolver = enableAsyncDNSResolver;
    }

    public void setFitType(int fitType) {
        this.fitType = fitType;
    }

    /**
     * Stores the value as given; no directory is created or checked.
     */
    public void setIdentifyMediaFileDir(String identifyMediaFileDir) {
        this.identifyMediaFileDir = identifyMediaFileDir;
    }

    public void setLogoEnable(boolean logoEnable) {
        this.logoEnable = logoEnable;
    }

    public void setNetChangeResponse(boolean netChangeResponse) {
        this.netChangeResponse = netChangeResponse;
    }

    public void setNetOvertime(long netOvertime) {
        this.netOvertime = netOvertime;
    }

    public void setParallelProcessing(int parallelProcessing) {
        this.parallelProcessing = parallelProcessing;
    }

    public void setPlayerPrepareTimeout(long playerPrepareTimeout) {
        this.playerPrepareTimeout = playerPrepareTimeout;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setPpType(int ppType) {
        this.ppType = ppType;
    }

    public void setRetryNum(int retryNum) {
        this.retryNum = retryNum;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Accepts any int; nothing limits it to -1 or to a set of valid values.
     */
    public void setUseNewPlay(int useNewPlay) {
        this.useNewPlay = useNewPlay;
    }

    public void setUtm(String utm) {
        this.utm = utm;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
