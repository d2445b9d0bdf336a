package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A conversation of the message list: its channel and contact, the last message and the unread
 * state.
 */
public class ConversationEntity {

    private String channelId;
    private String subChannelId;
    private String channelState;
    private String shopCode;
    private String chatId;
    private String channelBizType;
    private String transferChannelId;
    private String welcomeMsg;
    private String contactId;
    private String contactType;
    private String contactNo;
    private String contactUrl;
    private String contactName;
    private String companyID;
    private String superChannelId;
    private String businessNavSwitch;
    private String chartType;
    private String selfShopCode;
    private String channelType;
    private String channelTitleAnim;
    private String contactNikeName;
    private String draftContent;
    private String appcode;
    private int isTop;
    private long lastMsgTime;
    private String hasAt;
    private int unreadMsgCount;
    private int chatState;
    private long lastUpdateTime;
    private int isDisable;
    private int queueNum;
    private int isMute;
    private String userReadSeq;
    private int groupUserNum;
    private int groupRole;
    private String groupDismissState;
    private String groupQuitState;
    private MsgEntity lastMsgEntity;
    private int conversationType;
    private String showDescription;
    private String pid;
    private String tid;
    private String sid;
    private String clickUrl;
    private String apsClickUrl;
    private int showUp;
    private String channelChildType;
    private int isSub;
    private int showNum;
    private int categoryType;
    private int showUnreadCount;
    private String floorType;
    private String channelStatus;
    private String offlineMsg;
    private String intelligenceAssociate;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public String getChannelState() {
        return channelState;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChannelBizType() {
        return channelBizType;
    }

    public String getTransferChannelId() {
        return transferChannelId;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getSuperChannelId() {
        return superChannelId;
    }

    public String getBusinessNavSwitch() {
        return businessNavSwitch;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public String getSelfShopCode() {
        return selfShopCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelTitleAnim() {
        return channelTitleAnim;
    }

    public void setContactNikeName(String contactNikeName) {
        this.contactNikeName = contactNikeName;
    }

    public String getDraftContent() {
        return draftContent;
    }

    public void setDraftContent(String draftContent) {
        this.draftContent = draftContent;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getHasAt() {
        return hasAt;
    }

    public void setHasAt(String hasAt) {
        this.hasAt = hasAt;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setChatState(int chatState) {
        this.chatState = chatState;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public void setQueueNum(int queueNum) {
        this.queueNum = queueNum;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public void setUserReadSeq(String userReadSeq) {
        this.userReadSeq = userReadSeq;
    }

    public void setGroupUserNum(int groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setGroupDismissState(String groupDismissState) {
        this.groupDismissState = groupDismissState;
    }

    public void setGroupQuitState(String groupQuitState) {
        this.groupQuitState = groupQuitState;
    }

    public MsgEntity getLastMsgEntity() {
        return lastMsgEntity;
    }

    public void setLastMsgEntity(MsgEntity lastMsgEntity) {
        this.lastMsgEntity = lastMsgEntity;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getShowDescription() {
        return showDescription;
    }

    public void setShowDescription(String showDescription) {
        this.showDescription = showDescription;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getApsClickUrl() {
        return apsClickUrl;
    }

    public void setApsClickUrl(String apsClickUrl) {
        this.apsClickUrl = apsClickUrl;
    }

    public void setShowUp(int showUp) {
        this.showUp = showUp;
    }

    public String getChannelChildType() {
        return channelChildType;
    }

    public int getIsSub() {
        return isSub;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getShowUnreadCount() {
        return showUnreadCount;
    }

    public String getFloorType() {
        return floorType;
    }

    public void setFloorType(String floorType) {
        this.floorType = floorType;
    }

    @Override
    public String toString() {
        return "ConversationEntity{channelId=" + channelId + ", subChannelId=" + subChannelId + ", chatId=" + chatId
                + ", contactId=" + contactId + ", contactName=" + contactName + ", conversationType=" + conversationType + "}";
    }

    public void setSuperChannelId(String superChannelId) {
        this.superChannelId = superChannelId;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setTransferChannelId(String transferChannelId) {
        this.transferChannelId = transferChannelId;
    }

    public void setOfflineMsg(String offlineMsg) {
        this.offlineMsg = offlineMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelChildType(String channelChildType) {
        this.channelChildType = channelChildType;
    }

    public void setIntelligenceAssociate(String intelligenceAssociate) {
        this.intelligenceAssociate = intelligenceAssociate;
    }

    public void setChannelTitleAnim(String channelTitleAnim) {
        this.channelTitleAnim = channelTitleAnim;
    }

    public void setBusinessNavSwitch(String businessNavSwitch) {
        this.businessNavSwitch = businessNavSwitch;
    }

    public void setChannelBizType(String channelBizType) {
        this.channelBizType = channelBizType;
    }

    public void setSelfShopCode(String selfShopCode) {
        this.selfShopCode = selfShopCode;
    }

    public void setChannelState(String channelState) {
        this.channelState = channelState;
    }

    public String getIntelligenceAssociate() {
        return intelligenceAssociate;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setShowUnreadCount(int showUnreadCount) {
        this.showUnreadCount = showUnreadCount;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public String getContactNikeName() {
        return contactNikeName;
    }
}
