/*
 * Shared constants for the app: role codes, main and child account flags, store user types, audit
 * states, result codes, and string keys for stored settings. As interface fields, every value is
 * implicitly public static final. Each one is a compile-time constant, so it is copied into the
 * code that uses it, and that code must be recompiled after a value changes.
 */
package com.mivaro.mobile.lsy.base.config;

public interface Constants {

    //平台成员角色
    String ROLE_CODE_MANAGER = "1";//店长
    String ROLE_CODE_ASSISTANT = "2";//助理
    String ROLE_CODE_CASHIER = "3";//收银员
    String ROLE_CODE_KEEPER = "4";//shopkeeper
    String ROLE_CODE_BUYER = "5";//买手
    String ROLE_CODE_ACCOUNTANT = "6";//会计
    String ROLE_TOTAL_CASHIER = "7";//总收银员
    /**
     * This is the four-letter text "null", not a Java null reference. A String.equals check
     * against it matches only a value spelled that way.
     */
    String ROLE_CODE_BOSS = "null";//老板

    String BOSS = "老板";

    String CHILD_ACCOUNT = "1";//平台子账号

    String MAIN_ACCOUNT = "0";//平台主账号

    String PSC_STORE = "苏宁加盟店psc";

    int PP_CUT_WH = 400;

    int IS_UNDER_REVIEW = 0;//店铺待审核 （0,1,-1）

    int EXAMINATION_PASSED = 1;//审核状态（1-通过）

    int AUDIT_NOT_PASSED = -1;//审核状态（-1-未通过）

    String COMPANY_MARKING = "2";//企业  （1.个人 2.社会
    // 统一信用代码 3.纳税人识别号 4.个体工商户注册号
    // 5.个体工商户 9.非营业性组织代码）

    String USERTYPE_SUNING_SELF = "0";//自营
    String USERTYPE_FRANCHISEE = "1";//加盟商
    String USERTYPE_MEMBER_STORE = "2";//成员商店
    String USERTYPE_AUTHORIZED_STORE = "3";//授权商店
    String USERTYPE_VIP_MEMBER_STORE = "3";//会员商店

    /**
     * 支付结果返回码
     */
    String CODE_SUCCESS = "1";

    //串码上送失败error code
    int INTERGRAL_ERROR_MSG = 4002;
    // 移动商城login
    int SEND_LOGIN = 5015;

    //当前时间间隔标记 单位分
    String TIME_INTERVAL_TAG = "time_interval_tag";


    //HNBC 调试模式0   上线模式1
    String DEBUG_MODE_OPEN = "0";
    /**
     * Here "1" means debug is off, which is the reverse of the advertisement switch below, where
     * "1" means on. Compare against these names rather than assuming "1" means enabled.
     */
    String DEBUG_MODE_CLOSE = "1";


    String SEARCH_KEYWORD = "keyword";
    String HOT_WORD = "hotWord";
    //首页是否取到了广告数据
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    String HOME_PAGE_AD_CONTENT = "home_page_ad_content";
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content";
    String PAGE_AD_CONTENT = "page_ad_content";
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    String ADVERTISEMENT_SWITCH_ON = "1";
    String ADVERTISEMENT_SWITCH_OFF = "0";
    String IS_AUTO_LOGIN_SUCCESS = "is_auto_login_success";
    String HELP_HTML_URL = "help_html_url";
    //请求成功
    String NET_SUCCESS = "000000";
    /**
     * Success is the six-digit text "000000", while "1" marks an error here. CODE_SUCCESS uses "1"
     * for a successful payment result, so pick the constant that matches the response being
     * checked.
     */
    String NET_ERROR = "1";
    String IS_FROM_INITIAL = "is_from_initial";//用于判断是否从App启动界面跳转登录页面
    String ROOKIE_FOR_ORDER_DETAIL = "ROOKIE_FOR_ORDER_DETAIL";//是否是新手（统计订单数为0）
}
