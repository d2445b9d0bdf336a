package com.mivaro.mobile.yunxin.ui.config;

/**
 * Holds every service address used by the chat client. Static fields are shared by all code that
 * reads them; instance fields are copied into each object with the same literal defaults. Nothing
 * in this class changes a value based on the selected Env. Public fields are not final, so any
 * caller can reassign them, and a reassigned static value affects every reader at once.
 */
public class YunxinEnvConfig {

    /**
     * Deployment environment keys. Each constant carries a short lowercase key that is fixed at
     * construction, since the field is private and has no setter.
     */
    public static enum Env {
        SIT("sit"),
        PRE("pre"),
        PREXG("prexg"),
        PRD("prd");

        private String env;

        Env(String env) {
            this.env = env;
        }

        /**
         * Returns the bare key, such as "prd". Use this and not toString() wherever the key itself
         * is compared or sent.
         */
        public String getString() {
            return env;
        }

        /**
         * For display only. PRD prints as "environment：prd", with a full-width colon, so the
         * output never equals the bare key.
         */
        @Override
        public String toString() {
            return "environment：" + env;
        }
    }

    protected static YunxinEnvConfig instance;

    /**
     * Ends with "/", so a file name is appended directly. For example, adding "a.png" gives
     * ".../yunxinImg/a.png". The same value appears again in
     * chatTimelyYunXinCustomerHeadImagPrefixUrl, and the two are kept in step separately.
     */
    private static String yunXinImageViewUrl = "https://images.example/uimg/yunxin/yunxinImg/";        // yunxin图片预览地址
    /**
     * Unlike yunXinImageViewUrl, this has no trailing "/". Callers must add the separator
     * themselves: "/a.png" gives ".../yunxinImg/a.png", while "a.png" would give
     * ".../yunxinImga.png".
     */
    private static String yxFestivalBgRes = "https://images.example/uimg/yunxin/yunxinImg";                // 节日活动背景资源图片地址
    /**
     * The host fields hold bare host names or IPv4 literals, with no scheme and no port. The port
     * comes from chatTimelyConnectPort or chatTimelyConnectPortBak.
     */
    public static String chatTimelyConnectHost = "chat-conn.example";                // 客户端在线聊天Host（及时）
    public static String chatTimelyConnectHostBak1 = "chat-conn-backup.example";        // 客户端在线聊天备份Host1（及时）
    /**
     * Backup hosts 2 to 4 are literal IPv4 addresses. They keep working without DNS, but they must
     * be edited by hand if the servers move.
     */
    public static String chatTimelyConnectHostBak2 = "203.0.113.1";                // 客户端在线聊天备份Host2（及时）
    public static String chatTimelyConnectHostBak3 = "203.0.113.2";                // 客户端在线聊天备份Host3（及时）
    public static String chatTimelyConnectHostBak4 = "203.0.113.3";                // 客户端在线聊天备份Host4（及时）
    /**
     * Primary port 80 and backup port 6700 are separate fields. A host can be paired with either
     * one, so changing one port leaves the other untouched.
     */
    public static int chatTimelyConnectPort = 80;                                    // 客户端在线聊天端口号（及时）
    public static int chatTimelyConnectPortBak = 6700;                                // 客户端在线聊天备份端口号（及时）

    public static String chatTimelyYunTaiGetUploadAuthUrl = "https://chat-business.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";    // 云端的上传视频的网关地址
    public static String chatTimelyYunTaiGetDownloadInfoUrl = "https://chat-business.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";    // 云端的下载视频的网关地址
    /**
     * Ends with "/", so an identifier is appended directly after it.
     */
    private static String brandGoSelectPageUrl = "https://shop.example/brdIndex/";                    // 品牌页地址
    private static String uringLogisticsUrl = "https://aftersale.example/assss-web/robotService/uringLogistics.do";                //物流安抚
    private static String ajaxCreateDuplicatTask = "https://aftersale.example/assss-web/robot/ajaxCreateDuplicatTask.do";                //工单页面
    private static String cancelOrderSubmitUrl = "https://aftersale.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";                //取消工单
    private static String cardConfirmUrl = "https://chat.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";                        // 延迟发货卡片确认接口
    /**
     * This is a page (index.html), not a .do endpoint. It is meant to be opened rather than posted
     * to.
     */
    private static String redPacketRainUrl = "https://group.example/yxgroup-web/front/index.html";        // 红包雨地址
    private static String calendarUnFollowActivityUrl = "https://push.example/pess-web/calendar/v1/userUnFollowActity.do";            // 取消关注日程数据的地址
    private static String cancelSubscribeUrl = "https://push.example/pess-web/feed/v1/cancelFeedFollow.do";                        // 取消订阅的接口
    private static String calendarGaryUserUrl = "https://push.example/pess-web/calendar/v1/isGaryUser.do";                    // 判断是不是灰度用户数据的地址
    private static String calendarTagListUrl = "https://push.example/pess-web/calendar/v1/getTags.do";                        // 日程标签列表数据的地址
    private static String calendarActivityListUrl = "https://push.example/pess-web/calendar/v1/getActivityInfo.do";        // 日程活动列表数据的地址
    private static String feedbackTypeListUrl = "https://feedback.example/problem/problemInfo/getDropDownBox.do";                // 获取反馈问题类型列表的接口
    private static String feedbackUploadImageUrl = "https://feedback.example/web/img/uploadImg.do";                                // 意见反馈服务器的上传图片的地址
    private static String feedbackSubmitUrl = "https://feedback.example/problem/problemInfo/save.do";                                // 意见反馈的提交的接口
    private static String feedbackListUrl = "https://feedback.example/problem/problemInfo/list.do";                                    // 反馈问题的查看的接口

    private static String commoditySecuritiesUrl = "https://chat.example/yunxin-web/securities/getCommodityStock.do";                    // 质保延保接口
    /**
     * This contains a fragment ("#/goodAdvice"). Query parameters must go before the "#". Anything
     * appended after it becomes part of the fragment and is not sent to the server.
     */
    private static String feedbackGoodAdviceUrl = "https://feedback.example/h5/index.html#/goodAdvice";                                // 意见表扬页面
    private static String individualSecuritiesUrl = "https://chat.example/yunxin-web/securities/getIndividualSecurities.do";                // 个人质保接口

    private static String findChannelUrl = "https://chat.example/rest/app/channel/findChannel.do";                                // 服务发现接口

    private static String calendarFollowActivityUrl = "https://push.example/pess-web/calendar/v1/userFollowActity.do";                // 订阅日程数据的地址
    private static String calendarRemindListUrl = "https://push.example/pess-web/calendar/v1/getMyRemind.do";                    // 我的提醒列表数据的地址

    private static String chatTimelyYunXinAllMsgQueryUrl = "https://push.example/pess-web/subscribe/v1/getFeedAllMessage.do";        // 查询订阅全部消息
    private static String chatTimelyYunXinFollowsQueryUrl = "https://push.example/pess-web/subscribe/v1/getCustNoFollows.do";        // 查询用户关注
    private static String chatTimelyYunXinGetAllSwitchUrl = "https://push.example/pess-web/catalog/v1/getAllSwitch.do";                // 获取全部开关
    private static String chatTimelyYunXinGetFloorUrl = "https://push.example/pess-web/subscribe/v1/getFloorInfo.do";                // 获取楼层信息
    private static String chatTimelyYunXinMyGroupListQueryUrl = "https://push.example/pess-web/group/v1/getCustNoGroupsPage.do";    // 分页查询用户分组

    /**
     * Holds the environment for this instance. No field initializer below reads it, so the
     * defaults are the same for every Env.
     */
    private Env env;

    private String chatTimelyOnlineUrl = "https://chat.example/yunxin-web/visitor/chat";                        // 客户端在线聊天WEB请求接口
    private String chatTimelyOnlinePersisConnUrl = "https://chat-msg.example/yunxinmsg-web/comet.do";                // 客户端在线聊天长连接接口（及时）

    /**
     * The "Onlin" spelling is part of these field names. References elsewhere must use it exactly
     * as written.
     */
    private String chatTimelyOnlinGetMsgUrl = "https://chat-msg.example/yunxinmsg-web/msg/msg.do";                // 客户端在线聊天接收消息接口（及时）
    private String chatTimelyOnlinSendMsgUrl = "https://chat-msg.example/yunxinmsg-web/msg/send.do";                // 客户端在线聊天发送消息接口（及时）
    private String chatTimelyOnLineUploadImgUrl = "https://chat.example/yunxin-web/file/nmupload.do";            // 客户端在线聊天上传图片接口（及时）
    private String chatTimeluOnlineUploadMediaUrl = "https://chat.example/yunxin-web/file/appUpload.do";        // 客户端在线上传录音、视频文件（及时）
    private String chatTimelyOnLineShowOldOrNewCustomUrl = "https://chat.example/switch.do";                    // 新旧客服切换开关

    private String chatTimelyYunXinAuth = "https://chat-auth.example/yunxinauth-web/pptl/mobileLogin.do";                // IM 授权地址（及时）
    private String chatTimelyYunXinContactSyncUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";    // 联系人（离线消息列表）同步地址（及时）
    /**
     * The old and new channel-info lookups sit on different hosts but take the same path name.
     * They are separate fields, so updating one does not update the other.
     */
    private String chatTimelyYunXinChannelInfoQueryUrl = "https://chat.example/getChannelInfo.do";                // 联系人昵称、头像query地址（及时）
    private String chatTimelyYunXinNewChannelInfoQueryUrl = "https://channel.example/yxdcc-web/getChannelInfo.do";    // 联系人昵称、头像query地址（及时）
    private String chatTimelyYunXinChannelInfoQueryUrlByID = "https://chat.example/getChannelAndUserInfo.do";        // 客服昵称、头像query地址（及时）
    private String chatTimelyYunXinSuperBusinessListQueryUrl = "https://chat.example/superAfterSalesChannel.do";                   // 超级售后渠道地址
    private String chatTimelyYunXinBusinessListQueryUrl = "https://chat.example/yunxin-web/mobile/getBusinessList.do";            // 入口业务列表query地址（及时）
    private String chatTimelyYunXinRobotOrderListQueryUrl = "https://chat.example/yunxin-web/robotGuidance/getOrderPageBean.do";    // 机器人指引订单列表query地址（及时）
    private String chatTimelyYunXinSxyProductListQueryUrl = "https://chat.example/yunxin-web/robotGuidance/productList.do";        // 产品列表query地址
    private String chatTimelyYunXinQueryOrderInfoUrl = "https://chat-business.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";        // 读取最近订单的接口
    private String chatTimelyYunXinRobotCommandQueryUrl = "https://chat.example/yunxin-web/robotGuidance/robotCommand.do";        // 机器人指引命令列表query地址（及时）
    private String chatTimelyYunXinCustomerInfoQueryUrl = "https://chat.example/chat/getCustomerInfo.do";        // 客户信息query地址（及时）
    /**
     * These two label endpoints are public instance fields, unlike the private ones around them,
     * so code outside the class can read and replace them directly.
     */
    public String chatTimelyYunXinChatGetBackLabelListUrl = "https://chat.example/yunxin-web/robotGuidance/getBackLabelList.do";                                    // 客户信息的返回标签的接口
    public String chatTimelyYunXinChatGetShopLabelListUrl = "https://chat.example/yunxin-web/robotGuidance/getShopLabelList.do";                                    // 店铺标签列表接口
    private String chatTimelyYunXinChatLabelQueryUrl = "https://chat.example/yunxin-web/robotGuidance/labelInfo.do";                //聊天室的标签类型
    private String chatTimelyYunXinSubscriptionListQueryUrl = "https://push.example/pess-web/subscribe/v1/queryUserFollowAccount.do";//查询用户关注账号
    private String chatTimelyYunXinCustomerCloseChatQueryUrl = "https://chat-business.example/yunxinbusi-service-web/custCloseChat.do"; //离开界面关闭聊天的接口
    private String chatTimelyYunXinTransferChatByChannelUrl = "https://chat-business.example/yunxinbusi-service-web/business/transferChatByChannel.do";    // 按渠道转接会话
    private String chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://chat.example/yunxin-web/getChannelAndUserInfo.do"; //渠道及用户信息接口
    /**
     * Same address as chatTimelyYunXinEvaluationUrl. The two are independent copies, so changing
     * one leaves the other unchanged. chatTimelyOnlineUrl differs by the "/yunxin-web" prefix.
     */
    private String chatTimelyYunXinCSStatusQueryUrl = "https://chat.example/visitor/chat";        //判断当前入口的客服状态是否能否服务


    private String chatTimelyYunXinAppToQueueUrl = "https://chat.example/yunxin-web/chat/appToQueue.do";        //询问队列信息，点击入队按钮
    private String chatTimelyYunXinIsAppAvailableUrl = "https://chat.example/chat/isAppAvailable.do";        //判断应用是否可用
    private String chatTimelyYunXinExistCustomerManagerUrl = "https://chat.example/yunxin-web/app/queryCustomerManagerNew.do";        //是否存在专属用户接口
    private String chatTimelyYunXinBindCustomerManagerUrl = "https://chat.example/yunxin-web/app/setCustomerManagerNew.do";        //分配专属用户接口
    private String chatTimelyYunXinBusyTemplateUrl = "https://chat.example/yunxin-web/app/queryBusyTemplate.do";        //查询忙碌模板
    private String chatTimelyYunXinEvaluationUrl = "https://chat.example/visitor/chat";                    // 客户端及时聊天主动评价地址

    private String chatTimelyYunXinRobotGuidanceUrl = "https://chat.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";                //用户评价
    private String groupManagerInfoUrl = "https://group.example/yxgroup-web/group/queryGroupInfo.do";
    private String queryGroupMembersUrl = "https://group.example/yxgroup-web/group/queryGroupMembers.do";
    private String modifyUserNickNameInGroupUrl = "https://group.example/yxgroup-web/group/modifyUserNickNameInGroup.do";
    private String modifyGroupWelcomeUrl = "https://group.example/yxgroup-web/group/modifyGroupWelcome.do";
    private String modifyGroupDisturbUrl = "https://group.example/yxgroup-web/group/modifyGroupDisturb.do";
    private String quitGroupByAdminUrl = "https://group.example/yxgroup-web/group/quitGroupByAdmin.do";
    private String forbiddenTalkUserUrl = "https://group.example/yxgroup-web/group/forbiddenTalkUser.do";
    private String forbiddenTalkGroupUrl = "https://group.example/yxgroup-web/group/forbiddenTalkGroup.do";
    private String modifyGroupNoticeUrl = "https://group.example/yxgroup-web/group/modifyGroupNotice.do";
    private String groupNoticeListUrl = "https://group.example/yxgroup-web/group/v1/queryNoticeList.do";
    private String checkGroupMemberUpdateUrl = "https://group.example/yxgroup-web/group/updateGroupMemberUserInfo.do";
    private String groupSwitchUrl = "https://group.example/yxgroup-web/group/getGroupSwitch.do";
    private String quitGroupUrl = "https://group.example/yxgroup-web/group/quitGroup.do";
    private String chatTimelyYunXinAppToOffQueueUrl = "https://chat.example/yunxin-web/chat/appToOffQueue.do";   //定位至第几位接口
    private String chatTimelyYunXinGetPushCategoryInfoUrl = "https://push.example/pess-web/catalog/v1/getCategoryInfo.do";   //推送分类信息接口
    private String chatTimelyYunXinRobot = "https://chat.example/robot/appAskRobot.do";   //点击机器人向机器人发送文字时
    private String chatTimelyYunXinRobotToServerRecord = "https://chat.example/mobile/appIncr.do";   //机器人评论服务端记录
    private String chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://images.example/uimg/yunxin/yunxinImg/";//用户头像的地址
    private String chatTimelyYunXinCustomerIsBlack = "https://chat.example/mobile/getCustIsBlack.do";//查询是否拉黑
    /**
     * No trailing "/", unlike the other image prefixes. Appended paths must start with "/".
     */
    private String chatTimelyYunXinRobotProductIconUrl = "https://images.example/b2c/catentries";   //机器人产品昵称图片请求接口
    private String chatTimelyYunXinUploadConnectionLogUrl = "https://chat-business.example/yunxinbusi-service-web/log/mobiExpLog.do";   //上传连接异常日志
    public String chatTimelyYunXinAddToken = "";
    /**
     * The old and current order-list addresses are both kept and both public. Each caller picks
     * one explicitly.
     */
    public String chatTimelyOnlineQueryCrmOrderListUrlOld = "https://order.example/mobile/v1/onlineOrder/queryCrmOrderList.do";   //查询订单列表,旧地址
    public String chatTimelyOnlineQueryCrmOrderListUrl = "https://chat.example/yunxin-web/getOrderInfo/appOrderInfoList.do";   //查询订单列表
    public String chatTimelyOnlineQueryCrmOrderDetailUrl = "https://chat.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";   //查询订单详情

    public String chatTimelyOnlineSyncContactUrl = "https://contacts.example/userContacts/getUserContactByCust.do";   //同步联系人列表
    /**
     * Ends with "/", so a head-picture file name is appended directly.
     */
    public String chatTimelyYunXinCustIconUrl = "https://images.example/uimg/cmf/cust_headpic/";   //头像域名网址
    public String chatTimelyYunXinAddUserToContactUrl = "https://contacts.example/userContacts/addUserToContact.do";   //添加联系人
    public String chatTimelyYunXinCmpSubmitUrl = "https://chat-business.example/yunxinbusi-service-web/complaint/submitCmp.do";   //提交投诉信息
    public String chatTimelyYunXinGetCmpTypeListUrl = "https://chat-business.example/yunxinbusi-service-web/complaint/typeList.do";   //投诉类型列表

    public String chatTimelyYunXinQueryContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";   //查询指定联系人联系人信息
    public String chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";   // 手机通讯录同步接口

    public String chatTimelyYunXinUpdateContactRemarksUrl = "https://contacts.example/userContacts/updateContactInfo.do";   //更新备注信息

    public String chatTimelyYunXinUpdateContactMuteUrl = "https://contacts.example/userContacts/editUserContactTip.do";   //免打扰

    public String chatTimelyYunXinUpdateUserToContactUrl = "https://contacts.example/userContacts/updateUserToContact.do";   //更新联系人

    private String chatTimelyYunXinDeleteContactUrl = "https://contacts.example/userContacts/updateContactByCust.do";   //删除联系人

    private String chatTimelyYunXinGeneralPushMessageUrl = "https://chat-msg.example/yunxinmsg-web/msg/generalPushV2Message.do";   //通用推送消息

    private String chatTimelyYunXinExistsContactUrl = "https://contacts.example/userContacts/existsContacts.do";   //远程检查用户关系接口

    public String chatTimelyYunXinStartUpUrl = "https://gather.example/device/startup.do";   //yunxin后台

    /**
     * Differs from chatTimelyYunXinStartUpUrl only by the extra "/gather" path segment on the same
     * host.
     */
    public String chatDeviceInfoStartUpUrl = "https://gather.example/gather/device/startup.do";   //deviceinfo后台

    public String chatTimelyYunXinUpdateChatRoomNameUrl = "https://contacts.example/userChatRoom/editChatRoomName.do";    //修改识别群名称
    public String chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contacts.example/userChatRoom/editChatRoomNotice.do";    //修改识别群公告
    public String chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contacts.example/userChatRoom/editChatRoomUserRemark.do";   //修改识别群备注
    public String chatTimelyYunXinTranChatRoomManagerUrl = "https://contacts.example/userChatRoom/tranChatRoomManager.do";   //修改管理员
    public String chatCreateGroupUrl = "https://contacts.example/userChatRoom/addChatRoomByCust.do";   //创建群
    public String chatTimelyYunXinSyncUserChatRoomUrl = "https://contacts.example/userChatRoom/getUserChatRoomByCust.do";   //同步群信息
    public String chatTimelyYunXinGetUserChatRoomUrl = "https://contacts.example/userChatRoom/getChatRoomInfoUsers.do";   //获取群信息
    public String chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl = "https://contacts.example/chatRoom/chatRoomList.do";   //获取未读群信息
    public String chatTimelyYunXinDeleteChatRoomUrl = "https://contacts.example/userChatRoom/deleteChatRoom.do";   //解散群
    public String chatTimelyYunXinAutoExitChatRoomUrl = "https://contacts.example/userChatRoom/autoExitChatRoom.do";   //主动退出群
    public String chatTimelyYunXinAddChatRoomUserUrl = "https://contacts.example/userChatRoom/invitedChatRoomUserByCust.do";   //邀请加入群
    public String chatTimelyYunXinRemoveChatRoomUserUrl = "https://contacts.example/userChatRoom/removeChatRoomUser.do";   //踢人
    public String chatTimelyYunXinAgreeToChatRoomUrl = "https://contacts.example/userChatRoom/agreeToChatRoom.do";   //处理邀请人的行为接口 同意入群
    public String chatTimelyYunXinUnDoChatRoomUserUrl = "https://contacts.example/userChatRoom/unDoChatRoomUser.do";   //处理申请人入群的接口  不同意入群
    public String chatTimelyYunXinMuteChatRoomUrl = "https://contacts.example/userChatRoom/editChatRoomTip.do";   //群提醒
    public String chatTimelyYunXinGenerateGroupQRCodeUrl = "https://contacts.example/userChatRoom/refreshChatRoomQr.do";   //生成群二维码
    public String chatTimelyYunXinScanGroupQRCodeUrl = "https://contacts.example/userChatRoom/scanQrChatRoomUser.do";   //扫描群二维码
    public String chatTimelyYunXinGenerateGroupNewsignUrl = "https://sign.example/sign-web/m/newsign/to/index.do"; //签到


    /**
     * Singular "getReadMsgVer.do" and plural "getReadMsgVers.do" are two distinct endpoints. Do
     * not merge them when editing.
     */
    public String chatTimelyYunXingetReadMsgVerUrl = "https://chat-msg.example/yunxinmsg-web/msg/getReadMsgVer.do"; //靠前数据
    public String chatTimelyYunXingetReadMsgVerNewUrl = "https://chat-msg.example/yunxinmsg-web/msg/getReadMsgVers.do"; //新数据
    public String chatTimelyYunXinGetMyInfoUrl = "https://contacts.example/userInfo/getMyInfo.do"; //查看个人信息
    public String chatTimelyYunXinGetInfoByParUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do"; //查看对方信息
    public String chatTimelyYunXinUpLoadUserPic = "https://contacts.example/userInfo/upLoadUserPic.do"; //上传头像
    public String chatTimelyYunXinEditUserInfo = "https://contacts.example/userInfo/editUserInfo.do"; //修改个人信息
    public String chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contacts.example/chatRoom/getChatRoomInfoByVersions.do"; //获取群信息
    public String chatTimelyYunXinUserInfoEncryptUrl = "https://contacts.example/chatRoom/encrypt.do"; //用户信息加密
    public String chatTimelyYunXinExitRoomUrl = "https://contacts.example/chatRoom/exitRoom.do"; //离开群
    /**
     * The three short-room fields share the "/chatRoom/" path on the contacts host. Access
     * counting is a separate call from the existence check and the exit.
     */
    public String existShortRoomByRangeUrl = "https://contacts.example/chatRoom/existShortRoomByRange.do"; //检查短群是否存在
    public String exitShortRoomByRangeUrl = "https://contacts.example/chatRoom/exitShortRoomByRange.do"; //退出短群
    public String accessRoomByRangeUrl = "https://contacts.example/chatRoom/accessShortRoomByRange.do"; //指定存活时间和次数的短群的访问统计
    /**
     * Despite the "Url" suffix, this holds a bare number string, not an address. It should not be
     * joined with a host or parsed as a URL.
     */
    public String merchantNoUrl = "70155791"; //短群access所需商户号
    public String chatTimelyYunXinLogoutUrl = "https://chat-auth.example/yunxinauth-web/mobiLoginOut.do"; //登出
    public String chatTimelyYunXinAppToOfflineUrl = "https://chat.example/chat/turn.do"; //结束人工,转向机器人
    public String chatTimelyYunXinQuitLineUpUrl = "https://chat.example/chat/quit.do"; //排队中退出
    /**
     * The feed endpoints end in ".htm" rather than ".do". Suffixes must be kept as written when
     * these addresses are rebuilt.
     */
    public String chatTimelyYunXinFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/follow.htm";    //关注
    public String postInvalidDevicePushTokenUrl = "https://gather.example/gather/device/removeDeviceV1.do";      //上报无效token
    public String chatTimelyYunXinUnFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/unfollow.htm";//取消关注
    public String chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/user/categories.htm";//查询关注列表
    public String chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/recommend/categories.htm";//查询推荐列表
    public String chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feed.example/yxfeed-web/v1/feed/categoryInfo.htm";//查询推荐详情
    public String chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feed.example/yxfeed-web/v1/feed/category/messages.htm";//查询推送历史消息
    public String chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feed.example/yxfeed-web/v1/feed/category/first/messages.htm";//第一次查询推送历史消息
    public String chatTimelyYunXinGetRecommendUrl ="https://chat.example/yunxin-web/rest/app/single/getRecommend.do";//商品推荐
    public String chatTimelyYunXinSendRedPacketUrl = "https://mobile.example/chatPut.html";   //聊天发出红包需要的红包地址请求接口
    public String chatTimelyYunXinCommodityProjectionUrl = "https://chat.example/projection/getCommodityProjection.do";   //获取商品投射接口
    /**
     * Push configuration and night do-not-disturb are private instance fields on the push host.
     * They can be reached only through this class.
     */
    private String chatTimelyYunXinConfigPushUrl = "https://push.example/pess-web/catalog/v1/categoryConfig.do";   //消息推送配置接口
    private String chatTimelyYunXinSetNightDisturbTimeUrl = "https://push.example/pess-web/catalog/v1/setNotDisturb.do";   //夜间免打扰配置接口
    public String chatTimelyYunXinGetVideoChannelUrl = "https://chat-business.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";   //获取视频通路接口
    public String chatTimelyYunXinCloseVideoChannelUrl = "https://chat-business.example/yunxinbusi-service-web/closeVideoChat.do";   //关闭视频通路接口
    public String chatTimelyYunXinGetStoreContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/user/getStorGuidInfo.do";   //获取店长联系方式
}
