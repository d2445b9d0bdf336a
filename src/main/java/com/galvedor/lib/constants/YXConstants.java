/*
 * Constant tables for the push library, grouped into nested static classes: integer device type
 * codes, gather URLs for device startup and push switching in pre and production pairs, file and
 * key names, result status codes, and the JSON keys that YXMessageUtils reads from incoming push
 * payloads.
 */
package com.galvedor.lib.constants;

/**
 * 云信常量类
 */
public class YXConstants {

    /**
     * Held as the String "2.0", which matches the 2.0 payload layout that the Xiaomi parser treats
     * as its default.
     */
    public static final String VERSION = "2.0";

    /**
     * The device type codes are ints, 0 for other devices and 2 to 6 for the named entries, while
     * DEVICE_TYPE_ANDROID is the String "1", so any comparison with it is a String comparison
     * rather than an int one.
     */
    public static class DeviceType {

        public final static int DEVICE_TYPE_MI = 2;

        public final static int DEVICE_TYPE_HUAWEI = 3;

        public final static int DEVICE_TYPE_MEIZU = 4;

        public final static int DEVICE_TYPE_SAMSUNG = 5;

        public final static int DEVICE_MEIZU_PUSH_VRESION = 6;

        public final static int DEVICE_TYPE_OTHER = 0;

        public final static String DEVICE_TYPE_ANDROID = "1";

    }

    /**
     * Each endpoint has a pre variant on a test host over plain http and a production variant over
     * https.
     */
    public static class UrlConstants {
        public final static String YX_STARTUP_URL_PRE = "http://yxgatherpre.shop-test.example/device/startup.do";

        public static final String YX_STARTUP_URL_PRD = "https://yxgather.shop.example/device/startup.do";

        public final static String YX_SWITCH_URL_PRE = "http://yxgatherpre.shop-test.example/device/pushSwitch.do";

        public static final String YX_SWITCH_URL_PRD = "https://yxgather.shop.example/device/pushSwitch.do";

        /**
         * A timeout value of 5000, declared beside the gather URLs.
         */
        public final static int TIMEOUT_IN_MILLIONS = 5000;
    }

    public static class FileConstants {
        public static final String DEFAULT_FILE_NAME = ".push.property";
        public static final String DEFAULT_NAME = "system_device_id";
        public static final String DEFAULT_DEVICE_ID = "device_id";

        public static final String DEFAULT_SETTING_NAME = "yx_device_id";

        public static final String DEFAULT_HUAWEI_TOKEN = "huawei_token";
    }

    /**
     * 所有消息处理方式返回结果的状态码
     */
    public static class ResultCode {
        /**
         * 所有消息处理方式返回状态码：服务成功
         */
        public static final int RESULT_SUCCESS = 0;
        /**
         * 所有消息处理方式返回状态码：参数错误
         */
        public static final int RESULT_ERROR_ARGS = 1;

        /**
         * 所有消息处理方式返回状态码：网络错误
         */
        public static final int RESULT_ERROR_NETWORK = 2;

        /**
         * 所有消息处理方式返回状态码：服务端或第三方调用错误
         */
        public static final int RESULT_ERROR_SERVER = 3;

        /**
         * 所有消息处理方式返回状态码：其他错误
         */
        public static final int RESULT_ERROR_OTHER = 4;
    }

    /**
     * YXInfo names the extra whose value is a JSON string, message is an object inside that
     * string, and customized is nested inside message; adTypeCode, adId and userData belong only
     * to the older 1.0 layout that is read from UMessage.custom.
     */
    public static class MessageConstants {
        public static final String KEY_UPNS_ID = "upns-id";
        public static final String KEY_MSG_ID = "msg-id";
        public static final String KEY_YX_INFO = "YXInfo";
        public static final String KEY_MESSAGE = "message";
        public static final String KEY_CUSTOMIZED = "customized";
        public static final String KEY_ACTION = "action";
        public static final String KEY_ACTION_PARAM = "actionParam";
        public static final String KEY_ACTION_TYPE = "actionType";
        public static final String KEY_AD_ID = "adId";
        public static final String KEY_AD_TYPE_CODE = "adTypeCode";
        public static final String KEY_BADGE = "badge";
        public static final String KEY_IMAGE = "image";
        public static final String KEY_SOUND = "sound";
        public static final String KEY_USER_DATA = "userData";
    }
}
