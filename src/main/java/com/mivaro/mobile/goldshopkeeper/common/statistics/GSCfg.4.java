package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * String constants that identify statistics pages and click events across the workbench,
 * cashier, monitor, sales, and related screens.
 */
public interface GSCfg {

    // 忘记密码
    String GS_YG_FORGET_PWD_NAME = "忘记密码";
    /**
     * Login screen click codes are seven digits long and share the 10101 prefix, unlike the
     * eight-digit click codes further down.
     */
    String GS_YG_FORGET_PWD_VALUE = "1010105";

    // 立即注册
    String GS_YG_REGISTER_NOW_NAME = "立即注册";
    String GS_YG_REGISTER_NOW_VALUE = "1010104";

    // 易购账号登录
    String GS_YG_LOGIN_NAME = "易购账号登录";
    String GS_YG_LOGIN_VALUE = "1010102";

    // 主页
    String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";
    // 常用应用
    String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";
    // 三合一
    String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";
    // 易购管家--“我的”首页
    String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    // 易购管家--“我的”--个人信息
    String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";
    // 易购管家--“我的”--设置
    String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";

    // 采购首页
    String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";

    //工作台
    String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";
    // 游客页面
    String TOURIST_PAGE = "游客页面_137";

    // 分配会员
    String STAFF_DISTRIBUTION = "pageid:BtygdgAaAa_pgcate:10009_pgtitle:分配会员_lsyshopid_roleid_companyid";

    // 员工数据回访分析
    String STAFF_FOLLOW_UP_ANALYSIS = "pageid:btyyDfAAAA_pgcate:10009_pgtitle:员工回访分析_lsyshopid_roleid_companyid";

    // 日结记录
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";
    /**
     * Same text as WB_FUND_DAY_NAME, but the two are separate constants, so editing one label
     * leaves the other unchanged.
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    /**
     * Full page ids join pageid, pgcate and pgtitle fields with underscores and end in the literal
     * suffix _lsyshopid_roleid_companyid. Every full id in this file keeps that suffix unchanged.
     */
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";

    /**
     * Each WB_ key's value is its own constant name, so changing the value breaks any lookup made
     * by that string. The paired _NAME holds the display label.
     */
    String WB_FUNDS = "WB_FUNDS";
    String WB_FUNDS_NAME = "资金对账";
    String WB_FUND_DAY = "WB_FUND_DAY";
    String WB_FUND_DAY_NAME = "日结记录";
    String WB_POS_MANAGE = "WB_POS_MANAGE";
    String WB_POS_MANAGE_NAME = "POS机管理";
    String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    String WB_STAFF_MANAGE_NAME = "员工管理";
    String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    String WB_EVALUATE_MANAGE_NAME = "评价管理";
    String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    String WB_CASHIER_MODE_NAME = "收银配置";
    String WB_CASHIER_MODE_VALUE = "1070526";


    /**
     * Sales entries follow the WB_ pattern, with the key equal to its constant name and a _NAME
     * label. Where a _VALUE exists, it is a seven-digit code starting 10705.
     */
    String SALE_REPORT = "SALE_REPORT";
    String SALE_REPORT_NAME = "经营概况";
    String SALE_REPORT_VALUE = "1070513";

    String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    String SALE_STAFF_ANALYZE_VALUE = "1070515";

    String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";

    String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    String SALE_ALL_LOOK_NAME = "销售总览";
    String SALE_ALL_LOOK_VALUE = "1070514";

    String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    String SALE_BRAND_ANALYZE_NAME = "品类分析";
    String SALE_BRAND_ANALYZE_VALUE = "1070516";

    String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String SALE_SINGLE_ANALYZE_VALUE = "1070517";

    String SALE_CHARTS = "SALE_CHARTS";
    String SALE_CHARTS_NAME = "门店排行";
    String SALE_CHARTS_VALUE = "1070518";

    String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    String SALE_COUPON = "SALE_COUPON";
    String SALE_COUPON_NAME = "优惠券";

    String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    /**
     * The rebate list codes run from 20101001 to 20101007 but are declared out of numeric order.
     * Check all seven before picking a new one so that no value repeats.
     */
    String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";
    String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";
    String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";
    String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";
    String GS_WORKBENCH_REBATE_LIST_NO = "20101005";
    String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";
    String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";

    String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";

    /**
     * These labels repeat WB_STAFF_MANAGE_NAME and WB_POS_MANAGE_NAME as separate constants.
     * Change both when a label changes.
     */
    String GS_WORKBENCH_STAFF_NAME = "员工管理";
    String GS_WORKBENCH_POS_NAME = "POS机管理";
    String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";

    /**
     * Repeats WB_CASHIER_MODE_NAME as a separate constant, so a label change must be made in both
     * places.
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";

    /**
     * Short-form page names end in a three-digit number, and the click codes declared under them
     * start with those same three digits: _222 gives 22201001 and 22201002. New clicks for a page
     * follow its prefix.
     */
    String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";

    String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";

    String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";

    String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    /**
     * These two codes carry the 223 prefix of the scan page rather than 226, so they follow the
     * scan page's numbering even though they sit under the new device info page.
     */
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";

    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";

    String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";

    // 样机分析页
    String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    // 更新出样页
    String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";
    // 未出样商品销量排行
    String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    // 滞销排行
    String PROTO_UNMARKETABLE= "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";

    // 超级导购搜索结果页
    String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";

    String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    // -----------------------  微店   ------------------------
    /**
     * 微店申请开通落地页统计
     */
    String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";

    /**
     * 微店申请开通页--点击“微店小程序使用指南”
     */
    String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    /**
     * The 280 prefix of these codes matches the _280 suffix of WEISHOP_HOME_APPLY_PAGE.
     */
    String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";

    /**
     * 微店申请开通页--点击“申请开通”
     */
    String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";

    /**
     * 微店申请开通页--修改申请
     */
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";

}
