package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Fields in an interface are implicitly public, static and final, and these are compile-time
 * String constants, so javac copies their values into every class that reads them. After changing
 * a value, rebuild every module that uses it, or the old value keeps being sent. A class that
 * implements this interface just to use the short names also exposes every constant as part of its
 * own API.
 */
public interface GSCfg {

    /**
     * Page identifiers share one layout: "pageid:" plus code, "_pgcate:" plus category,
     * "_pgtitle:" plus the page title, then the fixed tail "_lsyshopid_roleid_companyid". Keep the
     * separators and the tail exactly as written when adding a page, so every entry splits the
     * same way.
     */
    public static final String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";  //  首页埋点
    public static final String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";  //  更多首页埋点

    public static final String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";  //  主菜单首页埋点
    public static final String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";  //   采购页面埋点
    public static final String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";  //  编辑个人信息页面埋点
    public static final String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";  //  "我的"页面埋点
    public static final String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";  //  "设置"页面埋点

    /**
     * Click events come as NAME/VALUE pairs. NAME is the label text and VALUE is a numeric code
     * kept as a String. Several labels in this file are repeated, so the code is what tells two
     * events apart.
     */
    public static final String GS_YG_REGISTER_NOW_NAME = "立即注册";  //  注册页面埋点
    public static final String GS_YG_REGISTER_NOW_VALUE = "1010104";
    public static final String GS_YG_LOGIN_NAME = "易购账号登录";  //  登录页面埋点
    public static final String GS_YG_LOGIN_VALUE = "1010102";
    public static final String GS_YG_FORGET_PWD_NAME = "忘记密码";  //  登录页面忘记密码埋点
    public static final String GS_YG_FORGET_PWD_VALUE = "1010105";

    public static final String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    public static final String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    public static final String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    //样机分析---首页
    public static final String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    //样机分析----未出样商品
    public static final String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    //样机分析----滞销
    public static final String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";
    //样机分析----更新出样
    public static final String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";

    /**
     * This page string is just a title and a number joined by an underscore, without the "pageid:"
     * layout. Several monitor and POS pages below use the same shorter shape, so check which shape
     * a page uses before editing it.
     */
    public static final String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    public static final String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";

    //切换
    public static final String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";
    public static final String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";

    //申请/修改
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";

    //店铺信息
    public static final String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";
    public static final String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";

    // 数据 搜索
    public static final String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";
    public static final String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    //热销
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";
    /**
     * This label is the same text as WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME, and the reset label
     * matches WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME. Only the VALUE separates a hot-sale click
     * from a recommendation click.
     */
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";

    //推荐
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";

    /**
     * PIN_STARTED and PIN_END share the label "点击“数据统计”". Their codes, 28306001 and 28307001, are
     * the only difference between them.
     */
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    public static final String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";
    public static final String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";


    // 工作台埋点 id
    public static final String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";

    //  经营概况
    public static final String SALE_REPORT = "SALE_REPORT";
    /**
     * Each key in this block holds its own constant name as its value, for example SALE_REPORT =
     * "SALE_REPORT". The key, its _NAME and its _VALUE are linked only by their shared prefix, so
     * rename all three together.
     */
    public static final String SALE_REPORT_NAME = "经营概况";
    public static final String SALE_REPORT_VALUE = "1070513";
    //  销售总览
    public static final String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    public static final String SALE_ALL_LOOK_NAME = "销售总览";
    public static final String SALE_ALL_LOOK_VALUE = "1070514";
    //  员工绩效
    public static final String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    public static final String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    public static final String SALE_STAFF_ANALYZE_VALUE = "1070515";
    //  商品分类分析
    public static final String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    public static final String SALE_BRAND_ANALYZE_NAME = "品类分析";
    public static final String SALE_BRAND_ANALYZE_VALUE = "1070516";
    //  商品单品分析
    public static final String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    public static final String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    public static final String SALE_SINGLE_ANALYZE_VALUE = "1070517";
    //  门店排行榜
    public static final String SALE_CHARTS = "SALE_CHARTS";
    public static final String SALE_CHARTS_NAME = "门店排行";
    public static final String SALE_CHARTS_VALUE = "1070518";
    //  查看最近订单
    public static final String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";
    //  店铺活动
    public static final String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    /**
     * SALE_SHOP_ACTIVITY, SALE_COUPON and the WB_ entries from staff management onward have a
     * label but no _VALUE code. SALE_ORDER_SALES_DETAIL has only the key.
     */
    public static final String SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    //  优惠券
    public static final String SALE_COUPON = "SALE_COUPON";
    public static final String SALE_COUPON_NAME = "优惠券";

    //收银管理
    public static final String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    public static final String WB_CASHIER_MODE_NAME = "收银配置";
    public static final String WB_CASHIER_MODE_VALUE = "1070526";
    //员工管理
    public static final String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    public static final String WB_STAFF_MANAGE_NAME = "员工管理";
    //评价管理
    public static final String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    public static final String WB_EVALUATE_MANAGE_NAME = "评价管理";
    //资金对账
    public static final String WB_FUNDS = "WB_FUNDS";
    public static final String WB_FUNDS_NAME = "资金对账";
    //POS机管理
    public static final String WB_POS_MANAGE = "WB_POS_MANAGE";
    public static final String WB_POS_MANAGE_NAME = "POS机管理";
    //日结记录
    public static final String WB_FUND_DAY = "WB_FUND_DAY";
    public static final String WB_FUND_DAY_NAME = "日结记录";

    //员工管理列表与详情
    public static final String GS_WORKBENCH_STAFF_NAME = "员工管理";
    public static final String  GS_WORKBENCH_FUNDS_VALUE = "1260003";
    //资金对账列表与详情
    public static final String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    //单个POS机
    public static final String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";
    //服务佣金列表与详情
    public static final String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    public static final String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    /**
     * The rebate-list codes run in sequence from 20101001 to 20101007 and have no _NAME constants.
     * The trailing comments are their only labels.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_CONFIRM= "20101001";  //点击确认开通
    public static final String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";  //点击邮寄单据流程
    public static final String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";  //点击进入物流页
    public static final String GS_WORKBENCH_REBATE_LIST_DETAIL= "20101004";  //点击明细
    public static final String GS_WORKBENCH_REBATE_LIST_NO = "20101005";  //点击查看不结算单据
    public static final String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";  //点击全部
    public static final String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";  //点击查看商品列表


    //收款对账
    public static final String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";
    //POS机
    public static final String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";
    /**
     * This has the same text as WB_POS_MANAGE_NAME, and GS_WORKBENCH_STAFF_NAME matches
     * WB_STAFF_MANAGE_NAME. They are separate constants, so changing one label leaves the other as
     * it is.
     */
    public static final String GS_WORKBENCH_POS_NAME = "POS机管理";
    //监控（无wifi状态）
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    //监控
    public static final String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";
    //监控----选择摄像头品牌
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";
    //监控----扫码绑定
    public static final String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    //监控----手动输入序列号
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    /**
     * Confirm is 22303002 and cancel is 22303001, the reverse of the order they are declared in.
     * Pair codes by constant name, not by position.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    //监控---连接无线页面
    public static final String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";

    //监控---扫码绑定流程
    public static final String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    public static final String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    public static final String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001" ;
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001" ;
    public static final String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    public static final String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002" ;
}
