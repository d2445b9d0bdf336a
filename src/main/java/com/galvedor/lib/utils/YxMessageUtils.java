package com.galvedor.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galvedor.lib.bean.YxMessage;
import com.galvedor.lib.constants.YXConstants.MessageConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the push message a vendor channel hands to the launch intent when a notification of an
 * offline push is opened (the payload is the "YXInfo" extra).
 */
public final class YxMessageUtils {

    private YxMessageUtils() {
    }

    /** The message of a Huawei notification, or null when the intent carries none. */
    public static YxMessage initYxMessageFromHuaWei(Context context, Intent intent) {
        return fromIntent(intent);
    }

    /** The message of an OPPO notification, or null when the intent carries none. */
    public static YxMessage initYxMessageFromOPPO(Context context, Intent intent) {
        return fromIntent(intent);
    }

    private static YxMessage fromIntent(Intent intent) {
        String yxInfo = intent == null ? null : intent.getStringExtra(MessageConstants.KEY_YX_INFO);
        if (TextUtils.isEmpty(yxInfo)) {
            return null;
        }
        try {
            return YXMessageUtils.initYXMessageFromMeiZu(new JSONObject().put(MessageConstants.KEY_YX_INFO, yxInfo).toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
