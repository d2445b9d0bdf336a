package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The customer of a chat as the channel query returns it: level, flags and contact.
 */
public class CustomerInfoEntity {

    private String nickName;
    private String superStats;
    private String vipStats;
    private String loginId;
    private String customerCardImg;
    private String chatId;
    private String channelId;
    private String canEvaluation;
    private boolean xiaoBing;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSuperStats() {
        return superStats;
    }

    public String getVipStats() {
        return vipStats;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getCustomerCardImg() {
        return customerCardImg;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCanEvaluation() {
        return canEvaluation;
    }

    public void setCanEvaluation(String canEvaluation) {
        this.canEvaluation = canEvaluation;
    }

    public boolean isXiaoBing() {
        return xiaoBing;
    }

    public void setXiaoBing(boolean xiaoBing) {
        this.xiaoBing = xiaoBing;
    }

    public void setCustomerCardImg(String customerCardImg) {
        this.customerCardImg = customerCardImg;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSuperStats(String superStats) {
        this.superStats = superStats;
    }

    public void setVipStats(String vipStats) {
        this.vipStats = vipStats;
    }
}
