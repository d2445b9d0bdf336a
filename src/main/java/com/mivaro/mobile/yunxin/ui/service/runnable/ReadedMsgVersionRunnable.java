package com.mivaro.mobile.yunxin.ui.service.runnable;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;

import java.util.List;

/**
 * Tells the server the version of the newest message the user has seen in the conversation, so it
 * is not delivered again (also not to the user's other devices).
 */
public class ReadedMsgVersionRunnable implements Runnable {

    private final Context context;
    private final ConversationEntity conversation;
    private final int start;
    private final YXUserInfo userInfo;

    /**
     * @param start how many of the newest messages to skip (0: the newest one counts)
     */
    public ReadedMsgVersionRunnable(Context context, ConversationEntity conversation, int start, YXUserInfo userInfo) {
        this.context = context.getApplicationContext();
        this.conversation = conversation;
        this.start = start;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        if (conversation == null || userInfo == null) {
            return;
        }
        List<MsgEntity> newest = "3".equals(conversation.getChartType())
                ? DataBaseManager.queryPointMessage(context, conversation.getContactId(), start, 1)
                : DataBaseManager.queryMessage(context, conversation.getChannelId(), start, 1);
        if (newest != null && !newest.isEmpty() && newest.get(0) != null && newest.get(0).getMsgVersion() > 0) {
            ChatManager.getInstance().sendReadedMsgVersionConfirm(userInfo, newest.get(0));
        }
    }
}
