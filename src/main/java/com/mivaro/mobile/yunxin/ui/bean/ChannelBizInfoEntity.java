package com.mivaro.mobile.yunxin.ui.bean;

/**
 * What a chat was started with: the channel, the customer and the queue state.
 */
public class ChannelBizInfoEntity {

    private ChannelInfoEntity channelInfoEntity;
    private String chatId;
    private String traceId;
    private CustomerInfoEntity customerInfoEntity;
    private boolean messageCenterChannelList;
    private String queueStatus;
    private String rankChannelGroup;
    private String subChannelId;
    private String chattingId;
    private String channelId;
    private String rankChannelId;
    private String promoteSwitchMsg;

    public ChannelInfoEntity getChannelInfoEntity() {
        return channelInfoEntity;
    }

    public void setChannelInfoEntity(ChannelInfoEntity channelInfoEntity) {
        this.channelInfoEntity = channelInfoEntity;
    }

    public String getChatId() {
        return chatId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public CustomerInfoEntity getCustomerInfoEntity() {
        return customerInfoEntity;
    }

    public boolean isMessageCenterChannelList() {
        return messageCenterChannelList;
    }

    public void setMessageCenterChannelList(boolean messageCenterChannelList) {
        this.messageCenterChannelList = messageCenterChannelList;
    }

    public String getQueueStatus() {
        return queueStatus;
    }

    public void setQueueStatus(String queueStatus) {
        this.queueStatus = queueStatus;
    }

    public String getRankChannelGroup() {
        return rankChannelGroup;
    }

    public void setRankChannelGroup(String rankChannelGroup) {
        this.rankChannelGroup = rankChannelGroup;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getChattingId() {
        return chattingId;
    }

    public void setChattingId(String chattingId) {
        this.chattingId = chattingId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setRankChannelId(String rankChannelId) {
        this.rankChannelId = rankChannelId;
    }

    public String getPromoteSwitchMsg() {
        return promoteSwitchMsg;
    }
}
