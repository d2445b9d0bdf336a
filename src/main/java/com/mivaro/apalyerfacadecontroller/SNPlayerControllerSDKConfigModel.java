/*
 * An immutable-by-default bundle of settings that SNPlayerControllerSDK reads while preloading
 * each sub-component. Instances can only be made through Builder.build, because the constructor is
 * private. build copies every builder field into a fresh model. After building, only the device ID
 * and the custom colour fields can still be changed. Both the constructor and the Builder apply
 * the same defaults.
 */
package com.mivaro.apalyerfacadecontroller;

@SuppressWarnings("unused")
public class SNPlayerControllerSDKConfigModel {

    private boolean openDebug;
    /**
     * Defaults to "SIT". The facade lowercases it for HostUrlUtil and passes it unchanged to the
     * sub-SDK configs, so it must be non-null.
     */
    private String evnType;
    private String bizCode;
    private String liveType;
    private String styleType;
    private boolean enableCache;
    private boolean allowEmptyMsg;
    /**
     * Defaults to 30. Together with maxMsgCount (default 500), it is forwarded only into the chat
     * room GlobalConfig.
     */
    private int maxWordLength;
    private int maxMsgCount;
    /**
     * May be left null. The facade then fills it from IDUtil.getDeviceUUID on the first chat or
     * superlike preload.
     */
    private String deviceId;

    private String platform;
    private String appid;
    private String channel;
    private String device;
    private String appver;
    private String sdk;
    private String sdkver;
    private String appPlatform;
    private String systemId;
    private String androidId;
    private String imeiId;
    private String macAddress;
    private boolean ignoreAccountLink;
    private String lineId;
    private String productId;
    /**
     * This one flag gates the button colour only; the font and nickname colours share
     * enableCustomFontColor.
     */
    private boolean enableCustomBtnColor;
    private int customBtnColor;
    /**
     * Set by setCustomFontColor, setCustomNicknameColor, setCommonCustomColor and
     * setEnableCustomFontColor, so the last of these calls decides the value.
     */
    private boolean enableCustomFontColor;
    private int customNickNameColor;
    private int customFontColor;

    /**
     * Gives the same defaults as Builder. build overwrites every field anyway, so these values
     * only matter for the private instance before copying.
     */
    private SNPlayerControllerSDKConfigModel() {
        evnType = "SIT";
        enableCache = false;
        allowEmptyMsg = false;
        maxWordLength = 30;
        maxMsgCount = 500;

        enableCustomBtnColor = false;
        customBtnColor = 0xFF1285FF;

        enableCustomFontColor = false;
        customNickNameColor = 0xFFF8E71C;
        customFontColor = 0xFFFFFFFF;

    }


    public String getAndroidId() {
        return androidId;
    }

    public String getAppid() {
        return appid;
    }

    /**
     * The getter name differs from the field it reads, appPlatform, matching Builder.setAppplt.
     */
    public String getAppplt() {
        return appPlatform;
    }

    public String getAppver() {
        return appver;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getChannel() {
        return channel;
    }

    public int getCustomBtnColor() {
        return customBtnColor;
    }

    public int getCustomFontColor() {
        return customFontColor;
    }

    public int getCustomNickNameColor() {
        return customNickNameColor;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEvnType() {
        return evnType;
    }

    public String getImeiId() {
        return imeiId;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMaxMsgCount() {
        return maxMsgCount;
    }

    public int getMaxWordLength() {
        return maxWordLength;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getSdk() {
        return sdk;
    }

    public String getSdkver() {
        return sdkver;
    }

    public String getStyleType() {
        return styleType;
    }

    public String getSystemId() {
        return systemId;
    }

    public boolean isAllowEmptyMsg() {
        return allowEmptyMsg;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isEnableCustomBtnColor() {
        return enableCustomBtnColor;
    }

    public boolean isEnableCustomFontColor() {
        return enableCustomFontColor;
    }

    public boolean isIgnoreAccountLink() {
        return ignoreAccountLink;
    }

    public boolean isOpenDebug() {
        return openDebug;
    }

    /**
     * These colour setters, together with setDeviceId and the two enable setters, are the only
     * ways to mutate a model after build.
     */
    public void setCustomBtnColor(int customBtnColor) {
        this.customBtnColor = customBtnColor;
    }

    public void setCustomFontColor(int customFontColor) {
        this.customFontColor = customFontColor;
    }

    public void setCustomNickNameColor(int customNickNameColor) {
        this.customNickNameColor = customNickNameColor;
    }

    /**
     * The facade calls this when it fills a missing device ID, so a caller's model object changes
     * after preloadResource.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnableCustomBtnColor(boolean enableCustomBtnColor) {
        this.enableCustomBtnColor = enableCustomBtnColor;
    }

    public void setEnableCustomFontColor(boolean enableCustomFontColor) {
        this.enableCustomFontColor = enableCustomFontColor;
    }

    /**
     * Collects settings with chained setters, each returning this, and build produces the model.
     * Each build call makes a new instance, so one builder can produce several independent models.
     */
    public static class Builder {
        private boolean openDebug;
        private String evnType;
        private String bizCode;
        private String liveType;
        private String styleType;
        private boolean enableCache;
        private boolean allowEmptyMsg;
        private int maxWordLength;
        private int maxMsgCount;
        private String deviceId;

        private String platform;
        private String appid;
        private String channel;
        private String device;
        private String appver;
        private String sdk;
        private String sdkver;
        private String appPlatform;
        private String systemId;
        private String androidId;
        private String imeiId;
        private String macAddress;
        private boolean ignoreAccountLink;
        private String lineId;
        private String productId;
        private boolean enableCustomBtnColor;
        private int customBtnColor;
        private boolean enableCustomFontColor;
        private int customNickNameColor;
        private int customFontColor;

        /**
         * The colour defaults are packed ARGB ints with full alpha, the same format the setters
         * below expect.
         */
        public Builder() {
            evnType = "SIT";
            enableCache = false;
            allowEmptyMsg = false;
            maxWordLength = 30;
            maxMsgCount = 500;

            enableCustomBtnColor = false;
            customBtnColor = 0xFF1285FF;

            enableCustomFontColor = false;
            customNickNameColor = 0xFFF8E71C;
            customFontColor = 0xFFFFFFFF;

        }

        /**
         * Copies all thirty fields one by one. A new field must be added both here and in the two
         * constructors, or it silently keeps its Java default.
         */
        public SNPlayerControllerSDKConfigModel build() {

            SNPlayerControllerSDKConfigModel config = new SNPlayerControllerSDKConfigModel();
            config.openDebug = this.openDebug;
            config.evnType = this.evnType;
            config.bizCode = this.bizCode;
            config.liveType = this.liveType;
            config.styleType = this.styleType;
            config.enableCache = this.enableCache;
            config.allowEmptyMsg = this.allowEmptyMsg;
            config.maxWordLength = this.maxWordLength;
            config.maxMsgCount = this.maxMsgCount;
            config.deviceId = this.deviceId;

            config.platform = this.platform;
            config.appid = this.appid;
            config.sdk = this.sdk;
            config.sdkver = this.sdkver;
            config.device = this.device;
            config.channel = this.channel;
            config.appPlatform = this.appPlatform;
            config.systemId = this.systemId;
            config.appver = this.appver;
            config.androidId = this.androidId;
            config.imeiId = this.imeiId;
            config.macAddress = this.macAddress;
            config.ignoreAccountLink = this.ignoreAccountLink;
            config.lineId = this.lineId;
            config.productId = this.productId;

            // The button colour is copied with its own flag, independent of the shared font and
            // nickname flag.
            config.enableCustomBtnColor = this.enableCustomBtnColor;
            config.customBtnColor = this.customBtnColor;

            config.enableCustomFontColor = this.enableCustomFontColor;
            config.customFontColor = this.customFontColor;
            config.customNickNameColor = this.customNickNameColor;

            return config;
        }

        public Builder setAllowEmptyMsg(boolean allowEmptyMsg) {
            this.allowEmptyMsg = allowEmptyMsg;
            return this;
        }

        public Builder setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setAppplt(String appPlatform) {
            this.appPlatform = appPlatform;
            return this;
        }

        public Builder setAppver(String appver) {
            this.appver = appver;
            return this;
        }

        public Builder setBizCode(String bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        // 字体颜色和用户昵称颜色统一设置
        public Builder setCommonCustomColor(boolean enable, int color) {
            // Sets the font and nickname colours to the same value and sets their shared enable
            // flag. For example, (true, c) makes both colours c, enabled.
            this.enableCustomFontColor = enable;
            this.customFontColor = color;
            this.customNickNameColor = color;
            return this;
        }

        // 自定义按钮颜色
        public Builder setCustomBtnColor(boolean enable, int color) {
            // The flag and the colour are stored as given. The chat config receives both, so a
            // colour passed with false is still carried along.
            this.enableCustomBtnColor = enable;
            this.customBtnColor = color;
            return this;
        }

        public Builder setCustomFontColor(boolean enable, int color) {
            // Writes the same enable flag as setCustomNicknameColor. Calling
            // setCustomNicknameColor(true, a) and then this with (false, b) leaves the flag false
            // for the nickname colour too.
            this.enableCustomFontColor = enable;
            this.customFontColor = color;
            return this;
        }

        // 自定义用户昵称颜色
        public Builder setCustomNicknameColor(boolean enable, int color) {
            // Despite the nickname-specific name, this toggles enableCustomFontColor, since no
            // separate nickname flag exists.
            this.enableCustomFontColor = enable;
            this.customNickNameColor = color;
            return this;
        }

        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setEnableCache(boolean enableCache) {
            this.enableCache = enableCache;
            return this;
        }

        /**
         * Changes only the shared font and nickname flag and keeps any colours set earlier.
         */
        public Builder setEnableCustomFontColor(boolean enableCustomFontColor) {
            this.enableCustomFontColor = enableCustomFontColor;
            return this;
        }

        /**
         * Passing null here leads to a NullPointerException later, when the facade lowercases the
         * value.
         */
        public Builder setEvnType(String evnType) {
            this.evnType = evnType;
            return this;
        }

        public Builder setIgnoreAccountLink(boolean ignoreAccountLink) {
            this.ignoreAccountLink = ignoreAccountLink;
            return this;
        }

        public Builder setImeiId(String imeiId) {
            this.imeiId = imeiId;
            return this;
        }

        public Builder setLineId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        public Builder setLiveType(String liveType) {
            this.liveType = liveType;
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * Not range-checked; whatever is set, including zero or negative values, reaches the chat
         * config as given.
         */
        public Builder setMaxMsgCount(int maxMsgCount) {
            this.maxMsgCount = maxMsgCount;
            return this;
        }

        public Builder setMaxWordLength(int maxWordLength) {
            this.maxWordLength = maxWordLength;
            return this;
        }

        public Builder setOpenDebug(boolean openDebug) {
            this.openDebug = openDebug;
            return this;
        }

        public Builder setPlatForm(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setSdk(String sdk) {
            this.sdk = sdk;
            return this;
        }

        public Builder setSdkver(String sdkver) {
            this.sdkver = sdkver;
            return this;
        }

        public Builder setStyleType(String styleType) {
            this.styleType = styleType;
            return this;
        }

        public Builder setSystemId(String systemId) {
            this.systemId = systemId;
            return this;
        }
    }
}
