package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A push or subscription message with its display template, action and expiry.
 */
public class PushMsgEntity extends MsgEntity implements Comparable<PushMsgEntity> {

    private String expireTime;
    private String isExpired;
    private int categoryType;
    private String msgAction;
    private String msgPath;
    private String msgParams;
    private String isDisplay;
    private String msgExpand;
    private String msgExpiredDetailFlag;
    private int pushContactType;
    private String msgTemplet;
    private int isSilent;
    private String mapExtKey;
    private String mapExtValue;
    private String pushContent;
    private String msgTitle;
    private String pushTitle;
    private String pushImage;
    private String msgSound;
    private String pushType;
    private String msgTimeToLive;
    private String pushExpireTime;
    private String msgImgs;
    private String msgDetailLabel;
    private String msgRemark;
    private String msgExpiredMark;
    private String msgExpiredLabel;
    private String msgItems;
    private String pushMsgAction;
    private String pushMsgPath;
    private String pushMsgParams;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(String msgAction) {
        this.msgAction = msgAction;
    }

    public String getMsgPath() {
        return msgPath;
    }

    public void setMsgPath(String msgPath) {
        this.msgPath = msgPath;
    }

    public String getMsgParams() {
        return msgParams;
    }

    public void setMsgParams(String msgParams) {
        this.msgParams = msgParams;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getMsgExpand() {
        return msgExpand;
    }

    public String getMsgExpiredDetailFlag() {
        return msgExpiredDetailFlag;
    }

    public int getPushContactType() {
        return pushContactType;
    }

    public void setPushContactType(int pushContactType) {
        this.pushContactType = pushContactType;
    }

    public String getMsgTemplet() {
        return msgTemplet;
    }

    public void setMsgTemplet(String msgTemplet) {
        this.msgTemplet = msgTemplet;
    }

    public int getIsSilent() {
        return isSilent;
    }

    public void setIsSilent(int isSilent) {
        this.isSilent = isSilent;
    }

    public String getMapExtKey() {
        return mapExtKey;
    }

    public String getMapExtValue() {
        return mapExtValue;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushImage() {
        return pushImage;
    }

    public String getMsgSound() {
        return msgSound;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getMsgTimeToLive() {
        return msgTimeToLive;
    }

    public void setMsgTimeToLive(String msgTimeToLive) {
        this.msgTimeToLive = msgTimeToLive;
    }

    public String getPushExpireTime() {
        return pushExpireTime;
    }

    public void setPushExpireTime(String pushExpireTime) {
        this.pushExpireTime = pushExpireTime;
    }

    public void setMsgImgs(String msgImgs) {
        this.msgImgs = msgImgs;
    }

    public void setMsgDetailLabel(String msgDetailLabel) {
        this.msgDetailLabel = msgDetailLabel;
    }

    public void setMsgRemark(String msgRemark) {
        this.msgRemark = msgRemark;
    }

    public void setMsgExpiredMark(String msgExpiredMark) {
        this.msgExpiredMark = msgExpiredMark;
    }

    public void setMsgExpiredLabel(String msgExpiredLabel) {
        this.msgExpiredLabel = msgExpiredLabel;
    }

    public void setMsgItems(String msgItems) {
        this.msgItems = msgItems;
    }

    public String getPushMsgAction() {
        return pushMsgAction;
    }

    public String getPushMsgPath() {
        return pushMsgPath;
    }

    public String getPushMsgParams() {
        return pushMsgParams;
    }

    public String getMsgImgs() {
        return msgImgs;
    }

    public String getMsgItems() {
        return msgItems;
    }

    public String getMsgDetailLabel() {
        return msgDetailLabel;
    }

    public String getMsgRemark() {
        return msgRemark;
    }

    public String getMsgExpiredMark() {
        return msgExpiredMark;
    }

    public String getMsgExpiredLabel() {
        return msgExpiredLabel;
    }

    public String getIsExpired() {
        return isExpired;
    }

    /**
     * Newest message first.
     */
    @Override
    public int compareTo(PushMsgEntity other) {
        return Long.compare(other.getMsgTime(), getMsgTime());
    }
}
