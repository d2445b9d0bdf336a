package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * 静态配置文件，目前主要用来集中数据形式
 *
 */
public interface GSCfg {

    /**
     * 老申家页面
     */
    public static final String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";

    /**
     * yg 忘记密码
     */
    public static final String GS_YG_FORGET_PWD_VALUE = "1010105";
    public static final String GS_YG_FORGET_PWD_NAME = "忘记密码";
    /**
     * yg 立即注册
     */
    public static final String GS_YG_REGISTER_NOW_VALUE = "1010104";
    public static final String GS_YG_REGISTER_NOW_NAME = "立即注册";
    /**
     * yg 易购账号登录
     */
    public static final  String  GS_YG_LOGIN_VALUE="1010102";
    /**
     * The YG codes here are 1010102, 1010104 and 1010105. Each pairs with the name constant
     * declared beside it.
     */
    public static final  String  GS_YG_LOGIN_NAME="易购账号登录";

    /**
     * 初始页面 applicationPage
     */
    public static final String TOURIST_PAGE = "游客页面_137";

    /**
     * 分享活动
     */
    public static final String PAGE_SHARE_BILL_PLATFORM_SELECTION = "pageid:BgljvIaAaa_pgcate:10004_lsysitetp:gj_pgtitle:海报平台精选页_lsyshopid_roleid_companyid";

    /**
     * 老申家-数据统计页面
     */
    public static final String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";

    /**
     * 老申家-采购数据报告 pageid
     */
    public static final String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";

    /**
     * 我的、设置、个人信息页面
     */
    public static final String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    /**
     * Page strings follow one layout: pageid, pgcate and pgtitle as key:value parts joined by
     * underscores, ending in lsyshopid_roleid_companyid. Keep new entries in that layout.
     */
    public static final String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";
    public static final String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";

    /**
     * 销售统计
     *
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_REPORT_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_REPORT_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_ALL_LOOK_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_ALL_LOOK_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_STAFF_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_STAFF_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_BRAND_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_BRAND_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SINGLE_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SINGLE_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_CHARTS_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_CHARTS_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_COUPON_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SHOP_ACTIVITY_NAME
     */
    public static final String SALE_REPORT = "SALE_REPORT";  //经营概况
    /**
     * Each sales entry is a triple: a key string, a display name and a numeric code. The key
     * string repeats the field's own identifier, so renaming the field does not change the stored
     * key.
     */
    public static final String SALE_REPORT_NAME = "经营概况";
    /**
     * The sales codes run consecutively from 1070513 to 1070518 in the order declared below. A new
     * entry should not reuse one of them.
     */
    public static final String SALE_REPORT_VALUE = "1070513";

    public static final String SALE_ALL_LOOK = "SALE_ALL_LOOK";  //销售总览
    public static final String SALE_ALL_LOOK_NAME = "销售总览";
    public static final String SALE_ALL_LOOK_VALUE = "1070514";

    public static final String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";  //员工绩效
    public static final String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    public static final String SALE_STAFF_ANALYZE_VALUE = "1070515";

    public static final String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";  //品类分析
    public static final String SALE_BRAND_ANALYZE_NAME = "品类分析";
    public static final String SALE_BRAND_ANALYZE_VALUE = "1070516";

    public static final String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";  //单品分析
    public static final String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    public static final String SALE_SINGLE_ANALYZE_VALUE = "1070517";

    public static final String SALE_CHARTS = "SALE_CHARTS";  //门店排行
    public static final String SALE_CHARTS_NAME = "门店排行";
    public static final String SALE_CHARTS_VALUE = "1070518";


    /**
     * Only a key and a display name are defined for this entry and the next; no code constant
     * exists for them here.
     */
    public static final String SALE_COUPON = "SALE_COUPON";  //优惠券
    public static final String SALE_COUPON_NAME = "优惠券";

    public static final String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";  //店铺活动
    public static final String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    public static final String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";  //销售明细

    /**
     * 工作台
     *
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_STAFF_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_POS_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_FUND_DAY_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_FUNDS_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_EVALUATE_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_CASHIER_MODE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_CASHIER_MODE_VALUE
     */
    public static final String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    /**
     * This text equals GS_WORKBENCH_STAFF_NAME but is a separate literal. Unlike the POS alias,
     * editing one leaves the other unchanged.
     */
    public static final String WB_STAFF_MANAGE_NAME = "员工管理";

    public static final String WB_POS_MANAGE = "WB_POS_MANAGE";
    public static final String WB_POS_MANAGE_NAME = "POS机管理";
    /**
     * This is an alias, not a copy of the text: it always equals WB_POS_MANAGE_NAME. As a
     * compile-time constant it is inlined into callers, so classes using either name must be
     * recompiled after a change.
     */
    public static final String GS_WORKBENCH_POS_NAME = WB_POS_MANAGE_NAME;

    public static final String WB_FUND_DAY = "WB_FUND_DAY";
    public static final String WB_FUND_DAY_NAME = "日结记录";
    public static final String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";

    public static final String WB_FUNDS = "WB_FUNDS";
    public static final String WB_FUNDS_NAME = "资金对账";
    public static final String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";

    public static final String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    public static final String WB_EVALUATE_MANAGE_NAME = "评价管理";

    public static final String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    public static final String WB_CASHIER_MODE_NAME = "收银配置";
    /**
     * This shares the 10705 prefix with the sales codes 1070513–1070518 but lies outside that run.
     * Keep it distinct so the two entries cannot collide.
     */
    public static final String WB_CASHIER_MODE_VALUE = "1070526";


    /**
     * 工作台页面
     */
    public static final String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    /**
     * Page strings of this shape, "标题_数字", carry the number that the click codes for that page
     * start with; 226 here goes with the 226xxxxx codes below.
     */
    public static final String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    public static final String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    public static final String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";

    public static final String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";

    /**
     * 首页-员工管理
     */
    public static final String GS_WORKBENCH_STAFF_NAME = "员工管理";

    public static final String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";

    public static final String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";

    public static final String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    /**
     * Each rebate-list click has its own code from 20101001 to 20101007, all under
     * GS_WORKBENCH_REBATE_NAME. A new click would take the next unused number.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";//点击头部
    public static final String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";//点击邮寄
    public static final String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";//点击物流
    public static final String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";//点击明细
    public static final String GS_WORKBENCH_REBATE_LIST_NO = "20101005";//点击未签收列表
    public static final String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";//点击全部佣金
    public static final String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";//点击列表某一项


    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    /**
     * The first three digits of a click code match the number in its page string: the brand-select
     * page is "选择摄像头品牌页_222", so its back and next buttons are 22201001 and 22201002.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";

    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    /**
     * The confirm button holds 22303002 but is declared before cancel's 22303001, so codes do not
     * follow declaration order. Check every existing value before adding one; don't just increment
     * the line above.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    //确认绑定页手动输入设备名称
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";


    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    /**
     * Monitor-list click codes begin with 221, apart from the list page string above, which holds
     * a pageid instead of a number.
     */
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
    /**
     * Both buttons of the delete prompt share 22103 and differ only in the last three digits (001
     * cancel, 002 delete). The list header uses 22101 and the item buttons use 22102.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";


    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";


    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    /**
     * Same here: retry is 22602001 and the WIFI button is 22602002, the reverse of their
     * declaration order.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";

    /**
     * 样机分析
     */
    public static final String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";//样机分析
    /**
     * These proto-analysis subpages all carry pgcate 10006, while the analysis home page above
     * carries 10005.
     */
    public static final String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";//更新出样
    public static final String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";//未出样
    public static final String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";//滞销


    /**
     * 超级导购
     */

    public static final String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    public static final String SUPER_GUIDE_BACK_CLICK_VALUE="31501002";
    public static final String SUPER_GUIDE_BACK_CLICK_NAME= "点击返回";


    public static final String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";


    /**
     * 为店-微店
     */
    public static final String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";
    /**
     * The apply page number 280 prefixes the switch, apply, update and help click codes, 28001001
     * through 28003001.
     */
    public static final String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    public static final String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";

    public static final String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";

    public static final String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";
    public static final String WEISHOP_HOME_CHOOSE_CLICK_NAME= "点击”切换“";
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME= "点击“申请开通”";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME= "点击“修改申请”";
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_NAME= "点击“微店小程序使用指南”";



    public static final String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";
    public static final String WEISHOP_HOME_DETAIL_CLICK_NAME= "点击“店铺名称”";
    public static final String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";
    public static final String WEISHOP_HOME_SHARE_CLICK_NAME= "点击“分享”";

    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME= "点击“更换商品”";
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME= "点击“恢复默认“";
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    /**
     * This name is the same text as WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME, and HOT_RESET
     * repeats RECOMMEND_RESET. Only the 28303/28304 values tell the hot and recommend sections
     * apart.
     */
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME= "点击“更换商品”";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_NAME= "点击“恢复默认“";

    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_NAME= "点击“删除”";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME= "点击“编辑”";
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_NAME= "点击“数据统计”";
    public static final String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    /**
     * Same name as WEISHOP_HOME_PIN_STARTED_CLICK_NAME. The two entries are distinguished only by
     * 28306001 versus 28307001.
     */
    public static final String WEISHOP_HOME_PIN_END_CLICK_NAME= "点击“数据统计”";
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_NAME= "点击“发起拼团活动”";

    public static final String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    public static final String WEISHOP_HOME_SEARCH_CLICK_NAME= "点击“搜索”";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME= "点击“更换“";

    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME= "点击选择";

    /**
     * Choosing goods starts with 286 and the choose button below with 287, so these two clicks
     * belong to different pages.
     */
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME= "点击选择商品";

    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME= "手动输入搜索内容";

}
