/*
 * Gathers the string keys under which this module's settings and flags are stored and read, as
 * constants of one interface so every class names an entry the same way. The quoted value, not the
 * constant's name, is the real key: IS_NOT_FIRST_LOGIN uses "is_first_login2" and
 * MAIN_ACCOUNT_MOBILE uses "mobile". Renaming a constant is harmless, but editing its text points
 * every caller at a different entry.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

/**
 * Interface fields are implicitly public static final, so these compile-time constants are inlined
 * into the classes that use them, and a changed value only takes effect once those classes are
 * recompiled.
 */
public interface SPConstants {

    /**
     * 模块管理功能列表
     */
    String MENU_EDITOR_LIST = "menu_editor_list";

    String RPOTO_GUIDE_SHOW = "rpoto_guide_show";
    /**
     * 是否为第一次启动
     */
    String IS_NOT_FIRST_LOGIN = "is_first_login2";

    /**
     * Stored under the same upper-case text as the constant name, unlike most keys here, which are
     * lower-case.
     */
    String OUM_DATA = "OUM_DATA";

    String OUM_VERSION_NO = "OUM_VERSION_NO";
    /**
     * psc登录用的密码
     */
    String LOGIN_PWD = "psc_logon_pwd";

    String CHANNEL_MANAGE_CODE = "channelManageCode";

    String USER_TYPE = "userType";

    /**
     * psc登录用的用户名
     */
    String LOGIN_USERNAME = "userName";

    /**
     * Separate from MAIN_ACCOUNT_MOBILE, so the two mobile entries never overwrite each other.
     */
    String ACCOUNT_MOBILE = "myinfo_mobile";

    String DELIVERY_ADDRESS = "delivery_address";

    String MYINFO_NAME = "myinfo_name";

    String SUPPLIER_NAME = "supplier_name";

    /**
     * A separate entry from STORE_INFO, so writing one leaves the other unchanged.
     */
    String CURRENT_STORE_INFO = "current_store_info";

    String STORE_INFO = "store_info";

    /**
     * The key text uses the "Channal" spelling, so code reading an existing entry must use this
     * exact text.
     */
    String DEFAULT_CHANNAL = "defaultChannal";

    String MAIN_CHANNAL = "mainChannal";

    String MAIN_FLAG = "mainFlag";

    String NEWS_THE_BELL = "news_the_Bell";

    String NEWS_SHOCK = "news_shock";

    String NEWS_REMIND_SETTING = "news_remind_setting";

    String AUDIT_STATUS = "audit_status";

    String ROLE_CODE = "roleCode";

    String COMPANY_CODE = "companyCode";

    String MONITOR_INIT = "monitor_init";

    String MONITOR_TOKEN = "monitor_token";

    //是否黄金管理员第一次登陆
    String GS_IS_LOGIN = "gs_is_login";
    //是否是黄金管理员第一次登陆首页
    String GS_FIRST_USE_MODULE_MANAGER = "gs_first_use_module_manager";

    /**
     * 是否第一次进拍照快照
     */
    String IS_NOT_FIRST_SNAP_SHOT = "is_not_first_snap_shot";

    /**
     * 是否第一次进进货home
     */
    String IS_NOT_FIRST_GOODS_HOME = "is_not_first_goods_home";

    /**
     * 是否第一次进销售home
     */
    String IS_NOT_FIRST_SALE_HOME = "is_not_first_sale_home";

    /**
     * 是否第一次使用业务工作台home
     */
    String IS_NOT_FIRST_WORK_BENCH_HOME = "is_not_first_work_bench_home";

    /**
     * WEI_SHOP是否第一次使用home
     */
    String IS_FIRST_WEI_SHOP_HOME = "is_first_wei_shop_home";

    /**
     * WEI_SHOP是否第一次使用home
     */
    String IS_FIRST_WEI_SHOP_HOME_PIN = "is_first_wei_shop_home_pin";

    /**
     * WEI_SHOP是否第一次使用home
     */
    String IS_FIRST_WEI_SHOP_HOME_SEARCH_LIST = "is_first_wei_shop_home_search_list";

    /**
     * WEI_SHOP是否第一次使用
     */
    String IS_NOT_FIRST_WEI_SHOP_HOT_SEARCH = "is_not_first_wei_shop_hot_search";

    /**
     * 是否第一次初始化拼团功能
     */
    String IS_NOT_FIRST_INITIATE_COLLAGE = "is_not_first_initiate_collage";

    /**
     * 是否第一次初始化拼团搜索功能
     */
    String IS_NOT_FIRST_INITIATE_COLLAGE_SEARCH = "is_not_first_initiate_collage_search";

    /**
     * 是否第一次初始化拼团搜索列表功能
     */
    String IS_NOT_FIRST_INITIATE_COLLAGE_SEARCHLIST = "is_not_first_initiate_collage_searchlist";

    /**
     * In-stock and out-of-stock first-use flags use two distinct keys, so each screen is tracked
     * on its own.
     */
    String IS_FIRST_GOODS_IN_STOCK = "is_first_goods_in_stock";

    String MAIN_ACCOUNT_MOBILE = "mobile";

    String IS_FIRST_GOODS_OUT_STOCK = "is_first_goods_out_stock";
    /**
     * 是否第一次进入提成列表
     */
    String IS_FIRST_COMMISSION_LIST = "is_first_commission_list";
    /**
     * 是否第一次进入提成详情
     */
    String IS_FIRST_COMMISSION_DETAIL = "is_first_commission_detail";
    /**
     * 是否需要显示新功能引导
     */
    String IS_NEED_SHOW_NEW_FUNCTIONS_GUIDE = "is_need_show_new_functions_guide";
    /**
     * 是否需要显示采购可配型权限引导
     */
    String IS_NEED_SHOW_GSGOODES_PRICING_GUIDE = "is_need_show_gsgoods_pricing_guide";
    /**
     * 是否需要显示采购经营异常型权限引导
     */
    String IS_NEED_SHOW_GSABNORMAL_PRICING_GUIDE = "is_need_show_gsabnormal_pricing_guide";
    /**
     * 是否需要显示工作台管理引导
     */
    String IS_NEED_SHOW_GSMODULE_MANAGER_GUIDE = "is_need_show_gsmodule_manager_guide";
    /**
     * 是否需要显示个人中心引导
     */
    String IS_NEED_SHOW_MYINFO_GUIDE = "is_need_show_myinfo_guide";
    /**
     * 是否需要显示采购调价型权限引导
     */
    String IS_NEED_SHOW_GSADJUST_PRICE_FUNCTION_GUIDE = "is_need_show_gsadjust_price_function_guide";

    String FROM_SNAP_SHOT = "from_snap_shot";

    /**
     * The key text reads "eidt"; altering it would make values written under the old text
     * unreadable.
     */
    String IS_NEED_SHOW_PSCSTAFF_EDIT_GUIDE = "is_show_pscstaff_eidt_guide";
    String SP_FIRST = "sp_first";
    String CUSTNO = "custNo";
    String MERCHANT_CUSTNO = "merchantCustNo";
    /**
     * The account and password pair is stored under yg-prefixed keys, apart from
     * PREFS_LOGON_ACCOUNT's plain "logonAccount".
     */
    String YG_LOGON_ACCOUNT = "yglogonAccount";
    String PREFS_LOGON_ACCOUNT = "logonAccount";
    String YG_LOGON_PSW = "yglogonPsw";
    String DATA_NULL = "data_null";
    String DEBUG_MODE = "debug_mode";
    /**
     * The plain and GS-prefixed version keys are separate entries, so each version number is kept
     * independently.
     */
    String AUTHORITYDB_VERSION = "authoritydb_version";
    String HTTPDNS_SWITCH = "httpdns_switch";
    String GS_AUTHORITYDB_VERSION = "gs_authoritydb_version";
    String GS_MODULE_DB_VERSION = "gs_module_db_version";
    String GS_HISTORY_KEY_WORDS_DATE = "gs_history_key_words_date";
}
