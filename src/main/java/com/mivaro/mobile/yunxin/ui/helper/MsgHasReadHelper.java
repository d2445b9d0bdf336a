/*
 * Handles read receipts for chat messages. Incoming messages of the types listed in setMsgRead
 * mark earlier direction-0 messages as read, in the database and in the displayed list. A peer's
 * read notice carries a msgTime that is written to the database and then posted as an
 * ACTION_IN_READ_MSG event. Outgoing read notices are type "151" packets whose JSON body holds
 * msgVersion and a formatted msgTime, and they are sent only while ConnectionManager reports a
 * connection. sendReadNoticeWhenGoPage runs on TaskManager and sends only when the latest received
 * version is newer than the stored one.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.util.List;

import org.json.JSONObject;

public class MsgHasReadHelper {
	
	private static final String TAG = "MsgHasReadHelper";

	private static String isNeedMsgHasRead = "";

	/**
	 * Returns null if building the JSON fails; callers pass that null on as the packet content.
	 */
	private static String getMsgContent(long msgVersion, long msgTime) {
		String msgContent = null;
		try {
			JSONObject json = new JSONObject();
			json.put("msgVersion", msgVersion);
			json.put("msgTime", DataUtils.getMessageBodyDate(msgTime));
			msgContent = json.toString();
		} catch (Exception e) {
			SuningLog.e(TAG, "_fun#getMsgContent:" + e);
		}
		return msgContent;
	}

	/**
	 * Only direction-1 messages of a listed type cause an update, keyed by message time and
	 * channel.
	 */
	public static void receiveMsgUpdateReadStateInDB(Context context, MsgEntity msgEntity) {
		SuningLog.i(TAG, "_fun#receiveMsgUpdateReadStateInDB:msgEntity = " + msgEntity);
		if (msgEntity == null) {
			return;
		}
		if (1 == msgEntity.getMsgDirect() && setMsgRead(msgEntity.getMsgType())) {
			DataBaseManager.updateMessageReadFlag(context, msgEntity.getMsgTime(), msgEntity.getChannelId());
		}
	}

	/**
	 * Applies the same test as the database path, but updates the in-memory list instead.
	 */
	public static void receiveMsgUpdateReadStateInUI(Context context, List<MsgEntity> msgEntities, MsgEntity msgEntity) {
		if (1 == msgEntity.getMsgDirect() && setMsgRead(msgEntity.getMsgType())) {
			refreshMsgReadFlag(context, msgEntities, msgEntity);
		}
	}

	// 收到对方已读消息
	public static void receiveOtherReadMsg(Context context, MsgEntity msgEntity) {
		SuningLog.i(TAG, "_fun#receiveOtherReadMsg:msgEntity=" + msgEntity);
		if (msgEntity == null) {
			return;
		}
		// If parsing fails or msgTime is missing, the database is not touched, but the event below
		// is still posted with the entity's original time.
		try {
			if (msgEntity != null) {
				JSONObject json = new JSONObject(msgEntity.getMsgContent());
				String msgTimestamp = json.optString("msgTime");
				if (!TextUtils.isEmpty(msgTimestamp)) {
					long msgTime = DataUtils.getDate(msgTimestamp, "yyyy-MM-dd HH:mm:ss SSS");
					msgEntity.setMsgTime(msgTime);
					DataBaseManager.updateMessageReadFlag(context, msgTime, msgEntity.getChannelId());
				}
			}
		} catch (Exception e) {
			SuningLog.e(TAG, "_fun#receiveOtherReadMsg: ex=" + e);
		}
		ReceiveMsgEvent event = new ReceiveMsgEvent(MsgAction.ACTION_IN_READ_MSG, msgEntity.getMsgId());
		event.setMsgEntity(msgEntity);
		event.setChatType(msgEntity.getChatType());
		EventNotifier.getInstance().notifyEvent(event);
	}

	public static void receiveSelfReadMsg(Context context, String channelId, String msgContent) {
		SuningLog.i(TAG, "_fun#receiveSelfReadMsg:channelId=" + channelId + ",msgContent=" + msgContent);
		try {
			// A missing msgVersion key makes optString return "", and that value is still stored.
			JSONObject json = new JSONObject(msgContent);
			DataBaseManager.insertReadMsg(context, channelId, json.optString("msgVersion"));
		} catch (Exception e) {
			SuningLog.e(TAG, "_fun#receiveSelfReadMsg: ex=" + e);
		}
	}

	/**
	 * Marks every direction-0 entry at or before the given time. For example, with times 100, 200
	 * and 300 and a receipt time of 200, the first two are set to read.
	 */
	public static void refreshMsgReadFlag(Context context, List<MsgEntity> msgEntities, MsgEntity msgEntity) {
		if (msgEntity == null || msgEntities == null || msgEntities.isEmpty()) {
			return;
		}
		for (MsgEntity item : msgEntities) {
			if (item == null || item.getMsgDirect() != 0) {
				continue;
			}
			if (item.getMsgTime() <= msgEntity.getMsgTime()) {
				item.setReadFlag(1);
			}
		}
	}

	// 发送已读消息
	private static void sendReadMsg(String msgContent, YXUserInfo userInfo, ConversationEntity conversationEntity) {
		SuningLog.i(TAG, "_fun#sendReadMsg:content=" + msgContent);
		// Direction 0 and status 1 are set here, along with fixed chat type, app code and type
		// "151"; the time comes from DataUtils.getStepMessageTime rather than the received
		// message.
		MsgEntity sendMsg = new MsgEntity();
		sendMsg.setMsgDirect(0);
		sendMsg.setMsgTime(DataUtils.getStepMessageTime());
		sendMsg.setMsgStatus(1);
		sendMsg.setChatType("1");
		sendMsg.setFrom(userInfo.custNum);
		sendMsg.setTo(conversationEntity.getContactId());
		sendMsg.setChatId(conversationEntity.getChatId());
		sendMsg.setMsgHeaderUrl(userInfo.headImageUrl);
		sendMsg.setCompanyId(conversationEntity.getCompanyID());
		sendMsg.setAppCode("SNYT");
		sendMsg.setMsgType("151");
		sendMsg.setChannelId(conversationEntity.getChannelId());

		sendMsg.setMsgContent(msgContent);
		ChatManager.getInstance().sendPacket(sendMsg);
	}

	/**
	 * Sends only when the entity is non-null, the connection is up, the version is greater than 0,
	 * and both userInfo and conversationEntity are non-null.
	 */
	public static void sendReadNoticeWhenReceiveMsg(Context context, YXUserInfo userInfo, ConversationEntity conversationEntity, MsgEntity msgEntity) {
		SuningLog.i(TAG, "_fun#sendReadNoticeWhenReceiveMsg:userInfo=" + userInfo + ",conversationEntity=" + conversationEntity + ",msgEntity=" + msgEntity);
		if (msgEntity != null) {
			if (ConnectionManager.getInstance() != null && ConnectionManager.getInstance().isConnected()) {

				if (msgEntity.getMsgVersion() > 0) {
					String msgContent = getMsgContent(msgEntity.getMsgVersion(), msgEntity.getMsgTime());
					if(userInfo!=null && conversationEntity!=null) {
						sendReadMsg(msgContent, userInfo, conversationEntity);
					}
				}
			} else {
				SuningLog.i(TAG, "_fun#sendReadNoticeWhenReceiveMsg: connection un connected!");
			}
		}

	}

	public static void sendReadNoticeWhenGoPage(final Context context, final YXUserInfo userInfo, final ConversationEntity conversationEntity) {

		// The connection is checked on the caller's thread, but the send happens later on a
		// TaskManager thread.
		if (ConnectionManager.getInstance() != null && ConnectionManager.getInstance().isConnected()) {
			TaskManager.execute(new Runnable() {

				@Override
				public void run() {

					SuningLog.i(TAG, "_fun#sendReadNoticeWhenGoPage:userInfo=" + String.valueOf(userInfo) + ",conversationEntity=" + String.valueOf(conversationEntity));

					if (userInfo != null && conversationEntity != null) {

						String localMsgVersion = DataBaseManager.queryMsgVersion(context, conversationEntity.getChannelId());
						MsgEntity lastBody = DataBaseManager.queryLastReceiveMessageVersion(context, conversationEntity.getChannelId());
						if (lastBody != null) {
							long lastMsgVersion = lastBody.getMsgVersion();
							String msgContent = getMsgContent(lastBody.getMsgVersion(), lastBody.getMsgTime());
							// Sends when no local version is stored and the last version is
							// positive, or when the stored version parses lower. For example,
							// local "5" with last 7 sends, while local "7" with last 7 does not.
							if (TextUtils.isEmpty(localMsgVersion) && lastMsgVersion > 0) {
								sendReadMsg(msgContent, userInfo, conversationEntity);

							} else if (!TextUtils.isEmpty(localMsgVersion) && lastMsgVersion > 0 && StringUtils.parseLongValue(localMsgVersion) < lastMsgVersion) {
								sendReadMsg(msgContent, userInfo, conversationEntity);
							}
						}

					}
				}
			});
		} else {
			SuningLog.i(TAG, "_fun#sendReadNoticeWhenGoPage: connection un connected!");
		}

	}
	
	/*
	 * 判断该类型的消息是否需要设置已读标志
	 */
	private static boolean setMsgRead(String msgType) {
		// Only these exact type strings count; a null or unlisted type returns false.
		return "128".equals(msgType)
				|| "140".equals(msgType) 
				|| "311".equals(msgType)
				|| "100".equals(msgType)
				|| "101".equals(msgType)
				|| "105".equals(msgType) 
				|| "121".equals(msgType)
				|| "122".equals(msgType)
				|| "131".equals(msgType)
				|| "1000".equals(msgType);

	}

}
