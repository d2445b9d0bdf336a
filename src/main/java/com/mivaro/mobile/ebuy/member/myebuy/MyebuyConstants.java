/*
 * Gathers fixed values for the member pages: numeric page and task ids, result codes, request and
 * parameter names, a date pattern, a time gap in milliseconds, tracking ids kept as strings, and
 * fully qualified class names of login tasks. All are implicit public static final constants, so
 * the ints and strings are inlined into the code that uses them.
 */
package com.mivaro.mobile.ebuy.member.myebuy;

public interface MyebuyConstants {

    int PAGE_MY_EBUY = 280001;

    int PAGE_MEMBER_INFO = 280003;

    int PAGE_BARCODE = 1218;

    int PAGE_COMMODITY = 252013;

    int PAGE_GOOD_EVALUATE = 1105;

    /**
     * Same number as PAGE_NEW_ORDER_DETAIL below, so code comparing page ids cannot tell the two
     * apart.
     */
    int PAGE_ORDER_DETAIL = 270004;

    int PAGE_NEW_ORDER_DETAIL = 270004;

    int PAGE_WAIT_GET_LIST = 270002;

    int PAGE_NEW_ADRESS_EDIT_INTEREST_POINT = 280010;

    int PAGE_NEW_ADRESS_MANAGER = 280006;

    int PAGE_NEW_ADRESS_EDIT = 280008;

    int PAGE_SETTING = 1051;

    int PAGE_NEWS = 1008;

    int PAGE_COMPANY_SETTING = 100006;

    int PAGE_WEB_ACTIVITY = 110001;

    int PAGE_ANIMATE_INTERVAL = 1500;

    String PAGE_PARAM_ADID = "adId";

    String VENDOR_CODE = "vendorCode";

    /**
     * Negative, so it cannot equal NET_ERROR_CODE or any of the positive ids in this interface.
     */
    int NO_NET_CODE = -20;
    int NET_ERROR_CODE = 500;

    String MD5_KEY = "YOUR_MD5_KEY";

    String FLAG_ELEMENT_PLACE_HOLDER = "myebuy_common_tool_phone_holder";

    int FLAG_ELEMENT_AT_MOST = 19;

    String OMS_ORDER_ID = "omsOrderId";
    String ORDER_ID = "orderId";
    /**
     * A date pattern with HH for the 24-hour clock, so afternoon times read 13 through 23 rather
     * than repeating 1 through 12.
     */
    String date_formart01 = "yyyy-MM-dd HH:mm:ss";

    /**
     * 1000 * 60 * 30 is 1,800,000, worked out in int arithmetic and then widened to long; it fits
     * well within int range.
     */
    long yudingGap = 1000 * 60 * 30;// 30分钟

    int REQUEST_WX_AUTHEN_SUCCESS = 4;
    int REQUEST_WX_AUTHEN_FAIL = 5;

    /**
     * Task ids are unique among themselves, ranging from 260 to 307, though they are not listed in
     * numeric order.
     */
    int TASK_GET_CLOUD_DIAMOND = 260;
    int TASK_MY_EBUY_NOLOGIN = 307;
    int TASK_MY_SUPER_MEMBER = 306;
    int TASK_GET_ADS = 297;
    int TASK_GET_MYEBUY_SECOND = 296;
    int TASK_GET_MY_YIGOU = 263;
    int TASK_GET_MYEBUY_ORDER_MERGE = 279;
    int TASK_GET_MYEBUY_RECOMMOND_MERGE = 280;
    int TASK_GET_MYEBUY_RESERVATION_INFO = 281;
    int TASK_QUERY_PKG_DETAIL_LIST = 290;
    /**
     * Shop codes are ten-digit strings, so they keep leading zeros that a numeric type would drop.
     */
    String SUNING_SHOP_CODE = "0000000000";
    String LAOX_SHOPCODE = "0070088095";
    int TASK_GET_GYF_GOODS_PRICE = 304;
    int TASK_GET_GYF_CATEGORY_GOODS = 295;
    /**
     * Module ids are kept as decimal strings; there are no constants for 10, 19, 24, 25 or 26.
     */
    String SPM_MODID_MYEBUY_1 = "1";
    String SPM_MODID_MYEBUY_2 = "2";
    String SPM_MODID_MYEBUY_3 = "3";
    String SPM_MODID_MYEBUY_4 = "4";
    String SPM_MODID_MYEBUY_5 = "5";
    String SPM_MODID_MYEBUY_6 = "6";
    String SPM_MODID_MYEBUY_7 = "7";
    String SPM_MODID_MYEBUY_8 = "8";
    String SPM_MODID_MYEBUY_9 = "9";
    String SPM_MODID_MYEBUY_11 = "11";
    String SPM_MODID_MYEBUY_12 = "12";
    String SPM_MODID_MYEBUY_13 = "13";
    String SPM_MODID_MYEBUY_14 = "14";
    String SPM_MODID_MYEBUY_15 = "15";
    String SPM_MODID_MYEBUY_16 = "16";
    String SPM_MODID_MYEBUY_17 = "17";
    String SPM_MODID_MYEBUY_18 = "18";
    String SPM_MODID_MYEBUY_20 = "20";
    String SPM_MODID_MYEBUY_21 = "21";
    String SPM_MODID_MYEBUY_22 = "22";
    String SPM_MODID_MYEBUY_23 = "23";
    String SPM_MODID_MYEBUY_27 = "27";
    String SPM_MODID_MYEBUY_28 = "28";
    String SPM_MODID_MYEBUY_29 = "29";
    String SPM_MODID_MYEBUY_30 = "30";
    String SPM_MODID_MYEBUY_31 = "31";
    String SPM_MODID_MYEBUY_32 = "32";
    String SPM_MODID_MYEBUY_33 = "33";

    String SPM_PAGEID_LOGISTICS_DETAIL = "775";
    String SPM_MODID_LOGISTICS_DETAIL = "004";

    String SPM_PAGEID_MYEBUY_139 = "139";

    /**
     * 0x43 is 67 and 0x36 is 54, so the two item types never collide.
     */
    int ITEM_TYPE_GYF = 0x43;
    int ITEM_TYPE_FLOOR = 0x36;

    /**
     * Class names are held as plain strings, so moving or renaming a task class leaves these stale
     * with no compile error.
     */
    String TASK_NAME_CheckAndSendNewTask = "com.mivaro.mobile.ebuy.member.login.register.task.CheckAndSendNewTask";
    String TASK_NAME_CheckNeedVerifyCodeTask = "com.mivaro.mobile.ebuy.member.login.register.task.CheckNeedVerifyCodeTask";
    String TASK_NAME_EbuyAuthTask = "com.mivaro.mobile.ebuy.member.login.common.task.EbuyAuthTask";
    String TASK_NAME_NeedVerifyCodeTask = "com.mivaro.mobile.ebuy.member.login.common.task.NeedVerifyCodeTask";
    String TASK_NAME_SMSRegisterTask = "com.mivaro.mobile.ebuy.member.login.floatinglogin.task.SMSRegisterTask";
    String TASK_NAME_SMSSyncLoginTask = "com.mivaro.mobile.ebuy.member.login.floatinglogin.task.SMSSyncLoginTask";
    String TASK_NAME_SMSVerifyCodeTask = "com.mivaro.mobile.ebuy.member.login.floatinglogin.task.SMSVerifyCodeTask";
    String TASK_NAME_SMSVoiceVerifyCodeTask = "com.mivaro.mobile.ebuy.member.login.floatinglogin.task.SMSVoiceVerifyCodeTask";
    String TASK_NAME_UnionLoginTask = "com.mivaro.mobile.ebuy.member.login.unionLogin.task.UnionLoginTask";
    String TASK_NAME_UnionValLogoinTask = "com.mivaro.mobile.ebuy.member.login.unionLogin.task.UnionValLogoinTask";
}
