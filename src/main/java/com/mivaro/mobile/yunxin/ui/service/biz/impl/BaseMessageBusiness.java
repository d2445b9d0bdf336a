package com.mivaro.mobile.yunxin.ui.service.biz.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.GetInfoByParProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Header;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.mobile.yunxin.ui.service.runnable.MsgUnreadNumNoticeRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Handles the chat message packets of one business type: each packet is turned into a message
 * (buildMsgFromBody), dropped when useless and otherwise handed to handleMsg. Messages of a channel,
 * customer or contact not yet known locally wait in queryingChannelsAndCustomersCaches while it is
 * looked up.
 */
public abstract class BaseMessageBusiness implements ConnectionManager.PacketListener {

    private static final String TAG = "BaseMessageBusiness";

    protected Context context;
    protected YXUserService userService;
    protected final Map<String, ConcurrentLinkedQueue<MsgEntity>> queryingChannelsAndCustomersCaches =
            new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseMessageBusiness(Context context, YXUserService userService) {
        this.context = context.getApplicationContext();
        this.userService = userService;
    }

    public abstract String getBizType();

    /**
     * Runs for every packet before its message is built (e.g. to confirm the delivered version).
     */
    protected abstract void prepareBuilding(Map<String, ?> body);

    /**
     * @return the message, or null when the packet holds none to keep
     */
    protected abstract MsgEntity buildMsgFromBody(Header header, Map<String, ?> body);

    protected abstract void handleMsg(MsgEntity message);

    protected abstract boolean isUselessMsg(MsgEntity message);

    @Override
    public void onPacket(Packet<Map<String, ?>> packet) {
        if (packet == null || packet.getBody() == null) {
            return;
        }
        prepareBuilding(packet.getBody());
        MsgEntity message = buildMsgFromBody(packet.getHead(), packet.getBody());
        if (message == null || isUselessMsg(message)) {
            return;
        }
        handleMsg(message);
    }

    /**
     * The body's value; numbers (which the JSON reader gives as Double) as their plain text, e.g. "1".
     */
    protected Object getValue(Map<String, ?> map, String key) {
        if (map == null) {
            return null;
        }
        Object value = map.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        if (value instanceof Number) {
            return String.valueOf(value);
        }
        return value;
    }

    protected void sendConfirmMsgVersion(String msgVersion, String chatType, String chatId, String isEndMsg) {
        ChatManager.getInstance().confirmMsgVersion(getUserId(), msgVersion, chatType, chatId, isEndMsg);
    }

    /**
     * The fields every chat message packet carries. A message from the user (sent on another
     * device) is outgoing, any other incoming and unread.
     */
    protected MsgEntity commonBuild(Header header, Map<String, ?> body) {
        MsgEntity msg = new MsgEntity();
        msg.setMsgId(str(body, "msgID"));
        msg.setMsgType(str(body, "msgType"));
        msg.setFrom(str(body, "from"));
        msg.setTo(str(body, "to"));
        msg.setChatId(str(body, "chatID"));
        msg.setChannelId(str(body, "channelID"));
        msg.setSubChannelId(str(body, "subChannelID"));
        msg.setCompanyId(str(body, "companyID"));
        msg.setContactNo(str(body, "contactNo"));
        msg.setChatType(str(body, "chatType"));
        msg.setAppCode(str(body, "appCode"));
        msg.setDeviceType(str(body, "deviceType"));
        msg.setOldChannelId(str(body, "oldChannelID"));
        msg.setOldChatId(str(body, "oldChatID"));
        msg.setOldChatFlag(str(body, "oldChatFlag"));
        try {
            msg.setMsgVersion(Long.parseLong(str(body, "msgVersion")));
        } catch (NumberFormatException e) {
            msg.setMsgVersion(0);
        }
        String time = str(body, "msgTime");
        msg.setMsgTime(DataUtils.getMessageTime(TextUtils.isEmpty(time) && header != null ? header.getDate() : time));
        boolean fromMe = !TextUtils.isEmpty(msg.getFrom()) && msg.getFrom().equals(getUserId());
        msg.setMsgDirect(fromMe ? 0 : 1);
        msg.setReadState(fromMe ? 1 : 0);
        msg.setMsgStatus(3);
        if (TextUtils.isEmpty(msg.getContactNo())) {
            msg.setContactNo(fromMe ? msg.getTo() : msg.getFrom());
        }
        return msg;
    }

    private String str(Map<String, ?> body, String key) {
        Object value = getValue(body, key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Typing notices ("103") only tell that the other side is writing; they are not kept.
     *
     * @return true when the message was handled here and needs nothing else
     */
    protected boolean handleSpecialMsg(MsgEntity message) {
        return "103".equals(message.getMsgType());
    }

    protected String getUserId() {
        return userService == null ? "" : userService.getUserId();
    }

    protected YXUserInfo getUserInfo() {
        return YunxinChatConfig.getInstance(context).getUserInfo();
    }

    protected boolean localExistMsg(MsgEntity message) {
        return DataBaseManager.existMessageByMsgId(context, message.getMsgId());
    }

    /**
     * The conversation the message belongs to, as far as the message tells it.
     */
    protected ConversationEntity getConversationFromMsg(MsgEntity message) {
        ConversationEntity conversation = new ConversationEntity();
        String contactId = message.getMsgDirect() == 1 ? message.getFrom() : message.getTo();
        conversation.setChannelId(message.getChannelId());
        conversation.setSubChannelId(message.getSubChannelId());
        conversation.setChatId(message.getChatId());
        conversation.setContactId(contactId);
        conversation.setContactNo(contactId);
        conversation.setCompanyID(message.getCompanyId());
        conversation.setChartType(message.getChatType());
        conversation.setAppcode(message.getAppCode());
        conversation.setLastMsgEntity(message);
        return conversation;
    }

    protected void saveMessage(MsgEntity message) {
        DataBaseManager.insertMessage(context, message);
    }

    protected void notifyReceiveNewMsgEvent(MsgEntity message) {
        ReceiveMsgEvent event = new ReceiveMsgEvent(MsgAction.ACTION_IN_NEW_MSG, message.getMsgId());
        event.setMsgEntity(message);
        event.setChannelId(message.getChannelId());
        event.setChatType(message.getChatType());
        EventNotifier.getInstance().notifyEvent(event);
    }

    /**
     * After the delay the unread totals are counted again and shown on the host's message entry.
     *
     * @param what 1001 for a channel, 1002 for a point chat (only logged)
     */
    protected void sendHandleMessage(int what, long delay, final String id) {
        SuningLog.i(TAG, "_fun#sendHandleMessage:" + what + " " + id);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskManager.execute(new MsgUnreadNumNoticeRunnable(context, userService));
            }
        }, delay);
    }

    /**
     * Shows an incoming message in the pop chat window while no chat page is in front.
     */
    protected void launchPopMessage(ConversationEntity conversation, MsgEntity message) {
        if (conversation == null || message == null || message.getMsgDirect() != 1
                || !YunxinChatConfig.getInstance(context).isShowPopMessage()
                || !YxSwitchManager.getInstance().getNeedShowPopMessageSwitch(context)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(context, YunXinPluginRelyOnConstant.CONFIG_APP_POP_CHAT_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("gId", conversation.getChannelId());
            intent.putExtra("fromNotice", false);
            context.startActivity(intent);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#launchPopMessage:" + e);
        }
    }

    protected String getQueryInfoCacheKey(String channelId, String customerId) {
        return channelId + "#" + customerId;
    }

    protected void removeQueryingChannelByCustomerId(String key) {
        if (key != null) {
            queryingChannelsAndCustomersCaches.remove(key);
        }
    }

    /**
     * Stores the contact looked up for the point messages waiting under contactId (a bare contact
     * when the lookup failed) and handles them again, now with the contact known.
     */
    protected void doGetContactInfo(String contactId, ContactEntity info, String appCode) {
        ContactEntity contact = info;
        if (contact == null) {
            contact = new ContactEntity();
            contact.setContactId(contactId);
            contact.setAppCode(appCode);
        }
        if (TextUtils.isEmpty(contact.getContactId())) {
            contact.setContactId(contactId);
        }
        DataBaseManager.addContact(context, contact);
        ConcurrentLinkedQueue<MsgEntity> waiting = queryingChannelsAndCustomersCaches.get(contactId);
        MsgEntity message;
        while (waiting != null && (message = waiting.poll()) != null) {
            handleMsg(message);
        }
    }

    /**
     * Looks up the contact of a store (app code SNMD) for the point messages waiting on it.
     */
    protected class QueryStoreContactInfoRunnable implements Runnable {
        private final String contactId;
        private final String appCode;

        public QueryStoreContactInfoRunnable(String contactId, String appCode) {
            this.contactId = contactId;
            this.appCode = appCode;
        }

        @Override
        public void run() {
            GetInfoByParProcessor processor = new GetInfoByParProcessor(context, null);
            processor.setResultlistener(new GetInfoByParProcessor.OnGetInfoParListener() {
                @Override
                public void onSuccess(ContactEntity contact) {
                    contact.setAppCode(appCode);
                    doGetContactInfo(contactId, contact, appCode);
                    removeQueryingChannelByCustomerId(contactId);
                }

                @Override
                public void onFailed() {
                    doGetContactInfo(contactId, null, appCode);
                    removeQueryingChannelByCustomerId(contactId);
                }
            });
            processor.post(contactId, "2", ConnectionManager.getInstance().getSessionId());
        }
    }
}
