/*
 * Stores pushed message ids as one comma-separated string, plus boolean flags, in a single
 * SharedPreferences file opened in multi-process mode. putStringValue replaces the stored list and
 * trims it to the newest hundred ids, and getStringValue reads it back. remove drops only the
 * list, while clear wipes the whole file, flags included. The boolean helpers get the application
 * context from BridgeFactory instead of taking one as a parameter.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

/**
 *  create pushedMsgs sharedPreferences sp to record pushed msg ids
 */
public class MultiProcessSharedPrefsUtil {

    private static final String SP_NAME = "pushedMsgs";
    private static final String KEY_MSGS = "msgs";
    /**
     * Upper bound on stored ids; the oldest ids, at the front of the string, are dropped first.
     */
    private static final int MAX_MSG_NUM = 100;

    public static void remove(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_MSGS);
        editor.apply();
    }

    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public static String getStringValue(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        // Returns an empty string when nothing has been stored.
        return preferences.getString(KEY_MSGS, "");
    }

    public static void putStringValue(Context context, String msgids) {
        // Null or empty input leaves the stored list unchanged.
        if (TextUtils.isEmpty(msgids)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (msgids.contains(",")) {
            String[] strings = msgids.split(",");
            // With 100 or more entries, only the last 100 are kept: for 150 entries the loop reads
            // indices 50 to 149, skips empty ones and joins the rest with commas. Shorter input is
            // stored exactly as given.
            if (strings.length >= MAX_MSG_NUM) {
                // 截取存记录最大范围数目
                for (int i = 0; i < MAX_MSG_NUM; i++) {
                    String strTmp = strings[strings.length - MAX_MSG_NUM + i];
                    if (!TextUtils.isEmpty(strTmp)) {
                        if (TextUtils.isEmpty(sb.toString())) {
                            sb.append(strings[strings.length - MAX_MSG_NUM + i]);
                        } else {
                            sb.append(",");
                            sb.append(strings[strings.length - MAX_MSG_NUM + i]);
                        }

                    }
                }
            } else {
                sb.append(msgids);
            }
        } else {
            sb.append(msgids);
        }
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        // The new string replaces the previous list rather than being appended to it, and apply
        // writes asynchronously.
        editor.putString(KEY_MSGS, sb.toString());
        editor.apply();
        SuningLog.e("pushed_msgs", "执行已推送消息id记录，记录前：" + msgids);
        SuningLog.e("pushed_msgs", "执行已推送消息id记录，记录后：" + sb.toString());

    }

    /**
     * Boolean keys share the file with the id list, so clear erases them as well.
     */
    public static boolean getBooleanValue(String key, boolean defValue) {
        Context context = BridgeFactory.getInstance().getApplicationContext().getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        return preferences.getBoolean(key, defValue);
    }

    public static void putBooleanValue(String key, boolean value) {
        Context context = BridgeFactory.getInstance().getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
