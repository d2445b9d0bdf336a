package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;

import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;

import java.util.List;

/**
 * Removes a subscription conversation: the subscription conversations of its category type, or for
 * a subscription block (type 4) those of the block's channels, with their messages. Then the
 * unread total is shown again.
 */
public class DeleteSubscriptionConversationRunnable implements Runnable {

    private final Context context;
    private final YXUserService userService;
    private final ConversationEntity conversation;

    public DeleteSubscriptionConversationRunnable(Context context, YXUserService userService,
                                                  ConversationEntity conversation) {
        this.context = context.getApplicationContext();
        this.userService = userService;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        if (conversation.getConversationType() == 4) {
            for (String channelId : DeletePushConversationRunnable.channelIds(context, conversation)) {
                DataBaseManager.deletePushMessage(context, channelId);
                DataBaseManager.deleteConversation(context, channelId);
            }
        } else {
            List<ConversationEntity> list = DataBaseManager.querySubscriptionConversationList(context);
            for (ConversationEntity item : list) {
                if (item.getCategoryType() == conversation.getCategoryType()) {
                    DataBaseManager.deletePushMessage(context, item.getChannelId());
                    DataBaseManager.deleteConversation(context, item.getChannelId());
                }
            }
        }
        new MsgUnreadNumNoticeRunnable(context, userService).run();
    }
}
