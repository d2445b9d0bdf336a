/*
 * Holds the endpoint addresses, connection hosts and ports used by the messaging features, with
 * one set of values for each deployment target in the nested Env enum. Every field starts at its
 * initializer. setServiceEnv then calls setUrlEnv, which records the Env and overwrites most
 * fields, and setChatUrlEnv, which overwrites a separate group of twenty group-chat fields, before
 * passing the same Env to YunxinChannelConfig.init. Many fields are static, so an environment
 * switch made through any instance changes them for every instance and for the static getters. A
 * field that a branch does not assign keeps the value it held before the call, and the long tail
 * of getters simply returns fields, some under names that differ from the field.
 */
package com.mivaro.mobile.yunxin.ui.config;


public class YunxinEnvConfig {

    /**
     * Four deployment targets. setUrlEnv tests each of them by name, while setChatUrlEnv tests
     * three and lets every other non-null value, PRD included, fall into its final else.
     */
    public static enum Env {
        SIT("sit"),
        PRE("pre"),
        PREXG("prexg"),
        PRD("prd");

        /**
         * The tag is fixed per constant by the constructor. Nothing reassigns it afterwards, even
         * though the field is not declared final.
         */
        private String env;

        Env(String env) {
            this.env = env;
        }

        /**
         * Returns the bare tag given to the constructor, unlike toString, which adds a label in
         * front; code that needs only the tag should call this method.
         */
        public String getString() {
            return env;
        }

        /**
         * Overrides Enum.toString, so string concatenation and logging show the labelled tag
         * rather than the constant name. Enum.name() still returns the upper-case constant, such
         * as PREXG, for code that needs that.
         */
        @Override
        public String toString() {
            return "environment：" + env;
        }
    }

    /**
     * Declared for a shared instance but assigned by no method in this class. Being protected, it
     * can be reached from subclasses and from the same package.
     */
    protected static YunxinEnvConfig instance;

    /**
     * Static, so the value setUrlEnv writes is seen by every instance and by the static
     * getYunXinImageViewUrl. It ends with a slash in the initializer and in all four branches.
     */
    private static String yunXinImageViewUrl = "https://images.example/uimg/yunxin/yunxinImg/";        // yunxin图片预览地址
    /**
     * Static and returned by getYxFestivalBgUrl, whose name differs from the field. setUrlEnv
     * rewrites it in each of its four branches.
     */
    private static String yxFestivalBgRes = "https://images.example/uimg/yunxin/yunxinImg";                // 节日活动背景资源图片地址
    /**
     * Primary host for the persistent connection. It is public static, so any class can read or
     * overwrite it without an instance, and each setUrlEnv branch replaces it.
     */
    public static String chatTimelyConnectHost = "chat-conn.example";                // 客户端在线聊天Host（及时）
    /**
     * First fallback host. The SIT and PRE branches give it the same value as the primary host,
     * and the PREXG branch gives one value to all five host fields, so only PRD separates it from
     * the primary.
     */
    public static String chatTimelyConnectHostBak1 = "chat-conn-backup.example";        // 客户端在线聊天备份Host1（及时）
    /**
     * Bak2 to Bak4 are literal addresses rather than names. SIT, PRE and PRD assign the same three
     * values as these initializers, while PREXG replaces all three with its single host name.
     */
    public static String chatTimelyConnectHostBak2 = "203.0.113.1";                // 客户端在线聊天备份Host2（及时）
    public static String chatTimelyConnectHostBak3 = "203.0.113.2";                // 客户端在线聊天备份Host3（及时）
    public static String chatTimelyConnectHostBak4 = "203.0.113.3";                // 客户端在线聊天备份Host4（及时）
    /**
     * Port paired with the primary host. Every setUrlEnv branch writes the same number as this
     * initializer, so in this class an environment switch never changes it.
     */
    public static int chatTimelyConnectPort = 80;                                    // 客户端在线聊天端口号（及时）
    /**
     * Alternate port. Like the primary port, it is set back to its initial number in all four
     * branches, so it stays constant across switches.
     */
    public static int chatTimelyConnectPortBak = 6700;                                // 客户端在线聊天备份端口号（及时）

    /**
     * Public static and returned by getChatUploadAuthUrl. setUrlEnv rewrites it in every branch,
     * and because it is public, any class can also replace it directly between switches.
     */
    public static String chatTimelyYunTaiGetUploadAuthUrl = "https://chat-business.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";    // 云端的上传视频的网关地址
    /**
     * Pairs with the upload field above and is returned by getChatDownloadInfoUrl. All four
     * branches of setUrlEnv rewrite both fields together, so they always point at the same
     * environment after a switch.
     */
    public static String chatTimelyYunTaiGetDownloadInfoUrl = "https://chat-business.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";    // 云端的下载视频的网关地址
    /**
     * Private static field behind an instance getter. Because it is static, the environment
     * written by the most recent setUrlEnv call, on any instance, applies to every instance.
     */
    private static String brandGoSelectPageUrl = "https://shop.example/brdIndex/";                    // 品牌页地址
    /**
     * Static field read only through getUringLogisticsUrlUrl, so a search for the field name alone
     * will not find its caller.
     */
    private static String uringLogisticsUrl = "https://aftersale.example/assss-web/robotService/uringLogistics.do";                //物流安抚
    /**
     * Static field returned by getAjaxCreateDuplicatTask. Every setUrlEnv branch rewrites it.
     */
    private static String ajaxCreateDuplicatTask = "https://aftersale.example/assss-web/robot/ajaxCreateDuplicatTask.do";                //工单页面
    /**
     * Static field read by getCancelOrderSubmitUrl. Each environment branch assigns it, next to
     * the other after-sale fields.
     */
    private static String cancelOrderSubmitUrl = "https://aftersale.example/assss-web/wap/robotAfterSale/cancelOrderSubmit.do";                //取消工单
    /**
     * Static field read by getCardConfirmUrl. All four setUrlEnv branches rewrite it.
     */
    private static String cardConfirmUrl = "https://chat.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";                        // 延迟发货卡片确认接口
    /**
     * Static field with a static getter, so it can be read before any instance exists. Until
     * setUrlEnv runs, that getter returns this initializer.
     */
    private static String redPacketRainUrl = "https://group.example/yxgroup-web/front/index.html";        // 红包雨地址
    /**
     * The six calendar fields declared around here are all static and are rewritten together in
     * every setUrlEnv branch, so after a switch they always share one environment.
     */
    private static String calendarUnFollowActivityUrl = "https://push.example/pess-web/calendar/v1/userUnFollowActity.do";            // 取消关注日程数据的地址
    /**
     * Static field read by getCancelSubscribeUrl. Each of the four branches assigns it.
     */
    private static String cancelSubscribeUrl = "https://push.example/pess-web/feed/v1/cancelFeedFollow.do";                        // 取消订阅的接口
    private static String calendarGaryUserUrl = "https://push.example/pess-web/calendar/v1/isGaryUser.do";                    // 判断是不是灰度用户数据的地址
    private static String calendarTagListUrl = "https://push.example/pess-web/calendar/v1/getTags.do";                        // 日程标签列表数据的地址
    private static String calendarActivityListUrl = "https://push.example/pess-web/calendar/v1/getActivityInfo.do";        // 日程活动列表数据的地址
    /**
     * The five feedback fields are static and are rewritten as one block in each branch.
     * getFeedbackTypeListUrl and its sibling getters return them.
     */
    private static String feedbackTypeListUrl = "https://feedback.example/problem/problemInfo/getDropDownBox.do";                // 获取反馈问题类型列表的接口
    private static String feedbackUploadImageUrl = "https://feedback.example/web/img/uploadImg.do";                                // 意见反馈服务器的上传图片的地址
    private static String feedbackSubmitUrl = "https://feedback.example/problem/problemInfo/save.do";                                // 意见反馈的提交的接口
    private static String feedbackListUrl = "https://feedback.example/problem/problemInfo/list.do";                                    // 反馈问题的查看的接口

    /**
     * Static field read by getCommoditySecuritiesUrl. Every branch rewrites it together with
     * individualSecuritiesUrl.
     */
    private static String commoditySecuritiesUrl = "https://chat.example/yunxin-web/securities/getCommodityStock.do";                    // 质保延保接口
    private static String feedbackGoodAdviceUrl = "https://feedback.example/h5/index.html#/goodAdvice";                                // 意见表扬页面
    /**
     * Static field read by getIndividualSecuritiesUrl. In each branch it is assigned right after
     * the commodity field above.
     */
    private static String individualSecuritiesUrl = "https://chat.example/yunxin-web/securities/getIndividualSecurities.do";                // 个人质保接口

    /**
     * Static field read by getFindChannelUrl. The PRE, PREXG and PRD branches rewrite it, but the
     * SIT branch does not, so under SIT it keeps this initializer or the value left by an earlier
     * switch.
     */
    private static String findChannelUrl = "https://chat.example/rest/app/channel/findChannel.do";                                // 服务发现接口

    /**
     * Static, like the rest of the calendar group. getCalendarFollowActivityUrl reads it.
     */
    private static String calendarFollowActivityUrl = "https://push.example/pess-web/calendar/v1/userFollowActity.do";                // 订阅日程数据的地址
    private static String calendarRemindListUrl = "https://push.example/pess-web/calendar/v1/getMyRemind.do";                    // 我的提醒列表数据的地址

    /**
     * The five subscription and switch query fields here are static and are rewritten in every
     * branch, while their getters are instance methods.
     */
    private static String chatTimelyYunXinAllMsgQueryUrl = "https://push.example/pess-web/subscribe/v1/getFeedAllMessage.do";        // 查询订阅全部消息
    private static String chatTimelyYunXinFollowsQueryUrl = "https://push.example/pess-web/subscribe/v1/getCustNoFollows.do";        // 查询用户关注
    private static String chatTimelyYunXinGetAllSwitchUrl = "https://push.example/pess-web/catalog/v1/getAllSwitch.do";                // 获取全部开关
    private static String chatTimelyYunXinGetFloorUrl = "https://push.example/pess-web/subscribe/v1/getFloorInfo.do";                // 获取楼层信息
    private static String chatTimelyYunXinMyGroupListQueryUrl = "https://push.example/pess-web/group/v1/getCustNoGroupsPage.do";    // 分页查询用户分组

    /**
     * Current environment. setUrlEnv writes it before anything else, and it stays null until
     * setServiceEnv runs, so getEnv returns null before then.
     */
    private Env env;

    /**
     * From here on most endpoints are instance fields. Until setServiceEnv runs, each getter
     * returns the initializer on the field's declaration.
     */
    private String chatTimelyOnlineUrl = "https://chat.example/yunxin-web/visitor/chat";                        // 客户端在线聊天WEB请求接口
    /**
     * Assigned in every setUrlEnv branch. No method in this class returns it.
     */
    private String chatTimelyOnlinePersisConnUrl = "https://chat-msg.example/yunxinmsg-web/comet.do";                // 客户端在线聊天长连接接口（及时）

    /**
     * Receive and send endpoints are rewritten side by side in each branch, so both always belong
     * to the same environment.
     */
    private String chatTimelyOnlinGetMsgUrl = "https://chat-msg.example/yunxinmsg-web/msg/msg.do";                // 客户端在线聊天接收消息接口（及时）
    private String chatTimelyOnlinSendMsgUrl = "https://chat-msg.example/yunxinmsg-web/msg/send.do";                // 客户端在线聊天发送消息接口（及时）
    private String chatTimelyOnLineUploadImgUrl = "https://chat.example/yunxin-web/file/nmupload.do";            // 客户端在线聊天上传图片接口（及时）
    /**
     * The field's spelling differs from its getter, getChatTimelyOnLineUploadMediaUrl, so a search
     * by one name misses the other.
     */
    private String chatTimeluOnlineUploadMediaUrl = "https://chat.example/yunxin-web/file/appUpload.do";        // 客户端在线上传录音、视频文件（及时）
    /**
     * Rewritten in each branch and returned by no method in this class.
     */
    private String chatTimelyOnLineShowOldOrNewCustomUrl = "https://chat.example/switch.do";                    // 新旧客服切换开关

    /**
     * Read through getChatTimelyYunXinAuth. Every branch of setUrlEnv rewrites it.
     */
    private String chatTimelyYunXinAuth = "https://chat-auth.example/yunxinauth-web/pptl/mobileLogin.do";                // IM 授权地址（及时）
    private String chatTimelyYunXinContactSyncUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/queryChanels.do";    // 联系人（离线消息列表）同步地址（及时）
    /**
     * Older channel-info endpoint. The next field carries the newer one, and each has its own
     * getter and is rewritten in all four branches.
     */
    private String chatTimelyYunXinChannelInfoQueryUrl = "https://chat.example/getChannelInfo.do";                // 联系人昵称、头像query地址（及时）
    private String chatTimelyYunXinNewChannelInfoQueryUrl = "https://channel.example/yxdcc-web/getChannelInfo.do";    // 联系人昵称、头像query地址（及时）
    /**
     * Returned by no getter in this class. Each branch still assigns it, so it tracks the
     * environment.
     */
    private String chatTimelyYunXinChannelInfoQueryUrlByID = "https://chat.example/getChannelAndUserInfo.do";        // 客服昵称、头像query地址（及时）
    private String chatTimelyYunXinSuperBusinessListQueryUrl = "https://chat.example/superAfterSalesChannel.do";                   // 超级售后渠道地址
    private String chatTimelyYunXinBusinessListQueryUrl = "https://chat.example/yunxin-web/mobile/getBusinessList.do";            // 入口业务列表query地址（及时）
    private String chatTimelyYunXinRobotOrderListQueryUrl = "https://chat.example/yunxin-web/robotGuidance/getOrderPageBean.do";    // 机器人指引订单列表query地址（及时）
    private String chatTimelyYunXinSxyProductListQueryUrl = "https://chat.example/yunxin-web/robotGuidance/productList.do";        // 产品列表query地址
    /**
     * Returned by getChatTimelyYunXinQueryOrderInfoUrl and rewritten in every branch.
     */
    private String chatTimelyYunXinQueryOrderInfoUrl = "https://chat-business.example/yunxinbusi-service-web/orderinfo/queryOrderInfo.do";        // 读取最近订单的接口
    private String chatTimelyYunXinRobotCommandQueryUrl = "https://chat.example/yunxin-web/robotGuidance/robotCommand.do";        // 机器人指引命令列表query地址（及时）
    private String chatTimelyYunXinCustomerInfoQueryUrl = "https://chat.example/chat/getCustomerInfo.do";        // 客户信息query地址（及时）
    /**
     * Public as well as exposed through a getter, so callers can read or assign it directly, in
     * which case its value lasts only until the next setUrlEnv call.
     */
    public String chatTimelyYunXinChatGetBackLabelListUrl = "https://chat.example/yunxin-web/robotGuidance/getBackLabelList.do";                                    // 客户信息的返回标签的接口
    /**
     * Also public. Like the field above, a direct assignment is overwritten by the next
     * environment switch, since all four branches write it.
     */
    public String chatTimelyYunXinChatGetShopLabelListUrl = "https://chat.example/yunxin-web/robotGuidance/getShopLabelList.do";                                    // 店铺标签列表接口
    private String chatTimelyYunXinChatLabelQueryUrl = "https://chat.example/yunxin-web/robotGuidance/labelInfo.do";                //聊天室的标签类型
    private String chatTimelyYunXinSubscriptionListQueryUrl = "https://push.example/pess-web/subscribe/v1/queryUserFollowAccount.do";//查询用户关注账号
    /**
     * Read by getChatTimelyYunXinCustomerCloseChatQueryUrl. Each environment branch assigns it.
     */
    private String chatTimelyYunXinCustomerCloseChatQueryUrl = "https://chat-business.example/yunxinbusi-service-web/custCloseChat.do"; //离开界面关闭聊天的接口
    private String chatTimelyYunXinTransferChatByChannelUrl = "https://chat-business.example/yunxinbusi-service-web/business/transferChatByChannel.do";    // 按渠道转接会话
    private String chatTimelyYunXinChannelAndCustomerInfoQueryUrl = "https://chat.example/yunxin-web/getChannelAndUserInfo.do"; //渠道及用户信息接口
    /**
     * Assigned in all four branches. No getter in this class returns it.
     */
    private String chatTimelyYunXinCSStatusQueryUrl = "https://chat.example/visitor/chat";        //判断当前入口的客服状态是否能否服务


    /**
     * Read by getChatTimelyYunXinAppToQueueUrl. The off-queue counterpart further down is read by
     * a separate getter.
     */
    private String chatTimelyYunXinAppToQueueUrl = "https://chat.example/yunxin-web/chat/appToQueue.do";        //询问队列信息，点击入队按钮
    private String chatTimelyYunXinIsAppAvailableUrl = "https://chat.example/chat/isAppAvailable.do";        //判断应用是否可用
    private String chatTimelyYunXinExistCustomerManagerUrl = "https://chat.example/yunxin-web/app/queryCustomerManagerNew.do";        //是否存在专属用户接口
    private String chatTimelyYunXinBindCustomerManagerUrl = "https://chat.example/yunxin-web/app/setCustomerManagerNew.do";        //分配专属用户接口
    /**
     * Returned by getChatTimelyYunXinBusyTemplateManagerUrl, whose name adds a word that the field
     * name lacks.
     */
    private String chatTimelyYunXinBusyTemplateUrl = "https://chat.example/yunxin-web/app/queryBusyTemplate.do";        //查询忙碌模板
    /**
     * Read by getChatTimelyYunXinEvaluationUrl and rewritten in every branch.
     */
    private String chatTimelyYunXinEvaluationUrl = "https://chat.example/visitor/chat";                    // 客户端及时聊天主动评价地址

    private String chatTimelyYunXinRobotGuidanceUrl = "https://chat.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";                //用户评价
    /**
     * The group fields from here to quitGroupUrl have no comment of their own. setUrlEnv rewrites
     * each of them in every branch, except groupSwitchUrl, which setChatUrlEnv handles.
     */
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
    /**
     * Unlike its neighbours, this field is rewritten by setChatUrlEnv, not setUrlEnv, and is
     * returned by getGroupSwitchUrl.
     */
    private String groupSwitchUrl = "https://group.example/yxgroup-web/group/getGroupSwitch.do";
    private String quitGroupUrl = "https://group.example/yxgroup-web/group/quitGroup.do";
    /**
     * Read by getChatTimelyYunXinAppToOffQueueUrl. Each branch assigns it next to the queue
     * endpoint.
     */
    private String chatTimelyYunXinAppToOffQueueUrl = "https://chat.example/yunxin-web/chat/appToOffQueue.do";   //定位至第几位接口
    private String chatTimelyYunXinGetPushCategoryInfoUrl = "https://push.example/pess-web/catalog/v1/getCategoryInfo.do";   //推送分类信息接口
    private String chatTimelyYunXinRobot = "https://chat.example/robot/appAskRobot.do";   //点击机器人向机器人发送文字时
    /**
     * Read by getChatTimelyYunXinRobotToServerRecord. The SIT branch of setUrlEnv does not assign
     * it, so under SIT it keeps this initializer or the previous environment's value.
     */
    private String chatTimelyYunXinRobotToServerRecord = "https://chat.example/mobile/appIncr.do";   //机器人评论服务端记录
    /**
     * Image prefix ending with a slash in the initializer and in all four branches. Returned by
     * getChatTimelyYunXinCustomerHeadImagPrefixUrl.
     */
    private String chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://images.example/uimg/yunxin/yunxinImg/";//用户头像的地址
    private String chatTimelyYunXinCustomerIsBlack = "https://chat.example/mobile/getCustIsBlack.do";//查询是否拉黑
    /**
     * Unlike the prefix fields nearby, this value has no trailing slash in any branch.
     */
    private String chatTimelyYunXinRobotProductIconUrl = "https://images.example/b2c/catentries";   //机器人产品昵称图片请求接口
    private String chatTimelyYunXinUploadConnectionLogUrl = "https://chat-business.example/yunxinbusi-service-web/log/mobiExpLog.do";   //上传连接异常日志
    /**
     * Public and set to an empty string here and in every setUrlEnv branch. No method in this
     * class returns it, and a switch always empties it again.
     */
    public String chatTimelyYunXinAddToken = "";
    /**
     * The older and the current order-list endpoints are both kept. Each has its own getter, and
     * every branch rewrites both.
     */
    public String chatTimelyOnlineQueryCrmOrderListUrlOld = "https://order.example/mobile/v1/onlineOrder/queryCrmOrderList.do";   //查询订单列表,旧地址
    public String chatTimelyOnlineQueryCrmOrderListUrl = "https://chat.example/yunxin-web/getOrderInfo/appOrderInfoList.do";   //查询订单列表
    public String chatTimelyOnlineQueryCrmOrderDetailUrl = "https://chat.example/yunxin-web/getOrderInfo/appOrderInfoDetail.do";   //查询订单详情

    /**
     * Public contact-sync endpoint returned by getChatTimelyOnlineSyncContactUrl. All four
     * branches assign it.
     */
    public String chatTimelyOnlineSyncContactUrl = "https://contacts.example/userContacts/getUserContactByCust.do";   //同步联系人列表
    /**
     * Ends with a slash in every branch. Returned by getChatTimelyYunXinCustIconUrl.
     */
    public String chatTimelyYunXinCustIconUrl = "https://images.example/uimg/cmf/cust_headpic/";   //头像域名网址
    public String chatTimelyYunXinAddUserToContactUrl = "https://contacts.example/userContacts/addUserToContact.do";   //添加联系人
    public String chatTimelyYunXinCmpSubmitUrl = "https://chat-business.example/yunxinbusi-service-web/complaint/submitCmp.do";   //提交投诉信息
    public String chatTimelyYunXinGetCmpTypeListUrl = "https://chat-business.example/yunxinbusi-service-web/complaint/typeList.do";   //投诉类型列表

    /**
     * Read by getChatTimelyYunXinQueryContactInfoUrl. The phone-book variant below has its own
     * getter.
     */
    public String chatTimelyYunXinQueryContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getFrd.do";   //查询指定联系人联系人信息
    public String chatTimelyYunXinSyncPhoneNumContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getFrdByMobi.do";   // 手机通讯录同步接口

    public String chatTimelyYunXinUpdateContactRemarksUrl = "https://contacts.example/userContacts/updateContactInfo.do";   //更新备注信息

    public String chatTimelyYunXinUpdateContactMuteUrl = "https://contacts.example/userContacts/editUserContactTip.do";   //免打扰

    public String chatTimelyYunXinUpdateUserToContactUrl = "https://contacts.example/userContacts/updateUserToContact.do";   //更新联系人

    /**
     * Private, unlike the public contact fields around it, so it can be read only through
     * getChatTimelyYunXinDeleteContactUrl.
     */
    private String chatTimelyYunXinDeleteContactUrl = "https://contacts.example/userContacts/updateContactByCust.do";   //删除联系人

    /**
     * Private and rewritten in every branch. getChatTimelyYunXinGeneralPushMessageUrl returns it.
     */
    private String chatTimelyYunXinGeneralPushMessageUrl = "https://chat-msg.example/yunxinmsg-web/msg/generalPushV2Message.do";   //通用推送消息

    /**
     * Private and read by getChatTimelyYunXinExistsContactUrl.
     */
    private String chatTimelyYunXinExistsContactUrl = "https://contacts.example/userContacts/existsContacts.do";   //远程检查用户关系接口

    /**
     * The two startup endpoints have different paths. Each has its own getter, and every branch
     * rewrites both.
     */
    public String chatTimelyYunXinStartUpUrl = "https://gather.example/device/startup.do";   //yunxin后台

    public String chatDeviceInfoStartUpUrl = "https://gather.example/gather/device/startup.do";   //deviceinfo后台

    /**
     * The group-room fields in this block are public and are rewritten in all four branches. Each
     * has a same-named getter, except chatCreateGroupUrl, whose getter is
     * getChatCreateGroupUrlUrl.
     */
    public String chatTimelyYunXinUpdateChatRoomNameUrl = "https://contacts.example/userChatRoom/editChatRoomName.do";    //修改识别群名称
    public String chatTimelyYunXinUpdateChatRoomNoticeUrl = "https://contacts.example/userChatRoom/editChatRoomNotice.do";    //修改识别群公告
    public String chatTimelyYunXinUpdateChatRoomUserRemarkUrl = "https://contacts.example/userChatRoom/editChatRoomUserRemark.do";   //修改识别群备注
    public String chatTimelyYunXinTranChatRoomManagerUrl = "https://contacts.example/userChatRoom/tranChatRoomManager.do";   //修改管理员
    public String chatCreateGroupUrl = "https://contacts.example/userChatRoom/addChatRoomByCust.do";   //创建群
    public String chatTimelyYunXinSyncUserChatRoomUrl = "https://contacts.example/userChatRoom/getUserChatRoomByCust.do";   //同步群信息
    public String chatTimelyYunXinGetUserChatRoomUrl = "https://contacts.example/userChatRoom/getChatRoomInfoUsers.do";   //获取群信息
    /**
     * Returned by getChatTimelyYunXinGetUserUnReadMsgChatRoomList, whose name drops the trailing
     * Url.
     */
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
    /**
     * Read by getChatTimelyYunXinGenerateGroupNewsignUrl. Each branch assigns its own value.
     */
    public String chatTimelyYunXinGenerateGroupNewsignUrl = "https://sign.example/sign-web/m/newsign/to/index.do"; //签到


    /**
     * Assigned in every branch, while the newer field below is assigned only in PRE, PREXG and
     * PRD.
     */
    public String chatTimelyYunXingetReadMsgVerUrl = "https://chat-msg.example/yunxinmsg-web/msg/getReadMsgVer.do"; //靠前数据
    /**
     * Not assigned in the SIT branch, so under SIT getChatTimelyYunXingetReadMsgVerNewUrl returns
     * this initializer or the previous environment's value.
     */
    public String chatTimelyYunXingetReadMsgVerNewUrl = "https://chat-msg.example/yunxinmsg-web/msg/getReadMsgVers.do"; //新数据
    /**
     * Returned by getChatTimelyYunXinMyInfoUrl, whose name drops the Get found in the field name.
     */
    public String chatTimelyYunXinGetMyInfoUrl = "https://contacts.example/userInfo/getMyInfo.do"; //查看个人信息
    public String chatTimelyYunXinGetInfoByParUrl = "https://chat-business.example/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do"; //查看对方信息
    public String chatTimelyYunXinUpLoadUserPic = "https://contacts.example/userInfo/upLoadUserPic.do"; //上传头像
    public String chatTimelyYunXinEditUserInfo = "https://contacts.example/userInfo/editUserInfo.do"; //修改个人信息
    public String chatTimelyYunXinGetChatRoomInfoByVersionsUrl = "https://contacts.example/chatRoom/getChatRoomInfoByVersions.do"; //获取群信息
    public String chatTimelyYunXinUserInfoEncryptUrl = "https://contacts.example/chatRoom/encrypt.do"; //用户信息加密
    public String chatTimelyYunXinExitRoomUrl = "https://contacts.example/chatRoom/exitRoom.do"; //离开群
    /**
     * The three short-room fields are public, each has a getter, and all are rewritten in every
     * branch.
     */
    public String existShortRoomByRangeUrl = "https://contacts.example/chatRoom/existShortRoomByRange.do"; //检查短群是否存在
    public String exitShortRoomByRangeUrl = "https://contacts.example/chatRoom/exitShortRoomByRange.do"; //退出短群
    public String accessRoomByRangeUrl = "https://contacts.example/chatRoom/accessShortRoomByRange.do"; //指定存活时间和次数的短群的访问统计
    /**
     * Holds a short code, not an address. The SIT, PRE and PREXG branches share one value, while
     * PRD assigns the same value as this initializer.
     */
    public String merchantNoUrl = "70155791"; //短群access所需商户号
    /**
     * Older logout endpoint. The newer one is held in chatTimelyYunXinNewLogoutUrl, and each has
     * its own getter.
     */
    public String chatTimelyYunXinLogoutUrl = "https://chat-auth.example/yunxinauth-web/mobiLoginOut.do"; //登出
    public String chatTimelyYunXinAppToOfflineUrl = "https://chat.example/chat/turn.do"; //结束人工,转向机器人
    public String chatTimelyYunXinQuitLineUpUrl = "https://chat.example/chat/quit.do"; //排队中退出
    /**
     * The subscription feed fields from here are public and rewritten in every branch. SIT and PRE
     * assign them identical values.
     */
    public String chatTimelyYunXinFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/follow.htm";    //关注
    /**
     * Read by getPostInvalidDevicePushTokenUrl. Every branch assigns it.
     */
    public String postInvalidDevicePushTokenUrl = "https://gather.example/gather/device/removeDeviceV1.do";      //上报无效token
    public String chatTimelyYunXinUnFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/unfollow.htm";//取消关注
    public String chatTimelyYunXinQueryHasFollowSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/user/categories.htm";//查询关注列表
    public String chatTimelyYunXinQueryRecommendSubscriptionUrl = "https://feed.example/yxfeed-web/v1/feed/recommend/categories.htm";//查询推荐列表
    public String chatTimelyYunXinQuerySubscriptionInfoUrl = "https://feed.example/yxfeed-web/v1/feed/categoryInfo.htm";//查询推荐详情
    public String chatTimelyYunXinQuerySubscriptionHistoryMsgUrl = "https://feed.example/yxfeed-web/v1/feed/category/messages.htm";//查询推送历史消息
    public String chatTimelyYunXinQueryFirstSubscriptionMsgUrl = "https://feed.example/yxfeed-web/v1/feed/category/first/messages.htm";//第一次查询推送历史消息
    public String chatTimelyYunXinGetRecommendUrl ="https://chat.example/yunxin-web/rest/app/single/getRecommend.do";//商品推荐
    /**
     * SIT, PRE and PREXG all assign the same value, so only PRD differs among the branches.
     */
    public String chatTimelyYunXinSendRedPacketUrl = "https://mobile.example/chatPut.html";   //聊天发出红包需要的红包地址请求接口
    public String chatTimelyYunXinCommodityProjectionUrl = "https://chat.example/projection/getCommodityProjection.do";   //获取商品投射接口
    /**
     * Private, read through getChatTimelyYunXinConfigPushUrl, and rewritten in every branch.
     */
    private String chatTimelyYunXinConfigPushUrl = "https://push.example/pess-web/catalog/v1/categoryConfig.do";   //消息推送配置接口
    /**
     * Private, read through getChatTimelyYunXinSetNightDisturbTimeUrl.
     */
    private String chatTimelyYunXinSetNightDisturbTimeUrl = "https://push.example/pess-web/catalog/v1/setNotDisturb.do";   //夜间免打扰配置接口
    public String chatTimelyYunXinGetVideoChannelUrl = "https://chat-business.example/yunxinbusi-service-web/business/getVideoChannelInfo.do";   //获取视频通路接口
    public String chatTimelyYunXinCloseVideoChannelUrl = "https://chat-business.example/yunxinbusi-service-web/closeVideoChat.do";   //关闭视频通路接口
    public String chatTimelyYunXinGetStoreContactInfoUrl = "https://chat-business.example/yunxinbusi-service-web/user/getStorGuidInfo.do";

    //提供给客服查询通道信息的接口
    public String chatTimelyYunXinChannelNaviQueryUrl = "https://talk.shop.example/mobile/getNavServers.do";
    //提供给客服查询服务导航信息的接口（即服务员工是否在线）
    public String chatTimelyYunXinGetChannelNavUrl = "https://talk.shop.example/mobile/getNavChannelList.do";
    /**
     * Returned by getChatTimelyYunXinGetNewChannelNavUrl. The next field is returned by
     * getChatTimelyYunXinNewGetChannelNavUrl, and the two names differ only in word order.
     */
    public String chatTimelyYunXinGetNewChannelNavUrl = "https://talk.shop.example/yunxin-web/mobile/getTemporaryNavPage.do";
    /**
     * Rewritten in every branch together with the field above.
     */
    public String chatTimelyYunXinNewGetChannelNavUrl = "https://talk.shop.example/mobile/getNavInfoList.do";
    //获取昵称
    public String chatTimelyYunXinQueryCustNickNameUrl = "https://talkb.shop.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
    //上传昵称
    public String chatTimelyYunXinInsertCustNickNameUrl = "https://talkb.shop.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";
    //订阅相关
    public String chatTimelyYunXinFloorInfoUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFloor.do";
    /**
     * Older subscribe-button endpoint. The newer one, chatTimelyYunXinGetSubscribeBtnNewUrl, has
     * its own getter.
     */
    public String chatTimelyYunXinGetSubscribeBtnUrl = "https://pess.shop.example/pess-web/subscribe/v1/getSubscribeBtn.do";
    /**
     * Read by getChatTimelyYunXinGetFeedFirstPageUrl and rewritten in all four branches.
     */
    public String chatTimelyYunXinGetFeedFirstPageUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedFirstPage.do";
    //上报消息点击状态
    public String localMessageClickUrl = "https://talku.shop.example/yunxin-upns/eventTrack/v1/mcNotice.do";
    //get分类页数据的URL
    public String chatTimelyYunXinGetCategoryDirUrl = "https://pess.shop.example/pess-web/catalog/v1/getDir.do";
    //get分类页各个楼层开关状态地址
    public String chatTimelyYunXinGetCategoryDirSwitchUrl = "https://pess.shop.example/pess-web/catalog/v1/getDirSwitchState.do";
    //上传push开关true or false
    public String chatTimelyYunXinPushSwitchUrl = "https://gather.shop.example/device/pushSwitch.do";
    //---------------------------个性化标签开始-------------------------------
    //贵就赔
    public String chatLabelGjpUrl = "https://csfs.shop.example/expensiveCompensation.html";
    //退换货
    public String chatLabelThhUrl = "https://ass.shop.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
    //索赔进度
    public String chatLabelJyjfUrl = "https://csfs.shop.example/myClaims.html#/deal";
    //维修安装
    public String chatLabelWxazUrl = "https://ass.shop.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";
    //---------------------------个性化标签结束-------------------------------

    public String chatTimelyYunXinDowngradeUrl = "https://talka.shop.example/yunxinauth-web/pptl/switchcon.do";
    //智能联想查询
    private String smartAssociationQueryUrl = "https://talk.shop.example/yunxin-web/robotGuidance/inputWordNew.do";
    //广告消息信息
    private String advertisementMsgInfoUrl = "https://talk.shop.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";

    //到家预约维修保养链接
    public String SNMDAppointUrl = "https://tk.shop.example/sntk-web/vgo/appointmentStore.html";
    /**
     * Detail page. Its initializer equals the store page above, so both getters return the same
     * string before setServiceEnv, but every setUrlEnv branch assigns a separate detail path.
     */
    public String SNMDAppointDetailUrl = "https://tk.shop.example/sntk-web/vgo/appointmentStore.html";
    //查询聊天模板
    public String chatChatTemplateUrl = "https://talk.shop.example/yunxin-web/app/queryChatTemplate.do";
    //导购首页面url
    public String shopGuideHomePageUrl = "https://tk.shop.example/sntk-web/vgo/salesManInfo.html?guideId=%1$s&longitude=&latitude=&channel=%2$d";

//------------------------------------------------黄页地址 start-----------------------------------------------

    //查询渠道
    private String chatTimelyYunXinChannelBizInfoQueryUrl = "https://talk.shop.example/rest/app/biz/bizInfo.do";
    //查询黄页基本信息（大黄页）
    private String chatTimelyYunXinGetCustChatInfoUrl = "https://talk.shop.example/yunxin-web/mobile/getCustChatInfo.do";
    //查询黄页基本信息（小黄页）
    private String chatTimelyYunXinGetCustChatInfoNewUrl = "https://talk.shop.example/yunxin-web/mobile/getCustChatInfoNew.do";
    //查询通道信息
    private String chatTimelyYunXinChannelInfoQueryByIDUrl = "https://talk.shop.example/rest/app/channel/get.do";
    //黄页查询用户所有历史订单
    private String chatTimelyYunXinOrderInfoQueryByCustNumUrl = "https://talk.shop.example/rest/app/order/list.do";
    //查询用户零售云订单
    private String chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG = "https://talk.shop.example/rest/retailCloud/order/getRetailCloudOrderInfo.do";
    //查询用户yh订单
    private String chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY = "https://talk.shop.example/rest/retailCloud/order/getYhOrderInfo.do";
    //商品搜索
    private String productListUrl = "https://talk.shop.example/yunxin-web/rest/app/commodity/search.do";
    //零售云商品搜索
    private String productListUrlJZG = "https://talk.shop.example/yunxin-web/rest/retailCloudCommodity/search.do";
    //黄页查询订单详情信息
    private String chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl = "https://talk.shop.example/rest/app/order/detail.do";
    //根据订单号查询通道信息
    private String chatTimelyYunXinChannelInfoQueryByOrderNumUrl = "https://talk.shop.example/rest/app/channel/find.do";
//------------------------------------------------黄页地址 end-----------------------------------------------
    //群聊：按类型查询活动信息
    private String mProductEventUrl = "https://group.shop.example/yxgroup-web/group/v1/queryActivityInfosByType.do";


    //群聊---会话列表接口
    private String chatTimelyYunXinGetGroupConversationListUrl = "https://group.shop.example/yxgroup-web/contacts/queryUserConversations.do";
    //群聊--会话接口
    private String chatTimelyYunXinGetGroupConversationUrl = "https://group.shop.example/yxgroup-web/contacts/queryUserConversationById.do";
    //群聊--群备注接口
    private String chatTimelyYunXinUpdateGroupNoteUrl = "https://group.shop.example/yxgroup-web/group/modifyGroupNote.do";
    //群聊--群成员信息接口
    private String chatTimelyYunXinGetGroupMemberInfoUrl = "https://group.shop.example/yxgroup-web/group/queryGroupMemberInfo.do";
    //群聊--开群接口
    private String uploadOpenGroupUrl = "https://group.shop.example/yxgroup-web/group/openGroup.do";
    //群聊--抽奖中奖接口
    private String queryLotteryInfoUrl = "https://group.shop.example/yxgroup-web/group/v1/queryGroupTab.do";

//------------------------------------------------群聊地址 end-----------------------------------------------
    //获取直播信息
    private String chatTimelyYunXinGetCustomLiveInfoUrl = "https://talk.shop.example/yunxin-web/storelive/getInfo.do";
    //上传用户免打扰时间区间
    private String chatTimelyYunXinUploadNightDisturbInfoUrl = "https://pess.shop.example/pess-web/catalog/v1/setNotDisturbCompensation.do";
    //获取订阅号订阅状态
    public String chatTimelyYunXinGetSubscribeBtnNewUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFeedEachPage.do";

    /**
     * Read by getChatTimelyYunXinGetSubscribeQRCodeUrl. Each branch assigns it.
     */
    public String chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pess.shop.example/pess-web/subscribe/v1/getQuickResponseCode.do";

    /**
     * Read by getChatTimelyYunXinFeedFollowUrl and rewritten in all four branches.
     */
    public String chatTimelyYunXinFeedFollowUrl = "https://pess.shop.example/pess-web/feed/v1/feedFollow.do";

    //---------------------------------------- 优惠券+商品信息 --------------------------------------------------------
    public String couponProductInfoUrl = "https://talk.shop.example/yunxin-web/businessInfo/getCouponAndProductInfo.do";

    //消息撤回接口
    public String chatTimelyYunXinMsgWithDrawUrl = "https://pess.shop.example/pess-web/app/v1/retract.do";

    //以旧换新 创建工单
    public String createServiceOrderUrl = "https://assss.shop.example/assss-web/robot/createServiceOrder.do";

    //以旧换新 修改工单
    public String modifyServiceOrderUrl = "https://assss.shop.example/assss-web/robot/modifyServiceOrder.do";

    //通道切换信息
    public String channelSelectUrl = "https://talk.shop.example/rest/common/biz/channelSelect.do";

    //以旧换新 查询回收订单信息
    public String queryRecyclingOrderProfileUrl = "https://assss.shop.example/assss-web/tradeInService/queryRecyclingOrderProfile.do";

    //机器人页面列表
    public String floatRobotPageListUrl = "https://talk.shop.example/yunxin-web/businessInfo/getRobotPageList.do";

    //客户身份认证
    public String chatTimelyYunXinCustomerIdentityUrl = "https://talka.shop.example/yunxinauth-web/auth/customerIdentity.htm";
    //刷新Token
    public String chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talka.shop.example/yunxinauth-web/auth/refresh.do";

    /**
     * Separate from chatTimelyYunXinLogoutUrl. Each has its own getter, and every branch rewrites
     * both.
     */
    public String chatTimelyYunXinNewLogoutUrl = "https://talka.shop.example/yunxinauth-web/auth/seatQuit.do";
    //获取客服信息
    private String chatTimelyYunXinGetYWQContactInfoUrl  = "https://talkb.shop.example/yunxinbusi-service-web/user/CustomerRelative/getCustomerInfo.do";

    //获取群成员联系人列表
    private String chatTimelyYunXinGroupContactUrl = "https://group.shop.example/yxgroup-web/group/queryGroupContacts.do";


//---------------------------------------------- 群聊地址 start -----------------------------------------------------------
    //扫描二维码获取群信息接口(s端返回参数)
    public String groupQRCodeUrl = "https://group.shop.example/yxgroup-web/group/queryGroupQR.do";
    //验证二维码有效性接口
    public String verifyGroupQRCodeUrl = "https://group.shop.example/yxgroup-web/group/validGroupQR.do";
    //扫码加群接口
    public String joinGroupUrl = "https://group.shop.example/yxgroup-web/group/joinGroup.do";
    //提交修改群头像
    public String groupImageChangeUrl = "https://group.shop.example/yxgroup-web/group/modifyGroupImage.do";
    //提交修改群昵称
    public String groupNickNameChangeUrl = "https://group.shop.example/yxgroup-web/group/modifyGroupName.do";
    //获取优惠券列表
    public String groupCouponListUrl = "https://group.shop.example/yxgroup-web/group/queryCouponListByGroup.do";
    //获取优惠券详情
    public String groupCouponDetailUrl = "https://group.shop.example/yxgroup-web/group/queryCouponDetail.do";
    //领取优惠券
    public String groupCouponGetUrl = "https://group.shop.example/yxgroup-web/group/receiveCouponChallenge.do";
    //入群礼包领取
    public String enterGroupWithGiftUrl = "https://group.shop.example/yxgroup-web/group/receiveAddGroupGift.do";
    //入群福利包领取
    public String enterGroupWithGiftWithInterestUrl = "https://group.shop.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
    //短信验证码获取
    public  String smsCodeGetUrl = "https://quan.shop.example/sms/getSmsCode.do";
    //群消息--优惠券记录
    public String groupSendCouponRecordUrl = "https://group.shop.example/yxgroup-web/group/successReceiveShopCoupon.do";
    //领取群优惠券
    public String  receiveGroupCoupon = "https://group.shop.example/yxgroup-web/group/receiveGroupCoupon.do";
    //群公告跳转地址
    public String groupNoticeJumpIP = "https://shop.m.shop.example/";
    //群专享抽奖列表
    public String groupGameRaffleList = "https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";
    //群专享抽奖详情
    public String groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";
    //入群礼包详情跳转地址
    public String enterGroupWithGiftDetailUrl = "https://vip.shop.example/m/toMyCloudDiamond.do";
    //新样式图文标识
    public String newRichTextUrl = "https://res.shop.example/project/yunxin/x/richText.html";
//---------------------------------------------- 群聊地址 end -----------------------------------------------------------
//---------------------------------------------- 群聊活动地址 start -----------------------------------------------------------
    //1、直播tab筛选接口
    private String queryLiveTabUrl = "https://group.shop.example/yxgroup-web/group/v1/queryLiveInfo.do";
    //2、群卡片信息查询接口(轮播卡片：优惠券卡片、商品卡片、拼购卡片)
    private String groupCardMessageUrl = "https://group.shop.example/yxgroup-web/group/v1/queryGroupActivity.do";
    //3、商品卡片提交接口
    private String shareCardMsgUrl = "https://group.shop.example/yxgroup-web/group/v1/shareProduct.do";
    //4、该群当前分享的商品卡片查询接口
    private String queryShareGroupUrl = "https://group.shop.example/yxgroup-web/group/v1/queryUserShareGroup.do";

    //群成员第一次说话接口
    private String raffleUserFirstSpeakUrl = "https://group.shop.example/yxgroup-web/group/v1/setUserFirstSpeak.do";
//---------------------------------------------- 群聊活动地址 end -----------------------------------------------------------
    public static String getRedPacketRainUrl() {
        // A static accessor, so callers need no instance. It returns whatever the most recent
        // setUrlEnv call on any instance wrote, or the initializer if none has run.
        return redPacketRainUrl;
    }
    public static String getYunXinImageViewUrl() {
        // Reads the static field, so the result is the same from every instance and follows the
        // last environment switch.
        return yunXinImageViewUrl;
    }
    public static String getYxFestivalBgUrl() {
        // The method name differs from the field it returns. The value follows the last setUrlEnv
        // call, like the other static fields.
        return yxFestivalBgRes;
    }

    // 按环境切换群聊相关地址
    private void setChatUrlEnv(Env env) {
        // Branches with equals rather than a switch. A null env throws NullPointerException here
        // before any field is written, and any value other than SIT, PRE or PREXG takes the final
        // else, which assigns the PRD values.
        if (env.equals(Env.SIT)) {//SIT环境
            // Every branch assigns the same twenty fields, and setUrlEnv writes none of them, so
            // the two methods can run in either order without overwriting each other.
            groupQRCodeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryGroupQR.do";
            verifyGroupQRCodeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/validGroupQR.do";
            joinGroupUrl = "https://group-sit.shop-test.example/yxgroup-web/group/joinGroup.do";
            groupCouponListUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryCouponListByGroup.do";
            groupCouponDetailUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryCouponDetail.do";
            groupCouponGetUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveCouponChallenge.do";
            enterGroupWithGiftUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveAddGroupGift.do";
            enterGroupWithGiftWithInterestUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
            // The SMS field shares a branch with the group fields although its host differs. It is
            // returned by getSmsCodeUrl.
            smsCodeGetUrl = "https://quan-sit.shop-test.example/sms/getSmsCode.do";
            groupSendCouponRecordUrl = "https://group-sit.shop-test.example/yxgroup-web/group/successReceiveShopCoupon.do";
            groupImageChangeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/modifyGroupImage.do";
            groupNickNameChangeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/modifyGroupName.do";
            uploadOpenGroupUrl = "https://group-sit.shop-test.example/yxgroup-web/group/openGroup.do";
            groupSwitchUrl = "https://group-sit.shop-test.example/yxgroup-web/group/getGroupSwitch.do";
            groupNoticeJumpIP = "https://shopm-sit.shop-test.example/";
            // Under SIT the raffle pages get the same values that the PRE and PRD branches use.
            // Only PREXG points them elsewhere.
            groupGameRaffleList ="https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";
            groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";
            receiveGroupCoupon = "https://group-sit.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            // Set to an empty string, not null, so getEnterGroupWithGiftDetailUrl returns an empty
            // string under SIT. PREXG does the same, and newRichTextUrl just below is emptied only
            // in this branch.
            enterGroupWithGiftDetailUrl="";
            //样式标识
            newRichTextUrl = "";
        }else if(env.equals(Env.PRE)){//PRE环境
            // The PRE values mirror the SIT block field for field, but on PRE hosts.
            groupQRCodeUrl = "https://group-pre.shop-test.example/yxgroup-web/group/queryGroupQR.do";
            verifyGroupQRCodeUrl = "https://group-pre.shop-test.example/yxgroup-web/group/validGroupQR.do";
            joinGroupUrl = "https://group-pre.shop-test.example/yxgroup-web/group/joinGroup.do";
            groupCouponListUrl = "https://group-pre.shop-test.example/yxgroup-web/group/queryCouponListByGroup.do";
            groupCouponDetailUrl = "https://group-pre.shop-test.example/yxgroup-web/group/queryCouponDetail.do";
            groupCouponGetUrl = "https://group-pre.shop-test.example/yxgroup-web/group/receiveCouponChallenge.do";
            enterGroupWithGiftUrl = "https://group-pre.shop-test.example/yxgroup-web/group/receiveAddGroupGift.do";
            enterGroupWithGiftWithInterestUrl = "https://group-pre.shop-test.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
            smsCodeGetUrl = "https://quan-pre.shop-test.example/sms/getSmsCode.do";
            groupSendCouponRecordUrl = "https://group-pre.shop-test.example/yxgroup-web/group/successReceiveShopCoupon.do";
            groupImageChangeUrl = "https://group-pre.shop-test.example/yxgroup-web/group/modifyGroupImage.do";
            groupNickNameChangeUrl = "https://group-pre.shop-test.example/yxgroup-web/group/modifyGroupName.do";
            uploadOpenGroupUrl = "https://group-pre.shop-test.example/yxgroup-web/group/openGroup.do";
            groupSwitchUrl = "https://group-pre.shop-test.example/yxgroup-web/group/getGroupSwitch.do";
            groupNoticeJumpIP = "https://shopm-pre.shop-test.example/";
           // As the inline notes say, PRE borrows the PRD raffle pages rather than having its own.
           groupGameRaffleList ="https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";//使用prd环境地址
            groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";//使用prd环境地址
            //PRE环境地址
            receiveGroupCoupon = "https://group-pre.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            // Unlike SIT and PREXG, PRE gives the gift detail page a real address.
            enterGroupWithGiftDetailUrl="https://vip-pre.shop-test.example/m/toMyCloudDiamond.do";
            //PRE环境图文标识
            newRichTextUrl = "https://res-pre.shop.example/project/yunxin/x/richText.html";
        }else if (env.equals(Env.PREXG)){
            // PREXG is the only branch that gives both raffle pages addresses of its own.
            groupQRCodeUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/queryGroupQR.do";
            verifyGroupQRCodeUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/validGroupQR.do";
            joinGroupUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/joinGroup.do";
            groupCouponListUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/queryCouponListByGroup.do";
            groupCouponDetailUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/queryCouponDetail.do";
            groupCouponGetUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/receiveCouponChallenge.do";
            enterGroupWithGiftUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/receiveAddGroupGift.do";
            enterGroupWithGiftWithInterestUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
            smsCodeGetUrl = "https://quan-prexg.shop-test.example/sms/getSmsCode.do";
            groupSendCouponRecordUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/successReceiveShopCoupon.do";
            groupImageChangeUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/modifyGroupImage.do";
            groupNickNameChangeUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/modifyGroupName.do";
            uploadOpenGroupUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/openGroup.do";
            groupSwitchUrl = "https://group-prexg.shop-test.example/yxgroup-web/group/getGroupSwitch.do";
            groupNoticeJumpIP = "https://shopm-prexg.shop-test.example/";
            groupGameRaffleList ="https://c-prexg.m.shop-test.example/ql_myDraw.html";
            groupGameRaffleDetail = "https://c-prexg.m.shop-test.example/qlcj_tasklist.html";
            //PREXG环境地址
            receiveGroupCoupon = "https://group-prexg.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            // Emptied here as in SIT, so the gift detail getter returns an empty string under
            // PREXG.
            enterGroupWithGiftDetailUrl="";
            //PREXG环境图文标识
            newRichTextUrl = "https://res-prexg.shop.example/project/yunxin/x/richText.html";
        }else{//PRD环境
            // Reached for PRD and for any other non-null value. Its values equal the field
            // initializers for every field except groupSwitchUrl, so switching to PRD after
            // another environment restores almost every initial value.
            groupQRCodeUrl="https://group.shop.example/yxgroup-web/group/queryGroupQR.do";
            verifyGroupQRCodeUrl="https://group.shop.example/yxgroup-web/group/validGroupQR.do";
            joinGroupUrl="https://group.shop.example/yxgroup-web/group/joinGroup.do";
            groupCouponListUrl="https://group.shop.example/yxgroup-web/group/queryCouponListByGroup.do";
            groupCouponDetailUrl="https://group.shop.example/yxgroup-web/group/queryCouponDetail.do";
            groupCouponGetUrl="https://group.shop.example/yxgroup-web/group/receiveCouponChallenge.do";
            enterGroupWithGiftUrl = "https://group.shop.example/yxgroup-web/group/receiveAddGroupGift.do";
            enterGroupWithGiftWithInterestUrl = "https://group.shop.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
            smsCodeGetUrl = "https://quan.shop.example/sms/getSmsCode.do";
            groupSendCouponRecordUrl ="https://group.shop.example/yxgroup-web/group/successReceiveShopCoupon.do";

            groupImageChangeUrl="https://group.shop.example/yxgroup-web/group/modifyGroupImage.do";
            groupNickNameChangeUrl="https://group.shop.example/yxgroup-web/group/modifyGroupName.do";
            uploadOpenGroupUrl = "https://group.shop.example/yxgroup-web/group/openGroup.do";
            groupSwitchUrl = "https://group.shop.example/yxgroup-web/group/getGroupSwitch.do";
            groupNoticeJumpIP = "https://shop.m.shop.example/";
            groupGameRaffleList ="https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";
            groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";
            receiveGroupCoupon = "https://group.shop.example/yxgroup-web/group/receiveGroupCoupon.do";
            enterGroupWithGiftDetailUrl="https://vip.shop.example/m/toMyCloudDiamond.do";
            //PRD环境图文标识
            newRichTextUrl = "https://res.shop.example/project/yunxin/x/richText.html";

        }
    }

    /**
     * Records the environment and then overwrites the static and per-instance endpoint fields with
     * that environment's values. Each branch is a flat list of assignments with no computation.
     * With no else branch, the four explicit tests cover every non-null Env.
     */
    private void setUrlEnv(Env tempEnv) {
        // Assigned before the comparison, so a null argument is stored and the equals call below
        // then throws NullPointerException, leaving every other field as it was.
        env = tempEnv;
        // SIT branch. The fields it omits, such as findChannelUrl,
        // chatTimelyYunXinRobotToServerRecord and chatTimelyYunXingetReadMsgVerNewUrl, keep the
        // value from the initializer or from an earlier switch.
        if (env.equals(Env.SIT)) {
            chatTimelyOnlineUrl = "https://talk8sit.shoptest.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8msgsit.shoptest.example/yunxin-web/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8msgsit.shoptest.example/yunxin-web/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8msgsit.shoptest.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8sit.shoptest.example/yunxin-web/file/nmupload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8sit.shoptest.example/switch.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8sit.shoptest.example/yunxin-web/file/appUpload.do";
            chatTimelyYunXinAuth = "https://talk8asit.shoptest.example/yunxinauth-web/pptl/mobileLogin.do";
            // Here the primary host and the first backup receive the same name, so falling back to
            // Bak1 reaches the same host.
            chatTimelyConnectHost = "talk8csit.shoptest.example";
            chatTimelyConnectHostBak1 = "talk8csit.shoptest.example";
            chatTimelyConnectHostBak2 = "203.0.113.1";
            chatTimelyConnectHostBak3 = "203.0.113.2";
            chatTimelyConnectHostBak4 = "203.0.113.3";
            // The same port pair as the initializers and the other three branches, so these two
            // writes never change anything.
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
            chatTimelyYunXinEvaluationUrl = "https://talk8sit.shoptest.example/visitor/chat";
            chatTimelyYunXinRobotGuidanceUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/getConsumerEvaluate.do";
            // Group management block. Every branch assigns the same twelve fields, in a slightly
            // different order from their declarations.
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
            // Read through getChatTimelyYunXinCustomerCloseChatQueryUrl, so this assignment
            // decides which host that getter reports under SIT.
            chatTimelyYunXinCustomerCloseChatQueryUrl = "https://talk8bsit.service.shoptest.example/yunxinbusi-service-web/custCloseChat.do";
            chatTimelyYunXinTransferChatByChannelUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/business/transferChatByChannel.do";
            chatTimelyYunXinCustomerHeadImagPrefixUrl = "https://uimgpre.shoptest.example/uimg/yunxin/yunxinImg/";
            chatTimelyYunXinCustomerIsBlack = "https://talk8sit.shoptest.example/mobile/getCustIsBlack.do";
            chatTimelyYunXinGetPushCategoryInfoUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getCategoryInfo.do";
            // chatTimelyYunXinRobotToServerRecord is not assigned in this branch, unlike in the
            // other three, so under SIT it keeps its previous value.
            chatTimelyYunXinRobot = "https://talk8sit.shoptest.example/robot/appAskRobot.do";
            chatTimelyYunXinRobotProductIconUrl = "https://uimgpre.shoptestcdn.example/b2c/catentries";
            chatTimelyYunXinUploadConnectionLogUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/log/mobiExpLog.do";
            // The token field is emptied in every branch, so a switch discards any value written
            // to it directly.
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
            // Only the older read-version field is assigned here. Its newer sibling is left as it
            // was.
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


            // SIT, PRE and PREXG assign the same code. Only PRD and the initializer use the other
            // one.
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
            // This value is shared with the PRE and PREXG branches.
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
            chatLabelThhUrl = "https://snasssit.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=0";
            chatLabelJyjfUrl = "https://csfssit.shoptest.example/myClaims.html#/deal";
            chatLabelWxazUrl = "https://snasssit.shoptest.example/snass-web/wap/servicefusion/goReturnChangeList_1.do?tabIndex=3";

            chatTimelyYunXinDowngradeUrl = "https://talk8asit.shoptest.example/yunxinauth-web/pptl/switchcon.do";
            smartAssociationQueryUrl = "https://talk8sit.shoptest.example/yunxin-web/robotGuidance/inputWordNew.do";
            advertisementMsgInfoUrl = "https://talk8sit.shoptest.example/yunxin-web/app/getNewAdvertisementToMsgInfo.do";

            // 门店预约地址与详情
            SNMDAppointUrl = "https://sntksit.shoptest.example/sntk-web/vgo/appointmentStore.html";
            SNMDAppointDetailUrl = "https://sntksit.shoptest.example/sntk-web/vgo/appointmentDetails.html";

            chatChatTemplateUrl = "https://talk8sit.shoptest.example/yunxin-web/app/queryChatTemplate.do";
            // This is a format pattern, not a ready address: %1$s takes the guide identifier as a
            // string and %2$d an integer channel. String.format(pattern, "A12", 5) fills guideId
            // with A12 and channel with 5 and leaves longitude and latitude empty. Passing a
            // String as the second argument throws IllegalFormatConversionException.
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

            // These assignments write static fields, so the three static getters and every
            // instance see the SIT values from here on.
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

            // The three group-activity fields and the share and lottery fields below are rewritten
            // in all four branches and read through their own getters.
            queryLiveTabUrl = "https://yxgsit.shoptest.example/group/yxgroup-web/group/v1/queryLiveInfo.do"; // 查询群直播tab
            groupCardMessageUrl = "https://yxgsit.shoptest.example/group/yxgroup-web/group/v1/queryGroupActivity.do";   // 查询群活动消息
            shareCardMsgUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/shareProduct.do";   // 群商品分享

            queryShareGroupUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryUserShareGroup.do";   // 查询用户商品分享群
            queryLotteryInfoUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/queryGroupTab.do";   // 查询抽奖信息

            raffleUserFirstSpeakUrl = "https://yxgsit.shoptest.example/yxgroup-web/group/v1/setUserFirstSpeak.do";

            // Static feedback block. All five entries move to SIT together.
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

            // Static upload and download endpoints. They are also public, so they can be read
            // without any getter.
            chatTimelyYunTaiGetUploadAuthUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/file/getOSSUploadInfo.do";

            chatTimelyYunTaiGetDownloadInfoUrl = "https://talk8bsit.shoptest.example/yunxinbusi-service-web/file/getOSSDownloadInfo.do";
            commoditySecuritiesUrl = "https://talk8sit.admin.shoptest.example/yunxin-web/securities/getCommodityStock.do";
            individualSecuritiesUrl = "https://talk8sit.admin.shoptest.example/yunxin-web/securities/getIndividualSecurities.do";

            uringLogisticsUrl = "https://asssssit.shoptest.example/assss-web/robotService/uringLogistics.do";
            // Unlike PRE, PREXG and PRD, this branch does not assign findChannelUrl, so under SIT
            // getFindChannelUrl returns the initializer or the value left by an earlier switch.
            cardConfirmUrl = "https://talk8sit.shoptest.example/yunxin-web/delayedDeliveryApp/cardConfirm.do";

            // These five static subscription fields are assigned in every branch, so instance
            // getters on any object return the SIT values after this point.
            chatTimelyYunXinMyGroupListQueryUrl = "https://pesssit.shoptest.example/pess-web/group/v1/getCustNoGroupsPage.do";
            chatTimelyYunXinFollowsQueryUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getCustNoFollows.do";
            chatTimelyYunXinAllMsgQueryUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFeedAllMessage.do";
            chatTimelyYunXinGetFloorUrl = "https://pesssit.shoptest.example/pess-web/subscribe/v1/getFloorInfo.do";
            chatTimelyYunXinGetAllSwitchUrl = "https://pesssit.shoptest.example/pess-web/catalog/v1/getAllSwitch.do";

            ajaxCreateDuplicatTask = "https://asssssit.shoptest.example/assss-web/robot/ajaxCreateDuplicatTask.do";
            // Returned by getProductEventUrl, whose name drops the m prefix of the field.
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

            // Last assignments of the SIT branch. Nothing follows inside it, so the method returns
            // once the product search fields are written.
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

            // Primary and first backup host share one name here, as in SIT.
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
            // PRE assigns chatTimelyYunXinRobotToServerRecord, which the SIT branch leaves
            // untouched.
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
            // The token is emptied here too.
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

            // The same code as in SIT and PREXG.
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

            // Static image and festival fields, shared by all instances and the static getters
            // once this branch runs.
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

            // PRE assigns findChannelUrl, which the SIT branch omits.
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

            // The newer read-version field is assigned here, as in PREXG and PRD.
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

            // All five host fields receive one name, so under PREXG every backup host equals the
            // primary host.
            chatTimelyConnectHost = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak1 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak2 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak3 = "talk8xgc.shoptest.example";
            chatTimelyConnectHostBak4 = "talk8xgc.shoptest.example";
            // The ports stay at the same numbers as in the other branches.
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
            // The token is emptied, as in every branch.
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

            // Shares its code with SIT and PRE.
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
            // The same red-packet value as in SIT and PRE.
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

            // Static image fields. Instances read them through instance getters and other classes
            // through the static getters.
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

            // findChannelUrl is assigned here, as in PRE and PRD.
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

            // The newer read-version field is assigned in this branch.
            chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8xgmsgpre.shoptest.example/yunxinmsg-web/msg/getReadMsgVers.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8xgapre.shoptest.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8xgbpre.shoptest.example/yunxinbusi-service-web/CustomerRelative/getCustomerInfo.do";

        } else if (env.equals(Env.PRD)) {
            chatTimelyOnlineUrl = "https://talk8.shop.example/yunxin-web/visitor/chat";
            chatTimelyOnlinePersisConnUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/comet.do";
            chatTimelyOnlinGetMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/msg.do";
            chatTimelyOnlinSendMsgUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/send.do";
            chatTimelyOnLineUploadImgUrl = "https://talk8.shop.example/yunxin-web/file/nmupload.do";
            chatTimeluOnlineUploadMediaUrl = "https://talk8.shop.example/yunxin-web/file/appUpload.do";
            chatTimelyOnLineShowOldOrNewCustomUrl = "https://talk8.shop.example/switch.do";
            chatTimelyYunXinAuth = "https://talk8a.shop.example/yunxinauth-web/pptl/mobileLogin.do";
            // Only in PRD do the primary host and Bak1 hold different names.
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
            // The token is emptied as in every other branch.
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


            // PRD restores the same code as the field initializer.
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
            // Static, so the static getYxFestivalBgUrl returns this value from now on.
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
            // PRD assigns findChannelUrl, as PRE and PREXG do.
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

            // The newer read-version field is assigned here, as in PRE and PREXG.
            chatTimelyYunXingetReadMsgVerNewUrl = "https://talk8msg.shopcdn.example/yunxinmsg-web/msg/getReadMsgVers.do";

            chatTimelyYunXinCustomerIdentityUrl = "https://talk8a.shop.example/yunxinauth-web/auth/customerIdentity.htm";
            chatTimelyYunXinCustomerIdentityRefreshUrl = "https://talk8a.shop.example/yunxinauth-web/auth/refresh.do";

            chatTimelyYunXinNewLogoutUrl = "https://talk8a.shop.example/yunxinauth-web/auth/seatQuit.do";

            chatTimelyYunXinGetYWQContactInfoUrl = "https://talk8b.shop.example/yunxinbusi-service-web/user/CustomerRelative/getCustomerInfo.do";

        }
    }

    /**
     * Returns the short-room access field, which setUrlEnv rewrites in all four branches.
     */
    public String getAccessRoomByRangeUrl() {
        return accessRoomByRangeUrl;
    }

    /**
     * Returns a private field rewritten per environment. Before setServiceEnv it is the
     * initializer.
     */
    public String getAdvertisementMsgInfoUrl()
    {
        return advertisementMsgInfoUrl;
    }

    /**
     * Reads a static field, so the result follows the last environment switch made through any
     * instance.
     */
    public String getAjaxCreateDuplicatTask() {
        return ajaxCreateDuplicatTask;
    }

    /**
     * Returns a static field that every setUrlEnv branch rewrites.
     */
    public String getBrandGoSelectPageUrl() {
        return brandGoSelectPageUrl;
    }

    /**
     * One of six calendar getters. All six read static fields that switch together.
     */
    public String getCalendarActivityListUrl() {
        return calendarActivityListUrl;
    }

    /**
     * Reads the static calendar follow field, which is paired with the unfollow field returned
     * further down.
     */
    public String getCalendarFollowActivityUrl() {
        return calendarFollowActivityUrl;
    }

    /**
     * Reads a static calendar field assigned in all four branches.
     */
    public String getCalendarGaryUserUrl() {
        return calendarGaryUserUrl;
    }

    /**
     * Static calendar reminder field. The result is shared by every instance.
     */
    public String getCalendarRemindListUrl() {
        return calendarRemindListUrl;
    }

    /**
     * Returns the static tag-list field, which moves with the rest of the calendar group.
     */
    public String getCalendarTagListUrl() {
        return calendarTagListUrl;
    }

    /**
     * Unfollow counterpart of getCalendarFollowActivityUrl. Both fields are static and switch
     * together.
     */
    public String getCalendarUnFollowActivityUrl() {
        return calendarUnFollowActivityUrl;
    }

    /**
     * Reads a static after-sale field that setUrlEnv rewrites in each branch.
     */
    public String getCancelOrderSubmitUrl() {
        return cancelOrderSubmitUrl;
    }

    /**
     * Returns a static field. The value is the one from the last switch on any instance.
     */
    public String getCancelSubscribeUrl() {
        return cancelSubscribeUrl;
    }

    /**
     * Static field, assigned in every branch of setUrlEnv.
     */
    public String getCardConfirmUrl() {
        return cardConfirmUrl;
    }

    /**
     * Returns a public instance field, which a direct assignment can change until the next switch.
     */
    public String getChannelSelectUrl() {
        return channelSelectUrl;
    }

    /**
     * The doubled suffix belongs to this getter only. The backing field is chatCreateGroupUrl.
     */
    public String getChatCreateGroupUrlUrl()
    {
        return chatCreateGroupUrl;
    }

    /**
     * Returns the device-info startup field, separate from the one returned by
     * getChatTimelyYunXinStartUpUrl.
     */
    public String getChatDeviceInfoStartUpUrl()
    {
        return chatDeviceInfoStartUpUrl;
    }


    /**
     * The name differs from the backing static field chatTimelyYunTaiGetDownloadInfoUrl, which is
     * also public.
     */
    public String getChatDownloadInfoUrl() {
        return chatTimelyYunTaiGetDownloadInfoUrl;
    }

    /**
     * Backed by chatChatTemplateUrl, whose doubled word is absent from this getter's name.
     */
    public String getChatTemplateUrl()
    {
        return chatChatTemplateUrl;
    }

    /**
     * An instance method that returns a static field, so every instance reports the same host.
     */
    public String getChatTimelyConnectHost() {
        return chatTimelyConnectHost;
    }

    /**
     * Returns the static primary port, which no branch changes from its initial number.
     */
    public int getChatTimelyConnectPort() {
        return chatTimelyConnectPort;
    }

    /**
     * Returns the static alternate port. It too stays at its initial number across switches.
     */
    public int getChatTimelyConnectPortBak() {
        return chatTimelyConnectPortBak;
    }


    /**
     * Returns the image upload field, which every branch rewrites.
     */
    public String getChatTimelyOnLineUploadImgUrl() {
        return chatTimelyOnLineUploadImgUrl;
    }

    /**
     * Reads chatTimeluOnlineUploadMediaUrl, whose spelling differs from this method's name.
     */
    public String getChatTimelyOnLineUploadMediaUrl() {
        return chatTimeluOnlineUploadMediaUrl;
    }

    /**
     * Order detail endpoint. Each branch assigns it with the list endpoint.
     */
    public String getChatTimelyOnlineQueryCrmOrderDetailUrl() {
        return chatTimelyOnlineQueryCrmOrderDetailUrl;
    }

    /**
     * Current order-list field, as opposed to the older one returned by the next getter.
     */
    public String getChatTimelyOnlineQueryCrmOrderListUrl() {
        return chatTimelyOnlineQueryCrmOrderListUrl;
    }

    /**
     * Older order-list field, still rewritten in every branch.
     */
    public String getChatTimelyOnlineQueryCrmOrderListUrlOld() {
        return chatTimelyOnlineQueryCrmOrderListUrlOld;
    }

    /**
     * Public contact-sync field, rewritten per environment.
     */
    public String getChatTimelyOnlineSyncContactUrl() {
        return chatTimelyOnlineSyncContactUrl;
    }

    /**
     * Group-invite field from the public group-room block.
     */
    public String getChatTimelyYunXinAddChatRoomUserUrl() {
        return chatTimelyYunXinAddChatRoomUserUrl;
    }

    /**
     * Returns the add-contact field, which each branch rewrites.
     */
    public String getChatTimelyYunXinAddUserToContactUrl() {
        return chatTimelyYunXinAddUserToContactUrl;
    }

    /**
     * Group join-approval field. Its refusal counterpart is returned by
     * getChatTimelyYunXinUnDoChatRoomUserUrl.
     */
    public String getChatTimelyYunXinAgreeToChatRoomUrl() {
        return chatTimelyYunXinAgreeToChatRoomUrl;
    }

    /**
     * Reads a static subscription field, shared by all instances.
     */
    public String getChatTimelyYunXinAllMsgQueryUrl() {
        return chatTimelyYunXinAllMsgQueryUrl;
    }

    /**
     * Off-queue field, paired with the queue field behind getChatTimelyYunXinAppToQueueUrl.
     */
    public String getChatTimelyYunXinAppToOffQueueUrl() {
        return chatTimelyYunXinAppToOffQueueUrl;
    }

    /**
     * Returns the public field rewritten in all four branches.
     */
    public String getChatTimelyYunXinAppToOfflineUrl() {
        return chatTimelyYunXinAppToOfflineUrl;
    }

    /**
     * Queue field. It is private, so this getter is the only way to read it.
     */
    public String getChatTimelyYunXinAppToQueueUrl() {
        return chatTimelyYunXinAppToQueueUrl;
    }

    /**
     * Login endpoint field, replaced by every environment branch.
     */
    public String getChatTimelyYunXinAuth() {
        return chatTimelyYunXinAuth;
    }

    /**
     * Returns the self-exit field from the public group-room block.
     */
    public String getChatTimelyYunXinAutoExitChatRoomUrl() {
        return chatTimelyYunXinAutoExitChatRoomUrl;
    }

    /**
     * Private binding field, read only through this method.
     */
    public String getChatTimelyYunXinBindCustomerManagerUrl() {
        return chatTimelyYunXinBindCustomerManagerUrl;
    }

    /**
     * Business-list field, private and rewritten per environment.
     */
    public String getChatTimelyYunXinBusinessListQueryUrl() {
        return chatTimelyYunXinBusinessListQueryUrl;
    }

    /**
     * The backing field is chatTimelyYunXinBusyTemplateUrl, whose name has no Manager.
     */
    public String getChatTimelyYunXinBusyTemplateManagerUrl() {
        return chatTimelyYunXinBusyTemplateUrl;
    }

    /**
     * Private channel-and-customer field, assigned in every branch.
     */
    public String getChatTimelyYunXinChannelAndCustomerInfoQueryUrl() {
        return chatTimelyYunXinChannelAndCustomerInfoQueryUrl;
    }

    /**
     * Part of the private directory group. Each branch assigns it.
     */
    public String getChatTimelyYunXinChannelBizInfoQueryUrl() {
        return chatTimelyYunXinChannelBizInfoQueryUrl;
    }

    /**
     * Channel lookup by identifier. It differs from the order-number lookup returned next.
     */
    public String getChatTimelyYunXinChannelInfoQueryByIDUrl() {
        return chatTimelyYunXinChannelInfoQueryByIDUrl;
    }

    /**
     * Channel lookup by order number, rewritten in all branches.
     */
    public String getChatTimelyYunXinChannelInfoQueryByOrderNumUrl() {
        return chatTimelyYunXinChannelInfoQueryByOrderNumUrl;
    }

    /**
     * Older channel-info field. The newer one is returned by
     * getChatTimelyYunXinNewChannelInfoQueryUrl.
     */
    public String getChatTimelyYunXinChannelInfoQueryUrl() {
        return chatTimelyYunXinChannelInfoQueryUrl;
    }

    /**
     * Returns a public navigation field that every branch rewrites.
     */
    public String getChatTimelyYunXinChannelNaviQueryUrl() {
        return chatTimelyYunXinChannelNaviQueryUrl;
    }

    /**
     * Public field also readable directly. The getter returns the current environment's value.
     */
    public String getChatTimelyYunXinChatGetBackLabelListUrl() {
        return chatTimelyYunXinChatGetBackLabelListUrl;
    }

    /**
     * Shop-label field, public and rewritten together with the back-label field.
     */
    public String getChatTimelyYunXinChatGetShopLabelListUrl() {
        return chatTimelyYunXinChatGetShopLabelListUrl;
    }

    /**
     * Private label field, reachable only through this getter.
     */
    public String getChatTimelyYunXinChatLabelQueryUrl() {
        return chatTimelyYunXinChatLabelQueryUrl;
    }

    /**
     * Closing counterpart of getChatTimelyYunXinGetVideoChannelUrl. Both switch together.
     */
    public String getChatTimelyYunXinCloseVideoChannelUrl() {
        return chatTimelyYunXinCloseVideoChannelUrl;
    }

    /**
     * Complaint submit field. The type list is returned by getChatTimelyYunXinGetCmpTypeListUrl.
     */
    public String getChatTimelyYunXinCmpSubmitUrl() {
        return chatTimelyYunXinCmpSubmitUrl;
    }

    /**
     * Public field rewritten per environment.
     */
    public String getChatTimelyYunXinCommodityProjectionUrl() {
        return chatTimelyYunXinCommodityProjectionUrl;
    }

    /**
     * Private push-config field, assigned in every branch.
     */
    public String getChatTimelyYunXinConfigPushUrl() {
        return chatTimelyYunXinConfigPushUrl;
    }

    /**
     * Returns a prefix that ends with a slash in every branch.
     */
    public String getChatTimelyYunXinCustIconUrl() {
        return chatTimelyYunXinCustIconUrl;
    }

    /**
     * Private field returned here and assigned in all four branches.
     */
    public String getChatTimelyYunXinCustomerCloseChatQueryUrl() {
        return chatTimelyYunXinCustomerCloseChatQueryUrl;
    }

    /**
     * Another slash-terminated image prefix, distinct from the one returned by
     * getChatTimelyYunXinCustIconUrl.
     */
    public String getChatTimelyYunXinCustomerHeadImagPrefixUrl() {
        return chatTimelyYunXinCustomerHeadImagPrefixUrl;
    }

    /**
     * Refresh endpoint, paired with the identity endpoint returned next.
     */
    public String getChatTimelyYunXinCustomerIdentityRefreshUrl() {
        return chatTimelyYunXinCustomerIdentityRefreshUrl;
    }

    /**
     * Identity field, rewritten in every branch with the refresh field.
     */
    public String getChatTimelyYunXinCustomerIdentityUrl() {
        return chatTimelyYunXinCustomerIdentityUrl;
    }

    /**
     * Private field, assigned per environment.
     */
    public String getChatTimelyYunXinCustomerIsBlack() {
        return chatTimelyYunXinCustomerIsBlack;
    }

    /**
     * Group deletion field from the public group-room block.
     */
    public String getChatTimelyYunXinDeleteChatRoomUrl() {
        return chatTimelyYunXinDeleteChatRoomUrl;
    }

    /**
     * Private contact-deletion field, so this getter is its only reader in the class.
     */
    public String getChatTimelyYunXinDeleteContactUrl() {
        return chatTimelyYunXinDeleteContactUrl;
    }

    /**
     * Public field rewritten in each branch.
     */
    public String getChatTimelyYunXinDowngradeUrl() {
        return chatTimelyYunXinDowngradeUrl;
    }

    /**
     * Profile edit field. getChatTimelyYunXinUpLoadUserPic returns the picture upload field.
     */
    public String getChatTimelyYunXinEditUserInfo() {
        return chatTimelyYunXinEditUserInfo;
    }

    /**
     * Private evaluation field, rewritten per environment.
     */
    public String getChatTimelyYunXinEvaluationUrl() {
        return chatTimelyYunXinEvaluationUrl;
    }

    /**
     * Existence check, paired with the binding field behind
     * getChatTimelyYunXinBindCustomerManagerUrl.
     */
    public String getChatTimelyYunXinExistCustomerManagerUrl() {
        return chatTimelyYunXinExistCustomerManagerUrl;
    }

    /**
     * Private contact existence field.
     */
    public String getChatTimelyYunXinExistsContactUrl() {
        return chatTimelyYunXinExistsContactUrl;
    }

    /**
     * Room exit field, distinct from the self-exit field returned by
     * getChatTimelyYunXinAutoExitChatRoomUrl.
     */
    public String getChatTimelyYunXinExitRoomUrl() {
        return chatTimelyYunXinExitRoomUrl;
    }

    /**
     * Public feed-follow field, rewritten in all four branches.
     */
    public String getChatTimelyYunXinFeedFollowUrl() {
        return chatTimelyYunXinFeedFollowUrl;
    }

    /**
     * Floor field. getChatTimelyYunXinGetFloorUrl returns a separate static field with a similar
     * name.
     */
    public String getChatTimelyYunXinFloorInfoUrl() {
        return chatTimelyYunXinFloorInfoUrl;
    }

    /**
     * Follow field. Its unfollow counterpart is returned by
     * getChatTimelyYunXinUnFollowSubscriptionUrl.
     */
    public String getChatTimelyYunXinFollowSubscriptionUrl() {
        return chatTimelyYunXinFollowSubscriptionUrl;
    }

    /**
     * Reads a static field, so the value is shared across instances.
     */
    public String getChatTimelyYunXinFollowsQueryUrl() {
        return chatTimelyYunXinFollowsQueryUrl;
    }

    /**
     * Private push message field, rewritten per environment.
     */
    public String getChatTimelyYunXinGeneralPushMessageUrl() {
        return chatTimelyYunXinGeneralPushMessageUrl;
    }

    /**
     * Public field assigned in every branch.
     */
    public String getChatTimelyYunXinGenerateGroupNewsignUrl() {
        return chatTimelyYunXinGenerateGroupNewsignUrl;
    }

    /**
     * QR generation field, paired with the scan field returned by
     * getChatTimelyYunXinScanGroupQRCodeUrl.
     */
    public String getChatTimelyYunXinGenerateGroupQRCodeUrl() {
        return chatTimelyYunXinGenerateGroupQRCodeUrl;
    }

    /**
     * Returns a static switch field that is shared by all instances.
     */
    public String getChatTimelyYunXinGetAllSwitchUrl() {
        return chatTimelyYunXinGetAllSwitchUrl;
    }

    /**
     * Switch-state field for the category directory, assigned with the directory field.
     */
    public String getChatTimelyYunXinGetCategoryDirSwitchUrl() {
        return chatTimelyYunXinGetCategoryDirSwitchUrl;
    }

    /**
     * Category directory field, public and rewritten per environment.
     */
    public String getChatTimelyYunXinGetCategoryDirUrl() {
        return chatTimelyYunXinGetCategoryDirUrl;
    }

    /**
     * One of several navigation fields. Each has its own getter.
     */
    public String getChatTimelyYunXinGetChannelNavUrl() {
        return chatTimelyYunXinGetChannelNavUrl;
    }

    /**
     * Public field, rewritten in all four branches.
     */
    public String getChatTimelyYunXinGetChatRoomInfoByVersionsUrl() {
        return chatTimelyYunXinGetChatRoomInfoByVersionsUrl;
    }

    /**
     * Complaint type list, switched together with the submit field.
     */
    public String getChatTimelyYunXinGetCmpTypeListUrl() {
        return chatTimelyYunXinGetCmpTypeListUrl;
    }

    /**
     * Newer counterpart of the field returned by getChatTimelyYunXinGetCustChatInfoUrl.
     */
    public String getChatTimelyYunXinGetCustChatInfoNewUrl() {
        return chatTimelyYunXinGetCustChatInfoNewUrl;
    }

    /**
     * Private directory field, assigned per environment.
     */
    public String getChatTimelyYunXinGetCustChatInfoUrl() {
        return chatTimelyYunXinGetCustChatInfoUrl;
    }

    /**
     * Private live-info field, rewritten in every branch.
     */
    public String getChatTimelyYunXinGetCustomLiveInfoUrl() {
        return chatTimelyYunXinGetCustomLiveInfoUrl;
    }

    /**
     * Public feed first-page field.
     */
    public String getChatTimelyYunXinGetFeedFirstPageUrl() {
        return chatTimelyYunXinGetFeedFirstPageUrl;
    }

    /**
     * Reads a static field, distinct from the instance field behind
     * getChatTimelyYunXinFloorInfoUrl.
     */
    public String getChatTimelyYunXinGetFloorUrl() {
        return chatTimelyYunXinGetFloorUrl;
    }

    /**
     * Conversation list field, private and switched per environment.
     */
    public String getChatTimelyYunXinGetGroupConversationListUrl() {
        return chatTimelyYunXinGetGroupConversationListUrl;
    }

    /**
     * Single-conversation counterpart of the list getter above.
     */
    public String getChatTimelyYunXinGetGroupConversationUrl() {
        return chatTimelyYunXinGetGroupConversationUrl;
    }

    /**
     * Private member info field.
     */
    public String getChatTimelyYunXinGetGroupMemberInfoUrl() {
        return chatTimelyYunXinGetGroupMemberInfoUrl;
    }

    /**
     * Public field rewritten in each branch.
     */
    public String getChatTimelyYunXinGetInfoByParUrl() {
        return chatTimelyYunXinGetInfoByParUrl;
    }

    /**
     * The backing field is chatTimelyYunXinMsgWithDrawUrl, whose name lacks the Get in this
     * method's name.
     */
    public String getChatTimelyYunXinGetMsgWithDrawUrl() {
        return chatTimelyYunXinMsgWithDrawUrl;
    }

    /**
     * Reads chatTimelyYunXinGetNewChannelNavUrl, not the similarly named field behind
     * getChatTimelyYunXinNewGetChannelNavUrl.
     */
    public String getChatTimelyYunXinGetNewChannelNavUrl() {
        return chatTimelyYunXinGetNewChannelNavUrl;
    }

    /**
     * Private push category field.
     */
    public String getChatTimelyYunXinGetPushCategoryInfoUrl() {
        return chatTimelyYunXinGetPushCategoryInfoUrl;
    }

    /**
     * Public recommendation field, assigned in all branches.
     */
    public String getChatTimelyYunXinGetRecommendUrl() {
        return chatTimelyYunXinGetRecommendUrl;
    }

    /**
     * Public store contact field.
     */
    public String getChatTimelyYunXinGetStoreContactInfoUrl() {
        return chatTimelyYunXinGetStoreContactInfoUrl;
    }

    /**
     * Newer subscribe-button field, separate from the one behind
     * getChatTimelyYunXinGetSubscribeBtnUrl.
     */
    public String getChatTimelyYunXinGetSubscribeBtnNewUrl() {
        return chatTimelyYunXinGetSubscribeBtnNewUrl;
    }

    /**
     * Older subscribe-button field, still rewritten per environment.
     */
    public String getChatTimelyYunXinGetSubscribeBtnUrl() {
        return chatTimelyYunXinGetSubscribeBtnUrl;
    }

    /**
     * Public QR code field, rewritten in every branch.
     */
    public String getChatTimelyYunXinGetSubscribeQRCodeUrl() {
        return chatTimelyYunXinGetSubscribeQRCodeUrl;
    }

    /**
     * Group member field from the public group-room block.
     */
    public String getChatTimelyYunXinGetUserChatRoomUrl() {
        return chatTimelyYunXinGetUserChatRoomUrl;
    }

    /**
     * Backed by chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl.
     */
    public String getChatTimelyYunXinGetUserUnReadMsgChatRoomList() {
        return chatTimelyYunXinGetUserUnReadMsgChatRoomListUrl;
    }

    /**
     * Opening counterpart of getChatTimelyYunXinCloseVideoChannelUrl.
     */
    public String getChatTimelyYunXinGetVideoChannelUrl() {
        return chatTimelyYunXinGetVideoChannelUrl;
    }

    /**
     * Private field assigned in all four branches.
     */
    public String getChatTimelyYunXinGetYWQContactInfoUrl() {
        return chatTimelyYunXinGetYWQContactInfoUrl;
    }

    /**
     * Private group-contact field. Each branch assigns it, PRE as its very first step.
     */
    public String getChatTimelyYunXinGroupContactUrl() {
        return chatTimelyYunXinGroupContactUrl;
    }

    /**
     * Insert counterpart of getChatTimelyYunXinQueryCustNickNameUrl.
     */
    public String getChatTimelyYunXinInsertCustNickNameUrl() {
        return chatTimelyYunXinInsertCustNickNameUrl;
    }

    /**
     * Older logout field. The newer one is returned by getChatTimelyYunXinNewLogoutUrl.
     */
    public String getChatTimelyYunXinLogoutUrl() {
        return chatTimelyYunXinLogoutUrl;
    }

    /**
     * 获取免打扰url
     */
    public String getChatTimelyYunXinMuteChatRoomUrl() {
        // Group-level field. The contact-level equivalent is returned by
        // getChatTimelyYunXinUpdateContactMuteUrl.
        return chatTimelyYunXinMuteChatRoomUrl;
    }

    /**
     * Returns a static field, so the result is the same from every instance.
     */
    public String getChatTimelyYunXinMyGroupListQueryUrl() {
        return chatTimelyYunXinMyGroupListQueryUrl;
    }

    /**
     * Backed by chatTimelyYunXinGetMyInfoUrl, whose name includes Get.
     */
    public String getChatTimelyYunXinMyInfoUrl() {
        return chatTimelyYunXinGetMyInfoUrl;
    }

    /**
     * Newer channel-info field, rewritten with the older one.
     */
    public String getChatTimelyYunXinNewChannelInfoQueryUrl() {
        return chatTimelyYunXinNewChannelInfoQueryUrl;
    }

    /**
     * Reads chatTimelyYunXinNewGetChannelNavUrl. The similarly named GetNew field has its own
     * getter.
     */
    public String getChatTimelyYunXinNewGetChannelNavUrl() {
        return chatTimelyYunXinNewGetChannelNavUrl;
    }

    /**
     * Newer logout field, public and switched per environment.
     */
    public String getChatTimelyYunXinNewLogoutUrl() {
        return chatTimelyYunXinNewLogoutUrl;
    }

    /**
     * This method's name is shorter than its backing field, which ends in Url.
     */
    public String getChatTimelyYunXinOrderDetailInfoQueryByOrderNumUr() {
        return chatTimelyYunXinOrderDetailInfoQueryByOrderNumUrl;
    }

    /**
     * Order list by customer. The two getters below read the variants with suffixes.
     */
    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrl() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrl;
    }
    /**
     * Variant field with a suffix, assigned in all four branches.
     */
    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrlJZG() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrlJZG;
    }
    /**
     * Second variant with a suffix, switched together with the others.
     */
    public String getChatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY() {
        return chatTimelyYunXinOrderInfoQueryByCustNumUrlSNYHYY;
    }

    /**
     * Public push-switch field.
     */
    public String getChatTimelyYunXinPushSwitchUrl() {
        return chatTimelyYunXinPushSwitchUrl;
    }

    /**
     * Public contact-info field.
     */
    public String getChatTimelyYunXinQueryContactInfoUrl() {
        return chatTimelyYunXinQueryContactInfoUrl;
    }

    /**
     * Query counterpart of getChatTimelyYunXinInsertCustNickNameUrl.
     */
    public String getChatTimelyYunXinQueryCustNickNameUrl() {
        return chatTimelyYunXinQueryCustNickNameUrl;
    }

    /**
     * First-page history field, separate from the general history field returned by
     * getChatTimelyYunXinQuerySubscriptionHistoryMsgUrl.
     */
    public String getChatTimelyYunXinQueryFirstSubscriptionMsgUrl() {
        return chatTimelyYunXinQueryFirstSubscriptionMsgUrl;
    }

    /**
     * Public field in the subscription feed block.
     */
    public String getChatTimelyYunXinQueryHasFollowSubscriptionUrl() {
        return chatTimelyYunXinQueryHasFollowSubscriptionUrl;
    }

    /**
     * Private order-info field.
     */
    public String getChatTimelyYunXinQueryOrderInfoUrl() {
        return chatTimelyYunXinQueryOrderInfoUrl;
    }

    /**
     * Recommendation list field, rewritten per environment.
     */
    public String getChatTimelyYunXinQueryRecommendSubscriptionUrl() {
        return chatTimelyYunXinQueryRecommendSubscriptionUrl;
    }

    /**
     * History field, switched with the first-page variant.
     */
    public String getChatTimelyYunXinQuerySubscriptionHistoryMsgUrl() {
        return chatTimelyYunXinQuerySubscriptionHistoryMsgUrl;
    }

    /**
     * Public subscription info field.
     */
    public String getChatTimelyYunXinQuerySubscriptionInfoUrl() {
        return chatTimelyYunXinQuerySubscriptionInfoUrl;
    }

    /**
     * Public queue-exit field, assigned in every branch.
     */
    public String getChatTimelyYunXinQuitLineUpUrl() {
        return chatTimelyYunXinQuitLineUpUrl;
    }

    /**
     * Member removal field from the public group-room block.
     */
    public String getChatTimelyYunXinRemoveChatRoomUserUrl() {
        return chatTimelyYunXinRemoveChatRoomUserUrl;
    }

    /**
     * Private robot field, rewritten in all branches.
     */
    public String getChatTimelyYunXinRobot() {
        return chatTimelyYunXinRobot;
    }

/**
 * Private command field.
 */
public String getChatTimelyYunXinRobotCommandQueryUrl() {
    return chatTimelyYunXinRobotCommandQueryUrl;
}

/**
 * Private guidance field, assigned per environment.
 */
public String getChatTimelyYunXinRobotGuidanceUrl() {
    return chatTimelyYunXinRobotGuidanceUrl;
}

/**
 * Private order-list field for the guidance flow.
 */
public String getChatTimelyYunXinRobotOrderListQueryUrl() {
    return chatTimelyYunXinRobotOrderListQueryUrl;
}

/**
 * Unlike the image prefixes, this value has no trailing slash in any branch.
 */
public String getChatTimelyYunXinRobotProductIconUrl() {
    return chatTimelyYunXinRobotProductIconUrl;
}

/**
 * Under SIT this returns a value not set for SIT, because that branch never assigns the field. It
 * is the initializer, or the last environment's value.
 */
public String getChatTimelyYunXinRobotToServerRecord() {
    return chatTimelyYunXinRobotToServerRecord;
}

/**
 * Scan counterpart of getChatTimelyYunXinGenerateGroupQRCodeUrl.
 */
public String getChatTimelyYunXinScanGroupQRCodeUrl() {
    return chatTimelyYunXinScanGroupQRCodeUrl;
}

/**
 * Returns a value shared by the SIT, PRE and PREXG branches. Only PRD differs.
 */
public String getChatTimelyYunXinSendRedPacketUrl() {
    return chatTimelyYunXinSendRedPacketUrl;
}

/**
 * Private field, paired in purpose with the compensation field behind
 * getChatTimelyYunXinUploadNightDisturbInfoUrl.
 */
public String getChatTimelyYunXinSetNightDisturbTimeUrl() {
    return chatTimelyYunXinSetNightDisturbTimeUrl;
}

/**
 * Startup field, distinct from the device-info one behind getChatDeviceInfoStartUpUrl.
 */
public String getChatTimelyYunXinStartUpUrl() {
    return chatTimelyYunXinStartUpUrl;
}

/**
 * Private subscription list field.
 */
public String getChatTimelyYunXinSubscriptionListQueryUrl() {
    return chatTimelyYunXinSubscriptionListQueryUrl;
}

/**
 * Private field assigned in every branch.
 */
public String getChatTimelyYunXinSuperBusinessListQueryUrl() {
    return chatTimelyYunXinSuperBusinessListQueryUrl;
}

/**
 * Private product list field.
 */
public String getChatTimelyYunXinSxyProductListQueryUrl() {
    return chatTimelyYunXinSxyProductListQueryUrl;
}

/**
 * Phone-book variant of the contact-info lookup.
 */
public String getChatTimelyYunXinSyncPhoneNumContactInfoUrl() {
    return chatTimelyYunXinSyncPhoneNumContactInfoUrl;
}

/**
 * Group sync field from the public block.
 */
public String getChatTimelyYunXinSyncUserChatRoomUrl() {
    return chatTimelyYunXinSyncUserChatRoomUrl;
}

/**
 * Manager transfer field, rewritten per environment.
 */
public String getChatTimelyYunXinTranChatRoomManagerUrl() {
    return chatTimelyYunXinTranChatRoomManagerUrl;
}

/**
 * Private transfer field.
 */
public String getChatTimelyYunXinTransferChatByChannelUrl() {
    return chatTimelyYunXinTransferChatByChannelUrl;
}

/**
 * Refusal counterpart of getChatTimelyYunXinAgreeToChatRoomUrl.
 */
public String getChatTimelyYunXinUnDoChatRoomUserUrl() {
    return chatTimelyYunXinUnDoChatRoomUserUrl;
}

/**
 * Unfollow field, switched with the follow field.
 */
public String getChatTimelyYunXinUnFollowSubscriptionUrl() {
    return chatTimelyYunXinUnFollowSubscriptionUrl;
}

/**
 * Picture upload field, public and rewritten in all branches.
 */
public String getChatTimelyYunXinUpLoadUserPic() {
    return chatTimelyYunXinUpLoadUserPic;
}

/**
 * One of three group edit fields that always switch together.
 */
public String getChatTimelyYunXinUpdateChatRoomNameUrl() {
    return chatTimelyYunXinUpdateChatRoomNameUrl;
}

/**
 * Notice edit field from the same group edit set.
 */
public String getChatTimelyYunXinUpdateChatRoomNoticeUrl() {
    return chatTimelyYunXinUpdateChatRoomNoticeUrl;
}

/**
 * Remark edit field, the third of that set.
 */
public String getChatTimelyYunXinUpdateChatRoomUserRemarkUrl() {
    return chatTimelyYunXinUpdateChatRoomUserRemarkUrl;
}

/**
 * Contact-level mute field.
 */
public String getChatTimelyYunXinUpdateContactMuteUrl() {
    return chatTimelyYunXinUpdateContactMuteUrl;
}

/**
 * Public contact remark field.
 */
public String getChatTimelyYunXinUpdateContactRemarksUrl() {
    return chatTimelyYunXinUpdateContactRemarksUrl;
}

/**
 * Private group note field.
 */
public String getChatTimelyYunXinUpdateGroupNoteUrl() {
    return chatTimelyYunXinUpdateGroupNoteUrl;
}

/**
 * Public contact update field.
 */
public String getChatTimelyYunXinUpdateUserToContactUrl() {
    return chatTimelyYunXinUpdateUserToContactUrl;
}

/**
 * Private field assigned per environment.
 */
public String getChatTimelyYunXinUploadNightDisturbInfoUrl() {
    return chatTimelyYunXinUploadNightDisturbInfoUrl;
}

/**
 * Public field rewritten in every branch.
 */
public String getChatTimelyYunXinUserInfoEncryptUrl() {
    return chatTimelyYunXinUserInfoEncryptUrl;
}

/**
 * Under SIT this returns the initializer or the previous environment's value, since only PRE,
 * PREXG and PRD assign the field.
 */
public String getChatTimelyYunXingetReadMsgVerNewUrl() {
    return chatTimelyYunXingetReadMsgVerNewUrl;
}

/**
 * Older read-version field, assigned in all four branches.
 */
public String getChatTimelyYunXingetReadMsgVerUrl() {
    return chatTimelyYunXingetReadMsgVerUrl;
}

/**
 * Backed by the public static chatTimelyYunTaiGetUploadAuthUrl.
 */
public String getChatUploadAuthUrl() {
    return chatTimelyYunTaiGetUploadAuthUrl;
}

/**
 * Reads a static field, shared by every instance.
 */
public String getCommoditySecuritiesUrl() {
    return commoditySecuritiesUrl;
}

/**
 * Backed by groupCouponDetailUrl, which setChatUrlEnv assigns, not setUrlEnv.
 */
public String getCouponDetailUrl() {
    return groupCouponDetailUrl;
}

/**
 * Reads groupCouponGetUrl, which setChatUrlEnv writes.
 */
public String getCouponGetUrl() {
    return groupCouponGetUrl;
}

/**
 * Reads groupCouponListUrl from the setChatUrlEnv group.
 */
public String getCouponListUrl() {
    return groupCouponListUrl;
}

/**
 * Public field that setUrlEnv rewrites.
 */
public String getCouponProductInfoUrl() {
    return couponProductInfoUrl;
}

/**
 * Paired with getModifyServiceOrderUrl. Both switch together.
 */
public String getCreateServiceOrderUrl() {
    return createServiceOrderUrl;
}

/**
 * Returns an empty string, not null, under SIT and PREXG, because setChatUrlEnv assigns an empty
 * string there.
 */
public String getEnterGroupWithGiftDetailUrl() {
    return enterGroupWithGiftDetailUrl;
}

/**
 * Field from the setChatUrlEnv group.
 */
public String getEnterGroupWithGiftUrl() {
    return enterGroupWithGiftUrl;
}

/**
 * Written by setChatUrlEnv, next to the gift field.
 */
public String getEnterGroupWithGiftWithInterestUrl() {
    return enterGroupWithGiftWithInterestUrl;
}

/**
 * Null until setServiceEnv has run, and also null after a call with a null argument, because
 * setUrlEnv stores the argument before it throws.
 */
public Env getEnv() {
    return env;
}

/**
 * Existence check in the short-room trio.
 */
public String getExistShortRoomByRangeUrl() {
    return existShortRoomByRangeUrl;
}

/**
 * Exit field in the short-room trio.
 */
public String getExitShortRoomByRangeUrl() {
    return exitShortRoomByRangeUrl;
}

/**
 * Static feedback field, shared across instances.
 */
public String getFeedbackGoodAdviceUrl() {
    return feedbackGoodAdviceUrl;
}

/**
 * Reads one of the five static feedback fields.
 */
public String getFeedbackListUrl() {
    return feedbackListUrl;
}

/**
 * Static submit field, switched with the rest of the feedback block.
 */
public String getFeedbackSubmitUrl() {
    return feedbackSubmitUrl;
}

/**
 * Static type-list field.
 */
public String getFeedbackTypeListUrl() {
    return feedbackTypeListUrl;
}

/**
 * Static image upload field in the feedback block.
 */
public String getFeedbackUploadImageUrl() {
    return feedbackUploadImageUrl;
}

/**
 * Static field that the SIT branch never assigns, so under SIT the result depends on what ran
 * before.
 */
public String getFindChannelUrl() {
    return findChannelUrl;
}

/**
 * Public field rewritten in every branch.
 */
public String getFloatRobotPageListUrl() {
    return floatRobotPageListUrl;
}

/**
 * Group-level counterpart of getForbiddenTalkUserUrl.
 */
public String getForbiddenTalkGroupUrl() {
    return forbiddenTalkGroupUrl;
}

/**
 * User-level field, assigned in every branch.
 */
public String getForbiddenTalkUserUrl() {
    return forbiddenTalkUserUrl;
}

/**
 * Backed by chatLabelGjpUrl.
 */
public String getGjpUrl() {
    return chatLabelGjpUrl;
}

/**
 * Private field from the group activity block.
 */
public String getGroupCardMessageUrl() {
    return groupCardMessageUrl;
}

/**
 * Under SIT, PRE and PRD this returns one shared value. Only PREXG assigns a different one.
 */
public String getGroupGameRaffleDetail() {
    return groupGameRaffleDetail;
}

/**
 * Follows the same rule as the detail page: PREXG is the only branch with its own value.
 */
public String getGroupGameRaffleList() {
    return groupGameRaffleList;
}

/**
 * Written by setChatUrlEnv.
 */
public String getGroupImageChangeUrl() {
    return groupImageChangeUrl;
}

/**
 * Written by setUrlEnv, unlike the group-switch field.
 */
public String getGroupManagerInfoUrl() {
    return groupManagerInfoUrl;
}

/**
 * Part of the setChatUrlEnv group.
 */
public String getGroupNickNameChangeUrl() {
    return groupNickNameChangeUrl;
}

/**
 * Returns a base address that ends with a slash in every branch and in the initializer.
 */
public String getGroupNoticeJumpIP() {
    return groupNoticeJumpIP;
}

/**
 * Notice list field from the setUrlEnv group.
 */
public String getGroupNoticeListUrl() {
    return groupNoticeListUrl;
}

/**
 * setChatUrlEnv rewrites this field.
 */
public String getGroupQRCodeUrl() {
    return groupQRCodeUrl;
}

/**
 * Field from the setChatUrlEnv group.
 */
public String getGroupSendCouponRecordUrl() {
    return groupSendCouponRecordUrl;
}

/**
 * The only field in the group block that setChatUrlEnv writes, and the only one whose PRD value
 * differs from its initializer.
 */
public String getGroupSwitchUrl() {
    return groupSwitchUrl;
}

/**
 * Reads a static field.
 */
public String getIndividualSecuritiesUrl() {
    return individualSecuritiesUrl;
}

/**
 * Join field in the setChatUrlEnv group.
 */
public String getJoinGroupUrl() {
    return joinGroupUrl;
}

/**
 * Backed by chatLabelJyjfUrl.
 */
public String getJyjfUrl() {
    return chatLabelJyjfUrl;
}

/**
 * Public field rewritten per environment.
 */
public String getLocalMessageClickUrl() {
    return localMessageClickUrl;
}

/**
 * Returns a code, not an address, identical across SIT, PRE and PREXG.
 */
public String getMerchantNoUrl() {
    return merchantNoUrl;
}

/**
 * setUrlEnv rewrites this field.
 */
public String getModifyGroupDisturbUrl() {
    return modifyGroupDisturbUrl;
}

/**
 * Part of the setUrlEnv group.
 */
public String getModifyGroupNoticeUrl() {
    return modifyGroupNoticeUrl;
}

/**
 * Field rewritten in all four branches.
 */
public String getModifyGroupWelcomeUrl() {
    return modifyGroupWelcomeUrl;
}

/**
 * Switches together with the create field.
 */
public String getModifyServiceOrderUrl() {
    return modifyServiceOrderUrl;
}

/**
 * setUrlEnv rewrites this field.
 */
public String getModifyUserNickNameInGroupUrl() {
    return modifyUserNickNameInGroupUrl;
}

/**
 * Returns an empty string under SIT, the only branch that empties it.
 */
public String getNewRichTextUrl() {
    return newRichTextUrl;
}

/**
 * Public field assigned in every branch.
 */
public String getPostInvalidDevicePushTokenUrl() {
    return postInvalidDevicePushTokenUrl;
}

/**
 * Backed by mProductEventUrl.
 */
public String getProductEventUrl() {
    return mProductEventUrl;
}

/**
 * Standard search field. The next getter reads the variant with a suffix.
 */
public String getProductListUrl() {
    return productListUrl;
}

/**
 * Variant field with a suffix, assigned in all four branches.
 */
public String getProductListUrlJZG() {
    return productListUrlJZG;
}

/**
 * Private field from the group management block.
 */
public String getQueryGroupMembersUrl() {
    return queryGroupMembersUrl;
}

/**
 * Private field from the group activity block.
 */
public String getQueryLiveTabUrl() {
    return queryLiveTabUrl;
}

/**
 * Private lottery field.
 */
public String getQueryLotteryInfoUrl() {
    return queryLotteryInfoUrl;
}

/**
 * Public field rewritten per environment.
 */
public String getQueryRecyclingOrderProfileUrl() {
    return queryRecyclingOrderProfileUrl;
}

/**
 * Private share field.
 */
public String getQueryShareGroupUrl() {
    return queryShareGroupUrl;
}

/**
 * Admin variant of the quit field returned next.
 */
public String getQuitGroupByAdminUrl() {
    return quitGroupByAdminUrl;
}

/**
 * Plain quit field, assigned in all branches.
 */
public String getQuitGroupUrl() {
    return quitGroupUrl;
}

/**
 * Private field rewritten in every branch.
 */
public String getRaffleUserFirstSpeakUrl() {
    return raffleUserFirstSpeakUrl;
}

/**
 * Backed by receiveGroupCoupon, which has no Url suffix, from the setChatUrlEnv group.
 */
public String getReceiveGroupCouponUrl() {
    return receiveGroupCoupon;
}

/**
 * Before setServiceEnv this equals getSNMDAppointUrl. After a switch the two differ.
 */
public String getSNMDAppointDetailUrl() {
    return SNMDAppointDetailUrl;
}

/**
 * Store page field, assigned in every branch.
 */
public String getSNMDAppointUrl() {
    return SNMDAppointUrl;
}

/**
 * Private field from the group activity block.
 */
public String getShareCardMsgUrl() {
    return shareCardMsgUrl;
}

/**
 * Private field assigned in every branch.
 */
public String getSmartAssociationQueryUrl() {
    return smartAssociationQueryUrl;
}

/**
 * Backed by smsCodeGetUrl from the setChatUrlEnv group.
 */
public String getSmsCodeUrl() {
    return smsCodeGetUrl;
}

/**
 * Backed by chatLabelThhUrl. In every branch it differs from the value behind getWxazUrl only in
 * its query value.
 */
public String getThhUrl() {
    return chatLabelThhUrl;
}

/**
 * The open-group field that setChatUrlEnv writes.
 */
public String getUploadOpenGroupUrl() {
    return uploadOpenGroupUrl;
}

/**
 * Reads the static uringLogisticsUrl.
 */
public String getUringLogisticsUrlUrl() {
    return uringLogisticsUrl;
}

/**
 * Verification field in the setChatUrlEnv group.
 */
public String getVerifyGroupQRCodeUrl() {
    return verifyGroupQRCodeUrl;
}

/**
 * Backed by chatLabelWxazUrl, which shares its path with the field behind getThhUrl.
 */
public String getWxazUrl() {
    return chatLabelWxazUrl;
}

/**
 * This getter's name starts in lower case. The field is rewritten in every branch.
 */
public String getchatTimelyYunXinUploadConnectionLogUrl() {
    return chatTimelyYunXinUploadConnectionLogUrl;
}

/**
 * Lower-case name as well. The backing field is checkGroupMemberUpdateUrl.
 */
public String getcheckGroupMemberUpdateUrl() {
    return checkGroupMemberUpdateUrl;
}

/**
 * Switches the service environment: updates the URLs and initializes the channel config.
 *
 * @param env one of {@link Env}
 */
protected void setServiceEnv(Env env) {
    // setUrlEnv runs first and records the Env that getEnv returns. setChatUrlEnv writes a
    // separate set of fields, and YunxinChannelConfig.init receives the same argument only after
    // both have finished. A null env throws from setUrlEnv before the other two run. A later call
    // with another Env overwrites the assigned fields, but fields a branch skips keep the older
    // environment's value.
    setUrlEnv(env);
    setChatUrlEnv(env);
    YunxinChannelConfig.init(env);
}   //获取店长联系方式
}
