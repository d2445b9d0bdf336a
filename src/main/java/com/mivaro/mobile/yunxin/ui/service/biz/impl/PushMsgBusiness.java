package com.mivaro.mobile.yunxin.ui.service.biz.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.NoticeUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import java.util.List;
import java.util.Map;

/**
 * Handles the push message packets of one business type: the packet becomes a push message
 * (buildPushMsgFromPacket); an expired, silent or already known one is dropped, a listed one is
 * stored, and it is notified and reported as ACTION_IN_NEW_PUSH_MSG.
 */
public abstract class PushMsgBusiness implements ConnectionManager.PacketListener {

    protected Context context;
    protected YXUserService userService;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public PushMsgBusiness(Context context, YXUserService userService) {
        this.context = context.getApplicationContext();
        this.userService = userService;
    }

    public abstract String getBizType();

    /**
     * @return the push message, or null when the packet holds none to keep
     */
    protected abstract PushMsgEntity buildPushMsgFromPacket(Packet<Map<String, ?>> packet);

    /**
     * Whether the message's expire time has passed.
     */
    public boolean isExpiredMsg(PushMsgEntity msg) {
        return MessageConstant.PushMsgIsExpired.PUSH_MSG_EXPIRED.equals(PushUtils.getMsgIsExpired(msg.getExpireTime()));
    }

    /**
     * Last change of the message before it is notified; by default none.
     */
    public void updatePushMsgWhenNotify(PushMsgEntity msg) {
    }

    @Override
    public void onPacket(Packet<Map<String, ?>> packet) {
        PushMsgEntity msg = buildPushMsgFromPacket(packet);
        if (msg == null || msg.getIsSilent() == MessageConstant.PushMsgSlientState.PUSH_MSG_SLIENT
                || DataBaseManager.queryPushMessageByMsgId(context, msg.getMsgId()) != null) {
            return;
        }
        if (!PushUtils.isNoDisplay(msg.getIsDisplay())) {
            DataBaseManager.insertPushMessage(context, msg);
        }
        updatePushMsgWhenNotify(msg);
        NoticeUtil.noticePushMsg(context, msg, 1, msg.getCategoryType());
        ReceiveMsgEvent event = new ReceiveMsgEvent(MsgAction.ACTION_IN_NEW_PUSH_MSG, msg.getMsgId());
        event.setMsgEntity(msg);
        event.setChannelId(msg.getChannelId());
        EventNotifier.getInstance().notifyEvent(event);
        TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, userService));
    }

    /**
     * The images of a push content as JSON, for the message's image field.
     */
    protected String getImagesFromPushContent(List<Map<String, String>> images) {
        return images == null ? "" : new Gson().toJson(images);
    }

    /**
     * The body's value (see BaseMessageBusiness.getValue).
     */
    protected Object getValue(Map<String, ?> map, String key) {
        if (map == null) {
            return null;
        }
        Object value = map.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value instanceof Number ? String.valueOf(value) : value;
    }
}
