/*
 * Collects string keys and code values shared across the point-of-sale client. It covers names
 * used as parameter or storage keys, and short code texts for account kind, staff role, login
 * mode, review state and feature switches. Because this is an interface, every field is implicitly
 * public, static and final, so lines with and without those modifiers mean the same thing. Many
 * codes reuse the same short text, such as "1", so a code only has meaning next to the key it sits
 * beside.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 常量
 */
public interface Constants {
    //店铺id
    String CUST_NO = "cust_no";
    String SN_CUSTOM_NUM = "sn_custom_num";
    //商家cust_no
    String MERCHANT_CUSTNO = "merchant_custNo";
    //商家号（连续采购申请用）
    String MERCHANT_CODE = "merchantCode";
    //唯一门店（连续采购申请用）
    String STORE_FLAG = "store";
    //自营SN系列spu
    String SN_SELF_SALE_CODE = "0000000000";
    //购物车传递参数使用
    String POS_NAME = "posName";
    String POS_STORE = "posStore";
    String ACCOUNT_JURISDICTION_JUDGE = "jurisdiction";
    String BIND_FLAG = "bind_flag";//绑定信息
    /**
     * The account kinds give "1" to a child account and "0" to the main one. The login modes below
     * use the reverse, with "0" for a child login, so values from the two sets can't be mixed.
     */
    String CHILD_ACCOUNT = "1";//子账户
    String MAIN_ACCOUNT = "0";//主账户
    /**
     * The staff codes reuse the same "0" and "1" texts as the account kinds, so a value alone
     * can't tell which set it belongs to.
     */
    String JURISDICTION_SHOPER = "0";//店员
    String JURISDICTION_CASHIER = "1";//收银员

    String FRANCHISEE = "1";//加盟商
    String HUSBAND_AND_WIFE_SHOP = "2";//夫妻店
    public static final String HOT_WORD = "hotWord";//热搜词

    /**
     * Page command codes are four-digit String constants. They equal only the matching text, never
     * an int such as 4000.
     */
    public static final String COURSE_CHANNEL_DETAIL = "4006";//学习课程频道页
    public static final String LESSON_DETAIL = "4005";//学习课详页
    public static final String PORFESSION_DETAIL = "4001"; //专员百货频道页详情页
    public static final String STUDY_TASK_DETAIL = "4000"; //学习中心任务命令参数
    public static final String ORDER_DETAIL = "3300";
    public static final String RETURN_DETAIL = "5001";
    String HELP_HTML_URL = "help_html_url";
    String TIME_INTERVAL_TAG = "time_interval_tag";
    /**
     * This is a plain int, while the 400 sizes in GoodsListConstants and ImageConstant are held as
     * text.
     */
    int PP_CUT_WH = 400;
    /**
     * There are three review states, ordered -1, 0, 1. Since -1 is also non-zero, a check for
     * approval must compare with EXAMINATION_PASSED rather than test against zero.
     */
    int AUDIT_NOT_PASSED = -1; //导购未审核
    int IS_UNDER_REVIEW = 0; //导购审核中
    int EXAMINATION_PASSED = 1; //导购审核通过

    public static final String AUTO_LOGIN = "auto_login"; //自动登录参数
    public static final String DATA_NULL = "data_null";
    public static final String LOGIN_TYPE = "LOGIN_TYPE"; //登录方式参数
    public static final String LOGIN_TYPE_CHILD = "0"; //子账户登录标识
    public static final String LOGIN_TYPE_SN = "1"; //SN登录标识
    public static final String LOGIN_TYPE_NONE = "2"; //登录标识未设置

    public static final String ROOKIE_GUIDE = "ROOKIE_GUIDE"; //新手引导
    public static final String ROOKIE_FOR_WORKSPACE = "ROOKIE_FOR_WORKSPACE"; //首次进入新手引导
    public static final String ROOKIE_FOR_ORDER_DETAIL = "ROOKIE_FOR_ORDER_DETAIL"; //首次进入订单详情
    public static final String FORTH_PAGE_GUIDE = "FORTH_PAGE_GUIDE"; //首次进入第四会页
    public static final String CPS_FORTH_PAGE_GUIDE = "CPS_FORTH_PAGE_GUIDE"; //cps首次进入第四会页
    public static final String HOME_PAGE_AD_CONTENT = "home_page_ad_content"; //首页广告
    public static final String HOME_PAGE_AD_SWITCH = "home_page_ad_switch"; //首页广告开关
    public static final String IS_FIRST_AD_SHOW = "is_first_ad_show";
    public static final String PAGE_AD_CONTENT = "page_ad_content"; //页广告
    public static final String SPLASH_PAGE_AD_CONTENT = "splash_page_ad_content"; //闪屏广告

    //更新方式
    public static final String UPDATE_APPID = "update_appid";
    public static final String LOGIN_USERNAME = "userName";
    String STORE_INFO = "store_info";//门店具体信息
    String DELIVERY_ADDRESS = "delivery_address";//配送地址
    String SHOW_SERVICE_ERROR = "DAS_SYS";//服务器维护
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";//服务器维护

    //设备类型 pos机
    String EQUIPMENT_TYPE = "ispos";

    /*子账号相关*/
    String USER_TYPE = "userType";
    String MAIN_CHANNAL = "mainChannal";
    String DEFAULT_CHANNAL = "defaultChannal";
    String MAIN_FLAG = "mainFlag";
    String ROLE_CODE = "roleCode";
    String MAIN_ACCOUNT_MOBILE = "mobile";

    String NOT_BIND = "0";//SN子账号未绑定
    String NEED_LEAVE = "1";//SN子账号需要离职

    /**
     * Role codes "1" to "6" hold the same texts, in the same order, as the role names in
     * FunctionConstants, so either set matches the same role value.
     */
    String ROLE_CODE_MANAGER = "1";// 店长
    String ROLE_CODE_ASSISTANT = "2";// 店员
    String ROLE_CODE_CASHIER = "3";// 收银员
    String ROLE_CODE_KEEPER = "4";// 仓管
    String ROLE_CODE_BUYER = "5";// 采购
    String ROLE_CODE_ACCOUNTANT = "6";// 会计

    //首页广告
    public static final String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";// 闪屏广告开关
    public static final String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";// 首页通用广告开关


    /**
     * A switch value other than these two texts matches neither on nor off.
     */
    public static final String ADVERTISEMENT_SWITCH_ON = "1";//功能开关，0-关，1-开
    public static final String ADVERTISEMENT_SWITCH_OFF = "0";//功能开关，0-关，1-开

    //身份认证状态
    public static final String AUDIT_STATUS = "audit_status";//是否审核
}
