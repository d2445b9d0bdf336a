package com.mivaro.mobile.yunxin.ui.service.runnable;

import android.content.Context;

import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;

/**
 * Counts the user's unread messages (chat, point and push) and shows the total on the host's
 * message entry: a number, or nothing when all is read.
 */
public class MsgUnreadNumNoticeRunnable implements Runnable {

    private final Context context;
    private final YXUserService userService;
    private final String channelId;
    private final boolean readChannel;

    public MsgUnreadNumNoticeRunnable(Context context, YXUserService userService) {
        this(context, userService, null, false, 0);
    }

    /**
     * @param readChannel whether the channel's messages count as read first (its conversation was
     *                    removed)
     * @param unreadCount unread count left to the channel; only 0 (all read) is used
     */
    public MsgUnreadNumNoticeRunnable(Context context, YXUserService userService, String channelId,
                                      boolean readChannel, int unreadCount) {
        this.context = context == null ? null : context.getApplicationContext();
        this.userService = userService;
        this.channelId = channelId;
        this.readChannel = readChannel && unreadCount == 0;
    }

    @Override
    public void run() {
        if (context == null || userService == null) {
            return;
        }
        if (readChannel && channelId != null) {
            DataBaseManager.updateChannelGroupMessageReadFlag(context, channelId);
        }
        MessageUtils.notifyUpdateUnreadMsg(userService, MessageUtils.getNotifyUnreadMsgEntity(context));
    }
}
