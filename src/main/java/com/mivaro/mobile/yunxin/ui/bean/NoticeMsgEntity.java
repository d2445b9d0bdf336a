package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A notice message of the notice list.
 */
public class NoticeMsgEntity {

    private String channelId;
    private String lastMsgId;
    private String msgCount;
    private String channelName;
    private String lastMsgContent;
    private String groupHasAt;
    private String title;

    public String getChannelId() {
        return channelId;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public String getGroupHasAt() {
        return groupHasAt;
    }

    public String getTitle() {
        return title;
    }
}
