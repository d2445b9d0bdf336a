/*
 * Turns a pushed reminder packet into a `PushMsgEntity` and returns it, or returns null when the
 * packet is incomplete, past its time-to-live or expired. The body's content holds a policy part
 * for display and expiry rules, and a `msgContent` part for title, text, images, template, labels,
 * action and multi-item lists. Building a message also clears the shared
 * `YXBaseChatService.mReminderFlag` and hands the raw header and body to
 * `YunXinDepend.passthrough`. That step runs at once when the flag is 0, and after `DM_SHOW_TIME`
 * when it is 1. `isExpiredMsg` and `updatePushMsgWhenNotify` refine the base-class rules for
 * expiry and for which action a notification opens.
 */
package com.mivaro.mobile.yunxin.popup;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;
import com.mivaro.mobile.yunxin.ui.service.biz.impl.PushMsgBusiness;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Header;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上线提醒业务处理
 */
public class OnlineBannerReminderBusiness extends PushMsgBusiness {

	private Map<String, ?> pushContent;
	private PushMsgEntity msg;
	private Double silent;
	/**
	 * Kept as a field so the delayed runnable below can still pass the packet header to
	 * `passthrough` after this method has returned.
	 */
	private Header head;

	private static final String TAG = "OnlineBannerReminderBusiness";

	public OnlineBannerReminderBusiness(Context context, YXUserService bean) {
		super(context, bean);
	}

	@Override
	protected PushMsgEntity buildPushMsgFromPacket(Packet<Map<String, ?>> packet) {
		if (packet == null) {
			SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: packet is null");
			return null;
		}
		head = packet.getHead();
		Map<String, ?> body = packet.getBody();
		if (head == null || body == null) {
			SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: header or body is null");
			return null;
		}
		// Any cast or unboxing failure inside this block is caught at the end, logged, and turns
		// into a null result instead of a crash.
		try {
			msg = new PushMsgEntity();
			msg.setMsgId((String) body.get("msgId"));
			msg.setMsgTime(DataUtils.getMessageTime(head.getDate()));
			// The cast requires `silent` to arrive as a `Double`, so 1.0 becomes 1. If the key is
			// missing, unboxing throws and the catch returns null.
			silent = (Double) body.get("silent");
			msg.setIsSilent(silent.intValue());
			Map<String, ?> content = (Map<String, ?>) body.get("content");
			if (content == null) {
				SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: content is null");
				return null;
			}
			Map<String, ?> policy = (Map<String, ?>) content.get("policy");
			if (policy != null) {
				msg.setPushType((String) getValue(policy, "pushType"));
				String isDisplay = (String) getValue(policy, "display");
				// Display mapping: "1" stays "1", "0" becomes "2", and anything else, null
				// included, becomes "1".
				if ("1".equals(isDisplay)) {
					msg.setIsDisplay(isDisplay);
				} else if ("0".equals(isDisplay)) {
					msg.setIsDisplay("2");
				} else {
					msg.setIsDisplay("1");
				}
				msg.setMsgTimeToLive((String) getValue(policy, "destroyTime"));
				// The destroy-time check comes before the expiry fields are even read, so a
				// message past its time-to-live is dropped without further parsing.
				if (PushUtils.isTimeToLive(msg.getMsgTimeToLive())) {
					SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: the push msg is time to live");
					return null;
				}
				msg.setExpireTime((String) getValue(policy, "expireTime"));
				msg.setPushExpireTime((String) getValue(policy, "pushExpireTime"));
				// 判断推送消息是否过期
				if (isExpiredMsg(msg)) {
					SuningLog.w(TAG, "_fun#response: expired push message ");
					return null;
				}
			} else {
				// A missing policy is only logged. The message goes on without push type, display
				// flag or expiry values.
				SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: policy is null");
			}
			Map<String, ?> msgContent = (Map<String, ?>) content.get("msgContent");
			pushContent = (Map<String, ?>) content.get("pushContent");

			// Either part alone is enough to build a message; only when both are absent is nothing
			// returned.
			if (msgContent == null && pushContent == null) {
				SuningLog.w(TAG, "_fun#buildPushMsgFromPacket: msgContent and pushContent is null");
				return null;
			}

			if (msgContent != null) {
				msg.setMsgTitle((String) getValue(msgContent, "title"));
				msg.setMsgContent((String) getValue(msgContent, "content"));
				msg.setMsgType((String) getValue(msgContent, "category"));
				Object object = getValue(msgContent, "imgs");// 图片
				if (object != null) {
					String images = getImagesFromPushContent((List<Map<String, String>>) object);
					msg.setMsgImgs(images);
				}
				String msgDetailLabel = (String) getValue(msgContent, "detailLabel");
				// Labels longer than 20 by `getContentByteLength` are blanked rather than
				// truncated. The same rule applies to the expire mark and the `alt` label below.
				if (StringUtils.getContentByteLength(msgDetailLabel) > 20) {
					msgDetailLabel = "";
				}
				msg.setMsgDetailLabel(msgDetailLabel);
				msg.setMsgRemark((String) getValue(msgContent, "remark"));
				msg.setMsgTemplet((String) getValue(msgContent, "templet"));
				// Templates outside 1, 2, 3, 5, 6, 7, 8, 9 and 12 fall back to "1". For example,
				// "4" or a missing value becomes "1".
				if (!("1".equals(msg.getMsgTemplet()) || "2".equals(msg.getMsgTemplet())
						|| "3".equals(msg.getMsgTemplet()) || "5".equals(msg.getMsgTemplet())
						|| "6".equals(msg.getMsgTemplet()) || "7".equals(msg.getMsgTemplet())
						|| "8".equals(msg.getMsgTemplet()) || "9".equals(msg.getMsgTemplet()) || "12"
							.equals(msg.getMsgTemplet()))) {
					msg.setMsgTemplet("1");
				}
				// In template 6 the body text is replaced by the title. The template becomes "102"
				// only when the entity already reports a positive category type.
				if ("6".equals(msg.getMsgTemplet())) {// 6 品类模板
					if (msg.getCategoryType() > 0) {
						msg.setMsgTemplet("102");
					}
					msg.setMsgContent(msg.getMsgTitle());
				}
				String expiredMark = (String) getValue(msgContent, "expireMask");
				if (StringUtils.getContentByteLength(expiredMark) > 20) {
					expiredMark = "";
				}
				msg.setMsgExpiredMark(expiredMark);
				msg.setMsgAction((String) getValue(msgContent, "actionType"));
				msg.setMsgPath((String) getValue(msgContent, "action"));
				msg.setMsgParams((String) msgContent.get("actionParam"));
				String expiredLabel = (String) getValue(msgContent, "alt");// 过期标签
				if (StringUtils.getContentByteLength(expiredLabel) > 20) {
					expiredLabel = "";
				}
				msg.setMsgExpiredLabel(expiredLabel);

				JSONArray itemsJs = null;
				// The mere presence of the `items` key yields a JSON array, so a null or empty
				// list still stores "[]". Each entry renames `actionType` to `action`,
				// `actionParam` to `adId`, `action` to `href`, `images` to `itemImgs` and `title`
				// to `itemTitle`.
				if (msgContent.containsKey("items")) {// 多图消息
					List<Map<String, ?>> items = (List<Map<String, ?>>) msgContent.get("items");
					itemsJs = new JSONArray();
					if (items != null && items.size() > 0) {
						for (int i = 0; i < items.size(); i++) {
							JSONObject itemJS = new JSONObject();
							Map<String, ?> map = (Map<String, ?>) items.get(i);
							itemJS.put("action", map.get("actionType"));
							itemJS.put("adId", map.get("actionParam"));
							itemJS.put("href", map.get("action"));
							itemJS.put("itemImgs", getImagesFromPushContent((List<Map<String, String>>) map.get("images")));
							itemJS.put("itemTitle", map.get("title"));
							itemJS.put("content", map.get("content"));
							itemsJs.put(itemJS);
						}
					}
				}
				if (itemsJs != null) {
					msg.setMsgItems(itemsJs.toString());
				}

			}

			// The method returns the message without waiting for the delay. The runnable checks
			// the flag again when it fires, and if the flag was cleared in the meantime, it
			// neither clears it nor passes the packet through.
			if (YXBaseChatService.mReminderFlag == 1) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (YXBaseChatService.mReminderFlag == 1) {
							handleReminderPop();
							YunXinDepend.getInstance().passthrough(head, body);
						}
					}
				}, YXBaseChatService.DM_SHOW_TIME);
			} else {
				handleReminderPop();
				YunXinDepend.getInstance().passthrough(head, body);
			}
			// These defaults are set on every message that reaches this point, after the
			// passthrough has been run or scheduled.
			msg.setIsExpired("1");
			msg.setReadState(0);// 未读
			msg.setPushContactType(1);
			return msg;
		} catch (Exception e) {
			SuningLog.i(TAG, "_fun#buildPushMsgFromPacket: happend exception = " + e);
		}

		return null;
	}

	/**
	 * Setting the flag to 0 means any delayed runnable still pending will skip its work when it
	 * fires.
	 */
	public void handleReminderPop() {
		YXBaseChatService.mReminderFlag = 0;
	}

	@Override
	public boolean isExpiredMsg(PushMsgEntity msg) {
		// A non-empty `pushExpireTime` for which `PushUtils` reports "0" counts as expired on its
		// own; otherwise the base-class rule decides.
		if (!TextUtils.isEmpty(msg.getPushExpireTime())
				&& "0".equals(PushUtils.getMsgIsExpired(msg.getPushExpireTime()))) {
			return true;
		}
		return super.isExpiredMsg(msg);
	}

	@Override
	public void updatePushMsgWhenNotify(PushMsgEntity msg) {
		// When a push-specific action exists, it replaces action, path and params together, so the
		// three never mix sources.
		if (!TextUtils.isEmpty(msg.getPushMsgAction())) {
			msg.setMsgAction(msg.getPushMsgAction());
			msg.setMsgPath(msg.getPushMsgPath());
			msg.setMsgParams(msg.getPushMsgParams());
		}
	}

	private String getExpiredJsonString(String msgExpiredAction, String msgExpiredHref, String skipType,
			String from, String adId) {
		try {
			JSONObject jsonObject = new JSONObject();
			// Each null or empty argument is written as "". Note that `adId` is stored under the
			// key `bodyId`.
			jsonObject.put("expireAction", TextUtils.isEmpty(msgExpiredAction) ? "" : msgExpiredAction);
			jsonObject.put("expireHref", TextUtils.isEmpty(msgExpiredHref) ? "" : msgExpiredHref);
			jsonObject.put("skipType", TextUtils.isEmpty(skipType) ? "" : skipType);
			jsonObject.put("from", TextUtils.isEmpty(from) ? "" : from);
			jsonObject.put("bodyId", TextUtils.isEmpty(adId) ? "" : adId);
			return jsonObject.toString();
		} catch (Exception e) {
			SuningLog.e(TAG, "_fun#getExpiredJsonString:" + e);
		}
		return null;
	}

	@Override
	public String getBizType() {
		return "0302";
	}

}
