package com.mivaro.mobile.yunxin.ui.config;

/**
 * Holds the endpoint URLs used by the chat screens. Each field starts with a fixed address, and
 * setServiceEnv is the entry point for switching the environment. Code that copies a URL before
 * that switch keeps the old value.
 */
public class YunxinEnvConfig {
/**
 * Static and public, so one value is shared by every instance and any class can overwrite it.
 * getChatUploadAuthUrl reads this field, not an instance copy.
 */
public static String chatTimelyYunTaiGetUploadAuthUrl = "https://talk8b.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";
/**
 * Also static, so a change made through one instance is seen by all of them. The only access shown
 * is getCommoditySecuritiesUrl.
 */
private static String commoditySecuritiesUrl = "https://talk8.example/yunxin-web/securities/getCommodityStock.do";
/**
 * Instance fields like this one are per object. Two YunxinEnvConfig objects can hold different
 * values after one of them is switched.
 */
private String chatTimelyYunXinSuperBusinessListQueryUrl = "https://talk8.example/superAfterSalesChannel.do";
private String chatTimelyYunXinRobotOrderListQueryUrl = "https://talk8.example/yunxin-web/robotGuidance/getOrderPageBean.do";
private String chatTimelyYunXinSxyProductListQueryUrl = "https://talk8.example/yunxin-web/robotGuidance/productList.do";
private String chatTimelyYunXinRobotCommandQueryUrl = "https://talk8.example/yunxin-web/robotGuidance/robotCommand.do";
private String chatTimelyYunXinSubscriptionListQueryUrl = "https://pess.example/pess-web/subscribe/v1/queryUserFollowAccount.do";
private String chatTimelyYunXinTransferChatByChannelUrl = "https://talk8b.example/yunxinbusi-service-web/business/transferChatByChannel.do";
private String chatTimelyYunXinRobotGuidanceUrl = "https://talk8.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";
private String chatTimelyYunXinRobotToServerRecord = "https://talk8.example/mobile/appIncr.do";
/**
 * This is a path prefix with no trailing slash, not a full request URL. Anything appended to it
 * must supply its own separator.
 */
private String chatTimelyYunXinRobotProductIconUrl = "https://image.example/b2c/catentries";
/**
 * Public fields from here on can be read or reassigned directly. The getters return the same
 * reference, so both ways see the latest assignment.
 */
public String chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://talk8b.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";
public String chatTimelyYunXinUpdateContactRemarksUrl = "https://contacts.example/userContacts/updateContactInfo.do";//更新备注等
public String chatTimelyYunXinUpdateContactMuteUrl = "https://contacts.example/userContacts/editUserContactTip.do";
public String chatTimelyYunXinUpdateUserToContactUrl = "https://contacts.example/userContacts/updateUserToContact.do";
public String chatTimelyYunXinStartUpUrl = "https://yxgather.example/device/startup.do";
//群聊
public String chatTimelyYunXinUpdateChatRoomNameUrl = "https://contacts.example/userChatRoom/editChatRoomName.do";
public String chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contacts.example/userChatRoom/editChatRoomNotice.do";
public String chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contacts.example/userChatRoom/editChatRoomUserRemark.do";
public String chatTimelyYunXinTranChatRoomManagerUrl = "https://contacts.example/userChatRoom/tranChatRoomManager.do";
public String chatTimelyYunXinSyncUserChatRoomUrl = "https://contacts.example/userChatRoom/getUserChatRoomByCust.do";
public String chatTimelyYunXinUnDoChatRoomUserUrl = "https://contacts.example/userChatRoom/unDoChatRoomUser.do";
public String chatTimelyYunXinScanGroupQRCodeUrl = "https://contacts.example/userChatRoom/scanQrChatRoomUser.do";
/**
 * This URL and the next point at different paths, getReadMsgVer.do and getReadMsgVers.do. They
 * have separate getters, so changing one does not change the other.
 */
public String chatTimelyYunXingetReadMsgVerUrl = "https://talk8msg.example/yunxinmsg-web/msg/getReadMsgVer.do";
public String chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8msg.example/yunxinmsg-web/msg/getReadMsgVers.do";
public String chatTimelyYunXinUpLoadUserPic = "https://contacts.example/userInfo/upLoadUserPic.do";
public String chatTimelyYunXinUserInfoEncryptUrl = "https://contacts.example/chatRoom/encrypt.do";
public String chatTimelyYunXinUnFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/unfollow.htm";
/**
 * Unlike most entries, this ends in .html rather than .do.
 */
public String chatTimelyYunXinSendRedPacketUrl = "https://c.m.example/chatPut.html";
private String chatTimelyYunXinSetNightDisturbTimeUrl = "https://pess.example/pess-web/catalog/v1/setNotDisturb.do";
private String chatTimelyYunXinUpdateGroupNoteUrl = "https://yxgp.example/yxgroup-web/group/modifyGroupNote.do";
private String chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pess.example/pess-web/catalog/v1/setNotDisturbCompensation.do";


public String groupCouponDetailUrl = "https://yxgp.example/yxgroup-web/group/queryCouponDetail.do";
public String groupCouponGetUrl = "https://yxgp.example/yxgroup-web/group/receiveCouponChallenge.do";

public String getChatTimelyYunXinRobotCommandQueryUrl() {
    return chatTimelyYunXinRobotCommandQueryUrl;
}

public String getChatTimelyYunXinRobotGuidanceUrl() {
    return chatTimelyYunXinRobotGuidanceUrl;
}

public String getChatTimelyYunXinRobotOrderListQueryUrl() {
    return chatTimelyYunXinRobotOrderListQueryUrl;
}

public String getChatTimelyYunXinRobotProductIconUrl() {
    return chatTimelyYunXinRobotProductIconUrl;
}

public String getChatTimelyYunXinRobotToServerRecord() {
    return chatTimelyYunXinRobotToServerRecord;
}

public String getChatTimelyYunXinScanGroupQRCodeUrl() {
    return chatTimelyYunXinScanGroupQRCodeUrl;
}

public String getChatTimelyYunXinSendRedPacketUrl() {
    return chatTimelyYunXinSendRedPacketUrl;
}

public String getChatTimelyYunXinSetNightDisturbTimeUrl() {
    return chatTimelyYunXinSetNightDisturbTimeUrl;
}

public String getChatTimelyYunXinStartUpUrl() {
    return chatTimelyYunXinStartUpUrl;
}

public String getChatTimelyYunXinSubscriptionListQueryUrl() {
    return chatTimelyYunXinSubscriptionListQueryUrl;
}

public String getChatTimelyYunXinSuperBusinessListQueryUrl() {
    return chatTimelyYunXinSuperBusinessListQueryUrl;
}

public String getChatTimelyYunXinSxyProductListQueryUrl() {
    return chatTimelyYunXinSxyProductListQueryUrl;
}

public String getChatTimelyYunXinSyncPhoneNumContactInfoUrl() {
    return chatTimelyYunXinSyncPhoneNumContactInfoUrl;
}

public String getChatTimelyYunXinSyncUserChatRoomUrl() {
    return chatTimelyYunXinSyncUserChatRoomUrl;
}

public String getChatTimelyYunXinTranChatRoomManagerUrl() {
    return chatTimelyYunXinTranChatRoomManagerUrl;
}

public String getChatTimelyYunXinTransferChatByChannelUrl() {
    return chatTimelyYunXinTransferChatByChannelUrl;
}

public String getChatTimelyYunXinUnDoChatRoomUserUrl() {
    return chatTimelyYunXinUnDoChatRoomUserUrl;
}

public String getChatTimelyYunXinUnFollowSubscriptionUrl() {
    return chatTimelyYunXinUnFollowSubscriptionUrl;
}

public String getChatTimelyYunXinUpLoadUserPic() {
    return chatTimelyYunXinUpLoadUserPic;
}

public String getChatTimelyYunXinUpdateChatRoomNameUrl() {
    return chatTimelyYunXinUpdateChatRoomNameUrl;
}

public String getChatTimelyYunXinUpdateChatRoomNoticeUrl() {
    return chatTimelyYunXinUpdateChatRoomNoticeUrl;
}

public String getChatTimelyYunXinUpdateChatRoomUserRemarkUrl() {
    return chatTimelyYunXinUpdateChatRoomUserRemarkUrl;
}

public String getChatTimelyYunXinUpdateContactMuteUrl() {
    return chatTimelyYunXinUpdateContactMuteUrl;
}

public String getChatTimelyYunXinUpdateContactRemarksUrl() {
    return chatTimelyYunXinUpdateContactRemarksUrl;
}

public String getChatTimelyYunXinUpdateGroupNoteUrl() {
    return chatTimelyYunXinUpdateGroupNoteUrl;
}

public String getChatTimelyYunXinUpdateUserToContactUrl() {
    return chatTimelyYunXinUpdateUserToContactUrl;
}

public String getChatTimelyYunXinUploadNightDisturbInfoUrl() {
    return chatTimelyYunXinUploadNightDisturbInfoUrl;
}

public String getChatTimelyYunXinUserInfoEncryptUrl() {
    return chatTimelyYunXinUserInfoEncryptUrl;
}

/**
 * Returns the getReadMsgVers.do address, not the getReadMsgVer.do one.
 */
public String getChatTimelyYunXingetReadMsgVerNewUrl() {
    return chatTimelyYunXingetReadMsgVerNewUrl;
}

public String getChatTimelyYunXingetReadMsgVerUrl() {
    return chatTimelyYunXingetReadMsgVerUrl;
}

/**
 * The getter name does not match the field. It returns the static
 * chatTimelyYunTaiGetUploadAuthUrl.
 */
public String getChatUploadAuthUrl() {
    return chatTimelyYunTaiGetUploadAuthUrl;
}

public String getCommoditySecuritiesUrl() {
    return commoditySecuritiesUrl;
}

/**
 * groupCouponDetailUrl is public, so callers can also read it without this getter.
 */
public String getCouponDetailUrl() {
    return groupCouponDetailUrl;
}

public String getCouponGetUrl() {
    return groupCouponGetUrl;
}

public String getCouponListUrl() {
    return groupCouponListUrl;
}

public String getCouponProductInfoUrl() {
    return couponProductInfoUrl;
}

public String getCreateServiceOrderUrl() {
    return createServiceOrderUrl;
}

public String getEnterGroupWithGiftDetailUrl() {
    return enterGroupWithGiftDetailUrl;
}

public String getEnterGroupWithGiftUrl() {
    return enterGroupWithGiftUrl;
}

public String getEnterGroupWithGiftWithInterestUrl() {
    return enterGroupWithGiftWithInterestUrl;
}

public Env getEnv() {
    return env;
}

public String getExistShortRoomByRangeUrl() {
    return existShortRoomByRangeUrl;
}

public String getExitShortRoomByRangeUrl() {
    return exitShortRoomByRangeUrl;
}

public String getFeedbackGoodAdviceUrl() {
    return feedbackGoodAdviceUrl;
}

public String getFeedbackListUrl() {
    return feedbackListUrl;
}

public String getFeedbackSubmitUrl() {
    return feedbackSubmitUrl;
}

public String getFeedbackTypeListUrl() {
    return feedbackTypeListUrl;
}

public String getFeedbackUploadImageUrl() {
    return feedbackUploadImageUrl;
}

public String getFindChannelUrl() {
    return findChannelUrl;
}

public String getFloatRobotPageListUrl() {
    return floatRobotPageListUrl;
}

public String getForbiddenTalkGroupUrl() {
    return forbiddenTalkGroupUrl;
}

public String getForbiddenTalkUserUrl() {
    return forbiddenTalkUserUrl;
}

/**
 * The getter name drops the field's chatLabel prefix. The same pattern holds for getJyjfUrl,
 * getThhUrl and getWxazUrl.
 */
public String getGjpUrl() {
    return chatLabelGjpUrl;
}

public String getGroupCardMessageUrl() {
    return groupCardMessageUrl;
}

public String getGroupGameRaffleDetail() {
    return groupGameRaffleDetail;
}

public String getGroupGameRaffleList() {
    return groupGameRaffleList;
}

public String getGroupImageChangeUrl() {
    return groupImageChangeUrl;
}

public String getGroupManagerInfoUrl() {
    return groupManagerInfoUrl;
}

public String getGroupNickNameChangeUrl() {
    return groupNickNameChangeUrl;
}

public String getGroupNoticeJumpIP() {
    return groupNoticeJumpIP;
}

public String getGroupNoticeListUrl() {
    return groupNoticeListUrl;
}

public String getGroupQRCodeUrl() {
    return groupQRCodeUrl;
}

public String getGroupSendCouponRecordUrl() {
    return groupSendCouponRecordUrl;
}

public String getGroupSwitchUrl() {
    return groupSwitchUrl;
}

public String getIndividualSecuritiesUrl() {
    return individualSecuritiesUrl;
}

public String getJoinGroupUrl() {
    return joinGroupUrl;
}

public String getJyjfUrl() {
    return chatLabelJyjfUrl;
}

public String getLocalMessageClickUrl() {
    return localMessageClickUrl;
}

public String getMerchantNoUrl() {
    return merchantNoUrl;
}

public String getModifyGroupDisturbUrl() {
    return modifyGroupDisturbUrl;
}

public String getModifyGroupNoticeUrl() {
    return modifyGroupNoticeUrl;
}

public String getModifyGroupWelcomeUrl() {
    return modifyGroupWelcomeUrl;
}

public String getModifyServiceOrderUrl() {
    return modifyServiceOrderUrl;
}

public String getModifyUserNickNameInGroupUrl() {
    return modifyUserNickNameInGroupUrl;
}

public String getNewRichTextUrl() {
    return newRichTextUrl;
}

public String getPostInvalidDevicePushTokenUrl() {
    return postInvalidDevicePushTokenUrl;
}

/**
 * Returns mProductEventUrl. The m prefix is not part of the getter name.
 */
public String getProductEventUrl() {
    return mProductEventUrl;
}

public String getProductListUrl() {
    return productListUrl;
}

public String getProductListUrlJZG() {
    return productListUrlJZG;
}

public String getQueryGroupMembersUrl() {
    return queryGroupMembersUrl;
}

public String getQueryLiveTabUrl() {
    return queryLiveTabUrl;
}

public String getQueryLotteryInfoUrl() {
    return queryLotteryInfoUrl;
}

public String getQueryRecyclingOrderProfileUrl() {
    return queryRecyclingOrderProfileUrl;
}

public String getQueryShareGroupUrl() {
    return queryShareGroupUrl;
}

public String getQuitGroupByAdminUrl() {
    return quitGroupByAdminUrl;
}

public String getQuitGroupUrl() {
    return quitGroupUrl;
}

public String getRaffleUserFirstSpeakUrl() {
    return raffleUserFirstSpeakUrl;
}

/**
 * Returns receiveGroupCoupon, whose name has no Url suffix.
 */
public String getReceiveGroupCouponUrl() {
    return receiveGroupCoupon;
}

public String getSNMDAppointDetailUrl() {
    return SNMDAppointDetailUrl;
}

public String getSNMDAppointUrl() {
    return SNMDAppointUrl;
}

public String getShareCardMsgUrl() {
    return shareCardMsgUrl;
}

public String getSmartAssociationQueryUrl() {
    return smartAssociationQueryUrl;
}

/**
 * Returns smsCodeGetUrl. Renaming either side must keep this mapping.
 */
public String getSmsCodeUrl() {
    return smsCodeGetUrl;
}

public String getThhUrl() {
    return chatLabelThhUrl;
}

public String getUploadOpenGroupUrl() {
    return uploadOpenGroupUrl;
}

/**
 * The method name doubles "Url", but the field it returns is uringLogisticsUrl.
 */
public String getUringLogisticsUrlUrl() {
    return uringLogisticsUrl;
}

public String getVerifyGroupQRCodeUrl() {
    return verifyGroupQRCodeUrl;
}

public String getWxazUrl() {
    return chatLabelWxazUrl;
}

public String getchatTimelyYunXinUploadConnectionLogUrl() {
    return chatTimelyYunXinUploadConnectionLogUrl;
}

public String getcheckGroupMemberUpdateUrl() {
    return checkGroupMemberUpdateUrl;
}

/**
 * Switches the service environment: updates the URLs and initializes the channel config.
 *
 * @param env one of {@link Env}
 */
protected void setServiceEnv(Env env) {
    setUrlEnv(env);
    setChatUrlEnv(env);
    // Runs after both URL updates, so the channel config is initialised once the URLs already
    // reflect the new environment.
    YunxinChannelConfig.init(env);
}



/**
 * Names the service environments that setServiceEnv switches between.
 */
public enum Env {
    SIT("sit"),
    PRE("pre"),
    PREXG("prexg"),
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    PRD("prd"),;

    /**
     * Only the constructor assigns this, so each constant keeps its lowercase code, for example
     * PREXG holds "prexg".
     */
    private String env;
    Env(String env) {
        this.env = env;
    }

    /**
     * Returns the bare code, for example "sit". Use this for comparisons or building strings, not
     * toString.
     */
    public String getString() {
        return env;
    }

    @Override
    public String toString() {
        // Adds a label and a full-width colon, so PRD prints as "environment：prd". This output is
        // for display and will not equal getString.
        return "environment：" + env;
    }
}
}
