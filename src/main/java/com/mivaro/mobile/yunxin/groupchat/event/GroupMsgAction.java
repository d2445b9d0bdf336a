package com.mivaro.mobile.yunxin.groupchat.event;

/**
 * Constants declare no values, so anything that relies on ordinal() depends on this declaration
 * order.
 */
public enum GroupMsgAction{
    ACTION_GROUP_MSG_FROCE_DELETE, //强制清楚群消息
    ACTION_GROUP_MSG_CANCEL,//通知群消息
    ACTION_GROUP_HISTOURY_MSG,//群历史消息
    ACTION_GROUP_CHAT_NEW_MSG,//群最新消息
    ACTION_GROUP_FORBIDDEN_NOTICE,//群禁言缓存
    ACTION_GROUP_DISSOLVE,//群解散
    ACTION_GROUP_MEMBER_NICKNAME,//群成员修改昵称
    ACTION_GROUP_UPDATE_MSG_VERSION,//群消息删除和重新
    ACTION_GROUP_MEMBER_CHANGE,//群成员增加或者减少
    ACTION_GROUP_NEW_NOTICE,//群公告
    ACTION_GROUP_INFO,
    ACTION_PERSON_FORBIDDEN_CHANGE,//群成员禁言变更
    ACTION_GROUP_MANAGER_CHANGE,
    ACTION_GROUP_MEMBER_UPDATE,//群成员变更
    ACTION_GROUP_MEMBER_ROLE_CHANGE,
    ACTION_GROUP_RED_PACKET_RAIN,
    //退出群
    ACTION_GROUP_QUIT
}
