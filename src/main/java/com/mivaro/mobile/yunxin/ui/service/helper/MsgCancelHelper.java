package com.mivaro.mobile.yunxin.ui.service.helper;

import android.content.Context;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgCancelEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;

import java.util.Map;

/**
 * Recalling sent messages (type 150). A recalled message becomes type 229 ("recalled") in the
 * database and the result is reported as ACTION_CANCEL_MESSAGE.
 */
public class MsgCancelHelper {

    private static final String RECALLED = "229";

    /**
     * Sends the recall of srcMsg; the server's reply decides whether it is recalled.
     */
    public static void sendCancelPacket(final MsgEntity cancelMsg, final MsgEntity srcMsg) {
        boolean sent = ChatManager.getInstance().sendPacket(cancelMsg, new ConnectionManager.PacketListener() {
            @Override
            public void onPacket(Packet<Map<String, ?>> reply) {
                boolean ok = reply != null && reply.getHead() != null
                        && MessageConstant.MsgInnerCode.CODE_SEND_MSG_SUCCESS.equals(reply.getHead().getCode());
                if (ok) {
                    srcMsg.setMsgType(RECALLED);
                    ChatManager.getInstance().updateStoredMessage(srcMsg);
                }
                notifyResult(cancelMsg.getMsgId(), srcMsg.getMsgId(), ok);
            }
        });
        if (!sent) {
            notifyResult(cancelMsg.getMsgId(), srcMsg.getMsgId(), false);
        }
    }

    /**
     * The other side (or another device) recalled the message msgId.
     */
    public static void syncCancelMsg(Context context, String cancelPacketMsgId, String msgId) {
        MsgEntity msg = DataBaseManager.queryMessage(context, msgId);
        if (msg != null) {
            msg.setMsgType(RECALLED);
            DataBaseManager.updateMessage(context, msg);
        }
        notifyResult(cancelPacketMsgId, msgId, true);
    }

    private static void notifyResult(String eventMsgId, String cancelMsgId, boolean success) {
        MsgCancelEvent event = new MsgCancelEvent(MsgAction.ACTION_CANCEL_MESSAGE, eventMsgId);
        event.setCancelMsgId(cancelMsgId);
        event.setSuccess(success);
        event.setError(success ? "" : "消息撤回失败");
        EventNotifier.getInstance().notifyEvent(event);
    }
}
