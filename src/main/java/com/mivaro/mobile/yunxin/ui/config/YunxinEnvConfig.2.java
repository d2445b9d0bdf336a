package com.mivaro.mobile.yunxin.ui.config;

/**
 * Holds endpoint and page addresses as plain mutable fields. The initial values are the production
 * ones. Instance fields belong to each object, while the three static addresses are shared by all
 * instances and are never changed by the code here.
 */
public class YunxinEnvConfig {
    /**
     * Static and read only through its getter, so no environment switch applies to it.
     */
    private static String redPacketRainUrl = "https://group.shop.example/yxgroup-web/front/index.html";
    /**
     * Ends with a slash, so a file name can be appended directly. The festival background base
     * below has no trailing slash and needs one added when a path is joined to it.
     */
    private static String yunXinImageViewUrl = "https://image.shop.example/uimg/yunxin/yunxinImg/";
    /**
     * Same host and path as yunXinImageViewUrl but without the trailing slash.
     */
    private static String yxFestivalBgRes = "https://image.shop.example/uimg/yunxin/yunxinImg";

    /**
     * The four environment codes the address switch recognises. Only SIT, PRE and PREXG are tested
     * by name. PRD is reached through the final else.
     */
    public enum Env {
        SIT("sit"), PRE("pre"), PREXG("prexg"), PRD("prd");
        private String env;

        Env(String env) {
            this.env = env;
        }

        /**
         * Returns the bare code, such as "prd". Use this, not toString, where the code itself is
         * needed.
         */
        public String getString() {
            return env;
        }

        @Override
        public String toString() {
            // Display text only. It prefixes the code with a full-width colon, for example
            // "environment：sit", so it will not match a bare code.
            return "environment：" + env;
        }
    }

    //提供给客服查询通道信息的接口
    public String chatTimelyYunXinChannelNaviQueryUrl = "https://talk.shop.example/mobile/getNavServers.do";
    //提供给客服查询服务导航信息的接口（即服务员工是否在线）
    public String chatTimelyYunXinGetChannelNavUrl = "https://talk.shop.example/mobile/getNavChannelList.do";
    public String chatTimelyYunXinGetNewChannelNavUrl = "https://talk.shop.example/yunxin-web/mobile/getTemporaryNavPage.do";
    public String chatTimelyYunXinNewGetChannelNavUrl = "https://talk.shop.example/mobile/getNavInfoList.do";
    //获取昵称
    public String chatTimelyYunXinQueryCustNickNameUrl = "https://talkb.shop.example/yunxinbusi-service-web/custnickname/queryCustNickName.do";
    //上传昵称
    public String chatTimelyYunXinInsertCustNickNameUrl = "https://talkb.shop.example/yunxinbusi-service-web/custnickname/insertCustNickName.do";
    //订阅相关
    public String chatTimelyYunXinFloorInfoUrl = "https://pess.shop.example/pess-web/subscribe/v1/getFloor.do";
    public String chatTimelyYunXinGetSubscribeBtnUrl = "https://pess.shop.example/pess-web/subscribe/v1/getSubscribeBtn.do";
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
     * Holds the same address as SNMDAppointUrl. The two are separate fields, so changing one does
     * not change the other.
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

    public String chatTimelyYunXinGetSubscribeQRCodeUrl = "https://pess.shop.example/pess-web/subscribe/v1/getQuickResponseCode.do";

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
        // Returns the shared static value, which is the same for every instance and environment.
        return redPacketRainUrl;
    }
    /**
     * Same for every instance. The environment switch does not touch it.
     */
    public static String getYunXinImageViewUrl() {
        return yunXinImageViewUrl;
    }
    /**
     * Returns the festival background base, which has no trailing slash.
     */
    public static String getYxFestivalBgUrl() {
        return yxFestivalBgRes;
    }

    //群开关地址
    private String groupSwitchUrl = "https://group.shop.example/yxgroup-web/group/getGroupSwitch.do";

    // 按环境切换群聊相关地址
    private void setChatUrlEnv(Env env) {
        // A null env throws a NullPointerException here, because equals is called on env itself.
        // Any value that is not SIT, PRE or PREXG falls through to the last branch and gets the
        // production addresses, so a new Env constant also gets them until it has its own branch.
        if (env.equals(Env.SIT)) {//SIT环境
            // Every group service address in this branch uses the same host pattern. The SMS code
            // and notice page use their own hosts.
            groupQRCodeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryGroupQR.do";
            verifyGroupQRCodeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/validGroupQR.do";
            joinGroupUrl = "https://group-sit.shop-test.example/yxgroup-web/group/joinGroup.do";
            groupCouponListUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryCouponListByGroup.do";
            groupCouponDetailUrl = "https://group-sit.shop-test.example/yxgroup-web/group/queryCouponDetail.do";
            groupCouponGetUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveCouponChallenge.do";
            enterGroupWithGiftUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveAddGroupGift.do";
            enterGroupWithGiftWithInterestUrl = "https://group-sit.shop-test.example/yxgroup-web/group/receiveAddGroupGiftWelfare.do";
            smsCodeGetUrl = "https://quan-sit.shop-test.example/sms/getSmsCode.do";
            groupSendCouponRecordUrl = "https://group-sit.shop-test.example/yxgroup-web/group/successReceiveShopCoupon.do";
            groupImageChangeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/modifyGroupImage.do";
            groupNickNameChangeUrl = "https://group-sit.shop-test.example/yxgroup-web/group/modifyGroupName.do";
            uploadOpenGroupUrl = "https://group-sit.shop-test.example/yxgroup-web/group/openGroup.do";
            groupSwitchUrl = "https://group-sit.shop-test.example/yxgroup-web/group/getGroupSwitch.do";
            groupNoticeJumpIP = "https://shopm-sit.shop-test.example/";
            // SIT keeps the production raffle pages, as PRE does. Only PREXG has its own raffle
            // pages, on a different host and path.
            groupGameRaffleList ="https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";
            groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";
            receiveGroupCoupon = "https://group-sit.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            // In SIT this and newRichTextUrl hold empty strings, and in PREXG this one does too.
            // Code that reads them cannot count on a usable address in those environments.
            enterGroupWithGiftDetailUrl="";
            //样式标识
            newRichTextUrl = "";
        }else if(env.equals(Env.PRE)){//PRE环境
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
           groupGameRaffleList ="https://game.shop.example/sngame/groupchatdraw/mydrawlist.html";//使用prd环境地址
            groupGameRaffleDetail = "https://game.shop.example/sngame/groupchatdraw/taskList.html";//使用prd环境地址
            //PRE环境地址
            receiveGroupCoupon = "https://group-pre.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            enterGroupWithGiftDetailUrl="https://vip-pre.shop-test.example/m/toMyCloudDiamond.do";
            //PRE环境图文标识
            newRichTextUrl = "https://res-pre.shop.example/project/yunxin/x/richText.html";
        }else if (env.equals(Env.PREXG)){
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
            // Unlike the other branches, these raffle pages are not under the sngame/groupchatdraw
            // path.
            groupGameRaffleList ="https://c-prexg.m.shop-test.example/ql_myDraw.html";
            groupGameRaffleDetail = "https://c-prexg.m.shop-test.example/qlcj_tasklist.html";
            //PREXG环境地址
            receiveGroupCoupon = "https://group-prexg.shop-test.example/yxgroup-web/group/receiveGroupCoupon.do";
            enterGroupWithGiftDetailUrl="";
            //PREXG环境图文标识
            newRichTextUrl = "https://res-prexg.shop.example/project/yunxin/x/richText.html";
        }else{//PRD环境
            // This branch repeats the initializers of the same fields. After switching to a test
            // environment and back, the fields return to the values they had at construction.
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
}
