/*
 * Shared constants, declared in an interface so every field is implicitly public static final and
 * can be read without an instance. They fall into login, advertisement, page-code, guide, channel,
 * role, account, review and error groups. Several groups reuse the same short digit strings: "1"
 * is LOGIN_TYPE_SN, ADVERTISEMENT_SWITCH_ON, ROLE_CODE_MANAGER and CHILD_ACCOUNT at once. A value
 * therefore only has meaning next to the key or group it is compared within.
 */
package com.mivaro.mobile.pscassistant.order.config;

public interface Constants {

    /**
     * The three login states "1", "0" and "2" are distinct, so one string can hold exactly one of
     * them.
     */
    String LOGIN_TYPE_SN = "1";//通行证登录
    String LOGIN_TYPE_CHILD = "0";//子号登录
    String LOGIN_TYPE_NONE = "2";//未登录
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
    String HOME_PAGE_AD_CONTENT = "home_page_ad_content";
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content";
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    String HOT_WORD = "hotWord";
    String PAGE_AD_CONTENT = "page_ad_content";
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    /**
     * Only "1" and "0" are defined for the switch; any other stored value matches neither
     * constant.
     */
    String ADVERTISEMENT_SWITCH_ON = "1";
    String ADVERTISEMENT_SWITCH_OFF = "0";
    String UPDATE_APPID = "update_appid";
    String DELIVERY_ADDRESS = "delivery_address";
    String BIND_FLAG = "bind_flag";
    String NOT_BIND = "0";
    String AUTO_LOGIN = "auto_login";

    /**
     * Page codes are numeric strings, so they must be compared as strings; "3300" and "03300" are
     * not equal.
     */
    String ORDER_DETAIL = "3300";   //订单详情
    String RETURN_DETAIL = "5001";  //退货详情
    String STUDY_TASK_DETAIL = "4000";//入职培训考试页
    String PORFESSION_DETAIL = "4001";//职业技能比赛页
    /**
     * LESSON_DETAIL and COURSE_CHANNEL_DETAIL share a comment but hold different codes, "4005" and
     * "4006".
     */
    String LESSON_DETAIL = "4005";//线上正规微官网课程
    String COURSE_CHANNEL_DETAIL = "4006";//线上正规微官网课程
    String CPS_FORTH_PAGE_GUIDE = "CPS_FORTH_PAGE_GUIDE";//CPS 第四页 引导图
    String FORTH_PAGE_GUIDE = "FORTH_PAGE_GUIDE";
    String ROOKIE_GUIDE = "ROOKIE_GUIDE";//Home页 引导图
    String ROOKIE_FOR_ORDER_DETAIL = "ROOKIE_FOR_ORDER_DETAIL";//订单详情 引导图
    String ROOKIE_FOR_WORKSPACE = "ROOKIE_FOR_WORKSPACE";//工作台 引导图


    String DEFAULT_CHANNAL = "defaultChannal";
    String MAIN_CHANNAL = "mainChannal";
    String EQUIPMENT_TYPE = "ispos";
    String MAIN_FLAG = "mainFlag";
    String JURISDICTION_SHOPER = "0";
    String JURISDICTION_CASHIER = "1";
    String HUSBAND_AND_WIFE_SHOP = "2";


    /**
     * This is an int, unlike the String image sizes in ImageConstant and GoodsListConstants.
     */
    int PP_CUT_WH = 400;

    /**
     * 用户中心
     */
    String ROLE_CODE = "roleCode";
    /**
     * Each role from "1" to "6" has its own code; no role uses "0".
     */
    String ROLE_CODE_MANAGER = "1";//店长
    String ROLE_CODE_ASSISTANT = "2";//店员
    String ROLE_CODE_CASHIER = "3";//收银员
    String ROLE_CODE_KEEPER = "4";//仓管
    String ROLE_CODE_BUYER = "5";//采购
    String ROLE_CODE_ACCOUNTANT = "6";//会计
    String USER_TYPE = "userType";
    String MERCHANT_CUSTNO = "merchant_custNo";
    String MERCHANT_CODE = "merchantCode";
    String POS_STORE = "posStore";
    String POS_NAME = "posName";

    /**
     * Child is "1" and main is "0" here, the opposite of LOGIN_TYPE_CHILD "0", so the two groups
     * must not be mixed.
     */
    String CHILD_ACCOUNT = "1";//儿子账号
    String MAIN_ACCOUNT = "0";//老子账号

    String STORE_FLAG = "store";

    /**
     * The review states are ints, 1, -1 and 0, while NEED_LEAVE is a String.
     */
    int EXAMINATION_PASSED = 1;//考试通过
    String NEED_LEAVE = "1";//是否离职
    int AUDIT_NOT_PASSED = -1;//审核未通过
    int IS_UNDER_REVIEW = 0;//审核中
    String AUDIT_STATUS = "audit_status";
    String HELP_HTML_URL = "help_html_url";


    /**
     * 登录
     */
    String LOGIN_TYPE = "LOGIN_TYPE";
    String LOGIN_USERNAME = "userName";
    String ACCOUNT_JURISDICTION_JUDGE = "jurisdiction";
    String FRANCHISEE = "1";//加盟店
    String MAIN_ACCOUNT_MOBILE = "mobile";//主账号手机号
    /**
     * The same ten-zero string is GoodsListConstants.SEIF_PRODUCT and is the fixed segment
     * ImageURIBuilder adds on its non-1 path.
     */
    String SN_SELF_SALE_CODE = "0000000000";//自营产品ID
    String STORE_INFO = "store_info";
    String SN_CUSTOM_NUM = "sn_custom_num";
    String CUST_NO = "cust_no";

    /**
     * 统计服务失败code
     */
    String SHOW_SERVICE_ERROR = "DAS_SYS";
    /**
     * This is the message text that goes with the DAS_SYS code above.
     */
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";

    /**
     * 无数据
     */
    String DATA_NULL = "data_null";
    /**
     * 设置 minInterval 的值，计算间隔时间
     */
    String TIME_INTERVAL_TAG = "time_interval_tag";
}
