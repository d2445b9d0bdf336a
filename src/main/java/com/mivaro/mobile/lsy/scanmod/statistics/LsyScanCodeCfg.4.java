package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * String constants for statistics page identifiers and click event codes.
 */
public interface LsyScanCodeCfg {
    /**
     * 扫码
     */
    // 样机分析页
    String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    // 样机滞销排行
    String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";
    /**
     * Both ranking pages use category 10006, the same as the unmarketable ranking, while the
     * analysis home uses 10005.
     */
    String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";

    /**
     * 工作台
     */
    // 首页
    String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";
    // 权限名称
    String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    // 权限值
    String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";
    /**
     * These are seven consecutive codes, 20101001 to 20101007, all listed under the commission
     * permission name above.
     */
    String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";
    String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";
    String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";
    String GS_WORKBENCH_REBATE_LIST_NO = "20101005";
    String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";
    String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";
    // 页面名称
    String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    // 权限名称 - 员工管理
    String GS_WORKBENCH_STAFF_NAME = "员工管理";

    // 权限名称 - POS机管理
    String GS_WORKBENCH_POS_NAME = "POS机管理";
    // POS机管理权限值为当前页面名称
    String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";

    // 权限名称 - 日结记录
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    // 权限值
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";
    // 页面名称
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    // 收款对账列表页
    String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";
    // 单个POS机日结记录列表页
    String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";
    // 金融申请页
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    /**
     * The button code is one above the edit code, so declaration order does not follow the
     * numbering.
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    // 易购登录页
    String GS_YG_LOGIN_NAME = "易购账号登录";

    /**
     * The login, register and forgot-password codes are 1010102, 1010104 and 1010105. 1010103 is
     * not used here.
     */
    String GS_YG_LOGIN_VALUE = "1010102";
    // 立即注册
    String GS_YG_REGISTER_NOW_NAME = "立即注册";
    String GS_YG_REGISTER_NOW_VALUE = "1010104";
    // 忘记密码
    String GS_YG_FORGET_PWD_NAME = "忘记密码";
    String GS_YG_FORGET_PWD_VALUE = "1010105";

    //销售概况
    String SALE_REPORT = "SALE_REPORT";
    String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    String SALE_COUPON = "SALE_COUPON";
    String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";
    String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    //经营概况
    String SALE_REPORT_NAME = "经营概况";
    /**
     * The 10705xx codes are not in declaration order: sales overview is 1070514, while staff
     * performance, declared before it, is 1070515.
     */
    String SALE_REPORT_VALUE = "1070513";
    //员工绩效
    String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    String SALE_STAFF_ANALYZE_VALUE = "1070515";
    //品类分析
    String SALE_BRAND_ANALYZE_NAME = "品类分析";
    String SALE_BRAND_ANALYZE_VALUE = "1070516";
    //销售总览
    String SALE_ALL_LOOK_NAME = "销售总览";
    String SALE_ALL_LOOK_VALUE = "1070514";
    //优惠券
    String SALE_COUPON_NAME = "优惠券";
    //店铺活动
    String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    //单品分析
    String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String SALE_SINGLE_ANALYZE_VALUE = "1070517";
    //门店排行
    String SALE_CHARTS = "SALE_CHARTS";
    String SALE_CHARTS_NAME = "门店排行";
    String SALE_CHARTS_VALUE = "1070518";

    //首页
    String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";

    //新工作台权限
    //员工管理
    String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    String WB_STAFF_MANAGE_NAME = "员工管理";
    //POS机管理
    String WB_POS_MANAGE = "WB_POS_MANAGE";
    String WB_POS_MANAGE_NAME = "POS机管理";
    //资金对账
    String WB_FUNDS = "WB_FUNDS";
    String WB_FUNDS_NAME = "资金对账";
    //日结记录
    String WB_FUND_DAY = "WB_FUND_DAY";
    String WB_FUND_DAY_NAME = "日结记录";
    //收银配置
    String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    String WB_CASHIER_MODE_NAME = "收银配置";
    //评价管理
    String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    String WB_EVALUATE_MANAGE_NAME = "评价管理";

    //收银配置
    String WB_CASHIER_MODE_VALUE = "1070526";

    //---超级导购
    //扫码进入超级导购
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    //超级导购事件统计
    String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";

    String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    //微店小程序统计
    //微店首页
    String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";
    //点击申请开通
    String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    //点击修改申请
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    //点击切换
    String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";
    String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";
    //点击店铺名称
    String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";
    String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";
    //热销页面
    String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";
    String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";
    String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";
    //推荐页面
    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";
    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";
    //拼团
    String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";
    String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";
    String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";
    String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";
    String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    /**
     * This name has the same text as WEISHOP_HOME_PIN_END_CLICK_NAME. The values 28306001 and
     * 28307001 are what keep the two events separate.
     */
    String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";
    String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";
    String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    //微店小程序申请初级页
    String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";
    //监控
    //首页
    String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    /**
     * Monitor click codes end in _CLICK rather than _VALUE. The page id number 096 does not appear
     * in them, and they start with 221.
     */
    String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";

    //下一界面----选择品牌
    String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    //wifi界面
    String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    //扫码绑定页
    String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    /**
     * The leading 223 of these codes matches the _223 suffix of GS_WORKBENCH_MONITOR_SCAN, as
     * 22201001 matches _222 and 22401001 matches _224.
     */
    String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    //已绑定提示
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    //确认绑定页
    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    //输入设备序列号
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";

    //提示切换WIFI
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";


    // 三合一首页
    String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";
    // 我的页面新版埋点
    //个人信息
    String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";
    //采购
    String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";
    //新版我的
    String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    //设置页
    String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";
    //常用应用
    String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";
}
