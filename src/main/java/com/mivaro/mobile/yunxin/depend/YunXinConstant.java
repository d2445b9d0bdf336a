/*
 * Shared constants for the YunXin module: the keys of the user-info map that YXUserService builds
 * and the integer codes for the push token type reported by IYunXinConfig.getPushTokenType.
 */
package com.mivaro.mobile.yunxin.depend;

public class YunXinConstant {
    /**
     * Keys are matched as exact strings and mix snake_case with camelCase; YXUserService fills
     * only USER_ID, USER_NAME, CITY_CODE, DISTRICT_CODE, PROV_CODE, STORE_CODE and TOWN.
     */
    public static class YXUser {
        public static final String USER_ID = "user_id";
        public static final String USER_NAME = "user_name";
        public static final String CITY_CODE = "cityCode";
        public static final String DISTRICT_CODE = "districtCode";
        public static final String PROV_CODE = "provCode";
        public static final String STORE_CODE = "storeCode";
        public static final String TOWN = "town";
        public static final String LOGIN_ID = "login_id";
        public static final String LOGIN_ID_TM = "login_id_tm";
        public static final String EMAIL = "email";
        public static final String MOBILE_NUM = "mobile_num";
        public static final String PART_NAME = "part_name";
        public static final String NICK_NAME = "nick_name";
        public static final String HEAD_IMAGE_URL = "head_image_url";
        public static final String USER_LEVEL_NUM = "user_level_num";
        public static final String USER_GENDER = "user_gender";
    }

    /**
     * Codes 0 to 5 follow the order given in the getPushTokenType comment of IYunXinConfig.
     */
    public static class PushTokenType {
        public static final int DEVICE_BRANDS_OTHER = 0;
        public static final int DEVICE_BRANDS_IOS = 1;
        public static final int DEVICE_BRANDS_XIAOMI = 2;
        public static final int DEVICE_BRANDS_HUAWEI = 3;
        public static final int DEVICE_BRANDS_MEIZUI = 4;
        public static final int DEVICE_BRANDS_SANXING = 5;
    }
}
