package com.mivaro.mobile.yunxin.ui.bean;

/**
 * Server information of a conversation.
 */
public class ConversationInfoEntity {

    private String chatId;
    private String userId;
    private String channelId;
    private String chatFlag;
    private String custNo;
    private String companyId;
    private String subChannelId;

    public String getChatId() {
        return chatId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChatFlag() {
        return chatFlag;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }
}
