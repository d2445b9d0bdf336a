/*
 * Keeps a comma-separated list of pushed-message ids, plus arbitrary boolean flags, in one
 * preferences file opened with MODE_MULTI_PROCESS. putStringValue trims the list to its last 100
 * entries and overwrites the stored value; getStringValue, remove and clear read or delete it. The
 * boolean accessors reach the same file through the application context, so clear() wipes those
 * flags too.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;

/**
 * 多进程SP存储工具类
 */
public class MultiProcessSharedPrefsUtil {

    private static final String SP_NAME = "pushedMsgs";
    private static final String KEY_MSGS = "msgs";
    /**
     * Upper bound on ids kept by putStringValue; older ids beyond it are dropped from the front.
     */
    private static final int MAX_MSG_NUM = 100;

    public static void putStringValue(Context context, String value) {
        if(TextUtils.isEmpty(value)) return;
        StringBuilder builder = new StringBuilder();
        if(value.contains(",")){
            String[] tempStrings = value.split(",");
            // Trimming runs only when the split yields 100 or more pieces, and it keeps the last
            // 100. With 105 ids, index runs from 5 to 104. Empty pieces among those are skipped,
            // so fewer than 100 may remain. Below 100 pieces, the value is stored unchanged,
            // including any empty pieces.
            if(tempStrings.length  >= MAX_MSG_NUM){
                for(int i=0; i<MAX_MSG_NUM; i++){
                    int index = tempStrings.length - MAX_MSG_NUM + i;
                    if(TextUtils.isEmpty(tempStrings[index])) continue;
                    if(TextUtils.isEmpty(builder.toString())){
                        builder.append(tempStrings[index]);
                    }else{
                        builder.append(",");
                        builder.append(tempStrings[index]);
                    }
                }
            }else{
                builder.append(value);
            }
        }else{
            builder.append(value);
        }

        // The stored value is replaced, not appended to, so callers must pass the whole list.
        // apply writes to disk asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS).edit();
        editor.putString(KEY_MSGS, builder.toString());
        editor.apply();
        SuningLog.e("pushed_msgs", "执行已推送消息id记录，记录前：" + value);
        SuningLog.e("pushed_msgs", "执行已推送消息id记录，记录后：" + builder.toString());
    }

    public static String getStringValue(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS).getString(
                KEY_MSGS, "");
    }

    public static void remove(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS).edit();
        editor.remove(KEY_MSGS);
        editor.apply();
    }

    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS).edit();
        editor.clear();
        editor.apply();
    }

    public static void putBooleanValue(String key ,boolean v) {

        SharedPreferences.Editor editor = SuningApplication.getInstance().getApplicationContext().getSharedPreferences
                (SP_NAME, Context.MODE_MULTI_PROCESS).edit();
        editor.putBoolean(key,v);
        editor.apply();
    }

    public static boolean getBooleanValue(String key,boolean v) {

        return SuningApplication.getInstance().getApplicationContext()
                .getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS).getBoolean(key,v);
    }
}
