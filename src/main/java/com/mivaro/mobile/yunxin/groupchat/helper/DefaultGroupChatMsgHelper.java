/*
 * No-op implementation of IGroupChatMsgHelper: deleting a group conversation does nothing, and
 * handling one always returns null instead of building a ConversationEntity.
 */
package com.mivaro.mobile.yunxin.groupchat.helper;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupConversationInfoEntity;

public class DefaultGroupChatMsgHelper implements IGroupChatMsgHelper {

    @Override
    public void deleteGroupConversation(Context context, String groupId) {

    }

    @Override
    public ConversationEntity handleGroupConversation(Context context, GroupConversationInfoEntity groupConversationInfoEntity, boolean isRecevie) {
        // Callers get null for every input, whatever the isRecevie flag.
        return null;
    }
}
