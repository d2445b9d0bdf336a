/*
 * Collects player settings in a Builder and turns them into a PlayerParam that holds the caller's
 * callbacks plus a PlayerConfig. Builder setters only record values, and most return the builder
 * so they can be chained. build() checks that an appId was given and publishes it through
 * GlobalConfig. It then copies every scalar setting into a new PlayerConfig and hands the builder
 * to the private constructor. The constructor copies the callbacks, the config and the two
 * statistics flags onto the PlayerParam.
 */
package com.mivaro.oneplayer.control.bridge;

import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.commonutils.localconfig.PlayerConfig;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * The constructor is private, so instances come only from Builder.build(). There are no setters,
 * so every value is fixed once build() returns.
 */
public class PlayerParam {


    /**
     * Each of the four ad callbacks is passed through from the builder unchanged. It is null when
     * the matching builder method (preAd, endAd, midAd, pauseAd) was never called.
     */
    private IAdStatusCallback preAdStatusCallback;
    private IAdStatusCallback endAdStatusCallback;
    private IAdStatusCallback midAdStatusCallback;
    private IAdStatusCallback pauseAdStatusCallback;
    /**
     * 是否播放器需要向集团的平台发统计
     *
     */
    private boolean needSendStat = true;
    /**
     * 播放过程回调;
     */
    private IPlayingCallback playingCallback;
    /**
     * 运营商机卡分离回调
     */
    private ICarrierSdkCallBack carrierCallBack;
    /**
     * 客户端外部信息提供者
     */
    private IAppInfoProvider outerAppProvider;
    /**
     * 播放器的内部配置;
     */
    private PlayerConfig playerConfig;
    /**
     * 不要统计, 比如集团平台之类的统计;
     */
    private boolean noStats;

    public ICarrierSdkCallBack getCarrierCallBack() {
        return carrierCallBack;
    }

    public IAdStatusCallback getEndAdStatusCallback() {
        return endAdStatusCallback;
    }

    public IAdStatusCallback getMidAdStatusCallback() {
        return midAdStatusCallback;
    }

    public IAppInfoProvider getOuterAppProvider() {
        return outerAppProvider;
    }

    public IAdStatusCallback getPauseAdStatusCallback() {
        return pauseAdStatusCallback;
    }

    /**
     * The config is created fresh on every build() call, so two PlayerParam objects built from the
     * same builder do not share one PlayerConfig.
     */
    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public IPlayingCallback getPlayingCallback() {
        return playingCallback;
    }

    public IAdStatusCallback getPreAdStatusCallback() {
        return preAdStatusCallback;
    }


    /**
     * Defaults to true because the builder field starts as true. It is set independently of
     * noStats, and nothing here reconciles the two flags.
     */
    public boolean isNeedSendStat() {
        return needSendStat;
    }

    /**
     * Defaults to false; only Builder.noStats(true) changes it.
     */
    public boolean isNoStats() {
        return noStats;
    }


    /**
     * Copies the builder's fields by reference, so callback objects are shared with whoever passed
     * them in. playerConfig is the instance build() created just before calling this.
     */
    private PlayerParam(Builder builder) {
        preAdStatusCallback = builder.preAdStatusCallback;
        endAdStatusCallback = builder.endAdStatusCallback;
        midAdStatusCallback = builder.midAdStatusCallback;
        pauseAdStatusCallback = builder.pauseAdStatusCallback;
        playingCallback = builder.playingCallback;
        carrierCallBack = builder.carrierCallBack;
        outerAppProvider = builder.outerAppProvider;
        playerConfig = builder.playerConfig;
        needSendStat = builder.needSendStat;
        noStats = builder.noStats;
    }

    /**
     * Int settings start at -1, which the field comments treat as unset; string settings start as
     * null. Every setter except setPpType returns this for chaining.
     */
    public static class Builder {
        /**
         * 编码方式 软编 硬编 -1 表示未设置;
         */
        private int codec = -1;
        /**
         * view类型 - 1 表示未设置
         */
        private int viewType = -1;
        /**
         *  播放器类型
         */
        private int playerType = -1;
        /**
         *  视频来源
         */
        private String source;
        /**
         *  UTMS参数
         */
        private String utm;
        /**
         * appid;必填参数
         */
        private String appId;
        /**
         * 并行控制位, 是否并行播放
         * 未设置的的值为-1;
         */
        private int parallelProcessing = -1;

        /**
         * 是否需要播放器对网络变化响应
         */
        private boolean netChangeResponse = true;
        private boolean needSendStat = true;
        private boolean noStats;

        private IAdStatusCallback preAdStatusCallback;
        private IAdStatusCallback endAdStatusCallback;
        private IAdStatusCallback midAdStatusCallback;
        private IAdStatusCallback pauseAdStatusCallback;
        private IPlayingCallback playingCallback;

        @Deprecated
        public Builder bipSend(boolean open) {
            return this;
        }

        /**
         * 运营商支付回调
         */
        private ICarrierSdkCallBack carrierCallBack;

        /**
         * 外部的app;
         */
        private IAppInfoProvider outerAppProvider;

        /**
         * 屏幕的填充方案
         * 未设置的值为-1;
         */
        private int fitType = -1;

        /**
         * Any earlier value is replaced on each build(), so this field only ever holds the config
         * made by the most recent build.
         */
        private PlayerConfig playerConfig;

        /**
         * Precondition: appId must be non-empty. A null or "" appId throws
         * IllegalArgumentException before any global state is touched. The callbacks and
         * statistics flags are not put into PlayerConfig; the constructor reads them straight from
         * the builder.
         */
        public PlayerParam build() {
            if (TextUtils.isEmpty(appId)) {
                throw new IllegalArgumentException("appId empty");
            }
            // This is a process-wide side effect. Building twice with different appIds leaves
            // GlobalConfig holding the appId of the last build.
            GlobalConfig.setAppId(appId);
            // A new config per build means later setter calls on this builder don't reach a
            // PlayerParam that was already built.
            playerConfig = new PlayerConfig();
            playerConfig.setNetChangeResponse(netChangeResponse);
            playerConfig.setParallelProcessing(parallelProcessing);
            playerConfig.setFitType(fitType);
            playerConfig.setViewType(viewType);
            playerConfig.setDecodeType(codec);
            playerConfig.setPlayerType(playerType);
            playerConfig.setSource(source);
            playerConfig.setUtm(utm);
            playerConfig.setLogoEnable(logoEnable);
            playerConfig.setScene(scene);
            playerConfig.setNetOvertime(netOvertime);
            playerConfig.setRetryNum(retryNum);
            playerConfig.setPlayerPrepareTimeout(playerPrepareTimeout);
            playerConfig.setEnableAsyncDNSResolver(enableAsyncDNSResolver);
            playerConfig.setPpType(ppType);
            playerConfig.setControlAudioManager(controlAudioManager);
            // Logs every effective setting at error level on each build, including values still at
            // their -1 or null defaults.
            LogUtils.error("PlayerParam: appId: " + appId + " netChangeResponse: " + netChangeResponse + " parallelProcessing: " + parallelProcessing +
                    " screenFitType: " + fitType + " viewType: " + viewType + " codec: " + codec + " playerType: " +
                    playerType + " source: " + source + " utm: " + utm + " logoEnable: " + logoEnable + " scene: " + scene + ",netOvertime:" + netOvertime + ",retryNum:" + retryNum
                    + ",playerPrepareTimeout:" + playerPrepareTimeout + ",enableAsyncDNSResolver:" + enableAsyncDNSResolver + " ppType:" + ppType + " controlAudioManager: " + controlAudioManager);
            return new PlayerParam(this);
        }

        public Builder carrierCallBack(ICarrierSdkCallBack callBack) {
            this.carrierCallBack = callBack;
            return this;
        }

        public Builder codec(int codec) {
            this.codec = codec;
            return this;
        }

        public Builder endAd(IAdStatusCallback endAdStatusCallback) {
            this.endAdStatusCallback = endAdStatusCallback;
            return this;
        }

        public Builder fitType(int screenFitType) {
            this.fitType = screenFitType;
            return this;
        }

        public Builder isNeedSendStat(boolean send) {
            this.needSendStat = send;
            return this;
        }

        public Builder midAd(IAdStatusCallback midAdStatusCallback) {
            this.midAdStatusCallback = midAdStatusCallback;
            return this;
        }

        public Builder noStats(boolean noStats) {
            this.noStats = noStats;
            return this;
        }

        public Builder outerInfoProvider(IAppInfoProvider provider) {
            this.outerAppProvider = provider;
            return this;
        }

        public Builder pauseAd(IAdStatusCallback pauseAdStatusCallback) {
            this.pauseAdStatusCallback = pauseAdStatusCallback;
            return this;
        }

        public Builder playerType(int playerType) {
            this.playerType = playerType;
            return this;
        }

        public Builder playingCallback(IPlayingCallback playingCallback) {
            this.playingCallback = playingCallback;
            return this;
        }

        public Builder preAd(IAdStatusCallback preAdStatusCallback) {
            this.preAdStatusCallback = preAdStatusCallback;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setNetChangeResponse(boolean netChangeResponse) {
            this.netChangeResponse = netChangeResponse;
            return this;
        }

        public Builder setParallelProcessing(int parallelProcessing) {
            this.parallelProcessing = parallelProcessing;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setUtm(String utm) {
            this.utm = utm;
            return this;
        }

        public Builder viewType(int viewType) {
            this.viewType = viewType;
            return this;
        }


        private String scene;


        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }


        private long netOvertime;
        private int retryNum;

        /**
         * The int argument is widened into a long field. If the setter is never called, the value
         * stays 0.
         */
        public Builder netOvertime(int netOvertime) {
            this.netOvertime = netOvertime;
            return this;
        }

        /**
         * Defaults to 0 when never set.
         */
        public Builder retryNum(int retryNum) {
            this.retryNum = retryNum;
            return this;
        }

        private boolean logoEnable = true;

        public Builder setLogoEnable(boolean enable) {
            this.logoEnable = enable;
            return this;
        }

        /**
         * -1 is the default. Unlike its neighbours, this field is protected rather than private.
         */
        protected long playerPrepareTimeout = -1;

        public Builder setPlayerPrepareTimeout(long timeout) {
            this.playerPrepareTimeout = timeout;
            return this;
        }

        private boolean enableAsyncDNSResolver = false;

        public Builder enableAsyncDNSResolver(boolean enableAsyncDNSResolver) {
            this.enableAsyncDNSResolver = enableAsyncDNSResolver;
            return this;
        }


        private int ppType = -1;

        /**
         * This is the only getter on the builder; it returns the value build() will copy into
         * PlayerConfig.
         */
        public int getPpType() {
            return ppType;
        }

        /**
         * Returns void rather than the builder, so it must be called as a separate statement and
         * cannot sit inside a setter chain. build() reads the field, so call this before build().
         */
        public void setPpType(int ppType) {
            this.ppType = ppType;
        }

        /**
         * Defaults to true, so PlayerConfig gets true unless the caller turns it off.
         */
        private boolean controlAudioManager = true;

        public Builder setControlAudioManager(boolean controlAudioManager) {
            this.controlAudioManager = controlAudioManager;
            return this;
        }


    }
}
