package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.bean.PushMsgEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import org.json.JSONObject;

/**
 * Push message helpers: expiry, display, skip type, and the channel ids of push categories, which
 * carry the prefix "push_" to keep them apart from chat channels.
 */
public class PushUtils {

    private static final String TAG = "PushUtils";
    private static final String PUSH_CHANNEL_PREFIX = "push_";

    public static String getCurrentToken(Context context) {
        return YunXinConfig.getInstance().getPushToken();
    }

    /**
     * MessageConstant.PushMsgIsExpired: "0" when the expire time has passed, else "1".
     */
    public static String getMsgIsExpired(String expireTime) {
        long time = DataUtils.parseTimeToLong(expireTime);
        return time > 0 && time < DataUtils.getStepMessageTime()
                ? MessageConstant.PushMsgIsExpired.PUSH_MSG_EXPIRED : MessageConstant.PushMsgIsExpired.PUSH_MSG_NO_EXPIRED;
    }

    /**
     * Whether the message's destroy time has passed (it is dropped then).
     */
    public static boolean isTimeToLive(String destroyTime) {
        long time = DataUtils.parseTimeToLong(destroyTime);
        return time > 0 && time < DataUtils.getStepMessageTime();
    }

    /**
     * Display "2": the message is not listed, only pushed.
     */
    public static boolean isNoDisplay(String isDisplay) {
        return "2".equals(isDisplay);
    }

    public static String getHrefFromPushMsg(PushMsgEntity msg) {
        return msg == null || msg.getMsgPath() == null ? "" : msg.getMsgPath();
    }

    /**
     * A message that is not stored travels in the notification as JSON.
     */
    public static String getNoDisplayPushMsgUserData(PushMsgEntity msg) {
        return msg == null ? "" : new Gson().toJson(msg);
    }

    public static PushMsgEntity getNoDisplayPushMsgFromUserData(String userData) {
        if (TextUtils.isEmpty(userData)) {
            return null;
        }
        try {
            return new Gson().fromJson(userData, PushMsgEntity.class);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#getNoDisplayPushMsgFromUserData:" + e);
            return null;
        }
    }

    /**
     * The skip type of the message's expired settings ("2": open the target directly), or "".
     */
    public static String getPushSkipType(PushMsgEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getMsgExpand())) {
            return "";
        }
        try {
            return new JSONObject(msg.getMsgExpand()).optString("skipType");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whether the app has no page in front.
     */
    public static boolean isBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean isPushChannel(String channelId) {
        return channelId != null && channelId.startsWith(PUSH_CHANNEL_PREFIX);
    }

    public static String prefixPushChannelId(String categoryId) {
        if (TextUtils.isEmpty(categoryId) || isPushChannel(categoryId)) {
            return categoryId;
        }
        return PUSH_CHANNEL_PREFIX + categoryId;
    }

    public static String unprefixPushChannelId(String channelId) {
        return isPushChannel(channelId) ? channelId.substring(PUSH_CHANNEL_PREFIX.length()) : channelId;
    }
}
