/*
 * Holds the fixed identifiers that the workbench app uses for page-view and click tracking, as
 * constants in one interface with no methods. A page view is a single String made of
 * underscore-joined segments: "pageid:", "pgcate:" and "pgtitle:" with values, then bare keys such
 * as lsyshopid, roleid and companyid. A click is a String array whose first three slots are
 * pageid, modid and eleid, usually followed by key slots such as "lsyshopid:" with nothing after
 * the colon. Many lsypos ids nest: pageid lsypos00002 plus 01 gives modid lsypos0000201, and that
 * plus 01 gives eleid lsypos000020101. There are no methods, so no call order applies.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Because this is an interface, every field is implicitly public, static and final. The mixed
 * modifiers below (none, static final, public static final) therefore all produce the same kind of
 * constant. Implementing the interface only brings the names into scope.
 */
public interface NewStsCfg {

    //扫码
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";

    //启动广告页
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";

    //搜索
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";

    //三级页门店现货
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";

    //三级页零售云
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";

    //三级页苏宁易购
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";

    //分享页
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";

    //扫码登录
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";

    //首页
    String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";

    //首页底部tab
    String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";

    //登录注册页
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";

    //详情页B2C
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid";

    //详情页B2B
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid";

    //详情页苏宁易购
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid";

    //苏宁易购分享页
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid";

    //购物车1
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";

    /**
     * Page-view id for the cart panel that opens from a search result page's add-to-cart tap. It
     * has pageid lsypos00010 and pgcate 10009, and ends in the bare keys lsyshopid and roleid like
     * the other lsypos000xx page ids.
     */
    String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";

    //购物车2
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";

    //订单提交页
    String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW= "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";

    //顾客信息
    String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";

    //配送安装选择
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";

    //配送信息
    String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";

    //修改价格
    String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";

    //开单成功
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";

    //订单列表
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";

    //已支付订单详情页
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";

    //已取消订单详情页
    String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";

    //物流跟踪
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";

    //修改配送信息
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";

    //安装服务列表
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";

    //安装单详情
    String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";

    //取消安装服务
    String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";

    //修改安装服务
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";

    //新建安装服务
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";

    //维修服务列表
    String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";

    //维修单详情
    String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";

    //取消维修服务
    String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";

    //修改维修服务
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";

    //新增维修服务
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";

    //取消拆机服务
    String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";

    //修改拆机服务
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";

    //新建拆机服务
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";

    //退货单列表
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";

    //待退款详情页
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";

    //已退款详情页
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";

    //退货单取消详情页
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";

    //退换货
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";

    //退换货记录
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";

    //出库单列表
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";

    //出库单详情
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";

    //出库单详情
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";

    //入库单列表
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";

    //入库单详情
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";

    //入库单详情
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";

    //我的 编辑标识
    String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";

    //我的 苏宁易购--订单列表
    String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";

    /**
     * Page-view id for the shift handover and daily settlement page. The SHIFT_SETTLEMENT_CLICK_*
     * arrays extend its pageid lsypos00057 to modid lsypos0005701, with eleids lsypos000570101
     * through lsypos000570106.
     */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";

    //我的 收银绑定
    String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";

    //我的 提成商品
    String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";

    //我的 我的
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";

    //我的 个人信息
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";

    //我的 收款方式
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";

    //我的 我的提成
    String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";

    //我的 提成明细
    String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";

    //页面统计id 截屏反馈
    String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";

    //页面统计id 设置中心
    String PAGE_STATISTICS_ID_SETTING="pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";

    //页面统计id 修改密码
    String PAGE_STATISTICS_ID_MODIFY_PSD="pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";

    //页面统计id 消息提醒设置
    String PAGE_STATISTICS_ID_MESSAGE_SETTING="pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";

    //统计id 优惠券列表页
    String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";

    //统计id 发券记录
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";

    //统计id 发放优惠券页
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";

    //统计id 退券记录
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";

    /**
     * Page-view id for the order query page. The ORDER_SEARCH_* click arrays share pageid
     * lsypos00086, and their modids lsypos0008601 to lsypos0008604 each append two digits to it.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH="pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";

    /**
     * Page-view id for the order query result page. Pageid lsypos00087 prefixes modid
     * lsypos0008701, under which ORDER_SEARCH_RESULT_EDIT, _ITEM and _BACK take eleids ending 01,
     * 02 and 03.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT="pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";

    /**
     * Page-view id for the payment success page, pageid lsypos00088. It is separate from
     * PAGE_STATISTICS_ID_PAY_SUCCESS (lsypos00020). Its clicks are PAY_SUCCESS_WAN_CHENG and
     * ORDER_PAY_SUCCESS_CLOSE under modid lsypos0008801.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED="pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";

    /**
     * Page-view id for the page shown after a return or exchange is submitted, pageid lsypos00089.
     * The two arrays starting RETRUN_SUCCESS_ use modid lsypos0008901 beneath it.
     */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";

    /**
     * Page-view id for the user list page, pageid lsypos01002. Unlike the lsypos000xx ids it ends
     * with a third bare key, companyid. Its click arrays use three-digit module and element
     * suffixes, as in lsypos01002001001.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the user search page, pageid lsypos01003. The
     * CLICK_STATISTICS_ID_CUSTOMER_SEARCH_* arrays extend it as modid lsypos01003001 with eleids
     * ending 001 to 003.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the profile-details tab of the user detail page, pageid lsypos01004. This
     * id and the next three (01005 to 01007) give each tab of that page its own page view.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the user-assets tab, pageid lsypos01005. The initializer wraps onto the
     * next line but is still one string literal, not a concatenation.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS =
            "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the follow-up records tab, pageid lsypos01006. It sits between the assets
     * tab (01005) and the consumption records tab (01007).
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the consumption records tab, pageid lsypos01007. It is the last of the four
     * user-detail tab views, which run 01004 through 01007.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the phone follow-up record page, pageid lsypos01008. The
     * CLICK_STATISTICS_ID_DIAL_RESULT_* arrays use this pageid with modids lsypos01008001 to
     * lsypos01008004.
     */
    String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the follow-up record detail page, pageid lsypos01009. The
     * CLICK_STATISTICS_ID_NEW_ADD_* arrays share it under modids lsypos01009001 to lsypos01009005.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD="pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";

    /**
     * Page-view id for the edit-user-info page, pageid lsypos01001, the lowest number in the 01001
     * to 01012 block. The NEW_ADD_CUSTOMER_CLICK_* arrays hang off it with modids lsypos01001001
     * to lsypos01001016.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER="pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";

    //统计id 意向商品添加页
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";

    //统计id 意向商品搜索页
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH="pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";

    //统计id 实名认证校验
    String PAGE_STATISTICS_ID_CERTIFICATION="pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";

    //统计id 购买延保
    String PAGE_STATISTICS_ID_BUY_INSURANCE="pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";

    //统计id 延保顾客信息
    String PAGE_STATISTICS_ID_INSURANCE_GUEST="pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";

    //统计id 延保--购买记录
    String PAGE_STATISTICS_ID_BUY_HISTORY="pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";

    //原型数据-分类
    String PAGE_PROTO_DATA_CATEGORY="pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";

    //原型数据-单品
    String PAGE_PROTO_DATA_SINGLE_CATEGORY="pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";

    //苏宁易购三级页分享成功
    String CPS_PAGE_SHARE_SUCCESS="pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";

    //首页-学院tab页
    String PAGE_STATISTICS_ID_STUDY_TAB = "pageid:lsxy001_pgcate:10001_pgtitle:零售学院首页_lsyshopid_roleid_companyid";

    /**
     * Page view for the workbench tab, pageid lsypos00006, which the WORKBENCH_* arrays extend to
     * modid lsypos0000601. The explicit public static final only restates what the interface
     * already implies.
     */
    public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台
    /**
     * Pageid lsypos00085 is the same one used by the two CJK-named arrays near the end of the
     * file, under modid lsypos0008501 with eleids ending 01 and 02.
     */
    public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";//微店订单核销页
    /**
     * Page view for the unpaid order detail page, pageid lsypos00023. Together with
     * PAGE_STATISTICS_ID_PAID (00024) and PAGE_STATISTICS_ID_CANCELED (00025), each order state
     * gets its own id. The CLICK_ORDER_DETAIL_NEED_PAY_* arrays reuse 00023.
     */
    public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
    /**
     * Page view for the teardown service list, pageid lsypos00038. TEARDOWN_SERVICE_LIST_CLICK_*
     * use modid lsypos0003801 with eleids ending 01 to 05.
     */
    public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";
    /**
     * Page view for the teardown order detail, pageid lsypos00039. This is the prefix of modid
     * lsypos0003901 in the TEARDOWN_SERVICE_DETAIL_CLICK_* arrays.
     */
    public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";
    /**
     * Pageid lsypos00076 is the prefix that the STUDY_*_GUANYU_* arrays extend to modid
     * lsypos0007601, so this page view and those three clicks share one page.
     */
    public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";// 关于零售云店员页面
    /**
     * Pageid lsypos01012 matches the SUPER_GUIDE_SEARCH_CLICK_* arrays. This page-view string ends
     * at roleid, while those arrays also carry a companyid slot.
     */
    public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";// 商品搜索页
    /**
     * Uses pageid lsxy010 rather than an lsypos one. Its bare keys are lsyshopid and companyid,
     * with no roleid. The STUDY_LEARNING_FILES_NEWS_* arrays on the same pageid carry lesid and
     * examid slots instead.
     */
    public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";// 我的消息
    /**
     * Same layout as the news title id, with pageid lsxy011. The STUDY_LEARNING_FILES_COMMENTS_*
     * and _RESPONSES_* arrays share it under modids lsxy01101 to lsxy01103.
     */
    public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";// 我的评论和回复页
    /**
     * Pageid lsypos01014 is reused by the SHARE_PAGE_SHARE_SUCCESS_CLICK_* arrays with modid
     * lsypos0101401. This string adds companyid after roleid.
     */
    public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";// 分享成功页面
    /**
     * Pageid lsypos00090 is the prefix of ISSUE_COUPONS_SUCCESS_BACK, which has modid
     * lsypos0009001 and eleid lsypos000900101.
     */
    public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";// 优惠券发放成功页面


    //学习页
    public static final String[] STUDY_BANNER_CLOSE = new String[]{"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};//banner关闭   text:
    /**
     * Differs from STUDY_BANNER_CLOSE only in the eleid, 02 instead of 01. Both keep a sixth text
     * slot, and both use pageid lsypos00001, the one PAGE_STATISTICS_ID_INITIAL declares.
     */
    public static final String[] STUDY_BANNER_INFO = new String[]{"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};//banner详情

    //主页维度   主页
    public static final String[] MAIN_CLICK_WORK = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};
    /**
     * MAIN_CLICK_WORK, _SHOP_CART, _STUDY and _MY share modid lsypos0000304 and differ only in the
     * final eleid pair, 01 to 04. This one takes 02.
     */
    public static final String[] MAIN_CLICK_SHOP_CART = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};
    /**
     * Third entry of modid lsypos0000304: eleid lsypos000030403 is that modid followed by 03.
     */
    public static final String[] MAIN_CLICK_STUDY = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:"};
    /**
     * Fourth and last entry of modid lsypos0000304, with eleid ending 04. Like its three siblings
     * it has five slots and no text slot.
     */
    public static final String[] MAIN_CLICK_MY = new String[]{"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:"};
    /**
     * Banner module lsypos0000305 on page lsypos00003. This entry is eleid 02 and carries a sixth
     * text slot, as the study banner arrays do.
     */
    public static final String[] MAIN_CLICK_BANN_INFO = new String[]{"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    /**
     * Close entry of the same banner module, eleid lsypos000030501. It is declared after the 02
     * entry, so position in the file says nothing about eleid order.
     */
    public static final String[] MAIN_CLICK_BANN_CLOSE = new String[]{"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};


    //登录页维度
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"};//工号输入框点击位置   点击事件
    /**
     * Second element of login module lsypos0000201. All nine login arrays share pageid lsypos00002
     * and that modid, and differ only in the eleid suffix, here 02.
     */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"};//密码输入框点击位置   点击事件
    /**
     * eleid lsypos000020103 is the login modid plus 03. The slot layout is the standard five,
     * ending in empty lsyshopid and roleid values.
     */
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:"};//查看更多工号点击位置   点击事件
    /**
     * Suffix 04 in the login module. It follows the two input boxes (01, 02) and the more-accounts
     * entry (03) in the numbering.
     */
    public static final String[] LOGIN_REGISTER_CLICK_LOGIN = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:"};//点击登录位置   点击事件
    /**
     * Suffix 05 in the login module, eleid lsypos000020105. A single constant covers this toggle,
     * so the id alone does not tell show from hide.
     */
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"};//隐藏或显示密码位置   点击事件
    /**
     * Suffix 06 in the login module. It shares pageid lsypos00002 with PAGE_STATISTICS_ID_LOGIN,
     * whose title covers both login and register.
     */
    public static final String[] LOGIN_REGISTER_CLICK_REGISTER = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"};//点击注册位置   点击事件
    /**
     * Suffix 07, eleid lsypos000020107, in the same five-slot layout as the other login entries.
     */
    public static final String[] LOGIN_REGISTER_CLICK_FORGET_PSD = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"};//忘记密码点击位置   点击事件
    /**
     * Suffix 08 in the login module, eleid lsypos000020108. It sits under the same modid as the
     * form inputs and buttons.
     */
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HINT = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020108", "lsyshopid:", "roleid:"};//提示信息位置   点击事件
    /**
     * Suffix 09, the last of the nine login entries, so suffixes 01 through 09 are all used in
     * this module.
     */
    public static final String[] LOGIN_REGISTER_CLICK_SLIDING = new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"};//登录界面滑动后事件

    //首页维度
    public static final String[] HOME_FRIST_CATEGORY = new String[]{"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101", "lsyshopid:", "roleid:"};//一级分类  点击事件
    /**
     * Module lsypos0000302 of home page lsypos00003. Eleid lsypos000030202 is that modid plus 02.
     */
    public static final String[] HOME_THREE_CATEGORY = new String[]{"pageid:lsypos00003", "modid:lsypos0000302", "eleid:lsypos000030202", "lsyshopid:", "roleid:"};//三级分类
    /**
     * Module lsypos0000303 holds the home search box (01) and the home scan entry (02). This is
     * eleid lsypos000030301.
     */
    public static final String[] HOME_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301", "lsyshopid:", "roleid:"};//搜索输入框
    /**
     * Suffix 02 of module lsypos0000303. Its sixth slot carries a filled value, lsysitetp:dy,
     * while the other slots stay empty, giving an array length of 6.
     */
    public static final String[] HOME_SCAN_CODE = new String[]{"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030302", "lsyshopid:", "roleid:", "lsysitetp:dy"};//home页面扫码


    // 分享页
    public static final String[] SHARE_SPREAD_DATA_ENTER = new String[]{"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};//进入推广数据页面
    /**
     * These four arrays use pageid AJG9bmAaAA and modid 0dop8ti. Their eleids are bare digits 1 to
     * 4 rather than modid plus a suffix; back is 1.
     */
    public static final String[] SHARE_SPREAD_DATA_BACK = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};//推广数据页返回点击
    /**
     * eleid 2 under modid 0dop8ti. These ids are not nested, so pageid and modid cannot be derived
     * from the eleid and must be read as separate slots.
     */
    public static final String[] SHARE_SPREAD_DATA_SEARCH_TIME = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};//推广数据页点击搜索时间
    /**
     * eleid 3 of the same module, keeping the five-slot layout with empty lsyshopid and roleid
     * values.
     */
    public static final String[] SHARE_SPREAD_DATA_WD_DETAIL = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};//自有渠道推广明细
    /**
     * eleid 4, the last of the 0dop8ti group. Its pageid AJG9bmAaAA differs from lsypos01013,
     * which SHARE_SPREAD_DATA_ENTER uses.
     */
    public static final String[] SHARE_SPREAD_DATA_CPS_DETAIL = new String[]{"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};//CPS渠道推广明细


    /**
     * Pageid lsypos01013 equals the one in PAGE_STATISTICS_ID_SHARE. Module lsypos0101301 holds
     * the search box (01) and scan (02).
     */
    public static final String[] SHARE_SEARCH_EDITTEXT = new String[]{"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101", "lsyshopid:", "roleid:"};
    /**
     * Second entry of module lsypos0101301, eleid lsypos010130102, in the standard five-slot
     * layout.
     */
    public static final String[] SHARE_SCAN_CODE = new String[]{"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0101302 holds the two banner positions. The first banner has eleid ending 01.
     */
    public static final String[] SHARE_BANNER_ONE = new String[]{"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201", "lsyshopid:", "roleid:"};
    /**
     * Second banner, eleid lsypos010130202. Each banner position has its own constant, so the
     * position is carried in the id.
     */
    public static final String[] SHARE_BANNER_TWO = new String[]{"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0101303 has a single entry, the news item, at suffix 01.
     */
    public static final String[] SHARE_NEWS_ITEM = new String[]{"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0101304 holds six entries, suffixes 01 to 06. Eye-open is 01 and eye-close 02,
     * so the two visibility states get separate ids.
     */
    public static final String[] SHARE_PUSH_EYE_OPEN = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401", "lsyshopid:", "roleid:"};
    /**
     * Suffix 02 of module lsypos0101304, the close counterpart of SHARE_PUSH_EYE_OPEN.
     */
    public static final String[] SHARE_PUSH_EYE_CLOSE = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402", "lsyshopid:", "roleid:"};
    /**
     * Suffix 03 of module lsypos0101304, eleid lsypos010130403, numbered after the two eye
     * toggles.
     */
    public static final String[] SHARE_PUSH_YG_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403", "lsyshopid:", "roleid:"};
    /**
     * Suffix 04 of module lsypos0101304, eleid lsypos010130404, next to the suffix-03 entry.
     */
    public static final String[] SHARE_PUSH_LSY_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404", "lsyshopid:", "roleid:"};
    /**
     * Suffix 05, a goods click inside the push module. The recommend module has its own goods
     * click at lsypos010130503, so the two lists are told apart by modid.
     */
    public static final String[] SHARE_PUSH_GOODS_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405", "lsyshopid:", "roleid:"};
    /**
     * Suffix 06, the share action in the push module. SHARE_RECOMMEND_GOODS_SHARE is its
     * counterpart at lsypos010130504.
     */
    public static final String[] SHARE_PUSH_GOODS_SHARE = new String[]{"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0101305 repeats the push module's pattern without the two middle entries: open
     * 01, close 02, goods click 03, share 04.
     */
    public static final String[] SHARE_RECOMMEND_EYE_OPEN = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501", "lsyshopid:", "roleid:"};
    /**
     * Suffix 02 of the recommend module, eleid lsypos010130502.
     */
    public static final String[] SHARE_RECOMMEND_EYE_CLOSE = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502", "lsyshopid:", "roleid:"};
    /**
     * Suffix 03 of the recommend module. Compare lsypos010130405 for the goods click in the push
     * module.
     */
    public static final String[] SHARE_RECOMMEND_GOODS_CLICK = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503", "lsyshopid:", "roleid:"};
    /**
     * Suffix 04, the last entry of the recommend module lsypos0101305.
     */
    public static final String[] SHARE_RECOMMEND_GOODS_SHARE = new String[]{"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504", "lsyshopid:", "roleid:"};


    //搜索页维度
    public static final String[] SEARCH_CLICK_EDITTEXT = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101", "lsyshopid:", "roleid:"};//搜索输入框点击位置
    /**
     * Search page module lsypos0000401 runs from 01 to 06. This entry is 02, after the input box
     * at 01.
     */
    public static final String[] SEARCH_CLICK_SEARCH_HISTORY = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102", "lsyshopid:", "roleid:"};//搜索历史点击位置
    /**
     * Suffix 03 in module lsypos0000401, eleid lsypos000040103.
     */
    public static final String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103", "lsyshopid:", "roleid:"};//点击清空搜索历史记录位置
    /**
     * Suffix 04 in the search module. Pageid lsypos00004 matches PAGE_STATISTICS_ID_SEARCH.
     */
    public static final String[] SEARCH_CLICK_CANCEL = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104", "lsyshopid:", "roleid:"};//点击取消位置
    /**
     * Suffix 05 in the search module, eleid lsypos000040105.
     */
    public static final String[] SEARCH_CLICK_SEARCH_BTN = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105", "lsyshopid:", "roleid:"};//点击搜索按钮位置
    /**
     * Suffix 06, the last search-page entry. Scan entries on other pages (lsypos000030302,
     * lsypos010130102) have their own ids, so the page of origin is encoded in the id.
     */
    public static final String[] SEARCH_CLICK_SCAN_CODE = new String[]{"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106", "lsyshopid:", "roleid:"};//点击扫码位置

    //扫码页维度
    public static final String[] SCAN_CODE_DISTINGUISH = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101", "lsyshopid:", "roleid:"};//扫码识别
    /**
     * Scan page module lsypos0000501, suffix 02. Pageid lsypos00005 matches
     * PAGE_STATISTICS_ID_SCAN.
     */
    public static final String[] SCAN_CODE_CLICK_BACK = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102", "lsyshopid:", "roleid:"};//扫码页点击后退
    /**
     * Suffix 03 of the scan module, eleid lsypos000050103.
     */
    public static final String[] SCAN_CODE_CLICK_FLASH_LAMP = new String[]{"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103", "lsyshopid:", "roleid:"};//扫码页点击闪光灯

    //工作台
    public static final String[] WORKBENCH_ORDER_SEARCH = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060101", "lsyshopid:", "roleid:"};//工作台订单查询
    /**
     * Workbench module lsypos0000601, suffix 02. The eleids in this module run from 01 to 11.
     */
    public static final String[] WORKBENCH_OUT_OR_INSTOCK = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060102", "lsyshopid:", "roleid:"};//工作台出入库管理
    /**
     * Suffix 03 of the workbench module. The settlement page it leads to has its own view id,
     * PAGE_STATISTICS_ID_SHIFT_SETTLEMENT (lsypos00057).
     */
    public static final String[] WORKBENCH_SHIFT_SETTLEMENT = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060103", "lsyshopid:", "roleid:"};//工作台交班结算
    /**
     * Suffix 04, eleid lsypos000060104. The binding page has its own view id,
     * PAGE_STATISTICS_ID_GATHER_MONEY_BIND (lsypos00058).
     */
    public static final String[] WORKBENCH_GATHER_MONEY_BIND = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060104", "lsyshopid:", "roleid:"};//工作台收款绑定
    /**
     * Suffix 05 of the workbench module, in the standard five-slot layout.
     */
    public static final String[] WORKBENCH_EBUY_ORDER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060105", "lsyshopid:", "roleid:"};//工作台易购单
    /**
     * Suffix 06. The coupon list page has its own view id, PAGE_STATISTICS_ID_COUPONS_LIST
     * (lsypos00078).
     */
    public static final String[] WORKBENCH_COUPONS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060106", "lsyshopid:", "roleid:"};//工作台优惠券
    /**
     * Suffix 07 of the workbench module, eleid lsypos000060107.
     */
    public static final String[] WORKBENCH_BONUS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060107", "lsyshopid:", "roleid:"};//工作台获取红包
    /**
     * Suffix 08 of the workbench module, eleid lsypos000060108.
     */
    public static final String[] WORKBENCH_ONLINE_SERVICE = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060108", "lsyshopid:", "roleid:"};//工作台我要接单
    /**
     * Suffix 09 of the workbench module, the last single-digit suffix.
     */
    public static final String[] WORKBENCH_NEWS = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060109", "lsyshopid:", "roleid:"};//工作台消息
    /**
     * Suffix 10. The suffix keeps its two-digit width past 09, giving lsypos000060110.
     */
    public static final String[] WORKBENCH_NEW_ADD_CUSTOMER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060110", "lsyshopid:", "roleid:"};//新增客户
    /**
     * Suffix 11, the last workbench entry, eleid lsypos000060111.
     */
    public static final String[] WORKBENCH_MY_CUSTOMER = new String[]{"pageid:lsypos00006", "modid:lsypos0000601", "eleid:lsypos000060111", "lsyshopid:", "roleid:"};//我的客户

    //百货维度
    public static final String[] SEARCH_RESULT_B2C_BACK = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101", "lsyshopid:", "roleid:"};//百货搜索结果页点击后退
    /**
     * Module lsypos0000701 on page lsypos00007 (PAGE_STATISTICS_ID_SEARCHRESULT_B2C), suffix 02.
     */
    public static final String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102", "lsyshopid:", "roleid:"};//百货搜索结果页搜索输入框
    /**
     * Suffix 03 of the B2C result module, eleid lsypos000070103.
     */
    public static final String[] SEARCH_RESULT_B2C_SCAN = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103", "lsyshopid:", "roleid:"};//百货搜索结果页scan
    /**
     * Suffix 04. SEARCH_RESULT_B2B_CLICK_B2C is the reverse switch on page lsypos00008.
     */
    public static final String[] SEARCH_RESULT_B2C_CLICK_B2B = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104", "lsyshopid:", "roleid:"};//百货搜索结果页点击切换B2B
    /**
     * Suffix 05 of the B2C result module, eleid lsypos000070105.
     */
    public static final String[] SEARCH_RESULT_B2C_CLICK_EBUY = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105", "lsyshopid:", "roleid:"};//百货搜索结果页点击切换易购
    /**
     * Suffix 06. The array has fourteen slots: the standard five followed by nine empty strings,
     * so indexes 5 to 13 start blank.
     */
    public static final String[] SEARCH_RESULT_B2C_GOODS_ITEM = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//百货搜索结果页点击商品条目
    /**
     * Suffix 07, with the same fourteen-slot shape as SEARCH_RESULT_B2C_GOODS_ITEM.
     */
    public static final String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//百货搜索结果页点击商品加入购物车
    /**
     * Suffix 08 of the B2C result module, back to the five-slot layout.
     */
    public static final String[] SEARCH_RESULT_B2C_SHOP_CART = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108", "lsyshopid:", "roleid:"};//百货搜索结果页点击购物车按钮
    /**
     * Suffix 09 of the B2C result module, eleid lsypos000070109.
     */
    public static final String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109", "lsyshopid:", "roleid:"};//百货搜索结果页点击查看限价商品按钮
    /**
     * Suffix 10, eleid lsypos000070110.
     */
    public static final String[] SEARCH_RESULT_B2C_MOVE_UP = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110", "lsyshopid:", "roleid:"};//百货搜索结果页点击滑动到顶部按钮
    /**
     * Suffix 11, eleid lsypos000070111.
     */
    public static final String[] SEARCH_RESULT_B2C_GO_TOP = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111", "lsyshopid:", "roleid:"};//百货搜索结果页点击返回到顶部按钮
    /**
     * Suffix 12 of the B2C result module.
     */
    public static final String[] SEARCH_RESULT_B2C_SEARCH = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112", "lsyshopid:", "roleid:"};//百货搜索结果页点击搜索按钮
    /**
     * Suffix 13. B2C_CLICK_NEW_CUSTOMER, further down, continues this module at suffix 14.
     */
    public static final String[] SEARCH_RESULT_B2C_I_KNOW = new String[]{"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113", "lsyshopid:", "roleid:"};//百货搜索结果页点击我知道了按钮

    /**
     * Module lsypos0000703 of page lsypos00007, suffix 01. This module holds only the two
     * price-popup buttons.
     */
    public static final String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = new String[]{"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301", "lsyshopid:", "roleid:"};//百货搜索结果页点价格查看弹窗我知道了按钮
    /**
     * Suffix 02 of module lsypos0000703, eleid lsypos000070302.
     */
    public static final String[] SEARCH_RESULT_B2C_PRICE_LOOK = new String[]{"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302", "lsyshopid:", "roleid:"};//百货搜索结果页点价格查看弹窗查看按钮

    //B2B维度
    public static final String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = new String[]{"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301", "lsyshopid:", "roleid:"};//b2b搜索结果页点价格查看弹窗我知道了按钮
    /**
     * Second entry of the B2B price popup module lsypos0000803. It matches the B2C popup's
     * numbering one for one.
     */
    public static final String[] SEARCH_RESULT_B2B_PRICE_LOOK = new String[]{"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302", "lsyshopid:", "roleid:"};//b2b搜索结果页点价格查看弹窗查看按钮
    /**
     * Module lsypos0000802, suffix 01. It is written as a bare brace initializer, which Java
     * accepts in a declaration and which builds the same array as new String[]{...}. It adds a
     * sixth companyid slot.
     */
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201", "lsyshopid:", "roleid:", "companyid:"};// b2b底部弹窗 ,加入采购单-弹出的分类选择框-确定事件
    /**
     * Suffix 02 of module lsypos0000802, with the same six-slot layout as the entry above.
     */
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202", "lsyshopid:", "roleid:", "companyid:"};// b2b底部弹窗 ,加入采购单-弹出的分类选择框-取消事件

    /**
     * B2B result module lsypos0000801 starts here at suffix 01. Across this file it runs to 18: 17
     * is SEARCH_RESULT_B2B_LAN_A_HINT and 18 is B2B_CLICK_NEW_CUSTOMER.
     */
    public static final String[] SEARCH_RESULT_B2B_BACK = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101", "lsyshopid:", "roleid:"};//B2B搜索结果页点击后退
    /**
     * Suffix 02 of module lsypos0000801, eleid lsypos000080102.
     */
    public static final String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索输入框
    /**
     * Suffix 03 of the B2B result module.
     */
    public static final String[] SEARCH_RESULT_B2B_SCAN = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103", "lsyshopid:", "roleid:"};//B2B搜索结果页scan
    /**
     * Suffix 04. It is the reverse of SEARCH_RESULT_B2C_CLICK_B2B on page lsypos00007.
     */
    public static final String[] SEARCH_RESULT_B2B_CLICK_B2C = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104", "lsyshopid:", "roleid:"};//B2B搜索结果页点击切换百货
    /**
     * Suffix 05 of the B2B result module, eleid lsypos000080105.
     */
    public static final String[] SEARCH_RESULT_B2B_CLICK_EBUY = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105", "lsyshopid:", "roleid:"};//B2B搜索结果页点击切换易购
    /**
     * Suffix 06. Like its B2C counterpart it has fourteen slots, nine of them trailing empty
     * strings at indexes 5 to 13.
     */
    public static final String[] SEARCH_RESULT_B2B_GOODS_ITEM = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//B2B搜索结果页点击商品item
    /**
     * Suffix 07, with the same fourteen-slot shape as the goods item array above.
     */
    public static final String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107", "lsyshopid:", "roleid:", "", "", "", "", "", "", "", "", ""};//B2B搜索结果页点击商品-加入采购车
    /**
     * Suffix 08, back to five slots.
     */
    public static final String[] SEARCH_RESULT_B2B_SHOP_CART = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108", "lsyshopid:", "roleid:"};//B2B搜索结果页点击购物车按钮
    /**
     * Suffix 09, eleid lsypos000080109.
     */
    public static final String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109", "lsyshopid:", "roleid:"};//B2B搜索结果页点击查看限价商品按钮
    /**
     * Suffix 10 of the B2B result module.
     */
    public static final String[] SEARCH_RESULT_B2B_MOVE_UP = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110", "lsyshopid:", "roleid:"};//B2B搜索结果页点击滑动到顶部按钮
    /**
     * Suffix 11 of the B2B result module.
     */
    public static final String[] SEARCH_RESULT_B2B_GO_TOP = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111", "lsyshopid:", "roleid:"};//B2B搜索结果页点击返回到顶部按钮
    /**
     * Suffix 12. This and the next three sort and filter entries have no counterpart in the B2C
     * module.
     */
    public static final String[] SEARCH_RESULT_B2B_ALL_SORT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-全部按钮
    /**
     * Suffix 13, eleid lsypos000080113.
     */
    public static final String[] SEARCH_RESULT_B2B_SALESVOLUME = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-销量按钮
    /**
     * Suffix 14, eleid lsypos000080114.
     */
    public static final String[] SEARCH_RESULT_B2B_PRICE_SORT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-价格按钮
    /**
     * Suffix 15, eleid lsypos000080115.
     */
    public static final String[] SEARCH_RESULT_B2B_FILTER = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索条件-筛选按钮
    /**
     * Suffix 16. The B2C module's search entry is 12 instead, so the same action carries different
     * suffixes per page.
     */
    public static final String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116", "lsyshopid:", "roleid:"};//B2B搜索结果页搜索按钮

    /********************** 搜索结果页 ***************************/
    //点击搜索框隐含按钮点击前埋点
    public static final String[] SEARCH_RESULT_B2B_LAN_A_HINT = {"pageid:" + "lsypos00008", "modid:" + "lsypos0000801", "eleid:" + "lsypos000080117",
            "lsyshopid:", "roleid:"};

    /****************************** 搜索页(易购) **********************************/
    //点击返回
    public static final String[] SEARCH_RESULT_EBUY_BACK = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090101",
            "lsyshopid:", "roleid:"};
    //点击搜索框
    public static final String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090102",
            "lsyshopid:", "roleid:"};
    //点击扫码按钮
    public static final String[] SEARCH_RESULT_EBUY_SCAN = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090103",
            "lsyshopid:", "roleid:"};
    //点击B2C tab
    public static final String[] SEARCH_RESULT_EBUY_CLICK_B2C = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090104",
            "lsyshopid:", "roleid:"};
    //点击B2B tab
    public static final String[] SEARCH_RESULT_EBUY_CLICK_B2B = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090105",
            "lsyshopid:", "roleid:"};
    //点击商品列表项
    public static final String[] SEARCH_RESULT_EBUY_GOODS_ITEM = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090106",
            "lsyshopid:", "roleid:"};
    //点击上浮按钮
    public static final String[] SEARCH_RESULT_EBUY_MOVE_UP = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090107",
            "lsyshopid:", "roleid:"};
    //点击回到顶部按钮
    public static final String[] SEARCH_RESULT_EBUY_GO_TOP = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090108",
            "lsyshopid:", "roleid:"};
    //所有分类
    public static final String[] SEARCH_RESULT_EBUY_ALL_SORT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090109",
            "lsyshopid:", "roleid:"};
    //销量优先
    public static final String[] SEARCH_RESULT_EBUY_SALESVOLUME = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090110",
            "lsyshopid:", "roleid:"};
    //价格优先
    public static final String[] SEARCH_RESULT_EBUY_PRICE_SORT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090111",
            "lsyshopid:", "roleid:"};
    //筛选
    public static final String[] SEARCH_RESULT_EBUY_FILTER = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090112",
            "lsyshopid:", "roleid:"};


    /**********************4-四级页面（易购）lsypos00011*********************************/
    /////lsy:4-四级--现货  lsypos0001101

    //返回
    public static final String[] STUDY_1_FORTHPAGE_XIANHUO_BACK ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110101", "lsyshopid:","roleid:"};
    //点击商品名称
    public static final String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110102", "lsyshopid:","roleid:"};
    //点击评论
    public static final String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110103", "lsyshopid:","roleid:"};
    //点击图文详情
    public static final String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110104", "lsyshopid:","roleid:"};
    /////lsy:4-四级--加入购物车  lsypos0001101
    //点击查看更多
    public static final String[] CYDL_XIAOGUO_CLICK_MORE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110105", "lsyshopid:","roleid:"};
    //点击购物车
    public static final String[] CUYDL_XIANHUO_CLICK_SHOPCART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110106", "lsyshopid:","roleid:"};

    ////lsy:4-四级--加入购物车(规格)
    //点击加入购物车按钮
    public static final String[] CYDL_XIANHUO_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110202", "lsyshopid:","roleid:"};
    //点击增加数量按钮
    public static final String[] CYDL_XIANHUO_CLICK_ADD_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110203", "lsyshopid:","roleid:"};
    //点击减少数量按钮
    public static final String[] CYDL_XIANHUO_CLICK_SUB_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110204", "lsyshopid:","roleid:"};
    //点击复制商品编码
    public static final String[] CYDL_XIANHUO_COPY_CODE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110205", "lsyshopid:","roleid:"};
    //点击关闭按钮
    public static final String[] CYDL_XIANHUO_STANDARDD_CLOSE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110206", "lsyshopid:","roleid:"};
    //手动编辑商品数量
    public static final String[] CYDL_XIANHUO_STANDARD_EDIT_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110207", "lsyshopid:","roleid:"};
    //点击右侧按钮添加到购物车
    public static final String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110208", "lsyshopid:","roleid:"};
    //切换规格
    public static final String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110209", "lsyshopid:","roleid:"};
    //点击延保
    public static final String[] CYDL_XIANHUO_CLICK_YANBAO ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110210", "lsyshopid:","roleid:"};

    ////lsy:4-四级--加入购物车 头部区域
    //左滑动商品轮播图
    public static final String[] CYDL_XIANHUO_SCROLL_PICS_LEFT ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110301", "lsyshopid:","roleid:"};
    //右滑动商品轮播图
    public static final String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110302", "lsyshopid:","roleid:"};
    //播放视频
    public static final String[] CYDL_XIANHUO_PLAY_VIDEO ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110303", "lsyshopid:","roleid:"};
    //点击选择商品
    public static final String[] CYDL_XIANHUO_CLICK_STANDARD ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110304", "lsyshopid:","roleid:"};
    //点击查看参数
    public static final String[] CYDL_XIANHUO_CLICK_PARAMS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110305", "lsyshopid:","roleid:"};
    //查看更多详情
    public static final String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110306", "lsyshopid:","roleid:"};

    //点击回到顶部
    public static final String[] CYDL_XIANHUO_CLICK_TO_TOP ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110309", "lsyshopid:","roleid:"};

    ////lsy:4-四级--商品加入 价格稽核  限时购  优惠券
    //查看限时购
    public static final String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110401", "lsyshopid:","roleid:"};
    //点击提成
    public static final String[] CYDL_XIANHUO_CLICK_TICHENG ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110402", "lsyshopid:","roleid:"};
    //查看优惠券评价
    public static final String[] CYDL_XIANHUO_VIEW_FEEDBACK ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110403", "lsyshopid:","roleid:"};
    //查看更多评论
    public static final String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110404", "lsyshopid:","roleid:"};
    //查看更多商品
    public static final String[] CYDL_XIANHUO_VIEW_MORE_SEARCH ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110405", "lsyshopid:","roleid:"};

    ////lsy:4-四级-- 加入购物车 所有类型的评论  点击所有类型的评论
    //点击全部评论
    public static final String[] CYDL_XIANHUO_ALL_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110501", "lsyshopid:","roleid:"};
    //点击好评
    public static final String[] CYDL_XIANHUO_GOOD_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110502", "lsyshopid:","roleid:"};
    //点击晒图评论
    public static final String[] CYDL_XIANHUO_PIC_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110503", "lsyshopid:","roleid:"};
    //点击评论晒图
    public static final String[] CYDL_XIANHUO_CLICK_EVA_PIC ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110504", "lsyshopid:","roleid:"};

    ////lsy:4-四级-- (加入购物车) 详情页顶部 tab
    //点击图文详情标签
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110601", "lsyshopid:","roleid:"};
    //点击详情标签
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110602", "lsyshopid:","roleid:"};
    //点击售后包装
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110603", "lsyshopid:","roleid:"};

    /**
     * lsypos00012 lsy:商品详情
     */

    //返回
    public static final String[] CYDL_LSY_BACK ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120101", "lsyshopid:","roleid:"};
    //点击商品
    public static final String[] CYDL_LSY_CLICK_GOODS_TAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120102", "lsyshopid:","roleid:"};
    //点击评论
    public static final String[] CYDL_XIANHUO_CLICK_EVA_TITLE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120103", "lsyshopid:","roleid:"};
    //点击详情
    public static final String[] CYDL_LSY_CLICK_DETAIL_TAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120104", "lsyshopid:","roleid:"};
    //点击查看更多
    public static final String[] CYDL_LSY_CLICK_MORE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120105", "lsyshopid:","roleid:"};
    //点击购物车
    public static final String[] CYDL_LSY_CLICK_SHOPCART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120106", "lsyshopid:","roleid:"};
    //点击客服
    public static final String[] CYDL_LSY_CLICK_CLIENT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120107", "lsyshopid:","roleid:"};
    //点击加入购物车按钮
    public static final String[] CYDL_LSY_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120202", "lsyshopid:","roleid:"};
    //点击数量增加按钮
    public static final String[] CYDL_LSY_CLICK_ADD_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120203", "lsyshopid:","roleid:"};
    //点击数量减少按钮
    public static final String[] CYDL_LSY_CLICK_SUB_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120204", "lsyshopid:","roleid:"};
    //点击复制商品编码
    public static final String[] CYDL_LSY_STANDARD_COPY_CODE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120205", "lsyshopid:","roleid:"};
    //点击关闭按钮
    public static final String[] CYDL_LSY_STANDARD_CLOSE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120206", "lsyshopid:","roleid:"};
    //手动编辑商品数量
    public static final String[] CYDL_LSY_STTTANDARD_EDIT_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120207", "lsyshopid:","roleid:"};
    //点击加入购物车按钮
    public static final String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120208", "lsyshopid:","roleid:"};
    //切换规格
    public static final String[] CYDL_LSY_SWITCH_SKU ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120209", "lsyshopid:","roleid:"};
    //点击延保
    public static final String[] CYDL_LSY_CLICK_YANBAO ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120210", "lsyshopid:","roleid:"};
    //左滑动
    public static final String[] CYDL_LSY_SCROLL_PICS_LEFT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120301", "lsyshopid:","roleid:"};
    //右滑动
    public static final String[] CYDL_LSY_SCROLL_PICS_RIGHT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120302", "lsyshopid:","roleid:"};
    //播放视频
    public static final String[] CYDL_LSY_PLAY_VIDEO ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120303", "lsyshopid:","roleid:"};
    //点击选择规格
    public static final String[] CYDL_LSY_CLICK_STANDARD ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120304", "lsyshopid:","roleid:"};
    //点击查看参数
    public static final String[] CYDL_LSY_CLICK_PARAMS ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120305", "lsyshopid:","roleid:"};
    //查看更多详情
    public static final String[] CYDL_LSY_SCROLL_TO_DETAIL ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120306", "lsyshopid:","roleid:"};
    //点击回到顶部
    public static final String[] CYDL_LSY_CLICK_TO_TOP ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120309", "lsyshopid:","roleid:"};
    //点击选择收获地址
    public static final String[] CYDL_LSY_CHOOSE_ADDRESS ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120310", "lsyshopid:","roleid:"};
    //查看限时购
    public static final String[] CYDL_LSY_VIEW_LIMIT_PRICE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120401", "lsyshopid:","roleid:"};
    //点击查看提成
    public static final String[] CYDL_LSY_CLICK_TTICHENG ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120402", "lsyshopid:","roleid:"};
    //查看优惠券
    public static final String[] CYDL_LSY_VIEW_FEEDBACK ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120403", "lsyshopid:","roleid:"};
    //点击查看更多评论
    public static final String[] CYDL_LSY_MORE_VIEW_HOME_PAGE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120404", "lsyshopid:","roleid:"};
    //点击查看商品
    public static final String[] CYDL_LSY_VIEW_MORE_SEARCH ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120405", "lsyshopid:","roleid:"};
    //点击全部评论标签
    public static final String[] CYDL_LSY_ALL_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120501", "lsyshopid:","roleid:"};
    //点击好评标签
    public static final String[] CYDL_LSY_GOOD_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120502", "lsyshopid:","roleid:"};
    //点击晒图标签
    public static final String[] CYDL_LSY_PIC_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120503", "lsyshopid:","roleid:"};
    //点击评论图片
    public static final String[] CYDL_LSY_CLICK_EVA_PIC ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120504", "lsyshopid:","roleid:"};
    //点击图文标签
    public static final String[] CYDL_LSY_DEAIL_CLICK_PICTAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120601", "lsyshopid:","roleid:"};
    //点击详情标签
    public static final String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120602", "lsyshopid:","roleid:"};
    //点击售后包装
    public static final String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120603", "lsyshopid:","roleid:"};


    /****************************** CPS详情页 lsypos00013 *********************************/
    //返回
    public static final String[] CPS_DETAIL_BACK = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130101",
            "lsyshopid:", "roleid:"};
    //点击商品
    public static final String[] CPS_DETAIL_CLICK_GOODS_TITLE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130102",
            "lsyshopid:", "roleid:"};
    //点击详情
    public static final String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130103",
            "lsyshopid:", "roleid:"};
    //点击查看更多
    public static final String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130104",
            "lsyshopid:", "roleid:"};
    //查看限时购优惠券
    public static final String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130105",
            "lsyshopid:", "roleid:"};
    //查看优惠券评价
    public static final String[] CPS_DETAIL_VIEW_FEEDBACK = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130106",
            "lsyshopid:", "roleid:"};
    //左右滑动
    public static final String[] CPS_DETAIL_SCROLL_MAIN_PICS = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130107",
            "lsyshopid:", "roleid:"};
    //点击分享
    public static final String[] CPS_DETAIL_CLICK_SHARE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130108",
            "lsyshopid:", "roleid:"};
    //复制商品编码
    public static final String[] CPS_DETAIL_CLICK_COPY_CODE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130109",
            "lsyshopid:", "roleid:"};
    //点击到付
    public static final String[] CPS_DETAIL_CLICK_TO_PAY = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130110",
            "lsyshopid:", "roleid:"};
    //点击关闭生成二维码对话框
    public static final String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130111",
            "lsyshopid:", "roleid:"};
    //点击图文详情标签
    public static final String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130112",
            "lsyshopid:", "roleid:"};
    //点击商品参数
    public static final String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130113",
            "lsyshopid:", "roleid:"};
    //售后保障
    public static final String[] CPS_DETAIL_CLICK_PACKAGE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130114",
            "lsyshopid:", "roleid:"};

    /****************************** CPS分享页 lsypos00014 ******************************/
    //返回
    public static final String[] CPS_SHARE_BACK = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140101",
            "lsyshopid:", "roleid:"};
    //点击第一张图
    public static final String[] CPS_SHARE_CLICK_1_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140102",
            "lsyshopid:", "roleid:"};
    //点击第二张
    public static final String[] CPS_SHARE_CLICK_2_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140103",
            "lsyshopid:", "roleid:"};
    //点击第三张
    public static final String[] CPS_SHARE_CLICK_3_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140104",
            "lsyshopid:", "roleid:"};
    //点击第四张
    public static final String[] CPS_SHARE_CLICK_4_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140105",
            "lsyshopid:", "roleid:"};
    //点击微信好友
    public static final String[] CPS_SHARE_BY_WX_FRIEND = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140106",
            "lsyshopid:", "roleid:"};
    //微信朋友圈
    public static final String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140107",
            "lsyshopid:", "roleid:"};
    //购物车1
    //点击返回
    public static final String[] SHOP_CART1_CLICK_BACK = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150101",
            "lsyshopid:", "roleid:"};
    //清空购物车
    public static final String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150102",
            "lsyshopid:", "roleid:"};
    //点击商品件数-1
    public static final String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150103",
            "lsyshopid:", "roleid:"};

    //点击增加商品数量
    static final String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};
    //点击编辑商品数量
    static final String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击调价按钮
    static final String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击查看限价按钮
    static final String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};
    //删除商品
    static final String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};
    //老a进购物车2
    static final String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};
    //清空失效商品
    static final String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};
    //安装信息
    static final String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};
    //收银2_购物车1_购物车1_点击修改商品默认服务
    static final String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};
    //发起收银
    static final String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};
    //取消0元授权
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};
    //申请0元授权
    static final String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权非促制关闭操作
    static final String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权弹框非促制关闭
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_取消0元授权弹框非促制重发
    static final String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击商品保险按钮
    static final String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击关闭按钮
    static final String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};
    //收银2_发起收银1_发起收银1_点击保存按钮
    static final String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};
    //收银2_收银2_弹窗_点击明细按钮
    static final String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};




    //--------收银2.0-收银2--------//
    //点击返回按钮
    static final String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};
    //点击顾客信息区域
    static final String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};
    //点击配送信息区域
    static final String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};
    //选择安装时间
    static final String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};
    //点击商户自营
    static final String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};
    //扫描优惠券
    static final String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};
    //确认优惠券
    static final String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    //点击订单备注编辑框
    static final String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};
    //购物车2_购物车2_点击录入商品串码
    static final String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};
    //购物车2_购物车2_点击删除串码
    static final String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};
    //点击收银
    static final String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};
    //点击返回老a
    static final String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};


    //--------收银2.0-顾客信息--------//
    //顾客信息编辑
    static final String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    //联系人姓名编辑
    static final String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    //通知手机编辑
    static final String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    //点击选择可送达区域
    static final String[] NEW_GUEST_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    //详细地址编辑
    static final String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    //点击保存
    static final String[] NEW_GUEST_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    //点击返回
    static final String[] NEW_GUEST_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};


    //--------收银2.0-顾客信息-配送信息--------//
    //数字化配送联系人姓名编辑（老版配送信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
    //配送地址	联系人电话编辑（老版顾客信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
    //数字化配送点击选择可送达区域（老版顾客信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
    //详细地址编辑（老版配送信息页面新增）
    static final String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
    //点击保存
    static final String[] NEW_DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] NEW_DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};

    //--------老顾客信息--------//
    //联系人姓名编辑
    static final String[] DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    //顾客信息编辑
    static final String[] DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    //点击选择可送达区域
    static final String[] DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    //详细地址编辑
    static final String[] DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    //点击保存
    static final String[] DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};


    //--------装信息调整--------//
    //送货上门
    static final String[] NEW_INSTALL_INFO_CLICK_DELIVER = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:"};
    //选择安装时间
    static final String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    //确认安装信息
    static final String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] NEW_INSTALL_INFO_CLICK_BACK = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};


    //--------付款页--------//
    //完成
    static final String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:"};
    //点击银联支付
    static final String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:"};
    //点击支付宝支付
    static final String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:"};
    //点击微信支付
    static final String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:"};
    //继续支付
    static final String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:"};
    //退出支付
    static final String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:"};
    //上扫支付
    static final String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:"};


    //--------收银2.0-调价--------//
    //调价页点击返回按钮
    static final String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:"};
    //调价页点击输入价格编辑框
    static final String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:"};
    //调价页点击保存按钮
    static final String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:"};
    //调价页点击查看限价按钮
    static final String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:"};
    //调价页点击收起限价按钮
    static final String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:"};
    //调价页点击审核原因的完成按钮
    static final String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:"};
    //调价页点击审核原因的取消按钮
    static final String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:"};
    //调价页点击非促制关闭收银调价
    static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:"};
    //调价页点击非促制关闭收银调价（弹框关闭）
    static final String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:"};
    //点击继续按钮
    static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:"};
    //点击退出按钮
    static final String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:"};


    //--------订单列表--------//
    //点击某单进入详情
    static final String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:"};
    //输入7位尾号+手机号
    static final String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:"};
    //点击取消
    static final String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] CLICK_ORDER_BACK = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:"};
    //点击返回退货
    static final String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:"};
    //点击我的
    static final String[] CLICK_MY_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:"};
    //点击全部
    static final String[] CLICK_ALL_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:"};
    //异常订单
    static final String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:"};


    //--------订单待支付--------//
    //点击取消
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:"};
    //点击去支付
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:"};
    //点击返回
    static final String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:"};


    //--------订单已支付--------//
    //点击返回
    static final String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:"};
    //可退换货商品列表（退货中）
    static final String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:"};
    //点击物流追踪
    static final String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:"};
    //服务销售
    static final String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:"};
    //点击boss收银
    static final String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:"};
    //复制提货码
    static final String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:"};
    //点击购买须知
    static final String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:"};
    //点击拨打电话
    static final String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:"};
    //点击拨打电话
    static final String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024", "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:"};
    //点击换货记录
    static final String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024", "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:"};
    //点击打印小票
    static final String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:"};



    //--------订单已取消--------//
    //返回
    static final String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:"};
    //拨打电话
    static final String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:"};


    //---------------------------------------------------------------------//
    //-----------------------------配送改造----------------------------//
    //---------------------------------------------------------------------//
    //--------物流追踪--------//
    //点击返回按钮
    static final String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:"};
    //点击修改配送信息
    static final String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:"};


    //---------------------------------------------------------------------//
    //-----------------------------订单播报----------------------------//
    //---------------------------------------------------------------------//
    //--------修改配送信息--------//
    //点击返回按钮
    static final String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:"};
    //点击收货人编辑框
    static final String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:"};
    //点击手机号编辑框
    static final String[] MODIFY_DISPATCHING_CLICK_PHONE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270103", "lsyshopid:", "roleid:"};

    //修改派工数据统计
    String[] MODIFY_DISPATCHING_CLICK_AREA={ //点击地址
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00027, module lsypos0002701, suffix 05. The trailing comma after "roleid:" is
     * legal in a Java array initializer and adds no element, so the length stays 5.
     */
    String[] MODIFY_DISPATCHING_CLICK_ADDRESS={ //点击详细地址
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06 of module lsypos0002701, following the area and address entries.
     */
    String[] MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME={ //点击上门时间
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07 of module lsypos0002701, eleid lsypos000270107.
     */
    String[] MODIFY_DISPATCHING_CLICK_INSTALL_TIME={ //点击安装时间
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 08, the last entry on page lsypos00027, whose view id is
     * PAGE_STATISTICS_ID_MODIFY_DISPATCH.
     */
    String[] MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY={ //点击确认修改
            "pageid:lsypos00027",
            "modid:lsypos0002701",
            "eleid:lsypos000270108",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 安装服务列表
     */
    String[] INSTALL_SERVICE_LIST_CLICK_BACK={ // 点击返回
            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00028 (PAGE_STATISTICS_ID_INSTALL_LIST), suffix 02. The blank line inside the
     * braces does not add an element.
     */
    String[] INSTALL_SERVICE_LIST_CLICK_ITEM={ // 点击服务单列表

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0002801, eleid lsypos000280103.
     */
    String[] INSTALL_SERVICE_LIST_CLICK_NEW={ // 新开服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04. It switches to the fault list, which has its own entries on page lsypos00033.
     */
    String[] INSTALL_SERVICE_LIST_CLICK_FAULT={ // 故障服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05. The fault and teardown lists give their own sibling-list switches suffixes 04 and
     * 05 in the same way.
     */
    String[] INSTALL_SERVICE_LIST_CLICK_TEARDOWN={ // 拆卸服务单

            "pageid:lsypos00028",
            "modid:lsypos0002801",
            "eleid:lsypos000280105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 安装服务详情
     */
    String[] INSTALL_SERVICE_DETAIL_CLICK_BACK={ // 点击返回

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00029 (PAGE_STATISTICS_ID_INSTALL_DETAIL), module lsypos0002901, suffix 02.
     */
    String[] INSTALL_SERVICE_DETAIL_CLICK_CANCEL={ //点击作为失效

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03, the last entry of module lsypos0002901.
     */
    String[] INSTALL_SERVICE_DETAIL_CLICK_MODIFY={ //点击修改工单

            "pageid:lsypos00029",
            "modid:lsypos0002901",
            "eleid:lsypos000290103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 作为失效
     */
    String[] CANCEL_INSTALL_SERVICE_CLICK_BACK={ //点击叉号

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00030 (PAGE_STATISTICS_ID_CANCEL_INSTALL), suffix 02 of module lsypos0003001.
     */
    String[] CANCEL_INSTALL_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03, the last entry of the cancel-install module.
     */
    String[] CANCEL_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00030",
            "modid:lsypos0003001",
            "eleid:lsypos000300103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 修改工单_安装
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00031 (PAGE_STATISTICS_ID_MODIFY_INSTALL), suffix 02. The edit form runs back 01
     * through commit 07.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_RECEIVER={ //点击收货人编辑框

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0003101, eleid lsypos000310103.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04 of module lsypos0003101.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_AREA={ //点击安装地址

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05 of module lsypos0003101.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06 of module lsypos0003101.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_TIME={ //点击安装时间

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07, the last entry of the install edit form.
     */
    String[] MODIFY_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00031",
            "modid:lsypos0003101",
            "eleid:lsypos000310107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 新开服务订单_安装
     */
    String[] NEW_INSTALL_SERVICE_CLICK_BACK={ //点击叉号

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00032 (PAGE_STATISTICS_ID_NEW_INSTALL), suffix 02. It mirrors the install edit
     * form one page number up.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_RECEIVER={ //点击收货人编辑框

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0003201, eleid lsypos000320103.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04 of module lsypos0003201.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_AREA={ //点击安装地址

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05 of module lsypos0003201.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06 of module lsypos0003201.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_TIME={ //点击安装时间

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07, the last entry of the new-install form, at the same position as
     * MODIFY_INSTALL_SERVICE_CLICK_COMMIT.
     */
    String[] NEW_INSTALL_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00032",
            "modid:lsypos0003201",
            "eleid:lsypos000320107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障列表
     */
    String[] FAULT_SERVICE_LIST_CLICK_BACK={ //点击返回

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00033 (PAGE_STATISTICS_ID_FAULT_LIST), suffix 02, the same position as
     * INSTALL_SERVICE_LIST_CLICK_ITEM.
     */
    String[] FAULT_SERVICE_LIST_CLICK_ITEM={ //点击服务单列表

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0003301.
     */
    String[] FAULT_SERVICE_LIST_CLICK_NEW={ //新开服务单

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04. On this list it switches to install, while the install list uses 04 to switch to
     * fault.
     */
    String[] FAULT_SERVICE_LIST_CLICK_INSTALL={ //安装服务

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05, the last entry of the fault list module.
     */
    String[] FAULT_SERVICE_LIST_CLICK_TEARDOWN={ //拆卸服务单

            "pageid:lsypos00033",
            "modid:lsypos0003301",
            "eleid:lsypos000330105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障详情
     */
    String[] FAULT_SERVICE_DETAIL_CLICK_BACK={ //点击返回

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00034 (PAGE_STATISTICS_ID_FAULT_DETAIL), suffix 02.
     */
    String[] FAULT_SERVICE_DETAIL_CLICK_CANCEL={ //故障工单作废

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03, the last entry of the fault detail module.
     */
    String[] FAULT_SERVICE_DETAIL_CLICK_MODIFY={ //故障工单修改

            "pageid:lsypos00034",
            "modid:lsypos0003401",
            "eleid:lsypos000340103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 故障作废
     */

    String[] CANCEL_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00035 (PAGE_STATISTICS_ID_CANCEL_FAULT), suffix 02 of module lsypos0003501.
     */
    String[] CANCEL_FAULT_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 03, the last entry of the cancel-fault module.
     */
    String[] CANCEL_FAULT_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00035",
            "modid:lsypos0003501",
            "eleid:lsypos000350103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 修改故障工单
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00036 (PAGE_STATISTICS_ID_MODIFY_FAULT), suffix 02. The layout is the same as the
     * install edit form.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_RECEIVER={ //点击收货人

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0003601.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04 of module lsypos0003601.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_AREA={ //点击地址

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05 of module lsypos0003601.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06 of module lsypos0003601.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_TIME={ //点击服务时间

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07, the last entry of the fault edit form.
     */
    String[] MODIFY_FAULT_SERVICE_CLICK_COMMIT={ //点击确认修改

            "pageid:lsypos00036",
            "modid:lsypos0003601",
            "eleid:lsypos000360107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 新开故障服务单
     */
    String[] NEW_FAULT_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00037 (PAGE_STATISTICS_ID_NEW_FAULT), suffix 02.
     */
    String[] NEW_FAULT_SERVICE_CLICK_RECEIVER={ //点击收货人

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0003701.
     */
    String[] NEW_FAULT_SERVICE_CLICK_PHONE={ //点击电话

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04 of module lsypos0003701.
     */
    String[] NEW_FAULT_SERVICE_CLICK_AREA={ //点击地址

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05 of module lsypos0003701.
     */
    String[] NEW_FAULT_SERVICE_CLICK_ADDRESS={ //点击详细地址

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06 of module lsypos0003701.
     */
    String[] NEW_FAULT_SERVICE_CLICK_TIME={ //点击服务时间

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07, the last entry of the new-fault form.
     */
    String[] NEW_FAULT_SERVICE_CLICK_COMMIT={ //点击提交修改

            "pageid:lsypos00037",
            "modid:lsypos0003701",
            "eleid:lsypos000370107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * 拆卸服务单列表
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_BACK={ //点击返回

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Page lsypos00038, suffix 02 of module lsypos0003801, the same position as the item entries
     * on the install and fault lists.
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_ITEM={ //点击服务单列表

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 03 of module lsypos0003801.
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_NEW={ //新开服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 04. It switches to the install list.
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_INSTALL={ //安装服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380104",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 05. It switches to the fault list, completing the three-way cross links between the
     * service lists.
     */
    String[] TEARDOWN_SERVICE_LIST_CLICK_FAULT={ //故障服务单

            "pageid:lsypos00038",
            "modid:lsypos0003801",
            "eleid:lsypos000380105",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸服务单详情
     */
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_BACK={ //点击返回

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Page lsypos00039, suffix 02 of module lsypos0003901.
     */
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL={ //拆卸工单作废

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 03, the last entry of the teardown detail module.
     */
    String[] TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY={ //拆卸工单修改

            "pageid:lsypos00039",
            "modid:lsypos0003901",
            "eleid:lsypos000390103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸工单作废
     */

    String[] CANCEL_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Page lsypos00040 (PAGE_STATISTICS_ID_CANCEL_TEARDOWN), suffix 02.
     */
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_EDITTEXT={ //点击输入框

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Suffix 03, the last entry of the cancel-teardown module.
     */
    String[] CANCEL_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击提交

            "pageid:lsypos00040",
            "modid:lsypos0004001",
            "eleid:lsypos000400103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 拆卸服务单修改
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410101

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * The teardown edit form shares the receiver, phone, area, address and time entries with the
     * install and fault forms, then adds four more, so its commit lands at 11 rather than 07.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER={ //点击收货人,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410102

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * At the same position (03) as MODIFY_FAULT_SERVICE_CLICK_PHONE; the two differ only in page
     * and module ids.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_PHONE={ //点击电话,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410103

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * At the same position (04) as the area entries on the install and fault edit forms.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_AREA={ //点击地址,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410104

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410104",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * At the same position (05) as the address entries on the other edit forms.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS={ //点击详细地址,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410105

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410105",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Position 06, the last field the teardown form shares with the install and fault forms.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_TIME={ //点击服务时间,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410106

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410106",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * First of the four entries only the teardown forms have. NEW_TEARDOWN_SERVICE_CLICK_RETURN
     * takes the same position on page lsypos00042.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_RETURN={ //点击拆卸后退货,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410107

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410107",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Second teardown-only entry, at position 08.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE={ //点击拆卸后更换,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410108

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410108",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Third teardown-only entry, at position 09.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_OTHER={ //点击其他补件,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410109

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410109",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Fourth teardown-only entry, at position 10, which pushes commit to 11.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_REMARK={ //点击备注,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410110

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410110",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * The edit commit at position 11. NEW_TEARDOWN_SERVICE_CLICK_COMMIT takes the same position on
     * the new-teardown page.
     */
    String[] MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击确认修改,页面id：lsypos00041，模块id：lsypos0004101，按钮id：lsypos000410111

            "pageid:lsypos00041",
            "modid:lsypos0004101",
            "eleid:lsypos000410111",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * 新开拆卸服务单
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_BACK={ //点击返回,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420101

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420101",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER; only the page and module digits change,
     * from 41 to 42.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_RECEIVER={ //点击收货人,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420102

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420102",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of the teardown edit phone entry, with the same 03 position.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_PHONE={ //点击电话,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420103

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420103",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of the teardown edit area entry, with the same 04 position.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_AREA={ //点击地址,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420104

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420104",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of the teardown edit address entry, with the same 05 position.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_ADDRESS={ //点击详细地址,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420105

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420105",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of the teardown edit time entry, with the same 06 position.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_TIME={ //点击服务时间,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420106

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420106",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of MODIFY_TEARDOWN_SERVICE_CLICK_RETURN at position 07.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_RETURN={ //点击拆卸后退货,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420107

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420107",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE at position 08.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_CHANGE={ //点击拆卸后更换,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420108

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420108",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of MODIFY_TEARDOWN_SERVICE_CLICK_OTHER at position 09.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_OTHER={ //点击其他补件,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420109

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420109",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Mirror of MODIFY_TEARDOWN_SERVICE_CLICK_REMARK at position 10.
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_REMARK={ //点击备注,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420110

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420110",
            "lsyshopid:",
            "roleid:",
    };

    /**
     * Position 11, the last entry of page lsypos00042 (PAGE_STATISTICS_ID_NEW_TEARDOWN).
     */
    String[] NEW_TEARDOWN_SERVICE_CLICK_COMMIT={ //点击提交修改,页面id：lsypos00042，模块id：lsypos0004201，按钮id：lsypos000420111

            "pageid:lsypos00042",
            "modid:lsypos0004201",
            "eleid:lsypos000420111",
            "lsyshopid:",
            "roleid:",
    };

    /*退货单统计*/
    String[] CLICK_RETURN_ORDER_TO_DETAIL={ // 点击具体退货单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 02 of module lsypos0004301 on page lsypos00043, the view id
     * PAGE_STATISTICS_ID_RETURN_ORDER_LIST.
     */
    String[] CLICK_RETURN_ORDER_TO_SEARCH={ // 点击搜索进入退货搜索页
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0004301, eleid lsypos000430103.
     */
    String[] CLICK_RETURN_ORDER_TO_CANCEL_RETURN={ // 点击取消退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04. Its note reads like the 01 entry's, but the two constants stay distinct by eleid,
     * 01 versus 04.
     */
    String[] CLICK_RETURN_ORDER_ITEM_TO_DETAIL={ // 点击具体退货单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05 of module lsypos0004301.
     */
    String[] CLICK_RETURN_ORDER_TO_RETURN_MONEY={ // 点击待转账退款
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 06, the first of the status filters in this module.
     */
    String[] CLICK_RETURN_ORDER_ALL_ORDER={ // 点击全部订单
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430106",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 07 of module lsypos0004301.
     */
    String[] CLICK_RETURN_ORDER_TO_NEED={ // 点击待发货退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430107",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 08 of module lsypos0004301.
     */
    String[] CLICK_RETURN_ORDER_TO_COMPLETED={ // 点击已完成退货
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430108",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 09, the last entry on page lsypos00043.
     */
    String[] CLICK_RETURN_ORDER_TO_BACK={ // 点击返回
            "pageid:lsypos00043",
            "modid:lsypos0004301",
            "eleid:lsypos000430109",
            "lsyshopid:",
            "roleid:",
    };

    /*退货单详情操作统计*/
    String[] CLICK_RETURN_DETAIL_CANCEL_RETURN={ // 点击撤销退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440101",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Page lsypos00044 (PAGE_STATISTICS_ID_NO_REFUND), module lsypos0004401, suffix 02.
     */
    String[] CLICK_RETURN_DETAIL_TO_CONFIRM={// 点击确认收货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440102",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 03 of module lsypos0004401.
     */
    String[] CLICK_RETURN_DETAIL_TO_CANCEL={// 下拉-撤销退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440103",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 04 of module lsypos0004401.
     */
    String[] CLICK_RETURN_DETAIL_NEED_RETURN={// 下拉-待发货退货
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440104",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Suffix 05, the last entry on page lsypos00044.
     */
    String[] CLICK_RETURN_NEED_DETAIL_TO_PAY={// 下拉-已完成退货单
            "pageid:lsypos00044",
            "modid:lsypos0004401",
            "eleid:lsypos000440105",
            "lsyshopid:",
            "roleid:",
    };
    /**
     * Belongs to page lsypos00045, the view id of PAGE_STATISTICS_ID_REFUNDED, rather than 00044
     * like the entries before it. CLICK_RETURN_DETAIL_PRINT_INFO takes suffix 02 of the same
     * module.
     */
    String[] CLICK_RETURN_DETAIL_COMPLETED_RETURN={// 点击已完成退货
            "pageid:lsypos00045",
            "modid:lsypos0004501",
            "eleid:lsypos000450101",
            "lsyshopid:",
            "roleid:",
    };

    /* 入库单退货申请 */
    /*-打印当前入库单信息*/
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = {
            "pageid:" + "lsypos00045",
            "modid:" + "lsypos0004501",
            "eleid:" + "lsypos000450102",
            "lsyshopid:",
            "roleid:"
    };
    /*-取消提交退货*/
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = {
            "pageid:" + "lsypos00046",
            "modid:" + "lsypos0004601",
            "eleid:" + "lsypos000460101",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货记录*/
    String[] CLICK_EC_RETURN_RECORD = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470101",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单提交*/
    String[] CLICK_EC_RETURN = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470102",
            "lsyshopid:",
            "roleid:"
    };
    /*--补换货单提交*/
    String[] CLICK_EC_EXCHANGE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470103",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机数减*/
    String[] CLICK_EC_RETURN_REDACE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470104",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机数加*/
    String[] CLICK_EC_RETURN_ADD = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470105",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货单拆机金额*/
    String[] CLICK_EC_RETURN_MONEY = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470106",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单退货原因*/
    String[] CLICK_EC_RETURN_RESAON = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470107",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单二销方式*/
    String[] CLICK_EC_RETURN_TWO_SALE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470108",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单退货备注*/
    String[] CLICK_EC_RETURN_REMARK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470109",
            "lsyshopid:",
            "roleid:"
    };

    /*-补换货单退货备注*/
    String[] CLICK_EC_EXCHANGE_REMARK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470110",
            "lsyshopid:",
            "roleid:"
    };

    /*-退货单返回*/
    String[] CLICK_EC_RETURN_BACK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470111",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货单拆机*/
    String[] CLICK_EC_RETURN_DISMANTLE = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470112",
            "lsyshopid:",
            "roleid:"
    };
    /*- 拆机数加*/
    String[] DISMANTLE_COUNT_ADD_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470113",
            "lsyshopid:",
            "roleid:"
    };
    /*- 拆机数减*/
    String[] DISMANTLE_COUNT_SUB_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470114",
            "lsyshopid:",
            "roleid:"
    };
    /*- 注销数加*/
    String[] CANCEL_COUNT_ADD_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470115",
            "lsyshopid:",
            "roleid:"
    };
    /*- 注销数减*/
    String[] CANCEL_COUNT_SUB_CLICK = {
            "pageid:" + "lsypos00047",
            "modid:" + "lsypos0004701",
            "eleid:" + "lsypos000470116",
            "lsyshopid:",
            "roleid:"
    };

    /* 退货记录 */
    /*-退货记录拆机金额*/
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480101",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货记录确定*/
    String[] CLICK_RETURN_RECORD_CONFIRM = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480102",
            "lsyshopid:",
            "roleid:"
    };
    /*-退货记录取消*/
    String[] CLICK_RETURN_RECORD_CANCEL = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480103",
            "lsyshopid:",
            "roleid:"
    };
    /* 退货记录返回*/
    String[] CLICK_RETURN_RECORD_BACK = {
            "pageid:" + "lsypos00048",
            "modid:" + "lsypos0004801",
            "eleid:" + "lsypos000480104",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库单列表 */
    /*-出库单列表点击一键出库*/
    String[] OUT_STOCK_LIST_CLICK_GOODS_IN = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490101",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击搜索*/
    String[] OUT_STOCK_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490102",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击条目*/
    String[] OUT_STOCK_LIST_CLICK_ITEM = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490103",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击返回*/
    String[] OUT_STOCK_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490104",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单列表点击扫码 */
    String[] OUT_STOCK_LIST_CLICK_SCAN = {
            "pageid:" + "lsypos00049",
            "modid:" + "lsypos0004901",
            "eleid:" + "lsypos000490105",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库单详情 */
    /*- 出库单详情点击输入码*/
    String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500101",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库单详情点击填写备注*/
    String[] OUT_DETAIL_CLICK_REMARK = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500102",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单详情点击出库*/
    String[] OUT_DETAIL_CLICK_OUT_STOCK = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500103",
            "lsyshopid:",
            "roleid:"
    };
    /*-出库单详情返回*/
    String[] OUT_DETAIL_CLICK_BACK1 = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500104",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库单详情点击删除*/
    String[] OUT_DETAIL_CLICK_DELETE = {
            "pageid:" + "lsypos00050",
            "modid:" + "lsypos0005001",
            "eleid:" + "lsypos000500105",
            "lsyshopid:",
            "roleid:"
    };
    /* 出库成功*/
    /*-出库成功返回*/
    String[] OUT_DETAIL_CLICK_BACK2 = {
            "pageid:" + "lsypos00051",
            "modid:" + "lsypos0005101",
            "eleid:" + "lsypos000510101",
            "lsyshopid:",
            "roleid:"
    };

    /*-出库成功修改*/
    String[] OUT_DETAIL_CLICK_EDIT = {
            "pageid:" + "lsypos00051",
            "modid:" + "lsypos0005101",
            "eleid:" + "lsypos000510102",
            "lsyshopid:",
            "roleid:"
    };

    /* 入库单列表 */
    /*-入库单列表点击一键入库*/
    String[] IN_STOCK_LIST_CLICK_GOODS_OUT = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520101",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击搜索*/
    String[] IN_STOCK_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520102",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击条目*/
    String[] IN_STOCK_LIST_CLICK_ITEM = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520103",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击返回*/
    String[] IN_STOCK_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520104",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单列表点击扫码 */
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = {
            "pageid:" + "lsypos00052",
            "modid:" + "lsypos0005201",
            "eleid:" + "lsypos000520105",
            "lsyshopid:",
            "roleid:"
    };
    /* 入库单详情 */
    /*-入库单详情点击输入码*/
    String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530101",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击填写备注*/
    String[] IN_DETAIL_CLICK_REMARK = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530102",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击入库*/
    String[] IN_DETAIL_CLICK_IN_STOCK = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530103",
            "lsyshopid:",
            "roleid:"
    };
    /*-入库单详情返回*/
    String[] IN_DETAIL_CLICK_BACK1 = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530104",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库单详情点击删除*/
    String[] IN_DETAIL_CLICK_DELETE = {
            "pageid:" + "lsypos00053",
            "modid:" + "lsypos0005301",
            "eleid:" + "lsypos000530105",
            "lsyshopid:",
            "roleid:"
    };
    /* 入库成功*/
    /*-入库成功返回*/
    String[] IN_DETAIL_CLICK_BACK2 = {
            "pageid:" + "lsypos00054",
            "modid:" + "lsypos0005401",
            "eleid:" + "lsypos000540101",
            "lsyshopid:",
            "roleid:"
    };

    /*-入库成功修改*/
    String[] IN_DETAIL_CLICK_EDIT = {
            "pageid:" + "lsypos00054",
            "modid:" + "lsypos0005401",
            "eleid:" + "lsypos000540102",
            "lsyshopid:",
            "roleid:"
    };
    /* 编辑货品*/
    /*-编辑货品返回*/
    String[] EDIT_PRODUCT_CLICK_BACK = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550101",
            "lsyshopid:",
            "roleid:"
    };

    /*-编辑货品补录串码*/
    String[] EDIT_PRODUCT_CLICK_BULU = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550102",
            "lsyshopid:",
            "roleid:"
    };
    /*-编辑货品修改*/
    String[] EDIT_PRODUCT_CLICK_EDIT = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550103",
            "lsyshopid:",
            "roleid:"
    };
    /*-编辑货品删除*/
    String[] EDIT_PRODUCT_CLICK_DELETE = {
            "pageid:" + "lsypos00055",
            "modid:" + "lsypos0005501",
            "eleid:" + "lsypos000550104",
            "lsyshopid:",
            "roleid:"
    };

    /*订单列表*/
    /* 返回*/
    String[] SN_ORDER_LIST_CLICK_BACK = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560101",
            "lsyshopid:",
            "roleid:"
    };
    /* 全国订单*/
    String[] SN_ORDER_LIST_CLICK_ALL_ORDER = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560102",
            "lsyshopid:",
            "roleid:"
    };
    /* 我的订单*/
    String[] SN_ORDER_LIST_CLICK_MY_ORDER = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560103",
            "lsyshopid:",
            "roleid:"
    };
    /*搜索*/
    String[] SN_ORDER_LIST_CLICK_SEARCH = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560104",
            "lsyshopid:",
            "roleid:"
    };
    /*全部*/
    String[] SN_ORDER_LIST_CLICK_ALL = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560105",
            "lsyshopid:",
            "roleid:"
    };
    /*待完结*/
    String[] SN_ORDER_LIST_CLICK_END = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560106",
            "lsyshopid:",
            "roleid:"
    };
    /*待发货*/
    String[] SN_ORDER_LIST_CLICK_PAIED = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560107",
            "lsyshopid:",
            "roleid:"
    };
    /*失效*/
    String[] SN_ORDER_LIST_CLICK_INVALID = {
            "pageid:" + "lsypos00056",
            "modid:" + "lsypos0005601",
            "eleid:" + "lsypos000560108",
            "lsyshopid:",
            "roleid:"
    };
    /* 交接班结算 */
    /*- 手机打印按钮*/
    String[] SHIFT_SETTLEMENT_CLICK_PRINT = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570101",
            "lsyshopid:",
            "roleid:"
    };

    /*-点击选择时间按钮*/
    String[] SHIFT_SETTLEMENT_CLICK_TIME = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570102",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班*/
    String[] SHIFT_SETTLEMENT_CLICK_COMMIT = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570103",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班-确定*/
    String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570104",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击提交交接班-取消*/
    String[] SHIFT_SETTLEMENT_CLICK_CANCEL = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570105",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击返回键*/
    String[] SHIFT_SETTLEMENT_CLICK_BACK = {
            "pageid:" + "lsypos00057",
            "modid:" + "lsypos0005701",
            "eleid:" + "lsypos000570106",
            "lsyshopid:",
            "roleid:"
    };
    /* 收款绑定 */
    /*-收款绑定返回*/
    String[] GATHER_MONEY_BIND_CLICK_BACK = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580101",
            "lsyshopid:",
            "roleid:"
    };
    /*- 收款绑定点击输入框*/
    String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580102",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击绑定提交*/
    String[] GATHER_MONEY_BIND_CLICK_COMMIT = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580103",
            "lsyshopid:",
            "roleid:"
    };
    /*-点击设置完成*/
    String[] GATHER_MONEY_BIND_CLICK_COMPLETE = {
            "pageid:" + "lsypos00058",
            "modid:" + "lsypos0005801",
            "eleid:" + "lsypos000580104",
            "lsyshopid:",
            "roleid:"
    };
    /*门店应用-奖励商品列表*/
    /*返回键|叉叉*/
    String[] BONUS_GOODS_CLICK_BACK = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590101",
            "lsyshopid:",
            "roleid:"
    };
    /*输入搜索框，搜索键|放大镜*/
    String[] BONUS_GOODS_CLICK_SEARCH = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590102",
            "lsyshopid:",
            "roleid:"
    };
    /*列表条目*/
    String[] BONUS_GOODS_CLICK_ITEM = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590103",
            "lsyshopid:",
            "roleid:"
    };
    /*扣减规则*/
    String[] BONUS_GOODS_CLICK_DEDUCT_RULE = {
            "pageid:" + "lsypos00059",
            "modid:" + "lsypos0005901",
            "eleid:" + "lsypos000590104",
            "lsyshopid:",
            "roleid:"
    };
    /* 在线支付 */
    /*- 银行卡支付 */
    String[] PAY_METHOD_BANK_CARD = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600101",
            "lsyshopid:",
            "roleid:"
    };
    /*- 微信支付 */
    String[] PAY_METHOD_WEIXIN = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600102",
            "lsyshopid:",
            "roleid:"
    };
    /*- 支付宝支付 */
    String[] PAY_METHOD_ALIPAY = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600103",
            "lsyshopid:",
            "roleid:"
    };
    /*- 在线支付补录 */
    String[] PAY_CLICK_BULU = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600104",
            "lsyshopid:",
            "roleid:"
    };
    /*- 关闭支付弹框 */
    String[] PAY_METHOD_CLOSE_DIALOG = {
            "pageid:" + "lsypos00060",
            "modid:" + "lsypos0006001",
            "eleid:" + "lsypos000600105",
            "lsyshopid:",
            "roleid:"
    };
    /* 研修学习 */
    /*- 1.点击资讯栏*/
    String[] STUDY_1_CLICK_INFO = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“消息”*/
    String[] STUDY_2_MSG = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“销售战报”*/
    String[] STUDY_3_XIAOSHOUZHANBAO = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我的提成”*/
    String[] STUDY_4_WODETICHENG = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610104",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“去日结”*/
    String[] STUDY_5_QURIJIE = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610105",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“帮助中心”*/
    String[] STUDY_6_BANGZHUZHONGXIN = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610106",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“在线客服”*/
    String[] STUDY_7_ZAIXIANKEFU = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610107",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“意见反馈”*/
    String[] STUDY_8_YIJIANFANKUI = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610108",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“新手教学”*/
    String[] STUDY_9_XINSHOUJIAOXUE = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610109",
            "lsyshopid:",
            "roleid:"
    };
    /*  点击“设置”*/
    String[] STUDY_10_SETTING = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006101",
            "eleid:" + "lsypos000610110",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“拉新”*/
    String[] STUDY_11_LAXIN = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "8",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“门店订单”*/
    String[] CLICK_SHOP_ORDER = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610301",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“易购订单”*/
    String[] CLICK_YG_ORDER = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610302",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“开通易购服务”*/
    String[] CLICK_ADD_GUEST = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610303",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我的易购服务专员”*/
    String[] CLICK_MY_GUEST = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610304",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“易购品券”*/
    String[] CLICK_COUPON = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610305",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“数码缴费”*/
    String[] CLICK_IN_OUT = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610306",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“礼品券提成/金币商品”*/
    String[] CLICK_BONUS = {
            "pageid:" + "lsypos00061",
            "modid:" + "lsypos0006103",
            "eleid:" + "lsypos000610307",
            "lsyshopid:",
            "roleid:"
    };

    /* 个人信息 */
    /*- 个人信息返回 */
    String[] PERSONAL_INFO_CLICK_BACK = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“头像”*/
    String[] STUDY_2_TOUXIANG = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“姓名”*/
    String[] STUDY_3_XINGMING = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我要离职”*/
    String[] STUDY_4_WOYAOLIZHI = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620104",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“我要离职 -确定” */
    String[] STUDY_5_WOYAOLIZHI_QUEREN = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620105",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“我要离职 -取消”*/
    String[] STUDY_6_WOYAOLIZHI_QUXIAO = {
            "pageid:" + "lsypos00062",
            "modid:" + "lsypos0006201",
            "eleid:" + "lsypos000620106",
            "lsyshopid:",
            "roleid:"
    };




    /*消息中心*/
    /*返回*/
    String[] STUDY_1消息中心_消息中心_返回 = {
            "pageid:" + "lsypos00063",
            "modid:" + "lsypos0006301",
            "eleid:" + "lsypos000630101",
            "lsyshopid:",
            "roleid:"
    };
    /*点击单个消息*/
    String[] STUDY_2消息中心_消息中心_点击单个消息 = {
            "pageid:" + "lsypos00063",
            "modid:" + "lsypos0006301",
            "eleid:" + "lsypos000630102",
            "lsyshopid:",
            "roleid:"
    };

    /*我的提成*/

    /*返回*/
    String[] STUDY_1_WODETICHENG_FANHUI = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650101",
            "lsyshopid:",
            "roleid:"
    };
    /*本月预估提成*/
    String[] STUDY_2_BENYUEYUGUTICHENG = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650102",
            "lsyshopid:",
            "roleid:"
    };
    /*单个往月提成*/
    String[] STUDY_3_DANGEWANGYUETICHENG = {
            "pageid:" + "lsypos00065",
            "modid:" + "lsypos0006501",
            "eleid:" + "lsypos000650103",
            "lsyshopid:",
            "roleid:"
    };

    /*提成明细*/

    /*返回*/
    String[] COMMISSION_DETAIL_CLICK_BACK = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660101",
            "lsyshopid:",
            "roleid:"
    };

    /*点击“关闭提示”*/
    String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660102",
            "lsyshopid:",
            "roleid:"
    };
    /* 点击“提成订单”*/
    String[] STUDY_3提成明细_提成明细_点击提成订单 = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660103",
            "lsyshopid:",
            "roleid:"
    };
    /*点击“退货订单”*/
    String[] STUDY_4提成明细_提成明细_点击退货订单 = {
            "pageid:" + "lsypos00066",
            "modid:" + "lsypos0006601",
            "eleid:" + "lsypos000660104",
            "lsyshopid:",
            "roleid:"
    };
    /*截屏反馈*/
    /*返回*/
    String[] STUDY_1_JIEPINGFANKUI_FANHUI = {
            "pageid:" + "lsypos00072",
            "modid:" + "lsypos0007201",
            "eleid:" + "lsypos000720101",
            "lsyshopid:",
            "roleid:"
    };
    /* 截屏反馈-微信*/
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = {
            "pageid:" + "lsypos00072",
            "modid:" + "lsypos0007201",
            "eleid:" + "lsypos000720102",
            "lsyshopid:",
            "roleid:"
    };

    /**
     * Page lsypos00072 is the view id of PAGE_STATISTICS_ID_CHOOSE_FEEDBACK. This entry is suffix
     * 03 of module lsypos0007201, written on one line instead of the multi-line concatenated style
     * above.
     */
    String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = { "pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};

    /**
     * Suffix 04, the last entry of module lsypos0007201.
     */
    String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = { "pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00074 is the view id of PAGE_STATISTICS_ID_SETTING. Module lsypos0007401 runs 01
     * to 07, and this is 01.
     */
    String[] STUDY_1_SHEZHI_FANHUI = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007401. Page lsypos00073 has its own view id,
     * PAGE_STATISTICS_ID_MODIFY_PSD.
     */
    String[] STUDY_2_SHEZHI_XIUGAIMIMA = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03 of module lsypos0007401. Page lsypos00075 has its own view id,
     * PAGE_STATISTICS_ID_MESSAGE_SETTING.
     */
    String[] STUDY_3_XIAOXITISHISHEZHI = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04 of module lsypos0007401. Page lsypos00076 has its own view id,
     * PAGE_STATISTICS_ID_VERSION_INFO.
     */
    String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};


    /**
     * Suffix 05 of module lsypos0007401, eleid lsypos000740105.
     */
    String[] STUDY_5_SHEZHI_TUICHUDENGLU = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};


    /**
     * Suffix 06 of module lsypos0007401.
     */
    String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};


    /**
     * Suffix 07, the last entry of module lsypos0007401.
     */
    String[] STUDY_7_SHEZHI_TUICHU_QUEREN = { "pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00075 (PAGE_STATISTICS_ID_MESSAGE_SETTING), module lsypos0007501, suffix 01.
     */
    String[] STUDY_1_XIAOXITIXING_FANHUI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007501.
     */
    String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};

    /**
     * Suffix 03 of module lsypos0007501.
     */
    String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04, the last entry of module lsypos0007501.
     */
    String[] STUDY_4_XIAOXITIXING_ZHENDONG = { "pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00076 (PAGE_STATISTICS_ID_VERSION_INFO), module lsypos0007601, suffix 01.
     */
    String[] STUDY_1_GUANYU_FANHUI = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007601.
     */
    String[] STUDY_2_GUANYU_JIANCHAGENGXIN = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03, the last entry of module lsypos0007601.
     */
    String[] STUDY_3_GUANYU_KEFUDIANHUA = { "pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};


    /**
     * Java identifiers may contain CJK letters, so this name compiles as written and must be
     * referenced exactly. The ids are page lsypos00077, module lsypos0007701, suffix 01.
     */
    String[] STUDY_1授权_授权_返回 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007701, also with a CJK identifier.
     */
    String[] STUDY_2授权_授权_点击账号输入框 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03, the last entry of module lsypos0007701.
     */
    String[] STUDY_3授权_授权_点击密码输入框 = { "pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00078 (PAGE_STATISTICS_ID_COUPONS_LIST), module lsypos0007801, suffix 01 of six.
     */
    String[] STUDY_1_YOUHUIQUAN_FANHUI = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007801.
     */
    String[] STUDY_2_QUAN_SHUOMING = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03 of module lsypos0007801.
     */
    String[] STUDY_3_QUAN_WOZHIDAOLE = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04 of module lsypos0007801. The record pages it can lead to have view ids lsypos00079
     * and lsypos00080.
     */
    String[] STUDY_4_QUAN_QUANJILU = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};


    /**
     * Suffix 05 of module lsypos0007801.
     */
    String[] STUDY_5_QUAN_DIANJIFENXIANG = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};


    /**
     * Suffix 06, the last entry of module lsypos0007801. Page lsypos00081 has its own view id,
     * PAGE_STATISTICS_ID_ISSUE_COUPONS.
     */
    String[] STUDY_6_QUAN_FAQUAN = { "pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00079 (PAGE_STATISTICS_ID_ISSUE_RECORD), module lsypos0007901, suffix 01.
     */
    String[] STUDY_1_FAQUANJILU_FANHUI = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0007901.
     */
    String[] STUDY_2_FAQUANJILU_WODEFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03 of module lsypos0007901.
     */
    String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04, the last entry of module lsypos0007901.
     */
    String[] STUDY_4_FAQUANJILU_SOUSUO = { "pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00080 (PAGE_STATISTICS_ID_RETURN_RECORD), module lsypos0008001, suffix 01. It has
     * the same four-entry shape as the issue-record page.
     */
    String[] STUDY_1_TUIQUANJILU_FANHUI = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0008001.
     */
    String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03 of module lsypos0008001.
     */
    String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04, the last entry of module lsypos0008001.
     */
    String[] STUDY_4_TUIQUANJILU_SOUSUO = { "pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00081 (PAGE_STATISTICS_ID_ISSUE_COUPONS), module lsypos0008101, which runs 01 to
     * 11.
     */
    String[] STUDY_1_FAQUAN_FANHUI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0008101.
     */
    String[] STUDY_2_FAQUAN_GUKEXINGMING = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};


    /**
     * Suffix 03 of module lsypos0008101.
     */
    String[] STUDY_3_FAQUAN_NANSHI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04 of module lsypos0008101. The name has no underscore after the 4, unlike its
     * neighbours, and must be referenced as written.
     */
    String[] STUDY_4FAQUAN_NVSHI = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};


    /**
     * Suffix 05 of module lsypos0008101.
     */
    String[] STUDY_5_FAQUAN_SHOUJIHAO = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};


    /**
     * Suffix 06 of module lsypos0008101.
     */
    String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};


    /**
     * Suffix 07 of module lsypos0008101.
     */
    String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};


    /**
     * Suffix 08 of module lsypos0008101.
     */
    String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};


    /**
     * Suffix 09 of module lsypos0008101.
     */
    String[] STUDY_9_FAQUAN_QUERENFAFANG = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};


    /**
     * Suffix 10 of module lsypos0008101, two digits wide, as lsypos000810110.
     */
    String[] STUDY_10_FAQUAN_TUICHU_QUEREN = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};


    /**
     * Suffix 11, the last entry of module lsypos0008101.
     */
    String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = { "pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00082, module lsypos0008201, suffix 01. The CJK identifier must be referenced
     * exactly.
     */
    String[] STUDY_1在线客服_在线客服_返回 = { "pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00083 (PAGE_STATISTICS_ID_HOME_TAB), module lsypos0008301, suffix 01 of the
     * bottom tab entries.
     */
    String[] APP_HOME_TAB_BILLING = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02 of module lsypos0008301.
     */
    String[] APP_HOME_TAB_WORKBENCH = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};


    /**
     * Its eleid is the bare digit 6 instead of an lsypos0008301 suffix, so it does not extend its
     * modid as its neighbours 02 and 04 do.
     */
    String[] APP_HOME_TAB_DATA = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};


    /**
     * Suffix 04 of module lsypos0008301, eleid lsypos000830104.
     */
    String[] APP_HOME_TAB_MY = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};


    /**
     * Suffix 05, the last entry of module lsypos0008301.
     */
    String[] APP_HOME_TAB_STUDY = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};

    /**
     * Page lsypos00084 (PAGE_STATISTICS_ID_SCAN_LOGIN), module lsypos0008401, suffix 01.
     */
    String[] SCAN_LOGIN_CLICK_BACK = { "pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};

    /**
     * Suffix 02, the last entry of module lsypos0008401.
     */
    String[] SCAN_LOGIN_CLICK_CONFIRM = { "pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};


    /**
     * Page lsypos00085 (PAGE_STATISTICS_ID_WEI_ORDER), module lsypos0008501, suffix 01.
     */
    String[] STUDY_1微店订单核销_微店订单核销_返回 = { "pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};


    /**
     * Suffix 02, the last entry of module lsypos0008501.
     */
    String[] STUDY_2微店订单核销_微店订单核销_提货 = { "pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};


    // 返回
    String[] STUDY_LEARNING_FILES_NEWS_BACK = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:" };
    // 未读
    String[] STUDY_LEARNING_FILES_NEWS_TAB1 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:" };

    // 已读
    String[] STUDY_LEARNING_FILES_NEWS_TAB2 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:" };


    // 查看点赞的评论
    String[] STUDY_LEARNING_FILES_NEWS_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:" };

    // 查看点赞的回复
    String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:" };

    // 查看点赞的课程
    String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:" };

    // 查看评论点赞
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:" };

    // 查看回复点赞
    String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:" };


    // 返回
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:" };
    // 评论
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:" };
    // 回复
    String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:" };


    // 评论
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:" };
    // 提问
    String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:" };
    // 删除评论
    String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:" };


    // 回复
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:" };
    // 提问
    String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:" };
    // 删除回复
    String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:" };

    /**
     * 搜索页
     */
    // 输入框
    String[] SUPER_GUIDE_SEARCH_CLICK_EDIT= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120101","lsyshopid:","roleid:","companyid:"};
    //历史搜索记录
    String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120102","lsyshopid:","roleid:","companyid:"};
    //热门搜索
    String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120103","lsyshopid:","roleid:","companyid:"};
    //清除历史搜索记录
    String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120104","lsyshopid:","roleid:","companyid:"};
    //点击搜索按钮
    String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120105","lsyshopid:","roleid:","companyid:"};
    //关闭搜索页面
    String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE= {"pageid:lsypos01012","modid:lsypos0101201","eleid:lsypos010120106","lsyshopid:","roleid:","companyid:"};



    /**
     * 客户详情
     */
    // 1 返回
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 编辑
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};

    // 3 手机号按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 拨号按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};

    // 5 新增跟进按钮
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};

    // 6 客户信息菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};

    // 7 优惠券菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};

    // 8 跟进记录菜单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};

    // 9 客户订单
    String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 通话结果
     */
    // 1 返回
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 跟进方式
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};

    // 3 保存
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 继续跟进
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};

    // 5 取消
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};

    // 6 确定
    String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新增客户添加沟通记录
     */
    // 1返回
    String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};

    // 2 跟进方式
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};

    // 3 录入手机号
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};

    // 4 保存
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};

    // 5 取消
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};

    // 6 确定
    String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新增客户页面
     */
    // 点击电话
    String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};

    //新增顾客点击
    //页面：添加顾客
    //个人基本资料修改点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = {"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};

    //个人性别修改
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = {"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};

    //个人年龄点击
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = {"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};

    //客服备注点击
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = {"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};

    //全部意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = {"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品名称
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = {"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品购买时间
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = {"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品类别点击
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = {"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品价格点击
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = {"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};

    //意向商品品牌点击
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = {"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};

    //添加意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = {"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};

    //删除意向商品点击
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = {"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};

    //保存点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = {"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};

    //返回点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = {"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};

    //确认点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = {"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};

    //取消点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = {"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};

    //查看点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = {"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};

    //退出点击事件
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = {"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};


    // 意向商品搜索页面相关点击事件

    // 意向商品搜索页点击返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    // 意向商品搜索页点击扫描
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    // 意向商品搜索页点击搜索
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = {"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

    // 意向商品列表相关点击事件
    //意向商品列表点击添加
    String[] INTENTION_GOODS_CLICK_ADD = {"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击取消
    String[] INTENTION_GOODS_CLICK_CANCEL = {"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击返回
    String[] INTENTION_GOODS_CLICK_BACK = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击搜索
    String[] INTENTION_GOODS_CLICK_SEARCH = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    //意向商品列表点击扫描
    String[] INTENTION_GOODS_CLICK_SCAN = {"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

    //顾客列表点击返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击搜索
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击新增
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = {"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击最近访问
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击购买时间
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击意向金额
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击筛选
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击有意向
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击无意向
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击选择时间
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击空调
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击洗衣机
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击黑电
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击数码
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击电脑
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击通讯
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击小家电
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击橱柜卫浴
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击婴童
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击意向金额筛选
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = {
            "pageid:lsypos01002",
            "modid:lsypos01002002", "eleid:lsypos01002002017",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    //顾客列表点击重置
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表点击确定
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = {"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客列表列表
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = {"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:",
            "roleid:", "companyid:"};


    //顾客搜索列表点击
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客搜索列表编辑
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:",
            "roleid:", "companyid:"};

    //顾客搜索列表返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = {"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:",
            "roleid:", "companyid:"};

    //详情B2C分享按钮点击
    public static final String[] GOODS_DETAIL_B2C_SHARE_BTN = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:","roleid:"};

    //详情B2C分享给朋友点击
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:","roleid:"};

    //详情B2C分享给朋友圈
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:","roleid:"};

    //详情B2C取消分享
    public static final String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:","roleid:"};

    //详情B2B分享按钮点击
    public static final String[] GOODS_DETAIL_B2B_SHARE_BTN = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:","roleid:"};

    //详情B2B分享给朋友点击
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:","roleid:"};

    //详情B2B分享给朋友圈
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:","roleid:"};

    //详情B2B取消分享
    public static final String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:","roleid:"};

    //订单搜索输入
    public static final String[] ORDER_SEARCH_INPUT_NAME = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:",
            "roleid:"};
    /**
     * Suffix 03 of module lsypos0008601 on the order query page, following ORDER_SEARCH_INPUT_NAME
     * at 01.
     */
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:",
            "roleid:"};
    //订单搜索选择供应商
    public static final String[] ORDER_SEARCH_SELECT_SELLER = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:",
            "roleid:"};
    //订单点击已取消
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:",
            "roleid:"};
    //订单点击代支付
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:",
            "roleid:"};
    //订单搜索点击待收货
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已完成
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已取消
    public static final String[] ORDER_SEARCH_F_YIQUXIAO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:",
            "roleid:"};
    //订单搜索点击代支付
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};
    //订单搜索点击待收货
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:",
            "roleid:"};
    //订单搜索点击已完成
    public static final String[] ORDER_SEARCH_F_YIWANCHENG = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:",
            "roleid:"};
    //订单点击依开始时间
    public static final String[] ORDER_SEARCH_BEGIN_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:",
            "roleid:"};
    //订单点击依结束时间
    public static final String[] ORDER_SEARCH_LAST_DETA = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:",
            "roleid:"};
    //订单搜索点击重置
    public static final String[] ORDER_SEARCH_RESET = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:",
            "roleid:"};
    //订单搜索点击确认
    public static final String[] ORDER_SEARCH_COMFIRM = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:",
            "roleid:"};
    //订单搜索点击返回
    public static final String[] ORDER_SEARCH_BACK = {"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:",
            "roleid:"};
    //订单搜索点击供应商dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};
    //订单搜索点击供应商dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};
    //订单搜索点击开始时间dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};
    //订单搜索点击开始时间 dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};
    //订单搜索点击结束时间dialog关闭
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};
    //订单搜索点击结束时间 dialog确认
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = {"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};

    //订单搜索结果编辑
    public static final String[] ORDER_SEARCH_RESULT_EDIT = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:",
            "roleid:"};
    //订单搜索结果详细点击
    public static final String[] ORDER_SEARCH_RESULT_ITEM = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:",
            "roleid:"};
    //订单搜索结果返回点击
    public static final String[] ORDER_SEARCH_RESULT_BACK = {"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:",
            "roleid:"};

    //支付成功点击完成
    public static final String[] PAY_SUCCESS_WAN_CHENG = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:",
            "roleid:"};

    //支付成功页面 X 关闭
    public static final String[] ORDER_PAY_SUCCESS_CLOSE = {"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:",
            "roleid:"};


    //退货成功页面
    //返回
    public static final String[] RETRUN_SUCCESS_BACK = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};
    //完成
    public static final String[] RETRUN_SUCCESS_WANCHENG = {"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};

    //优惠券发行成功点击返回
    public static final String[] ISSUE_COUPONS_SUCCESS_BACK = {"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:",
            "roleid:"};


    //购买保险首页点击返回
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击记录
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击客户信息
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击销售员
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击备注
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击选择险种
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击去结算
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:",
            "roleid:", "companyid:"};

    //购买保险首页点击输入框
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:",
            "roleid:", "companyid:"};

    //保险商品列表 页面 start pageid:lsypos00092 modid:lsypos0009202
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0009202 of page lsypos00092, suffix 02. Its six slots end in companyid, as on
     * the other insurance pages.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03 of module lsypos0009202.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 04, the last entry of module lsypos0009202.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    // 保险商品列表 页面 end

    //保险信息填写页面 start pageid:lsypos00094 modid:lsypos0009401
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00094 (PAGE_STATISTICS_ID_INSURANCE_GUEST), module lsypos0009401, suffix 02.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03 of module lsypos0009401.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 04 of module lsypos0009401.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 05, the last entry of module lsypos0009401.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    // 保险信息填写页面 页面 end


    //保险订单详情页面 start
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE =  {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00093 (PAGE_STATISTICS_ID_BUY_HISTORY), module lsypos0009301, suffix 01.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0009301.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0009301.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // 保险订单详情页面 页面 end


    //首页 新增会员点击 start pageid:lsypos00003
    String[] HOME_PAGE_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    //首页 新增会员点击 end

    //新版线上单 start pageid:lsypos00009
    String[] EBUY_CLICK_SHARE =  {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 14 of module lsypos0000901, continuing after SEARCH_RESULT_EBUY_FILTER (12) and
     * EBUY_CLICK_SHARE (13), but with an added companyid slot.
     */
    String[] EBUY_CLICK_SEE_BROKERAGE =  {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 15 of module lsypos0000901, the last entry in that module here.
     */
    String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    //新版线上单 end

    //B2C搭配商详 start pageid：lsypos00007
    String[] B2C_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    //B2C搭配商详 end

    //B2B搭配商详 start pageid：lsypos00008
    String[] B2B_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    //B2B搭配商详 end

    //B2B商品详情 start　pageid:lsypos00012
    String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    //B2B商品详情 end

    //B2C商品详情 start　pageid:lsypos00011
    String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    //B2C商品详情 end

    //分享页面 start pageid:lsypos01014
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01014, module lsypos0101401, suffix 02.
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0101401.
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    //分享页面 end

    //分享页面 start pageid:lsypos01015
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01015, the pageid in CPS_PAGE_SHARE_SUCCESS, module lsypos0101501, suffix 02.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0101501.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    //分享页面 end

    //商品详情->分享页面 分享 start pageid:lsypos01016
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos01016, module lsypos0101601, suffix 02. The layout matches the two share-success
     * groups above.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0101601.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情->分享页面 分享 end

    //团购详情 pageid:lsypos00014
    String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};
    //团购详情 end

    //品类简化详情点击 start pageid:aG8HJRaaaA
    String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK =  {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //品类简化详情点击 end


    //点击品类简化弹窗“切换简化”按钮 start
    String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK =  {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //点击品类简化弹窗“切换简化”按钮 end

    //点击去认证 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    //点击去认证 end

    //点击返回 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_BACK =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    //点击返回 end

    //点击确定 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_SURE =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    //点击确定 end

    //点击重新填写 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT =  {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //点击重新填写 end

    //佣金商品列表 页面 start pageid:lsypos00059
    String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0005902 of page lsypos00059, suffix 01. The 02 and 03 suffixes follow in the
     * same module.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0005902.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0005902.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0005903, suffix 01. The module holds only this entry and the 02 that follows.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0005903.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0005904, suffix 01.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0005904.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品列表 页面 end


    //店务人员 佣金--商品列表	pageid:lsypos00065 start
    String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Same layout as PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY, moved to page lsypos00065 with
     * module lsypos0006502, suffix 01.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0006502.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03, the last entry of module lsypos0006502.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0006503, suffix 01, parallel to lsypos0005903 on the goods page.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0006503.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0006504, suffix 01, parallel to lsypos0005904.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 02 of module lsypos0006504.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //店务人员 佣金--商品列表	pageid:lsypos00065 end


    //商品详情页 SPU 被加购 页面弹窗 start pageid:lsypos00012
    String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001209 of page lsypos00012, suffix 02, paired with
     * PAGE_PURCHASE_PRICE_CHECK_SURE at 01.
     */
    String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情页 SPU 被加购 页面弹窗 end


    //零售云商品详情页 销售商品 的 最后一个动态模块 start pageid:lsypos00012
    String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001208, suffix 02, paired with PAGE_LSY_POS_FOURTH_CLICK_I_KNOW at 01.
     */
    String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001203, suffix 13. It shares that module with CYDL_LSY_CLICK_TO_TOP (09) and
     * CYDL_LSY_CHOOSE_ADDRESS (10).
     */
    String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001203, suffix 11, after CYDL_LSY_CHOOSE_ADDRESS at 10.
     */
    String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001203, suffix 12.
     */
    String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001202, suffix 11, continuing after CYDL_LSY_CLICK_YANBAO at 10.
     */
    String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    //零售云商品详情页 销售商品 的 最后一个动态模块 end


    //美生豆商品详情页 销售商品 的 最后一个动态模块 start  pageid:lsypos00011
    String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001109 of page lsypos00011, suffix 02, with the same two-entry shape as
     * lsypos0001208 on page lsypos00012.
     */
    String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001103, suffix 12. The matching entry on page lsypos00012 is suffix 13 in
     * module lsypos0001203.
     */
    String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001103, suffix 10, after CYDL_XIANHUO_CLICK_TO_TOP at 09.
     */
    String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001103, suffix 11.
     */
    String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0001102, suffix 11, after CYDL_XIANHUO_CLICK_YANBAO at 10.
     */
    String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    //美生豆商品详情页 销售商品 的 最后一个动态模块 end


    //信用顺延保险下单页面 start pageid:aJpdfiaAaA
    String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Pageid aJpdfiaAaA with modid 0gmyby; the eleid is the modid plus a two-digit suffix, here
     * 02, nesting like the lsypos ids.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03 under modid 0gmyby.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 04 under modid 0gmyby.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 05 under modid 0gmyby.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 06 under modid 0gmyby.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_PAY =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 07, the last entry under modid 0gmyby.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //信用顺延保险下单页面 end

    //信用顺延保险下单页面选择保险期 弹窗 start pageid:aJpdfiaAaA
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Dialog modid 0gmybytc, which extends the page's module id; the eleid is 0gmybytc plus 02.
     */
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03 under modid 0gmybytc.
     */
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 04, the last entry under modid 0gmybytc.
     */
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};
    //信用顺延保险下单页面选择保险期 弹窗 end


    //视频录制回放页面 start pageid:aHV71haaAA
    String[] PAGE_MONITOR_PLAYBACK_CLICK_BACK =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Pageid aHV71haaAA, modid 0mm15p9. Eleids here are bare digits, so this one is 2.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_STOP =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * eleid 3 under modid 0mm15p9.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_PLAY =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * eleid 4 under modid 0mm15p9.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_VOLUME =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * eleid 8 under modid 0mm15p9.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_LANDSCAPE =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * eleid 8 under modid 0mm15p9.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Modid 1b3wucr has only this entry, so its eleid restarts at 1.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_DATE =  {"pageid:aHV71haaAA", "modid:1b3wucr", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Modid 2a4lsbv, again with eleid 1, since each module numbers its own elements.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_TIME =  {"pageid:aHV71haaAA", "modid:2a4lsbv", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Modid 3yq0xfv, eleid 1.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_SCREENSHOT =  {"pageid:aHV71haaAA", "modid:3yq0xfv", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Modid 4s6x464 holds start (1) and end (2).
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_START =  {"pageid:aHV71haaAA", "modid:4s6x464", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * eleid 2 under modid 4s6x464.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END =  {"pageid:aHV71haaAA", "modid:4s6x464", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //视频录制回放页面 end

    //游客APPLaunch pageid AU4k0caaaa start
    String[] PAGE_GUEST_LOGIN_CLICK =  {"pageid:AU4k0caaaa", "modid:05pqtb5", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * Pageid AU4k0caaaa, modid 10vtplk, eleid 1. The filled slot lsysitetp:sc sits between
     * lsyshopid and roleid, giving seven slots.
     */
    String[] PAGE_GUEST_REGIST_CLICK =  {"pageid:AU4k0caaaa", "modid:10vtplk", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * Modid 22o6oxz, eleid 1, with the same seven-slot order as the two entries above, including
     * lsysitetp:sc in the fifth slot.
     */
    String[] PAGE_GUEST_VISITOR_CLICK =  {"pageid:AU4k0caaaa", "modid:22o6oxz", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    //游客APPLaunch pageid AU4k0caaaa end

}
