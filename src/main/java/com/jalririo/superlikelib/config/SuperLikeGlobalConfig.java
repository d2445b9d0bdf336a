/*
 * Holds the session-wide settings that pick the server environment, the praise submit endpoint and
 * several request fields, built once through the nested Builder. Fields have only getters, so a
 * config's values are fixed once build copies them from the builder. Url reads evnType to choose
 * base addresses, and the presenters read liveType, lineId, productId and styleType when building
 * requests.
 */
package com.jalririo.superlikelib.config;

public class SuperLikeGlobalConfig {
    /**
     * Defaults to "SIT"; Url maps "PRD", "XZPRE" and "XGPRE" to their own hosts and any other
     * value, null included, to the SIT hosts.
     */
    private String evnType = "SIT";     //区分环境
    private String custno;
    private String liveCid;
    private String liveType;            //直播类型
    private String appPlt;             //平台标识
    private String bizCode;
    private String tokenType;          //token类型
    private String token;              //token
    /**
     * Presenters send praise to the admin endpoint for "1" or any unmatched value, and to the web
     * endpoint only for "2".
     */
    private String styleType;          //点赞样式
    private String deviceId;           //设备号
    private String productId;
    private String lineId;

    public String getAppPlt() {
        return appPlt;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCustno() {
        return custno;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEvnType() {
        return evnType;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLiveCid() {
        return liveCid;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getProductId() {
        return productId;
    }

    public String getStyleType() {
        return styleType;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Fluent builder: every setter returns this so calls chain, and unset fields stay null except
     * evnType.
     */
    public static class Builder {
        private String evnType = "SIT";     //区分环境
        private String custno;
        private String liveCid;
        private String liveType;
        private String appPlt;             //平台标识
        private String bizCode;
        private String tokenType;
        private String token;
        private String styleType;          //点赞样式
        private String deviceId;           //设备号
        private String productId;
        private String lineId;

        /**
         * Creates a fresh config on each call and copies every field, so later setter calls on the
         * same builder do not change configs already built.
         */
        public SuperLikeGlobalConfig build() {
            SuperLikeGlobalConfig config = new SuperLikeGlobalConfig();
            config.evnType = this.evnType;
            config.custno = this.custno;
            config.liveCid = this.liveCid;
            config.styleType = this.styleType;
            config.liveType = this.liveType;
            config.appPlt = this.appPlt;
            config.bizCode = this.bizCode;
            config.tokenType = this.tokenType;
            config.token = this.token;
            config.deviceId = this.deviceId;
            config.productId = this.productId;
            config.lineId = this.lineId;
            return config;
        }

        public Builder setAppPlt(String appPlt) {
            this.appPlt = appPlt;
            return this;
        }

        public Builder setBizCode(String bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        public Builder setCustno(String custno) {
            this.custno = custno;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Passing null replaces the "SIT" default, and Url then treats it the same as SIT.
         */
        public Builder setEvnType(String evnType) {
            this.evnType = evnType;
            return this;
        }

        public Builder setLineId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        public Builder setLiveCid(String liveCid) {
            this.liveCid = liveCid;
            return this;
        }

        public Builder setLiveType(String liveType) {
            this.liveType = liveType;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setStyleType(String styleType) {
            this.styleType = styleType;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setTokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }
    }
}
