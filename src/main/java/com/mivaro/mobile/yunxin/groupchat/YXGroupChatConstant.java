/*
 * Holds the shared group-chat codes. Nested classes hold string constants for message subtypes,
 * message types, send-result inner codes, notification types and request biz codes, plus the @-all
 * marker. The outer class holds int action ids. The nested classes are non-static inner classes,
 * but they declare only compile-time constants, so code reads them as
 * YXGroupChatConstant.MsgType.TYPE_COUPON without creating any instance. Most codes are Strings,
 * so they must be compared with equals rather than ==. Within each nested class every value is
 * distinct. The action ids are hexadecimal, so 0x01080010 is sixteen above 0x01080000, not ten.
 */
package com.mivaro.mobile.yunxin.groupchat;

/**
 * description : 群即时通讯常量类
 */
public class YXGroupChatConstant {


    /**
     * 群消息子类型
     */
    public class MsgSubType {

        //进群消息
        public static final String GROUP_CHAT_ENTER_GROUP_MSG = "10000";
        //退群消息
        public static final String GROUP_CHAT_QUIT_GROUP_MSG = "10001";
        //修改群信息消息
        public static final String GROUP_CHAT_MODIFY_GROUP_INFO_MSG = "10002";
        //修改群公告消息
        public static final String GROUP_CHAT_MODIFT_GROUP_NOTICE_MSG = "10003";
        //群解散消息
        public static final String GROUP_CHAT_GROUP_DISSOLVE_MSG = "10004";
        //群禁言消息
        public static final String GROUP_CHAT_GROUP_FORBIDDEN_MSG = "10005";
        //群角色变化消息  转让管理员
        public static final String GROUP_CHAT_SET_MANAGER_MSG = "10006";
        //修改群昵称消息
        public static final String GROUP_CHAT_MODIFT_GROUP_NAME_MSG = "10007";
        //强制删除消息
        public static final String GROUP_CHAT_FORCE_DELETE_MSG = "10008";
        //撤销消息
        public static final String GROUP_CHAT_CANCEL_MSG = "10009";
        //取消禁言消息
        public static final String GROUP_CHAT_CANCEL_FORBIDDEN_MSG = "10010";

        /**
         * Subtypes "10011" and "10012" are separate values from the group-wide forbidden codes
         * "10005" and "10010", so a check for one of them does not match the others.
         */
        public static final String GROUP_CHAT_PERSON_FORBIDDEN_MSG = "10011";

        public static final String GROUP_CHAT_PERSON_CANCEL_FORBIDDEN_MSG = "10012";

        //群创始人看群信息无新消息标示自定义id
        public static final String GROUP_CHAT_GROUP_INTRO = "10014";

        //红包雨禁言丶
        public static final String GROUP_CHAT_RED_PACKET_RAIN_MSG = "10016";

        //群还原消息
        public static final String GROUP_CHAT_RECOVERY_GROUP = "10018";

        //群转让
        public static final String GROUP_CHAT_TRANSFER_OWNER = "10019";

    }

    /**
     * 消息类型
     */
    public class MsgType{

        //@消息
        public static final String GROUP_CHAT_AT_MSG = "123";
        //优惠券消息
        public static final String TYPE_COUPON = "401";
        //群公告消息
        public static final String GROUP_CHAT_NOTICE_MSG = "400";
        //功能商品卡片消息
        public static final String TYPE_COMMODITY_CARD = "405";
        //软分享卡片消息
        public static final String TYPE_SOFT_SHARE_CARD = "406";
        //强制删除云信历史消息
        public static final String GROUP_FORCE_DELETE_HISTORY = "403";
        //红包消息
        public static final String GROUP_CHAT_RED_PACKET = "410";

        //素材消息,该消息展示为普通文本消息，发送时由于是集团群，用户身份暂时统一为顾客
        public static final String TYPE_GROUP_MATERIAL_CARD = "409";

        //商品分享丶
        public static final String GROUP_SHARE_PRODUCTS = "411";

        //素材分享
        public static final String GROUP_MATERIAL_CARD = "412";

        //信息卡片丶
        public static final String GROUP_INFORMATION_CARD = "413";

        //带购物车商品卡片丶
        public static final String GROUP_SHOP_PRODUCT_CARD = "414";

        //商品更改
        public static final String GROUP_SHARE_PRODUCTS_MODIFY = "415";

        //红包雨
        public static final String TYPE_RED_PACKET_RAIN = "416";

        //抽奖卡片丶
        public static final String GROUP_RAFFLE_CARD = "417";

        //银团消息，弱提示消息丶
        public static final String GROUP_INTEREST_COUPON = "418";

        //银团优惠券消息类型丶
        public static final String GROUP_CARD_ACTIVITY_INTEREST = "419";

        //评价
        public static final String GROUP_REPLY = "420";

        /**
         * The type codes are three-digit strings declared out of numeric order; "401" is listed
         * before "400", for instance. Declaration order therefore carries no meaning, and only the
         * string value identifies a type.
         */
        public static final String GROUP_MSG_NOTE = "421";

        public static final String GROUP_MSG_LIVE = "422";

        public static final String GROUP_MSG_RANK_LIST = "423";

    }

    /**
     * These response codes are strings compared by content, and "1000" is the only success value
     * listed.
     */
    public class MsgInnerCode{
        // 消息发送接口内层返回码 1000发送成功 111群已解散 103本次返回链接已失效 ，112发送消息太过于频繁
        public static final String CODE_SEND_MSG_SUCCESS = "1000";
        public static final String CODE_SEND_MSG_GROUP_DISMISS = "111";
        public static final String CODE_SEND_MSG_INVALID_LINK= "103";
        public static final String CODE_SEND_MSG_FLUID_CONTROL= "112";

    }

    /**
     * These notification types are the single-character strings "1" through "8", declared out of
     * numeric order with "3" first.
     */
    public class NotifyType {

        //删除某个群对话
        public static final String DELETE_SINGLE_GROUP_CONVERSATION = "3";

        //刷新某群对话
        public static final String UPDATE_SINGLE_GROUP_CONVERSATION = "1";

        //刷新所有群对话
        public static final String UPDATE_ALL_GROUP_CONVERSATION = "2";

        //云信聊天页面群解散的通知类型 4
        public static final String GROUP_CHAT_CONVERSATION_DISMISS = "4";

        //云信聊天页面退群 5
        public static final String GROUP_CHAT_CONVERSATION_QUIT = "5";

        //新消息通知
        public static final String GROUP_CHAT_NEW_GROUP_MSG = "6";
        //群新消息列表
        public static final String GROUP_CHAT_NEW_GROUP_MSG_LIST = "7";

        //还原群
        public static final String GROUP_CHAT_RECOVERY = "8";

    }

    /**
     * These biz codes keep a leading zero, which only a String preserves; parsing "0400" as an int
     * would give 400 and lose the four-character form.
     */
    public class BizType{
        //发送群消息接口biz
        public static final String TYPE_GROUP_SEND_MSG = "0400";

        //upload群已读消息版本号
        public static final String UPLOAD_GROUP_CHAT_READED_MSG_VERSION = "0403";

        //upload用户群版本号
        public static final String UPLOAD_USER_GROUP_VERSION = "0404";

        //获取群信息 0402
        public static final String GROUP_CHAT_GROUP_INFO_CHANGE = "0402";
        //获取群新消息通知 0405
        public static final String GROUP_CHAT_NEW_MSG_NOTICE = "0405";

        //获取新消息列表接口 0406
        public static final String GROUP_CHAT_NEW_MSG_LIST = "0406";
        //获取群变化消息接口 0407
        public static final String GET_GROUP_CHANGE_MSG = "0407";
    }

    /**
     * As a String constant this marker is compared by content, and under String.equals a different
     * case such as "alluser" does not equal it.
     */
    public class AtConstant{
        //@群全员 特殊标识
        public static final String AT_ALL_USER = "AllUser";
    }

    /**
     * 会话消息分享丶使用一个监听
     */
    public static final int MSG_ACTION_GROUP_CONVERSATION_UPDATE = 0x01080001;
    /**
     * 强制删除群消息通知 丶使用一个监听
     * */
    public static final int MSG_ACTION_GROUP_MSG_FROCE_DELETE = 0x01080002;
    /**
     * 删除自己发送的消息 丶使用一个监听
     * */
    public static final int MSG_ACTION_GROUP_MSG_CANCEL = 0x01080003;
    /**
     * 收到群消息 丶
     * */
    public static final int MSG_ACTION_GROUP_CHAT_NEW_MSG = 0x01080004;
    /**
     * 获取群历史消息丶
     * */
    public static final int MSG_ACTION_GROUP_HISTOURY_MSG = 0x01080005;
    /**
     * 群新消息丶 新公告 角色变化 转让 自己退出群等
     * */
    public static final int MSG_ACTION_GROUP_NEW_NOTICE = 0x01080008;
    /**
     * 新增群成员丶或者禁言管理员权限丶因为权限变更了一些xx 等
     * */
    public static final int MSG_ACTION_GROUP_MEMBER_CHANGE = 0x01080007;
    /**
     * 群昵称丶
     * */
    public static final int MSG_ACTION_GROUP_MEMBER_NICKNAME = 0x01080009;
    /**
     * 管理员修改用户发言禁言四种情况
     * */
    public static final int MSG_ACTION_GROUP_FORBIDDEN_NOTICE= 0x01080006;
    /**
     * 红包雨通知
     */
    public static final int MSG_ACTION_GROUP_RED_PACKET_RAIN= 0x01080014;
    /**
     * 群移交 管理员
     * */
    public static final int MSG_ACTION_GROUP_MEMBER_ROLE_CHANGE = 0x01080013;
    /**
     * 移除群成员
     */
    public static final int MSG_ACTION_GROUP_MEMBER_UPDATE = 0x01080012;
    /**
     * 群消息发言人丶禁言移交等等情况的弱提示通知
     */
    public static final int MSG_ACTION_GROUP_INFO = 0x01080010;

    /**
     * 个人禁言取消禁言
     */
    public static final int MSG_ACTION_PERSON_FORBIDDEN_CHANGE = 0x01080011;

}
