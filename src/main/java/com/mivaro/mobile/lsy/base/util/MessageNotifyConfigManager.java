/*
 * Keeps the message notification sound, vibration and receive switches in SuningSP preferences,
 * along with the time of the last reminder to turn receiving on. The three switches default to on
 * when never saved. isNeedNotifyOpenSwitch combines the receive switch with the stored time, so a
 * reminder is signalled at most once per seven days while receiving is off.
 */
package com.mivaro.mobile.lsy.base.util;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class MessageNotifyConfigManager {

    private static final String SP_MESSAGE_NOTIFICATION_SOUND = "SP_MESSAGE_NOTIFICATION_SOUND";

    private static final String SP_MESSAGE_NOTIFICATION_VIBRATION = "SP_MESSAGE_NOTIFICATION_VIBRATION";

    private static final String SP_MESSAGE_NOTIFICATION_RECEIVE = "SP_MESSAGE_NOTIFICATION_RECEIVE";

    private static final String SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME = "SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME";

    /**
     * Seven days in milliseconds is 604,800,000. The product is computed in int and stays below
     * Integer.MAX_VALUE, so it does not overflow before widening to long.
     */
    private static final long CHECK_MSG_SWITCH_TIME_GAP_MILLIS = 7 * 24 * 60 * 60 * 1000;

    /**
     * 取声音配置
     *
     * @return
     */
    public static boolean getConfigRingSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_SOUND, true);
    }

    /**
     * 取震动配置
     *
     * @return
     */
    public static boolean getConfigVibrateSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_VIBRATION, true);
    }

    /**
     * 取新消息提醒配置
     *
     * @return
     */
    public static boolean getConfigMessageSwitch() {
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_RECEIVE, true);
    }

    /**
     * 取新消息提醒检测提醒时间值
     *
     * @return
     */
    private static long getConfigMessageSwitchCheckTime() {
        // Defaults to 0, so the first check after receiving is turned off sees a gap far above
        // seven days and signals a reminder.
        return SuningSP.getInstance().getPreferencesVal(SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME, 0L);
    }


    /**
     * 保存声音配置
     *
     * @param openRing
     */
    public static void putConfigRingSwitch(boolean openRing) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_SOUND, openRing);
    }

    /**
     * 保存震动配置
     *
     * @param openVibrator
     */
    public static void putConfigVibrateSwitch(boolean openVibrator) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_VIBRATION, openVibrator);
    }

    /**
     * 保存新消息提醒配置
     *
     * @param openMessage
     */
    public static void putConfigMessageSwitch(boolean openMessage) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_RECEIVE, openMessage);
    }

    /**
     * 保存消息弹框检测时间值
     *
     * @param checkTime
     */
    private static void putConfigMessageSwitchCheckTime(long checkTime) {
        SuningSP.getInstance().putPreferencesVal(SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME, checkTime);
    }


    /**
     * 是否需要提醒用户打开推送开关。提醒用户后更新检测时间,至少间隔7天后提醒一次
     *
     * @return true:需要提醒;false:不提醒
     */
    public static boolean isNeedNotifyOpenSwitch() {
        // Returns true only when receiving is off and seven days have passed since the stored
        // time, and then records now. Two calls in a row therefore give true then false, so each
        // true result uses up the week whether or not a reminder is shown.
        if (getConfigMessageSwitch()) {
            //已打开推送,无需提醒。
            return false;
        }
        long now = System.currentTimeMillis();
        // A clock set backwards gives a negative gap, so no reminder comes until the clock passes
        // the stored time plus seven days.
        if (now - getConfigMessageSwitchCheckTime() >= CHECK_MSG_SWITCH_TIME_GAP_MILLIS) {
            //间隔超过7天,更新检测时间
            putConfigMessageSwitchCheckTime(now);
            return true;
        } else {
            return false;
        }
    }

}
