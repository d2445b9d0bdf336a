package com.mivaro.oneplayer.ppstreaming.model;

import android.content.Context;

import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;

/** What a play-link (stream) request is built from; made with {@link BuildPlayLinkBuilder}. */
public class BuildPlayLinkItem {
    public Context ctx;
    public String cid;
    public String sid;
    public long liveSeekTime;
    public String viewFrom;
    public int ft;
    public String protocol;
    public int streamFormat;
    public int lastFt = -1;
    public String videoFormat;
    public String sceneId;
    public String jumpType;
    public boolean isVip;
    public boolean isLogin;
    public String loginToken;
    public short port;
    public String ppiParam;
    public String vvid;
    public int buildType;
    public String allowFt;
    public boolean isAudio;
    public int streamNum;
    public int callerType;
    public StreamSdkManager.IOnPlayUpdateListener boxPlayListener;
    public StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener;
    public int isstartedp2psdk = -1;

    public static class BuildPlayLinkBuilder {
        private final BuildPlayLinkItem item = new BuildPlayLinkItem();

        public BuildPlayLinkBuilder setCtx(Context ctx) {
            item.ctx = ctx;
            return this;
        }

        public BuildPlayLinkBuilder setCid(String cid) {
            item.cid = cid;
            return this;
        }

        public BuildPlayLinkBuilder setSid(String sid) {
            item.sid = sid;
            return this;
        }

        public BuildPlayLinkBuilder setLiveSeekTime(long liveSeekTime) {
            item.liveSeekTime = liveSeekTime;
            return this;
        }

        public BuildPlayLinkBuilder setViewFrom(String viewFrom) {
            item.viewFrom = viewFrom;
            return this;
        }

        public BuildPlayLinkBuilder setFt(int ft) {
            item.ft = ft;
            return this;
        }

        public BuildPlayLinkBuilder setProtocol(String protocol) {
            item.protocol = protocol;
            return this;
        }

        public BuildPlayLinkBuilder setStreamFormat(int streamFormat) {
            item.streamFormat = streamFormat;
            return this;
        }

        public BuildPlayLinkBuilder setLastFt(int lastFt) {
            item.lastFt = lastFt;
            return this;
        }

        public BuildPlayLinkBuilder setVideoFormat(String videoFormat) {
            item.videoFormat = videoFormat;
            return this;
        }

        public BuildPlayLinkBuilder setSceneId(String sceneId) {
            item.sceneId = sceneId;
            return this;
        }

        public BuildPlayLinkBuilder setJumpType(String jumpType) {
            item.jumpType = jumpType;
            return this;
        }

        public BuildPlayLinkBuilder setVip(boolean isVip) {
            item.isVip = isVip;
            return this;
        }

        public BuildPlayLinkBuilder setLogin(boolean isLogin) {
            item.isLogin = isLogin;
            return this;
        }

        public BuildPlayLinkBuilder setLoginToken(String loginToken) {
            item.loginToken = loginToken;
            return this;
        }

        public BuildPlayLinkBuilder setPort(short port) {
            item.port = port;
            return this;
        }

        public BuildPlayLinkBuilder setPpiParam(String ppiParam) {
            item.ppiParam = ppiParam;
            return this;
        }

        public BuildPlayLinkBuilder setVvid(String vvid) {
            item.vvid = vvid;
            return this;
        }

        public BuildPlayLinkBuilder setBuildType(int buildType) {
            item.buildType = buildType;
            return this;
        }

        public BuildPlayLinkBuilder setAllowFt(String allowFt) {
            item.allowFt = allowFt;
            return this;
        }

        public BuildPlayLinkBuilder setAudio(boolean isAudio) {
            item.isAudio = isAudio;
            return this;
        }

        public BuildPlayLinkBuilder setStreamNum(int streamNum) {
            item.streamNum = streamNum;
            return this;
        }

        public BuildPlayLinkBuilder setCallerType(int callerType) {
            item.callerType = callerType;
            return this;
        }

        public BuildPlayLinkBuilder setBoxPlayListener(StreamSdkManager.IOnPlayUpdateListener boxPlayListener) {
            item.boxPlayListener = boxPlayListener;
            return this;
        }

        public BuildPlayLinkBuilder setGettingPlayUrlListener(StreamSdkManager.IOnGettingPlayUrlListener gettingPlayUrlListener) {
            item.gettingPlayUrlListener = gettingPlayUrlListener;
            return this;
        }

        public BuildPlayLinkBuilder isstartedp2psdk(int isstartedp2psdk) {
            item.isstartedp2psdk = isstartedp2psdk;
            return this;
        }

        public BuildPlayLinkItem build() {
            return item;
        }
    }
}
