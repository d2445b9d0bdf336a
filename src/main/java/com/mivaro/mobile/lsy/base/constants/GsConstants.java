/*
 * Holds app-wide constants: store and account type flags, review states, role codes with
 * comma-separated route id lists, push message type codes and keys for stored preferences. As
 * interface fields they are implicitly public static final. Most values are Strings, so
 * comparisons need equals rather than ==.
 */
package com.mivaro.mobile.lsy.base.constants;

public interface GsConstants {

    String FRANCHISEE = "1";    //标识:  前任    / 盟店
    String HUSBAND_AND_WIFE_SHOP = "2";  //标识: 夫妻店  /  个协

    /**
     * AUDIT_NOT_PASSED is the int -1 while GS_CANCELLED is the String "-1", so a status held as
     * one type never equals the other.
     */
    int AUDIT_NOT_PASSED = -1;    //认证审核未通过
    String GS_CANCELLED = "-1";   //门店注销
    int IS_UNDER_REVIEW = 0;  //门店审核中
    int EXAMINATION_PASSED = 1; //门店审核通过

    String GS_BILING_AUDIT = "1027";  //工商审核结果保销审核结果入参

    /**
     * "0" means main account here but child login in LOGIN_TYPE_CHILD, and "1" means child here
     * but LOGIN_TYPE_SN, so each value must be read against its own key.
     */
    String MAIN_ACCOUNT = "0"; //主账号
    String CHILD_ACCOUNT = "1";//子账号


    /**登陆类型-子账号-手机号码，与metadata.json一致**/
    String LOGIN_TYPE = "LOGIN_TYPE";
    String LOGIN_TYPE_CHILD = "0";
    String LOGIN_TYPE_SN = "1";

    /** 返回iswork值，1：试用版，2：签单版，请求供应商接口时需要上传 */
    String CPA_AUTHFLAG = "CPA_AUTHFLAG";

    /**
     * 切换debug
     */
    String DEBUG_MODE_CLOSE = "1";
    /**
     * Here "1" closes and "0" opens, the reverse of ADVERTISEMENT_SWITCH_ON and
     * ADVERTISEMENT_SWITCH_OFF.
     */
    String DEBUG_MODE_OPEN = "0";

    String BIND_FLAG = "bind_flag";
    String NOT_BIND = "0";

    /**
     * Route lists are comma-separated ids with no spaces; this one holds 26 ids and is identical
     * to ROLE_CODE_BOSS_ROUTES.
     */
    String ROLE_ALL_ROUTERS = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010,2025";

    //老板
    String ROLE_CODE_BOSS = "null";
    /**
     * ROLE_CODE_BOSS above is the four-letter String "null", not a null reference, so a missing
     * role code does not equal it.
     */
    String ROLE_CODE_BOSS_ROUTES = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010,2025";

    //老板
    String ROLE_CODE_MANAGER = "1";
    //采购员
    String ROLE_CODE_BUYER = "5";
    /**
     * Buyer routes hold 14 ids, all taken from the boss list.
     */
    String ROLE_CODE_BUYER_ROUTES = "2023,5007,5006,3300,1050,2002,4005,4006,1003,1002,1010,5001,1001,2025";
    //会计
    String ROLE_CODE_ACCOUNTANT = "6";
    /**
     * Accountant routes hold 18 ids, again all from the boss list.
     */
    String ROLE_CODE_ACCOUNTANT_ROUTES = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,4005,4006,1003,1002,5001,1001,2025";
    //业务员
    String ROLE_CODE_ASSISTANT = "2";
    /**
     * Assistant routes are the 7 cashier route ids plus 1050.
     */
    String ROLE_CODE_ASSISTANT_ROUTES = "3300,1050,4005,4006,1003,1002,5001,1001";
    //库管员
    String ROLE_CODE_KEEPER = "4";
    /**
     * The keeper role has no route list of its own; "4,5" joins the keeper and buyer codes in one
     * comma-separated String.
     */
    String ROLE_CODE_KEEPER_BUYER = "4,5";
    //收银员,总账号
    String ROLE_CODE_CASHIER = "3";
    /**
     * No route list is defined for "7", the total cashier.
     */
    String ROLE_TOTAL_CASHIER = "7";
    String ROLE_CODE_CASHIER_ROUTES = "3300,4005,4006,1003,1002,5001,1001";

    /**
     * Manager routes hold 19 ids, a subset of the boss list that still includes 5004, 2018 and
     * 2022.
     */
    String ROLE_CODE_MANAGER_ROUTES = "2023,5007,5006,3300,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2022,2018,1001,2025";

    //拓客
    String ROLE_CODE_TUOKE = "9";

    /**
     * 老板(管理员,对应资料)
     */
    String BOSS = "老板";

    /**
     * 下单时,无校验权限(匹配API 1:无校验权限 )
     */
    String GS_NO_AUTHORITY = "1";

    /**
     * GS_NO_AUTHORITY, GS_AUTHORIZED and GS_PRODUCT_ONLY are all "1", so the value alone does not
     * show which flag it answers.
     */
    String GS_AUTHORIZED = "1";//已认证
    String GS_DISMISSAL = "2";//认证失败可以修改

    String GS_PRODUCT_ONLY = "1";//商品专属
    //下单状态
    String GS_SUNSHINE_PACKAGE = "2";//尚品轻家状态(阳光包)

    //输入商品商家编码 默认值
    String SCAN_SEARCH = "SCAN_SEARCH";

    /*切换门店*/
    String CUR_STORE_CODE = "cur_store_code";//当前门店是否绑定
    String CUR_STORE_INFO = "cur_store_info";//当前门店信息

    //工商，企业资料，千川审核中，审核失败，审核通过
    String GS_PUSH_REBATE = "1007";
    //打款信息推送
    String GS_PUSH_CASH_MODE = "1005";
    //返利账单及发票状态推送
    String GS_PUSH_MAILING_INVOICES = "1008";
    //千川--销售详情
    String GS_PUSH_SALE_DETAIL = "1001";
    //千川--销售报表
    String GS_PUSH_SALE_REPORT = "1000";
    //千川--威店
    String GS_YUNXIN_WEISHOP = "1020";
    //千川--五至聚
    String GS_PUSH_CLOUD_REBATE_DETAIL = "1009";
    //云信--绩效管理
    String GS_YUNXIN_JIXIAO = "1102";
    //门店绩效达成/奖励金额推送
    String GS_PUSH_PERFORMANCE_GREATE = "1010";
    //绩效金额变更推送
    String GS_PUSH_PERFORMANCE_MODIFY = "1011";
    //绩效奖金核算完成推送
    String GS_PUSH_PERFORMANCE_FINISH = "1012";
    //绩效奖励打款推送
    String GS_PUSH_PERFORMANCE_REWARD = "1013";

    /*
    * 酒店代购jump_url
    **/
    String YUNXIN_PAGE_ROUTER_GOTO_HTML = "1002";


    /*
     * 判断首页页面权限
     * */
    String GS_CMS_SHOW_SALES_ANALYSIS = "cms_show_sales_analysis";//销售分析
    /**
     * GS_CMS_SHOW_STORE stores under "cms_show_rebate", so its saved value sits under the rebate
     * name.
     */
    String GS_CMS_SHOW_CPS = "cms_show_cps";//cps分析
    String GS_CMS_SHOW_STORE = "cms_show_rebate";//返利分析

    //工作台图块是否显示
    String GS_WORKBENCH_DATA_SHOW = "gs_workbench_data_show";//工作台数据显示

    /**
     * sp 使用的key值
     */
    String ADD_MONITOR_PAGE = "add_monitor_page";
    String HOT_WORD = "hotWord";
    String SCAN_TIP = "scan_tip";
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    String PAGE_AD_CONTENT = "page_ad_content";
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    String JUMP_URL = "jump_url";
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";

    //有新版本时保存版本id
    String UPDATE_APPID = "update_appid";
    /**
     * Unlike the keys around it, this is a fixed version String, "1.0.0".
     */
    String SERVER_VERSION_CODE = "1.0.0";

    //返回码
    int SET_RESULT_CODE = 111;

    String PSC_STORE = "示例加盟店psc";

    String WEISHOP_IS_SWICH_ON = "weishop_is_swich_on";
    String WEISHOP_SWICH_ON = "1";

    /**
     * The three query-history flags, 1 to 3, are distinct.
     */
    int QUERY_HISTORY_SUCCESS = 1;
    int QUERY_HISTORY_FAILER = 2;
    int SEARCH_CLEAR_HISTORY = 3;

    //首页商城验证token
    String GS_CHECK_TOKEN = "gs_check_token";

    String FROM_HOME_PAGE = "from_home_page";
    String FROM_ADD_POS = "from_add_pos";
    String FROM_GOODS = "from_goods";
    String FROM_STOCK_GOODS = "FROM_STOCK_GOODS";
    String FROM_FLAG = "from_flag";

    int PP_CUT_WH = 400; //首页广告尺寸

    String AUTO_LOGIN = "auto_login";

    String SHOW_SERVICE_ERROR = "DAS_SYS";
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";

    String GS_CASH_MODE_STORECODE = "cash_mode_storecode";

    String SN_CUSTOM_NUM = "sn_custom_num";

    String ADVERTISEMENT_SWITCH_OFF = "0";
    String ADVERTISEMENT_SWITCH_ON = "1";

    String GS_MARKETING_HAS_STARTED_SALE = "gs_marketing_has_started_sale";


    String GS_CASH_MODE_IS_PUSH = "cash_mode_is_push";

    String HELP_HTML_URL = "help_html_url";

    String SEARCH_HINT_CONTENT = "hint_content";
    String SEARCH_PAGE_KEY = "page_key";
    String SEARCH_KEY_WORD = "key_word";

    //上次手动点击查询数据的时间
    String TIME_INTERVAL_TAG = "time_interval_tag";

    /**
     * SEARCH_KEY_WORD is "key_word" and this is "keyWord", so they are different keys despite
     * their near-identical names.
     */
    String SEARCH_KEYWORD = "keyWord";

}
