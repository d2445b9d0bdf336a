/*
 * Holds the string keys that tag page views and element clicks for usage statistics; as interface
 * fields they are all implicitly public, static and final, and the interface declares no methods.
 * Page views are single strings of underscore-joined segments: pageid, pgcate, pgtitle, then bare
 * keys such as lsyshopid and roleid. Clicks are String arrays whose first three entries are
 * pageid, modid and eleid, followed by key: slots with empty values. A click is tied to its page
 * only by repeating the same pageid. Each array field is one shared instance whose elements stay
 * writable, so an in-place write is seen by every later reader.
 */
package com.mivaro.mobile.pscassistant.common.statistics;

// Statistics page identifiers for the app's screens.
public interface NewStsCfg {

    /**
     * Unlike the other page strings, this one ends in the segment text: with a colon and nothing
     * after it. A value appended to the whole string therefore becomes the value of that segment;
     * appending "spring" gives ..._roleid_text:spring. The click arrays STUDY_BANNER_CLOSE and
     * STUDY_BANNER_INFO carry the same pageid lsypos00001 and a matching text: entry.
     */
    public static final String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /**
     * A page string is one line of underscore-separated segments. Splitting this one on "_" yields
     * five parts: pageid:lsypos00002, pgcate:10009, pgtitle:登录注册 (login and register), lsyshopid
     * and roleid. The last two are bare keys with no colon or value in the constant itself. The
     * title holds no underscore; if a title ever did, a split on "_" would cut it in two.
     */
    public static final String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";
    /**
     * The pageid lsypos00003 reappears as the first entry of the home-page click arrays, from
     * HOME_FRIST_CATEGORY to MAIN_CLICK_BANN_CLOSE, and of HOME_PAGE_CLICK_NEW_CUSTOMER near the
     * end. A click record and this page record therefore carry the same page key.
     */
    public static final String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
    /**
     * Pairs by pageid lsypos00004 with the SEARCH_CLICK_* arrays further down. The pageid is the
     * only link: the page string and the arrays are declared independently, so renumbering this
     * page means editing every matching array by hand.
     */
    public static final String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";
    /**
     * Shares pageid lsypos00005 with SCAN_CODE_DISTINGUISH, SCAN_CODE_CLICK_BACK and
     * SCAN_CODE_CLICK_FLASH_LAMP. Those arrays have only the five usual entries, without the
     * lsysitetp:dy entry found on the scan arrays of other pages.
     */
    public static final String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";

    /**
     * The pageid lsypos00072 (title 截屏反馈, screenshot feedback) is far out of numeric order with
     * its neighbours. The matching click arrays, STUDY_1_JIEPINGFANKUI_FANHUI and the other
     * STUDY_*_JIEPINGFANKUI_* entries, sit near the end of the file, so search by the id rather
     * than by position.
     */
    public static final String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";

    /**
     * Page string for the store-stock results list (title 三级页-门店现货). Its pageid lsypos00007 heads
     * every SEARCH_RESULT_B2C_* array. Their module ids, lsypos0000701 and lsypos0000703, are this
     * pageid with two digits appended.
     */
    public static final String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";
    /**
     * Counterpart of the B2C results string, with pageid lsypos00008. This pageid is used by the
     * SEARCH_RESULT_B2B_* arrays, the PAGE_PURCHASE_PRICE_B2B_* arrays and B2B_CLICK_NEW_CUSTOMER,
     * across modules lsypos0000801 to lsypos0000803.
     */
    public static final String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";

    /**
     * Uses a pageid that is not of the lsyposNNNNN form, and adds a trailing companyid segment,
     * giving six segments instead of five. PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK near the end
     * carries the same pageid.
     */
    public static final String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";
    /**
     * Same six-segment layout as the category string above;
     * PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK shares its pageid. The two pageids differ in only a
     * few letters, so copy them character for character.
     */
    public static final String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";

    /**
     * Unlike the plain page strings, this one has pgcate:10008 and two extra segments. Their
     * values are the literal markers #1 and #2, in the prdid and lsysupid positions. Nothing in
     * this interface replaces them. Replacing #1 with 1001 and #2 with 77 through String.replace
     * yields ..._prdid:1001_lsysupid:77_..., with every other segment unchanged.
     */
    public final static String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid"; // B2C四级页
    /**
     * Identical in shape to the B2C detail string (pgcate:10008, #1 and #2 markers); only the
     * pageid lsypos00012 and the title differ. The same replacement code therefore works on both.
     * Its click arrays are the CYDL_LSY_* group.
     */
    public final static String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid"; // B2B四级页
    /**
     * Has no #1 or #2 markers and uses pgcate:10009, so replacing those markers leaves this string
     * unchanged. Its clicks are the CPS_DETAIL_* arrays, which carry pageid lsypos00013.
     */
    public final static String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid";    // 苏宁易购四级页
    /**
     * The pageid lsypos00014 is the one carried by the CPS_SHARE_* arrays and by
     * CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS near the end.
     */
    public final static String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid";    // 苏宁易购-分享四级页
    /**
     * Cart step one, pageid lsypos00015, pairs with the SHOP_CART1_* arrays. Step two below,
     * lsypos00016, pairs with the SHOP_CART2_* arrays and with the two Chinese-named STUDY_9 and
     * STUDY_10 arrays.
     */
    public final static String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";    // 购物车1
    public final static String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";    // 购物车2
    /**
     * Pageid lsypos00017 (title 顾客信息, customer info) is carried by two sets of click arrays:
     * NEW_GUEST_INFO_CLICK_* and DELIVERY_INFO_CLICK_*.
     */
    public final static String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";    // 顾客信息
    /**
     * Holds exactly the same text as PAGE_STATISTICS_ID_GUEST_INFO above, so a record made through
     * either constant has identical content. The two declarations are independent literals, and
     * editing one leaves the other as it is.
     */
    public final static String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";    // 顾客信息

    /**
     * Pageid lsypos00018 (配送信息, delivery info) matches the NEW_DELIVERY_INFO_CLICK_* arrays. It
     * does not match the DELIVERY_INFO_CLICK_* arrays, which carry lsypos00017 despite their name.
     */
    public final static String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";    // 配送信息
    /**
     * Pageid lsypos00019 matches the NEW_INSTALL_INFO_CLICK_* arrays: module lsypos0001901,
     * elements 01 to 04 in declaration order.
     */
    public final static String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";    // 配送安装信息
    /**
     * Pageid lsypos00020 heads PAY_SUCCESS_CLICK_COMPLETE and the PAY_CLICK_* and
     * QUIT_PAY_LET_ME_SEE arrays, all in module lsypos0002001. This page has different ids from
     * PAY_METHOD_* of page lsypos00060.
     */
    public final static String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";    // 开单成功
    /**
     * A separate payment-success page with pageid lsypos00088. PAY_SUCCESS_WAN_CHENG and
     * ORDER_PAY_SUCCESS_CLOSE near the end record its two buttons.
     */
    public final static String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";

    /**
     * Pageid lsypos00021 groups the EDIT_PRICE_CLICK_* arrays, which use two modules. Module
     * lsypos0002101 holds the editor clicks, and lsypos0002102 holds the check-price confirm and
     * cancel pair.
     */
    public final static String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";    // 修改价格

    /**
     * Pageid lsypos00022 matches CLICK_ORDER_ITEM_TO_DETAIL through CLICK_ERROR_ORDER: nine
     * elements, numbered 01 to 09, in module lsypos0002201.
     */
    public final static String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";    // 订单列表

    /**
     * Order query (lsypos00086) and its result page (lsypos00087) are logged as two pages. Their
     * clicks are the ORDER_SEARCH_* and ORDER_SEARCH_RESULT_* arrays near the end.
     */
    public final static String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";

    /**
     * Paid order detail, pageid lsypos00024. The unpaid variant, lsypos00023, is
     * PAGE_STATISTICS_ID_UNPAY, declared further down under the 我的 banner rather than beside this
     * one.
     */
    public final static String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";  // 已支付订单详情页
    /**
     * Cancelled order detail, pageid lsypos00025. It is logged by CLICK_ORDER_DETAIL_CANCEL_BACK
     * (element 01) and CLICK_ORDER_DETAIL_DIAL_AT_CANCEL (element 02).
     */
    public final static String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid";  // 已取消订单详情页
    /**
     * Logistics tracking, lsypos00026. Its clicks are LOGISTICS_TRACKING_CLICK_BACK and
     * LOGISTICS_TRACKING_CLICK_MODIFY, elements 01 and 02.
     */
    public final static String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";  // 物流跟踪
    /**
     * Modify-dispatch page, lsypos00027. MODIFY_DISPATCHING_CLICK_BACK is the one click array
     * carrying this pageid.
     */
    public final static String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";  // 修改配送信息
    /**
     * The install, FAULT and teardown pages run consecutively from lsypos00028 to lsypos00042. The
     * teardown list (00038) and teardown detail (00039) are declared further down under their own
     * banners, not in this run.
     */
    public final static String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid";  // 安装服务列表
    public final static String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";  // 安装单详情
    public final static String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";  // 取消安装服务
    public final static String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";  // 修改安装服务
    public final static String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";  // 新建安装服务
    /**
     * The FAULT service pages, lsypos00033 to lsypos00037, follow the same list, detail, cancel,
     * modify, new order as the install pages 00028 to 00032, one id higher per step.
     */
    public final static String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";  // 维修服务列表
    public final static String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";  // 维修单详情
    public final static String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";  // 取消维修服务
    public final static String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";  // 修改维修服务
    public final static String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";  // 新建维修服务
    /**
     * Teardown cancel, modify and new take lsypos00040 to 00042, directly after the teardown list
     * and detail ids declared elsewhere in the file.
     */
    public final static String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";  // 取消拆机服务
    public final static String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";  // 修改拆机服务
    public final static String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";  // 新建拆机服务

    /**
     * Return pages run from lsypos00043 to lsypos00048; the submit-success page below jumps to
     * lsypos00089. The clicks for 00045 to 00048 are the CLICK_RETURN_* and CLICK_EC_* arrays in
     * the return section.
     */
    public final static String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";
    /**
     * RETRUN is the field's actual spelling, and callers must write it exactly so; the same
     * spelling recurs in PAGE_STATISTICS_ID_RETRUN_SUCCESS and the RETRUN_SUCCESS_* arrays.
     */
    public final static String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";
    /**
     * Pageid lsypos00047 is shared by the CLICK_EC_* arrays and by the DISMANTLE_COUNT_* and
     * CANCEL_COUNT_* arrays. Together they form sixteen elements, 01 to 16, in module
     * lsypos0004701.
     */
    public final static String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";
    /**
     * Return record page lsypos00048 pairs with the CLICK_RETURN_RECORD_* arrays: module
     * lsypos0004801, elements 01 to 04.
     */
    public final static String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";
    /**
     * Pageid lsypos00089 is shared with RETRUN_SUCCESS_BACK (element 01) and
     * RETRUN_SUCCESS_WANCHENG (element 02), declared under the after-sales banner near the end.
     */
    public final static String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";


    /**
     * The outbound list, pending detail and done detail pages are lsypos00049, 00050 and 00051.
     * OUT_DETAIL_CLICK_BACK1 belongs to 00050 and OUT_DETAIL_CLICK_BACK2 to 00051, and those
     * suffixes are what keeps the two back clicks apart.
     */
    public final static String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";

    /**
     * The inbound pages, lsypos00052 to 00054, mirror the outbound ones. IN_DETAIL_CLICK_BACK1
     * carries 00053 and IN_DETAIL_CLICK_BACK2 carries 00054.
     */
    public final static String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";

    /**
     * Pageid lsypos00055 pairs with the EDIT_PRODUCT_CLICK_* arrays; no array is named after
     * EDIT_ID, so search by the id.
     */
    public final static String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";

    /**
     * Pageid lsypos00056 pairs with the SN_ORDER_LIST_CLICK_* arrays: eight elements, 01 to 08, in
     * module lsypos0005601.
     */
    public final static String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";

    /**
     * Shift settlement, lsypos00057, is logged by the SHIFT_SETTLEMENT_CLICK_* arrays, elements 01
     * to 06, from print to back.
     */
    public final static String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";

    /**
     * Pageid lsypos00058 pairs with the GATHER_MONEY_BIND_CLICK_* arrays, elements 01 to 04 of
     * module lsypos0005801.
     */
    public final static String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";

    /**
     * Pageid lsypos00059 is used by two groups. BONUS_GOODS_CLICK_* takes elements 01 to 04 of
     * module lsypos0005901. The PAGE_COMMISSION_GOODS_CLICK_* arrays add element 08 of that
     * module, plus modules lsypos0005902 to lsypos0005904.
     */
    public final static String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";

    /**
     * Pageid lsypos00060 pairs with PAY_METHOD_* and PAY_CLICK_BULU, elements 01 to 05 of module
     * lsypos0006001. PAY_CLICK_BULU sits on this page, not on page lsypos00020 with the other
     * PAY_CLICK_* arrays.
     */
    public final static String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";

    /**
     * Pageid lsypos00061 covers STUDY_1_CLICK_INFO to STUDY_10_SETTING in module lsypos0006101. It
     * also covers the module lsypos0006103 entries from STUDY_11_LAXIN to CLICK_BONUS.
     */
    public final static String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";

    /**
     * Personal info, lsypos00062, is logged by PERSONAL_INFO_CLICK_BACK and the arrays from
     * STUDY_2_TOUXIANG to STUDY_6_WOYAOLIZHI_QUXIAO, elements 01 to 06.
     */
    public final static String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";

    /**
     * Change-password page lsypos00073. STUDY_2_SHEZHI_XIUGAIMIMA carries the settings pageid
     * lsypos00074, not this one.
     */
    public final static String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";

    /**
     * Pageid lsypos00065 is shared by the arrays from STUDY_1_WODETICHENG_FANHUI to
     * STUDY_3_DANGEWANGYUETICHENG and by the PAGE_PERSONAL_COMMISSION_CLICK_* arrays near the end.
     */
    public final static String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";
    /**
     * Pageid lsypos00066 pairs with COMMISSION_DETAIL_CLICK_BACK,
     * STUDY_2_TICHENGMINGXI_GUANBITISHI and the two Chinese-named 提成明细 arrays, elements 01 to 04.
     */
    public final static String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";
    /**
     * Pageid lsypos00084 pairs with SCAN_LOGIN_CLICK_BACK and SCAN_LOGIN_CLICK_CONFIRM, elements
     * 01 and 02 of module lsypos0008401.
     */
    public final static String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";

    /**
     * Pageid lsypos00083 heads the APP_HOME_TAB_* arrays. The MAIN_CLICK_* arrays for the same
     * bottom tabs carry the home pageid lsypos00003 instead, so the two sets record tab taps under
     * different pages.
     */
    public final static String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";


    /**
     * The customer pages from here to the dial follow-up record use lsypos010NN pageids and end in
     * a companyid segment. Their click arrays use three-digit module and element suffixes, as in
     * lsypos01004001 and lsypos01004001001, not the two-digit suffixes of the lsypos000NN pages.
     */
    public final static String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS = "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    /**
     * Customer list, lsypos01002, pairs with the CLICK_STATISTICS_ID_CUSTOMER_LIST_* arrays
     * declared under the customer follow-up banner near the end.
     */
    public final static String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    /**
     * Customer search, lsypos01003, pairs with the three CLICK_STATISTICS_ID_CUSTOMER_SEARCH_*
     * arrays.
     */
    public final static String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    public final static String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    public final static String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    /**
     * Pageid lsypos01001 (title 编辑用户信息, edit user info) pairs with the NEW_ADD_CUSTOMER_CLICK_*
     * arrays, not with an array named after this constant.
     */
    public final static String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    /**
     * Pageid lsypos01004 pairs with the CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_* arrays, spread
     * over modules lsypos01004001 to lsypos01004003.
     */
    public final static String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";
    /**
     * Pageid lsypos01009 pairs with the CLICK_STATISTICS_ID_NEW_ADD_* arrays. That group includes
     * an eleid ending in ## that has to be completed where it is used.
     */
    public final static String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    /**
     * Pageid lsypos01008 pairs with the CLICK_STATISTICS_ID_DIAL_RESULT_* arrays. Its record-index
     * array also carries an eleid ending in ##.
     */
    public final static String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";


    /**
     * The extended-warranty pages, lsypos00092 to 00094, end in companyid like the customer pages.
     * Their clicks are the CLICK_STATISTICS_ID_BUY_INSURANCE_*, _BUY_CHOICE_*, _BUY_HISTORY_* and
     * _INSURANCE_GUEST_* arrays.
     */
    public final static String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";
    public final static String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";
    public final static String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";

    /**
     * The pageid AHnn4AAAaA is not of the lsyposNNNNN form; the PAGE_ID_CERTIFICATION_CLICK_*
     * arrays repeat it exactly, with modules 0smrzjy and 0cxsrtc.
     */
    public final static String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";


    /**
     * Pageid lsypos01015 pairs with the three CPS_PAGE_SHARE_SUCCESS_CLICK_* arrays, elements 01
     * to 03 of module lsypos0101501.
     */
    public final static String CPS_PAGE_SHARE_SUCCESS = "pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";
    /**
     * Intention-goods add page lsypos01010 pairs with the INTENTION_GOODS_CLICK_* arrays; the
     * search page below, lsypos01011, pairs with INTENTION_GOODS_SEARCH_CLICK_*.
     */
    public final static String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";
    public final static String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";
    /**
     * The pageid BEUuPJaAaA also heads EBUY_CLICK_EYE, EBUY_CLICK_ITEM, EBUY_CLICK_ITEM_SHARE, the
     * EBUY_CLICK_AGREEMENT_* arrays and the EBUY_CLICK_SCREEN_* arrays. Those arrays share module
     * 0r6633n and use bare numeric eleids.
     */
    public final static String PAGE_STATISTICS_ID_SEARCHRESULT_OFF_EBUY = "pageid:BEUuPJaAaA_pgcate:10009_pgtitle:三级页-易购线下_lsyshopid_roleid";
    /**
     * This is the only page string here with pgcate:10001, against 10009 or 10008 elsewhere. Its
     * pageid aPzBneAAaa is used by SEARCH_RESULT_EBUY_GOODS_ITEM, B2C_CLICK_NEW_CUSTOMER and
     * EBUY_CLICK_SHARE, while the other SEARCH_RESULT_EBUY_* arrays use lsypos00009.
     */
    public final static String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:aPzBneAAaa_pgcate:10001_pgtitle:苏宁易购搜索页_lsyshopid_roleid";
    /**
     * Pageid lsypos01013 heads the SHARE_* click arrays, including SHARE_SPREAD_DATA_ENTER. The
     * SHARE_SPREAD_DATA_BACK to _CPS_DETAIL arrays instead use the pageid AJG9bmAaAA.
     */
    public final static String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";

    /**
     * The title has full-width quotation marks around 加入购物车. They are ordinary characters inside
     * the literal and need no escaping, whereas an ASCII double quote there would end the literal.
     */
    public final static String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";

    /**
     * The coupon pages lsypos00078 to 00081 pair with four groups, in this order: the
     * STUDY_*_YOUHUIQUAN/QUAN_* arrays, the STUDY_*_FAQUANJILU_* arrays, the STUDY_*_TUIQUANJILU_*
     * arrays and the STUDY_*_FAQUAN_* arrays.
     */
    public final static String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";

    public final static String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";

    public final static String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";

    /**
     * Pageid lsypos00081 has eleven click arrays, STUDY_1_FAQUAN_FANHUI to
     * STUDY_11_FAQUAN_TUICHU_QUXIAO. They are elements 01 to 11 of module lsypos0008101, and the
     * number in each name matches the element.
     */
    public final static String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";

    /**
     * Settings (lsypos00074) and message-reminder settings (lsypos00075) pair with the
     * STUDY_*_SHEZHI_* arrays and the STUDY_*_XIAOXI* arrays near the end.
     */
    public final static String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";
    public final static String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";


    /**
     * 首页统计
     */
    public static final String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003", "modid:lsypos0000301", "eleid:lsypos000030101","lsyshopid:","roleid:"};//首页一级分类点击（首页）
    /**
     * A click array lists its parts as separate key:value entries. This one has five: the fixed
     * pageid, modid and eleid, then lsyshopid: and roleid: with nothing after the colon. The ids
     * nest. Modid lsypos0000302 is pageid lsypos00003 plus 02, and eleid lsypos000030202 is that
     * modid plus 02.
     */
    public static final String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000302", "eleid:lsypos000030202","lsyshopid:","roleid:"}; //三级分类点击（首页）
    /**
     * Shares module lsypos0000303 with HOME_SCAN_CODE. Only the last two digits of the eleid, 01
     * against 02, tell the two clicks apart.
     */
    public static final String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003", "modid:lsypos0000303", "eleid:lsypos000030301","lsyshopid:","roleid:"};//点击搜索框（首页）
    /**
     * Has six entries rather than five. The extra lsysitetp:dy already has its value filled in,
     * unlike the empty lsyshopid: and roleid: slots. Several scan arrays on other pages, such as
     * SEARCH_CLICK_SCAN_CODE and SEARCH_RESULT_B2C_SCAN, carry the same entry.
     */
    public static final String[] HOME_SCAN_CODE = {"pageid:lsypos00003", "modid:lsypos0000303",  "eleid:lsypos000030302","lsyshopid:","roleid:","lsysitetp:dy"};//扫码（首页）
    /**
     * 底TAB统计
     */
    public static final String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030401","lsyshopid:","roleid:"};// 工作台点击
    /**
     * The bottom-tab arrays here carry the home pageid lsypos00003 with module lsypos0000304.
     * Elements 01 to 04 are work, cart, study and my, in declaration order.
     */
    public static final String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030402","lsyshopid:","roleid:"};// 购物车点击
    public static final String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030403","lsyshopid:","roleid:"};// 学习中心点击
    public static final String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304",  "eleid:lsypos000030404","lsyshopid:","roleid:"};//我的点击
    /**
     * The banner arrays add a text: slot as a sixth entry. Their element numbers run opposite to
     * declaration order: this jump array is 0502, and the close array below is 0501.
     */
    public static final String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305",  "eleid:lsypos000030502","lsyshopid:","roleid:","text:"};//Banner点击跳转（首页）
    public static final String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305",  "eleid:lsypos000030501","lsyshopid:","roleid:","text:"};//Banner关闭（首页）

    /* 登录页统计 */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020101","lsyshopid:","roleid:"};//输入账号
    /**
     * Every login-page click lives in module lsypos0000201. Elements 01 to 09 run in declaration
     * order, from the account input to the sliding entry.
     */
    public static final String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020102","lsyshopid:","roleid:"}; //输入密码
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020103","lsyshopid:","roleid:"};//显示更多账号
    public static final String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020104","lsyshopid:","roleid:"};//登录
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020105","lsyshopid:","roleid:"};//显示/隐藏密码
    public static final String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020106","lsyshopid:","roleid:"}; //注册
    public static final String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020107","lsyshopid:","roleid:"};//忘记密码
    public static final String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020108","lsyshopid:","roleid:"};//显示提示
    /**
     * Element 09 is the highest of module lsypos0000201 in this group. A new login click would
     * take 10, after checking that no array already carries lsypos000020110.
     */
    public static final String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002", "modid:lsypos0000201",  "eleid:lsypos000020109","lsyshopid:","roleid:"};//滑动

    /* 关于页面统计*/
    public static final String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    /**
     * Pageid lsypos00006 pairs with the WORKBENCH_* arrays below: module lsypos0000601, elements
     * 01 to 11 in declaration order.
     */
    public static final String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_pgcate:10009_pgtitle:工作台_lsyshopid_roleid";//工作台页面

    //工作台
    public static final String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060101","lsyshopid:","roleid:"};//订单查询
    public static final String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060102","lsyshopid:","roleid:"};//出入库查询
    public static final String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060103","lsyshopid:","roleid:"};//交接班
    public static final String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060104","lsyshopid:","roleid:"};//收款绑定
    /**
     * Element 05, between money binding (04) and coupons (06).
     */
    public static final String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060105","lsyshopid:","roleid:"};
    public static final String[] WORKBENCH_COUPONS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060106","lsyshopid:","roleid:"};//优惠卷发放
    public static final String[] WORKBENCH_BONUS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060107","lsyshopid:","roleid:"};//提成明细
    public static final String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060108","lsyshopid:","roleid:"};//在线客服
    public static final String[] WORKBENCH_NEWS = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060109","lsyshopid:","roleid:"};//消息
    public static final String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060110","lsyshopid:","roleid:"};//新增客户
    /**
     * Element 11 is the highest of module lsypos0000601 here; a new workbench click would continue
     * from 12.
     */
    public static final String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006", "modid:lsypos0000601",  "eleid:lsypos000060111","lsyshopid:","roleid:"};//我的客户

    /*商品列表页面*/
    public static final String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";

    //店长推荐列表
    public static final String PAGE_STATISTICS_ID_SUGGEST = "pageid:aUPDfoaaaa_pgcate:10009_pgtitle:店长推荐列表_lsyshopid_roleid";

    //拆机单详情
    public static final String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    /* 拆机服务页面统计 */
    public static final String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";

    /*****************************我的****************************/
    public static final String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";

    /*****************************优惠券模块****************************/
    public static final String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";

    /*******************************微店订单核销****************************/
    public static final String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /******************************** 文件页统计******************/
    //我的消息
    public static final String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";
    //我的评论和回复
    public static final String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    /******************************** 学习中心统计******************/
    public static final String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101",  "eleid:lsypos000010101","lsyshopid:","roleid:","text:"};//广告关闭
    /**
     * Shares pageid lsypos00001, and its text: slot, with the start-ad page string
     * PAGE_STATISTICS_ID_INITIAL. The close array above is element 0101 and this one 0102.
     */
    public static final String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101",  "eleid:lsypos000010102","lsyshopid:","roleid:","text:"};//BANNER广告

    /******************************** 分享页统计******************/
    public static final String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";
    // eleid 与 text 为格式化占位符
    public static final String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013", "modid:6hy6wh0", "eleid:%1$s", "text:%2$s"};
    /**
     * These four clicks share the opaque module 0dop8ti and use bare eleids 1 to 4 instead of the
     * nested lsypos form, so no id here can be built from pageid AJG9bmAaAA. ENTER above differs:
     * eleid:%1$s and text:%2$s are String.format patterns, so String.format("eleid:%1$s", "7",
     * "a") gives "eleid:7", and entries without a specifier come back unchanged. ENTER also has no
     * lsyshopid: or roleid: slot.
     */
    public static final String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:1", "lsyshopid:", "roleid:"};
    /**
     * Element 2 of module 0dop8ti; the bare numbers go on in declaration order to 4.
     */
    public static final String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:2", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:3", "lsyshopid:", "roleid:"};
    public static final String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA", "modid:0dop8ti", "eleid:4", "lsyshopid:", "roleid:"};
    /**
     * From here the share-page arrays return to the nested form under pageid lsypos01013. Module
     * lsypos0101301 holds search and scan, 0101302 the two banners, 0101303 the news item, 0101304
     * the push block and 0101305 the recommend block.
     */
    public static final String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130101","lsyshopid:","roleid:"};
    public static final String[] SHARE_SCAN_CODE = {"pageid:lsypos01013", "modid:lsypos0101301", "eleid:lsypos010130102","lsyshopid:","roleid:"};
    /**
     * Banner one and banner two are elements 01 and 02 of module lsypos0101302.
     */
    public static final String[] SHARE_BANNER_ONE = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130201","lsyshopid:","roleid:"};
    public static final String[] SHARE_BANNER_TWO = {"pageid:lsypos01013", "modid:lsypos0101302", "eleid:lsypos010130202","lsyshopid:","roleid:"};
    public static final String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013", "modid:lsypos0101303", "eleid:lsypos010130301","lsyshopid:","roleid:"};
    /**
     * The push block records eye open (01) and eye close (02) as separate elements, then four
     * click and share elements, 03 to 06. The recommend block below repeats the eye pair as 01 and
     * 02, with goods click and share as 03 and 04.
     */
    public static final String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130401","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130402","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130403","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130404","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130405","lsyshopid:","roleid:"};
    public static final String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101304", "eleid:lsypos010130406","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130501","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130502","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130503","lsyshopid:","roleid:"};
    public static final String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013", "modid:lsypos0101305", "eleid:lsypos010130504","lsyshopid:","roleid:"};

    /******************************** 搜索页统计******************/
    public static final String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040102","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040103","lsyshopid:","roleid:"};
    public static final String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040104","lsyshopid:","roleid:"};
    /**
     * Carries an extra pagetitle:POS entry with its value filled in. The key is spelled pagetitle,
     * not the pgtitle used inside page strings, so matching on key names treats the two as
     * different keys.
     */
    public static final String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040105","lsyshopid:","roleid:","pagetitle:POS"};
    /**
     * Sixth entry lsysitetp:dy, the same extra entry as on the home scan array.
     */
    public static final String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004", "modid:lsypos0000401", "eleid:lsypos000040106","lsyshopid:","roleid:","lsysitetp:dy"};

    /******************************** 扫码页统计******************/
    public static final String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050101","lsyshopid:","roleid:"};
    public static final String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050102","lsyshopid:","roleid:"};
    public static final String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005", "modid:lsypos0000501", "eleid:lsypos000050103","lsyshopid:","roleid:"};

    /******************************** B2C搜索结果页统计******************/
    public static final String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070102","lsyshopid:","roleid:"};
    /**
     * Scan array with the extra sixth entry lsysitetp:dy.
     */
    public static final String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070103","lsyshopid:","roleid:","lsysitetp:dy"};
    public static final String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070104","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070105","lsyshopid:","roleid:"};
    // 末尾的空串留给调用方填充
    public static final String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070106","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    /**
     * Same fourteen-entry layout as the goods-item array, at element 07. Filling its nine empty
     * slots in place has the same shared-array effect.
     */
    public static final String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070107","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    /**
     * Back to five entries; element 08 of module lsypos0000701.
     */
    public static final String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070108","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070109","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070110","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070111","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070112","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070113","lsyshopid:","roleid:"};
    /**
     * Module lsypos0000703 is a separate block on the same page, and its elements restart at 01.
     */
    public static final String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070301","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007", "modid:lsypos0000703", "eleid:lsypos000070302","lsyshopid:","roleid:"};

    /******************************** B2B搜索结果页统计******************/
    public static final String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080301","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008", "modid:lsypos0000803", "eleid:lsypos000080302","lsyshopid:","roleid:"};
    /**
     * The purchase-price check pair lives in module lsypos0000802. Unlike the other B2B result
     * arrays, it has a sixth companyid: slot.
     */
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080201","lsyshopid:","roleid:","companyid:"};
    public static final String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008", "modid:lsypos0000802", "eleid:lsypos000080202","lsyshopid:","roleid:","companyid:"};
    /**
     * Main B2B module lsypos0000801. Elements 01 to 11 mirror B2C elements 01 to 11 in meaning and
     * order. From 12 to 17 they diverge into sort, filter, search and the LAN_A_HINT array.
     */
    public static final String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080101","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080102","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080103","lsyshopid:","roleid:","lsysitetp:dy"};
    public static final String[] SEARCH_RESULT_B2B_CLICK_B2C = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080104","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_CLICK_EBUY = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080105","lsyshopid:","roleid:"};
    // 末尾的空串留给调用方填充
    public static final String[] SEARCH_RESULT_B2B_GOODS_ITEM = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080106","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    public static final String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080107","lsyshopid:","roleid:", "", "", "", "", "", "", "", "", ""};
    public static final String[] SEARCH_RESULT_B2B_SHOP_CART = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080108","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080109","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_MOVE_UP = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080110","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_GO_TOP = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080111","lsyshopid:","roleid:"};
    /**
     * Sort and filter clicks take elements 12 to 15. Element 18 of this module is used by
     * B2B_CLICK_NEW_CUSTOMER near the end of the file, so the next free number is not simply one
     * past the last array in this block.
     */
    public static final String[] SEARCH_RESULT_B2B_ALL_SORT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080112","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_SALESVOLUME = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080113","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_PRICE_SORT = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080114","lsyshopid:","roleid:"};
    public static final String[] SEARCH_RESULT_B2B_FILTER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080115","lsyshopid:","roleid:"};


	/**
	 * Declared without modifiers, yet like every interface field it is public, static and final.
	 * Elements 16 and 17 continue module lsypos0000801 after FILTER (15).
	 */
	String[] SEARCH_RESULT_B2B_SEARCH = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080116", "lsyshopid:", "roleid:"};
	String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117", "lsyshopid:", "roleid:"};

	// 返回键
	String[] SEARCH_RESULT_EBUY_BACK = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090101", "lsyshopid:", "roleid:"};
	// 编辑框（搜索框）
	String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090102", "lsyshopid:", "roleid:"};
	// 扫码搜索
	String[] SEARCH_RESULT_EBUY_SCAN = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090103", "lsyshopid:", "roleid:", "lsysitetp:dy"};
	// B2C
	String[] SEARCH_RESULT_EBUY_CLICK_B2C = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090104", "lsyshopid:", "roleid:"};
	// B2B
	String[] SEARCH_RESULT_EBUY_CLICK_B2B = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090105", "lsyshopid:", "roleid:"};

	// 商品列表项
	String[] SEARCH_RESULT_EBUY_GOODS_ITEM = new String[]{"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0102", "lsyshopid:", "roleid:"};
	// 回到顶部按钮点击
	String[] SEARCH_RESULT_EBUY_MOVE_UP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090107", "lsyshopid:", "roleid:"};
	// 立即回到顶部(lable) 点击
	String[] SEARCH_RESULT_EBUY_GO_TOP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090108", "lsyshopid:", "roleid:"};

	// 筛选框（全部）
	String[] SEARCH_RESULT_EBUY_ALL_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090109", "lsyshopid:", "roleid:"};
	// 筛选框（销量）
	String[] SEARCH_RESULT_EBUY_SALESVOLUME = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090110", "lsyshopid:", "roleid:"};
	// 筛选框（价格）
	String[] SEARCH_RESULT_EBUY_PRICE_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090111", "lsyshopid:", "roleid:"};
	// 筛选框（筛选）
	String[] SEARCH_RESULT_EBUY_FILTER = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090112", "lsyshopid:", "roleid:"};

	// 返回按钮
	String[] SEARCH_RESULT_SUGGEST_BACK = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	// 点击推荐详情页
	String[] SEARCH_RESULT_SUGGEST_TO_DETAIL = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
	// 购物车
	String[] SEARCH_RESULT_SUGGEST_SHOP_CART = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 4 of the recommend-list module 0han6j1. Like elements 1 to 3 above, it has a sixth
	 * companyid: slot, and its pageid aUPDfoaaaa is the one in PAGE_STATISTICS_ID_SUGGEST.
	 */
	String[] SEARCH_RESULT_SUGGEST_EYES = new String[]{"pageid:aUPDfoaaaa", "modid:0han6j1", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};

	// 返回键
	String[] STUDY_1_FORTHPAGE_XIANHUO_BACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110101", "lsyshopid:", "roleid:"};
	// 点击商品Tab
	String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110102", "lsyshopid:", "roleid:"};
	// 点击评论Tab
	String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110103", "lsyshopid:", "roleid:"};
	// 点击详情Tab
	String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110104", "lsyshopid:", "roleid:"};
	// 点击更多
	String[] CYDL_XIAOGUO_CLICK_MORE = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110105", "lsyshopid:", "roleid:"};
	// 点击购物车
	String[] CUYDL_XIANHUO_CLICK_SHOPCART = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110106", "lsyshopid:", "roleid:"};

	// 点击加入购物车
	String[] CYDL_XIANHUO_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110202", "lsyshopid:", "roleid:"};
	// 点击加号
	String[] CYDL_XIANHUO_CLICK_ADD_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110203", "lsyshopid:", "roleid:"};
	// 点击减号
	String[] CYDL_XIANHUO_CLICK_SUB_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110204", "lsyshopid:", "roleid:"};
	// 点击复制编码
	String[] CYDL_XIANHUO_COPY_CODE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110205", "lsyshopid:", "roleid:"};
	// >点击规格弹层关闭
	String[] CYDL_XIANHUO_STANDARDD_CLOSE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110206", "lsyshopid:", "roleid:"};
	// >规格弹层编辑数量
	String[] CYDL_XIANHUO_STANDARD_EDIT_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110207", "lsyshopid:", "roleid:"};
	// >规格弹层点击立即加入购物车
	String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110208", "lsyshopid:", "roleid:"};
	// >切换sku
	String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110209", "lsyshopid:", "roleid:"};
	// >点击延保
	String[] CYDL_XIANHUO_CLICK_YANBAO = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110210", "lsyshopid:", "roleid:"};

	// 商品图片左滑
	String[] CYDL_XIANHUO_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110301", "lsyshopid:", "roleid:"};
	// 商品图片右滑
	String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110302", "lsyshopid:", "roleid:"};
	// 点击播放视频
	String[] CYDL_XIANHUO_PLAY_VIDEO = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110303", "lsyshopid:", "roleid:"};
	// 点击选择规格
	String[] CYDL_XIANHUO_CLICK_STANDARD = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110304", "lsyshopid:", "roleid:"};
	// 点击参数
	String[] CYDL_XIANHUO_CLICK_PARAMS = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110305", "lsyshopid:", "roleid:"};
	// 滑动至图文详情
	String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110306", "lsyshopid:", "roleid:"};
	// 点击回到顶部
	String[] CYDL_XIANHUO_CLICK_TO_TOP = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110309", "lsyshopid:", "roleid:"};

	// 点击限价
	String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110401", "lsyshopid:", "roleid:"};
	// 点击提成
	String[] CYDL_XIANHUO_CLICK_TICHENG = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110402", "lsyshopid:", "roleid:"};
	// 点击查看客户反馈
	String[] CYDL_XIANHUO_VIEW_FEEDBACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110403", "lsyshopid:", "roleid:"};
	// 点击更多查看主页
	String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110404", "lsyshopid:", "roleid:"};
	// 点查看更多继续搜索商品
	String[] CYDL_XIANHUO_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110405", "lsyshopid:", "roleid:"};

	// 商品评价
	// 点击全部评价
	String[] CYDL_XIANHUO_ALL_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110501", "lsyshopid:", "roleid:"};
	// 点击好评
	String[] CYDL_XIANHUO_GOOD_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110502", "lsyshopid:", "roleid:"};
	// 点击晒图
	String[] CYDL_XIANHUO_PIC_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110503", "lsyshopid:", "roleid:"};
	// 点击评价图片
	String[] CYDL_XIANHUO_CLICK_EVA_PIC = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110504", "lsyshopid:", "roleid:"};

	// 详情Tab切换
	String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110601", "lsyshopid:", "roleid:"};
	/**
	 * The pic, detail and package tabs are elements 01 to 03 of module lsypos0001106.
	 */
	String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110602", "lsyshopid:", "roleid:"};
	String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};

	/**
	 * The lsypos00012 detail arrays mirror the lsypos00011 ones, with the same module and element
	 * suffixes. CYDL_XIANHUO_CLICK_ADD_TO_CART is modid lsypos0001102 with eleid lsypos000110202;
	 * CYDL_LSY_CLICK_ADD_TO_CART is lsypos0001202 with lsypos000120202. A change on one page can
	 * be repeated on the other by swapping 11 for 12.
	 */
	String[] CYDL_LSY_BACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120101", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_GOODS_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120102", "lsyshopid:", "roleid:"};
	/**
	 * Despite XIANHUO in its name, this array carries pageid lsypos00012 and element 03 of module
	 * lsypos0001201, among the CYDL_LSY_* entries.
	 */
	String[] CYDL_XIANHUO_CLICK_EVA_TITLE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120103", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_DETAIL_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120104", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_MORE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120105", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_SHOPCART = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120106", "lsyshopid:", "roleid:"};
	/**
	 * Element 07 of module lsypos0001201, after the shopping-cart click (06).
	 */
	String[] CYDL_LSY_CLICK_CLIENT = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120107", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120202", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_ADD_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120203", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_SUB_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120204", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_COPY_CODE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120205", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_CLOSE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120206", "lsyshopid:", "roleid:"};
	/**
	 * The name is spelled STTTANDARD, and callers must write it that way. It is element 07 of
	 * module lsypos0001202.
	 */
	String[] CYDL_LSY_STTTANDARD_EDIT_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120207", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120208", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SWITCH_SKU = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120209", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_YANBAO = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120210", "lsyshopid:", "roleid:"};
	/**
	 * The picture, video, spec and params clicks of module lsypos0001203 start here at element 01.
	 */
	String[] CYDL_LSY_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120301", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120302", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_PLAY_VIDEO = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120303", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_STANDARD = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120304", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_PARAMS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120305", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120306", "lsyshopid:", "roleid:"};

	/**
	 * Element 09, with the address choice below at 10. Elements 11 to 13 of module lsypos0001203
	 * appear much later, as PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO, _LEARN and _EXTENSION_INSURANCE.
	 * Check those before choosing a new number for this module.
	 */
	String[] CYDL_LSY_CLICK_TO_TOP = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120309", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CHOOSE_ADDRESS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120310", "lsyshopid:", "roleid:"};

	/**
	 * Module lsypos0001204 holds the limit-price, commission, feedback, home-page and more-search
	 * clicks, elements 01 to 05. It runs parallel to lsypos0001104 on the B2C page.
	 */
	String[] CYDL_LSY_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120401", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_TTICHENG = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120402", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_VIEW_FEEDBACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120403", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120404", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120405", "lsyshopid:", "roleid:"};

	// 商品评价
	String[] CYDL_LSY_ALL_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120501", "lsyshopid:", "roleid:"};
	/**
	 * Evaluation filter clicks of module lsypos0001205, elements 02 to 04, after ALL_EVA (01).
	 */
	String[] CYDL_LSY_GOOD_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120502", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_PIC_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120503", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_CLICK_EVA_PIC = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120504", "lsyshopid:", "roleid:"};

	// 详情Tab切换
	String[] CYDL_LSY_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120601", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120602", "lsyshopid:", "roleid:"};
	String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120603", "lsyshopid:", "roleid:"};

	// CPS详情页
	String[] CPS_DETAIL_BACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
	/**
	 * The CPS detail page, lsypos00013, puts every click in one module, lsypos0001301, with
	 * elements 01 to 14 in declaration order.
	 */
	String[] CPS_DETAIL_CLICK_GOODS_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_DETAIL_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_VIEW_FEEDBACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_SCROLL_MAIN_PICS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};

	/**
	 * Share is element 08. Copy code, pay, QR close, graphic detail, params and package follow as
	 * 09 to 14.
	 */
	String[] CPS_DETAIL_CLICK_SHARE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_COPY_CODE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_TO_PAY = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
	String[] CPS_DETAIL_CLICK_PACKAGE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};

	// CPS分享页
	String[] CPS_SHARE_BACK = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
	/**
	 * Picture clicks one to four are elements 02 to 05 of module lsypos0001401. The two WX share
	 * arrays use 06 and 07, and the moments one is declared much further down.
	 * CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS takes 08.
	 */
	String[] CPS_SHARE_CLICK_1_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
	String[] CPS_SHARE_CLICK_2_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
	String[] CPS_SHARE_CLICK_3_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
	String[] CPS_SHARE_CLICK_4_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
	// 分享给微信好友
	String[] CPS_SHARE_BY_WX_FRIEND = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};

    /**
     * Cart page one, pageid lsypos00015. Module lsypos0001501 holds elements 01 to 13 in
     * declaration order, from back to billing.
     */
    String[] SHOP_CART1_CLICK_BACK = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150101","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150102","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150103","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150104","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150105","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150106","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150107","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150108","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150109","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150110","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150111","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150112","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015","modid:lsypos0001501","eleid:lsypos000150113","lsyshopid:","roleid:"};
    /**
     * The authorize prompt and authorize dialog clicks use modules lsypos0001503 and
     * lsypos0001504, and each module restarts its elements at 01.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001503","eleid:lsypos000150301","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001503","eleid:lsypos000150302","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150401","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150402","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015","modid:lsypos0001504","eleid:lsypos000150403","lsyshopid:","roleid:"};
    /**
     * The insurance block uses the opaque modid 4crqyth, while its eleids still follow the
     * lsypos000150201 pattern. Here the eleid does not begin with the modid as it does in the
     * arrays above.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150201","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150202","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150203","lsyshopid:","roleid:"};
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015","modid:4crqyth","eleid:lsypos000150204","lsyshopid:","roleid:"};

    /**
     * Cart page two, pageid lsypos00016, module lsypos0001601. Elements 01 to 12 run in
     * declaration order across this block, and the two Chinese-named arrays take 09 and 10.
     */
    String[] SHOP_CART2_CLICK_BACK={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160101","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_GUEST_INFO={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160102","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_DELIVERY={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160103","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160104","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_SELLER={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160105","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_COUPONS_SCAN={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160106","lsyshopid:","roleid:"};
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160107","lsyshopid:","roleid:"};
    /**
     * This entry carries pageid 00016, like the neighbouring SHOP_CART2 entries. The module and
     * element ids follow the same 00016 series.
     */
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160108","lsyshopid:","roleid:"};

    /**
     * Java accepts Chinese letters in identifiers, so these names compile. javac must read the
     * file in the encoding it was saved in, or these names and the Chinese titles in the string
     * literals come out garbled. Callers refer to the field by exactly these characters.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160109","lsyshopid:","roleid:"};
    /**
     * Element 10, right after the serial-number entry array at 09.
     */
    String[] STUDY_10购物车2_购物车2_点击删除串码={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160110","lsyshopid:","roleid:"};
    /**
     * Confirm billing is element 11, and back-to-current below is 12.
     */
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING={"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160111","lsyshopid:","roleid:"};

    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016","modid:lsypos0001601","eleid:lsypos000160112","lsyshopid:","roleid:"};

    /**
     * These arrays have four entries. The trailing comma after lsyshopid: is allowed in a Java
     * array initializer and adds no element, so there is no roleid: slot, unlike the
     * DELIVERY_INFO_CLICK_* arrays on the same page.
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170103","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_AREA={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:",};
    /**
     * Save is element 07 and back is element 06, the reverse of their declaration order.
     */
    String[] NEW_GUEST_INFO_CLICK_SAVE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:",};
    String[] NEW_GUEST_INFO_CLICK_BACK={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:",};

    /**
     * Pageid lsypos00018, module lsypos0001801: elements 01 to 06, from name to back.
     */
    String[] NEW_DELIVERY_INFO_CLICK_NAME={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180101","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_PHONE={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180102","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_AREA={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180103","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180104","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_SAVE={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180105","lsyshopid:","roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_BACK={"pageid:lsypos00018","modid:lsypos0001801","eleid:lsypos000180106","lsyshopid:","roleid:"};

    /**
     * These six arrays carry pageid lsypos00017 and reuse the eleids of the NEW_GUEST_INFO_CLICK_*
     * arrays above. NAME matches NAME_EDIT (0102), PHONE matches CUST_PHONE_EDIT (0101), AREA
     * matches 0104, ADDRESS matches DETAIL_ADDR (0105), SAVE matches 0107 and BACK matches 0106.
     * They differ only by the extra roleid: slot, so by ids alone a click from either set reads
     * the same.
     */
    String[] DELIVERY_INFO_CLICK_NAME={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170102","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_PHONE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170101","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170104","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170105","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170107","lsyshopid:","roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK={"pageid:lsypos00017","modid:lsypos0001701","eleid:lsypos000170106","lsyshopid:","roleid:"};


    /**
     * Pageid lsypos00019, module lsypos0001901, elements 01 to 04, ending with back.
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190101","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190102","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190103","lsyshopid:","roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK={"pageid:lsypos00019","modid:lsypos0001901","eleid:lsypos000190104","lsyshopid:","roleid:"};

    /**
     * Pay page lsypos00020: complete is element 01. The PAY_CLICK_* and QUIT_PAY_LET_ME_SEE arrays
     * below continue as 02 to 09 in declaration order.
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200101","lsyshopid:","roleid:"};

    String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200102","lsyshopid:","roleid:"};
    String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200103","lsyshopid:","roleid:"};
    String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200104","lsyshopid:","roleid:"};
    String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200105","lsyshopid:","roleid:"};
    String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200106","lsyshopid:","roleid:"};
    String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200107","lsyshopid:","roleid:"};
    String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200108","lsyshopid:","roleid:"};
    /**
     * Element 09, the highest of module lsypos0002001 here.
     */
    String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020","modid:lsypos0002001","eleid:lsypos000200109","lsyshopid:","roleid:"};


    /**
     * Edit-price page, module lsypos0002101, elements 01 to 09 in declaration order.
     */
    String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210101","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210102","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210103","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210104","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210105","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210106","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210107","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210108","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021","modid:lsypos0002101","eleid:lsypos000210109","lsyshopid:","roleid:"};

    /**
     * In the check-price module lsypos0002102, confirm is element 02 and cancel is 01, opposite to
     * the order in which they are declared.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210202","lsyshopid:","roleid:"};
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021","modid:lsypos0002102","eleid:lsypos000210201","lsyshopid:","roleid:"};

    /**
     * Order list module lsypos0002201, elements 01 to 09, from item-to-detail to the error-order
     * filter.
     */
    String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220103","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_BACK = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220104","lsyshopid:","roleid:"};
    String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220105","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220106","lsyshopid:","roleid:"};
    String[] CLICK_MY_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220107","lsyshopid:","roleid:"};
    String[] CLICK_ALL_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220108","lsyshopid:","roleid:"};
    String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022","modid:lsypos0002201","eleid:lsypos000220109","lsyshopid:","roleid:"};

    /**
     * Unpaid detail page lsypos00023, elements 01 to 03 of module lsypos0002301. A fourth element,
     * CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY, is declared a few lines below.
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230103","lsyshopid:","roleid:"};


    /**
     * Paid detail page lsypos00024. Every eleid here starts with lsypos00024, numbered 01 to 11.
     * The modids come from four prefixes, lsypos0002401, 0002301, 0002201 and 0002101, so grouping
     * these clicks by modid spreads one page across four modules.
     */
    String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240102","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240103","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240104","lsyshopid:","roleid:"};
    /**
     * Module lsypos0002301 paired with a lsypos00024 eleid, as also on the copy-code and
     * call-phone arrays.
     */
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240105","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240106","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240107","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024","modid:lsypos0002301","eleid:lsypos000240108","lsyshopid:","roleid:"};
    /**
     * Module lsypos0002201 paired with page lsypos00024.
     */
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024","modid:lsypos0002201","eleid:lsypos000240109","lsyshopid:","roleid:"};
    /**
     * Module lsypos0002101 paired with page lsypos00024.
     */
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024","modid:lsypos0002101","eleid:lsypos000240110","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240111","lsyshopid:","roleid:"};

    /**
     * This block mixes pages. Cancel back is page 00025, element 01. Dial on paid is page 00024,
     * element 12, after print info at 11. Dial on wait-pay is page 00023, element 04. Dial on
     * cancel is page 00025, element 02.
     */
    String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250101","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024","modid:lsypos0002401","eleid:lsypos000240112","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023","modid:lsypos0002301","eleid:lsypos000230104","lsyshopid:","roleid:"};
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025","modid:lsypos0002501","eleid:lsypos000250102","lsyshopid:","roleid:"};

    /**
     * Logistics page lsypos00026, elements 01 and 02.
     */
    String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260101","lsyshopid:","roleid:"};
    String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026","modid:lsypos0002601","eleid:lsypos000260102","lsyshopid:","roleid:"};

    /**
     * The one click array carrying page lsypos00027.
     */
    String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027","modid:lsypos0002701","eleid:lsypos000270101","lsyshopid:","roleid:"};

    /**
     * Element 07 of module lsypos0001401. It follows CPS_SHARE_BY_WX_FRIEND (06), which is
     * declared with the other CPS share arrays.
     */
    String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:","roleid:"};


    // ------------退货退款相关----
    String CLICK_RETURN_DETAIL_COMPLETED_RETURN[] = {"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450101", "lsyshopid:",
            "roleid:"}; // 完成退单

    /**
     * The C-style declarator String NAME[] gives the same String[] type as String[] NAME. This is
     * element 02 of module lsypos0004501, after the completed-return array (01).
     */
    String CLICK_RETURN_DETAIL_PRINT_INFO[] = {"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:",
            "roleid:"}; // 打印信息

    /**
     * The only click here that carries the cancelled-return page lsypos00046.
     */
    String CLICK_RETURN_DETAIL_CANCELED_RETURN[] = {"pageid:lsypos00046",
            "modid:lsypos0004601", "eleid:lsypos000460101", "lsyshopid:",
            "roleid:"}; // 依据原单退单

    /**
     * Page lsypos00047 starts here. Its sixteen elements, 0101 to 0116, continue through the
     * dismantle and cancel count arrays below.
     */
    String CLICK_EC_RETURN_RECORD[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:",
            "roleid:"}; // 退货记录

    String CLICK_EC_RETURN[] = {"pageid:lsypos00047", "modid:lsypos0004701",
            "eleid:lsypos000470102", "lsyshopid:", "roleid:"}; // 退货

    String CLICK_EC_EXCHANGE[] = {"pageid:lsypos00047", "modid:lsypos0004701",
            "eleid:lsypos000470103", "lsyshopid:", "roleid:"}; // 换货

    /**
     * Minus one and plus one on the return quantity are elements 04 and 05. REDACE here and RESAON
     * further on are the field names exactly as callers must write them.
     */
    String CLICK_EC_RETURN_REDACE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:",
            "roleid:"}; // 减1

    String CLICK_EC_RETURN_ADD[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:",
            "roleid:"}; // 加1

    String CLICK_EC_RETURN_MONEY[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:",
            "roleid:"}; // 退货金额栏

    String CLICK_EC_RETURN_RESAON[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:",
            "roleid:"}; // 退货原因

    String CLICK_EC_RETURN_TWO_SALE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:",
            "roleid:"}; // 两小时拆机退换货

    String CLICK_EC_RETURN_REMARK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:",
            "roleid:"}; // 退货备注

    String CLICK_EC_EXCHANGE_REMARK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:",
            "roleid:"}; // 换货备注

    String CLICK_EC_RETURN_BACK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Element 12. The dismantle add and sub counts are 13 and 14, and the cancel add and sub
     * counts are 15 and 16.
     */
    String CLICK_EC_RETURN_DISMANTLE[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:",
            "roleid:"}; // 退货单 拆机点击 btn_Dismantle

    String DISMANTLE_COUNT_ADD_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:",
            "roleid:"}; // 拆机界面添加数量点击

    String DISMANTLE_COUNT_SUB_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:",
            "roleid:"}; // 拆机界面减少数量点击

    String CANCEL_COUNT_ADD_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:",
            "roleid:"}; // 撤机界面添加数量点击

    String CANCEL_COUNT_SUB_CLICK[] = {"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:",
            "roleid:"}; // 撤机界面减少数量点击

    /**
     * Return record page lsypos00048, elements 01 to 04, from cancel money to back.
     */
    String CLICK_RETURN_RECORD_CANCEL_MONEY[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480101", "lsyshopid:",
            "roleid:"}; // 取消收款

    String CLICK_RETURN_RECORD_CONFIRM[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:",
            "roleid:"}; // 为客户下单

    String CLICK_RETURN_RECORD_CANCEL[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:",
            "roleid:"}; // 返回取消

    String CLICK_RETURN_RECORD_BACK[] = {"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:",
            "roleid:"}; // 返回

    // --- 出库 ---
    String OUT_STOCK_LIST_CLICK_GOODS_IN[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:",
            "roleid:"}; // 商品入库

    /**
     * Outbound list page lsypos00049, module lsypos0004901, elements 01 to 05, from goods-in to
     * scan.
     */
    String OUT_STOCK_LIST_CLICK_SEARCH[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:",
            "roleid:"}; // 查询按钮

    String OUT_STOCK_LIST_CLICK_ITEM[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:",
            "roleid:"}; // item

    String OUT_STOCK_LIST_CLICK_BACK[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:",
            "roleid:"}; // 返回

    String OUT_STOCK_LIST_CLICK_SCAN[] = {"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:",
            "roleid:"}; // 扫码按钮

    /**
     * Pending outbound detail lsypos00050, elements 01 to 05; BACK1 (04) belongs to this page.
     */
    String OUT_DETAIL_CLICK_INPUT_GOODS_ID[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:",
            "roleid:"}; // 输入商品编码

    String OUT_DETAIL_CLICK_REMARK[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:",
            "roleid:"}; // 添加备注

    String OUT_DETAIL_CLICK_OUT_STOCK[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:",
            "roleid:"}; // 确认出库

    String OUT_DETAIL_CLICK_BACK1[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:",
            "roleid:"}; // 返回 1

    String OUT_DETAIL_CLICK_DELETE[] = {"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:",
            "roleid:"}; // 清空扫描项

    /**
     * BACK2 and EDIT belong to the completed outbound page lsypos00051, as elements 01 and 02.
     */
    String OUT_DETAIL_CLICK_BACK2[] = {"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:",
            "roleid:"}; // 返回 2

    String OUT_DETAIL_CLICK_EDIT[] = {"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:",
            "roleid:"}; // 编辑出库项

    // --- 入库 ---
    String IN_STOCK_LIST_CLICK_GOODS_OUT[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:",
            "roleid:"}; // 商品出库

    /**
     * Inbound list lsypos00052, elements 01 to 05; element 05 is the Chinese-named STUDY_5 array
     * below.
     */
    String IN_STOCK_LIST_CLICK_SEARCH[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:",
            "roleid:"}; // 查询

    String IN_STOCK_LIST_CLICK_ITEM[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:",
            "roleid:"}; // item

    String IN_STOCK_LIST_CLICK_BACK[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Element 05 of module lsypos0005201. The name contains Chinese letters and callers must write
     * it exactly so.
     */
    String STUDY_5入库单列表_入库单列表_点击扫码[] = {"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520105", "lsyshopid:",
            "roleid:"};

    /**
     * Pending inbound detail lsypos00053, elements 01 to 05, mirroring the pending outbound page.
     */
    String IN_DETAIL_CLICK_INPUT_GOODS_ID[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:",
            "roleid:"}; // 输入商品编码

    String IN_DETAIL_CLICK_REMARK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:",
            "roleid:"}; // 添加备注

    String IN_DETAIL_CLICK_IN_STOCK[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:",
            "roleid:"}; // 确认入库

    String IN_DETAIL_CLICK_BACK1[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:",
            "roleid:"}; // 返回

    String IN_DETAIL_CLICK_DELETE[] = {"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:",
            "roleid:"}; // 清空扫描项

    /**
     * Completed inbound page lsypos00054, elements 01 and 02.
     */
    String IN_DETAIL_CLICK_BACK2[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:",
            "roleid:"}; // 返回

    String IN_DETAIL_CLICK_EDIT[] = {"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:",
            "roleid:"};

    /**
     * Edit page lsypos00055, module lsypos0005501, elements 01 to 04.
     */
    String EDIT_PRODUCT_CLICK_BACK[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:",
            "roleid:"}; // 返回

    String EDIT_PRODUCT_CLICK_BULU[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:",
            "roleid:"}; // 补录

    String EDIT_PRODUCT_CLICK_EDIT[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:",
            "roleid:"}; // 编辑数量

    String EDIT_PRODUCT_CLICK_DELETE[] = {"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:",
            "roleid:"}; // 删除商品

    // --- 购物列表 ---
    String SN_ORDER_LIST_CLICK_BACK[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Module lsypos0005601 continues with elements 02 to 08 after back (01).
     */
    String SN_ORDER_LIST_CLICK_ALL_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:",
            "roleid:"}; // 全天下单

    String SN_ORDER_LIST_CLICK_MY_ORDER[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:",
            "roleid:"}; // 我的下单

    String SN_ORDER_LIST_CLICK_SEARCH[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:",
            "roleid:"}; // 查询

    String SN_ORDER_LIST_CLICK_ALL[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:",
            "roleid:"}; // 全部

    String SN_ORDER_LIST_CLICK_END[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:",
            "roleid:"}; // 完成付款

    String SN_ORDER_LIST_CLICK_PAIED[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:",
            "roleid:"}; // 已付款

    String SN_ORDER_LIST_CLICK_INVALID[] = {"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:",
            "roleid:"}; // 已废弃

    // -- 班结相关 ---
    String SHIFT_SETTLEMENT_CLICK_PRINT[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:",
            "roleid:"}; // 打印

    /**
     * Shift settlement lsypos00057, elements 01 to 06 in declaration order.
     */
    String SHIFT_SETTLEMENT_CLICK_TIME[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:",
            "roleid:"}; // 选择时间

    String SHIFT_SETTLEMENT_CLICK_COMMIT[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:",
            "roleid:"}; // 提交

    String SHIFT_SETTLEMENT_CLICK_CONFIRM[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:",
            "roleid:"}; // 确认

    String SHIFT_SETTLEMENT_CLICK_CANCEL[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:",
            "roleid:"}; // 取消

    String SHIFT_SETTLEMENT_CLICK_BACK[] = {"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Money binding page lsypos00058, elements 01 to 04.
     */
    String GATHER_MONEY_BIND_CLICK_BACK[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:",
            "roleid:"}; // 返回

    String GATHER_MONEY_BIND_CLICK_EDITTEXT[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580102", "lsyshopid:",
            "roleid:"}; // edittext

    String GATHER_MONEY_BIND_CLICK_COMMIT[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:",
            "roleid:"}; // 提交

    String GATHER_MONEY_BIND_CLICK_COMPLETE[] = {"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:",
            "roleid:"}; // 完成

    // --- 赠品查询 ---
    String BONUS_GOODS_CLICK_BACK[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Elements 02 to 04 of module lsypos0005901. PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE near
     * the end uses element 08 of the same module.
     */
    String BONUS_GOODS_CLICK_SEARCH[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:",
            "roleid:"}; // 查询

    String BONUS_GOODS_CLICK_ITEM[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:",
            "roleid:"}; // item

    String BONUS_GOODS_CLICK_DEDUCT_RULE[] = {"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:",
            "roleid:"}; // 购买规则

    // --- 支付相关 ---
    String PAY_METHOD_BANK_CARD[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:",
            "roleid:"};

    /**
     * Pay method page lsypos00060, module lsypos0006001: bank card 01, WEIXIN 02, ALIPAY 03, BULU
     * 04, close dialog 05.
     */
    String PAY_METHOD_WEIXIN[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:",
            "roleid:"};

    String PAY_METHOD_ALIPAY[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:",
            "roleid:"};

    String PAY_CLICK_BULU[] = {"pageid:lsypos00060", "modid:lsypos0006001",
            "eleid:lsypos000600104", "lsyshopid:", "roleid:"};

    String PAY_METHOD_CLOSE_DIALOG[] = {"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:",
            "roleid:"};

    // ---- 学习计划 ----

    String STUDY_1_CLICK_INFO[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:",
            "roleid:"}; // 1基础信息

    /**
     * My page lsypos00061, module lsypos0006101, elements 01 to 10. The number in each STUDY_N_
     * name matches the element number, so STUDY_2_MSG is lsypos000610102.
     */
    String STUDY_2_MSG[] = {"pageid:lsypos00061", "modid:lsypos0006101",
            "eleid:lsypos000610102", "lsyshopid:", "roleid:"}; // 2消息
    String STUDY_3_XIAOSHOUZHANBAO[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:",
            "roleid:"}; // 3销售战报
    String STUDY_4_WODETICHENG[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:",
            "roleid:"}; // 4我的提成

    String STUDY_5_QURIJIE[] = {"pageid:lsypos00061", "modid:lsypos0006101","eleid:lsypos000610105", "lsyshopid:", "roleid:"}; // 5去日结

    String STUDY_6_BANGZHUZHONGXIN[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:",
            "roleid:"}; // 6帮助中心
    String STUDY_7_ZAIXIANKEFU[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:",
            "roleid:"}; // 7在线客服

    String STUDY_8_YIJIANFANKUI[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:",
            "roleid:"}; // 8意见反馈

    String STUDY_9_XINSHOUJIAOXUE[] = {"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:",
            "roleid:"}; // 9新手教学

    String STUDY_10_SETTING[] = {"pageid:lsypos00061", "modid:lsypos0006101",
            "eleid:lsypos000610110", "lsyshopid:", "roleid:"}; // 10设置

    /**
     * STUDY_11_LAXIN breaks that match. It sits in module lsypos0006103 with the bare eleid 8,
     * while the other arrays of that module use lsypos000610301 to lsypos000610307.
     */
    String STUDY_11_LAXIN[] = {"pageid:lsypos00061", "modid:lsypos0006103","eleid:8", "lsyshopid:", "roleid:"}; // 11探索球型菜单

    /**
     * Module lsypos0006103, elements 0301 to 0307 in declaration order.
     */
    String CLICK_SHOP_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610301","lsyshopid:", "roleid:" }; // 店员订单
    String CLICK_YG_ORDER[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610302","lsyshopid:", "roleid:" }; // 员工订单
    String CLICK_ADD_GUEST[] = {"pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610303","lsyshopid:", "roleid:" }; // 添加重要顾客
    String CLICK_MY_GUEST[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610304","lsyshopid:", "roleid:" }; // 我的重要
    String CLICK_COUPON[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610305","lsyshopid:", "roleid:" }; // 销售红包
    String CLICK_IN_OUT[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610306","lsyshopid:", "roleid:" }; // 手机进销存
    String CLICK_BONUS[] = { "pageid:lsypos00061", "modid:lsypos0006103", "eleid:lsypos000610307","lsyshopid:", "roleid:" }; // 零售工具

    // ------------个人信息-----
    String PERSONAL_INFO_CLICK_BACK[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:",
            "roleid:"}; // 返回
    /**
     * Personal info page lsypos00062, elements 01 to 06. PERSONAL_INFO_CLICK_BACK is 01, and the
     * STUDY_2 to STUDY_6 numbers match their elements.
     */
    String STUDY_2_TOUXIANG[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620102", "lsyshopid:", "roleid:"}; // 头像
    String STUDY_3_XINGMING[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620103", "lsyshopid:", "roleid:"}; // 姓名

    String STUDY_4_WOYAOLIZHI[] = {"pageid:lsypos00062", "modid:lsypos0006201",
            "eleid:lsypos000620104", "lsyshopid:", "roleid:"}; // 我要离职
    String STUDY_5_WOYAOLIZHI_QUEREN[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:",
            "roleid:"}; // 我要离职_确定
    String STUDY_6_WOYAOLIZHI_QUXIAO[] = {"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:",
            "roleid:"}; // 我要离职_取消

    // -----消息中心------------
    String STUDY_1消息中心_消息中心_返回[] = {"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Message center page lsypos00063, elements 01 and 02.
     */
    String STUDY_2消息中心_消息中心_点击单个消息[] = {"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630102", "lsyshopid:",
            "roleid:"}; // 点击单个消息

    // -----我的提成------------

    String STUDY_1_WODETICHENG_FANHUI[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:",
            "roleid:"}; // 返回

    /**
     * Commission page lsypos00065, module lsypos0006501, elements 01 to 03.
     * PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE later takes element 08 of this module.
     */
    String STUDY_2_BENYUEYUGUTICHENG[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:",
            "roleid:"}; // 本月预估提成

    String STUDY_3_DANGEWANGYUETICHENG[] = {"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:",
            "roleid:"}; // 单个往月提成

    // -----提成明细------------

    String COMMISSION_DETAIL_CLICK_BACK[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:",
            "roleid:"}; // 返回

    // -----提成明细------说明


    String STUDY_2_TICHENGMINGXI_GUANBITISHI[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660102", "lsyshopid:",
            "roleid:"}; // 关闭提示

    /**
     * Commission detail page lsypos00066: elements 03 and 04, after the back (01) and close-hint
     * (02) arrays.
     */
    String STUDY_3提成明细_提成明细_点击提成订单[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660103", "lsyshopid:",
            "roleid:"}; // 提成订单

    String STUDY_4提成明细_提成明细_点击退货订单[] = {"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660104", "lsyshopid:",
            "roleid:"}; // 退单

    // -----截屏反馈------------

    String STUDY_1_JIEPINGFANKUI_FANHUI[] = {"pageid:lsypos00072",
            "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:",
            "roleid:"}; // 返回


	//截屏反馈页
	// 截屏反馈-微信
	String[] STUDY_2JIEPINGFANKUI_WEIXIN = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:", "roleid:"};
	// 截屏反馈-在线客服
	String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720103", "lsyshopid:", "roleid:"};
	// 截屏反馈-意见反馈
	String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = {"pageid:lsypos00072", "modid:lsypos0007201", "eleid:lsypos000720104", "lsyshopid:", "roleid:"};

	//设置页
	//设置-返回箭头
	String[] STUDY_1_SHEZHI_FANHUI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740101", "lsyshopid:", "roleid:"};
	// 设置-修改密码
	String[] STUDY_2_SHEZHI_XIUGAIMIMA = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740102", "lsyshopid:", "roleid:"};
	// 设置-消息提示设置
	String[] STUDY_3_XIAOXITISHISHEZHI = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740103", "lsyshopid:", "roleid:"};
	// 设置-关于"零售云店员"
	String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:"};
	// 设置-退出登录
	String[] STUDY_5_SHEZHI_TUICHUDENGLU = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740105", "lsyshopid:", "roleid:"};
	// 点击退出登录页-取消
	String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740106", "lsyshopid:", "roleid:"};
	// 点击退出登录页-确认
	String[] STUDY_7_SHEZHI_TUICHU_QUEREN = {"pageid:lsypos00074", "modid:lsypos0007401", "eleid:lsypos000740107", "lsyshopid:", "roleid:"};

	//消息提醒设置
	// 消息提醒设置-返回箭头
	String[] STUDY_1_XIAOXITIXING_FANHUI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750101", "lsyshopid:", "roleid:"};
	// 消息提醒设置-接收新消息通知
	String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:"};
	// 消息提醒设置-铃声提示
	String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750103", "lsyshopid:", "roleid:"};
	// 消息提醒设置-振动提示
	String[] STUDY_4_XIAOXITIXING_ZHENDONG = {"pageid:lsypos00075", "modid:lsypos0007501", "eleid:lsypos000750104", "lsyshopid:", "roleid:"};

	//关于页
	// 关于-返回箭头
	String[] STUDY_1_GUANYU_FANHUI = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760101", "lsyshopid:", "roleid:"};
	// 关于-检查更新
	String[] STUDY_2_GUANYU_JIANCHAGENGXIN = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760102", "lsyshopid:", "roleid:"};
	// 关于-客服电话
	String[] STUDY_3_GUANYU_KEFUDIANHUA = {"pageid:lsypos00076", "modid:lsypos0007601", "eleid:lsypos000760103", "lsyshopid:", "roleid:"};

	// 授权-授权-返回箭头
	String[] STUDY_1授权_授权_返回 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770101", "lsyshopid:", "roleid:"};
	// 授权-授权-点击账号输入框
	String[] STUDY_2授权_授权_点击账号输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770102", "lsyshopid:", "roleid:"};
	// 授权-授权-点击密码输入框
	String[] STUDY_3授权_授权_点击密码输入框 = {"pageid:lsypos00077", "modid:lsypos0007701", "eleid:lsypos000770103", "lsyshopid:", "roleid:"};

	//我的 优惠券页
	// 优惠券-返回箭头
	String[] STUDY_1_YOUHUIQUAN_FANHUI = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780101", "lsyshopid:", "roleid:"};
	// 优惠券-券说明
	String[] STUDY_2_QUAN_SHUOMING = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780102", "lsyshopid:", "roleid:"};
	// 优惠券-我知道了
	String[] STUDY_3_QUAN_WOZHIDAOLE = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780103", "lsyshopid:", "roleid:"};
	// 优惠券-券记录
	String[] STUDY_4_QUAN_QUANJILU = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780104", "lsyshopid:", "roleid:"};
	// 优惠券-点击分享
	String[] STUDY_5_QUAN_DIANJIFENXIANG = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780105", "lsyshopid:", "roleid:"};
	// 优惠券-点击发券
	String[] STUDY_6_QUAN_FAQUAN = {"pageid:lsypos00078", "modid:lsypos0007801", "eleid:lsypos000780106", "lsyshopid:", "roleid:"};

	//我的 优惠券 发券记录页
	// 发券记录-返回箭头
	String[] STUDY_1_FAQUANJILU_FANHUI = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790101", "lsyshopid:", "roleid:"};
	// 发券记录-我的发券
	String[] STUDY_2_FAQUANJILU_WODEFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790102", "lsyshopid:", "roleid:"};
	// 发券记录-全部发券
	String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790103", "lsyshopid:", "roleid:"};
	// 发券记录-搜索
	String[] STUDY_4_FAQUANJILU_SOUSUO = {"pageid:lsypos00079", "modid:lsypos0007901", "eleid:lsypos000790104", "lsyshopid:", "roleid:"};

	//我的 优惠券 退券记录页
	// 退券记录-返回箭头
	String[] STUDY_1_TUIQUANJILU_FANHUI = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800101", "lsyshopid:", "roleid:"};
	// 退券记录-我的退券
	String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800102", "lsyshopid:", "roleid:"};
	// 退券记录-全部退券
	String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800103", "lsyshopid:", "roleid:"};
	// 退券记录-搜索
	String[] STUDY_4_TUIQUANJILU_SOUSUO = {"pageid:lsypos00080", "modid:lsypos0008001", "eleid:lsypos000800104", "lsyshopid:", "roleid:"};

	//我的 优惠券 发券页
	// 发券-返回箭头
	String[] STUDY_1_FAQUAN_FANHUI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810101", "lsyshopid:", "roleid:"};
	// 发券-顾客姓名
	String[] STUDY_2_FAQUAN_GUKEXINGMING = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810102", "lsyshopid:", "roleid:"};
	// 发券-男士
	String[] STUDY_3_FAQUAN_NANSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810103", "lsyshopid:", "roleid:"};
	// 发券-女士
	String[] STUDY_4FAQUAN_NVSHI = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810104", "lsyshopid:", "roleid:"};
	// 发券-手机号
	String[] STUDY_5_FAQUAN_SHOUJIHAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810105", "lsyshopid:", "roleid:"};
	// 发券-输入验证码
	String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810106", "lsyshopid:", "roleid:"};
	// 发券-获取验证码
	String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810107", "lsyshopid:", "roleid:"};
	// 发券-购买意向
	String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810108", "lsyshopid:", "roleid:"};
	// 发券-确认发放
	String[] STUDY_9_FAQUAN_QUERENFAFANG = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810109", "lsyshopid:", "roleid:"};
	// 发券-退出页-确认
	String[] STUDY_10_FAQUAN_TUICHU_QUEREN = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810110", "lsyshopid:", "roleid:"};
	// 发券-退出页-取消
	String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = {"pageid:lsypos00081", "modid:lsypos0008101", "eleid:lsypos000810111", "lsyshopid:", "roleid:"};

	//在线客服页
	// 在线客服-返回箭头
	String[] STUDY_1在线客服_在线客服_返回 = {"pageid:lsypos00082", "modid:lsypos0008201", "eleid:lsypos000820101", "lsyshopid:", "roleid:"};

	//首页 底部点击
	String[] APP_HOME_TAB_BILLING = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830101", "lsyshopid:", "roleid:"};
	/**
	 * Bottom-tab page lsypos00083, module lsypos0008301: billing 01, workbench 02, my 04, study
	 * 05.
	 */
	String[] APP_HOME_TAB_WORKBENCH = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830102", "lsyshopid:", "roleid:"};
	/**
	 * Uses the bare eleid 6, not the lsypos00083010N form of its four neighbours.
	 */
	String[] APP_HOME_TAB_DATA = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:6", "lsyshopid:", "roleid:"};
	String[] APP_HOME_TAB_MY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830104", "lsyshopid:", "roleid:"};
	String[] APP_HOME_TAB_STUDY = {"pageid:lsypos00083", "modid:lsypos0008301", "eleid:lsypos000830105", "lsyshopid:", "roleid:"};

	//扫码登录页
	String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};
	/**
	 * Confirm is element 02 of module lsypos0008401.
	 */
	String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};

	//微店订单核销
	String[] STUDY_1微店订单核销_微店订单核销_返回 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850101", "lsyshopid:", "roleid:"};
	/**
	 * Element 02 of module lsypos0008501. Callers refer to these Chinese-named fields by their
	 * exact characters.
	 */
	String[] STUDY_2微店订单核销_微店订单核销_提货 = {"pageid:lsypos00085", "modid:lsypos0008501", "eleid:lsypos000850102", "lsyshopid:", "roleid:"};

	//学习消息 lsxy010
	String[] STUDY_LEARNING_FILES_NEWS_BACK = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * The study-message arrays replace roleid: with lesid: and examid:, six entries in all. They
	 * use page lsxy010, with modules lsxy01001 to lsxy01003. The ids nest: modid lsxy01001 is the
	 * pageid plus 01, and eleid lsxy0100101 is that modid plus 01.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_TAB1 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_TAB2 = {"pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Module lsxy01002 covers reply, to-reply and to-course, and module lsxy01003 the two praise
	 * clicks.
	 */
	String[] STUDY_LEARNING_FILES_NEWS_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = {"pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302", "lsyshopid:", "lesid:", "examid:"};

	//评论回复 lsxy011
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Same six-entry layout under page lsxy011; the back and tab clicks are module lsxy01101.
	 */
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = {"pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103", "lsyshopid:", "lesid:", "examid:"};
	/**
	 * Comments are module lsxy01102 and responses module lsxy01103. Each holds to-reply, to-course
	 * and delete as elements 01 to 03.
	 */
	String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = {"pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302", "lsyshopid:", "lesid:", "examid:"};
	String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = {"pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303", "lsyshopid:", "lesid:", "examid:"};

	// @超级导购版本 lsypos01012
	// 点击搜索框输入
	String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:"};
	// 点击历史搜索词
	String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:"};
	// 点击热搜词
	String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:"};
	// 点击清除
	String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:"};
	// 点击搜索
	String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:"};
	// 点击关闭
	String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = {"pageid:lsypos01012", "modid:lsypos0101201", "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:"};

	// @客户档案
	// 详情页 lsypos01004
	// 点击返回
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:"};
	// 更多 同编辑
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = {"pageid:lsypos01004", "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:"};
	// 点击显示手机号
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:"};
	// 拨打电话
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:"};
	// 新增
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = {"pageid:lsypos01004", "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:"};
	// tab 资料
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:"};
	// tab 优惠券
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:"};
	// tab 跟踪
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:"};
	// tab 订单
	String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = {"pageid:lsypos01004", "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:"};

	// 点击拨号结果页 lsypos01008
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = {"pageid:lsypos01008", "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:"};
	// "##" 为记录序号占位
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = {"pageid:lsypos01008", "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Save and save-update are elements 001 and 002 of module lsypos01008003. The
	 * leave-confirmation cancel and ensure below are 001 and 002 of module lsypos01008004.
	 */
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = {"pageid:lsypos01008", "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = {"pageid:lsypos01008", "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:"};

	// 点击新增跟进记录 lsypos01009
	String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = {"pageid:lsypos01009", "modid:lsypos01009001", "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Like CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX, this eleid ends in the two characters ##,
	 * which nothing in this interface replaces. Calling replace("##", "7") on the entry gives
	 * eleid:lsypos01009002007, and "12" gives eleid:lsypos010090020012, so the width of the index
	 * text sets the id's length. Writing the result back into this shared array changes it for
	 * every later reader.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = {"pageid:lsypos01009", "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * The manual-entry, save and leave-confirmation clicks take modules 003, 004 and 005 of
	 * lsypos01009. The leave-confirmation pair holds elements 001 and 002.
	 */
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = {"pageid:lsypos01009", "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = {"pageid:lsypos01009", "modid:lsypos01009004", "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:"};
	String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = {"pageid:lsypos01009", "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:"};

	// 点击新增顾客 lsypos01001
	String[] NEW_ADD_CUSTOMER_CLICK_PHONE = {"pageid:lsypos01001", "modid:lsypos01001001", "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * Modules 001 to 011, 013 and 014 of the add-customer page each hold one array, at element
     * 001. Modules 012, 015 and 016 each hold two arrays, at elements 001 and 002.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Shares module lsypos01001012 with ADD, as element 002.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * CONFRIM is the field name as written; it and CANCEL share module 015.
     */
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};
//=====================================意向商品搜索页 =====================================================
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Intention search page lsypos01011, module 001: back 001, scan 002, input 003.
     */
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};

//=====================================意向商品添加页 =====================================================
    public static final String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Intention add page lsypos01010: add and cancel are in module 001, and back, search and scan
     * are in module 002.
     */
    public static final String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};

//===================================客户跟进======================================
    /**
     * 客户跟进页
     */
    //客户跟进-标题栏
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Customer list page lsypos01002. Title-bar clicks are module 001, elements 001 to 003. Sort
     * and filter clicks are module 002, elements 001 to 019. The list item is module 003.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The category filters, AIR_CONDITION to INFANT, take elements 008 to 016 in declaration
     * order.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Reset (018) and ensure (019) close module 002, after the intention amount at 017.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:", "roleid:", "companyid:"};
    //客户跟进-列表
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:", "roleid:", "companyid:"};
    //=====================================搜索页面=====================================
    //客户跟进-搜索页
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Customer search page lsypos01003, module 001: return 001, edit 002, search click 003. They
     * are declared in the reverse of those numbers.
     */
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:", "roleid:", "companyid:"};


    //----------商品详情
    /**
     * 自营商品分享
     */
    public static final String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“分享”
    /**
     * B2C detail share block: module lsypos0001107, elements 01 to 04.
     * B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER later reuses the three ids of
     * GOODS_DETAIL_B2C_SHARE_BTN and adds a companyid: slot, so by ids alone those two clicks read
     * the same.
     */
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“微信好友”
    public static final String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“朋友圈”
    public static final String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“取消”

    //----------供应商详情页面
    public static final String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“分享”
    /**
     * B2B detail share block: module lsypos0001207, elements 01 to 04.
     * B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER later carries the same three ids as
     * GOODS_DETAIL_B2B_SHARE_BTN, plus a companyid: slot.
     */
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“微信好友”
    public static final String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“朋友圈”
    public static final String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:", "roleid:"};//点击商品详情页面的分享按钮“取消”

    //=====================================订单查询页面 =====================================================
    public static final String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};//搜索条件输入用户名
    /**
     * The goods-code input is element 03 and seller selection is 04, directly after the name
     * input's 01.
     */
    public static final String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};//搜索条件输入商品编码
    public static final String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};//搜索条件选择供应商

    /**
     * The self-run (N) status filters are elements 05 to 08, and the non-self-run (F) filters are
     * 09 to 12. Both sets follow the order cancelled, to pay, to receive, completed.
     */
    public static final String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};//搜索条件自营已取消
    public static final String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};//搜索条件自营待支付
    public static final String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};//搜索条件自营待收货
    public static final String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};//搜索条件自营已完成

    public static final String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};//搜索条件非自营已取消
    public static final String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};//搜索条件非自营待支付
    public static final String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};//搜索条件非自营待收货

    public static final String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};//搜索条件非自营已完成
    /**
     * BEGIN_DETA and LAST_DETA are the field names as written. With reset, confirm and back, they
     * take elements 13 to 17.
     */
    public static final String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};//搜索条件选择起始时间
    public static final String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};//搜索条件选择结束时间
    public static final String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};//搜索条件重置按钮
    public static final String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};//搜索条件确认按钮
    public static final String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};//搜索条件返回按钮

    //弹窗
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};//供应商弹窗关闭按钮点击
    /**
     * Each dialog has its own module: seller dialog 0008602, start-time dialog 0008603, end-time
     * dialog 0008604. Every one has close as 01 and confirm as 02.
     */
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};//供应商弹窗确定按钮点击

    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};//开始时间弹窗关闭按钮点击
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};//开始时间弹窗确定按钮点

    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};//结束时间弹窗关闭按钮点击
    public static final String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};//结束时间弹窗确定按钮点

    //详情页
    public static final String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};//搜索结果修改条件
    /**
     * Result page lsypos00087, module lsypos0008701, elements 01 to 03.
     */
    public static final String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};//搜索结果某一项
    public static final String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};//搜索结果返回按钮


    /**
     * Pay-success page lsypos00088, elements 01 and 02 of module lsypos0008801.
     */
    public static final String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};//成功页面完成按钮
    public static final String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:", "roleid:"};//支付成功页面关闭按钮
    //=====================================售后申请流程 =====================================================

    public static final String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};//售后申请流程-返回
    /**
     * Return-success page lsypos00089: back is element 01 and complete is 02.
     */
    public static final String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};//售后申请流程-完成

    //=====================================逛街专用券发放 =====================================================

    public static final String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};//逛街发放专用券成功返回

    //===================================提成保险服务======================================
    /**
     * 提成保险服务 -- 保险购买页
     */
    //提成保险服务 -- 点击返回按钮
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击购买记录
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击被保人信息
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击选择供应商
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击保险备注
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击确定购买
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};

    //提成保险服务 -- 点击去结算
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};
    //提成保险服务 -- 点击录入
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};


    // 购买页面-点击-保险 ：删除
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择保险商品
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择保险服务
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择取消
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择确认
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：返回
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：订单号
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：MEI
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史返回
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史姓名查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史手机号查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史地区查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    // 保险信息列表页面-保险信息详情
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    // B2C拉新客
    public static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0101", "lsyshopid:", "roleid:", "companyid:"};
    // B2B拉新客
    public static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY拉新客
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY分享
    public static final String[] EBUY_CLICK_SHARE = {"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0103", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY查看佣金
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-眼睛
    public static final String[] EBUY_CLICK_EYE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-商品
    public static final String[] EBUY_CLICK_ITEM = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-商品分享
    public static final String[] EBUY_CLICK_ITEM_SHARE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知同意
    public static final String[] EBUY_CLICK_AGREEMENT_AGREE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知取消
    public static final String[] EBUY_CLICK_AGREEMENT_CANCEL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知详情
    public static final String[] EBUY_CLICK_AGREEMENT_DETAIL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-综合
    public static final String[] EBUY_CLICK_SCREEN_COMPREHENSIVE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:10", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-销量
    public static final String[] EBUY_CLICK_SCREEN_SALE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:11", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-价格
    public static final String[] EBUY_CLICK_SCREEN_PRICE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:12", "lsyshopid:", "roleid:", "companyid:"};
    // 首页拉新客
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    // b2b商品详情页拉新客
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    // b2c商品详情页拉新客
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-微信好友
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-微信朋友圈
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-分享成功
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-微信好友
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-微信朋友圈
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-分享成功
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-微信好友
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-微信朋友圈
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-分享成功
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    // cps商品详情页面，分享商品链接-点击
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};
    // 原型数据-点击-品类简版
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 原型数据-点击-品类切换简版
    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //点击认证页到证照提交页的按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击返回按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击确认按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击重新录入按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-证照提交
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款不同意
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款同意
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款详情
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-YFB我知道了
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-YFB-关闭
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-立即认证
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-认证-关闭
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-证照提交
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款不同意
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款同意
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款详情
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-YFB我知道了
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-YFB-关闭
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-立即认证
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-认证-关闭
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页价格确认-点击确认按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页价格确认-点击取消按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页弹出框-点击我知道了
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页弹出框-点击我知道了
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页弹出框-点击查看采购
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页弹出框-点击查看采购
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击延保
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击延保
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击服务详情
    public static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击服务详情
    public static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击请求信息
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击请求信息
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击了解更多
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击了解更多
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-客户信息
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-购买记录
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-销售员
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-备注内容输入
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-购买
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-支付
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-修改
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-单个保险
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-服务说明详情
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-确定
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-取消
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};

    // 商品详情页点击商品价格管理统计
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_PRICE_MANAGE = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击库存详情
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_STOCK_DETAIL = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击销售记录
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_SALE_RECORD = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击采购记录
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_PURCHASE_RECORD = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    //商品详情页，点击返点详情统计
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_REBATE_DETAIL = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击价格反馈
    public final static String[] TO_GOODS_DETAIL_TO_RN_PRICE_FEED_BACK = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:6",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
}
