package com.mivaro.mobile.yunxin.ui.config;

/**
 * Holds the service addresses of the chat client for each environment. The field initializers
 * carry the production hosts, and setUrlEnv overwrites them with the SIT, PRE, PREXG or PRD set.
 */
public class YunxinEnvConfig {

    private static String ajaxCreateDuplicatTask = "https://assss.shop.example/assss-web/robot/ajaxCreateDuplicatTask.do";
    private static String brandGoSelectPageUrl = "https://shop.m.shop.example/brdIndex/";
    private static String calendarActivityListUrl = "https://pess.shop.example/pess-web/calendar/v1/getActivityInfo.do";
    private static String calendarFollowActivityUrl = "https://pess.shop.example/pess-web/calendar/v1/userFollowActity.do";
    private static String calendarGaryUserUrl = "https://pess.shop.example/pess-web/calendar/v1/isGaryUser.do";
    private static String calendarRemindListUrl = "https://pess.shop.example/pess-web/calendar/v1/getMyRemind.do";
    private static String calendarTagListUrl = "https://pess.shop.example/pess-web/calendar/v1/getTags.do";
    private static String calendarUnFollowActivityUrl = "https://pess.shop.example/pess-web/calendar/v1/userUnFollowActity.do";
    private static String cancelOrderSubmitUrl = "https://assss.shop.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";
    private static String cancelSubscribeUrl = "https://pess.shop.example/pess-web/feed/v1/cancelFeedFollow.do";
    private static String cardConfirmUrl = "https://talk8.shop.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";
    /**
     * Bare host name with no scheme or path; its port is kept apart in chatTimelyConnectPort.
     * Public and mutable, so code outside this class can reassign it between setUrlEnv calls.
     */
    public static String chatTimelyConnectHost = "talk8ca.shop.example";
    /**
     * First fallback host. SIT, PRE and PREXG set it equal to the main host, so only PRD has a
     * distinct name here.
     */
    public static String chatTimelyConnectHostBak1 = "talk8cabak.shop.example";
    /**
     * Literal IP addresses, so reaching them needs no name lookup. SIT, PRE and PRD assign these
     * same three values, and PREXG replaces them with its single host name.
     */
    public static String chatTimelyConnectHostBak2 = "203.0.113.1";
    public static String chatTimelyConnectHostBak3 = "203.0.113.2";
    public static String chatTimelyConnectHostBak4 = "203.0.113.3";
    /**
     * Every branch assigns 80 and 6700 again, so the ports never differ between environments; only
     * the hosts do.
     */
    public static int chatTimelyConnectPort = 80;
    public static int chatTimelyConnectPortBak = 6700;
    public static String chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
    public static String chatTimelyYunTaiGetUploadAuthUrl = "https://talk8b.shop.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";
    private static String chatTimelyYunXinAllMsgQueryUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedAllMessage.do";
    private static String chatTimelyYunXinFollowsQueryUrl = "https://pess.shop.example/pess-web/subscribe/v1/getCustNoFollows.do";
    private static String chatTimelyYunXinGetAllSwitchUrl = "https://pess.shop.example/pess-web/catalog/v1/getAllSwitch.do";
    private static String chatTimelyYunXinGetFloorUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFloorInfo.do";
    private static String chatTimelyYunXinMyGroupListQueryUrl = "https://pess.shop.example/pess-web/group/v1/getCustNoGroupsPage.do";
    private static String commoditySecuritiesUrl = "https://talk8.shop.example/yunxin-web/securities/getCommodityStock.do";
    /**
     * Everything after # is a fragment that the page handles and the server never receives. Query
     * parameters appended to this string land inside the fragment.
     */
    private static String feedbackGoodAdviceUrl = "https://ueip.shop.example/h5/index.html#/goodAdvice";
    private static String feedbackListUrl = "https://ueip.shop.example/problem/problemInfo/list.do";
    private static String feedbackSubmitUrl = "https://ueip.shop.example/problem/problemInfo/save.do";
    private static String feedbackTypeListUrl = "https://ueip.shop.example/problem/problemInfo/getDropDownBox.do";
    private static String feedbackUploadImageUrl = "https://ueip.shop.example/web/img/uploadImg.do";
    /**
     * SIT never assigns this, so under SIT it keeps the production address or the value a previous
     * call set.
     */
    private static String findChannelUrl = "https://talk8.shop.example/rest/app/channel/findChannel.do";
    private static String individualSecuritiesUrl = "https://talk8.shop.example/yunxin-web/securities/getIndividualSecurities.do";
    private static String redPacketRainUrl = "https://yxgp.shop.example/yxgroup-web/front/index.html";
    private static String uringLogisticsUrl = "https://assss.shop.example/assss-web/robotService/uringLogistics.do";
    /**
     * Ends with a slash so a file name joins directly: appending "a.png" puts a.png right after
     * the folder. Every branch keeps the trailing slash.
     */
    private static String yunXinImageViewUrl = "https://image.shopcdn.example/uimg/yunxin/yunxinImg/";
    /**
     * Same image path as yunXinImageViewUrl but without the trailing slash. The PRD branch assigns
     * it with one, so an appended name needs a different join before and after setUrlEnv(PRD).
     */
    private static String yxFestivalBgRes = "https://image.shopcdn.example/uimg/yunxin/yunxinImg";
    /**
     * Last value passed to setUrlEnv, and null until the first call. It is stored before the
     * branch test, so it is set even when no branch matches.
     */
    private Env env;
    /**
     * Unlike the static fields above, this and the next four are per instance. Each new instance
     * starts from these production addresses, whatever setUrlEnv did on another instance.
     */
    private String chatTimelyOnlineUrl = "https://talk8.shop.example/yunxin-web/visitor/chat";
    private String chatTimelyOnlinePersisConnUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/comet.do";
    private String chatTimelyOnlinGetMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/msg.do";
    private String chatTimelyOnlinSendMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/send.do";
    private String chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8.shop.example/switch.do";

    /**
     * Points the endpoint fields at the hosts for tempEnv, assigning them in place. Static fields
     * are shared, so a call on any instance changes them for the whole process.
     * chatTimelyOnlineUrl and the other instance fields change only on this instance. Nothing is
     * reset first: a field the chosen branch does not assign keeps its initial value, or whatever
     * an earlier call left there, so the result can depend on call order. A null tempEnv is stored
     * in env, then throws NullPointerException at the first equals, before any address changes. An
     * Env other than SIT, PRE, PREXG or PRD updates env and nothing else. The writes are not
     * synchronized, so a thread reading during a call can see addresses from two environments at
     * once.
     */
    private void setUrlEnv(Env tempEnv) {
        env = tempEnv;
        if (env.equals(Env.SIT)) {
            // The first five assignments in each branch go to instance fields, so they affect only
            // this instance; everything after them is shared. No assignment in any branch reads
            // another field, so their order inside a branch does not matter; only which fields a
            // branch covers does.
            chatTimelyOnlineUrl = "https://talk8sit.shoptest.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8msgsit.shoptest.example/yunxin-web/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8msgsit.shoptest.example/yunxin-web/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8msgsit.shoptest.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8sit.shoptest.example/yunxin-web/file/nmupload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8sit.shoptest.example/switch.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8sit.shoptest.example/yunxin-web/file/appUpload.do";
            chatTimelyYunXinAuth = "https://talk8asit.shoptest.example/yunxinauth-web/pptl/mobileLogin.do";
            // SIT moves only the main and first fallback host. The three fallback IPs and both
            // ports keep the production values.
            chatTimelyConnectHost = "talk8csit.shoptest.example";
            chatTimelyConnectHostBak1 = "talk8csit.shoptest.example";
            chatTimelyConnectHostBak2 = "203.0.113.1";
            chatTimelyConnectHostBak3 = "203.0.113.2";
            chatTimelyConnectHostBak4 = "203.0.113.3";
            chatTimelyConnectPort = 80;
            chatTimelyConnectPortBak = 6700;
            chatTimelyYunXinContactSyncUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";
            chatTimelyYunXinChannelInfoQueryUrl = "https://talk8sit.shoptest.example/getChannelInfo.do";
            chatTimelyYunXinNewChannelInfoQueryUrl = "https://talk8bsit.shoptest.example/yxdcc-web/getChannelInfo.do";
            chatTimelyYunXinChannelInfoQueryUrlByID = "https://talk8sit.shoptest.example/getChannelAndUserInfo.do";
            chatTimelyYunXinSuperBusinessListQueryUrl = "https://talk8sit.shoptest.example/superAfterSalesChannel.do";
            chatTimelyYunXinBusinessListQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/mobile/getBusinessList.do";
            chatTimelyYunXinRobotOrderListQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/getOrderPageBean.do";
            chatTimelyYunXinSxyProductListQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/productList.do";
            chatTimelyYunXinQueryOrderInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";
            chatTimelyYunXinRobotCommandQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/robotCommand.do";
            chatTimelyYunXinCSStatusQueryUrl = "https://talk8sit.shoptest.example/visitor/chat";
            chatTimelyYunXinAppToQueueUrl = "https://talk8sit.shoptest.example/yunxin-web/chat/appToQueue.do";
            chatTimelyYunXinIsAppAvailableUrl = "https://talk8sit.shoptest.example/chat/isAppAvailable.do";
            chatTimelyYunXinExistCustomerManagerUrl = "https://talk8sit.shoptest.example/yunxin-web/app/queryCustomerManagerNew.do";
            chatTimelyYunXinBindCustomerManagerUrl = "https://talk8sit.shoptest.example/yunxin-web/app/setCustomerManagerNew.do";
            chatTimelyYunXinBusyTemplateUrl = "https://talk8sit.shoptest.example/yunxin-web/app/queryBusyTemplate.do";
            // Same string as chatTimelyYunXinCSStatusQueryUrl in every branch; the two fields
            // differ only by name.
            chatTimelyYunXinEvaluationUrl = "https://talk8sit.shoptest.example/visitor/chat";
            chatTimelyYunXinRobotGuidanceUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";
            groupManagerInfoUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/queryGroupInfo.do";
            queryGroupMembersUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/queryGroupMembers.do";
            modifyUserNickNameInGroupUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/modifyUserNickNameInGroup.do";
            modifyGroupWelcomeUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/modifyGroupWelcome.do";
            modifyGroupDisturbUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/modifyGroupDisturb.do";
            modifyGroupNoticeUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/modifyGroupNotice.do";
            groupNoticeListUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryNoticeList.do";
            quitGroupByAdminUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/quitGroupByAdmin.do";
            forbiddenTalkUserUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/forbiddenTalkUser.do";
            checkGroupMemberUpdateUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/updateGroupMemberUserInfo.do";
            forbiddenTalkGroupUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/forbiddenTalkGroup.do";
            quitGroupUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/quitGroup.do";
            chatTimelyYunXinAppToOffQueueUrl = "https://talk8sit.shoptest.example/yunxin-web/chat/appToOffQueue.do";
            chatTimelyYunXinCustomerInfoQueryUrl = "https://talk8sit.shoptest.example/chat/getCustomerInfo.do";
            chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/getChannelAndUserInfo.do";
            chatTimelyYunXinChatLabelQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/labelInfo.do";
            chatTimelyYunXinChatGetBackLabelListUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/getBackLabelList.do";
            chatTimelyYunXinChatGetShopLabelListUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/getShopLabelList.do";
            chatTimelyYunXinSubscriptionListQueryUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/queryUserFollowAccount.do";
            chatTimelyYunXinCustomerCloseChatQueryUrl = "https://talk8bsit.service.shoptest.example/yunxinbusi-service-web/custCloseChat.do";
            chatTimelyYunXinTransferChatByChannelUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/business/transferChatByChannel.do";
            // Holds the same string as yunXinImageViewUrl in every branch, trailing slash
            // included.
            chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinCustomerIsBlack = "https://talk8sit.shoptest.example/mobile/getCustIsBlack.do";
            chatTimelyYunXinGetPushCategoryInfoUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getCategoryInfo.do";
            chatTimelyYunXinRobot = "https://talk8sit.shoptest.example/robot/appAskRobot.do";
            chatTimelyYunXinRobotProductIconUrl = "https://uimgpre.shoptestcdn.example/b2c/catentries";
            chatTimelyYunXinUploadConnectionLogUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/log/mobiExpLog.do";
            // Every branch sets this to an empty string, so it does not vary with the environment.
            chatTimelyYunXinAddToken = "";
            chatTimelyOnlineQueryCrmOrderListUrlOld = "https://ordersit.shoptest.example/mobile/v1/onlineOrder/queryCrmOrderList.do";
            chatTimelyOnlineQueryCrmOrderListUrl = "https://talk8sit.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoList.do";
            chatTimelyOnlineQueryCrmOrderDetailUrl = "https://talk8sit.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";
            chatTimelyOnlineSyncContactUrl = "https://contactssit.shoptest.example/userContacts/getUserContactByCust.do";
            chatTimelyYunXinCustIconUrl = "https://uimgpre.shoptest.example/uimg/cmf/cust_headpic/";
            postInvalidDevicePushTokenUrl = "https://yxgathersit.shoptest.example/gather/device/removeDeviceV1.do";
            chatTimelyYunXinAddUserToContactUrl = "https://contactssit.shoptest.example/userContacts/addUserToContact.do";
            chatTimelyYunXinCmpSubmitUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/complaint/submitCmp.do";
            chatTimelyYunXinGetCmpTypeListUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/complaint/typeList.do";
            chatTimelyYunXinQueryContactInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";
            chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";
            chatTimelyYunXinAppToOfflineUrl = "https://talk8sit.shoptest.example/chat/turn.do";
            chatTimelyYunXinUpdateContactRemarksUrl = "https://contactssit.shoptest.example/userContacts/updateContactInfo.do";
            chatTimelyYunXinUpdateUserToContactUrl = "https://contactssit.shoptest.example/userContacts/updateUserToContact.do";
            chatTimelyYunXinUpdateContactMuteUrl = "https://contactssit.shoptest.example/userContacts/editUserContactTip.do";//免打扰
            chatTimelyYunXinDeleteContactUrl = "https://contactssit.shoptest.example/userContacts/updateContactByCust.do";
            chatTimelyYunXinGeneralPushMessageUrl = "https://talk8msgsit.shoptest.example/yunxinmsg-web/msg/generalPushV2Message.do";
            chatTimelyYunXinExistsContactUrl = "https://contactssit.shoptest.example/userContacts/existsContacts.do";
            chatTimelyYunXinStartUpUrl = "https://yxgathersit.shoptest.example/device/startup.do";
            chatDeviceInfoStartUpUrl = "https://yxgathersit.shoptest.example/gather/device/startup.do";
            //群聊相关
            chatTimelyYunXinUpdateChatRoomNameUrl = "https://contactssit.shoptest.example/userChatRoom/editChatRoomName.do";//修改群名称
            chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contactssit.shoptest.example/userChatRoom/editChatRoomNotice.do";//修改群公告
            chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contactssit.shoptest.example/userChatRoom/editChatRoomUserRemark.do";//修改群昵称
            chatTimelyYunXinTranChatRoomManagerUrl = "https://contactssit.shoptest.example/userChatRoom/tranChatRoomManager.do";//转移群
            chatCreateGroupUrl = "https://contactssit.shoptest.example/userChatRoom/addChatRoomByCust.do";//创建群
            chatTimelyYunXinSyncUserChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/getUserChatRoomByCust.do";//同步群
            chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl = "https://contactssit.shoptest.example/chatRoom/chatRoomList.do";//同步群
            chatTimelyYunXinGetUserChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/getChatRoomInfoUsers.do";//获取群成员
            chatTimelyYunXinDeleteChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/deleteChatRoom.do";//关闭群
            chatTimelyYunXinAutoExitChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/autoExitChatRoom.do";//退出群
            chatTimelyYunXinAddChatRoomUserUrl = "https://contactssit.shoptest.example/userChatRoom/invitedChatRoomUserByCust.do";//增加群成员
            chatTimelyYunXinRemoveChatRoomUserUrl = "https://contactssit.shoptest.example/userChatRoom/removeChatRoomUser.do";//成员删除
            chatTimelyYunXinAgreeToChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/agreeToChatRoom.do";//同意加群
            chatTimelyYunXinUnDoChatRoomUserUrl = "https://contactssit.shoptest.example/userChatRoom/unDoChatRoomUser.do";
            chatTimelyYunXinMuteChatRoomUrl = "https://contactssit.shoptest.example/userChatRoom/editChatRoomTip.do";
            chatTimelyYunXinGenerateGroupQRCodeUrl = "https://contactssit.shoptest.example/userChatRoom/refreshChatRoomQr.do";
            chatTimelyYunXinScanGroupQRCodeUrl = "https://contactssit.shoptest.example/userChatRoom/scanQrChatRoomUser.do";
            chatTimelyYunXinGenerateGroupNewsignUrl = "https://signsit.shop.example/sign-web/m/newsign/to/index.do";  //生成签到二维码
            chatTimelyYunXingetReadMsgVerUrl = "https://talk8msgsit.shoptest.example/yunxinmsg-web/msg/getReadMsgVer.do";
            chatTimelyYunXinGetMyInfoUrl = "https://contactssit.shoptest.example/userInfo/getMyInfo.do";
            chatTimelyYunXinGetInfoByParUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do";//获取群用好友信息
            chatTimelyYunXinUpLoadUserPic = "https://contactssit.shoptest.example/userInfo/upLoadUserPic.do";
            chatTimelyYunXinEditUserInfo = "https://contactssit.shoptest.example/userInfo/editUserInfo.do";
            chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contactssit.shoptest.example/chatRoom/getChatRoomInfoByVersions.do";
            chatTimelyYunXinUserInfoEncryptUrl = "https://contactssit.shoptest.example/userInfo/encrypt.do";
            chatTimelyYunXinExitRoomUrl = "https://contactssit.shoptest.example/chatRoom/exitRoom.do";
            //临时群相关
            existShortRoomByRangeUrl = "https://contactspre.shoptest.example/chatRoom/existShortRoomByRange.do";
            exitShortRoomByRangeUrl = "https://contactssit.shoptest.example/chatRoom/exitShortRoomByRange.do";
            accessRoomByRangeUrl = "https://contactssit.shoptest.example/chatRoom/accessShortRoomByRange.do";


            // Holds a short code, not an address. SIT, PRE and PREXG assign the same code and only
            // PRD differs, so editing it in one test branch leaves the other two out of step.
            merchantNoUrl = "RE5100";
            chatTimelyYunXinLogoutUrl = "https://talk8asit.shoptest.example/yunxinauth-web/mobiLoginOut.do";
            chatTimelyYunXinQuitLineUpUrl = "https://talk8sit.shoptest.example/chat/quit.do";
            // 智能订阅
            chatTimelyYunXinFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/follow.htm";
            chatTimelyYunXinUnFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/unfollow.htm";
            chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/user/categories.htm";
            chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/recommend/categories.htm";
            chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/categoryInfo.htm";
            chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/category/messages.htm";
            chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/category/first/messages.htm";
            chatTimelyYunXinGetRecommendUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/single/getRecommend.do";
            // SIT, PRE and PREXG all use this one page; only PRD has its own.
            chatTimelyYunXinSendRedPacketUrl = "https://cprexg.m.shoptest.example/chatPut.html";

            chatTimelyYunXinCommodityProjectionUrl = "https://talk8sit.shoptest.example/projection/getCommodityProjection.do";
            chatTimelyYunXinConfigPushUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/categoryConfig.do";
            chatTimelyYunXinSetNightDisturbTimeUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/setNotDisturb.do";

            chatTimelyYunXinGetVideoChannelUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";
            chatTimelyYunXinCloseVideoChannelUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/closeVideoChat.do";
            chatTimelyYunXinGetStoreContactInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/user/getStorGuidInfo.do";
            chatTimelyYunXinChannelNaviQueryUrl = "https://talk8sit.shoptest.example/mobile/getNavServers.do";
            chatTimelyYunXinGetChannelNavUrl = "https://talk8sit.shoptest.example/mobile/getNavChannelList.do";
            chatTimelyYunXinGetNewChannelNavUrl = "https://talk8sit.shoptest.example/yunxin-web/mobile/getTemporaryNavPage.do";
            chatTimelyYunXinNewGetChannelNavUrl = "https://talk8sit.shoptest.example/mobile/getNavInfoList.do";
            chatTimelyYunXinQueryCustNickNameUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
            chatTimelyYunXinInsertCustNickNameUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";

            chatTimelyYunXinFloorInfoUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFloor.do";
            chatTimelyYunXinGetSubscribeBtnUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getSubscribeBtn.do";
            chatTimelyYunXinGetFeedFirstPageUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFeedFirstPage.do";
            localMessageClickUrl = "https://upnssit.shoptest.example/yunxin-upns/eventTrack/v1/mcNotice.do";

            // 品类消息相关
            chatTimelyYunXinGetCategoryDirUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getDir.do";
            chatTimelyYunXinGetCategoryDirSwitchUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getDirSwitchState.do";
            chatTimelyYunXinPushSwitchUrl = "https://yxgathersit.shoptest.example/device/pushSwitch.do";
            chatLabelGjpUrl = "https://csfssit.shoptest.example/expensiveCompensation.html";
            // Shares one page with chatLabelWxazUrl, and tabIndex picks the tab: 0 here, 3 there.
            // The string already carries a query, so further parameters must be joined with &, not
            // ?.
            chatLabelThhUrl = "https://snasssit.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
            // The #/deal part is a fragment read by the page, not a path the server sees.
            chatLabelJyjfUrl = "https://csfssit.shoptest.example/myClaims.html#/deal";
            chatLabelWxazUrl = "https://snasssit.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";

            chatTimelyYunXinDowngradeUrl = "https://talk8asit.shoptest.example/yunxinauth-web/pptl/switchcon.do";
            smartAssociationQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/inputWordNew.do";
            advertisementMsgInfoUrl = "https://talk8sit.shoptest.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";

            // 门店预约地址与详情
            SNMDAppointUrl = "https://sntksit.shoptest.example/sntk-web/vgo/appointmentStore.html";
            SNMDAppointDetailUrl = "https://sntksit.shoptest.example/sntk-web/vgo/appointmentDetails.html";

            chatChatTemplateUrl = "https://talk8sit.shoptest.example/yunxin-web/app/queryChatTemplate.do";
            // This is a format string, not a ready URL. %1$s takes the guide id and %2$d an
            // integer channel, while longitude and latitude stay empty.
            // String.format(shopGuideHomePageUrl, "G7", 2) ends in
            // ?guideId=G7&longitude=&latitude=&channel=2. A non-integer second argument throws
            // IllegalFormatConversionException, and a missing one throws
            // MissingFormatArgumentException.
            shopGuideHomePageUrl = "https://sntksit.shoptest.example/sntk-web/vgo/salesManInfo.html?guideId=%1$s&longitude=&latitude=&channel=%2$d";
            chatTimelyYunXinChannelBizInfoQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/biz/bizInfo.do";
            chatTimelyYunXinGetCustChatInfoUrl = "https://talk8sit.shoptest.example/yunxin-web/mobile/getCustChatInfo.do";
            chatTimelyYunXinGetCustChatInfoNewUrl = "https://talk8sit.shoptest.example/yunxin-web/mobile/getCustChatInfoNew.do";
            chatTimelyYunXinChannelInfoQueryByIDUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/channel/get.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/order/list.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG = "https://talk8sit.shoptest.example/yunxin-web/rest/retailCloud/order/getRetailCloudOrderInfo.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY = "https://talk8sit.shoptest.example/yunxin-web/rest/retailCloud/order/getYhOrderInfo.do";
            chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/order/detail.do";
            chatTimelyYunXinChannelInfoQueryByOrderNumUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/app/channel/find.do";
            chatTimelyYunXinGetGroupConversationListUrl = "https://yxgsit.shoptest.example/yxgroup-web/contacts/queryUserConversations.do";
            chatTimelyYunXinGetGroupConversationUrl = "https://yxgsit.shoptest.example/yxgroup-web/contacts/queryUserConversationById.do";
            chatTimelyYunXinUpdateGroupNoteUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/modifyGroupNote.do";
            chatTimelyYunXinGetGroupMemberInfoUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/queryGroupMemberInfo.do";
            chatTimelyYunXinGetCustomLiveInfoUrl = "https://talk8sit.shoptest.example/yunxin-web/storelive/getInfo.do";

            yunXinImageViewUrl = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/setNotDisturbCompensation.do";
            yxFestivalBgRes = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg";
            redPacketRainUrl = "https://yxgsit.shoptest.example/yxgroup-web/front/index.html";
            cancelSubscribeUrl = "https://pesssit.shoptest.example/pess-web/feed/v1/cancelFeedFollow.do";
            cancelOrderSubmitUrl = "https://asssssit.shoptest.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";
            brandGoSelectPageUrl = "https://shopmsit.shoptest.example/brdIndex/";
            chatTimelyYunXinGetSubscribeBtnNewUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFeedEachPage.do";
            chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getQuickResponseCode.do";
            chatTimelyYunXinFeedFollowUrl = "https://pesssit.shoptest.example/pess-web/feed/v1/feedFollow.do";

            queryLiveTabUrl = "https://yxgsit.shoptest.example/group/yxgroup-web/group/v1/queryLiveInfo.do"; // 查询群直播tab
            groupCardMessageUrl = "https://yxgsit.shoptest.example/group/yxgroup-web/group/v1/queryGroupActivity.do";   // 查询群活动消息
            shareCardMsgUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/shareProduct.do";   // 群商品分享

            queryShareGroupUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryUserShareGroup.do";   // 查询用户商品分享群
            queryLotteryInfoUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryGroupTab.do";   // 查询抽奖信息

            raffleUserFirstSpeakUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/setUserFirstSpeak.do";

            feedbackTypeListUrl = "https://ueipsit.shoptest.example/problem/problemInfo/getDropDownBox.do";
            feedbackUploadImageUrl = "https://ueipsit.shoptest.example/web/img/uploadImg.do";
            feedbackSubmitUrl = "https://ueipsit.shoptest.example/problem/problemInfo/save.do";
            feedbackListUrl = "https://ueipsit.shoptest.example/problem/problemInfo/list.do";
            feedbackGoodAdviceUrl = "https://ueipsit.shoptest.example/h5/index.html#/goodAdvice";

            calendarTagListUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/getTags.do";
            calendarActivityListUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/getActivityInfo.do";
            calendarFollowActivityUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/userFollowActity.do";
            calendarUnFollowActivityUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/userUnFollowActity.do";
            calendarRemindListUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/getMyRemind.do";
            calendarGaryUserUrl = "https://pesssit.shoptest.example/pess-web/calendar/v1/isGaryUser.do";

            chatTimelyYunTaiGetUploadAuthUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";

            chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
            commoditySecuritiesUrl = "https://talk8sit.admin.shoptest.example/yunxin-web/securities/getCommodityStock.do";
            individualSecuritiesUrl = "https://talk8sit.admin.shoptest.example/yunxin-web/securities/getIndividualSecurities.do";

            uringLogisticsUrl = "https://asssssit.shoptest.example/assss-web/robotService/uringLogistics.do";
            cardConfirmUrl = "https://talk8sit.shoptest.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

            chatTimelyYunXinMyGroupListQueryUrl = "https://pesssit.shoptest.example/pess-web/group/v1/getCustNoGroupsPage.do";
            chatTimelyYunXinFollowsQueryUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getCustNoFollows.do";
            chatTimelyYunXinAllMsgQueryUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFeedAllMessage.do";
            chatTimelyYunXinGetFloorUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFloorInfo.do";
            chatTimelyYunXinGetAllSwitchUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getAllSwitch.do";

            ajaxCreateDuplicatTask = "https://asssssit.shoptest.example/assss-web/robot/ajaxCreateDuplicatTask.do";
            mProductEventUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryActivityInfosByType.do";   // 查询商品活动混合消息

            couponProductInfoUrl = "https://talk8sit.admin.shoptest.example/yunxin-web/businessInfo/getCouponAndProductInfo.do";
            chatTimelyYunXinMsgWithDrawUrl = "https://pesssit.shoptest.example/pess-web/app/v1/retract.do"; //消息撤回
            /*创建维修子单url*/
            createServiceOrderUrl = "https://asssssit.shoptest.example/assss-web/robot/createServiceOrder.do";
            /*修改维修子单url*/
            modifyServiceOrderUrl = "https://asssssit.shoptest.example/assss-web/robot/modifyServiceOrder.do";

            channelSelectUrl = "https://talk8sit.shoptest.example/yunxin-web/rest/common/biz/channelSelect.do";
            queryRecyclingOrderProfileUrl = "https://asssssit.shoptest.example/assss-web/tradeInService/queryRecyclingOrderProfile.do";
            floatRobotPageListUrl = "https://talk8sit.shoptest.example/yunxin-web/businessInfo/getRobotPageList.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8asit.shoptest.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8asit.shoptest.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8asit.shoptest.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getCustomerInfo.do";
            chatTimelyYunXinGroupContactUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/queryGroupContacts.do";

            productListUrl ="https://talk8sit.shoptest.example/yunxin-web/rest/app/commodity/search.do";
            productListUrlJZG ="https://talk8sit.shoptest.example/yunxin-web/rest/retailCloudCommodity/search.do";

        } else if (env.equals(Env.PRE)) {
            chatTimelyYunXinGroupContactUrl = "https://yxgpre.shoptest.example/yxgroup-web//group/queryGroupContacts.do";

            chatTimelyOnlineUrl = "https://talk8pre.shoptest.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8pre.shoptest.example/yunxin-web/file/nmupload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8pre.shoptest.example/switch.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8pre.shoptest.example/yunxin-web/file/appUpload.do";
            chatTimelyYunXinAuth = "https://talk8apre.shoptest.example/yunxinauth-web/pptl/mobileLogin.do";

            // As in SIT, only the two named hosts change; the fallback IPs and ports stay as in
            // production.
            chatTimelyConnectHost = "talk8cpre.service.shoptest.example";
            chatTimelyConnectHostBak1 = "talk8cpre.service.shoptest.example";
            chatTimelyConnectHostBak2 = "203.0.113.1";
            chatTimelyConnectHostBak3 = "203.0.113.2";
            chatTimelyConnectHostBak4 = "203.0.113.3";
            chatTimelyConnectPort = 80;
            chatTimelyConnectPortBak = 6700;
            chatTimelyYunXinContactSyncUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";
            chatTimelyYunXinChannelInfoQueryUrl = "https://talk8pre.shoptest.example/getChannelInfo.do";
            chatTimelyYunXinNewChannelInfoQueryUrl = "https://yunxindccpre.shoptest.example/yxdcc-web/getChannelInfo.do";
            chatTimelyYunXinChannelInfoQueryUrlByID = "https://talk8pre.shoptest.example/getChannelAndUserInfo.do";
            chatTimelyYunXinSuperBusinessListQueryUrl = "https://talk8pre.shoptest.example/superAfterSalesChannel.do";
            chatTimelyYunXinBusinessListQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/mobile/getBusinessList.do";
            chatTimelyYunXinRobotOrderListQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/getOrderPageBean.do";
            chatTimelyYunXinSxyProductListQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/productList.do";
            chatTimelyYunXinQueryOrderInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";
            chatTimelyYunXinRobotCommandQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/robotCommand.do";
            chatTimelyYunXinCSStatusQueryUrl = "https://talk8pre.shoptest.example/visitor/chat";
            chatTimelyYunXinAppToQueueUrl = "https://talk8pre.shoptest.example/yunxin-web/chat/appToQueue.do";
            chatTimelyYunXinIsAppAvailableUrl = "https://talk8pre.shoptest.example/chat/isAppAvailable.do";
            chatTimelyYunXinExistCustomerManagerUrl = "https://talk8pre.shoptest.example/yunxin-web/app/queryCustomerManagerNew.do";
            chatTimelyYunXinBindCustomerManagerUrl = "https://talk8pre.shoptest.example/yunxin-web/app/setCustomerManagerNew.do";
            chatTimelyYunXinBusyTemplateUrl = "https://talk8pre.shoptest.example/yunxin-web/app/queryBusyTemplate.do";
            chatTimelyYunXinEvaluationUrl = "https://talk8pre.shoptest.example/visitor/chat";
            chatTimelyYunXinRobotGuidanceUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";
            groupManagerInfoUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/queryGroupInfo.do";
            queryGroupMembersUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/queryGroupMembers.do";
            modifyUserNickNameInGroupUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/modifyUserNickNameInGroup.do";
            modifyGroupWelcomeUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/modifyGroupWelcome.do";
            modifyGroupDisturbUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/modifyGroupDisturb.do";
            modifyGroupNoticeUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/modifyGroupNotice.do";
            groupNoticeListUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryNoticeList.do";
            quitGroupByAdminUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/quitGroupByAdmin.do";
            forbiddenTalkUserUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/forbiddenTalkUser.do";
            checkGroupMemberUpdateUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/updateGroupMemberUserInfo.do";
            forbiddenTalkGroupUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/forbiddenTalkGroup.do";
            quitGroupUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/quitGroup.do";
            chatTimelyYunXinAppToOffQueueUrl = "https://talk8pre.shoptest.example/yunxin-web/chat/appToOffQueue.do";
            chatTimelyYunXinRobot = "https://talk8pre.shoptest.example/robot/appAskRobot.do";
            chatTimelyYunXinRobotToServerRecord = "https://talk8pre.shoptest.example/mobile/appIncr.do";
            chatTimelyYunXinCustomerInfoQueryUrl = "https://talk8pre.shoptest.example/chat/getCustomerInfo.do";
            chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/getChannelAndUserInfo.do";
            chatTimelyYunXinChatLabelQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/labelInfo.do";
            chatTimelyYunXinChatGetBackLabelListUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/getBackLabelList.do";
            chatTimelyYunXinChatGetShopLabelListUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/getShopLabelList.do";

            chatTimelyYunXinSubscriptionListQueryUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/queryUserFollowAccount.do";
            chatTimelyYunXinCustomerCloseChatQueryUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/custCloseChat.do";
            chatTimelyYunXinTransferChatByChannelUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/business/transferChatByChannel.do";


            chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg/";

            postInvalidDevicePushTokenUrl = "https://yxgatherpre.shoptest.example/gather/device/removeDeviceV1.do";

            chatTimelyYunXinCustomerIsBlack = "https://talk8pre.shoptest.example/mobile/getCustIsBlack.do";
            chatTimelyYunXinGetPushCategoryInfoUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/getCategoryInfo.do";

            chatTimelyYunXinRobotProductIconUrl = "https://uimgpre.shoptest.example/b2c/catentries";
            chatTimelyYunXinUploadConnectionLogUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/log/mobiExpLog.do";
            chatTimelyYunXinAddToken = "";
            chatTimelyOnlineQueryCrmOrderListUrlOld = "https://orderpre.shoptest.example/mobile/v1/onlineOrder/queryCrmOrderList.do";
            chatTimelyOnlineQueryCrmOrderListUrl = "https://talk8pre.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoList.do";
            chatTimelyOnlineQueryCrmOrderDetailUrl = "https://talk8pre.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";
            chatTimelyOnlineSyncContactUrl = "https://contactspre.shoptest.example/userContacts/getUserContactByCust.do";
            chatTimelyYunXinCustIconUrl = "https://uimgpre.shoptest.example/uimg/cmf/cust_headpic/";

            chatTimelyYunXinAddUserToContactUrl = "https://contactspre.shoptest.example/userContacts/addUserToContact.do";
            chatTimelyYunXinCmpSubmitUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/complaint/submitCmp.do";
            chatTimelyYunXinGetCmpTypeListUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/complaint/typeList.do";
            chatTimelyYunXinQueryContactInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";
            chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";
            chatTimelyYunXinUpdateContactRemarksUrl = "https://contactspre.shoptest.example/userContacts/updateContactInfo.do";
            chatTimelyYunXinUpdateUserToContactUrl = "https://contactspre.shoptest.example/userContacts/updateUserToContact.do";
            chatTimelyYunXinUpdateContactMuteUrl = "https://contactspre.shoptest.example/userContacts/editUserContactTip.do";//免打扰
            chatTimelyYunXinDeleteContactUrl = "https://contactspre.shoptest.example/userContacts/updateContactByCust.do";
            chatTimelyYunXinGeneralPushMessageUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/msg/generalPushV2Message.do";
            chatTimelyYunXinExistsContactUrl = "https://contactspre.shoptest.example/userContacts/existsContacts.do";
            chatTimelyYunXinStartUpUrl = "https://yxgatherpre.shoptest.example/device/startup.do";
            chatDeviceInfoStartUpUrl = "https://yxgatherpre.shoptest.example/gather/device/startup.do";
            //群聊相关
            chatTimelyYunXinUpdateChatRoomNameUrl = "https://contactspre.shoptest.example/userChatRoom/editChatRoomName.do";//修改群名称
            chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contactspre.shoptest.example/userChatRoom/editChatRoomNotice.do";//修改群公告
            chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contactspre.shoptest.example/userChatRoom/editChatRoomUserRemark.do";//修改群昵称
            chatTimelyYunXinTranChatRoomManagerUrl = "https://contactspre.shoptest.example/userChatRoom/tranChatRoomManager.do";//转移群
            chatCreateGroupUrl = "https://contactspre.shoptest.example/userChatRoom/addChatRoomByCust.do";//创建群
            chatTimelyYunXinSyncUserChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/getUserChatRoomByCust.do";//同步群
            chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl = "https://contactspre.shoptest.example/chatRoom/chatRoomList.do";//同步群
            chatTimelyYunXinGetUserChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/getChatRoomInfoUsers.do";//获取群成员
            chatTimelyYunXinDeleteChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/deleteChatRoom.do";//关闭群
            chatTimelyYunXinAutoExitChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/autoExitChatRoom.do";//退出群
            chatTimelyYunXinAddChatRoomUserUrl = "https://contactspre.shoptest.example/userChatRoom/invitedChatRoomUserByCust.do";//增加群成员
            chatTimelyYunXinRemoveChatRoomUserUrl = "https://contactspre.shoptest.example/userChatRoom/removeChatRoomUser.do";//成员删除
            chatTimelyYunXinAgreeToChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/agreeToChatRoom.do";//同意加群
            chatTimelyYunXinUnDoChatRoomUserUrl = "https://contactspre.shoptest.example/userChatRoom/unDoChatRoomUser.do";
            chatTimelyYunXinMuteChatRoomUrl = "https://contactspre.shoptest.example/userChatRoom/editChatRoomTip.do";
            chatTimelyYunXinGenerateGroupQRCodeUrl = "https://contactspre.shoptest.example/userChatRoom/refreshChatRoomQr.do";
            chatTimelyYunXinScanGroupQRCodeUrl = "https://contactspre.shoptest.example/userChatRoom/scanQrChatRoomUser.do";
            chatTimelyYunXinGenerateGroupNewsignUrl = "https://signpre.shoptest.example/sign-web/m/newsign/to/index.do";     //生成签到二维码
            chatTimelyYunXingetReadMsgVerUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/msg/getReadMsgVer.do";
            chatTimelyYunXinGetMyInfoUrl = "https://contactspre.shoptest.example/userInfo/getMyInfo.do";
            chatTimelyYunXinGetInfoByParUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do";//获取群用好友信息
            chatTimelyYunXinUpLoadUserPic = "https://contactspre.shoptest.example/userInfo/upLoadUserPic.do";
            chatTimelyYunXinEditUserInfo = "https://contactspre.shoptest.example/userInfo/editUserInfo.do";
            chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contactspre.shoptest.example/chatRoom/getChatRoomInfoByVersions.do";
            chatTimelyYunXinUserInfoEncryptUrl = "https://contactspre.shoptest.example/chatRoom/encrypt.do";
            chatTimelyYunXinExitRoomUrl = "https://contactspre.shoptest.example/chatRoom/exitRoom.do";
            //临时群相关
            existShortRoomByRangeUrl = "https://contactssit.shoptest.example/chatRoom/existShortRoomByRange.do";
            exitShortRoomByRangeUrl = "https://contactspre.shoptest.example/chatRoom/exitShortRoomByRange.do";
            accessRoomByRangeUrl = "https://contactspre.shoptest.example/chatRoom/accessShortRoomByRange.do";

            merchantNoUrl = "RE5100";

            chatTimelyYunXinLogoutUrl = "https://talk8apre.shoptest.example/yunxinauth-web/mobiLoginOut.do";
            chatTimelyYunXinAppToOfflineUrl = "https://talk8pre.shoptest.example/chat/turn.do";
            chatTimelyYunXinQuitLineUpUrl = "https://talk8pre.shoptest.example/chat/quit.do";
            // 智能订阅
            chatTimelyYunXinFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/follow.htm";
            chatTimelyYunXinUnFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/unfollow.htm";
            chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/user/categories.htm";
            chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/recommend/categories.htm";
            chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/categoryInfo.htm";
            chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/category/messages.htm";
            chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feedpre.shoptest.example/yxfeed-web/v1/feed/category/first/messages.htm";
            chatTimelyYunXinGetRecommendUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/single/getRecommend.do";
            chatTimelyYunXinSendRedPacketUrl = "https://cprexg.m.shoptest.example/chatPut.html";

            chatTimelyYunXinCommodityProjectionUrl = "https://talk8pre.shoptest.example/projection/getCommodityProjection.do";
            chatTimelyYunXinConfigPushUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/categoryConfig.do";
            chatTimelyYunXinSetNightDisturbTimeUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/setNotDisturb.do";

            chatTimelyYunXinGetVideoChannelUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";
            chatTimelyYunXinCloseVideoChannelUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/closeVideoChat.do";
            chatTimelyYunXinGetStoreContactInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/user/getStorGuidInfo.do";
            chatTimelyYunXinChannelNaviQueryUrl = "https://talk8pre.shoptest.example/mobile/getNavServers.do";
            chatTimelyYunXinGetChannelNavUrl = "https://talk8pre.shoptest.example/mobile/getNavChannelList.do";
            chatTimelyYunXinGetNewChannelNavUrl = "https://talk8pre.shoptest.example/yunxin-web/mobile/getTemporaryNavPage.do";
            chatTimelyYunXinNewGetChannelNavUrl = "https://talk8pre.shoptest.example/mobile/getNavInfoList.do";
            chatTimelyYunXinQueryCustNickNameUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
            chatTimelyYunXinInsertCustNickNameUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";

            chatTimelyYunXinFloorInfoUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getFloor.do";
            chatTimelyYunXinGetSubscribeBtnUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getSubscribeBtn.do";
            chatTimelyYunXinGetFeedFirstPageUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getFeedFirstPage.do";
            localMessageClickUrl = "https://upnspre.shoptest.example/yunxin-upns/eventTrack/v1/mcNotice.do";

            // 品类消息相关
            chatTimelyYunXinGetCategoryDirUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/getDir.do";
            chatTimelyYunXinGetCategoryDirSwitchUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/getDirSwitchState.do";
            chatTimelyYunXinPushSwitchUrl = "https://yxgatherpre.shoptest.example/device/pushSwitch.do";
            chatLabelGjpUrl = "https://csfspre.shoptest.example/expensiveCompensation.html";
            chatLabelThhUrl = "https://snassxzpre.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
            chatLabelJyjfUrl = "https://csfspre.shoptest.example/myClaims.html#/deal";
            chatLabelWxazUrl = "https://snassxzpre.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";

            chatTimelyYunXinDowngradeUrl = "https://talk8apre.shoptest.example/yunxinauth-web/pptl/switchcon.do";
            smartAssociationQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/robotGuidance/inputWordNew.do";
            advertisementMsgInfoUrl = "https://talk8pre.shoptest.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";

            SNMDAppointUrl = "https://sntkxzpre.shoptest.example/sntk-web/vgo/appointmentStore.html";
            SNMDAppointDetailUrl = "https://sntkxzpre.shoptest.example/sntk-web/vgo/appointmentDetails.html";

            chatChatTemplateUrl = "https://talk8pre.shoptest.example/yunxin-web/app/queryChatTemplate.do";
            // Same placeholders as the SIT value: the guide id string first, the integer channel
            // second.
            shopGuideHomePageUrl = "https://sntkxzpre.shoptest.example/sntk-web/vgo/salesManInfo.html?guideId=%1$s&longitude=&latitude=&channel=%2$d";
            chatTimelyYunXinChannelBizInfoQueryUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/biz/bizInfo.do";
            chatTimelyYunXinGetCustChatInfoUrl = "https://talk8pre.shoptest.example/yunxin-web/mobile/getCustChatInfo.do";
            chatTimelyYunXinGetCustChatInfoNewUrl = "https://talk8pre.shoptest.example/yunxin-web/mobile/getCustChatInfoNew.do";
            chatTimelyYunXinChannelInfoQueryByIDUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/channel/get.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/order/list.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG = "https://talk8pre.shoptest.example/yunxin-web/rest/retailCloud/order/getRetailCloudOrderInfo.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY = "https://talk8pre.shoptest.example/yunxin-web/rest/retailCloud/order/getYhOrderInfo.do";
            chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl = "https://talk8pre.shoptest.example/rest/app/order/detail.do";
            chatTimelyYunXinChannelInfoQueryByOrderNumUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/channel/find.do";
            chatTimelyYunXinGetGroupConversationListUrl = "https://yxgpre.shoptest.example/yxgroup-web/contacts/queryUserConversations.do";
            chatTimelyYunXinGetGroupConversationUrl = "https://yxgpre.shoptest.example/yxgroup-web/contacts/queryUserConversationById.do";
            chatTimelyYunXinUpdateGroupNoteUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/modifyGroupNote.do";
            chatTimelyYunXinGetGroupMemberInfoUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/queryGroupMemberInfo.do";
            chatTimelyYunXinGetCustomLiveInfoUrl = "https://talk8pre.shoptest.example/yunxin-web/storelive/getInfo.do";

            yunXinImageViewUrl = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/setNotDisturbCompensation.do";
            yxFestivalBgRes = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg";
            redPacketRainUrl = "https://yxgpre.shoptest.example/yxgroup-web/front/index.html";
            cancelSubscribeUrl = "https://pessxzpre.shoptest.example/pess-web/feed/v1/cancelFeedFollow.do";
            // 商品接口
            productListUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/app/commodity/search.do";
            productListUrlJZG = "https://talk8pre.shoptest.example/yunxin-web/rest/retailCloudCommodity/search.do";
            cancelOrderSubmitUrl = "https://asssspre.shoptest.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";
            brandGoSelectPageUrl = "https://shopmpre.shoptest.example/brdIndex/";
            chatTimelyYunXinGetSubscribeBtnNewUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getFeedEachPage.do";
            chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getQuickResponseCode.do";
            chatTimelyYunXinFeedFollowUrl = "https://pessxzpre.shoptest.example/pess-web/feed/v1/feedFollow.do";

            queryLiveTabUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryLiveInfo.do"; // 查询群直播tab
            groupCardMessageUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryGroupActivity.do";   // 查询群活动消息
            shareCardMsgUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/shareProduct.do";   // 群商品分享

            queryShareGroupUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryUserShareGroup.do";   // 查询用户商品分享群
            queryLotteryInfoUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryGroupTab.do";   // 查询抽奖信息

            raffleUserFirstSpeakUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/setUserFirstSpeak.do";


            feedbackTypeListUrl = "https://ueippre.shoptest.example/problem/problemInfo/getDropDownBox.do";
            feedbackUploadImageUrl = "https://ueippre.shoptest.example/web/img/uploadImg.do";
            feedbackSubmitUrl = "https://ueippre.shoptest.example/problem/problemInfo/save.do";
            feedbackListUrl = "https://ueippre.shoptest.example/problem/problemInfo/list.do";
            feedbackGoodAdviceUrl = "https://ueippre.shoptest.example/h5/index.html#/goodAdvice";
            calendarTagListUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/getTags.do";
            calendarActivityListUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/getActivityInfo.do";
            calendarFollowActivityUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/userFollowActity.do";
            calendarUnFollowActivityUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/userUnFollowActity.do";
            calendarRemindListUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/getMyRemind.do";
            calendarGaryUserUrl = "https://pesspre.shoptest.example/pess-web/calendar/v1/isGaryUser.do";
            chatTimelyYunTaiGetUploadAuthUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";

            chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
            commoditySecuritiesUrl = "https://talk8pre.shoptest.example/yunxin-web/securities/getCommodityStock.do";
            individualSecuritiesUrl = "https://talk8pre.shoptest.example/yunxin-web/securities/getIndividualSecurities.do";
            uringLogisticsUrl = "https://asssspre.shoptest.example/assss-web/robotService/uringLogistics.do";

            findChannelUrl = "https://talk8pre.shoptest.example/rest/app/channel/findChannel.do";
            cardConfirmUrl = "https://talk8pre.shoptest.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

            chatTimelyYunXinMyGroupListQueryUrl = "https://pessxzpre.shoptest.example/pess-web/group/v1/getCustNoGroupsPage.do";
            chatTimelyYunXinFollowsQueryUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getCustNoFollows.do";
            chatTimelyYunXinAllMsgQueryUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getFeedAllMessage.do";
            chatTimelyYunXinGetFloorUrl = "https://pessxzpre.shoptest.example/pess-web/subscribe/v1/getFloorInfo.do";
            chatTimelyYunXinGetAllSwitchUrl = "https://pessxzpre.shoptest.example/pess-web/catalog/v1/getAllSwitch.do";

            ajaxCreateDuplicatTask = "https://asssspre.shoptest.example/assss-web/robot/ajaxCreateDuplicatTask.do";
            mProductEventUrl = "https://yxgpre.shoptest.example/yxgroup-web/group/v1/queryActivityInfosByType.do";   // 查询商品活动混合消息
            couponProductInfoUrl = "https://talk8pre.shoptest.example/yunxin-web/businessInfo/getCouponAndProductInfo.do";

            chatTimelyYunXinMsgWithDrawUrl = "https://pessxzpre.shoptest.example/pess-web/app/v1/retract.do"; //消息撤回

            /*创建维修子单url*/
            createServiceOrderUrl = "https://asssspre.shoptest.example/assss-web/robot/createServiceOrder.do";

            /*修改维修子单url*/
            modifyServiceOrderUrl = "https://asssspre.shoptest.example/assss-web/robot/modifyServiceOrder.do";

            channelSelectUrl = "https://talk8pre.shoptest.example/yunxin-web/rest/common/biz/channelSelect.do";
            queryRecyclingOrderProfileUrl = "https://asssspre.shoptest.example/assss-web/tradeInService/queryRecyclingOrderProfile.do";
            floatRobotPageListUrl = "https://talk8pre.shoptest.example/yunxin-web/businessInfo/getRobotPageList.do";

            chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8msgpre.shoptest.example/yunxinmsg-web/msg/getReadMsgVers.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8apre.shoptest.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8apre.shoptest.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8apre.shoptest.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8bpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getCustomerInfo.do";

        }else if(env.equals(Env.PREXG)){
            chatTimelyOnlineUrl = "https://talk8xgpre.shoptest.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8xgmsgpre.shoptestcdn.example/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8xgmsgpre.shoptestcdn.example/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8xgmsgpre.shoptestcdn.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8xgpre.shoptest.example/yunxin-web/file/nmupload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8xgpre.shoptest.example/switch.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8xgpre.shoptest.example/yunxin-web/file/appUpload.do";
            chatTimelyYunXinAuth = "https://talk8xgapre.shoptest.example/yunxinauth-web/pptl/mobileLogin.do";

            // All five connect fields name one host here, so falling back through the backups
            // keeps reaching the same name.
            chatTimelyConnectHost = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak1 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak2 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak3 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak4 = "talk8xgc.shoptest.example";
            chatTimelyConnectPort = 80;
            chatTimelyConnectPortBak = 6700;
            chatTimelyYunXinContactSyncUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";
            chatTimelyYunXinChannelInfoQueryUrl = "https://talk8xgpre.shoptest.example/getChannelInfo.do";
            chatTimelyYunXinNewChannelInfoQueryUrl = "https://yunxindccxgpre.shoptest.example/yxdcc-web/getChannelInfo.do";
            chatTimelyYunXinChannelInfoQueryUrlByID = "https://talk8xgpre.shoptest.example/getChannelAndUserInfo.do";
            chatTimelyYunXinSuperBusinessListQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/superAfterSalesChannel.do";
            chatTimelyYunXinBusinessListQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/mobile/getBusinessList.do";
            chatTimelyYunXinCSStatusQueryUrl = "https://talk8xgpre.shoptest.example/visitor/chat";
            chatTimelyYunXinAppToQueueUrl = "https://talk8xgpre.shoptest.example/yunxin-web/chat/appToQueue.do";
            chatTimelyYunXinIsAppAvailableUrl = "https://talk8xgpre.shoptest.example/chat/isAppAvailable.do";
            chatTimelyYunXinExistCustomerManagerUrl = "https://talk8xgpre.shoptest.example/yunxin-web/app/queryCustomerManagerNew.do";
            chatTimelyYunXinBindCustomerManagerUrl = "https://talk8xgpre.shoptest.example/yunxin-web/app/setCustomerManagerNew.do";
            chatTimelyYunXinBusyTemplateUrl = "https://talk8xgpre.shoptest.example/yunxin-web/app/queryBusyTemplate.do";
            chatTimelyYunXinEvaluationUrl = "https://talk8xgpre.shoptest.example/visitor/chat";
            chatTimelyYunXinRobotGuidanceUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";
            groupManagerInfoUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/queryGroupInfo.do";
            queryGroupMembersUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/queryGroupMembers.do";
            modifyUserNickNameInGroupUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/modifyUserNickNameInGroup.do";
            modifyGroupWelcomeUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/modifyGroupWelcome.do";
            modifyGroupDisturbUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/modifyGroupDisturb.do";
            modifyGroupNoticeUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/modifyGroupNotice.do";
            groupNoticeListUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryNoticeList.do";
            quitGroupByAdminUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/quitGroupByAdmin.do";
            forbiddenTalkUserUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/forbiddenTalkUser.do";
            checkGroupMemberUpdateUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/updateGroupMemberUserInfo.do";
            forbiddenTalkGroupUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/forbiddenTalkGroup.do";
            quitGroupUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/quitGroup.do";
            postInvalidDevicePushTokenUrl = "https://yxgatherprexg.shoptest.example/gather/device/removeDeviceV1.do";
            chatTimelyYunXinAppToOffQueueUrl = "https://talk8xgpre.shoptest.example/yunxin-web/chat/appToOffQueue.do";
            chatTimelyYunXinRobot = "https://talk8xgpre.shoptest.example/robot/appAskRobot.do";
            chatTimelyYunXinRobotToServerRecord = "https://talk8xgpre.shoptest.example/mobile/appIncr.do";
            chatTimelyYunXinCustomerInfoQueryUrl = "https://talk8xgpre.shoptest.example/chat/getCustomerInfo.do";
            chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/getChannelAndUserInfo.do";
            chatTimelyYunXinChatLabelQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/labelInfo.do";
            chatTimelyYunXinChatGetBackLabelListUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/getBackLabelList.do";
            chatTimelyYunXinChatGetShopLabelListUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/getShopLabelList.do";

            chatTimelyYunXinSubscriptionListQueryUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/queryUserFollowAccount.do";
            chatTimelyYunXinCustomerCloseChatQueryUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/custCloseChat.do";
            chatTimelyYunXinTransferChatByChannelUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/business/transferChatByChannel.do";
            chatTimelyYunXinRobotOrderListQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/getOrderPageBean.do";
            chatTimelyYunXinSxyProductListQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/productList.do";
            chatTimelyYunXinQueryOrderInfoUrl = "https://talk8xgbpre.shop.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";
            chatTimelyYunXinRobotCommandQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/robotCommand.do";
            chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://uimgxgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinCustomerIsBlack = "https://talk8xgpre.shoptest.example/mobile/getCustIsBlack.do";
            chatTimelyYunXinGetPushCategoryInfoUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/getCategoryInfo.do";
            chatTimelyYunXinRobotProductIconUrl = "https://uimgxgpre.shoptest.example/b2c/catentries";
            chatTimelyYunXinUploadConnectionLogUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/log/mobiExpLog.do";
            chatTimelyYunXinAddToken = "";
            chatTimelyOnlineQueryCrmOrderListUrlOld = "https://orderprexg.shoptest.example/mobile/v1/onlineOrder/queryCrmOrderList.do";
            chatTimelyOnlineQueryCrmOrderListUrl = "https://talk8xgpre.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoList.do";
            chatTimelyOnlineQueryCrmOrderDetailUrl = "https://talk8xgpre.shoptest.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";
            chatTimelyOnlineSyncContactUrl = "https://contactsxgpre.shoptest.example/userContacts/getUserContactByCust.do";
            chatTimelyYunXinCustIconUrl = "https://uimgpre.shoptest.example/uimg/cmf/cust_headpic/";

            chatTimelyYunXinAddUserToContactUrl = "https://contactsxgpre.shoptest.example/userContacts/addUserToContact.do";
            chatTimelyYunXinCmpSubmitUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/complaint/submitCmp.do";
            chatTimelyYunXinGetCmpTypeListUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/complaint/typeList.do";
            chatTimelyYunXinQueryContactInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";
            chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";
            chatTimelyYunXinUpdateContactRemarksUrl = "https://contactsxgpre.shoptest.example/userContacts/updateContactInfo.do";
            chatTimelyYunXinUpdateUserToContactUrl = "https://contactsxgpre.shoptest.example/userContacts/updateUserToContact.do";
            chatTimelyYunXinUpdateContactMuteUrl = "https://contactsxgpre.shoptest.example/userContacts/editUserContactTip.do";//免打扰
            chatTimelyYunXinDeleteContactUrl = "https://contactsxgpre.shoptest.example/userContacts/updateContactByCust.do";
            chatTimelyYunXinGeneralPushMessageUrl = "https://talk8xgmsgpre.shoptest.example/yunxinmsg-web/msg/generalPushV2Message.do";
            chatTimelyYunXinExistsContactUrl = "https://contactsxgpre.shoptest.example/userContacts/existsContacts.do";
            chatTimelyYunXinStartUpUrl = "https://yxgatherprexg.shoptest.example/device/startup.do";
            chatDeviceInfoStartUpUrl = "https://yxgatherprexg.shoptest.example/gather/device/startup.do";
            //群聊相关
            chatTimelyYunXinUpdateChatRoomNameUrl = "https://contactsxgpre.shoptest.example/userChatRoom/editChatRoomName.do";//修改群名称
            chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contactsxgpre.shoptest.example/userChatRoom/editChatRoomNotice.do";//修改群公告
            chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contactsxgpre.shoptest.example/userChatRoom/editChatRoomUserRemark.do";//修改群昵称
            chatTimelyYunXinTranChatRoomManagerUrl = "https://contactsxgpre.shoptest.example/userChatRoom/tranChatRoomManager.do";//转移群
            chatCreateGroupUrl = "https://contactsxgpre.shoptest.example/userChatRoom/addChatRoomByCust.do";//创建群
            chatTimelyYunXinSyncUserChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/getUserChatRoomByCust.do";//同步群
            chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl = "https://contactsxgpre.shoptest.example/chatRoom/chatRoomList.do";//同步群
            chatTimelyYunXinGetUserChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/getChatRoomInfoUsers.do";//获取群成员
            chatTimelyYunXinDeleteChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/deleteChatRoom.do";//关闭群
            chatTimelyYunXinAutoExitChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/autoExitChatRoom.do";//退出群
            chatTimelyYunXinAddChatRoomUserUrl = "https://contactsxgpre.shoptest.example/userChatRoom/invitedChatRoomUserByCust.do";//增加群成员
            chatTimelyYunXinRemoveChatRoomUserUrl = "https://contactsxgpre.shoptest.example/userChatRoom/removeChatRoomUser.do";//成员删除
            chatTimelyYunXinAgreeToChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/agreeToChatRoom.do";//同意加群
            chatTimelyYunXinUnDoChatRoomUserUrl = "https://contactsxgpre.shoptest.example/userChatRoom/unDoChatRoomUser.do";
            chatTimelyYunXinMuteChatRoomUrl = "https://contactsxgpre.shoptest.example/userChatRoom/editChatRoomTip.do";
            chatTimelyYunXinGenerateGroupQRCodeUrl = "https://contactsxgpre.shoptest.example/userChatRoom/refreshChatRoomQr.do";
            chatTimelyYunXinScanGroupQRCodeUrl = "https://contactsxgpre.shoptest.example/userChatRoom/scanQrChatRoomUser.do";
            chatTimelyYunXinGenerateGroupNewsignUrl = "https://signprexg.shoptest.example/sign-web/m/newsign/to/index.do";  //生成签到二维码
            chatTimelyYunXingetReadMsgVerUrl = "https://talk8xgmsgpre.shoptestcdn.example/yunxinmsg-web/msg/getReadMsgVer.do";
            chatTimelyYunXinGetMyInfoUrl = "https://contactsxgpre.shoptest.example/userInfo/getMyInfo.do";
            chatTimelyYunXinGetInfoByParUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do";//获取群用好友信息
            chatTimelyYunXinUpLoadUserPic = "https://contactsxgpre.shoptest.example/userInfo/upLoadUserPic.do";
            chatTimelyYunXinEditUserInfo = "https://contactsxgpre.shoptest.example/userInfo/editUserInfo.do";
            chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contactsxgpre.shoptest.example/chatRoom/getChatRoomInfoByVersions.do";
            chatTimelyYunXinUserInfoEncryptUrl = "https://contactsxgpre.shoptest.example/chatRoom/encrypt.do";
            chatTimelyYunXinExitRoomUrl = "https://contactsxgpre.shoptest.example/chatRoom/exitRoom.do";

            existShortRoomByRangeUrl = "https://contactsxgpre.shoptest.example/chatRoom/existShortRoomByRange.do";
            exitShortRoomByRangeUrl = "https://contactsxgpre.shoptest.example/chatRoom/exitShortRoomByRange.do";

            accessRoomByRangeUrl = "https://contactsxgpre.shoptest.example/chatRoom/accessShortRoomByRange.do";

            merchantNoUrl = "RE5100";
            chatTimelyYunXinLogoutUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/mobiLoginOut.do";
            chatTimelyYunXinAppToOfflineUrl = "https://talk8xgpre.shoptest.example/chat/turn.do";
            chatTimelyYunXinQuitLineUpUrl = "https://talk8xgpre.shoptest.example/chat/quit.do";
            // 智能订阅
            chatTimelyYunXinFollowSubscriptionUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/follow.htm";
            chatTimelyYunXinUnFollowSubscriptionUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/unfollow.htm";
            chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/user/categories.htm";
            chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/recommend/categories.htm";
            chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/categoryInfo.htm";
            chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/category/messages.htm";
            chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feedxg.shoptest.example/yxfeed-web/v1/feed/category/first/messages.htm";
            chatTimelyYunXinGetRecommendUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/single/getRecommend.do";
            chatTimelyYunXinSendRedPacketUrl = "https://cprexg.m.shoptest.example/chatPut.html"; // 发红包地址
            chatTimelyYunXinCommodityProjectionUrl = "https://talk8xgpre.shoptest.example/projection/getCommodityProjection.do";
            chatTimelyYunXinConfigPushUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/categoryConfig.do";
            chatTimelyYunXinSetNightDisturbTimeUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/setNotDisturb.do";

            chatTimelyYunXinGetVideoChannelUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";
            chatTimelyYunXinCloseVideoChannelUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/closeVideoChat.do";
            chatTimelyYunXinGetStoreContactInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/user/getStorGuidInfo.do";
            chatTimelyYunXinChannelNaviQueryUrl = "https://talk8xgpre.shoptest.example/mobile/getNavServers.do";
            chatTimelyYunXinGetChannelNavUrl = "https://talk8xgpre.shoptest.example/mobile/getNavChannelList.do";
            chatTimelyYunXinGroupContactUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/queryGroupContacts.do";
            chatTimelyYunXinGetNewChannelNavUrl = "https://talk8xgpre.shoptest.example/yunxin-web/mobile/getTemporaryNavPage.do";
            chatTimelyYunXinNewGetChannelNavUrl = "https://talk8xgpre.shoptest.example/mobile/getNavInfoList.do";
            chatTimelyYunXinQueryCustNickNameUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
            chatTimelyYunXinInsertCustNickNameUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";

            chatTimelyYunXinFloorInfoUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getFloor.do";
            chatTimelyYunXinGetSubscribeBtnUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getSubscribeBtn.do";
            chatTimelyYunXinGetFeedFirstPageUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getFeedFirstPage.do";
            localMessageClickUrl = "https://upnsxgpre.shoptest.example/yunxin-upns/eventTrack/v1/mcNotice.do";

            // 品类消息相关
            chatTimelyYunXinGetCategoryDirUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/getDir.do";
            chatTimelyYunXinGetCategoryDirSwitchUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/getDirSwitchState.do";
            chatTimelyYunXinPushSwitchUrl = "https://yxgatherprexg.shoptest.example/device/pushSwitch.do";
            chatLabelGjpUrl = "https://csfsxgpre.shoptest.example/expensiveCompensation.html";
            chatLabelThhUrl = "https://snassxgpre.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
            chatLabelJyjfUrl = "https://csfsxgpre.shoptest.example/myClaims.html#/deal";
            chatLabelWxazUrl = "https://snassxgpre.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";

            chatTimelyYunXinDowngradeUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/pptl/switchcon.do";
            smartAssociationQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/robotGuidance/inputWordNew.do";
            advertisementMsgInfoUrl = "https://talk8xgpre.shoptest.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";
            SNMDAppointUrl = "https://sntkpre.shoptest.example/sntk-web/vgo/appointmentStore.html";
            SNMDAppointDetailUrl = "https://sntkpre.shoptest.example/sntk-web/vgo/appointmentDetails.html";
            chatChatTemplateUrl = "https://talk8xgpre.shoptest.example/yunxin-web/app/queryChatTemplate.do";
            // Same placeholders as the SIT value: the guide id string first, the integer channel
            // second.
            shopGuideHomePageUrl = "https://sntkpre.shoptest.example/sntk-web/vgo/salesManInfo.html?guideId=%1$s&longitude=&latitude=&channel=%2$d";
            chatTimelyYunXinChannelBizInfoQueryUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/biz/bizInfo.do";
            chatTimelyYunXinGetCustChatInfoUrl = "https://talk8xgpre.shoptest.example/yunxin-web/mobile/getCustChatInfo.do";
            chatTimelyYunXinGetCustChatInfoNewUrl = "https://talk8xgpre.shoptest.example/yunxin-web/mobile/getCustChatInfoNew.do";
            chatTimelyYunXinChannelInfoQueryByIDUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/channel/get.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/order/list.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG = "https://talk8xgpre.shoptest.example/yunxin-web/rest/retailCloud/order/getRetailCloudOrderInfo.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY = "https://talk8xgpre.shoptest.example/yunxin-web/rest/retailCloud/order/getYhOrderInfo.do";
            chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/order/detail.do";
            chatTimelyYunXinChannelInfoQueryByOrderNumUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/channel/find.do";
            chatTimelyYunXinGetGroupConversationListUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/contacts/queryUserConversations.do";
            chatTimelyYunXinGetGroupConversationUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/contacts/queryUserConversationById.do";
            chatTimelyYunXinUpdateGroupNoteUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/modifyGroupNote.do";
            chatTimelyYunXinGetGroupMemberInfoUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/queryGroupMemberInfo.do";

            chatTimelyYunXinGetCustomLiveInfoUrl= "https://talk8xgpre.shoptest.example/yunxin-web/storelive/getInfo.do";

            yunXinImageViewUrl = "https://uimgxgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/setNotDisturbCompensation.do";
            yxFestivalBgRes = "https://uimgxgpre.shoptest.example/uimg/yunxin/yunxinImg";
            redPacketRainUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/front/index.html";
            cancelSubscribeUrl = "https://pessxgpre.shoptest.example/pess-web/feed/v1/cancelFeedFollow.do";
            // 商品接口
            productListUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/app/commodity/search.do";
            productListUrlJZG = "https://talk8xgpre.shoptest.example/yunxin-web/rest/retailCloudCommodity/search.do";
            cancelOrderSubmitUrl = "https://assssprexg.shoptest.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";
            brandGoSelectPageUrl = "https://shopxgmpre.shoptest.example/brdIndex/";
            chatTimelyYunXinGetSubscribeBtnNewUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getFeedEachPage.do";
            chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getQuickResponseCode.do";
            chatTimelyYunXinFeedFollowUrl = "https://pessxgpre.shoptest.example/pess-web/feed/v1/feedFollow.do";

            queryLiveTabUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryLiveInfo.do"; // 查询群直播tab
            groupCardMessageUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryGroupActivity.do";   // 查询群活动消息
            shareCardMsgUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/shareProduct.do";   // 群商品分享

            queryShareGroupUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryUserShareGroup.do";   // 查询用户商品分享群
            queryLotteryInfoUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryGroupTab.do";   // 查询抽奖信息

            raffleUserFirstSpeakUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/setUserFirstSpeak.do";

            feedbackTypeListUrl = "https://ueipprexg.shoptest.example/problem/problemInfo/getDropDownBox.do";
            feedbackUploadImageUrl = "https://ueipprexg.shoptest.example/web/img/uploadImg.do";
            feedbackSubmitUrl = "https://ueipprexg.shoptest.example/problem/problemInfo/save.do";
            feedbackListUrl = "https://ueipprexg.shoptest.example/problem/problemInfo/list.do";
            feedbackGoodAdviceUrl = "https://ueipprxg.shoptest.example/h5/index.html#/goodAdvice";

            calendarTagListUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/getTags.do";
            calendarActivityListUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/getActivityInfo.do";
            calendarFollowActivityUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/userFollowActity.do";
            calendarUnFollowActivityUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/userUnFollowActity.do";
            calendarRemindListUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/getMyRemind.do";
            calendarGaryUserUrl = "https://pessxgpre.shoptest.example/pess-web/calendar/v1/isGaryUser.do";

            chatTimelyYunTaiGetUploadAuthUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";

            chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
            commoditySecuritiesUrl = "https://talk8prexg.admin.shoptest.example/yunxin-web/securities/getCommodityStock.do";
            individualSecuritiesUrl = "https://talk8xgpre.shoptest.example/yunxin-web/securities/getIndividualSecurities.do";

            uringLogisticsUrl = "https://assssprexg.shoptest.example/assss-web/robotService/uringLogistics.do";

            findChannelUrl = "https://talk8xgpre.shoptest.example/rest/app/channel/findChannel.do";
            cardConfirmUrl = "https://talk8xgpre.shoptest.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

            chatTimelyYunXinMyGroupListQueryUrl = "https://pessxgpre.shoptest.example/pess-web/group/v1/getCustNoGroupsPage.do";
            chatTimelyYunXinFollowsQueryUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getCustNoFollows.do";
            chatTimelyYunXinAllMsgQueryUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getFeedAllMessage.do";
            chatTimelyYunXinGetFloorUrl = "https://pessxgpre.shoptest.example/pess-web/subscribe/v1/getFloorInfo.do";
            chatTimelyYunXinGetAllSwitchUrl = "https://pessxgpre.shoptest.example/pess-web/catalog/v1/getAllSwitch.do";

            ajaxCreateDuplicatTask = "https://assssprexg.shoptest.example/assss-web/robot/ajaxCreateDuplicatTask.do";
            mProductEventUrl = "https://yxgxgpre.shoptest.example/yxgroup-web/group/v1/queryActivityInfosByType.do";   // 查询商品活动混合消息
            couponProductInfoUrl = "https://talk8xgpre.admin.shoptest.example/yunxin-web/businessInfo/getCouponAndProductInfo.do";

            chatTimelyYunXinMsgWithDrawUrl = "https://pessxgpre.shoptest.example/pess-web/app/v1/retract.do"; //消息撤回

            /*创建维修子单url*/
            createServiceOrderUrl = "https://assssprexg.shoptest.example/assss-web/robot/createServiceOrder.do";

            /*修改维修子单url*/
            modifyServiceOrderUrl = "https://assssprexg.shoptest.example/assss-web/robot/modifyServiceOrder.do";
            channelSelectUrl = "https://talk8xgpre.shoptest.example/yunxin-web/rest/common/biz/channelSelect.do";
            queryRecyclingOrderProfileUrl = "https://assssprexg.shoptest.example/assss-web/tradeInService/queryRecyclingOrderProfile.do";
            floatRobotPageListUrl = "https://talk8xgpre.shoptest.example/yunxin-web/businessInfo/getRobotPageList.do";

            chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8xgmsgpre.shoptest.example/yunxinmsg-web/msg/getReadMsgVers.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getCustomerInfo.do";

        } else if (env.equals(Env.PRD)) {
            // Assigns the production values again, matching the field initializers. Moving from a
            // test environment back to PRD therefore restores every field this branch lists.
            chatTimelyOnlineUrl = "https://talk8.shop.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8.shop.example/yunxin-web/file/nmupload.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8.shop.example/yunxin-web/file/appUpload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8.shop.example/switch.do";
            chatTimelyYunXinAuth = "https://talk8a.shop.example/yunxinauth-web/pptl/mobileLogin.do";
            chatTimelyConnectHost = "talk8ca.shop.example";
            chatTimelyConnectHostBak1 = "talk8cabak.shop.example";
            chatTimelyConnectHostBak2 = "203.0.113.1";
            chatTimelyConnectHostBak3 = "203.0.113.2";
            chatTimelyConnectHostBak4 = "203.0.113.3";
            chatTimelyConnectPort = 80;
            chatTimelyConnectPortBak = 6700;
            chatTimelyYunXinContactSyncUrl = "https://talk8b.shop.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";
            chatTimelyYunXinChannelInfoQueryUrl = "https://talk8.shop.example/getChannelInfo.do";
            chatTimelyYunXinNewChannelInfoQueryUrl = "https://yunxindcc.shop.example/yxdcc-web/getChannelInfo.do";
            chatTimelyYunXinChannelInfoQueryUrlByID = "https://talk8.shop.example/getChannelAndUserInfo.do";
            chatTimelyYunXinSuperBusinessListQueryUrl = "https://talk8.shop.example/superAfterSalesChannel.do";
            chatTimelyYunXinBusinessListQueryUrl = "https://talk8.shop.example/yunxin-web/mobile/getBusinessList.do";
            chatTimelyYunXinRobotOrderListQueryUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/getOrderPageBean.do";
            chatTimelyYunXinSxyProductListQueryUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/productList.do";
            chatTimelyYunXinQueryOrderInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";
            chatTimelyYunXinRobotCommandQueryUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/robotCommand.do";
            chatTimelyYunXinCSStatusQueryUrl = "https://talk8.shop.example/visitor/chat";
            postInvalidDevicePushTokenUrl = "https://yxgather.shop.example/gather/device/removeDeviceV1.do";

            chatTimelyYunXinAppToQueueUrl = "https://talk8.shop.example/yunxin-web/chat/appToQueue.do";
            chatTimelyYunXinIsAppAvailableUrl = "https://talk8.shop.example/chat/isAppAvailable.do";
            chatTimelyYunXinExistCustomerManagerUrl = "https://talk8.shop.example/yunxin-web/app/queryCustomerManagerNew.do";
            chatTimelyYunXinBindCustomerManagerUrl = "https://talk8.shop.example/yunxin-web/app/setCustomerManagerNew.do";
            chatTimelyYunXinBusyTemplateUrl = "https://talk8.shop.example/yunxin-web/app/queryBusyTemplate.do";
            chatTimelyYunXinEvaluationUrl = "https://talk8.shop.example/visitor/chat";
            chatTimelyYunXinRobotGuidanceUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";

            groupManagerInfoUrl = "https://yxgp.shop.example/yxgroup-web/group/queryGroupInfo.do";
            queryGroupMembersUrl = "https://yxgp.shop.example/yxgroup-web/group/queryGroupMembers.do";
            modifyUserNickNameInGroupUrl = "https://yxgp.shop.example/yxgroup-web/group/modifyUserNickNameInGroup.do";
            modifyGroupWelcomeUrl = "https://yxgp.shop.example/yxgroup-web/group/modifyGroupWelcome.do";
            modifyGroupDisturbUrl = "https://yxgp.shop.example/yxgroup-web/group/modifyGroupDisturb.do";
            modifyGroupNoticeUrl = "https://yxgp.shop.example/yxgroup-web/group/modifyGroupNotice.do";
            groupNoticeListUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryNoticeList.do";
            quitGroupByAdminUrl = "https://yxgp.shop.example/yxgroup-web/group/quitGroupByAdmin.do";
            forbiddenTalkUserUrl = "https://yxgp.shop.example/yxgroup-web/group/forbiddenTalkUser.do";
            checkGroupMemberUpdateUrl = "https://yxgp.shop.example/yxgroup-web/group/updateGroupMemberUserInfo.do";
            forbiddenTalkGroupUrl = "https://yxgp.shop.example/yxgroup-web/group/forbiddenTalkGroup.do";
            quitGroupUrl = "https://yxgp.shop.example/yxgroup-web/group/quitGroup.do";
            chatTimelyYunXinAppToOffQueueUrl = "https://talk8.shop.example/yunxin-web/chat/appToOffQueue.do";
            chatTimelyYunXinRobot = "https://talk8.shop.example/robot/appAskRobot.do";
            chatTimelyYunXinRobotToServerRecord = "https://talk8.shop.example/mobile/appIncr.do";
            chatTimelyYunXinCustomerInfoQueryUrl = "https://talk8.shop.example/chat/getCustomerInfo.do";
            chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://talk8.shop.example/yunxin-web/getChannelAndUserInfo.do";
            chatTimelyYunXinChatLabelQueryUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/labelInfo.do";
            chatTimelyYunXinChatGetBackLabelListUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/getBackLabelList.do";
            chatTimelyYunXinChatGetShopLabelListUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/getShopLabelList.do";

            chatTimelyYunXinSubscriptionListQueryUrl = "https://pess.shop.example/pess-web/subscribe/v1/queryUserFollowAccount.do";
            chatTimelyYunXinCustomerCloseChatQueryUrl = "https://talk8b.shop.example/yunxinbusi-service-web/custCloseChat.do";
            chatTimelyYunXinTransferChatByChannelUrl = "https://talk8b.shop.example/yunxinbusi-service-web/business/transferChatByChannel.do";

            chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://image.shopcdn.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinCustomerIsBlack = "https://talk8.shop.example/mobile/getCustIsBlack.do";
            chatTimelyYunXinGetPushCategoryInfoUrl = "https://pess.shop.example/pess-web/catalog/v1/getCategoryInfo.do";

            chatTimelyYunXinRobotProductIconUrl = "https://image.shopcdn.example/b2c/catentries";
            chatTimelyYunXinUploadConnectionLogUrl = "https://talk8b.shop.example/yunxinbusi-service-web/log/mobiExpLog.do";
            chatTimelyYunXinAddToken = "";
            chatTimelyOnlineQueryCrmOrderListUrlOld = "https://order.shop.example/mobile/v1/onlineOrder/queryCrmOrderList.do";
            chatTimelyOnlineQueryCrmOrderListUrl = "https://talk8.shop.example/yunxin-web/getOrderInfo/appOrderInfoList.do";
            chatTimelyOnlineQueryCrmOrderDetailUrl = "https://talk8.shop.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";
            chatTimelyOnlineSyncContactUrl = "https://contacts.shop.example/userContacts/getUserContactByCust.do";
            chatTimelyYunXinCustIconUrl = "https://image.shopcdn.example/uimg/cmf/cust_headpic/";

            chatTimelyYunXinAddUserToContactUrl = "https://contacts.shop.example/userContacts/addUserToContact.do";
            chatTimelyYunXinCmpSubmitUrl = "https://talk8b.shop.example/yunxinbusi-service-web/complaint/submitCmp.do";
            chatTimelyYunXinGetCmpTypeListUrl = "https://talk8b.shop.example/yunxinbusi-service-web/complaint/typeList.do";
            chatTimelyYunXinQueryContactInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";
            chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";
            chatTimelyYunXinUpdateContactRemarksUrl = "https://contacts.shop.example/userContacts/updateContactInfo.do";
            chatTimelyYunXinUpdateUserToContactUrl = "https://contacts.shop.example/userContacts/updateUserToContact.do";//新加好友接口
            chatTimelyYunXinUpdateContactMuteUrl = "https://contacts.shop.example/userContacts/editUserContactTip.do";//免打扰
            chatTimelyYunXinDeleteContactUrl = "https://contacts.shop.example/userContacts/updateContactByCust.do";
            chatTimelyYunXinGeneralPushMessageUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/generalPushV2Message.do";
            chatTimelyYunXinExistsContactUrl = "https://contacts.shop.example/userContacts/existsContacts.do";
            chatTimelyYunXinStartUpUrl = "https://yxgather.shop.example/device/startup.do";
            chatDeviceInfoStartUpUrl = "https://yxgather.shop.example/gather/device/startup.do";
            //群聊相关
            chatTimelyYunXinUpdateChatRoomNameUrl = "https://contacts.shop.example/userChatRoom/editChatRoomName.do";//修改群名称
            chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contacts.shop.example/userChatRoom/editChatRoomNotice.do";//修改群公告
            chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contacts.shop.example/userChatRoom/editChatRoomUserRemark.do";//修改群昵称
            chatTimelyYunXinTranChatRoomManagerUrl = "https://contacts.shop.example/userChatRoom/tranChatRoomManager.do";//转移群主
            chatCreateGroupUrl = "https://contacts.shop.example/userChatRoom/addChatRoomByCust.do";//创建群
            chatTimelyYunXinSyncUserChatRoomUrl = "https://contacts.shop.example/userChatRoom/getUserChatRoomByCust.do";//同步群
            chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl = "https://contacts.shop.example/chatRoom/chatRoomList.do";//同步群
            chatTimelyYunXinGetUserChatRoomUrl = "https://contacts.shop.example/userChatRoom/getChatRoomInfoUsers.do";//获取群成员
            chatTimelyYunXinDeleteChatRoomUrl = "https://contacts.shop.example/userChatRoom/deleteChatRoom.do";//关闭群
            chatTimelyYunXinAutoExitChatRoomUrl = "https://contacts.shop.example/userChatRoom/autoExitChatRoom.do";//退出群
            chatTimelyYunXinAddChatRoomUserUrl = "https://contacts.shop.example/userChatRoom/invitedChatRoomUserByCust.do";//增加群成员
            chatTimelyYunXinRemoveChatRoomUserUrl = "https://contacts.shop.example/userChatRoom/removeChatRoomUser.do";//成员删除
            chatTimelyYunXinAgreeToChatRoomUrl = "https://contacts.shop.example/userChatRoom/agreeToChatRoom.do";//同意加群
            chatTimelyYunXinUnDoChatRoomUserUrl = "https://contacts.shop.example/userChatRoom/unDoChatRoomUser.do";//拒绝加群
            chatTimelyYunXinMuteChatRoomUrl = "https://contacts.shop.example/userChatRoom/editChatRoomTip.do";//免打扰
            chatTimelyYunXinGenerateGroupQRCodeUrl = "https://contacts.shop.example/userChatRoom/refreshChatRoomQr.do";//生成二维码
            chatTimelyYunXinScanGroupQRCodeUrl = "https://contacts.shop.example/userChatRoom/scanQrChatRoomUser.do";//扫描二维码
            chatTimelyYunXinGenerateGroupNewsignUrl = "https://sign.shop.example/sign-web/m/newsign/to/index.do";//生成签到链接

            chatTimelyYunXingetReadMsgVerUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/getReadMsgVer.do";
            chatTimelyYunXinGetMyInfoUrl = "https://contacts.shop.example/userInfo/getMyInfo.do";
            chatTimelyYunXinGetInfoByParUrl = "https://talk8b.shop.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do";//获取群用好友信息
            chatTimelyYunXinGroupContactUrl = "https://yxgp.shop.example/yxgroup-web/group/queryGroupContacts.do";
            chatTimelyYunXinUpLoadUserPic = "https://contacts.shop.example/userInfo/upLoadUserPic.do";
            chatTimelyYunXinEditUserInfo = "https://contacts.shop.example/userInfo/editUserInfo.do";
            chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contacts.shop.example/chatRoom/getChatRoomInfoByVersions.do";
            chatTimelyYunXinUserInfoEncryptUrl = "https://contacts.shop.example/chatRoom/encrypt.do";
            chatTimelyYunXinExitRoomUrl = "https://contacts.shop.example/chatRoom/exitRoom.do";
            //临时群相关
            existShortRoomByRangeUrl = "https://contacts.shop.example/chatRoom/existShortRoomByRange.do";
            exitShortRoomByRangeUrl = "https://contacts.shop.example/chatRoom/exitShortRoomByRange.do";
            accessRoomByRangeUrl = "https://contacts.shop.example/chatRoom/accessShortRoomByRange.do";


            // PRD's own code; the three test branches share a different one.
            merchantNoUrl = "70155791";

            chatTimelyYunXinLogoutUrl = "https://talk8a.shop.example/yunxinauth-web/mobiLoginOut.do";
            chatTimelyYunXinAppToOfflineUrl = "https://talk8.shop.example/chat/turn.do";
            chatTimelyYunXinQuitLineUpUrl = "https://talk8.shop.example/chat/quit.do";
            // 智能订阅
            chatTimelyYunXinFollowSubscriptionUrl = "https://feed.shop.example/yxfeed-web/v1/feed/follow.htm";
            chatTimelyYunXinUnFollowSubscriptionUrl = "https://feed.shop.example/yxfeed-web/v1/feed/unfollow.htm";
            chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feed.shop.example/yxfeed-web/v1/feed/user/categories.htm";
            chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feed.shop.example/yxfeed-web/v1/feed/recommend/categories.htm";
            chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feed.shop.example/yxfeed-web/v1/feed/categoryInfo.htm";
            chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feed.shop.example/yxfeed-web/v1/feed/category/messages.htm";
            chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feed.shop.example/yxfeed-web/v1/feed/category/first/messages.htm";
            chatTimelyYunXinGetRecommendUrl = "https://talk8.shop.example/yunxin-web/rest/app/single/getRecommend.do";
            chatTimelyYunXinSendRedPacketUrl = "https://c.m.shop.example/chatPut.html"; // 聊天发红包地址

            chatTimelyYunXinCommodityProjectionUrl = "https://talk8.shop.example/projection/getCommodityProjection.do";
            chatTimelyYunXinConfigPushUrl = "https://pess.shop.example/pess-web/catalog/v1/categoryConfig.do";
            chatTimelyYunXinSetNightDisturbTimeUrl = "https://pess.shop.example/pess-web/catalog/v1/setNotDisturb.do";
            chatTimelyYunXinGetVideoChannelUrl = "https://talk8b.shop.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";
            chatTimelyYunXinCloseVideoChannelUrl = "https://talk8b.shop.example/yunxinbusi-service-web/closeVideoChat.do";
            chatTimelyYunXinGetStoreContactInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/user/getStorGuidInfo.do";
            chatTimelyYunXinChannelNaviQueryUrl = "https://talk8.shop.example/mobile/getNavServers.do";
            chatTimelyYunXinGetChannelNavUrl = "https://talk8.shop.example/mobile/getNavChannelList.do";
            chatTimelyYunXinGetNewChannelNavUrl = "https://talk8.shop.example/yunxin-web/mobile/getTemporaryNavPage.do";
            chatTimelyYunXinNewGetChannelNavUrl = "https://talk8.shop.example/mobile/getNavInfoList.do";
            chatTimelyYunXinQueryCustNickNameUrl = "https://talk8b.shop.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
            chatTimelyYunXinInsertCustNickNameUrl = "https://talk8b.shop.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";

            chatTimelyYunXinFloorInfoUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFloor.do";
            chatTimelyYunXinGetSubscribeBtnUrl = "https://pess.shop.example/pess-web/subscribe/v1/getSubscribeBtn.do";
            chatTimelyYunXinGetFeedFirstPageUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedFirstPage.do";
            localMessageClickUrl = "https://talk8u.shop.example/yunxin-upns/eventTrack/v1/mcNotice.do";

            // 品类消息相关
            chatTimelyYunXinGetCategoryDirUrl = "https://pess.shop.example/pess-web/catalog/v1/getDir.do";
            chatTimelyYunXinGetCategoryDirSwitchUrl = "https://pess.shop.example/pess-web/catalog/v1/getDirSwitchState.do";
            chatTimelyYunXinPushSwitchUrl = "https://yxgather.shop.example/device/pushSwitch.do";
            chatLabelGjpUrl = "https://csfs.shop.example/expensiveCompensation.html";
            chatLabelThhUrl = "https://snasss.shop.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
            chatLabelJyjfUrl = "https://csfs.shop.example/myClaims.html#/deal";
            chatLabelWxazUrl = "https://snasss.shop.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";

            chatTimelyYunXinDowngradeUrl = "https://talk8a.shop.example/yunxinauth-web/pptl/switchcon.do";
            smartAssociationQueryUrl = "https://talk8.shop.example/yunxin-web/robotGuidance/inputWordNew.do";
            advertisementMsgInfoUrl = "https://talk8.shop.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";

            // 门店预约地址与详情
            SNMDAppointUrl = "https://sntk.shop.example/sntk-web/vgo/appointmentStore.html";
            SNMDAppointDetailUrl = "https://sntk.shop.example/sntk-web/vgo/appointmentDetails.html";

            chatChatTemplateUrl = "https://talk8.shop.example/yunxin-web/app/queryChatTemplate.do";
            // Same placeholders as the test values: the guide id string first, the integer channel
            // second.
            shopGuideHomePageUrl = "https://sntk.shop.example/sntk-web/vgo/salesManInfo.html?guideId=%1$s&longitude=&latitude=&channel=%2$d";

            chatTimelyYunXinChannelBizInfoQueryUrl = "https://talk8.shop.example/rest/app/biz/bizInfo.do";
            chatTimelyYunXinGetCustChatInfoUrl = "https://talk8.shop.example/yunxin-web/mobile/getCustChatInfo.do";
            chatTimelyYunXinGetCustChatInfoNewUrl = "https://talk8.shop.example/yunxin-web/mobile/getCustChatInfoNew.do";
            chatTimelyYunXinChannelInfoQueryByIDUrl = "https://talk8.shop.example/rest/app/channel/get.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrl = "https://talk8.shop.example/rest/app/order/list.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG = "https://talk8.shop.example/rest/retailCloud/order/getRetailCloudOrderInfo.do";
            chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY = "https://talk8.shop.example/rest/retailCloud/order/getYhOrderInfo.do";
            chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl = "https://talk8.shop.example/rest/app/order/detail.do";
            chatTimelyYunXinChannelInfoQueryByOrderNumUrl = "https://talk8.shop.example/rest/app/channel/find.do";
            chatTimelyYunXinGetGroupConversationListUrl = "https://yxgp.shop.example/yxgroup-web/contacts/queryUserConversations.do";
            chatTimelyYunXinGetGroupConversationUrl = "https://yxgp.shop.example/yxgroup-web/contacts/queryUserConversationById.do";
            chatTimelyYunXinUpdateGroupNoteUrl = "https://yxgp.shop.example/yxgroup-web/group/modifyGroupNote.do";
            chatTimelyYunXinGetGroupMemberInfoUrl = "https://yxgp.shop.example/yxgroup-web/group/queryGroupMemberInfo.do";
            chatTimelyYunXinGetCustomLiveInfoUrl= "https://talk8.shop.example/yunxin-web/storelive/getInfo.do";

            yunXinImageViewUrl = "https://image.shopcdn.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pess.shop.example/pess-web/catalog/v1/setNotDisturbCompensation.do";
            yxFestivalBgRes = "https://image.shopcdn.example/uimg/yunxin/yunxinImg/";

            redPacketRainUrl = "https://yxgp.shop.example/yxgroup-web/front/index.html";
            cancelSubscribeUrl = "https://pess.shop.example/pess-web/feed/v1/cancelFeedFollow.do";
            productListUrl = "https://talk8.shop.example/yunxin-web/rest/app/commodity/search.do";
            productListUrlJZG = "https://talk8.shop.example/yunxin-web/rest/retailCloudCommodity/search.do";
            cancelOrderSubmitUrl = "https://assss.shop.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";
            brandGoSelectPageUrl = "https://shop.m.shop.example/brdIndex/";
            chatTimelyYunXinGetSubscribeBtnNewUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedEachPage.do";
            chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pess.shop.example/pess-web/subscribe/v1/getQuickResponseCode.do";
            chatTimelyYunXinFeedFollowUrl = "https://pess.shop.example/pess-web/feed/v1/feedFollow.do";

            queryLiveTabUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryLiveInfo.do"; // 查询群直播tab
            groupCardMessageUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryGroupActivity.do";   // 查询群活动消息
            shareCardMsgUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/shareProduct.do";   // 群商品分享

            queryShareGroupUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryUserShareGroup.do";   // 查询用户商品分享群
            queryLotteryInfoUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryGroupTab.do";   // 查询抽奖信息

            raffleUserFirstSpeakUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/setUserFirstSpeak.do";

            feedbackTypeListUrl = "https://ueip.shop.example/problem/problemInfo/getDropDownBox.do";
            feedbackUploadImageUrl = "https://ueip.shop.example/web/img/uploadImg.do";
            feedbackSubmitUrl = "https://ueip.shop.example/problem/problemInfo/save.do";
            feedbackListUrl = "https://ueip.shop.example/problem/problemInfo/list.do";
            feedbackGoodAdviceUrl = "https://ueip.shop.example/h5/index.html#/goodAdvice";

            calendarTagListUrl = "https://pess.shop.example/pess-web/calendar/v1/getTags.do";
            calendarActivityListUrl = "https://pess.shop.example/pess-web/calendar/v1/getActivityInfo.do";
            calendarFollowActivityUrl = "https://pess.shop.example/pess-web/calendar/v1/userFollowActity.do";
            calendarUnFollowActivityUrl = "https://pess.shop.example/pess-web/calendar/v1/userUnFollowActity.do";
            calendarRemindListUrl = "https://pess.shop.example/pess-web/calendar/v1/getMyRemind.do";
            calendarGaryUserUrl = "https://pess.shop.example/pess-web/calendar/v1/isGaryUser.do";

            chatTimelyYunTaiGetUploadAuthUrl = "https://talk8b.shop.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";

            chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
            commoditySecuritiesUrl = "https://talk8.shop.example/yunxin-web/securities/getCommodityStock.do";
            individualSecuritiesUrl = "https://talk8.shop.example/yunxin-web/securities/getIndividualSecurities.do";
            uringLogisticsUrl = "https://assss.shop.example/assss-web/robotService/uringLogistics.do";
            findChannelUrl = "https://talk8.shop.example/rest/app/channel/findChannel.do";
            cardConfirmUrl = "https://talk8.shop.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

            chatTimelyYunXinMyGroupListQueryUrl = "https://pess.shop.example/pess-web/group/v1/getCustNoGroupsPage.do";
            chatTimelyYunXinFollowsQueryUrl = "https://pess.shop.example/pess-web/subscribe/v1/getCustNoFollows.do";
            chatTimelyYunXinAllMsgQueryUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedAllMessage.do";
            chatTimelyYunXinGetFloorUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFloorInfo.do";
            chatTimelyYunXinGetAllSwitchUrl = "https://pess.shop.example/pess-web/catalog/v1/getAllSwitch.do";

            ajaxCreateDuplicatTask = "https://assss.shop.example/assss-web/robot/ajaxCreateDuplicatTask.do";
            mProductEventUrl = "https://yxgp.shop.example/yxgroup-web/group/v1/queryActivityInfosByType.do";   // 查询商品活动混合消息
            couponProductInfoUrl = "https://talk8.shop.example/yunxin-web/businessInfo/getCouponAndProductInfo.do";

            chatTimelyYunXinMsgWithDrawUrl = "https://pess.shop.example/pess-web/app/v1/retract.do"; //消息撤回
            /*创建维修子单url*/
            createServiceOrderUrl = "https://assss.shop.example/assss-web/robot/createServiceOrder.do";

            /*修改维修子单url*/
            modifyServiceOrderUrl = "https://assss.shop.example/assss-web/robot/modifyServiceOrder.do";
            channelSelectUrl = "https://talk8.shop.example/rest/common/biz/channelSelect.do";
            queryRecyclingOrderProfileUrl = "https://assss.shop.example/assss-web/tradeInService/queryRecyclingOrderProfile.do";
            floatRobotPageListUrl = "https://talk8.shop.example/yunxin-web/businessInfo/getRobotPageList.do";

            chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/getReadMsgVers.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8a.shop.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8a.shop.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8a.shop.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/user/CustomerRelative/getCustomerInfo.do";

        }
    }

}
