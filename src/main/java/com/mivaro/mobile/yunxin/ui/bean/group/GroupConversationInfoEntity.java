package com.mivaro.mobile.yunxin.ui.bean.group;

/**
 * A group chat's conversation as the group server returns it; the group chat helper turns it into
 * a ConversationEntity.
 */
public class GroupConversationInfoEntity {
}
