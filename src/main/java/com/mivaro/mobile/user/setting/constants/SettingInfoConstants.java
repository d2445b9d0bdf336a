/*
 * Defines string keys for message-notification preferences, a task result code and three integer
 * ids for pay-type operations.
 */
package com.mivaro.mobile.user.setting.constants;

public interface SettingInfoConstants {
    /**
     * 消息通知SP Key常量类
     */
    class MsgNotificationSPConstants {

        /**
         * 是否获取消息
         */
        public static final String SP_MESSAGE_NOTIFICATION_RECEIVE = "SP_MESSAGE_NOTIFICATION_RECEIVE";

        /**
         * 是否声音提醒
         */
        public static final String SP_MESSAGE_NOTIFICATION_SOUND = "SP_MESSAGE_NOTIFICATION_SOUND";

        /**
         * 是否振动
         */
        public static final String SP_MESSAGE_NOTIFICATION_VIBRATION = "SP_MESSAGE_NOTIFICATION_VIBRATION";

        /**
         * Key for the notification open-check time; like the keys above, its value is its own
         * name, so editing the text changes the stored key.
         */
        public static final String SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME = "SP_MESSAGE_NOTIFICATION_OPEN_CHECK_TIME";

    }

    /**
     * task Result code
     */
    String TASK_RESULT_CODE = "000000";
    int GET_ALL_PAY_TYPE = 4;
    int GET_DEFAULT_PAY_TYPE = 5;
    int SET_DEFAULT_PAY_TYPE = 6;
}
