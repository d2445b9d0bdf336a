package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

/**
 * The messages of a followed feed account, given by its category code ("categoryCode", without
 * the push prefix), "categoryType" and "subscriptionShopId". The subclass names the account kind.
 */
public abstract class AbsSubscribeMsgActivity extends PushMessageActivity {

    /**
     * Result extra of the account's settings page: true when the user stopped following it.
     */
    public static final String UNFOLLOW = "unfollow";

    /**
     * Conversation type of the account kind (6 subscription account, 7 brand).
     */
    protected abstract int getConversationType();

    @Override
    protected ConversationEntity readConversation(Intent intent) {
        String channelId = PushUtils.prefixPushChannelId(intent.getStringExtra("categoryCode"));
        ConversationEntity conversation = DataBaseManager.queryConversationEntityItem(this, channelId);
        if (conversation == null) {
            conversation = new ConversationEntity();
            conversation.setChannelId(channelId);
        }
        conversation.setConversationType(getConversationType());
        conversation.setCategoryType(intent.getIntExtra("categoryType", 0));
        conversation.setShopCode(intent.getStringExtra("subscriptionShopId"));
        return conversation;
    }
}
