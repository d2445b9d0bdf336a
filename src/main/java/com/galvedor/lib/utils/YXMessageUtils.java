/*
 * Turns the push payloads of four providers (a U-Push UMessage, a Huawei JSON string, a Xiaomi
 * MiPushMessage and a Meizu JSON string) into one YXMessage through YXMessage.Builder. Every 2.0
 * parse follows the same route: it parses the YXInfo JSON string, reads badge, image and sound
 * from its message object, and then reads action, actionParam, actionType, upns-id and msg-id from
 * message.customized. Any key that is absent, at any level, leaves its field as "" instead of
 * failing. A parse failure does not throw; it returns a YXMessage whose only content is set
 * through error(...). The UMessage and Xiaomi entry points return null for null input. The methods
 * are static and hold no state except TAG.
 */
package com.galvedor.lib.utils;

import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.galvedor.lib.bean.YXMessage;
import com.galvedor.lib.constants.YXConstants.MessageConstants;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YXMessageUtils {

    private static final String TAG = "YXMessageUtils";

    /**
     * U-Push 消息
     */
    public static YXMessage initYXMessage(UMessage uMessage) {
        // The layout is chosen by uMessage.extra. A null or empty extra is taken as the 1.0
        // layout, parsed from uMessage.custom. Anything else is the 2.0 layout, parsed from the
        // YXInfo entry of extra.
        YXLogUtils.i(TAG, "[initYXMessage] 初始化友盟 Message 为 YXMessage ");
        if (uMessage == null) {
            YXLogUtils.w(TAG, "[initYXMessage] 传入 uMessage 为空");
            return null;
        }

        // All raw fields are logged before parsing, so the logs show the input even when the parse
        // fails afterwards.
        YXLogUtils.i(TAG, "[initYXMessage] 友盟 Message 相关字段："
                + "\nuMessage.message_id = " + uMessage.message_id
                + "\nuMessage.msg_id = " + uMessage.msg_id
                + "\nuMessage.task_id = " + uMessage.task_id
                + "\nuMessage.display_type = " + uMessage.display_type
                + "\nuMessage.after_open = " + uMessage.after_open
                + "\nuMessage.custom = " + uMessage.custom
                + "\nuMessage.extra = " + uMessage.extra
        );

        // Fields start as "" so that a key absent from the payload still reaches the builder as ""
        // rather than null.
        String title = "";
        String alert = "";
        String ticker = "";
        String sound = "";
        String badge = "";
        String image = "";
        String action = "";
        String actionParam = "";
        String actionType = "";
        String upnsId = "";
        String msgId = "";
        Map<String, String> extra = uMessage.extra;
        // For example, extra == null, or an empty map, goes to the 1.0 branch, while {"YXInfo":
        // "..."} goes to the 2.0 branch.
        if (extra == null || extra.size() == 0) {
            YXLogUtils.w(TAG, "[initYXMessage] 云信2.0报文解析失败，尝试云信1.0报文解析");
            // 从友盟Message.custom中解析消息
            try {
                JSONObject jsonObject = new JSONObject(uMessage.custom);
                title = uMessage.title;
                alert = uMessage.text;
                ticker = uMessage.ticker;
                // In the 1.0 layout, sound and badge sit at the top level of custom, whereas the
                // 2.0 layout nests them under message.
                sound = jsonObject.optString(MessageConstants.KEY_SOUND, "");
                badge = jsonObject.optString(MessageConstants.KEY_BADGE, "");
                image = ""; // U-Push1.0 无图片推送
                // A missing userData is replaced by an empty object, so the optString calls below
                // return "" instead of dereferencing null.
                JSONObject userData = jsonObject.optJSONObject(MessageConstants.KEY_USER_DATA);
                if (userData == null) {
                    userData = new JSONObject();
                }
                // In 1.0, the ad fields map onto the action fields. For example, custom
                // {"userData":{"adTypeCode":"7","adId":"123"}} gives action "7", actionParam "123"
                // and an empty actionType.
                action = userData.optString(MessageConstants.KEY_AD_TYPE_CODE, "");
                actionParam = userData.optString(MessageConstants.KEY_AD_ID, "");
                actionType = ""; // U-Push1.0 无动作类型
                upnsId = userData.optString(MessageConstants.KEY_UPNS_ID, "");
                msgId = userData.optString(MessageConstants.KEY_MSG_ID, "");
            } catch (JSONException e) {
                YXLogUtils.i(TAG, "[initYXMessage] 云信1.0报文uMessage.custom = " + uMessage.custom);
                YXLogUtils.i(TAG, "[initYXMessage] 云信1.0报文解析失败：" + e);
                // Unparseable custom text gives an error-only YXMessage rather than null, so null
                // here still means only that the input was null.
                return new YXMessage.Builder()
                        .error("云信1.0报文解析失败")
                        .build();
            }

        } else {
            YXLogUtils.w(TAG, "[initYXMessage] 云信2.0报文解析");


            // A non-empty extra without YXInfo is not retried as 1.0; it ends at once with an
            // error message.
            if (!extra.containsKey(MessageConstants.KEY_YX_INFO)) {
                String error = "友盟 Message 无 YXInfo 关键字";
                YXLogUtils.w(TAG, "[initYXMessage] " + error);
                return new YXMessage.Builder()
                        .error(error)
                        .build();
            }

            String YXInfo = extra.get(MessageConstants.KEY_YX_INFO);
            YXLogUtils.i(TAG, "[initYXMessage] 友盟 Message YXInfo = " + YXInfo);
            // 从友盟Message.extra中解析消息
            try {
                title = uMessage.title;
                alert = uMessage.text;
                ticker = uMessage.ticker;
                // title, alert and ticker are assigned before the parse, but a JSONException
                // discards them, because the catch returns a fresh error-only builder.
                JSONObject jsonObject = new JSONObject(YXInfo);
                // A YXInfo without message, or a message without customized, still succeeds, with
                // the nested fields left as "".
                JSONObject message = jsonObject.optJSONObject(MessageConstants.KEY_MESSAGE);
                if (message != null) {
                    badge = message.optString(MessageConstants.KEY_BADGE, "");
                    image = message.optString(MessageConstants.KEY_IMAGE, "");
                    sound = message.optString(MessageConstants.KEY_SOUND, "");
                    JSONObject customized = message.optJSONObject(MessageConstants.KEY_CUSTOMIZED);
                    if (customized != null) {
                        action = customized.optString(MessageConstants.KEY_ACTION, "");
                        actionParam = customized.optString(MessageConstants.KEY_ACTION_PARAM, "");
                        actionType = customized.optString(MessageConstants.KEY_ACTION_TYPE, "");
                        upnsId = customized.optString(MessageConstants.KEY_UPNS_ID, "");
                        msgId = customized.optString(MessageConstants.KEY_MSG_ID, "");
                    }
                }
            } catch (JSONException e) {
                YXLogUtils.i(TAG, "[initYXMessage] 云信2.0报文解析失败：" + e);
                return new YXMessage.Builder()
                        .error("云信2.0报文解析失败：" + e.toString())
                        .build();
            }

        }

        // Success path: the error is never set, and all eleven fields are passed on, including
        // those still at "".
        return new YXMessage.Builder()
                .title(title)
                .alert(alert)
                .ticker(ticker)
                .badge(badge)
                .sound(sound)
                .image(image)
                .action(action)
                .actionParam(actionParam)
                .actionType(actionType)
                .upnsId(upnsId)
                .msgId(msgId)
                .build();
    }


    public static YXMessage initYXMessageFromHuaWei(String message) {
        // The Huawei payload is expected to be a JSON array whose first element is an object
        // carrying a YXInfo string, for example [{"YXInfo":"{\"message\":{\"badge\":\"1\"}}"}].
        // The result has no title, alert or ticker. The catch is for Exception, not only
        // JSONException, so a cast or index failure also becomes an error-only result.
        YXLogUtils.i(TAG, "[initYXMessageFromHuaWei] 初始化华为 Message 为 YXMessage ");

        String sound = "";
        String badge = "";
        String image = "";
        String action = "";
        String actionParam = "";
        String actionType = "";
        String upnsId = "";
        String msgId = "";

        YXLogUtils.i(TAG, "[initYXMessageFromHuaWei] 华为 message = " + message);

        try {
            JSONArray jsonArray = new JSONArray(message);
            // An empty array makes get(0) throw, and a first element that is not an object makes
            // the cast throw; both land in the catch below.
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            String yxInfo = jsonObject.optString("YXInfo", "");
            JSONObject jsonOb = new JSONObject(yxInfo);
            JSONObject jsonMessage = jsonOb.optJSONObject(MessageConstants.KEY_MESSAGE);
            if (jsonMessage != null) {
                badge = jsonMessage.optString(MessageConstants.KEY_BADGE, "");
                image = jsonMessage.optString(MessageConstants.KEY_IMAGE, "");
                sound = jsonMessage.optString(MessageConstants.KEY_SOUND, "");
                JSONObject customized = jsonMessage.optJSONObject(MessageConstants.KEY_CUSTOMIZED);
                if (customized != null) {
                    action = customized.optString(MessageConstants.KEY_ACTION, "");
                    actionParam = customized.optString(MessageConstants.KEY_ACTION_PARAM, "");
                    actionType = customized.optString(MessageConstants.KEY_ACTION_TYPE, "");
                    upnsId = customized.optString(MessageConstants.KEY_UPNS_ID, "");
                    msgId = customized.optString(MessageConstants.KEY_MSG_ID, "");
                }
            }

        } catch (Exception e) {
            YXLogUtils.i(TAG, "[initYXMessageFromHuaWei] 云信2.0报文解析失败：" + e);
            // The error text includes both the exception and the raw message string, for
            // diagnosis.
            return new YXMessage.Builder()
                    .error("报文解析失败：" + e.toString() + "报文内容：" + message)
                    .build();
        }

        return new YXMessage.Builder()
                .badge(badge)
                .sound(sound)
                .image(image)
                .action(action)
                .actionParam(actionParam)
                .actionType(actionType)
                .upnsId(upnsId)
                .msgId(msgId)
                .build();
    }


    /**
     * 小米推送消息
     */
    public static YXMessage initYXMessageFromMi(MiPushMessage message) {
        // Xiaomi messages are always read as the 2.0 layout, with no 1.0 fallback. The title comes
        // from getTitle() and the alert from getDescription(); no ticker is set.
        YXLogUtils.i(TAG, "[initYXMessageFromMi] 初始化小米 MiPushMessage 为 YXMessage ");
        if (message == null) {
            YXLogUtils.w(TAG, "[initYXMessageFromMi] 传入 MiPushMessage 为空");
            return null;
        }

        YXLogUtils.i(TAG, "[initYXMessageFromMi] 小米 MiPushMessage 相关字段："
                + "\nmiMessage.getMessageId = "
                + message.getMessageId()
                + "\nmiMessage.getMessageType = "
                + message.getMessageType()
                + "\nmiMessage.getContent = "
                + message.getContent()
                + "\nmiMessage.getAlias = "
                + message.getAlias()
                + "\nmiMessage.getTopic = "
                + message.getTopic()
                + "\nmiMessage.getUserAccount = "
                + message.getUserAccount()
                + "\nmiMessage.getPassThrough = "
                + message.getPassThrough()
                + "\nmiMessage.getNotifyType = "
                + message.getNotifyType()
                + "\nmiMessage.getNotifyId = "
                + message.getNotifyId()
                + "\nmiMessage.isNotified = "
                + message.isNotified()
                + "\nmiMessage.getDescription = "
                + message.getDescription()
                + "\nmiMessage.getTitle = "
                + message.getTitle()
                + "\nmiMessage.getCategory = "
                + message.getCategory()
                + "\nmiMessage.extra = "
                + message.getExtra()
        );


        String title = message.getTitle();
        String alert = message.getDescription();
        String sound = "";
        String badge = "";
        String image = "";
        String action = "";
        String actionParam = "";
        String actionType = "";
        String upnsId = "";
        String msgId = "";

        // 默认消息都是云信2.0推送数据
        // 从小米Message.extra中解析消息
        YXLogUtils.d(TAG, "[initYXMessageFromMi] 云信2.0报文解析");

        Map<String, String> map = message.getExtra();
        // A missing YXInfo gives an error that carries message.toString(), so the whole Xiaomi
        // message can be inspected.
        if (!map.containsKey(MessageConstants.KEY_YX_INFO)) {
            String error = "MiPushMessage 无 YXInfo 关键字";
            YXLogUtils.w(TAG, "[initYXMessageFromMi] 小米 " + error);
            return new YXMessage.Builder()
                    .error(error + "，报文内容：" + message.toString())
                    .build();
        }

        String YXInfo = map.get(MessageConstants.KEY_YX_INFO);
        YXLogUtils.i(TAG, "[initYXMessageFromMi] 小米 MiPushMessage YXInfo = " + YXInfo);

        try {
            // Only JSONException is caught here, unlike the Huawei and Meizu parsers, which catch
            // Exception.
            JSONObject jsonObject = new JSONObject(YXInfo);
            JSONObject messageObject = jsonObject.optJSONObject(MessageConstants.KEY_MESSAGE);
            if (messageObject != null) {
                badge = messageObject.optString(MessageConstants.KEY_BADGE, "");
                image = messageObject.optString(MessageConstants.KEY_IMAGE, "");
                sound = messageObject.optString(MessageConstants.KEY_SOUND, "");
                JSONObject customized = messageObject.optJSONObject(MessageConstants.KEY_CUSTOMIZED);
                if (customized != null) {
                    action = customized.optString(MessageConstants.KEY_ACTION, "");
                    actionParam = customized.optString(MessageConstants.KEY_ACTION_PARAM, "");
                    actionType = customized.optString(MessageConstants.KEY_ACTION_TYPE, "");
                    upnsId = customized.optString(MessageConstants.KEY_UPNS_ID, "");
                    msgId = customized.optString(MessageConstants.KEY_MSG_ID, "");
                }
            }
        } catch (JSONException e) {
            YXLogUtils.i(TAG, "[initYXMessageFromMi] 云信2.0报文解析失败：" + e);
            return new YXMessage.Builder()
                    .error("报文解析失败：" + e.toString() + "报文内容：" + message.toString())
                    .build();
        }

        // Unlike the Huawei and Meizu results, this one carries title and alert as well as the
        // payload fields.
        return new YXMessage.Builder()
                .title(title)
                .alert(alert)
                .badge(badge)
                .sound(sound)
                .image(image)
                .action(action)
                .actionParam(actionParam)
                .actionType(actionType)
                .upnsId(upnsId)
                .msgId(msgId)
                .build();
    }


    /**
     * 魅族推送消息
     */
    public static YXMessage initYXMessageFromMeiZu(String message) {
        // The Meizu payload is a single JSON object with a YXInfo string, not the array that
        // Huawei uses; for example {"YXInfo":"{\"message\":{...}}"}. No title or alert is set.
        // Because the catch is for Exception, any failure becomes an error-only result that
        // includes the raw text.
        YXLogUtils.i(TAG, "[initYXMessageFromMeiZu] 初始化魅族 Message 为 YXMessage ");
        String sound = "";
        String badge = "";
        String image = "";
        String action = "";
        String actionParam = "";
        String actionType = "";
        String upnsId = "";
        String msgId = "";
        YXLogUtils.i(TAG, "[initYXMessageFromMeiZu] 魅族 message = " + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String yxInfo = jsonObject.optString("YXInfo", "");
            JSONObject jsonOb = new JSONObject(yxInfo);
            JSONObject jsonMessage = jsonOb.optJSONObject(MessageConstants.KEY_MESSAGE);
            // 2.0报文处理
            if (jsonMessage != null) {
                badge = jsonMessage.optString(MessageConstants.KEY_BADGE, "");
                image = jsonMessage.optString(MessageConstants.KEY_IMAGE, "");
                sound = jsonMessage.optString(MessageConstants.KEY_SOUND, "");
                JSONObject customized = jsonMessage.optJSONObject(MessageConstants.KEY_CUSTOMIZED);
                if (customized != null) {
                    action = customized.optString(MessageConstants.KEY_ACTION, "");
                    actionParam = customized.optString(MessageConstants.KEY_ACTION_PARAM, "");
                    actionType = customized.optString(MessageConstants.KEY_ACTION_TYPE, "");
                    upnsId = customized.optString(MessageConstants.KEY_UPNS_ID, "");
                    msgId = customized.optString(MessageConstants.KEY_MSG_ID, "");
                }
            }
        } catch (Exception e) {
            YXLogUtils.i(TAG, "[initYXMessageFromMeiZu] 云信2.0报文解析失败：" + e);
            return new YXMessage.Builder()
                    .error("报文解析失败：" + e.toString() + "报文内容：" + message)
                    .build();
        }

        return new YXMessage.Builder()
                .badge(badge)
                .sound(sound)
                .image(image)
                .action(action)
                .actionParam(actionParam)
                .actionType(actionType)
                .upnsId(upnsId)
                .msgId(msgId)
                .build();
    }
}
