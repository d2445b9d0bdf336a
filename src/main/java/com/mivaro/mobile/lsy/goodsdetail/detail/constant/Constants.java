/*
 * Gathers shared string and int constants in an interface, so any class can read them by name
 * without an instance. They include key names, login and account types, role and jurisdiction
 * codes, audit states, advertisement switches and numeric detail type codes. Most values are
 * strings that callers must compare with equals. A few, such as PP_CUT_WH and the audit states,
 * are ints.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

/**
 * 常规数据定义
 */
public interface Constants {
    /**
     * Fields in an interface are implicitly public, static and final, so these need no modifiers
     * and cannot be reassigned.
     */
    String FORTH_PAGE_GUIDE = "FORTH_PAGE_GUIDE";
    String CPS_FORTH_PAGE_GUIDE = "CPS_FORTH_PAGE_GUIDE";
    String ROOKIE_GUIDE = "ROOKIE_GUIDE";
    String ROOKIE_FOR_WORKSPACE = "ROOKIE_FOR_WORKSPACE";
    String ROOKIE_FOR_ORDER_DETAIL = "ROOKIE_FOR_ORDER_DETAIL";
    /**
     * 主账号标记
     */
    String MAIN_FLAG = "mainFlag";
    /**
     * 加盟商标志
     */
    String FRANCHISEE = "1";
    /**
     * 服务异常提示文案
     */
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";
    /**
     * SHOW_SERVICE_ERROR holds a code string, kept separate from the user-facing
     * SHOW_SERVICE_ERROR_TIP text above it.
     */
    String SHOW_SERVICE_ERROR = "DAS_SYS";
    /**
     * 是否需要强制更新
     */
    String NEED_LEAVE = "1";
    String AUDIT_STATUS = "audit_status";/*商家审核状态*/
    String BIND_FLAG = "bind_flag";/*商家绑卡状态*/
    String CUST_NO = "cust_no";
    String MAIN_ACCOUNT_MOBILE = "mobile";
    String LOGIN_TYPE = "LOGIN_TYPE";
    /**
     * Login type codes are the strings "1", "0" and "2", not ints, so a check against an int value
     * would never match.
     */
    String LOGIN_TYPE_SN = "1";
    String LOGIN_TYPE_CHILD = "0";
    String LOGIN_TYPE_NONE = "2";/*未出现在登录页*/
    String ACCOUNT_JURISDICTION_JUDGE = "jurisdiction";//判断当前身份是收银员还是店老板
    String EQUIPMENT_TYPE = "ispos";//判断当前手机是否是pos机
    String AUTO_LOGIN = "auto_login";//处于自动登录状态
    String DEFAULT_CHANNAL = "defaultChannal";//默认渠道号
    String MAIN_CHANNAL = "mainChannal";//主账号渠道号
    String STORE_INFO = "store_info";
    /*图片裁剪宽高*/
    int PP_CUT_WH = 400;
    String HELP_HTML_URL = "help_html_url";
    String STORE_FLAG = "store";
    String POS_STORE = "posStore";
    /*后台返回资料未审核状态*/
    int IS_UNDER_REVIEW = 0;
    /*商户编码*/
    String MERCHANT_CODE = "merchantCode";
    String MERCHANT_CUSTNO = "merchant_custNo";
    /*审核通过*/
    int EXAMINATION_PASSED = 1;
    /*审核未通过*/
    int AUDIT_NOT_PASSED = -1;
    String TIME_INTERVAL_TAG = "time_interval_tag";
    String LOGIN_USERNAME = "userName";
    String POS_NAME = "posName";
    String USER_TYPE = "userType";
    String ROLE_CODE = "roleCode";
    /**
     * Role codes run from "1" to "6" as strings, one per role, and must be compared as text.
     */
    String ROLE_CODE_MANAGER = "1";//店长
    String ROLE_CODE_ASSISTANT = "2";//店员
    String ROLE_CODE_CASHIER = "3";//收银员
    String ROLE_CODE_KEEPER = "4";//理货员
    String ROLE_CODE_BUYER = "5";//采购员
    String ROLE_CODE_ACCOUNTANT = "6";//财务
    //自营编码
    String SN_SELF_SALE_CODE = "0000000000";
    String SN_CUSTOM_NUM = "sn_custom_num";
    /**
     * These jurisdiction values reuse "0" and "1", the same strings as MAIN_ACCOUNT, CHILD_ACCOUNT
     * and the advertisement switch. A value therefore only has meaning together with the key it
     * was read under.
     */
    String JURISDICTION_SHOPER = "0";//店老板
    String JURISDICTION_CASHIER = "1";//收银员
    /*闪屏广告开关*/
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
    String PAGE_AD_CONTENT = "page_ad_content";
    String HOME_PAGE_AD_CONTENT = "home_page_ad_content";
    String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content";
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    String ADVERTISEMENT_SWITCH_ON = "1";
    String DELIVERY_ADDRESS = "delivery_address";
    /*广告开关【关闭】*/
    String ADVERTISEMENT_SWITCH_OFF = "0";
    //主账号
    String MAIN_ACCOUNT = "0";
    //子账号
    String CHILD_ACCOUNT = "1";
    /*夫妻店*/
    String HUSBAND_AND_WIFE_SHOP = "2";
    /*未绑卡*/
    String NOT_BIND = "0";
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    /*职业详情*/
    String PORFESSION_DETAIL = "4001";
    /*课程详情*/
    String LESSON_DETAIL = "4005";
    /*课程频道详情*/
    String COURSE_CHANNEL_DETAIL = "4006";
    /*学习任务详情*/
    String STUDY_TASK_DETAIL = "4000";
    /*订单详情*/
    String ORDER_DETAIL = "3300";
    /*退货详情*/
    String RETURN_DETAIL = "5001";
    /*推荐热词*/
    String HOT_WORD = "hotWord";
    String DATA_NULL = "data_null";
    String UPDATE_APPID = "update_appid";

}
