/*
 * Holds the shared vocabulary of the messaging module: int codes that tag events and query results
 * passed between parts of the program, plus nested groups of String and int codes for message and
 * business types, states, template kinds and stored-setting keys. Nothing here runs; every member
 * is a public static final field set from a literal, so each is a compile-time constant that the
 * compiler copies into any class reading it. A changed value therefore reaches only callers that
 * are recompiled, and any code that is also stored or exchanged must keep matching whatever reads
 * it elsewhere. The nested classes are static, so members are read as
 * MessageConstant.MsgType.TYPE_TEXT with no instance.
 */
package com.mivaro.mobile.yunxin.ui.config;

/**
 * 消息相关的常量类
 */
public abstract class MessageConstant {

    //程序向主线程发送消息
    public static final int MSG_ACTION_IN_NEW_MSG = 524288;
    /**
     * Each int here names one kind of event by its exact number; a receiver that dispatches on the
     * code can tell two events apart only if their numbers differ, so a new code must not reuse
     * one already declared in this class.
     */
    public static final int MSG_ACTION_IN_NEW_PUSH_MSG = 524297;
    public static final int MSG_ACTION_IN_READ_MSG = 589841;
    public static final int MSG_ACTION_IN_QUEUING_MSG = 524292;
    public static final int MSG_ACTION_OUT_MSG_STATUS_CHANGED = 524291;
    public static final int MSG_ACTION_IN_CONVERSATION_CREATE = 524294;
    public static final int MSG_ACTION_EVALUATION_STATUS_CHANGED = 524295;
    public static final int MSG_ACTION_CHAT_FINISH = 524296;
    public static final int MSG_ACTION_OUT_IMAGE_PROGRESS = 524293;
    public static final int MSG_ACTION_GROUP_MANAGER_CHANGE = 524368;
    public static final int MSG_ACTION_ADVERTISEMENT_MSG_INFO = 524432;
    /**
     * Unlike its neighbours this code sits in a much lower numeric range, next to
     * ACTION_OUT_OP_SUBSCRIPTION; only the exact value matters to a receiver, not the range.
     */
    public static final int ACTION_IN_SUBSCRIPTION_MSG = 32886;

    public static final int ACTION_OUT_OP_SUBSCRIPTION = 32885;//入网站内信后的回调
    public static final int ACTION_IN_MSG_READ = 524313;//收到消息去读
    public static final int ACTION_REFRESH_CONVERSATION = 528384;//刷新云信客服消息
    public static final int ACTION_OUT_OP_GROUP = 524312;//新版上网站内信后的回调

    /**
     * Success and failure of one query are separate codes, so a listener that matches only the
     * success code gets nothing it recognises when the query fails.
     */
    public static final int MSG_QUERY_ALL_MSG_FAILED = 589897;
    public static final int MSG_QUERY_ALL_MSG_SUCCESS = 589896;
    public static final int MSG_QUERY_MY_Follows_FAILED = 589895;//查询我的关注失败
    public static final int MSG_QUERY_MY_Follows_SUCCESS = 589894;//查询我的关注成功
    public static final int MSG_QUERY_MY_GROUP_FAILED = 589893;
    public static final int MSG_QUERY_MY_GROUP_SUCCESS = 589892;
    public static final int MSG_QUERY_MY_DAREN_FAILED = 589905;//查询达人失败
    public static final int MSG_QUERY_MY_DAREN__SUCCESS = 589904;//查询达人成功
    public static final int MSG_ACTION_ROBOT_BEFORE = 589889;//机器人前置缩下面的提示
    /**
     * The success code is numerically below the failure code here; no ordering between paired
     * codes is kept, so compare against the named constant rather than adding or subtracting from
     * its partner.
     */
    public static final int MSG_ACTION_CANCEL_SUBSCRIBE_SUCCESS = 589881;//取消订阅成功
    public static final int MSG_ACTION_CANCEL_SUBSCRIBE_FAILED = 589888;//取消订阅失败
    public static final int MSG_ACTION_CANCEL = 524377;
    public static final int MSG_ACTION_CANCEL_MSG = 589891;//广播信息回复
    public static final int MSG_TRANSFER_CHANNEL_GROUP = 589890;//达人转接
    public static final int MSG_YUNXIN_SWITCH_CLOSE = 589906;
    public static final int MSG_REFRESH_SENSITIVE = 589907;

    //免打扰相关
    public static final int MSG_ACTION_NIGHT_DISTURB = 589878;
    /**
     * One action code for the quiet-hours feature and two outcome codes for setting its time; the
     * outcome codes are separate from the action so a receiver can tell a request from its result.
     */
    public static final int MSG_ACTION_NIGHT_DISTURB_SET_TIME_SUCCESS = 589879;
    public static final int MSG_ACTION_NIGHT_DISTURB_SET_TIME_FAILED = 589880;

    //订阅关联区块相关配置
    public static class BlockInfo {
        //区块类型
        public static final String BLOCK_TYPE_TOP = "0";//订阅频道区块上区
        public static final String BLOCK_TYPE_MIDDLE = "1";//订阅频道区块中区
        public static final String BLOCK_TYPE_BOTTOM = "2";//订阅频道区块下区
        //是否订阅频道
        public static final String BLOCK_IS_SUB = "1";//已订阅
        public static final String BLOCK_IS_NOT_SUB = "0";//未订阅
        //频道显示信息的类型
        public static final String BLOCK_ATTR_MESSAGE = "0";//消息
        public static final String BLOCK_ATTR_CATEGORY = "1";//频道
        //标志位置
        public static final String BLOCK_FLAG_NUMBER = "0";//数字
        public static final String BLOCK_FLAG_RED_POINT = "1";//红点

        //已读未读状态
        public static final int BLOCK_STATE_READ = 0;
        public static final int BLOCK_STATE_UNREAD = 1;
    }

    //push消息相关
    public static final int MSG_EXISTS_CONTACT_FAILED = 524320;
    /**
     * This failure code lies in the low range while its success partner lies in the high one, so
     * the two cannot be found from each other by arithmetic.
     */
    public static final int MSG_QUERY_SUBSCRIPTION_HISTORY_MSG_FAILED = 32882;
    public static final int MSG_QUERY_SUBSCRIPTION_HISTORY_MSG_SUCCSS = 524401;
    public static final int MSG_CANCEL_SUBSCRIPTION_FAILED = 524388;
    public static final int MSG_CANCEL_SUBSCRIPTION_SUCCSS = 524387;

    //session相关
    public static final String MSG_DEFAULT_COMPANY_ID = "-1";

    //====================================== 会话鉴权相关 =====================================
    public static final int MSG_SESSION_AUTH_FAILED = 458754;
    /**
     * Failure and success are declared in reverse numeric order; only the names carry the meaning.
     */
    public static final int MSG_SESSION_AUTH_SUCCESS = 458753;
    //====================================== End =============================================

    //==================================== 渠道队列相关 ========================================
    public static final int MSG_APP_TO_QUEUE_SUCCESS = 458759;
    public static final int MSG_APP_TO_QUEUE_FAILED = 458760;
    public static final int MSG_APP_TO_OFF_QUEUE_SUCCESS = 458773;
    public static final int MSG_APP_TO_OFF_QUEUE_FAILED = 458774;
    public static final int MSG_QUERY_CRM_ORDERLIST_SUCCESS = 458791;
    public static final int MSG_QUERY_CRM_ORDERLIST_FAILED = 458792;
    public static final int MSG_EXIT_LINEUP_SUCCSS = 524373;
    public static final int MSG_EXIT_LINEUP_FAILED = 524374;
    //==================================== End =============================================


    //==================================== 对话评价相关 ========================================
    public static final int MSG_EVALUATION_SUCCESS = 458771;
    public static final int MSG_EVALUATION_FAILED = 458772;
    //==================================== End =============================================

    //====================================== 网站频道相关 =====================================
    public static final int MSG_CHANNELINFO_QUERY_SUCCESS = 458755;
    public static final int MSG_CHANNELINFO_QUERY_FAILED = 458756;
    public static final int MSG_CHANNELINFO_UPDATE_SUCCESS = 458789;
    public static final int MSG_CHANNELINFO_UPDATE_FAILED = 458790;

    //====================================== End =============================================

    //====================================== push相关 =====================================
    public static final int MSG_GET_PUSH_USERINFO_SUCCESS = 458777;
    public static final int MSG_GET_PUSH_USERINFO_FAILED = 458784;

    //====================================== End =============================================

    //====================================== 联系人相关 =====================================
    public static final int MSG_QUERY_CONTACT_INFO_SUCCESS = 458793;
    public static final int MSG_QUERY_CONTACT_INFO_FAILED = 458800;
    public static final int MSG_QUERY_POINT_CONTACT_INFO_SUCCESS = 458801;
    public static final int MSG_QUERY_POINT_CONTACT_INFO_FAILED = 458802;
    public static final int MSG_DELETE_CONTACT_SUCCESS = 458803;
    public static final int MSG_DELETE_CONTACT_FAILED = 458804;
    public static final int MSG_UPDATE_USER_TO_CONTACT_FAILED = 458808;

    //====================================== End =============================================

    //====================================== 意见反馈及日历相关 =====================================
    public static final int MSG_WHAT_FEEDBACK_TYPE_LIST = 458864;
    public static final int MSG_WHAT_FEEDBACK_SUBMIT = 458865;
    public static final int MSG_WHAT_FEEDBACK_LIST = 458866;
    public static final int MSG_WHAT_CALENDAR_TAG_LIST = 458867;
    public static final int MSG_WHAT_CALENDAR_ACTIVITY_LIST = 458868;
    public static final int MSG_WHAT_CALENDAR_REMIND_LIST = 458869;

    //====================================== End =============================================


    //MSG_TYPE
    public static class SendMsgType {
        public static final int MSG_TYPE_TEXT = 0;
        public static final int MSG_TYPE_IMAGE = 1;
        public static final int MSG_TYPE_GOODS_LINK = 2;
        public static final int MSG_TYPE_GOODS_LINK_TEXT = 3;
        public static final int MSG_TYPE_EVALUATION_SUCCESS = 4;
        public static final int MSG_TYPE_VOICE = 5;
        public static final int MSG_TYPE_VIDEO = 6;
        public static final int MSG_TYPE_ORDER_CARD = 7;
        public static final int MSG_TYPE_NO_TIP = 8;
        public static final int MSG_TYPE_TEMPLATE_CARD = 9;//模板消息
        public static final int MSG_TYPE_TEMPLATE_NOTIFY = 10;//模板通知消息
        /**
         * Declared out of numeric order, but together with its neighbours every integer from 0 to
         * 20 is used exactly once, so the next free value is 21.
         */
        public static final int MSG_GROUP_COUPON = 13;

        public static final int MSG_TYPE_NEW_ROBOT_TEXT = 11;
        public static final int MSG_TYPE_BIND_CUSTOMER_MANAGER_SUCCESS = 12;
        public static final int MSG_TYPE_NEW_ROBOT_SPECICAL = 14;
        public static final int MSG_TYPE_NEW_ROBOT_RECEIPT = 15;
        public static final int MSG_TYPE_SEND_PRE_FILTER_MESSAGE = 16;
        public static final int MSG_TYPE_SEND_DELAY_DELAY_MESSAGE = 17;

        public static final int MSG_GROUP_COMMODIITY_CARD = 18;
        public static final int MSG_GROUP_RED_PACKAGE = 19;
        public static final int MSG_GROUP_EXPAND_RED_PACKAGE = 20;
    }

    //群类型
    public static class GroupType {
        /**
         * Values start at 2; a group type of 0 or 1 matches none of these constants and so falls
         * through any check built on them.
         */
        public static final int GROUP_TYPE_SHOP = 2;
        public static final int GROUP_TYPE_INTEREST = 3;
        public static final int GROUP_TYPE_LIVE = 4;
    }

    //会话状态
    public static class ChatState {
        /**
         * Int states where 1 marks a conversation with a mention and 0 the ordinary case; any
         * other value matches neither.
         */
        public static final int CHAT_STATE_NORMAL = 0;
        public static final int CHAT_STATE_AT = 1;
    }

    //消息内容字段
    public static class MsgContent {
        /**
         * These are key names inside message content, not values; renaming one changes which entry
         * is read or written, so content saved under the old key is no longer found.
         */
        public static final String MSG_CONTENT_FILE_URL = "fileUrl";
        public static final String MSG_CONTENT_FILE_SIZE = "fileSize";
        public static final String MSG_CONTENT_FILE_DURATION = "fileDuration";
        public static final String MSG_CONTENT_THUMBNAIL_URL = "thumbnailUrl";
        public static final String MSG_CONTENT_VOICE_READ = "isRead";
    }

    //============================= BIZ_TYPE ===============================
    public static class BizType {
        /**
         * Four-character zero-padded Strings, so they must be compared as text: "0002".equals("2")
         * is false, and parsing "0001" to the int 1 drops the padding and no longer matches.
         */
        public static final String TYPE_SEND_MSG = "0001";
        public static final String TYPE_READ_NEW_MSG = "0002";
        public static final String TYPE_CONVERSATION_CREATE_SUCCESS = "0004";
        public static final String TYPE_MSG_NOTICE = "0005";
        public static final String TYPE_REQUEST_CONNECTION = "0006";
        public static final String TYPE_CONVERSATION_CLOSE = "0013";
        public static final String TYPE_CONNECTION_CONFLICT = "0014";
        public static final String TYPE_STOP_AND_RECONNECTION_CONFLICT = "0015";
        public static final String TYPE_CONNECTION_RECONNECT = "0016";
        public static final String TYPE_MSG_HEART = "0030";
        public static final String TYPE_CONFIRM_MSG_VERSION = "0031";
        public static final String TYPE_READED_MSG_VERSION = "0040";
        public static final String TYPE_REGISTER_DEVICE = "0070";
        public static final String TYPE_UNREGISTER_DEVICE = "0072";
        /**
         * Declaration order does not follow the numbers; the codes are matched one by one, so
         * order here has no effect.
         */
        public static final String TYPE_PUSH_MSG = "0020";
        public static final String TYPE_NEW_PUSH_MSG = "0024";
        public static final String TYPE_QUEUEING_RANK = "0021";
        public static final String TYPE_SUBSCRIPTION_MSG = "0022";//订阅系统消息

        public static final String TYPE_SUBSCRIPTION_OPERATE = "0023";

        public static final String TYPE_READ_NEW_GROUP_MSG = "0036";
        public static final String TYPE_OUT_RECEIVE_MSG = "0050";
        public static final String TYPE_ORDER_CONFIRM = "0026";
        public static final String TYPE_CHANNEL_MSG = "0079";
        /**
         * Three characters with no zero padding, unlike the rest of this class, and the same text
         * as MsgType.TYPE_ROBOT_BEFORE; a check that expects a four-character business code would
         * not accept it.
         */
        public static final String TYPE_ROBOT_BEFORE = "312";
        public static final String TYPE_ONLINE_BANNER_REMINDER_MSG = "0302";
    }

    //============================= End ===============================

    //对话横幅模板类型
    public static class OrderCardType {
        /**
         * Case-sensitive token, so "tradein" or "TradeIn" would not match through equals.
         */
        public static final String TRADEIN = "tradeIn";//旧机回收
    }

    public static class ChatOldFlag {
        /**
         * Only "1" and "3" are declared; a flag of "2" matches neither entry.
         */
        public static final String NORMALCHAT = "1";  //正常聊天入口慧采
        public static final String ROBOTCHAT = "3";  //机器人入口慧采
    }

    public static class IsShowTip {
        /**
         * Int flag where 1 means the tip has been shown and 0 that it has not.
         */
        public static final int NOT_SHOW = 0;  // 未显示
        public static final int SHOW = 1;  // 显示
    }

    public static class PopMessage {
        /**
         * A message code compared by value; 0 is also the default of an uninitialised int, so any
         * message whose code was never set would match it too.
         */
        public static final int FINISH_ACTIVITY = 0;  // 关闭页面消息
    }

    //============================= 机器人模板消息类型 ===============================
    public static class RobotTemplateMsgType {
        /**
         * Codes are Strings, mostly four digits, but TYPE_TEMPLATE_SELECT_COUPONS has five, so
         * matching must use equals on the whole value rather than a fixed length or prefix.
         */
        public static final String TYPE_TEMPLATE_ONE = "1001";
        public static final String TYPE_TEMPLATE_TWO = "1002";
        public static final String TYPE_TEMPLATE_THR = "1003";
        public static final String TYPE_TEMPLATE_FOU = "1004";
        public static final String TYPE_TEMPLATE_FIV = "1005";
        public static final String TYPE_TEMPLATE_SIX = "1006";
        public static final String TYPE_TEMPLATE_SEV = "1007";
        public static final String TYPE_TEMPLATE_EIG = "1008";
        public static final String TYPE_TEMPLATE_NIN = "1009";
        public static final String TYPE_TEMPLATE_SXY_CHANNEL_LIST = "1013";
        public static final String TYPE_TEMPLATE_SXY_FILTER = "1015";
        public static final String TYPE_TEMPLATE_SXY_PRODUCT = "1016";
        public static final String TYPE_TEMPLATE_SXY_SALE_PRODUCT = "1017";
        public static final String TYPE_TEMPLATE_FIRST_ASK = "1024";
        public static final String TYPE_TEMPLATE_RICH_TEXT = "2001";
        public static final String TYPE_TEMPLATE_NEW_RICH_TEXT = "2002";
        public static final String TYPE_TEMPLATE_ALTERATION_PROGRESS = "2002";
        public static final String TYPE_TEMPLATE_ALTERATION_APPLY = "2003";
        public static final String TYPE_TEMPLATE_LOGISTICS_PROGRESS = "2005";
        public static final String TYPE_TEMPLATE_INVOICE_LIST = "2010";
        public static final String TYPE_TEMPLATE_INVOICE_DETAIL = "2011";
        public static final String TYPE_TEMPLATE_INVOICE_JUMP = "2020";
        public static final String TYPE_TEMPLATE_REFRESH_LABEL = "3001";
        public static final String TYPE_TEMPLATE_SELECT_COUPONS = "23002";
    }

    //============================= MSG_TYPE ===============================
    public static class MsgType {
        /**
         * String codes, mostly three digits with some of four ("1000", "2305", "5001"); each is
         * matched with equals, so "100" and "1000" are distinct and a prefix test would confuse
         * them.
         */
        public static final String TYPE_TEXT = "100";
        public static final String TYPE_IMAGE = "101";

        public static final String TYPE_GOODS = "216";//云信商品

        public static final String TYPE_VOICE = "121";
        public static final String TYPE_VIDEO = "122";
        public static final String TYPE_SYSTEM = "110";
        public static final String TYPE_TIP = "213";//达人横幅提示
        public static final String TYPE_QUEUING = "210";
        public static final String TYPE_REQUEST_EVALUATION = "102";
        public static final String TYPE_EVALUATION_COMPLETE = "106";
        public static final String TYPE_EVALUATE = "148";
        /**
         * These codes are matched against a message's type field; the Chinese notes beside some of
         * them are the only labels given for their meaning.
         */
        public static final String TYPE_FINISH = "215";
        public static final String TYPE_TRANSFER_CONVERSATION = "104";
        public static final String TYPE_START_TRANSFER_CONVERSATION = "204";
        public static final String TYPE_INPUTING = "103";
        public static final String TYPE_WELCOME = "214";
        public static final String TYPE_REBORT = "212";
        public static final String TYPE_ARGREE_TRANSFER = "222";
        public static final String TYPE_CANCEL_MESSAGE = "150";
        public static final String TYPE_CHANNEL_NAVIGATION_VIEW = "1000";//频道导航
        public static final String TYPE_COMPANY_CHANNEL_NAVIGATION_VIEW = "999";//企业频道导航模板
        public static final String TYPE_SEAT_NICK = "211";
        public static final String TYPE_RICHTEXT = "999";//富文本消息
        public static final String TYPE_EVALUATION_SUCCESS = "227";
        public static final String TYPE_CONTACT_WELCOME = "217";
        public static final String TYPE_CONTACT_CARD = "120";
        public static final String TYPE_PUSH = "200";
        public static final String TYPE_REMINDER_CARD = "309";
        public static final String TYPE_SENSITIVE = "5001";
        public static final String TYPE_HAS_READ = "151";
        public static final String TYPE_COMMODITY_CARD = "405";
        public static final String TYPE_ORDER_CARD = "131";
        public static final String TYPE_SINGLE_CHAT_MAIN_GOODS = "2305";
        public static final String TYPE_COMMODITY_PRPJECTION = "226";
        public static final String TYPE_CONTACT_FRIEND_VERIFACATION = "218";
        public static final String TYPE_WINDOW_SHAKE = "107";
        public static final String TYPE_FILE = "105";
        /**
         * The same text as RobotTemplateMsgType.TYPE_TEMPLATE_ONE; which meaning applies depends
         * on which field of the message the value was read from.
         */
        public static final String TYPE_ALTERATION_APPLY_SUCCESS = "1001";
        public static final String TYPE_DELAY_DELIVERY_MESSAGE = "108";
        public static final String TYPE_MSG_CONVERSATION_CLOSE = "112";
        public static final String TYPE_MSG_UPDATE_MSG_VERSION = "113";
        public static final String TYPE_GROUP_AT = "123";
        public static final String TYPE_LABEL_IMAGE_TEXT_VIEW = "1003";
        public static final String TYPE_NEED_CANCEL = "229";
        public static final String TYPE_XIAO_BING = "128";
        public static final String TYPE_TRACK_ORDER_PRPJECTION = "135";
        public static final String TYPE_TRANSFER_SELF_SUPPORT = "310";
        public static final String TYPE_SUPER_AGREE_TRANSFER = "233";
        public static final String TYPE_BIND_CUSTOMER_MANAGER = "2303";
        public static final String TYPE_BIND_CUSTOMER_MANAGER_SUCCESS = "2304";
        public static final String TYPE_VOICE_TEXT = "136";
        public static final String TYPE_QUEUING_MAX = "225";
        public static final String TYPE_NEW_ROBOT = "140";
        public static final String TYPE_NEW_ROBOT_PRODUCT = "141";
        public static final String TYPE_NEW_ROBOT_SEND_TEXT = "300";
        public static final String TYPE_PICTURE_CHAIN_MSG = "301";
        public static final String TYPE_OFFLINE_REPLY_TIP = "302";
        public static final String TYPE_CSHOP_ORDER_CHECK = "308";
        public static final String TYPE_ROBOT_PRE_SALE = "311";
        public static final String TYPE_ROBOT_BEFORE = "312";
        public static final String TYPE_ROBOT_SINGLE = "314";
        public static final String TYPE_ROBOT_RECEIPT = "313";
        public static final String TYPE_ORDER_CHECK = "306";
        public static final String TYPE_ORDER_CONFIRM = "305";
        public static final String TYPE_ROBOT_PRE_FILTER = "316";
        public static final String TYPE_INVITATION_EVALUATE_FILTER = "317";
        public static final String TYPE_ROBOT_DELAY_DELIVER_FILTER = "500";
        public static final String TYPE_ROBOT_SEND_DELAY_DELIVER_FILTER = "501";//10分钟以后
        public static final String TYPE_FLOAT_ROBOT = "503";
        public static final String TYPE_INVITE_IN_GOURP = "504";

        /**
         * Red packet codes here are Strings, while SendMsgType uses the ints 19 and 20 for the
         * group versions; the two sets are not interchangeable.
         */
        public static final String TYPE_RED_PACKAGE = "407";//红包
        public static final String TYPE_EXPANGD_RED_PACKAGE = "408";//扩展红包

        public static final String TYPE_TEMPLATE = "142";//模板消息
        public static final String TYPE_TEMPLATE_NOTIFY = "143";//模板通知消息

        public static final String TYPE_VBUY_GREETING = "2306";//问候语
        public static final String TYPE_RELEVANT_COUPON_MESSAGE = "319";//单聊中的优惠券模型
        public static final String TYPE_PRICE_PRODUCT = "505";//实时价格模型
        /**
         * The modifier order final static is the same in Java as static final, so these are
         * compile-time constants like the rest.
         */
        public final static String TYPE_PRICE_TICKET = "506";//加价购模型
        public final static String TYPE_TENTH_TEMPLATE = "502";//十三模型

        public final static String TYPE_ORDER_CHECK_TIPS_MSG = "4001";

        public final static String TYPE_ROBOT_FLOAT_VIEW = "1002";//十3浮层展示
        public final static String TYPE_ROBOT_COUPON = "315";
    }

    //============================= End ===============================


    //============================= MSG_DIVECT 消息方向 ===================================
    public static class MsgDirect {
        /**
         * Ints where 0 is a message the local user sent and 1 one they received.
         */
        public static final int DIRECT_SEND = 0;
        public static final int DIRECT_RECIVE = 1;
    }

    //============================= MSG_STATUS 消息状态 ====================================
    public static class MsgStatus {
        /**
         * MSG_UNKNOW is -1 so it cannot collide with the lifecycle states 0 to 5; a status read
         * from storage that is outside -1 to 5 matches none of these names.
         */
        public static final int MSG_UNKNOW = -1;
        public static final int MSG_NO_SAVE = 0;
        public static final int MSG_SENDING = 1;
        public static final int MSG_FAILURE = 2;
        public static final int MSG_SUCCESS = 3;
        public static final int MSG_QUEUING = 4;
        public static final int MSG_SENSITIVE = 5;
    }

    public static class MsgOuterCode {
        /**
         * These outer codes are ints while MsgInnerCode holds Strings, so a code must be compared
         * with the group of its own type: == for these, equals for the inner ones.
         */
        public static final int CODE_MSG_UNKNOW = 39321;
        public static final int CODE_MSG_TIMEOUT = 36865;

    }

    public static class MsgInnerCode {
        /**
         * Lengths vary from three to five characters ("403" to "20001"), so matching must be by
         * full string equality, for example "20001".equals(code).
         */
        public static final String CODE_SEND_MSG_SUCCESS = "20001";  //消息发送成功
        public static final String CODE_SEND_MSG_CHATID_INVALID = "20003";  //会话已关闭
        public static final String CODE_SEND_MSG_FAILED = "20004";  //消息发送失败
        public static final String CODE_NOT_PERMISSION = "403";  //无发送指令的权限
        public static final String CODE_CONNECTION_SUCCESS = "10001";  //连接成功
        public static final String CODE_CONNECTION_ACCESS_TOKEN_INVALID = "2001";  //accessToken 无效
        public static final String CODE_CONNECTION_REFRESH_TOKEN_INVALID = "2002";  //refreshToken 无效
        public static final String CODE_CONNECTION_THIRD_TOKEN_INVALID = "2004";

        public static final String CODE_CONNECTION_CONFLICT = "10004";  //连接冲突

    }

    public static class ReadState {
        /**
         * Ints where 0 is unread and 1 is read; BlockInfo uses the reverse mapping.
         */
        public static final int STATE_UNREAD = 0;
        public static final int STATE_READ = 1;
    }

    public static class ChatType {
        /**
         * Shares both name and value with RoleType.TYPE_CUSTOM, so always qualify with the
         * enclosing class to make clear which code is meant.
         */
        public static final String TYPE_CUSTOM = "1";  //单聊
        public static final String TYPE_GROUP = "2";
        public static final String TYPE_POINT = "3";  //达人私聊
    }

    public static class DeviceType {
        /**
         * DeviceType and MobileType both use "1", "2" and "3"; here "3" means mobile, while in
         * MobileType "3" means other, so a value is only meaningful with its field.
         */
        public static final String TYPE_WEB = "1";
        public static final String TYPE_PC = "2";
        public static final String TYPE_MOBILE = "3";
    }

    public static class MobileType {
        public static final String TYPE_IOS = "1";
        public static final String TYPE_ANDROID = "2";
        public static final String TYPE_OTHER = "3";
    }

    public static class RoleType {
        /**
         * String roles, "1" for the customer side and "2" for the seat side.
         */
        public static final String TYPE_CUSTOM = "1";
        public static final String TYPE_SEAT = "2";
    }

    public static class DoType {
        /**
         * "1" marks a request and "2" a response; any other text matches neither.
         */
        public static final String TYPE_REQUEST = "1";
        public static final String TYPE_RESPONSE = "2";
    }

    public static class MsgNoticeCode {
        /**
         * The only declared notice operation code; any other value matches none.
         */
        public static final String OP_NEW_MESSAGE = "1";
    }

    //============================= 渠道类型 ===================================
    public static class ChannelGoodsType {
        /**
         * Values are "0", "1", "2" and "5"; "3" and "4" are not declared, so those inputs match no
         * constant here.
         */
        public static final String GOODS_SUNING = "0";//自营
        public static final String GOODS_CSTORE = "1";
        public static final String GOODS_SUPPLIER = "2";//供应商
        public static final String GOODS_SELF_SHOP = "5";//门店自营
    }

    //============================= 渠道开启状态 ===================================
    public static class ChannelState {
        /**
         * String flags where "1" is open and "0" closed; being Strings they need equals, and an
         * int 1 would not match.
         */
        public static final String STATE_OPEN = "1";//开启
        public static final String STATE_UNOPEN = "0";//未开启
    }

    //============================= 是否能评价 ===================================
    public static class EvaluationState {
        /**
         * Permission to rate is a String flag here, while HasEvaluationState below records a
         * finished rating as an int; the two cannot be compared with each other directly.
         */
        public static final String STATE_CAN_EVALUATION = "1";//能评价
        public static final String STATE_UNCAN_EVALUATION = "0";//不能评价
    }

    //============================= 是否已评价 ===================================
    public static class HasEvaluationState {
        /**
         * Int flags: 0 not yet rated, 1 rated.
         */
        public static final int STATE_UN_EVALUATION = 0;//未评价
        public static final int STATE_HAS_EVALUATION = 1;//已评价
    }

    //============================= 消息模板类型 ===================================
    public static class MsgTemplet {
        /**
         * Codes are Strings in no numeric order, ranging from "1" to "102"; equals keeps "1",
         * "100" and "101" apart, which a prefix or numeric-range test would not.
         */
        public static final String TEMPLET_IMAGE_LEFT_ROUND = "2";
        public static final String TEMPLET_IMAGE_LEFT_CIRCLE = "101";
        public static final String TEMPLET_IMAGE_CENTER = "5";
        public static final String TEMPLET_IMAGE_TOP = "3";
        public static final String TEMPLET_IMAGE_IMAGE = "4";
        public static final String TEMPLET_IMAGE_COUPON = "8";
        public static final String TEMPLET_IMAGE_RED = "7";
        public static final String TEMPLET_IMAGE_ONE_N = "6";
        public static final String TEMPLET_TEXT = "1";
        public static final String TEMPLET_WELCOME_MSG = "100";//欢迎
        public static final String TEMPLATE_12 = "12";

        /**
         * 智能客服模型
         */
        public static final String TEMPLATE_ASK_ANSWER = "9";
        /**
         * Like TEMPLET_WELCOME_MSG and TEMPLET_IMAGE_LEFT_CIRCLE, this uses the three-digit range
         * that sits beside the single-digit template codes.
         */
        public static final String TEMPLET_SUBSCRIPTION = "102";  //获取订阅提示
    }

    public static class PushMsgIsExpired {

        /**
         * "1" means the push message is still valid and "0" that it has expired, so the flag
         * records freshness rather than expiry.
         */
        public static final String PUSH_MSG_NO_EXPIRED = "1";//未过期
        public static final String PUSH_MSG_EXPIRED = "0";//已过期
    }

    //============================= push推送消息丢弃config ===================================
    public static class PushMsgSlientState {

        /**
         * Int flags where 0 delivers the push as usual and 1 drops it.
         */
        public static final int PUSH_MSG_NO_SLIENT = 0;//正常推送
        public static final int PUSH_MSG_SLIENT = 1;//丢弃消息
    }

    //============================= SEARCH_TYPE 添加好友类型 ===================================
    public static class SearchKeyType {

        /**
         * "1" to "4" pick which field a friend search key is matched against; each value is a
         * String.
         */
        public static final String SEARCHE_KEY_TYPE_USERID = "1";
        public static final String SEARCHE_KEY_TYPE_PHONENUMBER = "2";
        public static final String SEARCHE_KEY_TYPE_EMAIL = "3";
        public static final String SEARCHE_KEY_TYPE_USERNAME = "4";
    }

    //============================= SEX_TYPE 用户性别 ===================================
    public static class SexType {
        /**
         * -1 means not known, separate from 0, which means the user chose not to say; male is 1
         * and the last value is 2.
         */
        public static final int SEX_UNKNOW = -1;
        public static final int SEX_SECRECY = 0;
        public static final int SEX_MALE = 1;
        public static final int SEX_EMALE = 2;
    }

    //============================= ADD_CONTACT_SOURCE 添加好友类型 ===================================
    public static class AddContactFrom {
        /**
         * Consecutive ints from 0 to 7, one per source of a new contact; the next free value is 8.
         */
        public static final int ADD_CONTACT_FROM_OS = 0;//OS
        public static final int ADD_CONTACT_FROM_GROUP = 1;//GROUP
        public static final int ADD_CONTACT_FROM_QRCODE = 2;//二维码扫码
        public static final int ADD_CONTACT_FROM_SEARCH = 3;//查询
        public static final int ADD_CONTACT_FROM_MOBILE = 4;//手机读取
        public static final int ADD_CONTACT_FROM_RECOMEND = 5;//好友推荐
        public static final int ADD_CONTACT_FROM_VERIFY = 6;//好友设置
        public static final int ADD_CONTACT_FROM_EBUY = 7;//购物车
    }

    //==================================== push推送相关 ========================================
    public static final int MSG_GET_CUST_NICK_NAME_SUCCSS = 589825;
    public static final int MSG_GET_CUST_NICK_NAME_FAILED = 589826;
    public static final int MSG_ADD_CUST_NICK_NAME_SUCCSS = 589827;
    public static final int MSG_ADD_CUST_NICK_NAME_FAILED = 589828;
    public static final int MSG_QUERY_AFTER_SALE_BUSINESS_LIST_SUCCESS = 589829;
    public static final int MSG_QUERY_AFTER_SALE_BUSINESS_LIST_FAILED = 589830;
    //通用推送
    public static final int MSG_GENERAL_PUSH_MESSAGE_SUCCESS = 458825;
    public static final int MSG_GENERAL_PUSH_MESSAGE_FAILED = 458832;
    //推送开关
    public static final int MSG_PUSH_SWITCH_FAILED = 589840;
    public static final int MSG_PUSH_SWITCH_SUCCESS = 589833;
    public static final int MSG_GET_CATEGORY_DIR_SWITCH_SUCCESS = 589831;
    public static final int MSG_GET_CATEGORY_DIR_SWITCH_FAILED = 589832;
    //渠道导航查询
    public static final int MSG_CHANNEL_NAVI_QUERY_SUCCESS = 458835;
    public static final int MSG_CHANNEL_NAVI_QUERY_FAILED = 458836;
    public static final int MSG_COMMODITY_PROJECTION = 524375;
    public static final int MSG_NOTIFY_TEMPLATE = 589845;//模板消息
    public static final int MSG_REFRESH_CHAT_LABEL = 589842;

    //通道参数校验
    public static final int MSG_CONFIG_PUSH_SUCCESS = 458839;
    public static final int MSG_CONFIG_PUSH_FAILED = 458840;
    public static final int MSG_CHANNEL_CHATTING_SWITCH_OPEN = 458837;
    public static final int MSG_CHANNEL_CHATTING_SWITCH_CLOSE = 458838;
    public static final int MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_OPEN = 589891;
    public static final int MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_CLOSE = 589892;
    /**
     * Key strings for stored times and feature switches; renaming one makes any value saved under
     * the old text unreachable.
     */
    public static final String FLAG_CHANNEL_SEARCH_MSG_TIME = "channel_search_msg_time";
    public static final String FLAG_CHANNEL_WELCOME_TIME = "channel_welcome_time";
    public static final String KEY_YX_VIDEO_SEND_SWITCH = "key_yx_video_send_switch";
    public static final String KEY_YX_GLOBAL_FLOAT_SWITCH = "key_yx_global_float_switch";
    public static final String KEY_YX_CALENDAR_GARY_USER_SWITCH = "key_yx_calendar_gary_user_switch";
    public static final String KEY_YX_NEW_SELF_LABELS_SWITCH = "key_yx_new_self_labels_switch";
    public static final String KEY_YX_PHOTO_EDIT_SWITCH = "key_yx_photo_edit_switch";

    /**
     * Short literal keys such as "running" and "banner"; two keys with the same text in one store
     * would read and overwrite the same entry.
     */
    public static final String KEY_YX_SERVICE_RUNNING = "running";
    public static final String KEY_YX_SWITCH = "yx_switch";
    public static final String KEY_YX_COUPON_SWITCH = "yx_coupon_switch";
    public static final String KEY_YX_BANNER_OPEN = "banner";
    public static final String KEY_YX_ROBOT2_OPEN = "robot2";
    public static final String KEY_YX_SHOW_USER_PIC_SWITCH = "yx_show_user_pic_switch";
    /**
     * Result codes for binding a customer manager; the send-side message type for the same success
     * is SendMsgType.MSG_TYPE_BIND_CUSTOMER_MANAGER_SUCCESS, an unrelated int.
     */
    public static final int MSG_BIND_CUSTOMER_MANAGER_SUCCESS = 589857;
    public static final int MSG_BIND_CUSTOMER_MANAGER_FAILED = 589858;
    //渠道导航查询
    public static final int MSG_CHANNEL_NAVIGATION_QUERY_SUCCESS = 589859;
    public static final int MSG_CHANNEL_NAVIGATION_QUERY_FAILED = 589860;
    //启动彩蛋
    public static final int MSG_ACTION_DOWNLOAD_PROGRESS = 589861;//下载进度控制
    public static final int MSG_ACTION_DOWNLOAD_COMPLETE = 589862;//进度完成控制

    public static final int MSG_GROUP_CONVERSATION_LIST_QUERY_SUCCESS = 589863;
    public static final int MSG_GROUP_CONVERSATION_LIST_QUERY_FAILED = 589864;

    //群聊在线帮助
    public static final int MSG_GROUP_CONVERSATION_QUERY_SUCCESS = 589865;//查询会话
    public static final int MSG_GROUP_CONVERSATION_QUERY_FAILED = 589872;//查询会话

    //群聊公告
    public static final int MSG_GROUP_CONVERSATION_UPDATE = 589873;//查询群信息都行的方法重新设置并且查询群成员
    /**
     * Member query and note modification each have a success and failure code.
     */
    public static final int MSG_GROUP_MEMBERS_QUERY_SUCCESS = 589874;
    public static final int MSG_GROUP_MEMBERS_QUERY_FAILED = 589875;
    public static final int MSG_GROUP_MODIFY_NOTE_SUCCESS = 589876;
    public static final int MSG_GROUP_MODIFY_NOTE_FAILED = 589877;
    /**
     * Several unrelated single codes follow; each has no failure partner.
     */
    public static final int MSG_SEND_TEMPLATE = 589846;//模板消息
    public static final int MSG_SHOW_INPUT_MESSAGE = 589847;//展示输入框
    public static final int MSG_TRANSFER_CHANNEL = 589849;//转接
    public static final int MSG_SHOW_CUSTOMER_MANAGER = 589856;//展示渠道经理信息

    //==================================== End ===============================================

    //消息优先级
    public static class MsgPriority {

        /**
         * Priorities are words, not numbers; sorted as Strings they happen to order correctly,
         * since "first" < "second" < "third" alphabetically.
         */
        public static final String PRIORITY_FIRST = "first";
        public static final String PRIORITY_SECOND = "second";
        public static final String PRIORITY_THIRD = "third";
    }

    //==================================== End ===============================================
    public static class PreferencesKey {
        /**
         * The first key names the settings file, per its note; the rest are keys stored inside it.
         * Changing any of these texts leaves data saved under the old text in place but no longer
         * read.
         */
        public static final String KEY_PREFRENCE_NAME = "yunxin_info";  //SDK参数配置文件名
        public static final String KEY_SESSION_ID = "session_id";  //SessionId
        public static final String KEY_USER_ID = "user_id";  //userId
        public static final String KEY_CON_URL = "con_url";  //短连接
        public static final String KEY_REFRESH_TOKEN = "refresh_token";  //刷新令牌
        public static final String KEY_CHANNEL_NOSAVE = "nosave";  //缓存导航栏
        public static final String KEY_CHANNEL_QUEUE = "queue";  //排队
        public static final String KEY_CHAT_LINEUP = "chat_lineup";  //聊天页面的排队信息
        public static final String KEY_CHAT_TOOL_NEW = "chat_tool_new";  //新功能展示
        public static final String KEY_LASTUPDATE = "lastupdate";  //上一次更新时间

        /**
         * Time keys like this one let code compare a stored last-query time against now to decide
         * whether to query again; renaming it makes the stored time unreadable and the next check
         * behaves as if never queried.
         */
        public static final String KEY_LAST_GROUP_CONTACT_TIME = "last_group_get_contact_time";  //上次查询达人云信接口时间

        // 圈子更新楼层信息的时间
        public static final String KEY_LAST_FLOOR_INFO_TIME = "last_floor_info_time";  //上次查询楼层信息

        // 广告清楚的时间
        public static final String KEY_LAST_ADV_DELETE_TIME = "last_adv_delete_time";  //上次清楚广告时间

        // 楼层订阅信息清除的时间
        public static final String KEY_LAST_PUSH_DELETE_TIME = "last_push_delete_time";  //上次清楚楼层消息时间

        // 验证启动前正确的时间
        public static final String KEY_LAST_START_UP_TIME = "last_start_up_time";  //上次启动前时间
        public static final String KEY_LAST_START_UP_LOGIN_STATUS = "last_start_up_login_status";  //上次启动前登录状态

        /**
         * Two separate pairs of downgrade keys, the plain ones and those ending in 2; each pair
         * keeps its own start and end values and does not affect the other.
         */
        public static final String KEY_DOWNGRADE_START_TIME = "downgrade_start_time";  //快链失败降级等待数值
        public static final String KEY_DOWNGRADE_END_TIME = "downgrade_end_time";  //快链失败降级等待数值
        public static final String KEY_DOWNGRADE_LAST_TIME = "downgrade_http_last_time";//记录上次http使用时间
        public static final String KEY_DOWNGRADE_START_TIME2 = "downgrade_start_time2";  //快链失败降级等待数值
        public static final String KEY_DOWNGRADE_END_TIME2 = "downgrade_end_time2";  //快链失败降级等待数值
        /**
         * Keys for one-time UI flags such as a cleared red dot or a shown guide; the flag reads as
         * unset again if its key text changes.
         */
        public static final String KEY_TAB_CONTACT_READSTATE = "tab_contact_readstate";//红点消除
        public static final String KEY_ROBOT_FIRST_LOAD = "robot_first_load";
        public static final String KEY_CHANNEL_LABEL_LOAD = "channel_nav_load";
        public static final String KEY_LAST_GET_CONTACT_TIME = "last_get_contact_time";  //上次进入页面时间
        public static final String KEY_IS_SHOW_SESSION_GUIDE_VIEW = "is_show_session_guide_view";  //是否显示选择一个会话引导页
        public static final String KEY_IS_SHOW_NAVI_GUIDE_VIEW = "is_show_navi_guide_view";  //是否显示导航页
        /**
         * Per its note this names a separate store for drafts, not a key inside the main settings
         * file.
         */
        public static final String KEY_TEMP_MSG_PRFERENCES = "yunxin_temp_msg";//草稿保存SP

        // 缓存上传的推送token
        public static final String KEY_LAST_UPLOAD_PUSH_TOKEN = "last_upload_push_token";
        public static final String KEY_LAST_UPLOAD_PUSH_TIME = "last_upload_push_time";  //缓存上传推送userId时机
    }
}
