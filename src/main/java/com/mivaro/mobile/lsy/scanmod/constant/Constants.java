/*
 * Shared string and int constants for the scan module, declared in an interface, so every field is
 * implicitly public, static and final and there is no state to share. They cover name strings,
 * push and role codes kept as digit strings, comma-joined route-code lists per role, and a few int
 * status and result codes. As compile-time constants they are copied into each class that reads
 * them, so a changed value takes effect there only after that class is recompiled.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

/**
 * 常量
 */

public interface Constants {
    //检验token标识
    String GS_CHECK_TOKEN = "gs_check_token";

    //是否显示广告的标识
    String IS_FIRST_AD_SHOW = "is_first_ad_show";
    //广告推送
    String PAGE_AD_CONTENT = "page_ad_content";
    String JUMP_URL = "jump_url";

    //推送的六种消息
    String GS_PUSH_SALE_REPORT = "1000";
    /**
     * Push codes are strings, so they match only the same text: "1005" equals GS_PUSH_CASH_MODE,
     * but the int 1005 or "01005" does not.
     */
    String GS_PUSH_SALE_DETAIL = "1001";
    String GS_PUSH_REBATE = "1007";
    String GS_PUSH_MAILING_INVOICES = "1008";
    String GS_PUSH_CLOUD_REBATE_DETAIL = "1009";
    String GS_PUSH_CASH_MODE = "1005";
    //大面板推送
    String GS_PUSH_PERFORMANCE_GREATE = "1010";
    String GS_PUSH_PERFORMANCE_MODIFY = "1011";
    String GS_PUSH_PERFORMANCE_FINISH = "1012";
    String GS_PUSH_PERFORMANCE_REWARD = "1013";
    //云信推送
    String GS_YUNXIN_WEISHOP = "1020";
    /**
     * Every code from "1000" to "1102" in this and the two blocks above is distinct, so all of
     * them can be case labels in one switch on a string.
     */
    String GS_YUNXIN_JIXIAO = "1102";
    String YUNXIN_PAGE_ROUTER_GOTO_HTML = "1002";
    String HELP_HTML_URL = "help_html_url";
    //绑定标识
    String BIND_FLAG = "bind_flag";
    //是否为新消息
    String FROM_FLAG = "from_flag";
    //加盟商
    String FRANCHISEE = "1";
    //老板
    String BOSS = "老板";
    //夫妻店
    String HUSBAND_AND_WIFE_SHOP = "2";
    //子账号
    String CHILD_ACCOUNT = "1";
    //角色判断，总经理/主账号
    String ROLE_CODE_BOSS = "null";
    /**
     * Role codes run "1" to "7" as single-digit strings, while ROLE_CODE_BOSS above is the
     * four-letter text "null", not a null reference, so equals matches it only against that text.
     */
    String ROLE_CODE_MANAGER = "1";
    String ROLE_CODE_ASSISTANT = "2";
    String ROLE_CODE_CASHIER = "3";
    String ROLE_CODE_KEEPER = "4";
    String ROLE_CODE_BUYER = "5";
    String ROLE_CODE_ACCOUNTANT = "6";
    String ROLE_TOTAL_CASHIER = "7";
    /**
     * The keeper and buyer codes joined by a comma; a whole-string compare matches only "4,5",
     * never "4" or "5" alone.
     */
    String ROLE_CODE_KEEPER_BUYER = "4,5";
    String ROLE_CODE_TUOKE = "9";//拓客的角色
    /**
     * MAIN_ACCOUNT and NOT_BIND share "0", and GS_DISMISSAL shares "2" with ROLE_CODE_ASSISTANT,
     * so a bare value does not tell which of these sets it belongs to.
     */
    String MAIN_ACCOUNT = "0";
    String NOT_BIND = "0";
    String GS_CANCELLED = "-1";
    String GS_DISMISSAL = "2";
    //门店代码
    String GS_CASH_MODE_STORECODE = "cash_mode_storecode";
    //门店是否推送的状态
    String GS_CASH_MODE_IS_PUSH = "cash_mode_is_push";

    //版本号
    String SERVER_VERSION_CODE = "1.0.0";
    //扫一扫跳转到搜索界面标记
    String SCAN_SEARCH = "SCAN_SEARCH";
    //前一个页面是什么
    String FROM_HOME_PAGE = "from_home_page";
    String FROM_GOODS = "from_goods";
    String FROM_ADD_POS = "from_add_pos";
    //设置未上架商品直接从库存跳转的
    String FROM_STOCK_GOODS = "FROM_STOCK_GOODS";

    //首页功能列表 模块   是否展示  (1：展示  0:redhide 不展示)
    String GS_CMS_SHOW_SALES_ANALYSIS = "cms_show_sales_analysis";//销售单详情列表
    String GS_CMS_SHOW_STORE = "cms_show_rebate";//确实是回流门店
    String GS_CMS_SHOW_CPS = "cms_show_cps";//库存查询

    //加盟商是否授权标识
    String CPA_AUTHFLAG = "CPA_AUTHFLAG";

    //首页轮播广告
    String HOME_PAGE_AD_SWITCH = "home_page_ad_switch";
    //首页轮播广告
    String HOME_ADVERTISEMENT_SWITCH = "home_advertisement_switch";
    //启动页广告
    String SPLASH_ADVERTISEMENT_SWITCH = "splash_advertisement_switch";
    //微店广告
    String WEISHOP_SWICH_ON = "1";
    String ADVERTISEMENT_SWITCH_ON = "1";
    String ADVERTISEMENT_SWITCH_OFF = "0";
    String WEISHOP_IS_SWICH_ON = "weishop_is_swich_on";
    /**
     * Each route list is one comma-separated string, and every code in the per-role lists below
     * also appears here. Split on commas before testing membership, because a substring test would
     * also hit parts of codes, e.g. "300" inside "3300".
     */
    String ROLE_ALL_ROUTERS = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010";
    String ROLE_CODE_BOSS_ROUTES = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2001,2020,2022,2018,1001,2008,2009,2010";
    String ROLE_CODE_MANAGER_ROUTES = "2023,5007,5006,3300,1008,1010,1050,2002,1005,5004,5001,4005,4006,1003,1002,2022,2018,1001";
    String ROLE_CODE_ASSISTANT_ROUTES = "3300,1050,4005,4006,1003,1002,5001,1001";
    /**
     * These seven codes appear in every other role list; the assistant list is this list plus
     * 1050.
     */
    String ROLE_CODE_CASHIER_ROUTES = "3300,4005,4006,1003,1002,5001,1001";//收银员路由
    String ROLE_CODE_BUYER_ROUTES = "2023,5007,5006,3300,1050,2002,4005,4006,1003,1002,1010,5001,1001";
    String ROLE_CODE_ACCOUNTANT_ROUTES = "2023,5007,5006,3300,2005,2011,1008,1010,1050,2002,1005,4005,4006,1003,1002,5001,1001";

    //添加监控页面
    String ADD_MONITOR_PAGE = "add_monitor_page";
    //搜索热词
    String HOT_WORD = "hotWord";
    //审核失败无密码
    int AUDIT_NOT_PASSED = -1;
    //审核中
    int IS_UNDER_REVIEW = 0;
    //审核通过
    int EXAMINATION_PASSED = 1;
    /**
     * 设置界面传回首页的判断码
     */
    int SET_RESULT_CODE = 111;
    /**
     * 搜索界面的设置常用变量
     */
    String SEARCH_HINT_CONTENT = "hint_content";
    String SEARCH_PAGE_KEY = "page_key";
    String SEARCH_KEY_WORD = "key_word";

    int SEARCH_CLEAR_HISTORY = 3;
    /**
     * 缓存的时间标记
     */
    String TIME_INTERVAL_TAG = "time_interval_tag";
    String UPDATE_APPID = "update_appid";

    /*******************************************自动登录********************************************/
    String LOGIN_TYPE = "LOGIN_TYPE";
    String LOGIN_TYPE_SN = "1";     //苏宁账号登录
    String LOGIN_TYPE_CHILD = "0";  //子账号独立登录
    String AUTO_LOGIN = "auto_login";
    String SN_CUSTOM_NUM = "sn_custom_num";
    /**
     * 当前门店信息
     */
    public final static String CUR_STORE_CODE = "cur_store_code";
    /**
     * Inside an interface these modifiers restate what is already implicit.
     */
    public final static String CUR_STORE_INFO = "cur_store_info";
    String GS_NO_AUTHORITY = "1";//未被授权
    String GS_AUTHORIZED = "1";//已被授权

    /**
     * 显示请求错误信息
     */
    String SHOW_SERVICE_ERROR = "DAS_SYS";
    String SHOW_SERVICE_ERROR_TIP = "服务器开小差了，请稍后再试。";
    //版本审核中
    String GS_MARKETING_HAS_STARTED_SALE = "gs_marketing_has_started_sale";
    //调试环境
    String DEBUG_MODE_OPEN = "0";
    String DEBUG_MODE_CLOSE = "1";

    String PSC_STORE = "苏宁加盟店psc";
    String SCAN_TIP = "scan_tip";
    int QUERY_HISTORY_SUCCESS = 1;
    int QUERY_HISTORY_FAILER = 2;

    //权限码
    String GS_WORKBENCH_DATA_SHOW = "gs_workbench_data_show"; //商业数据页面赋码

    //扫码进来的
    String GS_BILING_AUDIT = "1027";//快递百货 通过门店的管理员查看用户绑定流水
    String GS_SUNSHINE_PACKAGE = "2";//加盟商，是阳光计划地区

    String GS_PRODUCT_ONLY = "1";  //单独的博采商品

    /**
     * One value serves as both width and height, so the cut is 400 by 400.
     */
    int PP_CUT_WH = 400;    //切图宽高

}
