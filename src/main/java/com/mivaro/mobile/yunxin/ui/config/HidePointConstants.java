/*
 * Holds string constants for analytics tracking, with no methods or state: key-name templates,
 * value triplets, readable label triplets and bare event ids. Key templates join field names with
 * $@$. Value strings list their segments in the same order as the leading keys, so
 * subContactValues fills pageid, modid and eleid of LABELNAMES. Constants named *Name or *Names
 * repeat those positions as readable labels. Nothing here splits or joins the strings, so callers
 * must keep both the separator and the segment order intact.
 */
package com.mivaro.mobile.yunxin.ui.config;

/**
 * 埋点常量：键名与取值均以 $@$ 分隔
 */

public class HidePointConstants {

    /**
     * A single-segment value with no $@$, so it is not a triplet and splitting it yields one part.
     */
    public static final String layer1 = "10009";
    /**
     * The slash and the word null are literal characters of this string, not a null reference, so
     * a null check never matches it.
     */
    public static final String layer3 = "100044/null";
    /**
     * A plain token without separators; it does not line up with any key template.
     */
    public static final String CLICK = "comclick";
    /**
     * Base three-key template, read by position: subInfoValues maps to pageid 14302, modid 1430202
     * and eleid 143020200. With String.split the separator must be escaped, since $ is a regex
     * anchor, and trailing empty segments are dropped.
     */
    public static final String LABELNAMES = "pageid$@$modid$@$eleid";
    /**
     * Seven keys: the base three, then yxactivityid, eletp, prdid and shopid. A value string needs
     * seven segments in this order to fill every key.
     */
    public static final String NamesFloatRobotProductKey="pageid$@$modid$@$eleid$@$yxactivityid$@$eletp$@$prdid$@$shopid";
    /**
     * Shares its first five keys with the product template but ends in activityid instead of prdid
     * and shopid, which gives six positions.
     */
    public static final String NamesFloatRobotCouponKey="pageid$@$modid$@$eleid$@$yxactivityid$@$eletp$@$activityid";
    /**
     * Five keys; the fifth is spelled benifittext, and any lookup by name must use that exact
     * spelling.
     */
    public static final String NamesFloatRobotTextExposureKey="pageid$@$modid$@$eleid$@$yxactivityid$@$benifittext";
    /**
     * Four keys: the base three plus yxactivityid.
     */
    public static final String NamesFloatRobotExposureKey="pageid$@$modid$@$eleid$@$yxactivityid";
    /**
     * The same four keys as NamesFloatRobotExposureKey, character for character.
     */
    public static final String NamesFloatRobotCloseKey="pageid$@$modid$@$eleid$@$yxactivityid";
    /**
     * Six keys, ending with cardtext and targeturl after yxactivityid in fourth place.
     */
    public static final String NamesFloatRobotActivityKey="pageid$@$modid$@$eleid$@$yxactivityid$@$cardtext$@$targeturl";
    /**
     * Five keys, with yx_hmcchatid fourth and order_id fifth.
     */
    public static final String BottomOrderKey="pageid$@$modid$@$eleid$@$yx_hmcchatid$@$order_id";
    /**
     * The same first four keys as BottomOrderKey, with text in the fifth position instead of
     * order_id.
     */
    public static final String ChannelNavigationKey="pageid$@$modid$@$eleid$@$yx_hmcchatid$@$text";
    /**
     * Five keys, with tierid fourth and targeturl fifth.
     */
    public static final String onlineReminderNames = "pageid$@$modid$@$eleid$@$tierid$@$targeturl";
    /**
     * The base keys plus targeturl in the fourth position.
     */
    public static final String Names = "pageid$@$modid$@$eleid$@$targeturl";
    /**
     * The base keys plus companyid in the fourth position.
     */
    public static final String CompanyNames = "pageid$@$modid$@$eleid$@$companyid";
    /**
     * Eight keys, with targeturl last (eighth) rather than fourth as in Names, so positions do not
     * carry over between these templates.
     */
    public static final String chatLableNames = "pageid$@$modid$@$eleid$@$shopid$@$companyid$@$passid$@$labeltext$@$targeturl";
    public static final String SETTINGSNAMES = "pageid$@$modid$@$eleid$@$category";
    /**
     * Five keys; targeturl comes before snrl_activityid.
     */
    public static final String calendarNames = "pageid$@$modid$@$eleid$@$targeturl$@$snrl_activityid";


    /**
     * Six keys: prdid fourth, shopid fifth and yxserviceid sixth.
     */
    public static final String reminderToPayKey = "pageid$@$modid$@$eleid$@$prdid$@$shopid$@$yxserviceid";
    /**
     * Inserts eletp in fourth place ahead of prdid, so prdid, shopid and yxserviceid each sit one
     * position later than in reminderToPayKey. A value built for one template is misaligned under
     * the other.
     */
    public static final String reminderToOrderKey = "pageid$@$modid$@$eleid$@$eletp$@$prdid$@$shopid$@$yxserviceid";

    // 邀请入群
    public static final String InviteGroupValues = "14306$@$1430600$@$12" ;
    /**
     * Ends with the separator, so String.split returns only two parts. The second segment is
     * alphanumeric rather than numeric.
     */
    public static final String CompanyValues = "14306$@$8yekv32$@$";
    /**
     * The page and module segments are alphanumeric codes rather than numbers, and the trailing
     * separator leaves no element text.
     */
    public static final String ClickFastValues = "aokL7GaaaA$@$2dm6p79$@$" ;
    public static final String PriceExposureValues = "14306$@$1430600$@$19" ;
    /**
     * The same page and module as PriceExposureValues; only the element segment differs, 20
     * against 19.
     */
    public static final String PriceUseValues = "14306$@$1430600$@$20" ;

    /**
     * Identical to PriceExposureValues, so an event sent with either one cannot be told apart by
     * its value.
     */
    public static final String PriceViewValues = "14306$@$1430600$@$19" ;
    /**
     * Alphanumeric page and module codes with element 1.
     */
    public static final String GoodsCarValues = "aJs9qFaaAA$@$0ymta8d$@$1" ;
    // 进入渠道服务搜索
    public static final String EnterChannelSearchValues = "14306$@$952i15m$@$2";
    // 渠道服务搜索点击及跳转会话
    public static final String ClickChannelSearchValues = "aokL7GaaaA$@$0j6f8kd$@$1";
    /**
     * Shares its page code with ClickChannelSearchValues, so the click and the jump into a chat
     * differ only in the module and element segments.
     */
    public static final String ChannelSearchJumpChatValues = "aokL7GaaaA$@$11phidv$@$2";
    /**
     * Only two segments, page and module, so under LABELNAMES the eleid position has no value.
     */
    public static final String chatNewPayValues = "14306$@$6k7xq4c" ;
    // 活动列表
    public static final String calendarActivityItemValues = "apiXIAaAaA$@$0tokdb6$@$1" ;
    public static final String calendarRemindItemValues = "ApixInAaaA$@$0zgfmp3$@$1" ;
    // 业务点
    public static final String subContactValues = "14302$@$1430201$@$143020100" ;
    /**
     * A readable label triplet that matches subContactValues position by position: page, module,
     * element.
     */
    public static final String subContactName = "云信订阅号界面$@$订阅号操作栏$@$联系商家" ;
    /**
     * The same page and module as subContactValues. The element is the module id plus 01, against
     * plus 00 for contact.
     */
    public static final String subGoShopValues = "14302$@$1430201$@$143020101" ;
    public static final String subGoShopName = "云信订阅号界面$@$订阅号操作栏$@$进入店铺" ;
    /**
     * The element ends in 02, the third item under module 1430201.
     */
    public static final String subShopNewValues = "14302$@$1430201$@$143020102" ;
    public static final String subShopNewName = "云信订阅号界面$@$订阅号操作栏$@$店铺新品" ;
    /**
     * Moves to module 1430202, where the element is again the module id plus 00.
     */
    public static final String subInfoValues = "14302$@$1430202$@$143020200" ;
    public static final String subInfoName = "云信订阅号界面$@$订阅号信息$@$订阅号信息" ;

    /**
     * Module 1430200 with element 143020000, following the same module-plus-two-digits pattern.
     */
    public static final String subMsgValues = "14302$@$1430200$@$143020000" ;
    public static final String subMsgName = "云信订阅号界面$@$订阅号消息$@$订阅号消息" ;

    public static final String msgSetValues = "14309$@$1430900$@$143090000" ;
    /**
     * Labels for msgSetValues. setNames gives different label text for the same value triplet.
     */
    public static final String msgSetNames = "云信消息设置$@$消息设置$@$客服消息设置入口" ;

    /**
     * Differs from msgSetValues only in the element suffix, 01 against 00.
     */
    public static final String msgPushSetValues = "14309$@$1430900$@$143090001" ;
    public static final String msgPushSetNames = "云信消息设置$@$消息设置$@$消息推送" ;

    /**
     * Open and close share page and module; the element is a short number, 2 here and 3 in
     * PushCloseValues, not a nine-digit id.
     */
    public static final String PushOpenValues = "14300$@$1430004$@$2" ;
    public static final String PushCloseValues = "14300$@$1430004$@$3" ;

    /**
     * Shares its page code with officialNumberCancelValues and officialNumberGoSubValues, with
     * element 1 under its own module.
     */
    public static final String msgSubDisturbValues = "ApHyEBaaAA$@$0aeorpn$@$1" ;

    public static final String subNumberValues = "14300$@$1430009$@$143000900" ;

    // 1、业务点
    public static final String mySubValues = "14300$@$1430003$@$2" ;
    /** 取消所有未读*/
    public static final String clearUnReadValues = "14300$@$1430003$@$3" ;
    /**
     * Module 1430008, with the element formed as the module id plus 00.
     */
    public static final String officialNumberValues = "14300$@$1430008$@$143000800" ;
    /** 取消订阅*/
    public static final String officialNumberCancelValues = "ApHyEBaaAA$@$16s35kb$@$2" ;
    /** 去订阅*/
    public static final String officialNumberGoSubValues = "ApHyEBaaAA$@$16s35kb$@$1" ;
    /** 订阅消息提醒*/
    public static final String officialNumberSetValues = "14319$@$1431901$@$143190100" ;

    /** 铃声提醒*/
    public static final String msgChatSwitchValues = "14309$@$1430900$@$5" ;
    /** 震动提醒*/
    public static final String msgChatVibrateValues = "14309$@$1430900$@$6" ;
    /** 消息免打扰*/
    public static final String msgChatNightDisturbValues = "14309$@$1430900$@$7" ;
    /** 消息免打扰时间段*/
    public static final String msgChatNightDisturbTimeValues = "14309$@$1430900$@$8" ;
    /** 客服消息开关*/
    public static final String msgChatGAValues = "14309$@$1430900$@$3" ;
    /** 清空聊天记录*/
    public static final String msgClearChatRecordValues = "14309$@$1xho4ny$@$1" ;
    /**
     * Element 4 in module 1430900, between msgChatGAValues at 3 and msgChatSwitchValues at 5.
     */
    public static final String msgChatOnlineBannerValues = "14309$@$1430900$@$4" ;

    /** 语音转文字*/
    public static final String feedbackAudioIdentificationValues = "aHspLKaAAA$@$1btmicb$@$1" ;
    /** 从相册选择*/
    public static final String feedbackSelectImageValues = "aHspLKaAAA$@$00z1z8d$@$2" ;
    /** 拍摄视频*/
    public static final String feedbackTakeVideoValues = "aHspLKaAAA$@$00z1z8d$@$3" ;
    /** 拍照*/
    public static final String feedbackTakeImageValues = "aHspLKaAAA$@$00z1z8d$@$1" ;
    /** 提交*/
    public static final String feedbackSubmitValues = "aHspLKaAAA$@$00z1z8d$@$4" ;



    // 客服消息设置
    public static final String msgChatGANames = "云信客服消息设置$@$客服消息设置$@$客服消息开关";
    /**
     * Labels for msgChatSwitchValues; the page and module labels match msgChatGANames.
     */
    public static final String msgChatSwitchNames = "云信客服消息设置$@$客服消息设置$@$铃声提醒";
    public static final String msgChatVibrateNames = "云信客服消息设置$@$客服消息设置$@$震动提醒";

    //云信机器人会话
    public static final String robotChatSmileValues = "14304$@$1430401$@$143040100";
    public static final String robotChatSmileNames = "云信机器人会话$@$表情$@$默认表情";

    /**
     * Differs from robotChatSmileValues only in the element suffix, 01 against 00.
     */
    public static final String robotChatSNSmileValues = "14304$@$1430401$@$143040101";
    public static final String robotChatSNSmileNames = "云信机器人会话$@$表情$@$星海表情";

    /**
     * Welcome-message module 1430400, with elements 00 to 03 for my order, order edit, cancel and
     * return, each paired with a label constant.
     */
    public static final String robotChatReturnValues = "14304$@$1430400$@$143040003";
    public static final String robotChatReturnNames = "云信机器人会话$@$欢迎消息$@$退换货";

    public static final String robotChatOrderEditValues = "14304$@$1430400$@$143040001";
    public static final String robotChatOrderEditNames = "云信机器人会话$@$欢迎消息$@$订单修改";

    public static final String robotChatMyOrderValues = "14304$@$1430400$@$143040000";
    public static final String robotChatMyOrderNames = "云信机器人会话$@$欢迎消息$@$我的订单";

    public static final String robotChatCancelOrderValues = "14304$@$1430400$@$143040002";
    public static final String robotChatCancelOrderNames = "云信机器人会话$@$欢迎消息$@$取消订单";

    /**
     * Its own module 1430402, with the element again the module id plus 00.
     */
    public static final String robotChatChannelValues = "14304$@$1430402$@$143040200";
    public static final String robotChatChannelNames = "云信机器人会话$@$通道导航$@$通道导航";

    //云信通道导航界面
    public static final String channelOrderValues = "14305$@$1430500$@$143050000";
    /**
     * Channel-list module 1430500: element 00 for order, 01 for send-install and 02 for return,
     * each paired with labels.
     */
    public static final String channelOrderNames = "云信通道导航界面$@$通道列表$@$订单咨询";

    public static final String channelOrderReturnValues = "14305$@$1430500$@$143050002";
    public static final String channelOrderReturnNames = "云信通道导航界面$@$通道列表$@$维修/退换货咨询";

    public static final String channelSendInstallValues = "14305$@$1430500$@$143050001";
    public static final String channelSendInstallNames = "云信通道导航界面$@$通道列表$@$送货安装";

    // 精选活动
    public static final String selectedActivityValues = "14303$@$1430300$@$143030000";
    /**
     * Module 1430300, with the element as the module id plus 00 and matching labels.
     */
    public static final String selectedActivityNames = "云信精选活动$@$精选活动$@$云信精选活动";

    //云信人工会话
    public static final String chatMoreValues = "14306$@$1430602$@$143060202";
    /**
     * Action-bar module 1430602: voice 00, smile 01, more 02.
     */
    public static final String chatMoreNames = "云信人工会话$@$会话操作栏$@$更多";

    public static final String chatSmileValues = "14306$@$1430602$@$143060201";
    public static final String chatSmileNames = "云信人工会话$@$会话操作栏$@$表情";

    public static final String chatVoiceValues = "14306$@$1430602$@$143060200";
    public static final String chatVoiceNames = "云信人工会话$@$会话操作栏$@$语音";

    /**
     * Function-tag module 1430605, with elements 01 to 06 for pay, edit order, search, return,
     * repair-install and disputes. None of them uses 00.
     */
    public static final String chatPayValues = "14306$@$1430605$@$143060501";
    public static final String chatPayNames = "云信人工会话$@$会话功能标签$@$贵就赔";

    public static final String chatEditOrderValues = "14306$@$1430605$@$143060502";
    public static final String chatEditOrderNames = "云信人工会话$@$会话功能标签$@$修改订单";

    public static final String chatSearchValues = "14306$@$1430605$@$143060503";
    public static final String chatSearchNames = "云信人工会话$@$会话功能标签$@$物流查询";

    public static final String chatReturnValues = "14306$@$1430605$@$143060504";
    public static final String chatReturnNames = "云信人工会话$@$会话功能标签$@$退换货";

    public static final String chatRepairInstallValues = "14306$@$1430605$@$143060505";
    public static final String chatRepairInstallNames = "云信人工会话$@$会话功能标签$@$维修安装";

    public static final String chatDisputesValues = "14306$@$1430605$@$143060506";
    public static final String chatDisputesNames = "云信人工会话$@$会话功能标签$@$交易纠纷";

    /**
     * More-panel module 1430603: image 00, camera 01, video 02, evaluate 03, order select 04,
     * product select 05, appoint 06.
     */
    public static final String chatMoreEvaluateValues = "14306$@$1430603$@$143060303";
    public static final String chatMoreEvaluateNames = "云信人工会话$@$更多功能栏$@$评价";

    /**
     * No label constant is paired with this value.
     */
    public static final String chatProductSelectValues = "14306$@$1430603$@$143060305";

    /**
     * No label constant is paired with this value either.
     */
    public static final String chatMoreAppointValues = "14306$@$1430603$@$143060306";

    public static final String chatVideoValues = "14306$@$1430603$@$143060302";
    public static final String chatVideoNames = "云信人工会话$@$更多功能栏$@$小视频";

    public static final String chatCameraValues = "14306$@$1430603$@$143060301";
    public static final String chatCameraNames = "云信人工会话$@$更多功能栏$@$拍照";

    public static final String chatImageValues = "14306$@$1430603$@$143060300";
    public static final String chatImageNames = "云信人工会话$@$更多功能$@$图片";

    public static final String chatOrderSelectValues = "14306$@$1430603$@$143060304";
    public static final String chatOrderSelectNames = "云信人工会话$@$更多功能栏$@$订单选择";

    /**
     * Message module 1430600, with elements 00 to 06 from copy through goods projection.
     * modifyOrderCheckInfoValues, toOrder and toPay later use 08, 09 and 10 in the same module.
     */
    public static final String chatMsgCopyValues = "14306$@$1430600$@$143060000";
    public static final String chatMsgCopyNames = "云信人工会话$@$消息$@$消息复制";

    public static final String chatMsgDeleteValues = "14306$@$1430600$@$143060001";
    public static final String chatMsgDeleteNames = "云信人工会话$@$消息$@$消息删除";

    public static final String chatMsgEvaluateValues = "14306$@$1430600$@$143060002";
    public static final String chatMsgEvaluateNames = "云信人工会话$@$消息$@$评价";

    public static final String chatMsgNoQueueValues = "14306$@$1430600$@$143060003";
    public static final String chatMsgNoQueueNames = "云信人工会话$@$消息$@$放弃排队";

    public static final String chatMsgQueueValues = "14306$@$1430600$@$143060004";
    public static final String chatMsgQueueNames = "云信人工会话$@$消息$@$继续排队";

    public static final String chatMsgCancelValues = "14306$@$1430600$@$143060005";
    public static final String chatMsgCancelNames = "云信人工会话$@$消息$@$消息撤回";

    /**
     * Has no label constant; element 06 continues the 1430600 sequence.
     */
    public static final String chatMsgGoodsProjectionValues = "14306$@$1430600$@$143060006";

    /**
     * Evaluate-dialog module 1430601: submit 00, close 01.
     */
    public static final String chatEvaluateSubmitValues = "14306$@$1430601$@$143060100";
    public static final String chatEvaluateSubmitNames = "云信人工会话$@$评价弹框$@$提交";

    public static final String chatEvaluateCloseValues = "14306$@$1430601$@$143060101";
    public static final String chatEvaluateCloseNames = "云信人工会话$@$评价弹框$@$关闭";

    /**
     * Short elements 6 and 7 in the more-panel module, unlike the nine-digit elements 143060300 to
     * 143060306 beside them.
     */
    public static final String chatCoupon = "14306$@$1430603$@$6";
    public static final String chatArbitration = "14306$@$1430603$@$7";

    //云信视频客服
    public static final String chatVideoChannelBeforeValues = "14308$@$1430800$@$143080000";
    /**
     * Video module 1430800: element 00 for hang-up before connecting, 01 for hang-up after.
     */
    public static final String chatVideoChannelBeforeNames = "云信视频客服$@$视频客服$@$接通前挂断";

    public static final String chatVideoChannelAfterValues = "14308$@$1430800$@$143080001";
    public static final String chatVideoChannelAfterNames = "云信视频客服$@$视频客服$@$接通后挂断";

    //云信消息中心&设置
    public static final String setValues = "14309$@$1430900$@$143090000";
    /**
     * The same string as msgSetValues, while setNames and msgSetNames label it differently.
     */
    public static final String setNames = "云信消息中心$@$设置$@$消息中心/设置";

    /**
     * Short element 5 under module 1430100, the module also used by blockTopNavigationValues.
     */
    public static final String blockSubSet = "14301$@$1430100$@$5";

    //云信消息中心&固定层
    public static final String blockFixedValues = "14300$@$1430001$@$143000100";
    /**
     * Fixed-layer module 1430001, with the element as the module id plus 00.
     */
    public static final String blockFixedName = "云信消息中心$@$固定层$@$固定层区块";

    //云信消息中心&聚合层
    public static final String blockTopValues = "14300$@$1430000$@$14300000";
    public static final String blockTopName = "云信消息中心$@$聚合层$@$聚合层";

    //云信消息中心&活动层&顶部&添加
    public static final String adv1Values = "14300$@$1430004$@$143000400";

    //云信消息中心&服务消息&顶部&消息列表
    public static final String adv2Values = "14300$@$1430002$@$3";

    //云信消息中心&日历图标点击
    public static final String calendarEnterValues = "14300$@$1430003$@$4";

    //云信聚合层二级页&导航栏&区块
    public static final String blockTopNavigationValues = "14301$@$1430100$@$14301000";
    public static final String blockTopNavigationName = "云信聚合层二级页$@$导航栏$@$区块";

    //云信聚合层二级页&订阅号目录&订阅号
    public static final String blockTopSubValues = "14301$@$1430101$@$143010100";
    /**
     * Module 1430101, with the element as the module id plus 00.
     */
    public static final String blockTopSubName = "云信聚合层二级页$@$订阅号目录$@$订阅号";

    //云信消息中心&活动层&客服消息
    public static final String blockActivityValues = "14300$@$1430002$@$143000201";
    /**
     * Module 1430002, element 01. yunxinclick uses element 143000203 and adv2Values uses short
     * element 3 in the same module.
     */
    public static final String blockActivityName = "云信消息中心$@$活动层$@$客服消息";

    //云信消息中心&活动层&顶部&添加&删除
    public static final String blockAdvDeleteValues = "14300$@$1430004$@$143000401";

    //云信消息中心&活动层&顶部&添加&区块点
    public static final String blockAdv1Values = "14300$@$1430004$@$143000400";

    //云信消息中心&服务消息&顶部&消息列表
    public static final String blockAdv2Values = "14300$@$1430002$@$3";



    // 事件id
    /** 推送返回 */
    public static final String push_return = "11200002";
    /**
     * Bare ids with no separator, unlike the triplets above. These share the 14301 prefix, and
     * msg_add_contact (1430102) fills the gap between msg_add and msg_scan.
     */
    public static final String msg_add = "1430101";
    public static final String msg_scan = "1430103";
    public static final String msg_start_group = "1430104";
    public static final String msg_top_msg = "1430105";
    public static final String msg_msg_delete = "1430106";
    public static final String msg_robot = "1430107";
    /**底部消息按键*/
    public static final String msg_msg_tab = "1430108";
    /**
     * With msg_msg_tab, the tab ids run from 1430108 to 1430111.
     */
    public static final String msg_contact_tab = "1430109";
    public static final String msg_my_tab = "1430110";
    public static final String subscription_tab = "1430111";
    /**消息增加朋友相关事件id*/
    public static final String msg_add_contact  = "1430102";
    /** 消息免打扰 */
    public static final String msg_mute = "1430112";
    /** 消息推送 */
    public static final String msg_push = "1430113";

    /** 机器人相关 */
    public static final String robot_my_order = "1430401";
    /**
     * Robot ids run from 1430401 to 1430407 in declaration order.
     */
    public static final String robot_order_update = "1430402";
    public static final String robot_order_cancel = "1430403";
    public static final String robot_order_return = "1430404";
    public static final String robot_view_self_detail = "1430405";
    public static final String robot_expression = "1430406";
    public static final String robot_transfer = "1430407";

    /** 聊天聊天页面active相关事件id*/
    public static final String chat_evaluate = "1430201";
    /**
     * Chat ids continue from chat_evaluate (1430201) to request_evaluate_msg (1430224) with no
     * gaps across the three commented groups.
     */
    public static final String chat_expression = "1430202";
    public static final String chat_picture = "1430203";
    public static final String chat_camera = "1430204";
    public static final String chat_order_select = "1430205";
    public static final String chat_volice = "1430206";
    public static final String chat_vedio = "1430207";
    public static final String chat_suny_arbitration = "1430208";
    /** 聊天聊天页面more相关事件id*/
    public static final String chat_goshop = "1430209";
    public static final String chat_view_self_detail = "1430210";
    public static final String chat_view_friend_detail = "1430211";
    public static final String chat_msg_copy = "1430212";
    public static final String chat_msg_forward = "1430213";
    public static final String chat_msg_delete = "1430214";
    public static final String chat_view_chat_detail = "1430215";
    public static final String chat_left_line = "1430216";
    public static final String chat_continue_line = "1430217";
    public static final String chat_evalute_success = "1430218";
    /** 云信相册和拍照 */
    public static final String chat_send_photo = "1430219";
    public static final String chat_send_camera = "1430220";
    public static final String chat_send_order = "1430221";
    public static final String chat_send_volice = "1430222";
    public static final String chat_send_vedio = "1430223";
    public static final String request_evaluate_msg = "1430224";
    /** 聊天详情相关事件id */
    public static final String chatdetail_view_friend_detail = "1430301";
    /**
     * Chat-detail ids run from 1430301 to 1430307; chatdetail_clear_msg_sure follows the report id
     * instead of sitting next to chatdetail_clear_msg.
     */
    public static final String chatdetail_top_chat = "1430302";
    public static final String chatdetail_msg_notdisturb = "1430303";
    public static final String chatdetail_view_content = "1430304";
    public static final String chatdetail_clear_msg = "1430305";
    public static final String chatdetail_report = "1430306";
    public static final String chatdetail_clear_msg_sure = "1430307";
    /** 通道导航相关事件id */
    public static final String channel_order = "1430501";
    /**
     * Channel ids for order, send-install and return follow the same order as the element suffixes
     * of the channel value triplets, offset by one.
     */
    public static final String channel_send_install = "1430502";
    public static final String channel_order_return = "1430503";
    /** 添加朋友页面active相关事件id */
    public static final String addcontact_add_phone = "1430801";
    public static final String addcontact_scan = "1430802";
    public static final String addcontact_my_code = "1430803";
    /** 修改个人信息页面相关事件id */
    public static final String my_headurl = "1431001";
    /**
     * my_code is 1431004 and my_signature is 1431005, so numeric order differs from declaration
     * order here.
     */
    public static final String my_nick_name = "1431002";
    public static final String my_sex = "1431003";
    public static final String my_signature = "1431005";
    public static final String my_code = "1431004";
    public static final String my_msg_set = "1431006";
    /** 订阅号改版相关点*/
    public static final String subscription_item ="1431101";
    /**
     * Subscription ids run from 1431101 to 1431108 in declaration order.
     */
    public static final String subscription_introduce ="1431102";
    public static final String subscription_contact_shop = "1431103";
    public static final String subscription_go_shop = "1431104";
    public static final String subscription_shop_new_good = "1431105";
    public static final String subscription_msg_time = "1431106";
    public static final String subscription_view_history_msg = "1431107";
    public static final String subscription_change_other = "1431108";
    /** 通讯录改版相关 */
    public static final String newcontact_add = "1430701";
    public static final String newcontact_add_phone = "1430702";
    public static final String newcontact_receive = "1430703";
    /** 手机通讯录*/
    public static final String phoneontact_add = "1430901";
    /**新的联系人列表点击*/
    public static final String contact_new_contact = "1430601";
    /**
     * Unlike its neighbours, this is a full triplet, with element 143000203 in module 1430002, not
     * a bare event id.
     */
    public static final String yunxinclick = "14300$@$1430002$@$143000203";
    /** 在线提醒*/
    public static final String  onlineReminderValues = "14300$@$52tb046$@$1";
    /**
     * 模板消息
     */
    public static final String tenthTemplateMsgValues = "14306$@$1430600$@$";
    /**
     * 点击去付款
     */
    public static final String toPay = "14306$@$1430600$@$143060010";
    /**
     * 点击去下单
     */
    public static final String toOrder = "14306$@$1430600$@$143060009$@$prd";
    /**
     * 修改订单信息核对
     */
    public static final String modifyOrderCheckInfoValues = "14306$@$1430600$@$143060008";

    /**
     * A triplet with page 14320, which no other constant uses; its element is the module id plus
     * 01.
     */
    public static final String msgDisturbSwitch = "14320$@$1432000$@$143200001";
}
