package com.mivaro.mobile.yunxin.ui.bean;

/**
 * The live show a shop is running, shown on top of its chat.
 */
public class CustomLiveInfoEntity {

    private String onlineFlag;
    private String nickName;
    private String title;
    private String mockCount;
    private String linkUrl;
    private String coverUrl;
    private String content;
    private String headPic;

    public String getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMockCount() {
        return mockCount;
    }

    public void setMockCount(String mockCount) {
        this.mockCount = mockCount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
