/*
 * Stores three message-notification switches (receive, sound, vibration) and the time of the last
 * prompt to turn notifications on, each under its own key in a singleton key-value preference
 * store. The switch getters return true when nothing has been saved, and the timestamp reads as 0
 * until first written. isNeedNotifyOpenSwitch reads the receive switch and the timestamp, and when
 * it answers true it also writes the current time, so each positive answer starts a new one-week
 * wait.
 */
package com.mivaro.mobile.user.setting.utils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

/**
 * @desc 消息通知开关设置统一管理
 */
public class MessageNotifyConfigManager {
    private static final String SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME = "SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME";//提示打开消息通知弹框记录的时间戳
    private static final String SP_MESSAGE_NOTIFICATION_RECEIVE = "SP_MESSAGE_NOTIFICATION_RECEIVE";//接收消息通知
    private static final String SP_MESSAGE_NOTIFICATION_SOUND = "SP_MESSAGE_NOTIFICATION_SOUND";//来消息时声音通知
    private static final String SP_MESSAGE_NOTIFICATION_VIBRATION = "SP_MESSAGE_NOTIFICATION_VIBRATION";//来消息时震动通知

    /**
     * Returns 0 before any prompt has been recorded, so the first check against the one-week
     * interval always passes.
     */
    private static long getOpenCheckTime() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME, 0L);
    }

    private static void setOpenCheckTime(long time) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME, time);
    }

    public static boolean getConfigMessageSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_RECEIVE, true);
    }

    public static boolean getConfigRingSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_SOUND, true);
    }

    public static boolean getConfigVibrateSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_VIBRATION, true);
    }

    /**
     * 是否需要提示打开消息通知开关
     */
    public static boolean isNeedNotifyOpenSwitch() {
        boolean res = false;
        // A prompt is only considered while receiving is switched off; with it on, the result is
        // false and the timestamp is left untouched.
        if (!getConfigMessageSwitch()) {
            long now = System.currentTimeMillis();
            // The interval is 604,800,000 ms. Example: last prompt at T, call at T plus 6 days
            // gives false with no write; a call at T plus 7 days gives true.
            if (now - getOpenCheckTime() >= 7 * 24 * 60 * 60 * 1000) {//距离上次提示打开消息通知超过一周
                res = true;
                // Saving here means a second call straight after a true answer returns false, so a
                // caller should show the prompt whenever it gets true.
                setOpenCheckTime(now);
            }
        }
        return res;
    }

    public static void putConfigMessageSwitch(boolean flag) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_RECEIVE, flag);
    }

    public static void putConfigRingSwitch(boolean flag) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_SOUND, flag);
    }

    public static void putConfigVibrateSwitch(boolean flag) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_VIBRATION, flag);
    }
}
