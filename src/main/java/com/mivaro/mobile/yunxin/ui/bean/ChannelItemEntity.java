package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A channel offered for selection in the chat navigation.
 */
public class ChannelItemEntity {

    private String channelId;
    private String channelName;
    private String navLogo;
    private String businessType;
    private String pageCode;
    private String navModel;
    private String navOpenSelect;
    private String blockCode;
    private String elementCode;
    private String navServiceCode;
    private String navServerCode;
    private String specialBizCode;

    public ChannelItemEntity(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getNavLogo() {
        return navLogo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getNavModel() {
        return navModel;
    }

    public String getNavOpenSelect() {
        return navOpenSelect;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public String getElementCode() {
        return elementCode;
    }

    public String getNavServiceCode() {
        return navServiceCode;
    }

    public String getNavServerCode() {
        return navServerCode;
    }

    public String getSpecialBizCode() {
        return specialBizCode;
    }
}
