package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;

import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXBlockInfo;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes a push conversation with its messages; for a block conversation (type 4) those of every
 * channel of the block. Then the unread total is shown again.
 */
public class DeletePushConversationRunnable implements Runnable {

    private final Context context;
    private final YXUserService userService;
    private final ConversationEntity conversation;

    public DeletePushConversationRunnable(Context context, YXUserService userService, ConversationEntity conversation) {
        this.context = context.getApplicationContext();
        this.userService = userService;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        for (String channelId : channelIds(context, conversation)) {
            DataBaseManager.deletePushMessage(context, channelId);
            DataBaseManager.deleteConversation(context, channelId);
        }
        new MsgUnreadNumNoticeRunnable(context, userService).run();
    }

    /**
     * The channels of a block conversation, or the conversation's own channel.
     */
    static List<String> channelIds(Context context, ConversationEntity conversation) {
        List<String> ids = new ArrayList<>();
        if (conversation.getConversationType() == 4) {
            List<MsgBlockEntity> blocks = YXBlockInfo.getInstance().getBlockEntityList(context);
            for (MsgBlockEntity block : blocks) {
                if (conversation.getChannelId().equals(block.getBlockId()) && block.getCategoryIdList() != null) {
                    ids.addAll(block.getCategoryIdList());
                }
            }
        }
        if (ids.isEmpty()) {
            ids.add(conversation.getChannelId());
        }
        return ids;
    }
}
