/*
 * Persists small pieces of chat UI state in Android SharedPreferences: downgrade windows,
 * per-channel timestamps, feature switches, draft and queued message text, and per-type expiry
 * times. Each static method opens one of three private preference files by name on every call (a
 * general info file, a temporary-message file for drafts and line-up state, and a file for robot
 * first-load stamps), then reads or writes a single key. A save method and its getter agree only
 * by sharing a literal key string, so a key renamed on one side leaves the other reading its
 * default. Most methods return a fixed default, or do nothing, when the context is null or the
 * preference call throws, so callers cannot tell a missing value from a failure. Many timestamps
 * are taken from DataUtils.getStepMessageTime() at the moment of the call instead of being passed
 * in.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.Calendar;

/**
 * Holds no instance state: besides the empty constructor and TAG every member is static. Each call
 * looks its preference file up again, relying on Android to hand back the same cached
 * SharedPreferences object for the same file name within a process.
 */
public class YunxinPreferenceUtil {

    /**
     * Log tag built from the simple class name; only clearLastupdate and getVersion log through
     * it.
     */
    private static final String TAG = YunxinPreferenceUtil.class.getSimpleName();

    public YunxinPreferenceUtil() {
    }

    /**
     * Returns the stored start of the first downgrade window. A null context, a key that was never
     * written and a failed read all give 0, so callers see the same value in all three cases.
     */
    public static long getDowngradeStartTime(Context ctx) {
        if(ctx == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getLong("downgrade_start_time", 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Written with apply(), so the getter sees the new value at once in this process while the
     * disk write finishes in the background; a null context skips the write and any exception is
     * swallowed.
     */
    public static void saveDowngradeStartTime(Context ctx, long startTime) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("downgrade_start_time", startTime);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the end of the first downgrade window, with the same 0 fallback as the start getter.
     */
    public static long getDowngradeEndTime(Context ctx) {
        if(ctx == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getLong("downgrade_end_time", 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Stored independently of the start time; nothing here checks that the end comes after the
     * start, so code comparing the pair can meet 0 or reversed values.
     */
    public static void saveDowngradeEndTime(Context ctx, long endTime) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("downgrade_end_time", endTime);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the stamp written by saveDowngradeLastTime, kept under its own key apart from the
     * start and end keys; 0 when absent, on a null context or on failure.
     */
    public static long getDowngradeLastTime(Context ctx) {
        if(ctx == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getLong("downgrade_http_last_time", 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Takes no time argument: it records DataUtils.getStepMessageTime() at the moment of the call,
     * so the call itself is the event being stamped.
     */
    public static void saveDowngradeLastTime(Context ctx) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("downgrade_http_last_time", DataUtils.getStepMessageTime());
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Second downgrade window, kept under keys ending in "2" and fully independent of the first
     * pair; the fallback is again 0.
     */
    public static long getDowngradeStartTime2(Context ctx) {
        if(ctx == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getLong("downgrade_start_time2", 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Stores the second window's start with apply(); it does not touch the first window's keys.
     */
    public static void saveDowngradeStartTime2(Context ctx, long startTime) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("downgrade_start_time2", startTime);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the second window's end; 0 when absent, on a null context or on failure.
     */
    public static long getDowngradeEndTime2(Context ctx) {
        if(ctx == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getLong("downgrade_end_time2", 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Stores the second window's end with apply(); no ordering check against its start.
     */
    public static void saveDowngradeEndTime2(Context ctx, long endTime) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("downgrade_end_time2", endTime);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * The key is channelId followed by "_lastupdate". A null channelId still forms a key, because
     * Java string concatenation renders it as "null", so no exception is raised for it. Returns 0
     * when the context is null, nothing is stored or the read fails.
     */
    public static long getLastupdate(Context ctx, String channelId) {
        long time = 0;
        if(ctx == null) {
            return time;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            time = preferences.getLong(channelId + "_lastupdate", 0);
        } catch (Exception e) {
        }
        return time;
    }

    public static void clearLastupdate(Context ctx, String channelId) {
        // Logs the channel and the current step time before the null check, so the line appears
        // even when nothing is cleared.
        SuningLog.i(TAG, "clearLastupdate channelId = " + channelId + ", current = " + DataUtils.getStepMessageTime());
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Writes 0 instead of removing the key; getLastupdate returns 0 for both, so a cleared
            // channel reads exactly like one never updated.
            editor.putLong(channelId + "_lastupdate", 0);
            // commit() writes synchronously on the calling thread and returns a success flag that
            // is ignored here, unlike the apply() used by the downgrade setters.
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Stamps the channel's "_lastupdate" key with the current step time, the same key that
     * getLastupdate reads and clearLastupdate zeroes, and commits synchronously.
     */
    public static void saveLastupdate(Context ctx, String channelId) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(channelId + "_lastupdate", DataUtils.getStepMessageTime());
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static long getWelcomeTime(Context ctx, String channelId) {
        long time = 0;
        if(ctx == null) {
            return time;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            // No separator sits between channelId and the suffix: channel "12" maps to
            // "12channel_welcome_time", unlike the underscore used by the lastupdate keys.
            time = preferences.getLong(channelId + "channel_welcome_time", 0);
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * Stores a caller-supplied time, not a step stamp, under the same concatenated key that
     * getWelcomeTime reads; written with apply().
     */
    public static void saveWelcomeTime(Context ctx, String channelId, long time) {
        if(ctx == null) {
            return;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(channelId + "channel_welcome_time", time);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * The boolean argument serves only as the default for a missing key; a null context returns
     * true whatever was passed. Unlike most readers here there is no try block, so an exception
     * from the preference lookup reaches the caller.
     */
    public static boolean getVoiceMode(Context ctx, boolean value) {
        if(ctx == null) {
            return true;
        }
        SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        // Reads the "isNomal" key, which is also the key setVoiceMode writes.
        value = preferences.getBoolean("isNomal", value);
        return value;
    }

    /**
     * Committed synchronously and, like the getter, not wrapped in a try block.
     */
    public static void setVoiceMode(Context ctx, boolean value) {
        if(ctx == null) {
            return;
        }
        SharedPreferences preferences = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isNomal", value);
        editor.commit();
    }

    /**
     * Stamps the current step time with a synchronous commit; no try block, so preference errors
     * propagate.
     */
    public static void saveLastStartUpTime(Context context) {
        if(context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("last_start_up_time", DataUtils.getStepMessageTime());
        editor.commit();
    }

    public static void clearLastStartUpTime(Context context) {
        if(context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Clears by writing 0L, the same value getLastStartUpTime returns for a missing key, so
        // cleared and never-set cannot be told apart.
        editor.putLong("last_start_up_time", 0L);
        editor.commit();
    }

    /**
     * Returns 0 on a null context or a missing key; exceptions are not caught.
     */
    public static long getLastStartUpTime(Context context) {
        if(context == null) {
            return 0;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        return preferences.getLong("last_start_up_time", 0);
    }

    /**
     * Stores the caller's status as-is with a synchronous commit; no range is enforced here.
     */
    public static void saveLastStartUpLoginStatus(Context context, int status) {
        if(context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("last_start_up_login_status", status);
        editor.commit();
    }

    public static void clearLastStartUpLoginStatus(Context context) {
        if(context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Clears by writing -1, the same value the getter uses when the key is missing.
        editor.putInt("last_start_up_login_status", -1);
        editor.commit();
    }

    /**
     * A null context gives 0, but an absent or cleared entry gives -1. After
     * clearLastStartUpLoginStatus, for example, a valid context reads -1 while a null context
     * reads 0, so 0 can mean either a saved status of 0 or no context.
     */
    public static int getLastStartUpLoginStatus(Context context) {
        int status = 0;
        if(context == null) {
            return status;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        status = preferences.getInt("last_start_up_login_status", -1);
        return status;
    }

    /**
     * Reads a per-key flag from the temporary-message file; a null context, a missing key or an
     * exception all give true, so the line-up view counts as shown until false is stored.
     */
    public static boolean getShowLineUp(Context context, String draftHisKey) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            return preferences.getBoolean(draftHisKey, true);
        }catch (Exception e){
            return true;
        }
    }

    /**
     * Written with commit(); clearQueueMsg calls this to reset the flag to true.
     */
    public static void saveShowLineUp(Context context, String draftHisKey, boolean bValue) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(draftHisKey, bValue);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns "" for a null context, a missing key or a failed read. It performs the same lookup
     * in the same file as getDraftText, so the two readers differ only in the key the caller
     * passes.
     */
    public static String getQueueMsg(Context context, String draftHisKey) {
        if (context == null) {
            return "";
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            return preferences.getString(draftHisKey, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Body identical to saveDraftMsg; both write string values into the temporary-message file
     * with a synchronous commit.
     */
    public static void saveQueueMsg(Context context, String draftHisKey, String draftHisMsg) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(draftHisKey, draftHisMsg);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the queued text under draftKey, then sets the line-up flag under draftShowLineUpKey
     * back to true, so the next getShowLineUp for that key reads true.
     */
    public static void clearQueueMsg(Context context, String draftKey, String draftShowLineUpKey) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(draftKey);
            editor.commit();
            // Runs after the removal has been committed and opens its own editor, so the two
            // changes land as separate commits, not one atomic edit; its own exceptions are
            // swallowed inside saveShowLineUp.
            saveShowLineUp(context, draftShowLineUpKey, true);
        } catch (Exception e) {
        }
    }

    /**
     * Joins the three ids with underscores, e.g. ("10", "7", "42") gives "10_7_42"; if any id is
     * null or empty the result is "" instead. getMsgKey and getContactKey apply the same rule and
     * format, so equal ids give equal keys from all three.
     */
    public static String getQueueMsgKey(String companyId, String channelId, String customerId) {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(channelId) || TextUtils.isEmpty(customerId)) {
            return "";
        }
        return new StringBuffer(companyId).append("_").append(channelId).
                append("_").append(customerId).toString();
    }

    /**
     * Stores draft text in the temporary-message file with a synchronous commit; a null context
     * skips it and failures are swallowed.
     */
    public static void saveDraftMsg(Context context, String draftHisKey, String draftHisMsg) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(draftHisKey, draftHisMsg);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the saved draft text, or "" for a null context, a missing key or a failed read.
     */
    public static String getDraftText(Context context, String draftHisKey) {
        if (context == null) {
            return "";
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            return preferences.getString(draftHisKey, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Removes only the text entry; unlike clearQueueMsg it leaves any line-up flag untouched.
     */
    public static void clearMsg(Context context, String draftKey) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_temp_msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(draftKey);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Same empty-check rule and underscore-joined output as getQueueMsgKey.
     */
    public static String getMsgKey(String companyId, String channelId, String customerId) {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(channelId) || TextUtils.isEmpty(customerId)) {
            return "";
        }
        return new StringBuffer(companyId).append("_").append(channelId).
                append("_").append(customerId).toString();
    }

    /**
     * Same empty-check rule and underscore-joined output as getQueueMsgKey and getMsgKey.
     */
    public static String getContactKey(String companyId, String channelId, String customerId) {
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(channelId) || TextUtils.isEmpty(customerId)) {
            return "";
        }
        return new StringBuffer(companyId).append("_").append(channelId).
                append("_").append(customerId).toString();
    }

    /**
     * Chains edit, put and commit in one expression. A null context is ignored, and with no try
     * block, exceptions from the commit propagate.
     */
    public static void saveToolsNew(Context ctx, boolean isNew) {
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            if(sp != null) {
                sp.edit().putBoolean("chat_tool_new", isNew).commit();
            }
        }
    }

    /**
     * Defaults to true both for a null context and for a key never written; exceptions are not
     * caught.
     */
    public static boolean getToolsNew(Context ctx) {
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("chat_tool_new", true);
        }
        return true;
    }

    /**
     * Skips a null or empty channelId; otherwise commits the flag under "tab_contact_readstate_"
     * followed by the id, e.g. "tab_contact_readstate_7".
     */
    public static void setTabContactMsgReadState(Context context, String channelId, boolean isRead) {
        if (context == null || TextUtils.isEmpty(channelId)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("tab_contact_readstate_" + channelId, isRead);
        editor.commit();
    }

    // The stored read state is not consulted; this always reports unread.
    public static boolean getTabContactMsgReadState(Context context, String channelId) {
        if (context == null || TextUtils.isEmpty(channelId)) {
            return false;
        }
        return false;
    }

    /**
     * Stores the switch string exactly as given, with apply(); exceptions are printed and
     * swallowed.
     */
    public static void saveYxSwitch(Context context, String Switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("yx_switch", Switch);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not "", when the context is null, the key is absent or the read fails, so
     * callers must null-check before parsing or comparing the value.
     */
    public static String getYxSwitchs(Context context) {
        if (context == null) {
            return null;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getString("yx_switch", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores one boolean under "robot2" with apply(); exceptions are printed and swallowed.
     */
    public static void saveYxRobot2Switch(Context context, boolean botRobot2) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("robot2", botRobot2);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true for a null context, a flag never saved or a failed read, so the feature
     * counts as open until false is stored.
     */
    public static boolean isYxRobot2Open(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getBoolean("robot2", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stores the coupon flag with apply(); a null context skips the write.
     */
    public static void saveYxCouponSwitch(Context context, boolean couponSwitch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("yx_coupon_switch", couponSwitch);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same true fallback as isYxRobot2Open, for the coupon key.
     */
    public static boolean getYxCouponSwitchs(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return preferences.getBoolean("yx_coupon_switch", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stores the banner flag under the plain key "banner" in the shared info file.
     */
    public static void saveYxBannerSwitch(Context context, boolean bannerOpen) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("banner", bannerOpen);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true unless false was stored; failures are printed and also give true.
     */
    public static boolean isYxBannerOpen(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("banner", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stores the global float flag with apply(); exceptions are swallowed without logging.
     */
    public static void setGlobalFloatSwitch(Context context, boolean _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("key_yx_global_float_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Defaults to true on a null context, a missing key or a failure.
     */
    public static boolean getGlobalFloatSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("key_yx_global_float_switch", true);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Stores the new self-labels flag with apply(); failures are silent.
     */
    public static void setNewSelfLabelsSwitch(Context context, boolean _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("key_yx_new_self_labels_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Defaults to true when unset or unreadable, the same pattern as the other feature switches.
     */
    public static boolean getNewSelfLabelsSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("key_yx_new_self_labels_switch", true);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Stores the video-send flag with apply(); failures are silent.
     */
    public static void setVideoSendSwitch(Context context, boolean _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("key_yx_video_send_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Defaults to true when unset, on a null context or on failure.
     */
    public static boolean getVideoSendSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("key_yx_video_send_switch", true);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Stores the photo-edit flag with apply(); failures are silent.
     */
    public static void setPhotoEditSwitch(Context context, boolean _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("key_yx_photo_edit_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Defaults to true when unset, on a null context or on failure.
     */
    public static boolean getPhotoEditSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("key_yx_photo_edit_switch", true);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Unlike the neighbouring switches this one is stored as a string, with no parsing or
     * validation here.
     */
    public static void setCalendarGaryUserSwitch(Context context, String _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("key_yx_calendar_gary_user_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Falls back to "" rather than null, unlike getYxSwitchs, on a null context, a missing key or
     * a failure.
     */
    public static String getCalendarGaryUserSwitch(Context context) {
        if (context == null) {
            return "";
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getString("key_yx_calendar_gary_user_switch", "");
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Stores the show-user-picture flag with apply(); failures are silent.
     */
    public static void setShowUserPicSwitch(Context context, boolean _switch) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("yx_show_user_pic_switch", _switch);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Defaults to true when unset, on a null context or on failure.
     */
    public static boolean getShowUserPicSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getBoolean("yx_show_user_pic_switch", true);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Catches Throwable, wider than Exception, so errors during the read also fall back to 0.
     */
    public static long getLastPushDeleteTime(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sp.getLong("last_push_delete_time", 0);
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Stores a caller-supplied time with apply(); any Throwable is swallowed.
     */
    public static void saveLastPushDeleteTime(Context context, long time) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("last_push_delete_time", time);
            editor.apply();
        } catch (Throwable e) {
        }
    }

    /**
     * The info file holds one JSON string mapping each sendType to its expiry instant in epoch
     * milliseconds, as written by saveAdvDeleteTime; every call parses the whole string and picks
     * out one entry.
     */
    public static long getAdvDeleteTime(Context context, String sendType) {
        if (context == null) {
            return 0;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            String json_adv_delete_time = sp.getString("last_adv_delete_time", "");
            // A missing or empty stored string skips parsing and falls through to 0.
            if (!TextUtils.isEmpty(json_adv_delete_time)) {
                JSONObject json = JSON.parseObject(json_adv_delete_time);
                if (json != null) {
                    // A malformed string, or any problem reading the entry for sendType, is
                    // absorbed by the Throwable catch, and the method then returns 0.
                    return json.getLong(sendType);
                }
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Computes the expiry as a fixed hour on the next day, counted from now, then merges it into
     * the stored JSON map under sendType. A null context or an empty sendType writes nothing.
     */
    public static void saveAdvDeleteTime(Context context, String sendType) {
        if (context == null || TextUtils.isEmpty(sendType)) {
            return;
        }

        // Wall-clock milliseconds, not the step message time used by the other stamps, so the
        // stored expiry can be compared with System.currentTimeMillis().
        long current_time = System.currentTimeMillis();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        int sec = Calendar.getInstance().get(Calendar.SECOND);
        // Expires at 04:00 the next day in production, 11:00 otherwise
        int hours = (24 - hour) + ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? 4 : 11);
        // At 15:20:30 in production, hours is 9 + 4 = 13, minutes is 13 * 60 - 20 = 760 and secs
        // is 760 * 60 - 30 = 45570, that is 12 h 39 min 30 s, landing on 04:00:00 the next day.
        // The same moment elsewhere gives 20 hours and 70770 s, landing on 11:00:00.
        int minutes = hours * 60 - minute;
        int secs = minutes * 60 - sec;
        // secs is at most 35 * 3600 = 126000 (hour 0 outside production), so secs * 1000 stays
        // within int range before it is widened and added to the long.
        long delete_time = secs * 1000 + current_time;

        try {
            SharedPreferences sp = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            String json_adv_delete_time = sp.getString("last_adv_delete_time", "");
            // If the parse yields null, a fresh object starts the map; if it throws, control drops
            // to the catch and nothing is saved.
            JSONObject json = JSON.parseObject(json_adv_delete_time);
            if (json == null) {
                json = new JSONObject();
            }
            // Overwrites any earlier expiry for the same sendType while keeping the entries for
            // other types.
            json.put(sendType, delete_time);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("last_adv_delete_time", json.toString());
            editor.apply();
        } catch (Throwable e) {
        }
    }

    /**
     * Reads this app's own versionName from the package manager. There is no null check, so a null
     * context throws inside the try and, like a missing package, is logged and turned into "".
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#getVersion:" + e);
        }
        return version;
    }

    /**
     * Defaults to false, unlike the feature switches: the navigation guide counts as not shown
     * until true is stored.
     */
    public static boolean isShowNaviGuideView(Context context) {
        if(context == null) {
            return false;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("is_show_navi_guide_view", false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the navigation guide flag with apply(); exceptions are printed and swallowed.
     */
    public static void saveShowNaviGuideView(Context context, boolean bVal) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("is_show_navi_guide_view", bVal);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same false default as isShowNaviGuideView, for the session guide key.
     */
    public static boolean isShowSessionGuideView(Context context) {
        if(context == null) {
            return false;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("is_show_session_guide_view", false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the session guide flag with apply(); exceptions are printed and swallowed.
     */
    public static void saveShowSessionGuideView(Context context, boolean bVal) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("is_show_session_guide_view", bVal);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the account id itself as the key, with no prefix, in the shared info file, so it shares
     * one key space with fixed names such as "banner"; 0 when absent.
     */
    public static long getLastPointChatContactInfoTime(Context context, String suningAccountId) {
        if(context == null) {
            return 0;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getLong(suningAccountId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stamps the current step time under the raw account id, with apply().
     */
    public static void saveLastPointChatContactInfoTime(Context context, String suningAccountId) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(suningAccountId, DataUtils.getStepMessageTime());
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored floor-info stamp, or 0 when absent, on a null context or on failure.
     */
    public static long getLastFloorInfoTime(Context context) {
        if(context == null) {
            return 0;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getLong("last_floor_info_time", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Records the current step time as the floor-info stamp, with apply().
     */
    public static void saveLastFloorInfoTime(Context context) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("last_floor_info_time", DataUtils.getStepMessageTime());
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the key "last_upload_push_time"; 0 when absent, on a null context or on failure.
     */
    public static long getLastDevicePushInfoTime(Context context) {
        if(context == null) {
            return 0;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getLong("last_upload_push_time", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Stamps the current step time under "last_upload_push_time" with apply(), the key the
     * matching getter reads.
     */
    public static void saveLastDevicePushInfoTime(Context context) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong("last_upload_push_time", DataUtils.getStepMessageTime());
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last stored push token, or "" when none was saved, the context is null or the
     * read fails.
     */
    public static String getLastPushToken(Context context) {
        if(context == null) {
            return "";
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            return sharedPreferences.getString("last_upload_push_token", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the token exactly as given, with apply(); no comparison with the previous token is
     * done here.
     */
    public static void saveLastPushToken(Context context, String pushToken) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("yunxin_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("last_upload_push_token", pushToken);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from its own preference file keyed directly by channelId, so these stamps never mix
     * with keys in the info file; 0 when absent.
     */
    public static long getLastRobotFirstUpdate(Context context, String channelId) {
        if(context == null) {
            return 0;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("robot_first_load", Context.MODE_PRIVATE);
            return preferences.getLong(channelId, 0);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Stamps the current step time for the channel in the robot first-load file, with apply();
     * failures are swallowed.
     */
    public static void saveLastRobotFirstUpdate(Context context, String channelId) {
        if(context == null) {
            return;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences("robot_first_load", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(channelId, DataUtils.getStepMessageTime());
            editor.apply();
        } catch (Exception e) {
        }
    }
}
