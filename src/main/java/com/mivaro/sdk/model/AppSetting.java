/*
 * Holds the app setting parsed from JSON, with keys mapped through SerializedName annotations. It
 * has two parts. The appConfig part holds per-record-type upload heartbeat counts, per-environment
 * log URLs and the appKey. The sdkConfig part holds the protocol, send item limits and server
 * host. Both parts are read through getters and stay null when their key is missing from the JSON,
 * while a missing interval or item-count key leaves that int at 0. toString nests each part's own
 * toString for logging.
 */
package com.mivaro.sdk.model;

import com.mivaro.gson.annotations.SerializedName;

/**
 * 应用设定
 *
 */
public class AppSetting {

    /**
     * 应用设置
     */
    public static class AppConfig {
        /**
         * 浏览记录心跳数
         */
        @SerializedName("upload.interval.access")
        public int pagePeriod;
        /**
         * 搜索记录心跳数
         */
        @SerializedName("upload.interval.search")
        public int searchPeriod;
        /**
         * 自定义事件心跳数
         */
        @SerializedName("upload.interval.custom")
        public int customPeriod;
        /**
         * 订单记录心跳数
         */
        @SerializedName("upload.interval.order")
        public int orderPeriod;
        /**
         * 注册记录心跳数
         */
        @SerializedName("upload.interval.register")
        public int registerPeriod;
        /**
         * sit环境日志地址
         */
        @SerializedName("log.url.sit")
        public String sitLogUrl;
        /**
         * prd环境日志地址
         */
        @SerializedName("log.url.prd")
        public String prdLogUrl;
        /**
         * pre环境日志地址
         */
        @SerializedName("log.url.pre")
        public String preLogUrl;

        /**
         * 应用appKey
         */
        @SerializedName("appKey")
        public String appKey;

        /**
         * Lists every field in declaration order and quotes the URLs and appKey; a null string
         * prints inside the quotes, as sit='null'.
         */
        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("AppConfig{");
            sb.append("pagePeriod=").append(pagePeriod);
            sb.append(", searchPeriod=").append(searchPeriod);
            sb.append(", customPeriod=").append(customPeriod);
            sb.append(", orderPeriod=").append(orderPeriod);
            sb.append(", registerPeriod=").append(registerPeriod);
            sb.append(", sit='").append(sitLogUrl).append('\'');
            sb.append(", prd='").append(prdLogUrl).append('\'');
            sb.append(", pre='").append(preLogUrl).append('\'');
            sb.append(", appKey='").append(appKey).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * SDK内部设置
     */
    public static class SdkConfig {
        /**
         * 协议 如：http
         */
        @SerializedName("protocol")
        public String protocol;
        /**
         * 总条目数
         */
        @SerializedName("totalSendItems")
        public int totalSendItems;
        /**
         * 语音记录条数
         */
        @SerializedName("voiceSendItems")
        public int voiceSendItems;
        /**
         * ip 服务端域名
         */
        @SerializedName("ip")
        public String ip;

        /**
         * Same layout as AppConfig.toString: the protocol and ip are quoted, and the two item
         * counts are printed as plain numbers.
         */
        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("SdkConfig{");
            sb.append("protocol='").append(protocol).append('\'');
            sb.append(", totalSendItems=").append(totalSendItems);
            sb.append(", voiceSendItems=").append(voiceSendItems);
            sb.append(", ip='").append(ip).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * 应用设置
     */
    @SerializedName("appConfig")
    private AppConfig appConfig;

    /**
     * SDK内部设置
     */
    @SerializedName("sdkConfig")
    private SdkConfig sdkConfig;

    /**
     * Returns the parsed object itself rather than a copy, and returns null when the JSON had no
     * appConfig key.
     */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Returns null when the JSON had no sdkConfig key.
     */
    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * A missing part prints as appConfig=null or sdkConfig=null instead of failing, because
     * StringBuffer.append(Object) writes null for a null reference.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AppSetting{");
        sb.append("appConfig=").append(appConfig);
        sb.append(", sdkConfig=").append(sdkConfig);
        sb.append('}');
        return sb.toString();
    }
}
