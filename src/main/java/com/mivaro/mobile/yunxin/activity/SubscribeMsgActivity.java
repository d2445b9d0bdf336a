package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;

/**
 * The subscription messages of one channel ("categoryCode", with "categoryType"), opened from a
 * notification or the conversation list.
 */
public class SubscribeMsgActivity extends PushMessageActivity {

    @Override
    protected ConversationEntity readConversation(Intent intent) {
        String channelId = intent.getStringExtra("categoryCode");
        ConversationEntity conversation = DataBaseManager.queryConversationEntityItem(this, channelId);
        if (conversation == null) {
            conversation = new ConversationEntity();
            conversation.setChannelId(channelId);
        }
        conversation.setConversationType(3);
        conversation.setCategoryType(intent.getIntExtra("categoryType", 0));
        return conversation;
    }
}
