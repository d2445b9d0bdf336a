/*
 * Collects settings constants, implicitly static final as interface fields: a string result code,
 * three consecutive int ids for pay-type operations, and a nested class of notification keys.
 */
package com.mivaro.mobile.lsy.base.constants;

/**
 * 设置信息常量
 */
public interface SettingInfoConstants {
    /**
     * Kept as a String so all six zeros are preserved.
     */
    String TASK_RESULT_CODE = "000000";
    int GET_ALL_PAY_TYPE = 4;
    int GET_DEFAULT_PAY_TYPE = 5;
    int SET_DEFAULT_PAY_TYPE = 6;

    /**消息通知常量**/
    public static class MsgNotificationSPConstants {
        /** 消息通知——新消息通知**/
        public static final String SP_MESSAGE_NOTIFICATION_RECEIVE = "SP_MESSAGE_NOTIFICATION_RECEIVE";
        /** 消息通知——声音**/
        public static final String SP_MESSAGE_NOTIFICATION_SOUND = "SP_MESSAGE_NOTIFICATION_SOUND";
        /**消息通知——震动**/
        public static final String SP_MESSAGE_NOTIFICATION_VIBRATION = "SP_MESSAGE_NOTIFICATION_VIBRATION";
        /** 勿扰时间检测**/
        public static final String SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME = "SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME";
    }
}
