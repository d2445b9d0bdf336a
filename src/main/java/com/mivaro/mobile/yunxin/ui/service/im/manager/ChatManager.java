package com.mivaro.mobile.yunxin.ui.service.im.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.base.UploadUtils;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.ImageMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.SendMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the user's messages over the IM connection. A sent message (business type 0002) waits up
 * to 15 s for the server's reply: code 20001 marks it sent, any other code, a timeout or a missing
 * connection marks it failed; the new state is stored and reported as ACTION_OUT_MSG_STATUS_CHANGED.
 * Image (101), voice (121) and video (122) messages are uploaded first and sent with the remote
 * content, which is kept in msgContent1.
 */
public class ChatManager {

    private static final String TAG = "ChatManager";
    private static final String BIZ_MESSAGE = "0002";
    private static final String BIZ_MSG_VERSION_CONFIRM = "0003";
    private static final long REPLY_TIMEOUT = 15000L;
    private static final ChatManager INSTANCE = new ChatManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called by the chat service when it starts.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void sendTextMessage(ConversationEntity conversation, MsgEntity msg) {
        store(msg, false, true);
        sendPacket(msg);
    }

    public void sendTextMessage(ConversationEntity conversation, ContactEntity contact, MsgEntity msg) {
        sendTextMessage(conversation, contact, msg, true);
    }

    /**
     * @param save whether the point message is stored (a local template message is not)
     */
    public void sendTextMessage(ConversationEntity conversation, ContactEntity contact, MsgEntity msg, boolean save) {
        if (save) {
            store(msg, true, true);
        }
        sendPacket(msg);
    }

    public void resendTextMessage(ConversationEntity conversation, MsgEntity msg) {
        msg.setMsgStatus(MessageConstant.MsgStatus.MSG_SENDING);
        store(msg, false, false);
        sendPacket(msg);
    }

    public void resendTextMessage(ConversationEntity conversation, ContactEntity contact, MsgEntity msg) {
        msg.setMsgStatus(MessageConstant.MsgStatus.MSG_SENDING);
        store(msg, true, false);
        sendPacket(msg);
    }

    public void sendImageMessage(ConversationEntity conversation, MsgEntity msg) {
        store(msg, false, true);
        upload(msg, false);
    }

    public void sendImageMessage(ConversationEntity conversation, ContactEntity contact, MsgEntity msg) {
        store(msg, true, true);
        upload(msg, true);
    }

    /**
     * A media message already uploaded is only sent again.
     */
    public void resendImageMessage(ConversationEntity conversation, MsgEntity msg) {
        msg.setMsgStatus(MessageConstant.MsgStatus.MSG_SENDING);
        store(msg, false, false);
        if (TextUtils.isEmpty(msg.getMsgContent1())) {
            upload(msg, false);
        } else {
            sendPacket(msg);
        }
    }

    public void resendImageMessage(ConversationEntity conversation, ContactEntity contact, MsgEntity msg) {
        msg.setMsgStatus(MessageConstant.MsgStatus.MSG_SENDING);
        store(msg, true, false);
        if (TextUtils.isEmpty(msg.getMsgContent1())) {
            upload(msg, true);
        } else {
            sendPacket(msg);
        }
    }

    /**
     * Sends the message and tracks the server's reply.
     */
    public void sendPacket(final MsgEntity msg) {
        if (msg == null) {
            return;
        }
        final Packet<Map<String, Object>> packet = ConnectionManager.newPacket(BIZ_MESSAGE, toBody(msg));
        final String packetId = packet.getHead().getId();
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                ConnectionManager.getInstance().cancelReply(packetId);
                onSendResult(msg, MessageConstant.MsgStatus.MSG_FAILURE, 0);
            }
        };
        boolean sent = ConnectionManager.getInstance().send(packet, new ConnectionManager.PacketListener() {
            @Override
            public void onPacket(Packet<Map<String, ?>> reply) {
                handler.removeCallbacks(timeout);
                boolean ok = reply != null && reply.getHead() != null
                        && MessageConstant.MsgInnerCode.CODE_SEND_MSG_SUCCESS.equals(reply.getHead().getCode());
                onSendResult(msg, ok ? MessageConstant.MsgStatus.MSG_SUCCESS : MessageConstant.MsgStatus.MSG_FAILURE,
                        ok ? DataUtils.getMessageTime(reply.getHead().getDate()) : 0);
            }
        });
        if (sent) {
            handler.postDelayed(timeout, REPLY_TIMEOUT);
        } else {
            onSendResult(msg, MessageConstant.MsgStatus.MSG_FAILURE, 0);
        }
    }

    /**
     * Sends the message and hands the server's reply (null when none can come) to replyListener.
     *
     * @return false when it could not be sent
     */
    public boolean sendPacket(MsgEntity msg, ConnectionManager.PacketListener replyListener) {
        return ConnectionManager.getInstance().send(ConnectionManager.newPacket(BIZ_MESSAGE, toBody(msg)), replyListener);
    }

    /**
     * Writes the changed message back to its table.
     */
    public void updateStoredMessage(MsgEntity msg) {
        store(msg, "3".equals(msg.getChatType()), false);
    }

    /**
     * Sends the message without waiting for a reply (e.g. "typing" notices).
     */
    public void sendPacketUnResult(MsgEntity msg) {
        if (msg != null) {
            ConnectionManager.getInstance().send(ConnectionManager.newPacket(BIZ_MESSAGE, toBody(msg)), null);
        }
    }

    /**
     * Tells the server the message's version was read, so it is not delivered again.
     */
    public void sendReadedMsgVersionConfirm(YXUserInfo userInfo, MsgEntity msg) {
        if (userInfo == null || msg == null) {
            return;
        }
        confirmMsgVersion(userInfo.custNum, String.valueOf(msg.getMsgVersion()), msg.getChatType(), msg.getChatId(), "0");
    }

    /**
     * @param isEndMsg "1" when the version closes a batch of delivered messages
     */
    public void confirmMsgVersion(String userId, String msgVersion, String chatType, String chatId, String isEndMsg) {
        Map<String, Object> body = new HashMap<>();
        body.put("userID", userId);
        body.put("msgVersion", msgVersion);
        body.put("chatType", chatType);
        body.put("chatID", chatId);
        body.put("isEndMsg", isEndMsg);
        ConnectionManager.getInstance().send(ConnectionManager.newPacket(BIZ_MSG_VERSION_CONFIRM, body), null);
    }

    private Map<String, Object> toBody(MsgEntity msg) {
        Map<String, Object> body = new HashMap<>();
        body.put("msgID", msg.getMsgId());
        body.put("msgType", msg.getMsgType());
        // media messages go out with their uploaded content
        boolean media = isMedia(msg.getMsgType()) && !TextUtils.isEmpty(msg.getMsgContent1());
        body.put("msgCentent", media ? msg.getMsgContent1() : msg.getMsgContent());
        body.put("from", msg.getFrom());
        body.put("to", msg.getTo());
        body.put("chatID", msg.getChatId());
        body.put("channelID", msg.getChannelId());
        body.put("subChannelID", msg.getSubChannelId());
        body.put("companyID", msg.getCompanyId());
        body.put("contactNo", msg.getContactNo());
        body.put("chatType", msg.getChatType());
        body.put("appCode", msg.getAppCode());
        body.put("msgTime", DataUtils.getMessageBodyDate(msg.getMsgTime()));
        return body;
    }

    private static boolean isMedia(String msgType) {
        return "101".equals(msgType) || "121".equals(msgType) || "122".equals(msgType);
    }

    private void upload(final MsgEntity msg, final boolean point) {
        if (context == null) {
            onSendResult(msg, MessageConstant.MsgStatus.MSG_FAILURE, 0);
            return;
        }
        UploadUtils.OnUploadFileListener listener = new UploadUtils.OnUploadFileListener() {
            @Override
            public void onUploadProgress(int progress) {
                ImageMsgEvent event = new ImageMsgEvent(MsgAction.ACTION_OUT_IMAGE_PROGRESS, msg.getMsgId());
                event.setProgress(progress);
                event.setChannelId(msg.getChannelId());
                event.setChatType(msg.getChatType());
                EventNotifier.getInstance().notifyEvent(event);
            }

            @Override
            public void onUploadImageSuccess(String downloadUrl) {
                msg.setMsgContent1("101".equals(msg.getMsgType()) ? downloadUrl : remoteContent(msg, downloadUrl, null));
                store(msg, point, false);
                sendPacket(msg);
            }

            @Override
            public void onUploadVideoSuccess(String videoUrl, String thumbnailUrl) {
                msg.setMsgContent1(remoteContent(msg, videoUrl, thumbnailUrl));
                store(msg, point, false);
                sendPacket(msg);
            }

            @Override
            public void onUploadFailed() {
                onSendResult(msg, MessageConstant.MsgStatus.MSG_FAILURE, 0);
            }
        };
        if ("122".equals(msg.getMsgType())) {
            UploadUtils.uploadVideo(context, MessageUtils.getVideoMsgFileUrl(msg.getMsgContent()), listener);
        } else {
            String path = "101".equals(msg.getMsgType()) ? msg.getMsgContent() : MessageUtils.getVideoMsgFileUrl(msg.getMsgContent());
            UploadUtils.uploadImage(context, path, null, listener, 1);
        }
    }

    /**
     * The local media content (JSON) with the uploaded file's url in place of the local path.
     */
    private static String remoteContent(MsgEntity msg, String fileUrl, String thumbnailUrl) {
        try {
            JSONObject json = TextUtils.isEmpty(msg.getMsgContent()) ? new JSONObject() : new JSONObject(msg.getMsgContent());
            json.put("fileUrl", fileUrl);
            if (thumbnailUrl != null) {
                json.put("thumbnailUrl", thumbnailUrl);
            }
            return json.toString();
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#remoteContent:" + e);
            return fileUrl;
        }
    }

    private void onSendResult(MsgEntity msg, int status, long msgTime) {
        msg.setMsgStatus(status);
        if (msgTime > 0) {
            msg.setMsgTime(msgTime);
        }
        store(msg, "3".equals(msg.getChatType()), false);
        SendMsgEvent event = new SendMsgEvent(MsgAction.ACTION_OUT_MSG_STATUS_CHANGED, msg.getMsgId());
        event.setMsgStatus(status);
        event.setMsgTime(msg.getMsgTime());
        event.setChannelId(msg.getChannelId());
        event.setChatType(msg.getChatType());
        EventNotifier.getInstance().notifyEvent(event);
    }

    private void store(MsgEntity msg, boolean point, boolean insert) {
        if (context == null || msg == null) {
            return;
        }
        if (point) {
            if (insert) {
                DataBaseManager.insertPointMessage(context, msg);
            } else {
                DataBaseManager.updatePointMessage(context, msg);
            }
        } else if (insert) {
            DataBaseManager.insertMessage(context, msg);
        } else {
            DataBaseManager.updateMessage(context, msg);
        }
    }
}
