/*
 * Holds the SDK settings: app id, channel, device, SDK name and version, platform, line id,
 * environment and debug flag. The outer class has only getters; values reach it only through
 * Builder.build, which copies every builder field in and derives hashcode from the device string.
 * The environment defaults to EVN_TYPE_PRD in both classes, so a config built without setEnvType
 * still has one.
 */
package com.mivaro.snplayer.floatlayer.bean;

import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;

public class FloatLayerSDKConfig {
    /**
     * Four environment selectors meant for Builder.setEnvType; getEvnType returns whichever one
     * the builder held at build time.
     */
    public static final String EVN_TYPE_SIT = "";
    public static final String EVN_TYPE_XGPRE = "";
    public static final String EVN_TYPE_XZPRE = "";
    public static final String EVN_TYPE_PRD = "";
    private String appid;
    private String channel;
    //当前设备
    private String device;
    private String sdkver;
    private String platform;
    private String sdk;
    //环境
    private String evnType = EVN_TYPE_PRD;
    //按设备计算的百分比hash码
    private String hashcode;
    private String lineId;
    //是否开启debug
    private boolean openDebug;

    public String getAppid() {
        return appid;
    }

    public String getChannel() {
        return channel;
    }

    public String getDevice() {
        return device;
    }

    public String getEvnType() {
        return evnType;
    }

    public String getHashcode() {
        return hashcode;
    }

    public String getLineId() {
        return lineId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSdk() {
        return sdk;
    }

    public String getSdkver() {
        return sdkver;
    }

    public boolean isOpenDebug() {
        return openDebug;
    }

    /**
     * Collects values through chained setters that each return the builder. It has no hashcode
     * setter, since build always computes that field. Each build call makes a new config, so one
     * builder can produce several.
     */
    public static class Builder {

        private String appid;
        private String channel;
        private String device;
        private String lineId;
        private String sdkver;
        private String platform;
        private String sdk;
        private boolean openDebug;
        /**
         * Same default as the outer field, so leaving setEnvType out still gives a production
         * environment.
         */
        private String evnType = FloatLayerSDKConfig.EVN_TYPE_PRD;

        public FloatLayerSDKConfig.Builder setOpenDebug(boolean openDebug) {
            this.openDebug = openDebug;
            return this;
        }

        public FloatLayerSDKConfig.Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public FloatLayerSDKConfig.Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public FloatLayerSDKConfig.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public FloatLayerSDKConfig.Builder setEnvType(String evnType) {
            this.evnType = evnType;
            return this;
        }

        public FloatLayerSDKConfig.Builder setLineId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        public FloatLayerSDKConfig.Builder setPlatForm(String platform) {
            this.platform = platform;
            return this;
        }

        public FloatLayerSDKConfig.Builder setSdkver(String sdkver) {
            this.sdkver = sdkver;
            return this;
        }

        public FloatLayerSDKConfig.Builder setSdk(String sdk) {
            this.sdk = sdk;
            return this;
        }

        /**
         * Copies fields one by one, so a field added to both classes must also be added here or it
         * stays at its default.
         */
        public FloatLayerSDKConfig build() {
            FloatLayerSDKConfig sdkConfig = new FloatLayerSDKConfig();
            sdkConfig.openDebug = openDebug;
            sdkConfig.evnType = evnType;
            sdkConfig.platform = platform;
            sdkConfig.appid = appid;
            sdkConfig.sdk = sdk;
            sdkConfig.sdkver = sdkver;
            sdkConfig.device = device;
            sdkConfig.channel = channel;
            sdkConfig.lineId = lineId;
            // TextUtils.isEmpty is true for null and for a zero-length string, so both give
            // hashcode "0" and all devices without an id share that bucket.
            if (TextUtils.isEmpty(device)) {
                sdkConfig.hashcode = "0";
            } else {
                // Takes the remainder by 100 and turns it into text; a hash of 12345 gives 12345 %
                // 100 = 45, stored as "45". For a non-negative hash the result is 0 to 99.
                sdkConfig.hashcode = (DeviceUtils2.computeHash(device)) % 100L + "";
            }

            return sdkConfig;
        }

    }


}
