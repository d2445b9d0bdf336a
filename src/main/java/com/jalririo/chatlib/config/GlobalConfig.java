/*
 * Holds the chat settings: environment, style type, the empty-message rule, word and message
 * limits, identifiers, and button and local text colors. Instances are built through the nested
 * Builder, whose build() copies every one of its fields into a new config. Afterwards only the
 * colors, their enable flags, the line id and the product id can change through setters; the other
 * values are fixed once built. Both classes declare the same defaults, so a Builder field left
 * unset yields the same value as a bare GlobalConfig.
 */
package com.jalririo.chatlib.config;

public class GlobalConfig {

    // 环境类型
    private String evnType = "SIT";

    // sdk的类型
    private String styleType;

    // 是否允许聊天发空串 default: false
    private boolean allowEmptyMsg = false;

    // 聊天最大字数
    private int maxWordLength = 30;

    //最大消息数量
    private int maxMsgCount = 500;

    private String bizCode;

    private String deviceId;

    private String lineId;

    private String productId;

    //是否启用自定义按钮背景色
    private boolean enableCustomBtnColor = false;

    //按钮背景色
    private int customBtnColor = 0xFF1285FF;

    //是否启用本地自定义字体颜色
    private boolean enableCustomFontColor = false;

    //本地昵称颜色
    private int localNickNameColor = 0xFFF8E71C;


    //本地消息内容颜色
    private int localFontColor = 0xFFFFFFFF;

    public String getBizCode() {
        return bizCode;
    }

    public int getCustomBtnColor() {
        return customBtnColor;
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

    public int getLocalFontColor() {
        return localFontColor;
    }

    public int getLocalNickNameColor() {
        return localNickNameColor;
    }

    public int getMaxMsgCount() {
        return maxMsgCount;
    }

    public int getMaxWordLength() {
        return maxWordLength;
    }

    public String getProductId() {
        return productId;
    }

    public String getStyleType() {
        return styleType;
    }

    public boolean isAllowEmptyMsg() {
        return allowEmptyMsg;
    }

    public boolean isEnableCustomBtnColor() {
        return enableCustomBtnColor;
    }

    public boolean isEnableCustomFontColor() {
        return enableCustomFontColor;
    }

    public void setCustomBtnColor(int customBtnColor) {
        this.customBtnColor = customBtnColor;
    }

    public void setEnableCustomBtnColor(boolean enableCustomBtnColor) {
        this.enableCustomBtnColor = enableCustomBtnColor;
    }

    public void setEnableCustomFontColor(boolean enableCustomFontColor) {
        this.enableCustomFontColor = enableCustomFontColor;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLocalFontColor(int localFontColor) {
        this.localFontColor = localFontColor;
    }

    /**
     * Sets nickname and message text to one color in a single call; unlike the Builder's
     * setCustomFontColor, it leaves enableCustomFontColor unchanged.
     */
    public void setLocalMsgColor(int localMsgColor) {
        this.localNickNameColor = localMsgColor;
        this.localFontColor = localMsgColor;
    }

    public void setLocalNickNameColor(int localNickNameColor) {
        this.localNickNameColor = localNickNameColor;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    /**
     * Start from new Builder() and chain setters, each of which returns this, then call build().
     * build() may be called more than once, and each call returns a separate GlobalConfig with the
     * Builder's current values.
     */
    public static class Builder {

        // sdk的类型
        private String styleType;

        // 环境类型
        private String evnType = "SIT";

        // 是否允许聊天发空串
        private boolean allowEmptyMsg = false;

        // 聊天最大字数
        private int maxWordLength = 30;

        //最大消息数量
        private int maxMsgCount = 500;

        private String bizCode;

        private String deviceId;

        private String lineId;

        private String productId;

        //是否启用自定义按钮背景色
        private boolean enableCustomBtnColor = false;

        //按钮背景色
        private int customBtnColor = 0xFF1285FF;

        //是否启用本地自定义字体颜色，默认为false
        private boolean enableCustomFontColor = false;

        //本地昵称颜色
        private int localNickNameColor = 0xFFF8E71C;

        //本地消息内容颜色
        private int localFontColor = 0xFFFFFFFF;

        public Builder() {
        }

        /**
         * Copies every Builder field, including those never set, so unset values keep the defaults
         * declared above.
         */
        public GlobalConfig build() {
            GlobalConfig config = new GlobalConfig();
            config.evnType = evnType;
            config.styleType = styleType;
            config.bizCode = bizCode;
            config.allowEmptyMsg = allowEmptyMsg;
            config.maxMsgCount = maxMsgCount;
            config.maxWordLength = maxWordLength;
            config.deviceId = deviceId;
            config.lineId = lineId;
            config.productId = productId;
            config.enableCustomBtnColor = enableCustomBtnColor;
            config.customBtnColor = customBtnColor;
            config.enableCustomFontColor = enableCustomFontColor;
            config.localFontColor = localFontColor;
            config.localNickNameColor = localNickNameColor;
            return config;
        }

        public Builder setBizCode(String bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        /**
         * Sets the flag and the color together; passing false still stores the color.
         */
        public Builder setCustomBtnColor(boolean isEnable, int color) {
            this.enableCustomBtnColor = isEnable;
            this.customBtnColor = color;
            return this;
        }

        /**
         * One color goes to both the nickname and the message text. A later setNickNameColor or
         * setLocalFontColor call overrides its part, since the last assignment wins.
         */
        public Builder setCustomFontColor(boolean enableCustomFontColor, int localColor) {
            this.enableCustomFontColor = enableCustomFontColor;
            this.localFontColor = localColor;
            this.localNickNameColor = localColor;
            return this;
        }

        /**
         * Changes only the flag, leaving any colors set before or after untouched.
         */
        public Builder setCustomFontColorEnable(boolean enableCustomFontColor) {
            this.enableCustomFontColor = enableCustomFontColor;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Replaces the default "SIT"; any value, including null, is stored as given.
         */
        public Builder setEvnType(String evnType) {
            this.evnType = evnType;
            return this;
        }

        public Builder setLineId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        public Builder setLocalFontColor(int color) {
            this.localFontColor = color;
            return this;
        }

        /**
         * No range check is made, so zero or negative values are stored as given; setMaxWordLength
         * behaves the same way.
         */
        public Builder setMaxMsgCount(int maxMsgCount) {
            this.maxMsgCount = maxMsgCount;
            return this;
        }

        public Builder setMaxWordLength(int maxWordLength) {
            this.maxWordLength = maxWordLength;
            return this;
        }

        public Builder setNickNameColor(int color) {
            this.localNickNameColor = color;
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
    }

}
