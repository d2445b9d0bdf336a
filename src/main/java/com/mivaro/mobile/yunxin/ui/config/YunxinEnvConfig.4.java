package com.mivaro.mobile.yunxin.ui.config;

/**
 * Holds the endpoint addresses used by the chat client. Some values are static and shared by every
 * instance, others belong to each instance. Every getter is an instance method either way, so a
 * caller needs an instance even to read the static ones.
 */
public class YunxinEnvConfig {
    /**
     * Private static: one value for the whole process, read only through the instance getters
     * below. No method in this class writes it after initialisation.
     */
    private static String ajaxCreateDuplicatTask= "https://assss.retail.example/assss-web/robot/ajaxCreateDuplicatTask.do";
    private static String calendarActivityListUrl= "https://pess.retail.example/pess-web/calendar/v1/getActivityInfo.do";
    private static String calendarRemindListUrl= "https://pess.retail.example/pess-web/calendar/v1/getMyRemind.do";
    private static String calendarTagListUrl= "https://pess.retail.example/pess-web/calendar/v1/getTags.do";
    private static String calendarFollowActivityUrl= "https://pess.retail.example/pess-web/calendar/v1/userFollowActity.do";
    private static String calendarUnFollowActivityUrl= "https://pess.retail.example/pess-web/calendar/v1/userUnFollowActity.do";
    private static String calendarGaryUserUrl= "https://pess.retail.example/pess-web/calendar/v1/isGaryUser.do";

    private static String cancelSubscribeUrl= "https://pess.retail.example/pess-web/feed/v1/cancelFeedFollow.do";
    private static String chatTimelyYunXinAllMsgQueryUrl= "https://pess.retail.example/pess-web/subscribe/v1/getFeedAllMessage.do";
    /**
     * Ends in a slash rather than a .do endpoint, so it serves as a base path. Anything appended
     * to it goes directly after the slash.
     */
    private static String brandGoSelectPageUrl= "https://shop.m.retail.example/brdIndex/";

    private static String cancelOrderSubmitUrl= "https://assss.retail.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";

    private static String cardConfirmUrl = "https://talk8.retail.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

    /**
     * Host and both ports are public, static and non-final. Any code may reassign them at run
     * time, and every instance and getter then sees the new value. The host has no scheme or path,
     * unlike the URL fields, and is paired with one of the ports below.
     */
    public static String chatTimelyConnectHost = "talk8ca.retail.example";
    public static int chatTimelyConnectPort = 80;
    /**
     * Second port, kept apart from the primary 80. Each port has its own getter, so the caller
     * decides which one to use.
     */
    public static int chatTimelyConnectPortBak = 6700;
    /**
     * Read through getChatDownloadInfoUrl, whose name does not match this field, so a search by
     * the getter name will not lead here.
     */
    public static String chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8b.retail.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";

    /**
     * Instance fields from here on: each YunxinEnvConfig holds its own copy, initialised to the
     * same literal. The public ones may be overwritten on one instance without affecting others.
     */
    private String chatTimelyOnLineUploadImgUrl = "https://talk8.retail.example/yunxin-web/file/nmupload.do";
    /**
     * The field is spelled "Timelu" while its getter says "Timely". Renaming the field alone
     * breaks the getter at compile time, so change both together.
     */
    private String chatTimeluOnlineUploadMediaUrl = "https://talk8.retail.example/yunxin-web/file/appUpload.do";
    private String chatTimelyYunXinAuth = "https://talk8a.retail.example/yunxinauth-web/pptl/mobileLogin.do";
    private String chatTimelyYunXinBusinessListQueryUrl = "https://talk8.retail.example/yunxin-web/mobile/getBusinessList.do";
    private String chatTimelyYunXinAppToQueueUrl = "https://talk8.retail.example/yunxin-web/chat/appToQueue.do";
    private String chatTimelyYunXinBindCustomerManagerUrl = "https://talk8.retail.example/yunxin-web/app/setCustomerManagerNew.do";
    private String chatTimelyYunXinAppToOffQueueUrl = "https://talk8.retail.example/yunxin-web/chat/appToOffQueue.do";
    /**
     * The Old and current order-list addresses point at different hosts, and both stay reachable
     * through separate getters. Moving a caller from one to the other changes which backend
     * answers it.
     */
    public String chatTimelyOnlineQueryCrmOrderListUrlOld = "https://order.retail.example/mobile/v1/onlineOrder/queryCrmOrderList.do";
    public String chatTimelyOnlineQueryCrmOrderListUrl = "https://talk8.retail.example/yunxin-web/getOrderInfo/appOrderInfoList.do";
    public String chatTimelyOnlineQueryCrmOrderDetailUrl = "https://talk8.retail.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";
    public String chatTimelyOnlineSyncContactUrl = "https://contacts.retail.example/userContacts/getUserContactByCust.do";
    public String chatTimelyYunXinAddUserToContactUrl = "https://contacts.retail.example/userContacts/addUserToContact.do";
    public String chatDeviceInfoStartUpUrl = "https://yxgather.retail.example/gather/device/startup.do";
    public String chatCreateGroupUrl = "https://contacts.retail.example/userChatRoom/addChatRoomByCust.do";
    public String chatTimelyYunXinAutoExitChatRoomUrl = "https://contacts.retail.example/userChatRoom/autoExitChatRoom.do";
    public String chatTimelyYunXinAddChatRoomUserUrl = "https://contacts.retail.example/userChatRoom/invitedChatRoomUserByCust.do";
    public String chatTimelyYunXinAgreeToChatRoomUrl = "https://contacts.retail.example/userChatRoom/agreeToChatRoom.do";
    public String accessRoomByRangeUrl = "https://contacts.retail.example/chatRoom/accessShortRoomByRange.do";
    /**
     * Unlike the other talk8 addresses, this path and channelSelectUrl have no yunxin-web segment,
     * so talk8 URLs do not all share one prefix.
     */
    public String chatTimelyYunXinAppToOfflineUrl = "https://talk8.retail.example/chat/turn.do";
    private String advertisementMsgInfoUrl = "https://talk8.retail.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";
    public String chatChatTemplateUrl = "https://talk8.retail.example/yunxin-web/app/queryChatTemplate.do";
    public String channelSelectUrl = "https://talk8.retail.example/rest/common/biz/channelSelect.do";

    public String getAccessRoomByRangeUrl() {
        return accessRoomByRangeUrl;
    }

    public String getAdvertisementMsgInfoUrl()
    {
        return advertisementMsgInfoUrl;
    }

    public String getAjaxCreateDuplicatTask() {
        return ajaxCreateDuplicatTask;
    }

    public String getBrandGoSelectPageUrl() {
        return brandGoSelectPageUrl;
    }

    public String getCalendarActivityListUrl() {
        return calendarActivityListUrl;
    }

    public String getCalendarFollowActivityUrl() {
        return calendarFollowActivityUrl;
    }

    public String getCalendarGaryUserUrl() {
        return calendarGaryUserUrl;
    }

    public String getCalendarRemindListUrl() {
        return calendarRemindListUrl;
    }

    public String getCalendarTagListUrl() {
        return calendarTagListUrl;
    }

    public String getCalendarUnFollowActivityUrl() {
        return calendarUnFollowActivityUrl;
    }

    public String getCancelOrderSubmitUrl() {
        return cancelOrderSubmitUrl;
    }

    public String getCancelSubscribeUrl() {
        return cancelSubscribeUrl;
    }

    public String getCardConfirmUrl() {
        return cardConfirmUrl;
    }

    public String getChannelSelectUrl() {
        return channelSelectUrl;
    }

    /**
     * The name ends in a doubled "UrlUrl". Callers bind to this exact spelling, so renaming it
     * means changing every call site with it.
     */
    public String getChatCreateGroupUrlUrl()
    {
        return chatCreateGroupUrl;
    }

    public String getChatDeviceInfoStartUpUrl()
    {
        return chatDeviceInfoStartUpUrl;
    }


    /**
     * Instance getter over a public static field. Its name leaves out the "Timely" and "YunTai"
     * parts of the field name.
     */
    public String getChatDownloadInfoUrl() {
        return chatTimelyYunTaiGetDownloadInfoUrl;
    }

    public String getChatTemplateUrl()
    {
        return chatChatTemplateUrl;
    }

    public String getChatTimelyConnectHost() {
        return chatTimelyConnectHost;
    }

    /**
     * Returns the current static value, so a reassignment made elsewhere shows up on the next
     * call.
     */
    public int getChatTimelyConnectPort() {
        return chatTimelyConnectPort;
    }

    public int getChatTimelyConnectPortBak() {
        return chatTimelyConnectPortBak;
    }


    public String getChatTimelyOnLineUploadImgUrl() {
        return chatTimelyOnLineUploadImgUrl;
    }

    /**
     * Returns the field spelled "Timelu", not a "Timely" field.
     */
    public String getChatTimelyOnLineUploadMediaUrl() {
        return chatTimeluOnlineUploadMediaUrl;
    }

    public String getChatTimelyOnlineQueryCrmOrderDetailUrl() {
        return chatTimelyOnlineQueryCrmOrderDetailUrl;
    }

    public String getChatTimelyOnlineQueryCrmOrderListUrl() {
        return chatTimelyOnlineQueryCrmOrderListUrl;
    }

    public String getChatTimelyOnlineQueryCrmOrderListUrlOld() {
        return chatTimelyOnlineQueryCrmOrderListUrlOld;
    }

    public String getChatTimelyOnlineSyncContactUrl() {
        return chatTimelyOnlineSyncContactUrl;
    }

    public String getChatTimelyYunXinAddChatRoomUserUrl() {
        return chatTimelyYunXinAddChatRoomUserUrl;
    }

    public String getChatTimelyYunXinAddUserToContactUrl() {
        return chatTimelyYunXinAddUserToContactUrl;
    }

    public String getChatTimelyYunXinAgreeToChatRoomUrl() {
        return chatTimelyYunXinAgreeToChatRoomUrl;
    }

    public String getChatTimelyYunXinAllMsgQueryUrl() {
        return chatTimelyYunXinAllMsgQueryUrl;
    }

    public String getChatTimelyYunXinAppToOffQueueUrl() {
        return chatTimelyYunXinAppToOffQueueUrl;
    }

    public String getChatTimelyYunXinAppToOfflineUrl() {
        return chatTimelyYunXinAppToOfflineUrl;
    }

    public String getChatTimelyYunXinAppToQueueUrl() {
        return chatTimelyYunXinAppToQueueUrl;
    }

    public String getChatTimelyYunXinAuth() {
        return chatTimelyYunXinAuth;
    }

    public String getChatTimelyYunXinAutoExitChatRoomUrl() {
        return chatTimelyYunXinAutoExitChatRoomUrl;
    }

    public String getChatTimelyYunXinBindCustomerManagerUrl() {
        return chatTimelyYunXinBindCustomerManagerUrl;
    }

    public String getChatTimelyYunXinBusinessListQueryUrl() {
        return chatTimelyYunXinBusinessListQueryUrl;
    }

    /**
     * The name ends in ManagerUrl, but it returns the busy-template address.
     */
    public String getChatTimelyYunXinBusyTemplateManagerUrl() {
        return chatTimelyYunXinBusyTemplateUrl;
    }

    public String getChatTimelyYunXinChannelAndCustomerInfoQueryUrl() {
        return chatTimelyYunXinChannelAndCustomerInfoQueryUrl;
    }

    public String getChatTimelyYunXinChannelBizInfoQueryUrl() {
        return chatTimelyYunXinChannelBizInfoQueryUrl;
    }

    public String getChatTimelyYunXinChannelInfoQueryByIDUrl() {
        return chatTimelyYunXinChannelInfoQueryByIDUrl;
    }

    public String getChatTimelyYunXinChannelInfoQueryByOrderNumUrl() {
        return chatTimelyYunXinChannelInfoQueryByOrderNumUrl;
    }

    public String getChatTimelyYunXinChannelInfoQueryUrl() {
        return chatTimelyYunXinChannelInfoQueryUrl;
    }

    public String getChatTimelyYunXinChannelNaviQueryUrl() {
        return chatTimelyYunXinChannelNaviQueryUrl;
    }

    public String getChatTimelyYunXinChatGetBackLabelListUrl() {
        return chatTimelyYunXinChatGetBackLabelListUrl;
    }

    public String getChatTimelyYunXinChatGetShopLabelListUrl() {
        return chatTimelyYunXinChatGetShopLabelListUrl;
    }

    public String getChatTimelyYunXinChatLabelQueryUrl() {
        return chatTimelyYunXinChatLabelQueryUrl;
    }

    public String getChatTimelyYunXinCloseVideoChannelUrl() {
        return chatTimelyYunXinCloseVideoChannelUrl;
    }

    public String getChatTimelyYunXinCmpSubmitUrl() {
        return chatTimelyYunXinCmpSubmitUrl;
    }

    public String getChatTimelyYunXinCommodityProjectionUrl() {
        return chatTimelyYunXinCommodityProjectionUrl;
    }

    public String getChatTimelyYunXinConfigPushUrl() {
        return chatTimelyYunXinConfigPushUrl;
    }

    public String getChatTimelyYunXinCustIconUrl() {
        return chatTimelyYunXinCustIconUrl;
    }

    public String getChatTimelyYunXinCustomerCloseChatQueryUrl() {
        return chatTimelyYunXinCustomerCloseChatQueryUrl;
    }

    public String getChatTimelyYunXinCustomerHeadImagPrefixUrl() {
        return chatTimelyYunXinCustomerHeadImagPrefixUrl;
    }

    public String getChatTimelyYunXinCustomerIdentityRefreshUrl() {
        return chatTimelyYunXinCustomerIdentityRefreshUrl;
    }

    public String getChatTimelyYunXinCustomerIdentityUrl() {
        return chatTimelyYunXinCustomerIdentityUrl;
    }

    public String getChatTimelyYunXinCustomerIsBlack() {
        return chatTimelyYunXinCustomerIsBlack;
    }

    public String getChatTimelyYunXinDeleteChatRoomUrl() {
        return chatTimelyYunXinDeleteChatRoomUrl;
    }

    public String getChatTimelyYunXinDeleteContactUrl() {
        return chatTimelyYunXinDeleteContactUrl;
    }

    public String getChatTimelyYunXinDowngradeUrl() {
        return chatTimelyYunXinDowngradeUrl;
    }

    public String getChatTimelyYunXinEditUserInfo() {
        return chatTimelyYunXinEditUserInfo;
    }

    public String getChatTimelyYunXinEvaluationUrl() {
        return chatTimelyYunXinEvaluationUrl;
    }

    public String getChatTimelyYunXinExistCustomerManagerUrl() {
        return chatTimelyYunXinExistCustomerManagerUrl;
    }

    public String getChatTimelyYunXinExistsContactUrl() {
        return chatTimelyYunXinExistsContactUrl;
    }

    public String getChatTimelyYunXinExitRoomUrl() {
        return chatTimelyYunXinExitRoomUrl;
    }

    public String getChatTimelyYunXinFeedFollowUrl() {
        return chatTimelyYunXinFeedFollowUrl;
    }

    public String getChatTimelyYunXinFloorInfoUrl() {
        return chatTimelyYunXinFloorInfoUrl;
    }

    public String getChatTimelyYunXinFollowSubscriptionUrl() {
        return chatTimelyYunXinFollowSubscriptionUrl;
    }

    public String getChatTimelyYunXinFollowsQueryUrl() {
        return chatTimelyYunXinFollowsQueryUrl;
    }

    public String getChatTimelyYunXinGeneralPushMessageUrl() {
        return chatTimelyYunXinGeneralPushMessageUrl;
    }

    public String getChatTimelyYunXinGenerateGroupNewsignUrl() {
        return chatTimelyYunXinGenerateGroupNewsignUrl;
    }

    public String getChatTimelyYunXinGenerateGroupQRCodeUrl() {
        return chatTimelyYunXinGenerateGroupQRCodeUrl;
    }

    public String getChatTimelyYunXinGetAllSwitchUrl() {
        return chatTimelyYunXinGetAllSwitchUrl;
    }

    public String getChatTimelyYunXinGetCategoryDirSwitchUrl() {
        return chatTimelyYunXinGetCategoryDirSwitchUrl;
    }

    public String getChatTimelyYunXinGetCategoryDirUrl() {
        return chatTimelyYunXinGetCategoryDirUrl;
    }

    public String getChatTimelyYunXinGetChannelNavUrl() {
        return chatTimelyYunXinGetChannelNavUrl;
    }

    public String getChatTimelyYunXinGetChatRoomInfoByVersionsUrl() {
        return chatTimelyYunXinGetChatRoomInfoByVersionsUrl;
    }

    public String getChatTimelyYunXinGetCmpTypeListUrl() {
        return chatTimelyYunXinGetCmpTypeListUrl;
    }

    public String getChatTimelyYunXinGetCustChatInfoNewUrl() {
        return chatTimelyYunXinGetCustChatInfoNewUrl;
    }

    public String getChatTimelyYunXinGetCustChatInfoUrl() {
        return chatTimelyYunXinGetCustChatInfoUrl;
    }

    public String getChatTimelyYunXinGetCustomLiveInfoUrl() {
        return chatTimelyYunXinGetCustomLiveInfoUrl;
    }

    public String getChatTimelyYunXinGetFeedFirstPageUrl() {
        return chatTimelyYunXinGetFeedFirstPageUrl;
    }

    public String getChatTimelyYunXinGetFloorUrl() {
        return chatTimelyYunXinGetFloorUrl;
    }

    public String getChatTimelyYunXinGetGroupConversationListUrl() {
        return chatTimelyYunXinGetGroupConversationListUrl;
    }

    public String getChatTimelyYunXinGetGroupConversationUrl() {
        return chatTimelyYunXinGetGroupConversationUrl;
    }

    public String getChatTimelyYunXinGetGroupMemberInfoUrl() {
        return chatTimelyYunXinGetGroupMemberInfoUrl;
    }

    public String getChatTimelyYunXinGetInfoByParUrl() {
        return chatTimelyYunXinGetInfoByParUrl;
    }

    /**
     * The getter has a "Get" that the field name lacks.
     */
    public String getChatTimelyYunXinGetMsgWithDrawUrl() {
        return chatTimelyYunXinMsgWithDrawUrl;
    }

    public String getChatTimelyYunXinGetNewChannelNavUrl() {
        return chatTimelyYunXinGetNewChannelNavUrl;
    }

    public String getChatTimelyYunXinGetPushCategoryInfoUrl() {
        return chatTimelyYunXinGetPushCategoryInfoUrl;
    }

    public String getChatTimelyYunXinGetRecommendUrl() {
        return chatTimelyYunXinGetRecommendUrl;
    }

    public String getChatTimelyYunXinGetStoreContactInfoUrl() {
        return chatTimelyYunXinGetStoreContactInfoUrl;
    }

    public String getChatTimelyYunXinGetSubscribeBtnNewUrl() {
        return chatTimelyYunXinGetSubscribeBtnNewUrl;
    }

    public String getChatTimelyYunXinGetSubscribeBtnUrl() {
        return chatTimelyYunXinGetSubscribeBtnUrl;
    }

    public String getChatTimelyYunXinGetSubscribeQRCodeUrl() {
        return chatTimelyYunXinGetSubscribeQRCodeUrl;
    }

    public String getChatTimelyYunXinGetUserChatRoomUrl() {
        return chatTimelyYunXinGetUserChatRoomUrl;
    }

    /**
     * The getter has no Url suffix, although the field it returns does.
     */
    public String getChatTimelyYunXinGetUserUnReadMsgChatRoomList() {
        return chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl;
    }

    public String getChatTimelyYunXinGetVideoChannelUrl() {
        return chatTimelyYunXinGetVideoChannelUrl;
    }

    public String getChatTimelyYunXinGetYWQContactInfoUrl() {
        return chatTimelyYunXinGetYWQContactInfoUrl;
    }

    public String getChatTimelyYunXinGroupContactUrl() {
        return chatTimelyYunXinGroupContactUrl;
    }

    public String getChatTimelyYunXinInsertCustNickNameUrl() {
        return chatTimelyYunXinInsertCustNickNameUrl;
    }

    public String getChatTimelyYunXinLogoutUrl() {
        return chatTimelyYunXinLogoutUrl;
    }

    /**
     * 获取免打扰url
     */
    public String getChatTimelyYunXinMuteChatRoomUrl() {
        return chatTimelyYunXinMuteChatRoomUrl;
    }

    public String getChatTimelyYunXinMyGroupListQueryUrl() {
        return chatTimelyYunXinMyGroupListQueryUrl;
    }

    /**
     * The getter leaves out the "Get" that the field name carries.
     */
    public String getChatTimelyYunXinMyInfoUrl() {
        return chatTimelyYunXinGetMyInfoUrl;
    }

    public String getChatTimelyYunXinNewChannelInfoQueryUrl() {
        return chatTimelyYunXinNewChannelInfoQueryUrl;
    }

    public String getChatTimelyYunXinNewGetChannelNavUrl() {
        return chatTimelyYunXinNewGetChannelNavUrl;
    }

    public String getChatTimelyYunXinNewLogoutUrl() {
        return chatTimelyYunXinNewLogoutUrl;
    }

    /**
     * The name ends in "Ur", not "Url", and call sites must use this spelling.
     */
    public String getChatTimelyYunXinOrderDetailInfoQueryByOrderNumUr() {
        return chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl;
    }

    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrl() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrl;
    }
    /**
     * Variants of the customer-number order query, told apart only by the suffix. Each suffix maps
     * to its own field, so adding a variant means adding a field and a getter together.
     */
    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrlJZG() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG;
    }
    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY;
    }

    public String getChatTimelyYunXinPushSwitchUrl() {
        return chatTimelyYunXinPushSwitchUrl;
    }

    public String getChatTimelyYunXinQueryContactInfoUrl() {
        return chatTimelyYunXinQueryContactInfoUrl;
    }

    public String getChatTimelyYunXinQueryCustNickNameUrl() {
        return chatTimelyYunXinQueryCustNickNameUrl;
    }

    public String getChatTimelyYunXinQueryFirstSubscriptionMsgUrl() {
        return chatTimelyYunXinQueryFirstSubscriptionMsgUrl;
    }

    public String getChatTimelyYunXinQueryHasFollowSubscriptionUrl() {
        return chatTimelyYunXinQueryHasFollowSubscriptionUrl;
    }

    public String getChatTimelyYunXinQueryOrderInfoUrl() {
        return chatTimelyYunXinQueryOrderInfoUrl;
    }

    public String getChatTimelyYunXinQueryRecommendSubscriptionUrl() {
        return chatTimelyYunXinQueryRecommendSubscriptionUrl;
    }

    public String getChatTimelyYunXinQuerySubscriptionHistoryMsgUrl() {
        return chatTimelyYunXinQuerySubscriptionHistoryMsgUrl;
    }

    public String getChatTimelyYunXinQuerySubscriptionInfoUrl() {
        return chatTimelyYunXinQuerySubscriptionInfoUrl;
    }

    public String getChatTimelyYunXinQuitLineUpUrl() {
        return chatTimelyYunXinQuitLineUpUrl;
    }

    public String getChatTimelyYunXinRemoveChatRoomUserUrl() {
        return chatTimelyYunXinRemoveChatRoomUserUrl;
    }

    public String getChatTimelyYunXinRobot() {
        return chatTimelyYunXinRobot;
    }

}
