/*
 * Contract for group chat conversation handling: one method removes the conversation for a group
 * id, and the other turns group conversation info into a ConversationEntity, taking the isRecevie
 * flag as well.
 */
package com.mivaro.mobile.yunxin.groupchat.helper;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupConversationInfoEntity;

public interface IGroupChatMsgHelper {

    public void deleteGroupConversation(Context context, String groupId);

    public ConversationEntity handleGroupConversation(Context context, GroupConversationInfoEntity groupConversationInfoEntity, boolean isRecevie);
}
