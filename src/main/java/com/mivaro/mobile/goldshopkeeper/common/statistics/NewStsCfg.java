/*
 * Holds the fixed text used to tag page views and clicks for statistics. Each String constant
 * describes one page as underscore-joined tokens, and each String[] constant describes one
 * clickable element: pageid, modid and eleid come first, then keys that mostly end in a colon with
 * no value after it. A click array is tied to its page only by repeating that page's pageid; for
 * example, MAIN_CLICK_WORK and PAGE_STATISTICS_ID_HOME both carry lsypos00003. The interface has
 * no methods and keeps no state beyond these constants. Every field of an interface is public
 * static final, but each String[] is one shared array whose slots can still be written, and a
 * write is seen by every other reader.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Callers can implement this interface to use the names unqualified, or read them as
 * NewStsCfg.NAME. The String fields are compile-time constants, so javac copies their values into
 * calling classes, and a changed value here only reaches those classes once they are recompiled.
 * The String[] fields are not inlined; every reader sees the same array object.
 */
public interface NewStsCfg {

    /**
     * Page-view string for pageid lsypos00001. It is the only page string here that ends with a
     * text: token, and the value after that colon is empty. STUDY_BANNER_CLOSE and
     * STUDY_BANNER_INFO carry the same pageid and also end with text:. The Chinese title sits
     * inside the literal, so javac must read the source in the encoding it was saved in (given
     * with -encoding), or the title characters change.
     */
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsypos00001_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /**
     * The tokens are joined by underscores and most are key:value. The closing lsyshopid and
     * roleid tokens have neither a colon nor a value. Splitting this literal on '_' gives five
     * tokens: pageid:lsypos00002, pgcate:10009, the pgtitle token, lsyshopid and roleid. No title
     * in these page strings contains an underscore, so that split stays five tokens long. The
     * LOGIN_REGISTER_CLICK_* arrays repeat pageid lsypos00002.
     */
    String PAGE_STATISTICS_ID_LOGIN = "pageid:lsypos00002_pgcate:10009_pgtitle:登录注册_lsyshopid_roleid";
    /**
     * Home page string, pageid lsypos00003. The same pageid opens MAIN_CLICK_*,
     * HOME_FRIST_CATEGORY through HOME_SCAN_CODE, and HOME_PAGE_CLICK_NEW_CUSTOMER. Within these
     * constants, that shared pageid is what ties those clicks to this page, so changing it here
     * leaves them pointing at the old id.
     */
    String PAGE_STATISTICS_ID_HOME = "pageid:lsypos00003_pgcate:10009_pgtitle:开单首页_lsyshopid_roleid";
    /**
     * Search page, pageid lsypos00004, shared with the SEARCH_CLICK_* arrays. Keep the two in step
     * if the id changes.
     */
    String PAGE_STATISTICS_ID_SEARCH = "pageid:lsypos00004_pgcate:10009_pgtitle:搜索_lsyshopid_roleid";
    /**
     * Scan page, pageid lsypos00005, shared with SCAN_CODE_DISTINGUISH, SCAN_CODE_CLICK_BACK and
     * SCAN_CODE_CLICK_FLASH_LAMP.
     */
    String PAGE_STATISTICS_ID_SCAN = "pageid:lsypos00005_pgcate:10009_pgtitle:扫码_lsyshopid_roleid";
    /**
     * The three search-result page strings differ only in pageid (00007, 00008, 00009) and title.
     * Their clicks are the SEARCH_RESULT_B2C_*, SEARCH_RESULT_B2B_* and SEARCH_RESULT_EBUY_*
     * groups, plus the B2C_, B2B_ and EBUY_CLICK_NEW_CUSTOMER arrays declared near the end of the
     * interface.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2C = "pageid:lsypos00007_pgcate:10009_pgtitle:三级页-门店现货_lsyshopid_roleid";
    /**
     * pageid lsypos00008 also appears in SEARCH_RESULT_B2B_*, in the
     * PAGE_PURCHASE_PRICE_B2B_CHECK_* pair and in B2B_CLICK_NEW_CUSTOMER.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_B2B = "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";
    /**
     * pageid lsypos00009 also appears in SEARCH_RESULT_EBUY_*, EBUY_CLICK_SHARE,
     * EBUY_CLICK_SEE_BROKERAGE and EBUY_CLICK_NEW_CUSTOMER.
     */
    String PAGE_STATISTICS_ID_SEARCHRESULT_EBUY = "pageid:lsypos00009_pgcate:10009_pgtitle:三级页-苏宁易购_lsyshopid_roleid";
    /**
     * The title contains typographic quotation marks (“ and ”). Inside a Java literal these are
     * ordinary characters that need no escape. A plain ASCII double quote in the same place would
     * end the literal and break compilation.
     */
    String PAGE_STATISTICS_ID_ADD_SHOP_CART = "pageid:lsypos00010_pgcate:10009_pgtitle:三级页点击“加入购物车”展开购物车页面_lsyshopid_roleid";
    /**
     * Uses pgcate:10008 where most neighbours use 10009. It also embeds the markers #1 after
     * prdid: and #2 after lsysupid:, and nothing in this interface fills them. String is
     * immutable, so a replace on these markers returns a new string and this constant keeps its
     * markers. The arrays from STUDY_1_FORTHPAGE_XIANHUO_BACK through
     * CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB carry the matching pageid lsypos00011, as do
     * GOODS_DETAIL_B2C_SHARE_* and PAGE_MST_*.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2C = "pageid:lsypos00011_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--门店现货_lsyshopid_roleid";
    /**
     * Same layout as the B2C detail string above, with pgcate:10008 and the #1/#2 markers, but
     * with pageid lsypos00012. The CYDL_LSY_*, GOODS_DETAIL_B2B_SHARE_*, PAGE_LSY_* and
     * PAGE_PURCHASE_PRICE_CHECK_* arrays carry the same pageid.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_B2B = "pageid:lsypos00012_pgcate:10008_prdid:#1_lsysupid:#2_pgtitle:四级页--零售云_lsyshopid_roleid";
    /**
     * Unlike the two detail strings above, this one has no #1/#2 markers and uses pgcate:10009.
     * The CPS_DETAIL_* arrays carry its pageid lsypos00013.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY = "pageid:lsypos00013_pgcate:10009_pgtitle:四级页--苏宁易购_lsyshopid_roleid";
    /**
     * pageid lsypos00014 is shared with the CPS_SHARE_* arrays and with
     * CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS.
     */
    String PAGE_STATISTICS_ID_GOODS_DETAIL_EBUY_SHARE = "pageid:lsypos00014_pgcate:10009_pgtitle:苏宁易购--分享_lsyshopid_roleid";
    /**
     * Cart step one, pageid lsypos00015. Every SHOP_CART1_* array below opens with this pageid,
     * including the insurance clicks whose modid does not follow the numeric pattern.
     */
    String PAGE_STATISTICS_ID_SHOP_CART1 = "pageid:lsypos00015_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    /**
     * Cart step two, pageid lsypos00016. SHOP_CART2_* and the two STUDY_ arrays whose names
     * contain 购物车2 carry this pageid.
     */
    String PAGE_STATISTICS_ID_SHOP_CART2 = "pageid:lsypos00016_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    /**
     * pageid lsypos00017. The NEW_GUEST_INFO_* arrays use it too, but they hold only four entries:
     * pageid, modid, eleid and lsyshopid:, with no roleid:.
     */
    String PAGE_STATISTICS_ID_GUEST_INFO = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_DELIVERY_INFO_NEW = "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    /**
     * pageid lsypos00018, carried by the NEW_DELIVERY_INFO_* arrays, which do include roleid:.
     */
    String PAGE_STATISTICS_ID_DELIVERY_INFO = "pageid:lsypos00018_pgcate:10009_pgtitle:配送信息_lsyshopid_roleid";
    /**
     * pageid lsypos00019, carried by the NEW_INSTALL_INFO_* arrays.
     */
    String PAGE_STATISTICS_ID_INSTALL_INFO = "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";
    /**
     * pageid lsypos00020 is carried by the arrays from PAY_SUCCESS_CLICK_COMPLETE through
     * PAY_CLICK_UP_SCAN_PAY. The separate payment-success page further down uses lsypos00088, and
     * the payment-method page uses lsypos00060.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS = "pageid:lsypos00020_pgcate:10009_pgtitle:开单成功_lsyshopid_roleid";
    /**
     * pageid lsypos00021, carried by every EDIT_PRICE_CLICK_* array across its two modules.
     */
    String PAGE_STATISTICS_ID_EDIT_PRICE = "pageid:lsypos00021_pgcate:10009_pgtitle:修改价格_lsyshopid_roleid";
    /**
     * pageid lsypos00022, carried by the order-list arrays from CLICK_ORDER_ITEM_TO_DETAIL through
     * CLICK_ERROR_ORDER.
     */
    String PAGE_STATISTICS_ID_ORDER_LIST = "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    /**
     * pageid lsypos00026, carried by LOGISTICS_TRACKING_CLICK_BACK and
     * LOGISTICS_TRACKING_CLICK_MODIFY.
     */
    String PAGE_STATISTICS_ID_LOGISTICS_TRACKING = "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";
    /**
     * pageid lsypos00027, carried by the three MODIFY_DISPATCHING_CLICK_* arrays.
     */
    String PAGE_STATISTICS_ID_MODIFY_DISPATCH = "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";
    /**
     * The install-service pages take consecutive ids lsypos00028 to lsypos00032 across these five
     * constants. The repair pages continue the run at 00033.
     */
    String PAGE_STATISTICS_ID_INSTALL_LIST = "pageid:lsypos00028_pgcate:10009_pgtitle:安装服务列表_lsyshopid_roleid"; //安装服务
    String PAGE_STATISTICS_ID_INSTALL_DETAIL = "pageid:lsypos00029_pgcate:10009_pgtitle:安装单详情_lsyshopid_roleid";//安装服务
    String PAGE_STATISTICS_ID_CANCEL_INSTALL = "pageid:lsypos00030_pgcate:10009_pgtitle:取消安装服务_lsyshopid_roleid";//安装服务
    String PAGE_STATISTICS_ID_MODIFY_INSTALL = "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";//安装服务
    String PAGE_STATISTICS_ID_NEW_INSTALL = "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";//安装服务
    /**
     * The repair-service pages use lsypos00033 to lsypos00037. PAGE_STATISTICS_ID_NEW_FAULT
     * carries no trailing comment, but it closes the same run.
     */
    String PAGE_STATISTICS_ID_FAULT_LIST = "pageid:lsypos00033_pgcate:10009_pgtitle:维修服务列表_lsyshopid_roleid";//维修服务
    String PAGE_STATISTICS_ID_FAULT_DETAIL = "pageid:lsypos00034_pgcate:10009_pgtitle:维修单详情_lsyshopid_roleid";//维修服务
    String PAGE_STATISTICS_ID_CANCEL_FAULT = "pageid:lsypos00035_pgcate:10009_pgtitle:取消维修服务_lsyshopid_roleid";//维修服务
    String PAGE_STATISTICS_ID_MODIFY_FAULT = "pageid:lsypos00036_pgcate:10009_pgtitle:修改维修服务_lsyshopid_roleid";//维修服务
    String PAGE_STATISTICS_ID_NEW_FAULT = "pageid:lsypos00037_pgcate:10009_pgtitle:新建维修服务_lsyshopid_roleid";
    /**
     * These teardown pages use 00040 to 00042. The list (00038) and detail (00039) pages of the
     * same series are declared further down as concatenated literals.
     */
    String PAGE_STATISTICS_ID_CANCEL_TEARDOWN = "pageid:lsypos00040_pgcate:10009_pgtitle:取消拆机服务_lsyshopid_roleid";//拆机服务
    String PAGE_STATISTICS_ID_MODIFY_TEARDOWN = "pageid:lsypos00041_pgcate:10009_pgtitle:修改拆机服务_lsyshopid_roleid";//拆机服务
    String PAGE_STATISTICS_ID_NEW_TEARDOWN = "pageid:lsypos00042_pgcate:10009_pgtitle:新建拆机服务_lsyshopid_roleid";//拆机服务
    /**
     * The return-order pages run from lsypos00043 to lsypos00048. CLICK_RETURN_DETAIL_PRINT_INFO
     * uses 00045 and CLICK_RETURN_DETAIL_CANCELED_RETURN uses 00046. The CLICK_EC_*, DISMANTLE_*
     * and CANCEL_COUNT_* arrays use 00047, and the CLICK_RETURN_RECORD_* arrays use 00048.
     */
    String PAGE_STATISTICS_ID_RETURN_ORDER_LIST = "pageid:lsypos00043_pgcate:10009_pgtitle:退货单列表_lsyshopid_roleid";//退货单
    String PAGE_STATISTICS_ID_NO_REFUND = "pageid:lsypos00044_pgcate:10009_pgtitle:待退款详情页_lsyshopid_roleid";//退货单
    String PAGE_STATISTICS_ID_REFUNDED = "pageid:lsypos00045_pgcate:10009_pgtitle:已退款详情页_lsyshopid_roleid";//退货单
    String PAGE_STATISTICS_ID_RETRUN_CANCELED = "pageid:lsypos00046_pgcate:10009_pgtitle:已取消退货单详情页_lsyshopid_roleid";//退货单
    String PAGE_STATISTICS_ID_RETURN_CHANGE = "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";//退货单
    String PAGE_STATISTICS_ID_RETURN_CHANGE_RECORDER = "pageid:lsypos00048_pgcate:10009_pgtitle:退换货记录_lsyshopid_roleid";//退货单
    /**
     * Outbound stock has three pages: list 00049, pending detail 00050 and completed detail 00051.
     * OUT_STOCK_LIST_* uses 00049, OUT_DETAIL_CLICK_BACK1 and its pending-detail neighbours use
     * 00050, and OUT_DETAIL_CLICK_BACK2 with OUT_DETAIL_CLICK_EDIT use 00051.
     */
    String PAGE_STATISTICS_ID_OUT_STOCK_LIST = "pageid:lsypos00049_pgcate:10009_pgtitle:提货出库列表_lsyshopid_roleid";//出库单
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ING = "pageid:lsypos00050_pgcate:10009_pgtitle:出库单详情-待出库_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_OUT_STOCK_DETAIL_ED = "pageid:lsypos00051_pgcate:10009_pgtitle:出库单详情-已出库_lsyshopid_roleid";
    /**
     * Inbound stock mirrors outbound three numbers up: list 00052, pending 00053, completed 00054.
     * IN_STOCK_LIST_*, the 入库单列表 STUDY_ array and the IN_DETAIL_* arrays share those ids in the
     * same way.
     */
    String PAGE_STATISTICS_ID_IN_STOCK_LIST = "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";//入库单
    String PAGE_STATISTICS_ID_IN_STOCK_ING = "pageid:lsypos00053_pgcate:10009_pgtitle:入库单详情-待入库_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_IN_STOCK_ED = "pageid:lsypos00054_pgcate:10009_pgtitle:入库单详情-已入库_lsyshopid_roleid";
    /**
     * pageid lsypos00055, carried by the four EDIT_PRODUCT_CLICK_* arrays.
     */
    String PAGE_STATISTICS_ID_EDIT_ID = "pageid:lsypos00055_pgcate:10009_pgtitle:编辑标识_lsyshopid_roleid";
    /**
     * pageid lsypos00056, carried by the eight SN_ORDER_LIST_CLICK_* arrays.
     */
    String PAGE_STATISTICS_ID_EBUY_ORDER_LIST = "pageid:lsypos00056_pgcate:10009_pgtitle:苏宁易购--订单列表_lsyshopid_roleid";//苏宁易购订单列表页打点
    /**
     * pageid lsypos00057, carried by the six SHIFT_SETTLEMENT_CLICK_* arrays.
     */
    String PAGE_STATISTICS_ID_SHIFT_SETTLEMENT = "pageid:lsypos00057_pgcate:10009_pgtitle:交班日结_lsyshopid_roleid";//交班日结点
    /**
     * pageid lsypos00058, carried by the four GATHER_MONEY_BIND_CLICK_* arrays.
     */
    String PAGE_STATISTICS_ID_GATHER_MONEY_BIND = "pageid:lsypos00058_pgcate:10009_pgtitle:收银绑定_lsyshopid_roleid";
    /**
     * pageid lsypos00059 is shared by BONUS_GOODS_CLICK_* and by the PAGE_COMMISSION_GOODS_*
     * arrays near the end. Those later arrays use module lsypos0005901 for their first click, then
     * modules lsypos0005902 to lsypos0005904 for the dialog clicks.
     */
    String PAGE_STATISTICS_ID_BONUS_GOODS = "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";
    /**
     * pageid lsypos00060, carried by the PAY_METHOD_* arrays and by PAY_CLICK_BULU.
     */
    String PAGE_STATISTICS_ID_PAY_METHOD_PAGE = "pageid:lsypos00060_pgcate:10009_pgtitle:收款方式_lsyshopid_roleid";//收款方式的单独页面
    /**
     * pageid lsypos00061 is carried by the arrays from STUDY_1_CLICK_INFO through STUDY_11_LAXIN
     * and by CLICK_SHOP_ORDER through CLICK_BONUS. Despite the STUDY_ prefix, those arrays belong
     * to this page.
     */
    String PAGE_STATISTICS_ID_MY = "pageid:lsypos00061_pgcate:10009_pgtitle:我的_lsyshopid_roleid";
    /**
     * pageid lsypos00062, carried by PERSONAL_INFO_CLICK_BACK and by STUDY_2_TOUXIANG through
     * STUDY_6_WOYAOLIZHI_QUXIAO.
     */
    String PAGE_STATISTICS_ID_PERSONAL_INFO = "pageid:lsypos00062_pgcate:10009_pgtitle:个人信息_lsyshopid_roleid";
    /**
     * These two are declared out of numeric order: commission detail is 00066 and my-commission,
     * on the next line, is 00065. COMMISSION_DETAIL_CLICK_BACK and the 提成明细 arrays use 00066. The
     * WODETICHENG arrays and PAGE_PERSONAL_COMMISSION_* use 00065.
     */
    String PAGE_STATISTICS_ID_COMMISSION_DETAIL = "pageid:lsypos00066_pgcate:10009_pgtitle:提成明细_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_COMMISSION = "pageid:lsypos00065_pgcate:10009_pgtitle:我的提成_lsyshopid_roleid";
    /**
     * The coupon pages take lsypos00078 to lsypos00081. In order, they are carried by the
     * YOUHUIQUAN/QUAN arrays, the FAQUANJILU arrays, the TUIQUANJILU arrays and the FAQUAN arrays.
     */
    String PAGE_STATISTICS_ID_COUPONS_LIST = "pageid:lsypos00078_pgcate:10009_pgtitle:优惠券_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_ISSUE_RECORD = "pageid:lsypos00079_pgcate:10009_pgtitle:发券记录_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_RETURN_RECORD = "pageid:lsypos00080_pgcate:10009_pgtitle:退券记录_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_ISSUE_COUPONS = "pageid:lsypos00081_pgcate:10009_pgtitle:发放优惠券_lsyshopid_roleid";
    /**
     * pageid lsypos00083 is carried by the APP_HOME_TAB_* arrays. Four of them use long eleids;
     * APP_HOME_TAB_DATA uses the bare eleid 6.
     */
    String PAGE_STATISTICS_ID_HOME_TAB = "pageid:lsypos00083_pgcate:10009_pgtitle:底部tab_lsyshopid_roleid";
    /**
     * pageid lsypos00084 is carried by SCAN_LOGIN_CLICK_BACK and SCAN_LOGIN_CLICK_CONFIRM.
     */
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    /**
     * Order search (00086) pairs with the ORDER_SEARCH_* arrays, and its result page (00087, next
     * line) pairs with ORDER_SEARCH_RESULT_EDIT, _ITEM and _BACK.
     */
    String PAGE_STATISTICS_ID_ORDER_SEARCH = "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_ORDER_SEARCH_RESULT = "pageid:lsypos00087_pgcate:10009_pgtitle:订单查询结果页_lsyshopid_roleid";
    /**
     * pageid lsypos00088 is shared by PAY_SUCCESS_WAN_CHENG and ORDER_PAY_SUCCESS_CLOSE, the two
     * elements of module lsypos0008801.
     */
    String PAGE_STATISTICS_ID_PAY_SUCCESS_ED = "pageid:lsypos00088_pgcate:10009_pgtitle:支付成功页面_lsyshopid_roleid";
    /**
     * pageid lsypos00089 is shared by RETRUN_SUCCESS_BACK and RETRUN_SUCCESS_WANCHENG.
     */
    String PAGE_STATISTICS_ID_RETRUN_SUCCESS = "pageid:lsypos00089_pgcate:10009_pgtitle:退换货提交成功页面_lsyshopid_roleid";
    /**
     * The three extended-warranty pages (00092 to 00094) add a companyid token after roleid. Their
     * CLICK_STATISTICS_ID_BUY_INSURANCE_*, BUY_CHOICE_*, BUY_HISTORY_* and INSURANCE_GUEST_*
     * arrays end with companyid: to match.
     */
    String PAGE_STATISTICS_ID_BUY_INSURANCE = "pageid:lsypos00092_pgcate:10009_pgtitle:购买延保_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_BUY_HISTORY = "pageid:lsypos00093_pgcate:10009_pgtitle:延保购买记录_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_INSURANCE_GUEST = "pageid:lsypos00094_pgcate:10009_pgtitle:延保顾客信息_lsyshopid_roleid_companyid";
    /**
     * These four settings-related pages are declared in descending id order, 00075 down to 00072.
     * The XIAOXITIXING/XIAOXITISHI arrays use 00075, the SHEZHI arrays use 00074, and the
     * JIEPINGFANKUI arrays use 00072.
     */
    String PAGE_STATISTICS_ID_MESSAGE_SETTING = "pageid:lsypos00075_pgcate:10009_pgtitle:消息提醒设置_lsyshopid_roleid";//消息提醒设置
    String PAGE_STATISTICS_ID_SETTING = "pageid:lsypos00074_pgcate:10009_pgtitle:设置_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_MODIFY_PSD = "pageid:lsypos00073_pgcate:10009_pgtitle:修改密码_lsyshopid_roleid";
    String PAGE_STATISTICS_ID_CHOOSE_FEEDBACK = "pageid:lsypos00072_pgcate:10009_pgtitle:截屏反馈_lsyshopid_roleid";
    /**
     * Order-detail pages by status are canceled 00025, paid 00024 (next line), and unpaid 00023
     * (declared further down as a concatenation). Their click arrays are
     * CLICK_ORDER_DETAIL_CANCEL_BACK with DIAL_AT_CANCEL, CLICK_ORDER_DETAIL_PAY_* with
     * DIAL_AT_PAID, and CLICK_ORDER_DETAIL_NEED_PAY_* with DIAL_AT_WAIT_PAY.
     */
    String PAGE_STATISTICS_ID_CANCELED = "pageid:lsypos00025_pgcate:10009_pgtitle:已取消订单详情页_lsyshopid_roleid"; //“已取消”订单详情页打点
    String PAGE_STATISTICS_ID_PAID = "pageid:lsypos00024_pgcate:10009_pgtitle:已支付订单详情页_lsyshopid_roleid";


    /**
     * The customer-management pages use ids lsypos01001 to lsypos01011, declared out of numeric
     * order, and end with a companyid token. Their click arrays use three-digit module and element
     * suffixes instead of two. For example, page lsypos01002 gives module lsypos01002001 and
     * element lsypos01002001001 in CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_LIST = "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01004 is carried by the CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_* arrays. The
     * three user-detail tab pages that follow take 01005, 01007 and 01006, again out of order.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_DETAILS = "pageid:lsypos01004_pgcate:10009_pgtitle:用户详情-资料详情_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_COUPONS =
            "pageid:lsypos01005_pgcate:10009_pgtitle:用户详情-用户资产_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_ORDERS = "pageid:lsypos01007_pgcate:10009_pgtitle:用户详情-消费记录_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_CUSTOMER_INFO_RECORDS = "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01008 is carried by the CLICK_STATISTICS_ID_DIAL_RESULT_* arrays. One of those
     * has an eleid ending in ## instead of digits.
     */
    String PAGE_STATISTICS_ID_DIAL_FOLLOW_UP_RECORD = "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";
    /**
     * The intention-goods add page (01010) and search page (01011, next line) pair with
     * INTENTION_GOODS_CLICK_* and INTENTION_GOODS_SEARCH_CLICK_* respectively.
     */
    String PAGE_STATISTICS_ID_INTENTION_GOODS_ADD = "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";
    String PAGE_STATISTICS_ID_INTENTION_GOODS_SEARCH = "pageid:lsypos01011_pgcate:10009_pgtitle:意向商品搜索页_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01009 is carried by the CLICK_STATISTICS_ID_NEW_ADD_* arrays. Like the
     * dial-result group, one of them has an eleid ending in ##.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_RECORD = "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01001 is carried by NEW_ADD_CUSTOMER_CLICK_PHONE and the other
     * NEW_ADD_CUSTOMER_CLICK_* arrays, whose modules run lsypos01001001 to lsypos01001016.
     */
    String PAGE_STATISTICS_ID_NEW_ADD_CUSTOMER = "pageid:lsypos01001_pgcate:10009_pgtitle:编辑用户信息_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01003 is carried by the three CLICK_STATISTICS_ID_CUSTOMER_SEARCH_* arrays.
     */
    String PAGE_STATISTICS_ID_CUSTOMER_SEARCH = "pageid:lsypos01003_pgcate:10009_pgtitle:用户搜索_lsyshopid_roleid_companyid";
    /**
     * Ends at roleid with no companyid token, unlike its customer-page neighbours. The SHARE_*
     * click arrays whose first entry is pageid:lsypos01013 belong to this page.
     */
    String PAGE_STATISTICS_ID_SHARE = "pageid:lsypos01013_pgcate:10009_pgtitle:分享页_lsyshopid_roleid";
    /**
     * These two pageids do not follow the lsypos numbering and must be kept character for
     * character. The first appears unchanged in PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK and the
     * second in PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK.
     */
    String PAGE_PROTO_DATA_CATEGORY = "pageid:aG8HJRaaaA_pgcate:10009_pgtitle:品类出样分析_lsyshopid_roleid_companyid";
    String PAGE_PROTO_DATA_SINGLE_CATEGORY = "pageid:aG8iJEAaAA_pgcate:10009_pgtitle:单品出样分析_lsyshopid_roleid_companyid";
    /**
     * pageid lsypos01015 is carried by the CPS_PAGE_SHARE_SUCCESS_CLICK_* arrays. The field name
     * lacks the PAGE_STATISTICS_ID_ prefix used by most page strings, so a search by that prefix
     * will not find it.
     */
    String CPS_PAGE_SHARE_SUCCESS="pageid:lsypos01015_pgcate:10009_pgtitle:苏宁易购三级页-分享成功页_lsyshopid_roleid_companyid";
    /**
     * The pageid here also opens the PAGE_ID_CERTIFICATION_CLICK_* arrays. Like the two
     * category-analysis pages above, it is outside the lsypos numbering.
     */
    String PAGE_STATISTICS_ID_CERTIFICATION = "pageid:AHnn4AAAaA_pgcate:10009_pgtitle:实名认证校验_lsyshopid_roleid_companyid";
    /**
     * Differs from all the other page strings here in both pageid family (lsxy001) and pgcate
     * (10001), while keeping the same underscore-joined token layout.
     */
    String PAGE_STATISTICS_ID_STUDY_TAB = "pageid:lsxy001_pgcate:10001_pgtitle:零售学院首页_lsyshopid_roleid_companyid";

    /**
     * Joining literals with + still yields a compile-time constant, the same as writing one
     * literal, so the split changes nothing at run time. The underscore after the pageid has to
     * stay at the join; without it, the pageid and pgcate tokens would run together.
     */
    String PAGE_STATISTICS_ID_WORKBENCH = "pageid:lsypos00006_" +
            "pgcate:10009_pgtitle:工作台_lsyshopid_roleid";

    /**
     * pageid lsypos00076 is carried by the GUANYU arrays: back, check update and service phone.
     */
    String PAGE_STATISTICS_ID_VERSION_INFO = "pageid:lsypos00076_" +
            "pgcate:10009_pgtitle:关于零售云店员_lsyshopid_roleid";

    /**
     * pageid lsypos00090 is carried by ISSUE_COUPONS_SUCCESS_BACK. The name drops the _ID_ part of
     * the usual PAGE_STATISTICS_ID_ prefix.
     */
    String PAGE_STATISTICS_ISSUE_COUPONS_SUCCESS = "pageid:lsypos00090_" +
            "pgcate:10009_pgtitle:优惠券发放成功页面_lsyshopid_roleid";

    /**
     * pageid lsypos01012 is carried by the SUPER_GUIDE_SEARCH_CLICK_* arrays. Those arrays end
     * with companyid:, although this page string ends at roleid.
     */
    String PAGE_STATISTICS_ID_SUPERGUIDE_SEARCH = "pageid:lsypos01012_" +
            "pgcate:10009_pgtitle:零售云货架搜索页_lsyshopid_roleid";
    /**
     * Teardown detail (00039) and list (00038, next constant) complete the teardown series whose
     * cancel, modify and new pages are declared above as 00040 to 00042.
     */
    String PAGE_STATISTICS_ID_TEARDOWN_DETAIL = "pageid:lsypos00039_" +
            "pgcate:10009_pgtitle:拆机单详情_lsyshopid_roleid";

    /**
     * Same concatenation form as its neighbours; the join falls right after the pageid token's
     * underscore.
     */
    String PAGE_STATISTICS_ID_TEARDOWN_LIST = "pageid:lsypos00038_" +
            "pgcate:10009_pgtitle:拆机服务列表_lsyshopid_roleid";

    /**
     * Unpaid order detail, pageid lsypos00023, carried by CLICK_ORDER_DETAIL_NEED_PAY_* and
     * CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY. Here the + opens the continuation line, which compiles
     * the same as a trailing +.
     */
    String PAGE_STATISTICS_ID_UNPAY = "pageid:lsypos00023_"
            + "pgcate:10009_pgtitle:未支付订单详情页_lsyshopid_roleid";
    /**
     * pageid lsypos00085 is carried by the two 微店订单核销 STUDY_ arrays.
     */
    String PAGE_STATISTICS_ID_WEI_ORDER = "pageid:lsypos00085_"
            + "pgcate:10009_pgtitle:微店订单核销_lsyshopid_roleid";

    /**
     * pageid lsypos01014 is carried by the SHARE_PAGE_SHARE_SUCCESS_CLICK_* arrays. Like
     * CPS_PAGE_SHARE_SUCCESS, the name lacks the PAGE_STATISTICS_ID_ prefix.
     */
    String SHARE_PAGE_SHARE_SUCCESS = "pageid:lsypos01014_"
            + "pgcate:10009_pgtitle:分享页-分享成功页面_lsyshopid_roleid_companyid";

    /**
     * The two learning-message pages, lsxy010 and lsxy011 (next constant), end with lsyshopid and
     * companyid but no roleid. Their STUDY_LEARNING_FILES_* click arrays likewise drop roleid: and
     * end with lesid: and examid:.
     */
    String STUDY_LEARNING_FILES_NEWS_TITLE = "pageid:lsxy010_"
            + "pgcate:10009_pgtitle:我的消息_lsyshopid_companyid";

    String STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TITLE = "pageid:lsxy011_"
            + "pgcate:10009_pgtitle:我的评论和回复_lsyshopid_companyid";

    /**
     * Click arrays are ordered: pageid, modid, eleid, then keys. Here modid lsypos0000101 is
     * pageid lsypos00001 plus 01, and eleid lsypos000010101 is that modid plus 01. Both banner
     * arrays end with lsyshopid:, roleid: and an empty text:, six entries in all.
     */
    String[] STUDY_BANNER_CLOSE = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010101", "lsyshopid:", "roleid:", "text:"};
    /**
     * Differs from STUDY_BANNER_CLOSE only in the last two eleid digits, 02 against 01. The module
     * and the six-entry layout are the same.
     */
    String[] STUDY_BANNER_INFO = {"pageid:lsypos00001", "modid:lsypos0000101", "eleid:lsypos000010102", "lsyshopid:", "roleid:", "text:"};

    /**
     * The four bottom-bar clicks share pageid lsypos00003 and module lsypos0000304. Their eleid
     * suffixes run 01 to 04 in the order WORK, SHOP_CART, STUDY, MY, so lsypos000030403 is the
     * STUDY click.
     */
    String[] MAIN_CLICK_WORK = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030401", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_SHOP_CART = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030402", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_STUDY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030403", "lsyshopid:", "roleid:"};
    String[] MAIN_CLICK_MY = {"pageid:lsypos00003", "modid:lsypos0000304", "eleid:lsypos000030404", "lsyshopid:", "roleid:"};
    /**
     * The banner clicks sit in module lsypos0000305 and end with a text: key like the start-page
     * banner arrays. INFO is eleid suffix 02, and CLOSE, declared after it, is 01.
     */
    String[] MAIN_CLICK_BANN_INFO = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030502", "lsyshopid:", "roleid:", "text:"};
    String[] MAIN_CLICK_BANN_CLOSE = {"pageid:lsypos00003", "modid:lsypos0000305", "eleid:lsypos000030501", "lsyshopid:", "roleid:", "text:"};

    //LoginActivity
    String[] LOGIN_REGISTER_CLICK_INPUT_ACCOUNT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020101", "lsyshopid:", "roleid:"};
    /**
     * The login clicks share pageid lsypos00002 and module lsypos0000201. Their eleid suffixes run
     * from 01 (account field, just above) to 09 (sliding control), one per array in declaration
     * order; this password field is 02.
     */
    String[] LOGIN_REGISTER_CLICK_INPUT_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020102", "lsyshopid:", "roleid:"};
    /**
     * The initializer wraps onto a second line, but the array still holds the same five entries as
     * its neighbours.
     */
    String[] LOGIN_REGISTER_CLICK_SHOW_MORE_ACCOUNT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020103",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_LOGIN = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020104", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SHOW_HIDE_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020105",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_REGISTER = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020106", "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_FORGET_PSD = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020107",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SHOW_HINT = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020108",
            "lsyshopid:", "roleid:"};
    String[] LOGIN_REGISTER_CLICK_SLIDING = {"pageid:lsypos00002","modid:lsypos0000201","eleid:lsypos000020109",
            "lsyshopid:", "roleid:"};

    //HomeFragment
    String[] HOME_FRIST_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000301","eleid:lsypos000030101","lsyshopid:","roleid:"};
    /**
     * The home category and search clicks each take their own module, lsypos0000301 to
     * lsypos0000303. This one uses module 02 and eleid suffix 02, so its eleid is lsypos000030202.
     */
    String[] HOME_THREE_CATEGORY = {"pageid:lsypos00003","modid:lsypos0000302","eleid:lsypos000030202","lsyshopid:","roleid:"};
    String[] HOME_SEARCH_EDITTEXT = {"pageid:lsypos00003","modid:lsypos0000303","eleid:lsypos000030301","lsyshopid:","roleid:"};
    /**
     * The only array in the home group with a sixth entry that already has a value, lsysitetp:dy,
     * rather than a bare key ending in a colon.
     */
    String[] HOME_SCAN_CODE = {"pageid:lsypos00003","modid:lsypos0000303","eleid:lsypos000030302","lsyshopid:","roleid:","lsysitetp:dy"};

    //我的分享
    String[] SHARE_SPREAD_DATA_ENTER = {"pageid:lsypos01013","modid:6hy6wh0","eleid:%1$s","text:%2$s"};//推广数据点击数据
    /**
     * SHARE_SPREAD_DATA_ENTER, just above, holds the java.util.Formatter positional specifiers
     * %1$s and %2$s. String.format(entry, a, b) applied to its eleid or text entry therefore puts
     * a or b in place. This array and the three after it use a pageid outside the lsypos
     * numbering, with fixed short eleids 1 to 4.
     */
    String[] SHARE_SPREAD_DATA_BACK = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:1","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_SEARCH_TIME = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:2","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_WD_DETAIL = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:3","lsyshopid:","roleid:"};
    String[] SHARE_SPREAD_DATA_CPS_DETAIL = {"pageid:AJG9bmAaAA","modid:0dop8ti","eleid:4","lsyshopid:","roleid:"};

    //shareFragment搜索
    String[] SHARE_SEARCH_EDITTEXT = {"pageid:lsypos01013","modid:lsypos0101301","eleid:lsypos010130101","lsyshopid:","roleid:"};
    /**
     * The share-page search clicks sit in module lsypos0101301: the text field (just above) is 01
     * and the scan control is 02.
     */
    String[] SHARE_SCAN_CODE = {"pageid:lsypos01013","modid:lsypos0101301","eleid:lsypos010130102","lsyshopid:","roleid:"};
    //二级banner
    String[] SHARE_BANNER_ONE = {"pageid:lsypos01013","modid:lsypos0101302","eleid:lsypos010130201","lsyshopid:","roleid:"};
    /**
     * The second-level banner clicks use module lsypos0101302, with 01 for the first banner (just
     * above) and 02 for the second.
     */
    String[] SHARE_BANNER_TWO = {"pageid:lsypos01013","modid:lsypos0101302","eleid:lsypos010130202","lsyshopid:","roleid:"};
    //公告
    String[] SHARE_NEWS_ITEM = {"pageid:lsypos01013","modid:lsypos0101303","eleid:lsypos010130301","lsyshopid:","roleid:"};
    //推广商品
    String[] SHARE_PUSH_EYE_OPEN = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130401","lsyshopid:","roleid:"};
    /**
     * The promoted-goods module lsypos0101304 numbers six elements 01 to 06: eye open (just
     * above), eye close, YG, LSY, goods click and goods share.
     */
    String[] SHARE_PUSH_EYE_CLOSE = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130402","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_YG_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130403","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_LSY_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130404","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_GOODS_CLICK = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130405","lsyshopid:","roleid:"};
    String[] SHARE_PUSH_GOODS_SHARE = {"pageid:lsypos01013","modid:lsypos0101304","eleid:lsypos010130406","lsyshopid:","roleid:"};
    //推荐商品
    String[] SHARE_RECOMMEND_EYE_OPEN = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130501","lsyshopid:","roleid:"};
    /**
     * The recommended-goods module lsypos0101305 repeats the eye open/close and goods click/share
     * elements, with suffixes 01 to 04 in that order.
     */
    String[] SHARE_RECOMMEND_EYE_CLOSE = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130502","lsyshopid:","roleid:"};
    String[] SHARE_RECOMMEND_GOODS_CLICK = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130503","lsyshopid:","roleid:"};
    String[] SHARE_RECOMMEND_GOODS_SHARE = {"pageid:lsypos01013","modid:lsypos0101305","eleid:lsypos010130504","lsyshopid:","roleid:"};

    //SearchActivity
    String[] SEARCH_CLICK_EDITTEXT = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040101","lsyshopid:","roleid:"};
    /**
     * The search-page clicks share one module, lsypos0000401. Their suffixes run from 01 (text
     * field, just above) to 06 (scan), one per array in order.
     */
    String[] SEARCH_CLICK_SEARCH_HISTORY = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040102","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_CLEAR_SEARCH_HISTORY = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040103","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_CANCEL = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040104","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_SEARCH_BTN = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040105","lsyshopid:","roleid:"};
    String[] SEARCH_CLICK_SCAN_CODE = {"pageid:lsypos00004","modid:lsypos0000401","eleid:lsypos000040106","lsyshopid:","roleid:"};

    //ScanCodeActivity
    String[] SCAN_CODE_DISTINGUISH = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050101","lsyshopid:","roleid:"};
    /**
     * The scan-page clicks share module lsypos0000501: recognition is 01 (just above), back is 02
     * and flash lamp is 03.
     */
    String[] SCAN_CODE_CLICK_BACK = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050102","lsyshopid:","roleid:"};
    String[] SCAN_CODE_CLICK_FLASH_LAMP = {"pageid:lsypos00005","modid:lsypos0000501","eleid:lsypos000050103","lsyshopid:","roleid:"};

    //WorkbenchFragment
    String[] WORKBENCH_ORDER_SEARCH = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060101","lsyshopid:","roleid:"};
    /**
     * The workbench clicks on pageid lsypos00006 use one module, with eleid suffixes 01 (order
     * search, just above) to 11 (my customer). The matching page string is
     * PAGE_STATISTICS_ID_WORKBENCH.
     */
    String[] WORKBENCH_OUT_OR_INSTOCK = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060102","lsyshopid:","roleid:"};
    String[] WORKBENCH_SHIFT_SETTLEMENT = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060103","lsyshopid:","roleid:"};
    String[] WORKBENCH_GATHER_MONEY_BIND = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060104","lsyshopid:","roleid:"};
    String[] WORKBENCH_EBUY_ORDER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060105","lsyshopid:","roleid:"};
    String[] WORKBENCH_COUPONS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060106","lsyshopid:","roleid:"};
    String[] WORKBENCH_BONUS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060107","lsyshopid:","roleid:"};
    String[] WORKBENCH_ONLINE_SERVICE = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060108","lsyshopid:","roleid:"};
    String[] WORKBENCH_NEWS = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060109","lsyshopid:","roleid:"};
    String[] WORKBENCH_NEW_ADD_CUSTOMER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060110","lsyshopid:","roleid:"};
    String[] WORKBENCH_MY_CUSTOMER = {"pageid:lsypos00006","modid:lsypos0000601","eleid:lsypos000060111","lsyshopid:","roleid:"};

    //SearchActivity_B2C
    String[] SEARCH_RESULT_B2C_BACK = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070101","lsyshopid:","roleid:"};
    /**
     * The B2C result-page clicks use module lsypos0000701 and number their elements 01 to 13 here.
     * B2C_CLICK_NEW_CUSTOMER near the end adds 14 in the same module and includes companyid:.
     */
    String[] SEARCH_RESULT_B2C_SEARCH_EDITTEXT = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070102","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SCAN = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070103","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_CLICK_B2B = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070104","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_CLICK_EBUY = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070105","lsyshopid:","roleid:"};
    /**
     * After the five usual entries, this array ends with a run of empty strings. Java accepts the
     * trailing comma after the last one, and that comma adds no element. The initializer fixes the
     * array length, so the number of empty slots cannot grow later.
     */
    String[] SEARCH_RESULT_B2C_GOODS_ITEM = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070106","lsyshopid:","roleid:","","","","","","","","","",};
    /**
     * Same shape as SEARCH_RESULT_B2C_GOODS_ITEM, including the empty trailing slots, but with
     * eleid suffix 07.
     */
    String[] SEARCH_RESULT_B2C_ADD_SHOP_CART = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070107","lsyshopid:","roleid:","","","","","","","","","",};
    String[] SEARCH_RESULT_B2C_SHOP_CART = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070108","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SEE_LIMIT_PRICE = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070109","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_MOVE_UP = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070110","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_GO_TOP = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070111","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_SEARCH = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070112","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2C_I_KNOW = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070113","lsyshopid:","roleid:"};

    //select price dialog
    String[] SEARCH_RESULT_B2C_PRICE_I_KNOW = {"pageid:lsypos00007","modid:lsypos0000703","eleid:lsypos000070301","lsyshopid:","roleid:"};
    /**
     * The price dialog on the B2C page is module lsypos0000703: I-know (just above) is 01 and look
     * is 02. The B2B page repeats the pair as module lsypos0000803.
     */
    String[] SEARCH_RESULT_B2C_PRICE_LOOK = {"pageid:lsypos00007","modid:lsypos0000703","eleid:lsypos000070302","lsyshopid:","roleid:"};


    //select price dialog B2B
    String[] SEARCH_RESULT_B2B_PRICE_I_KNOW = {"pageid:lsypos00008","modid:lsypos0000803","eleid:lsypos000080301","lsyshopid:","roleid:"};
    /**
     * B2B counterpart of SEARCH_RESULT_B2C_PRICE_LOOK, with the same suffix 02 under module
     * lsypos0000803.
     */
    String[] SEARCH_RESULT_B2B_PRICE_LOOK = {"pageid:lsypos00008","modid:lsypos0000803","eleid:lsypos000080302","lsyshopid:","roleid:"};

    //微店选价dialog
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_SURE = {"pageid:lsypos00008","modid:lsypos0000802","eleid:lsypos000080201","lsyshopid:","roleid:","companyid:"};
    /**
     * This pair is module lsypos0000802 on the B2B result page. Unlike the neighbouring B2B
     * clicks, both arrays end with companyid:, giving six entries.
     */
    String[] PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE = {"pageid:lsypos00008","modid:lsypos0000802","eleid:lsypos000080202","lsyshopid:","roleid:","companyid:"};

    //SearchActivity_B2B
    String[] SEARCH_RESULT_B2B_BACK = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080101","lsyshopid:","roleid:"};
    /**
     * The B2B result-page clicks use module lsypos0000801, with suffixes 01 (back, just above)
     * through 17 (SEARCH_RESULT_B2B_LAN_A_HINT). B2B_CLICK_NEW_CUSTOMER later takes 18.
     */
    String[] SEARCH_RESULT_B2B_SEARCH_EDITTEXT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080102","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SCAN = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080103","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_CLICK_B2C = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080104","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_CLICK_EBUY = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080105","lsyshopid:","roleid:"};
    /**
     * Padded with empty strings in the same way as the B2C item and add-to-cart arrays, so the two
     * pairs have the same shape apart from the ids.
     */
    String[] SEARCH_RESULT_B2B_GOODS_ITEM = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080106","lsyshopid:","roleid:","","","","","","","","","",};
    String[] SEARCH_RESULT_B2B_ADD_SHOP_CART = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080107","lsyshopid:","roleid:","","","","","","","","","",};
    String[] SEARCH_RESULT_B2B_SHOP_CART = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080108","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SEE_LIMIT_PRICE = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080109","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_MOVE_UP = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080110","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_GO_TOP = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080111","lsyshopid:","roleid:"};
    /**
     * The sort and filter clicks take suffixes 12 to 15 on this page. The on-line result page
     * repeats them at 09 to 12 in its own module.
     */
    String[] SEARCH_RESULT_B2B_ALL_SORT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080112","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SALESVOLUME = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080113","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_PRICE_SORT = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080114","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_FILTER = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080115","lsyshopid:","roleid:"};
    String[] SEARCH_RESULT_B2B_SEARCH = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080116","lsyshopid:","roleid:"};

    /**
     * new String[]{...} and the bare {...} form used above build the same array when they
     * initialize a field, so the value does not depend on which form is used.
     */
    String[] SEARCH_RESULT_B2B_LAN_A_HINT = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080117", "lsyshopid:", "roleid:"};
    /**
     * The EBUY result-page clicks use pageid lsypos00009 and module lsypos0000901, with suffixes
     * 01 to 12 here. EBUY_CLICK_SHARE, EBUY_CLICK_SEE_BROKERAGE and EBUY_CLICK_NEW_CUSTOMER near
     * the end take 13, 14 and 15.
     */
    String[] SEARCH_RESULT_EBUY_BACK = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090101", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090102", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SCAN = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090103", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_CLICK_B2C = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090104", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_CLICK_B2B = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090105", "lsyshopid:", "roleid:"};
    /**
     * Unlike the B2C and B2B item arrays, this one has no empty trailing slots, only the five
     * standard entries.
     */
    String[] SEARCH_RESULT_EBUY_GOODS_ITEM = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090106", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_MOVE_UP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090107", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_GO_TOP = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090108", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_ALL_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090109", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_SALESVOLUME = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090110", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_PRICE_SORT = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090111", "lsyshopid:", "roleid:"};
    String[] SEARCH_RESULT_EBUY_FILTER = new String[]{"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090112", "lsyshopid:", "roleid:"};
    /**
     * The B2C goods-detail clicks on pageid lsypos00011 start here despite the STUDY_ prefix.
     * Module lsypos0001101 covers the top-bar elements 01 (back) to 06 (cart).
     */
    String[] STUDY_1_FORTHPAGE_XIANHUO_BACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110101", "lsyshopid:", "roleid:"};
    String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110102", "lsyshopid:", "roleid:"};
    String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110103", "lsyshopid:", "roleid:"};
    String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110104", "lsyshopid:", "roleid:"};
    String[] CYDL_XIAOGUO_CLICK_MORE = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110105", "lsyshopid:", "roleid:"};
    String[] CUYDL_XIANHUO_CLICK_SHOPCART = new String[]{"pageid:lsypos00011", "modid:lsypos0001101", "eleid:lsypos000110106", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0001102 holds the spec and quantity controls. Its suffixes start at 02 here and
     * reach 10 with CYDL_XIANHUO_CLICK_YANBAO; PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL later takes
     * 11.
     */
    String[] CYDL_XIANHUO_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110202", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_ADD_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110203", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_SUB_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110204", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_COPY_CODE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110205", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARDD_CLOSE = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110206", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_EDIT_NUM = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110207", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110208", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110209", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_YANBAO = new String[]{"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110210", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0001103 covers the gallery and scrolling elements, suffixes 01 to 06, then 09
     * for CYDL_XIANHUO_CLICK_TO_TOP. Later, PAGE_MST_POS_FOURTH_CLICK_REQ_INFO, _LEARN and
     * _EXTENSION_INSURANCE take 10, 11 and 12 in the same module.
     */
    String[] CYDL_XIANHUO_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110301", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110302", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_PLAY_VIDEO = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110303", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_STANDARD = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110304", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_PARAMS = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110305", "lsyshopid:", "roleid:"};
    String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110306", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_TO_TOP = new String[]{"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110309", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0001104 groups limit price, commission, feedback and the two view-more clicks
     * as suffixes 01 to 05.
     */
    String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110401", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_TICHENG = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110402", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_VIEW_FEEDBACK = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110403", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110404", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00011", "modid:lsypos0001104", "eleid:lsypos000110405", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0001105 groups the three review filters (all, good, with pictures) as 01 to 03
     * and the review-picture click as 04.
     */
    String[] CYDL_XIANHUO_ALL_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110501", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_GOOD_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110502", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_PIC_EVA = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110503", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_EVA_PIC = new String[]{"pageid:lsypos00011", "modid:lsypos0001105", "eleid:lsypos000110504", "lsyshopid:", "roleid:"};
    /**
     * Module lsypos0001106 holds the three detail tabs: pictures 01, detail 02, package 03.
     */
    String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110601", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110602", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB = new String[]{"pageid:lsypos00011", "modid:lsypos0001106", "eleid:lsypos000110603", "lsyshopid:", "roleid:"};
    /**
     * The B2B goods-detail clicks on pageid lsypos00012 follow the B2C module layout: 01 top bar,
     * 02 spec panel, 03 gallery, 04 price and links, 05 reviews, 06 detail tabs.
     */
    String[] CYDL_LSY_BACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120101", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_GOODS_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120102", "lsyshopid:", "roleid:"};
    String[] CYDL_XIANHUO_CLICK_EVA_TITLE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120103", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_DETAIL_TAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120104", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_MORE = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120105", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_SHOPCART = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120106", "lsyshopid:", "roleid:"};
    /**
     * The B2B top bar has a seventh element, the client click, at suffix 07.
     */
    String[] CYDL_LSY_CLICK_CLIENT = new String[]{"pageid:lsypos00012", "modid:lsypos0001201", "eleid:lsypos000120107", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120202", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_ADD_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120203", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_SUB_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120204", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_COPY_CODE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120205", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_CLOSE = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120206", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STTTANDARD_EDIT_NUM = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120207", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120208", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SWITCH_SKU = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120209", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_YANBAO = new String[]{"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120210", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_PICS_LEFT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120301", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_PICS_RIGHT = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120302", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_PLAY_VIDEO = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120303", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_STANDARD = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120304", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_PARAMS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120305", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_SCROLL_TO_DETAIL = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120306", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_TO_TOP = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120309", "lsyshopid:", "roleid:"};
    /**
     * The choose-address click is suffix 10 in the B2B gallery module. In the B2C gallery module,
     * suffix 10 belongs to PAGE_MST_POS_FOURTH_CLICK_REQ_INFO instead.
     */
    String[] CYDL_LSY_CHOOSE_ADDRESS = new String[]{"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120310", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120401", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_TTICHENG = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120402", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_FEEDBACK = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120403", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_MORE_VIEW_HOME_PAGE = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120404", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_VIEW_MORE_SEARCH = new String[]{"pageid:lsypos00012", "modid:lsypos0001204", "eleid:lsypos000120405", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_ALL_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120501", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_GOOD_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120502", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_PIC_EVA = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120503", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_CLICK_EVA_PIC = new String[]{"pageid:lsypos00012", "modid:lsypos0001205", "eleid:lsypos000120504", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_PICTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120601", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120602", "lsyshopid:", "roleid:"};
    String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB = new String[]{"pageid:lsypos00012", "modid:lsypos0001206", "eleid:lsypos000120603", "lsyshopid:", "roleid:"};
    /**
     * The on-line goods-detail clicks on pageid lsypos00013 all sit in one module, lsypos0001301,
     * with suffixes 01 (back) to 14 (package) in declaration order.
     */
    String[] CPS_DETAIL_BACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130101", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_GOODS_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130102", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_DETAIL_TITLE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130103", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130104", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_VIEW_LIMIT_PRICE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130105", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_VIEW_FEEDBACK = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130106", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_SCROLL_MAIN_PICS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130107", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_SHARE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130108", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_COPY_CODE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130109", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_TO_PAY = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130110", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130111", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130112", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130113", "lsyshopid:", "roleid:"};
    String[] CPS_DETAIL_CLICK_PACKAGE = new String[]{"pageid:lsypos00013", "modid:lsypos0001301", "eleid:lsypos000130114", "lsyshopid:", "roleid:"};
    /**
     * The share-page clicks on lsypos00014 use module lsypos0001401 with suffixes 01 to 07.
     * CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS later takes 08 and adds companyid:.
     */
    String[] CPS_SHARE_BACK = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140101", "lsyshopid:", "roleid:"};
    /**
     * The four picture clicks map picture n to suffix n+1, so the third picture is lsypos000140104
     * and the fourth is lsypos000140105.
     */
    String[] CPS_SHARE_CLICK_1_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140102", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_2_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140103", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_3_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140104", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_CLICK_4_PIC = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140105", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_BY_WX_FRIEND = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140106", "lsyshopid:", "roleid:"};
    String[] CPS_SHARE_BY_WX_MOMENTS = new String[]{"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140107", "lsyshopid:", "roleid:"};
    /**
     * The cart-one clicks start in module lsypos0001501 with suffixes 01 to 03 here.
     * SHOP_CART1_CLICK_ADD_NUM continues the run at 04.
     */
    String[] SHOP_CART1_CLICK_BACK = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150101", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_CLEAR_CART = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150102", "lsyshopid:", "roleid:"};
    String[] SHOP_CART1_CLICK_COUNT_SUB = new String[]{"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150103", "lsyshopid:", "roleid:"};

    /**
     * 购物车1
     */
    String[] SHOP_CART1_CLICK_ADD_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150104", "lsyshopid:", "roleid:"};     //购物车1_点击加号
    /**
     * Module lsypos0001501 continues from 05 (edit number) to 13 (billing). The authorization
     * dialogs then move to modules lsypos0001503 and lsypos0001504.
     */
    String[] SHOP_CART1_CLICK_EDIT_NUM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150105", "lsyshopid:", "roleid:"};    //购物车1_点击进入编辑数量
    String[] SHOP_CART1_CLICK_MODIFY_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150106", "lsyshopid:", "roleid:"};    //购物车1_点击进入修改价格
    String[] SHOP_CART1_CLICK_SEE_LIMIT_PRICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150107", "lsyshopid:", "roleid:"};    //购物车1_点击查看商品限价
    String[] SHOP_CART1_CLICK_DELETE_GOODS_ITEM = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150108", "lsyshopid:", "roleid:"};    //购物车1_点击删除商品条目
    String[] SHOP_CART1_CLICK_LAN_A = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150109", "lsyshopid:", "roleid:"};    // 购物车1_LAN A
    String[] SHOP_CART1_CLICK_CLEAR_INVALID = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150110", "lsyshopid:", "roleid:"};    //购物车1_LAN A_点击清空失效商品操作时
    String[] SHOP_CART1_CLICK_BUY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150111", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击搭配购买
    String[] SHOP_CART1_CLICK_MODIFY_SERVICE = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150112", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击调整搭配
    String[] SHOP_CART1_CLICK_BILLING = {"pageid:lsypos00015", "modid:lsypos0001501", "eleid:lsypos000150113", "lsyshopid:", "roleid:"};    // 购物车1_LAN A_点击去开单
    /**
     * The authorization dialogs use two modules: lsypos0001503 for close and apply (01, 02), and
     * lsypos0001504 for cancel and its two follow-up choices (01 to 03). CLOSE_AUTHORIZE and
     * CLOSE_AUTHORIZE_DIALOG are separate arrays with different modules and eleids.
     */
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150301", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权
    String[] SHOP_CART1_CLICK_APPLY_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001503", "eleid:lsypos000150302", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击申请授权
    String[] SHOP_CART1_CLICK_CANCEL_AUTHORIZE = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150401", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150402", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权_确认取消授权_点击取消
    String[] SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART = {"pageid:lsypos00015", "modid:lsypos0001504", "eleid:lsypos000150403", "lsyshopid:", "roleid:"};    // 购物车1_取消授权弹窗_点击取消授权_确认取消授权_点击重新扫码
    /**
     * The modid here is 4crqyth, which does not derive from the pageid, while the eleid keeps the
     * lsypos00015 form with 02 in the module position. The four insurance arrays share this modid
     * and take suffixes 01 to 04.
     */
    String[] SHOP_CART1_CLICK_ITEM_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150201", "lsyshopid:", "roleid:"};    // 购物车1_保险_条目中的【保险】
    String[] SHOP_CART1_CLICK_CLOSE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150202", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击关闭
    String[] SHOP_CART1_CLICK_SAVE_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150203", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击保存
    String[] SHOP_CART1_CLICK_DETAIL_INSURANCE = {"pageid:lsypos00015", "modid:4crqyth", "eleid:lsypos000150204", "lsyshopid:", "roleid:"};    // 购物车1_保险_保险弹窗_点击查看条款详情

    /**
     * 购物车2
     */
    String[] SHOP_CART2_CLICK_BACK = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160101", "lsyshopid:", "roleid:"};     //购物车2_点击返回
    /**
     * The cart-two clicks share module lsypos0001601, with suffixes 01 (back, just above) to 12 in
     * declaration order. This includes the two STUDY_ arrays with Chinese names at 09 and 10.
     */
    String[] SHOP_CART2_CLICK_GUEST_INFO = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160102", "lsyshopid:", "roleid:"};    //购物车2_点击进入客户信息页
    String[] SHOP_CART2_CLICK_DELIVERY = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160103", "lsyshopid:", "roleid:"};    //购物车2_点击进入配送信息页
    String[] SHOP_CART2_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160104", "lsyshopid:", "roleid:"};    //购物车2_选择安装时间
    String[] SHOP_CART2_CLICK_SELLER = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160105", "lsyshopid:", "roleid:"};    //购物车2_点击录入导购
    String[] SHOP_CART2_CLICK_COUPONS_SCAN = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160106", "lsyshopid:", "roleid:"};    //购物车2_点击扫码使用优惠券
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};    //购物车2_确认优惠券码
    String[] SHOP_CART2_CLICK_REMARK_EDITTEXT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160108", "lsyshopid:", "roleid:"};    // 购物车2_点击备注编辑框
    /**
     * Java identifiers may contain Chinese characters, so this name compiles as written. Every
     * reference must use exactly the same characters.
     */
    String[] STUDY_9购物车2_购物车2_点击录入商品串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160109", "lsyshopid:", "roleid:"};    // 购物车2_点击录入商品串码
    String[] STUDY_10购物车2_购物车2_点击删除串码 = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160110", "lsyshopid:", "roleid:"};    // 购物车2_点击删除串码
    String[] SHOP_CART2_CLICK_CONFIRM_BILLING = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160111", "lsyshopid:", "roleid:"};    // 购物车2_点击确认开单
    String[] SHOP_CART2_CLICK_BACK_TO_CURRENT = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160112", "lsyshopid:", "roleid:"};    // 购物车2_点击返回当前页
    /**
     * 客户信息页
     */
    String[] NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:"};
    /**
     * The guest-info clicks on pageid lsypos00017 hold four entries, ending at lsyshopid: with no
     * roleid:. Their eleid suffixes run 01 to 07, but SAVE (07) is declared before BACK (06).
     */
    String[] NEW_GUEST_INFO_CLICK_NAME_EDIT = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_RECEIVE_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170103", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_DETAIL_ADDR = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:"};
    String[] NEW_GUEST_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:"};
    /**
     * 新配送信息页
     */
    String[] NEW_DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180101", "lsyshopid:", "roleid:"};
    /**
     * The new delivery-info clicks on lsypos00018 number name 01 (just above) through back 06 in
     * declaration order, and include roleid:.
     */
    String[] NEW_DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180102", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180103", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180104", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180105", "lsyshopid:", "roleid:"};
    String[] NEW_DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00018", "modid:lsypos0001801", "eleid:lsypos000180106", "lsyshopid:", "roleid:"};
    /**
     * 配送信息页
     */
    String[] DELIVERY_INFO_CLICK_NAME = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170102", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_PHONE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170101", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_AREA = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170104", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_ADDRESS = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170105", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_SAVE = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170107", "lsyshopid:", "roleid:"};
    String[] DELIVERY_INFO_CLICK_BACK = {"pageid:lsypos00017", "modid:lsypos0001701", "eleid:lsypos000170106", "lsyshopid:", "roleid:"};
    /**
     * 安装信息页
     */
    String[] NEW_INSTALL_INFO_CLICK_DELIVER = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190101", "lsyshopid:", "roleid:"};
    /**
     * The install-info clicks on lsypos00019 are deliver 01 (just above), install time 02, confirm
     * 03 and back 04.
     */
    String[] NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190102", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_CONFIRM = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190103", "lsyshopid:", "roleid:"};
    String[] NEW_INSTALL_INFO_CLICK_BACK = {"pageid:lsypos00019", "modid:lsypos0001901", "eleid:lsypos000190104", "lsyshopid:", "roleid:"};
    /**
     * 支付页
     */
    String[] PAY_SUCCESS_CLICK_COMPLETE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200101", "lsyshopid:", "roleid:"};
    /**
     * The payment clicks on lsypos00020 share module lsypos0002001. Complete, just above, is 01,
     * and the rest run 02 (bank card) to 09 (up-scan pay).
     */
    String[] PAY_CLICK_BANKCARD_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200102", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_ALI_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200103", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_WX_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200104", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_CONTINUE_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200105", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_GO_TO_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200106", "lsyshopid:", "roleid:"};
    String[] QUIT_PAY_LET_ME_SEE = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200107", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_QUIT_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200108", "lsyshopid:", "roleid:"};
    String[] PAY_CLICK_UP_SCAN_PAY = {"pageid:lsypos00020", "modid:lsypos0002001", "eleid:lsypos000200109", "lsyshopid:", "roleid:"};
    /**
     * 放大修改价格页
     */
    String[] EDIT_PRICE_CLICK_BACK = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210101", "lsyshopid:", "roleid:"};
    /**
     * The edit-price clicks on lsypos00021 use two modules. Module lsypos0002101 runs 01 (back,
     * just above) to 09 (close), and the check dialog is module lsypos0002102.
     */
    String[] EDIT_PRICE_CLICK_PRICE_INPUT = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210102", "lsyshopid:", "roleid:"};
    String[] EDIT_PRICE_CLICK_SAVE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210103", "lsyshopid:", "roleid:"};
    String[] EDIT_PRICE_CLICK_SHOW_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210104", "lsyshopid:", "roleid:"}; //放大修改价格页_点击查看限价
    String[] EDIT_PRICE_CLICK_HIDE_LIMIT_PRICE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210105", "lsyshopid:", "roleid:"}; //放大修改价格页_点击隐藏限价
    String[] EDIT_PRICE_CLICK_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210106", "lsyshopid:", "roleid:"}; //放大修改价格页_点击确认
    String[] EDIT_PRICE_CLICK_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210107", "lsyshopid:", "roleid:"}; //放大修改价格页_点击取消
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210108", "lsyshopid:", "roleid:"}; // 放大修改价格页_点击取消修改价格
    String[] EDIT_PRICE_CLICK_EDIT_PRICE_CLOSE = {"pageid:lsypos00021", "modid:lsypos0002101", "eleid:lsypos000210109", "lsyshopid:", "roleid:"}; // 放大修改价格页_点击关闭修改价格
    /**
     * In the check dialog, CONFIRM is suffix 02 and CANCEL is 01, although CONFIRM is declared
     * first.
     */
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CONFIRM = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210202", "lsyshopid:", "roleid:"}; //放大修改价格页_核对修改价格_点击确认
    String[] EDIT_PRICE_CLICK_CHECK_PRICE_CANCEL = {"pageid:lsypos00021", "modid:lsypos0002102", "eleid:lsypos000210201", "lsyshopid:", "roleid:"}; // 放大修改价格页_核对修改价格_点击取消
    /**
     * 订单查看页面
     */
    String[] CLICK_ORDER_ITEM_TO_DETAIL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220101", "lsyshopid:", "roleid:"};        //订单查看页_单击进入订单详情
    /**
     * The order-list clicks on lsypos00022 use suffixes 01 (item, just above) to 09 in one module.
     * The trailing comments name each element.
     */
    String[] CLICK_ORDER_SEARCH = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220102", "lsyshopid:", "roleid:"};        //订单查看页_点击搜索
    String[] CLICK_ORDER_LIST_CANCEL = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220103", "lsyshopid:", "roleid:"};        //订单查看页_列表项_点击取消订单
    String[] CLICK_ORDER_BACK = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220104", "lsyshopid:", "roleid:"};        //订单查看页_点击返回
    String[] CLICK_ITEM_RETURN = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220105", "lsyshopid:", "roleid:"};        //订单查看页_点击退货退款
    String[] CLICK_ORDER_LIST_TO_PAY = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220106", "lsyshopid:", "roleid:"};        //订单查看页_列表项_点击立即付款
    String[] CLICK_MY_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220107", "lsyshopid:", "roleid:"};        //订单查看页 _我的订单，我创建的开单交易的订单
    String[] CLICK_ALL_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220108", "lsyshopid:", "roleid:"};        //订单查看页_全部成单 （我和下属创造的开单交易的订单）
    String[] CLICK_ERROR_ORDER = {"pageid:lsypos00022", "modid:lsypos0002201", "eleid:lsypos000220109", "lsyshopid:", "roleid:"};        //订单查看页_挂起异常单_主管显示
    /**
     * 订单详情页(待付款)
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_CANCEL = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230101", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击取消订单
    /**
     * The unpaid-detail clicks on lsypos00023 use suffixes 01 (cancel, just above) to 04 (dial).
     */
    String[] CLICK_ORDER_DETAIL_NEED_PAY_TOPAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230102", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击去支付
    String[] CLICK_ORDER_DETAIL_NEED_PAY_BACK = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230103", "lsyshopid:", "roleid:"};    //订单详情页（待付款）_点击返回
    String[] CLICK_ORDER_DETAIL_DIAL_AT_WAIT_PAY = {"pageid:lsypos00023", "modid:lsypos0002301", "eleid:lsypos000230104", "lsyshopid:", "roleid:"};    //订单详情页_更多_更多（未支付）_点击打电话
    /**
     * 订单详情页(取消)
     */
    String[] CLICK_ORDER_DETAIL_CANCEL_BACK = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250101", "lsyshopid:", "roleid:"};    //订单详情页（取消）_点击返回
    /**
     * The canceled-detail clicks on lsypos00025 are back 01 (just above) and dial 02.
     */
    String[] CLICK_ORDER_DETAIL_DIAL_AT_CANCEL = {"pageid:lsypos00025", "modid:lsypos0002501", "eleid:lsypos000250102", "lsyshopid:", "roleid:"};        //订单详情页（取消）更多（取消状态）点击打电话
    /**
     * 订单详情页(已付款)
     */
    String[] CLICK_ORDER_DETAIL_PAY_BACK = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240101", "lsyshopid:", "roleid:"};            //订单详情页(已付款)_点击返回
    /**
     * The paid-detail clicks on lsypos00024 take eleid suffixes 01 (back, just above) to 12 (dial)
     * in declaration order.
     */
    String[] CLICK_ORDER_DETAIL_PAY_RETURN_EXCHANGE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240102", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击退货退款
    String[] CLICK_ORDER_DETAIL_PAY_LOGISTICS = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240103", "lsyshopid:", "roleid:"};        //订单详情页(已付款)_点击物流跟踪
    String[] CLICK_ORDER_DETAIL_PAY_SERVICE_SALE = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240104", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击延保销售
    String[] CLICK_ORDER_DETAIL_PAY_BOSS_PAY = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240105", "lsyshopid:", "roleid:"};        //订单详情页(已付款)_点击BOSS付款
    String[] CLICK_ORDER_DETAIL_PAY_COPY_CODE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240106", "lsyshopid:", "roleid:"};    //订单详情页(已付款)_点击复制授权码
    String[] CLICK_ORDER_DETAIL_PAY_BUY_NOTICES = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240107", "lsyshopid:", "roleid:"};            //订单详情页(已付款)_点击购买须知
    String[] CLICK_ORDER_DETAIL_PAY_CALL_PHONE = {"pageid:lsypos00024", "modid:lsypos0002301", "eleid:lsypos000240108", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问消费者中的联系电话点击打电话
    String[] CLICK_ORDER_DETAIL_PAY_CALL_SERVICE = {"pageid:lsypos00024", "modid:lsypos0002201", "eleid:lsypos000240109", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问服务门店经理时点击打电话
    String[] CLICK_ORDER_DETAIL_PAY_EXCHANGE_RECORD = {"pageid:lsypos00024", "modid:lsypos0002101", "eleid:lsypos000240110", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_更多_访问换货记录时点击查看更多
    String[] CLICK_ORDER_DETAIL_PAY_PRINT_INFO = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240111", "lsyshopid:", "roleid:"};    //订单详情页（已付款）_点击打印订单信息
    String[] CLICK_ORDER_DETAIL_DIAL_AT_PAID = {"pageid:lsypos00024", "modid:lsypos0002401", "eleid:lsypos000240112", "lsyshopid:", "roleid:"};    //订单详情页_更多_更多（已支付）_点击打电话
    /**
     * 物流跟踪页面
     */
    String[] LOGISTICS_TRACKING_CLICK_BACK = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260101", "lsyshopid:", "roleid:"};        //物流跟踪页面_点击返回
    /**
     * The logistics page clicks are back 01 (just above) and modify delivery 02.
     */
    String[] LOGISTICS_TRACKING_CLICK_MODIFY = {"pageid:lsypos00026", "modid:lsypos0002601", "eleid:lsypos000260102", "lsyshopid:", "roleid:"};    //物流跟踪页面_点击修改配送信息
    /**
     * 修改配送信息页面
     */
    String[] MODIFY_DISPATCHING_CLICK_BACK = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270101", "lsyshopid:", "roleid:"};        //修改配送信息页面_点击返回
    /**
     * The modify-dispatch clicks share module lsypos0002701: back 01 (just above), consignee 02,
     * phone 03.
     */
    String[] MODIFY_DISPATCHING_CLICK_CONSIGNEE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270102", "lsyshopid:", "roleid:"};    //修改配送信息页面_点击收货人
    String[] MODIFY_DISPATCHING_CLICK_PHONE = {"pageid:lsypos00027", "modid:lsypos0002701", "eleid:lsypos000270103", "lsyshopid:", "roleid:"};        //修改配送信息页面_点击联系电话

    /**
     * From here, arrays are written as new String[]{...} wrapped over several lines, with an
     * English trailing comment. The wrapping does not change their five entries.
     */
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:",
            "roleid:"};// print details
    /**
     * The canceled return detail page, 00046, has this single back-to-cancel click in module
     * lsypos0004601.
     */
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{
            "pageid:lsypos00046", "modid:lsypos0004601",
            "eleid:lsypos000460101", "lsyshopid:", "roleid:"};// cancel return
    /**
     * The return/exchange page 00047 puts all its clicks in module lsypos0004701, suffixes 01
     * (record, here) to 16. The last four are the dismantle and cancel quantity steppers.
     */
    String[] CLICK_EC_RETURN_RECORD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:",
            "roleid:"};// view return record
    String[] CLICK_EC_RETURN = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:",
            "roleid:"};// return
    String[] CLICK_EC_EXCHANGE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:",
            "roleid:"};// return and exchange
    /**
     * Here decrement is suffix 04 and increment is 05. The dismantle and cancel steppers below put
     * add before sub: 13/14 and 15/16.
     */
    String[] CLICK_EC_RETURN_REDACE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470104", "lsyshopid:",
            "roleid:"};// quantity -
    String[] CLICK_EC_RETURN_ADD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470105", "lsyshopid:",
            "roleid:"};// quantity +
    String[] CLICK_EC_RETURN_MONEY = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470106", "lsyshopid:",
            "roleid:"};// refund amount
    String[] CLICK_EC_RETURN_RESAON = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470107", "lsyshopid:",
            "roleid:"};// select reason
    String[] CLICK_EC_RETURN_TWO_SALE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470108", "lsyshopid:",
            "roleid:"};// return goods for second-hand sale
    String[] CLICK_EC_RETURN_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470109", "lsyshopid:",
            "roleid:"};// return remark
    String[] CLICK_EC_EXCHANGE_REMARK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470110", "lsyshopid:",
            "roleid:"};// exchange remark
    String[] CLICK_EC_RETURN_BACK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470111", "lsyshopid:",
            "roleid:"};// return back
    String[] CLICK_EC_RETURN_DISMANTLE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470112", "lsyshopid:",
            "roleid:"};// dismantle return
    String[] DISMANTLE_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470113", "lsyshopid:",
            "roleid:"};// dismantle quantity +
    String[] DISMANTLE_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470114", "lsyshopid:",
            "roleid:"};// dismantle quantity -
    String[] CANCEL_COUNT_ADD_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470115", "lsyshopid:",
            "roleid:"};// cancel quantity +
    String[] CANCEL_COUNT_SUB_CLICK = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470116", "lsyshopid:",
            "roleid:"};// cancel quantity -
    /**
     * The return-record clicks on 00048 are cancel refund 01, confirm 02, cancel 03 and back 04.
     */
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{
            "pageid:lsypos00048", "modid:lsypos0004801",
            "eleid:lsypos000480101", "lsyshopid:", "roleid:"};// cancel refund
    String[] CLICK_RETURN_RECORD_CONFIRM = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480102", "lsyshopid:",
            "roleid:"};// OK
    String[] CLICK_RETURN_RECORD_CANCEL = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480103", "lsyshopid:",
            "roleid:"};// Cancellation
    String[] CLICK_RETURN_RECORD_BACK = new String[]{"pageid:lsypos00048",
            "modid:lsypos0004801", "eleid:lsypos000480104", "lsyshopid:",
            "roleid:"};// return back
    /**
     * The outbound list clicks on 00049 share module lsypos0004901, with suffixes 01 to 05.
     */
    String[] OUT_STOCK_LIST_CLICK_GOODS_IN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490101", "lsyshopid:",
            "roleid:"};// goods in
    String[] OUT_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490102", "lsyshopid:",
            "roleid:"};// click search
    String[] OUT_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490103", "lsyshopid:",
            "roleid:"};// item
    String[] OUT_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490104", "lsyshopid:",
            "roleid:"};// return
    String[] OUT_STOCK_LIST_CLICK_SCAN = new String[]{"pageid:lsypos00049",
            "modid:lsypos0004901", "eleid:lsypos000490105", "lsyshopid:",
            "roleid:"};// add an outbound order/swipe the code
    /**
     * The pending outbound detail, 00050, uses suffixes 01 to 05. BACK1 is the back click on this
     * page, and BACK2 is the back click on the completed page 00051.
     */
    String[] OUT_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500101", "lsyshopid:",
            "roleid:"};// enter IMEI
    String[] OUT_DETAIL_CLICK_REMARK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500102", "lsyshopid:",
            "roleid:"};// remarks
    String[] OUT_DETAIL_CLICK_OUT_STOCK = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500103", "lsyshopid:",
            "roleid:"};// outbound
    String[] OUT_DETAIL_CLICK_BACK1 = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500104", "lsyshopid:",
            "roleid:"};// return
    String[] OUT_DETAIL_CLICK_DELETE = new String[]{"pageid:lsypos00050",
            "modid:lsypos0005001", "eleid:lsypos000500105", "lsyshopid:",
            "roleid:"};// delete
    /**
     * The completed outbound detail, 00051, has back 01 and edit 02.
     */
    String[] OUT_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:",
            "roleid:"};// return
    String[] OUT_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:",
            "roleid:"};// edit
    /**
     * The inbound list clicks mirror the outbound list on pageid 00052, with suffixes 01 to 05.
     * The last one is the 入库单列表 STUDY_ array.
     */
    String[] IN_STOCK_LIST_CLICK_GOODS_OUT = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520101", "lsyshopid:",
            "roleid:"};// goods out
    String[] IN_STOCK_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520102", "lsyshopid:",
            "roleid:"};// search
    String[] IN_STOCK_LIST_CLICK_ITEM = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520103", "lsyshopid:",
            "roleid:"};// item
    String[] IN_STOCK_LIST_CLICK_BACK = new String[]{"pageid:lsypos00052",
            "modid:lsypos0005201", "eleid:lsypos000520104", "lsyshopid:",
            "roleid:"};// fallback
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{
            "pageid:lsypos00052", "modid:lsypos0005201",
            "eleid:lsypos000520105", "lsyshopid:", "roleid:"};// add storage/scan code
    /**
     * The inbound detail arrays repeat the outbound detail layout on pages 00053 and 00054, and
     * BACK1/BACK2 split between the pending and completed pages the same way.
     */
    String[] IN_DETAIL_CLICK_INPUT_GOODS_ID = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530101", "lsyshopid:",
            "roleid:"};// enter IMEI
    String[] IN_DETAIL_CLICK_REMARK = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530102", "lsyshopid:",
            "roleid:"};// remarks
    String[] IN_DETAIL_CLICK_IN_STOCK = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530103", "lsyshopid:",
            "roleid:"};// warehousing
    String[] IN_DETAIL_CLICK_BACK1 = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530104", "lsyshopid:",
            "roleid:"};// return
    String[] IN_DETAIL_CLICK_DELETE = new String[]{"pageid:lsypos00053",
            "modid:lsypos0005301", "eleid:lsypos000530105", "lsyshopid:",
            "roleid:"};// delete
    String[] IN_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:",
            "roleid:"};// return
    String[] IN_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:",
            "roleid:"};// edit
    /**
     * The edit-id page 00055 clicks are back, supplementary entry, edit and delete, numbered 01 to
     * 04.
     */
    String[] EDIT_PRODUCT_CLICK_BACK = new String[]{"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550101", "lsyshopid:",
            "roleid:"};// return
    String[] EDIT_PRODUCT_CLICK_BULU = new String[]{"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550102", "lsyshopid:",
            "roleid:"};// supplementary entry
    String[] EDIT_PRODUCT_CLICK_EDIT = new String[]{"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550103", "lsyshopid:",
            "roleid:"};// edit
    String[] EDIT_PRODUCT_CLICK_DELETE = new String[]{"pageid:lsypos00055",
            "modid:lsypos0005501", "eleid:lsypos000550104", "lsyshopid:",
            "roleid:"};// delete
    /**
     * The order-list page 00056 clicks share one module and number 01 to 08.
     */
    String[] SN_ORDER_LIST_CLICK_BACK = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560101", "lsyshopid:",
            "roleid:"};// return
    String[] SN_ORDER_LIST_CLICK_ALL_ORDER = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560102", "lsyshopid:",
            "roleid:"};// locate all orders
    String[] SN_ORDER_LIST_CLICK_MY_ORDER = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560103", "lsyshopid:",
            "roleid:"};// my order
    String[] SN_ORDER_LIST_CLICK_SEARCH = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560104", "lsyshopid:",
            "roleid:"};// search
    String[] SN_ORDER_LIST_CLICK_ALL = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560105", "lsyshopid:",
            "roleid:"};// all
    String[] SN_ORDER_LIST_CLICK_END = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560106", "lsyshopid:",
            "roleid:"};// has been completed
    String[] SN_ORDER_LIST_CLICK_PAIED = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560107", "lsyshopid:",
            "roleid:"};// paid
    String[] SN_ORDER_LIST_CLICK_INVALID = new String[]{"pageid:lsypos00056",
            "modid:lsypos0005601", "eleid:lsypos000560108", "lsyshopid:",
            "roleid:"};// invalid
    /**
     * The shift-settlement page 00057 clicks share one module and number 01 to 06.
     */
    String[] SHIFT_SETTLEMENT_CLICK_PRINT = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570101", "lsyshopid:",
            "roleid:"};// print
    String[] SHIFT_SETTLEMENT_CLICK_TIME = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570102", "lsyshopid:",
            "roleid:"};// set commission generation time
    String[] SHIFT_SETTLEMENT_CLICK_COMMIT = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570103", "lsyshopid:",
            "roleid:"};// start commission settlement
    String[] SHIFT_SETTLEMENT_CLICK_CONFIRM = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570104", "lsyshopid:",
            "roleid:"};// confirm
    String[] SHIFT_SETTLEMENT_CLICK_CANCEL = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570105", "lsyshopid:",
            "roleid:"};// Cancel
    String[] SHIFT_SETTLEMENT_CLICK_BACK = new String[]{"pageid:lsypos00057",
            "modid:lsypos0005701", "eleid:lsypos000570106", "lsyshopid:",
            "roleid:"};// return
    /**
     * The gather-money bind page 00058 clicks share one module and number 01 to 04.
     */
    String[] GATHER_MONEY_BIND_CLICK_BACK = new String[]{"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580101", "lsyshopid:",
            "roleid:"};// return
    String[] GATHER_MONEY_BIND_CLICK_EDITTEXT = new String[]{
            "pageid:lsypos00058", "modid:lsypos0005801",
            "eleid:lsypos000580102", "lsyshopid:", "roleid:"};// edit text
    String[] GATHER_MONEY_BIND_CLICK_COMMIT = new String[]{"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580103", "lsyshopid:",
            "roleid:"};// OK
    String[] GATHER_MONEY_BIND_CLICK_COMPLETE = new String[]{"pageid:lsypos00058",
            "modid:lsypos0005801", "eleid:lsypos000580104", "lsyshopid:",
            "roleid:"};// complete
    /**
     * The bonus-goods page 00059 clicks use module lsypos0005901, suffixes 01 to 04 here.
     * PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE later uses suffix 08 in the same module.
     */
    String[] BONUS_GOODS_CLICK_BACK = new String[]{"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590101", "lsyshopid:",
            "roleid:"};// return
    String[] BONUS_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590102", "lsyshopid:",
            "roleid:"};// search
    String[] BONUS_GOODS_CLICK_ITEM = new String[]{"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590103", "lsyshopid:",
            "roleid:"};// item
    String[] BONUS_GOODS_CLICK_DEDUCT_RULE = new String[]{"pageid:lsypos00059",
            "modid:lsypos0005901", "eleid:lsypos000590104", "lsyshopid:",
            "roleid:"};// product commission deduction rules
    /**
     * The payment-method page 00060 clicks number 01 to 05, with PAY_CLICK_BULU at 04.
     */
    String[] PAY_METHOD_BANK_CARD = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:",
            "roleid:"};// bankcard
    String[] PAY_METHOD_WEIXIN = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:",
            "roleid:"};// wechat
    String[] PAY_METHOD_ALIPAY = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:",
            "roleid:"};// alipay
    String[] PAY_CLICK_BULU = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:",
            "roleid:"};// supplementary entry
    String[] PAY_METHOD_CLOSE_DIALOG = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:",
            "roleid:"};// shut off
    /**
     * Page 00061 clicks: module lsypos0006101 holds suffixes 01 to 10, from STUDY_1_CLICK_INFO to
     * STUDY_10_SETTING.
     */
    String[] STUDY_1_CLICK_INFO = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610101", "lsyshopid:",
            "roleid:"};// personal info
    String[] STUDY_2_MSG = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610102", "lsyshopid:",
            "roleid:"};// message
    String[] STUDY_3_XIAOSHOUZHANBAO = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610103", "lsyshopid:",
            "roleid:"};// sales report
    String[] STUDY_4_WODETICHENG = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610104", "lsyshopid:",
            "roleid:"};// my commission
    String[] STUDY_5_QURIJIE = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610105", "lsyshopid:",
            "roleid:"};// go to daily settlement
    String[] STUDY_6_BANGZHUZHONGXIN = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610106", "lsyshopid:",
            "roleid:"};// help center
    String[] STUDY_7_ZAIXIANKEFU = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610107", "lsyshopid:",
            "roleid:"};// online customer service
    String[] STUDY_8_YIJIANFANKUI = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610108", "lsyshopid:",
            "roleid:"};// feedback
    String[] STUDY_9_XINSHOUJIAOXUE = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610109", "lsyshopid:",
            "roleid:"};// getting started with tutorial
    String[] STUDY_10_SETTING = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006101", "eleid:lsypos000610110", "lsyshopid:",
            "roleid:"};// setup
    /**
     * In module lsypos0006103 this array has the bare eleid 8, while the other arrays in that
     * module use lsypos000610301 to lsypos000610307.
     */
    String[] STUDY_11_LAXIN = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:8", "lsyshopid:",
            "roleid:"};// pull new
    /**
     * CLICK_SHOP_ORDER through CLICK_BONUS are suffixes 01 to 07 of module lsypos0006103.
     */
    String[] CLICK_SHOP_ORDER = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610301", "lsyshopid:",
            "roleid:"};// shop order
    String[] CLICK_YG_ORDER = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610302", "lsyshopid:",
            "roleid:"};// my share
    String[] CLICK_ADD_GUEST = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610303", "lsyshopid:",
            "roleid:"};// add customer
    String[] CLICK_MY_GUEST = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610304", "lsyshopid:",
            "roleid:"};// membership list
    String[] CLICK_COUPON = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610305", "lsyshopid:",
            "roleid:"};// coupon cancellation
    String[] CLICK_IN_OUT = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610306", "lsyshopid:",
            "roleid:"};// stock in/out
    String[] CLICK_BONUS = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:lsypos000610307", "lsyshopid:",
            "roleid:"};// functional bonus
    /**
     * The personal-info page 00062 has back at 01, then STUDY_2 to STUDY_6 at 02 to 06. The last
     * two are the confirm and cancel of the resign prompt.
     */
    String[] PERSONAL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:",
            "roleid:"};// return
    String[] STUDY_2_TOUXIANG = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620102", "lsyshopid:",
            "roleid:"};// head portrait
    String[] STUDY_3_XINGMING = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620103", "lsyshopid:",
            "roleid:"};// name
    String[] STUDY_4_WOYAOLIZHI = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620104", "lsyshopid:",
            "roleid:"};// I want to resign
    String[] STUDY_5_WOYAOLIZHI_QUEREN = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620105", "lsyshopid:",
            "roleid:"};// I want to resign/confirm
    String[] STUDY_6_WOYAOLIZHI_QUXIAO = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620106", "lsyshopid:",
            "roleid:"};// I want to resign/cancel
    /**
     * The message-centre clicks on page 00063 are back 01 and single message 02, both named with
     * Chinese characters.
     */
    String[] STUDY_1消息中心_消息中心_返回 = new String[]{"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:",
            "roleid:"};// Message center/message center/return
    /**
     * The trailing comment continues on the next line as a separate // comment. The array itself
     * ends at the semicolon on this statement.
     */
    String[] STUDY_2消息中心_消息中心_点击单个消息 = new String[]{
            "pageid:lsypos00063", "modid:lsypos0006301",
            "eleid:lsypos000630102", "lsyshopid:", "roleid:"};// Message
    // center/message center/click a single message
    String[] STUDY_1_WODETICHENG_FANHUI = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:",
            "roleid:"};// My commission/my commission/return
    /**
     * Page 00065 clicks: back 01 (just above), current month 02, single past month 03.
     * PAGE_PERSONAL_COMMISSION_* later adds suffix 08 to this module and modules lsypos0006502 to
     * lsypos0006504.
     */
    String[] STUDY_2_BENYUEYUGUTICHENG = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:",
            "roleid:"};// My commission/current month estimated commission
    String[] STUDY_3_DANGEWANGYUETICHENG = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:",
            "roleid:"};// My commission/commission for a single past month
    /**
     * The commission-detail page 00066 has back 01 and close prompt 02, then the commission-order
     * and return-order clicks at 03 and 04 under Chinese names.
     */
    String[] COMMISSION_DETAIL_CLICK_BACK = new String[]{"pageid:lsypos00066",
            "modid:lsypos0006601", "eleid:lsypos000660101", "lsyshopid:",
            "roleid:"};// Commission Details/back
    String[] STUDY_2_TICHENGMINGXI_GUANBITISHI = new String[]{
            "pageid:lsypos00066", "modid:lsypos0006601",
            "eleid:lsypos000660102", "lsyshopid:", "roleid:"};// Commission
    // Details/Commission
    // Details/close the
    // prompt
    String[] STUDY_3提成明细_提成明细_点击提成订单 = new String[]{
            "pageid:lsypos00066", "modid:lsypos0006601",
            "eleid:lsypos000660103", "lsyshopid:", "roleid:"};// commission
    // details/
    // commission
    // details/click
    // commission
    // orders
    String[] STUDY_4提成明细_提成明细_点击退货订单 = new String[]{
            "pageid:lsypos00066", "modid:lsypos0006601",
            "eleid:lsypos000660104", "lsyshopid:", "roleid:"};// commission
    // details/
    // commission
    // details/click
    // return order
    String[] STUDY_1_JIEPINGFANKUI_FANHUI = new String[]{"pageid:lsypos00072",
            "modid:lsypos0007201", "eleid:lsypos000720101", "lsyshopid:",
            "roleid:"};// Screen feedback/back
    /**
     * The screen-feedback page 00072 numbers back 01 (just above) and this element 02. The next
     * two arrays continue with 03 and 04.
     */
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = new String[]{"pageid:lsypos00072",
            "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:",
            "roleid:"};// Screen feedback/WeChat

    /**
     * Inside an interface every field is already public static final, so these modifiers add
     * nothing. The fields are equivalent to the plain String[] declarations above.
     */
    public static final String[] STUDY_3_JIEPINGFANKUI_ZAIXIANKEFU = { "pageid:lsypos00072", "modid:lsypos0007201",
            "eleid:lsypos000720103", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_4_JIEPINGFANKUI_YIJIANFANKUI = { "pageid:lsypos00072", "modid:lsypos0007201",
            "eleid:lsypos000720104", "lsyshopid:", "roleid:" };
    /**
     * The settings page 00074 clicks number 01 (back) to 07 (logout confirm).
     */
    public static final String[] STUDY_1_SHEZHI_FANHUI = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740101", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_2_SHEZHI_XIUGAIMIMA = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740102", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_3_XIAOXITISHISHEZHI = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740103", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_4_SHEZHI_GUANYULINGSHOUYUNDIANYUAN = { "pageid:lsypos00074",
            "modid:lsypos0007401", "eleid:lsypos000740104", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_5_SHEZHI_TUICHUDENGLU = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740105", "lsyshopid:", "roleid:" };
    /**
     * Logout cancel is suffix 06 and confirm is 07, in the order they are declared.
     */
    public static final String[] STUDY_6_SHEZHI_TUICHUDENGLU_QUXIAO = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740106", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_7_SHEZHI_TUICHU_QUEREN = { "pageid:lsypos00074", "modid:lsypos0007401",
            "eleid:lsypos000740107", "lsyshopid:", "roleid:" };
    /**
     * The message-reminder page 00075 has back at 01, then the notification, sound and vibration
     * toggles at 02 to 04.
     */
    public static final String[] STUDY_1_XIAOXITIXING_FANHUI = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750101", "lsyshopid:", "roleid:" };
    // 标签: 消息提示
    // 标签说明: 接收新消息通知栏提示
    public static final String[] STUDY_2_XIAOXITISHI_JIESHOUXINXIAOXITONGZHI = { "pageid:lsypos00075",
            "modid:lsypos0007501", "eleid:lsypos000750102", "lsyshopid:", "roleid:" };
    // 标签说明: 新增普通会话信息提醒声音
    public static final String[] STUDY_3_XIAOXISHEZHI_LINGSHENGTISHI = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750103", "lsyshopid:", "roleid:" };
    // 标签说明: 消息提示：震动提示
    public static final String[] STUDY_4_XIAOXITIXING_ZHENDONG = { "pageid:lsypos00075", "modid:lsypos0007501",
            "eleid:lsypos000750104", "lsyshopid:", "roleid:" };
    /**
     * The about page 00076 clicks are back 01, check update 02 and service phone 03.
     */
    public static final String[] STUDY_1_GUANYU_FANHUI = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760101", "lsyshopid:", "roleid:" };
    // 标签说明: 检查更新click
    public static final String[] STUDY_2_GUANYU_JIANCHAGENGXIN = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760102", "lsyshopid:", "roleid:" };
    // 标签说明: 关于：客服电话
    public static final String[] STUDY_3_GUANYU_KEFUDIANHUA = { "pageid:lsypos00076", "modid:lsypos0007601",
            "eleid:lsypos000760103", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1授权_授权_返回 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770101", "lsyshopid:", "roleid:" };
    // 标签说明: 点击账号输入框
    public static final String[] STUDY_2授权_授权_点击账号输入框 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770102", "lsyshopid:", "roleid:" };
    // 标签说明: 点击密码输入框
    public static final String[] STUDY_3授权_授权_点击密码输入框 = { "pageid:lsypos00077", "modid:lsypos0007701",
            "eleid:lsypos000770103", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_YOUHUIQUAN_FANHUI = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780101", "lsyshopid:", "roleid:" };
    // 标签说明: 说明
    public static final String[] STUDY_2_QUAN_SHUOMING = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780102", "lsyshopid:", "roleid:" };
    // 标签说明: 我知道了
    public static final String[] STUDY_3_QUAN_WOZHIDAOLE = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780103", "lsyshopid:", "roleid:" };
    // 标签说明: 发券记录
    public static final String[] STUDY_4_QUAN_QUANJILU = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780104", "lsyshopid:", "roleid:" };
    // 标签说明: 点击分享
    public static final String[] STUDY_5_QUAN_DIANJIFENXIANG = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780105", "lsyshopid:", "roleid:" };
    // 标签说明: 发券
    public static final String[] STUDY_6_QUAN_FAQUAN = { "pageid:lsypos00078", "modid:lsypos0007801",
            "eleid:lsypos000780106", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_FAQUANJILU_FANHUI = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790101", "lsyshopid:", "roleid:" };
    // 标签说明: 我的发券
    public static final String[] STUDY_2_FAQUANJILU_WODEFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790102", "lsyshopid:", "roleid:" };
    // 标签说明: 全部发券
    public static final String[] STUDY_3_FAQUANJILU_QUANBUFAQUAN = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790103", "lsyshopid:", "roleid:" };
    // 标签说明: 搜索
    public static final String[] STUDY_4_FAQUANJILU_SOUSUO = { "pageid:lsypos00079", "modid:lsypos0007901",
            "eleid:lsypos000790104", "lsyshopid:", "roleid:" };
    // 标签说明: 返回
    public static final String[] STUDY_1_TUIQUANJILU_FANHUI = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800101", "lsyshopid:", "roleid:" };
    // 标签说明: 我的退券
    public static final String[] STUDY_2_TUIQUANJILU_WODETUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800102", "lsyshopid:", "roleid:" };
    // 标签说明: 全部退券
    public static final String[] STUDY_3_TUIQUANJILU_QUANBUTUIQUAN = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800103", "lsyshopid:", "roleid:" };
    // 标签说明: 搜索
    public static final String[] STUDY_4_TUIQUANJILU_SOUSUO = { "pageid:lsypos00080", "modid:lsypos0008001",
            "eleid:lsypos000800104", "lsyshopid:", "roleid:" };
    /**
     * The issue-coupon page 00081 clicks share one module and number 01 (back) to 11 (exit
     * cancel).
     */
    public static final String[] STUDY_1_FAQUAN_FANHUI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810101", "lsyshopid:", "roleid:" };
    // 标签说明: 请输入您的大名
    public static final String[] STUDY_2_FAQUAN_GUKEXINGMING = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810102", "lsyshopid:", "roleid:" };
    // 标签说明: 男士
    public static final String[] STUDY_3_FAQUAN_NANSHI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810103", "lsyshopid:", "roleid:" };
    // 标签说明: 女士
    public static final String[] STUDY_4FAQUAN_NVSHI = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810104", "lsyshopid:", "roleid:" };
    /**
     * Suffixes 05 and 06 are the phone and code-entry fields. The get-code click that follows is
     * 07.
     */
    public static final String[] STUDY_5_FAQUAN_SHOUJIHAO = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810105", "lsyshopid:", "roleid:" };
    public static final String[] STUDY_6_FAQUAN_SHURUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810106", "lsyshopid:", "roleid:" };
    // 标签说明: 点击获取验证码
    public static final String[] STUDY_7_FAQUAN_HUOQUYANZHENGMA = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810107", "lsyshopid:", "roleid:" };
    // 标签说明: 请选择您的购买意向
    public static final String[] STUDY_8_FAQUAN_GOUMAIYIXIANG = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810108", "lsyshopid:", "roleid:" };
    // 标签说明: 确认发放
    public static final String[] STUDY_9_FAQUAN_QUERENFAFANG = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810109", "lsyshopid:", "roleid:" };
    // 标签说明: 确认退出
    public static final String[] STUDY_10_FAQUAN_TUICHU_QUEREN = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810110", "lsyshopid:", "roleid:" };
    // 标签说明: 取消退出
    public static final String[] STUDY_11_FAQUAN_TUICHU_QUXIAO = { "pageid:lsypos00081", "modid:lsypos0008101",
            "eleid:lsypos000810111", "lsyshopid:", "roleid:" };
    /**
     * The online-service page 00082 has this single back click, named in Chinese.
     */
    public static final String[] STUDY_1在线客服_在线客服_返回 = { "pageid:lsypos00082", "modid:lsypos0008201",
            "eleid:lsypos000820101", "lsyshopid:", "roleid:" };
    // 标签: 开单tab click
    public static final String[] APP_HOME_TAB_BILLING = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830101", "lsyshopid:", "roleid:" };
    // 标签: 工作台tab click
    public static final String[] APP_HOME_TAB_WORKBENCH = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830102", "lsyshopid:", "roleid:" };
    // 标签: 数据报表tab click
    public static final String[] APP_HOME_TAB_DATA = { "pageid:lsypos00083", "modid:lsypos0008301", "eleid:6",
            "lsyshopid:", "roleid:" };
    // 标签: 我的tab click
    public static final String[] APP_HOME_TAB_MY = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830104", "lsyshopid:", "roleid:" };
    // 标签: 学习tab click
    public static final String[] APP_HOME_TAB_STUDY = { "pageid:lsypos00083", "modid:lsypos0008301",
            "eleid:lsypos000830105", "lsyshopid:", "roleid:" };
    // 标签: 点击返回按钮
    public static final String[] SCAN_LOGIN_CLICK_BACK = { "pageid:lsypos00084", "modid:lsypos0008401",
            "eleid:lsypos000840101", "lsyshopid:", "roleid:" };
    // 标签: 点击登录按钮
    public static final String[] SCAN_LOGIN_CLICK_CONFIRM = { "pageid:lsypos00084", "modid:lsypos0008401",
            "eleid:lsypos000840102", "lsyshopid:", "roleid:" };
    /**
     * The page 00085 clicks are back 01 and pickup 02; PAGE_STATISTICS_ID_WEI_ORDER carries the
     * same pageid.
     */
    public static final String[] STUDY_1微店订单核销_微店订单核销_返回 = { "pageid:lsypos00085", "modid:lsypos0008501",
            "eleid:lsypos000850101", "lsyshopid:", "roleid:" };
    // 标签说明: 点击提货核销
    public static final String[] STUDY_2微店订单核销_微店订单核销_提货 = { "pageid:lsypos00085", "modid:lsypos0008501",
            "eleid:lsypos000850102", "lsyshopid:", "roleid:" };

    //营销课程首页返回
    public static final String[] STUDY_LEARNING_FILES_NEWS_BACK = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100101",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页近期课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TAB1 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100102",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页先前课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TAB2 = { "pageid:lsxy010", "modid:lsxy01001", "eleid:lsxy0100103",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100201",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论到评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100202",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的评论到课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01002", "eleid:lsxy0100203",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的赞到课程
    public static final String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100302",
            "lsyshopid:", "lesid:", "examid:" };

    //营销课程首页我的赞到评论
    public static final String[] STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY = { "pageid:lsxy010", "modid:lsxy01003", "eleid:lsxy0100301",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复返回
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_BACK = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110101",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复我的留言
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB1 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110102",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言与回复我的回复
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_RESPONSES_TAB2 = { "pageid:lsxy011", "modid:lsxy01101", "eleid:lsxy0110103",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言到回复的阅读
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110201",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言到课程
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110202",
            "lsyshopid:", "lesid:", "examid:" };

    //我的留言的删除
    public static final String[] STUDY_LEARNING_FILES_COMMENTS_DELETE = { "pageid:lsxy011", "modid:lsxy01102", "eleid:lsxy0110203",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复到回复的阅读
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_TO_REPLY = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110301",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复到课程
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_TO_COURSE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110302",
            "lsyshopid:", "lesid:", "examid:" };

    //我的回复的删除
    public static final String[] STUDY_LEARNING_FILES_RESPONSES_DELETE = { "pageid:lsxy011", "modid:lsxy01103", "eleid:lsxy0110303",
            "lsyshopid:", "lesid:", "examid:" };

    // 超级导购搜索编辑
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_EDIT = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120101", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索历史词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_HISTORY_WORDS = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120102", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索热搜词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_HOT_WORDS = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120103", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索清除历史词
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_CLEAR = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120104", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索点击搜索
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_SEARCH = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120105", "lsyshopid:", "roleid:", "companyid:" };

    // 超级导购搜索关闭
    public static final String[] SUPER_GUIDE_SEARCH_CLICK_CLOSE = { "pageid:lsypos01012", "modid:lsypos0101201",
            "eleid:lsypos010120106", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情返回
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN = { "pageid:lsypos01004",
            "modid:lsypos01004001", "eleid:lsypos01004001001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情修改
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE = { "pageid:lsypos01004",
            "modid:lsypos01004001", "eleid:lsypos01004001002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情显示号码
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情拨打电话
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情新增记录
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW = { "pageid:lsypos01004",
            "modid:lsypos01004002", "eleid:lsypos01004002003", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情基本详情切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003001", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情优惠券切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情关注记录切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003003", "lsyshopid:", "roleid:", "companyid:" };

    // 客户信息详情订单记录切换
    public static final String[] CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER = { "pageid:lsypos01004",
            "modid:lsypos01004003", "eleid:lsypos01004003004", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入返回
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_RETURN = { "pageid:lsypos01008",
            "modid:lsypos01008001", "eleid:lsypos01008001001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入选择具体记录
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX = { "pageid:lsypos01008",
            "modid:lsypos01008002", "eleid:lsypos0100800200##", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入保存
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE = { "pageid:lsypos01008", "modid:lsypos01008003",
            "eleid:lsypos01008003001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入保存并预约再次回访
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE = { "pageid:lsypos01008",
            "modid:lsypos01008003", "eleid:lsypos01008003002", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入取消离开
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT = { "pageid:lsypos01008",
            "modid:lsypos01008004", "eleid:lsypos01008004001", "lsyshopid:", "roleid:", "companyid:" };

    // 拨打电话结果输入退出设置
    public static final String[] CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT = { "pageid:lsypos01008",
            "modid:lsypos01008004", "eleid:lsypos01008004002", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录返回
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RETURN = { "pageid:lsypos01009", "modid:lsypos01009001",
            "eleid:lsypos01009001001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录具体记录
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX = { "pageid:lsypos01009",
            "modid:lsypos01009002", "eleid:lsypos0100900200##", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录手动输入
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL = { "pageid:lsypos01009",
            "modid:lsypos01009003", "eleid:lsypos01009003001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录保存
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE = { "pageid:lsypos01009", "modid:lsypos01009004",
            "eleid:lsypos01009004001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录取消离开
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT = { "pageid:lsypos01009",
            "modid:lsypos01009005", "eleid:lsypos01009005001", "lsyshopid:", "roleid:", "companyid:" };

    // 新增记录退出设置
    public static final String[] CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT = { "pageid:lsypos01009",
            "modid:lsypos01009005", "eleid:lsypos01009005002", "lsyshopid:", "roleid:", "companyid:" };

    // 客户详情点击拨号
    public static final String[] NEW_ADD_CUSTOMER_CLICK_PHONE = { "pageid:lsypos01001", "modid:lsypos01001001",
            "eleid:lsypos01001001001", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * 添加客户
     */
    // 从客户管理进入新增页面/姓名输入框
    String[] NEW_ADD_CUSTOMER_CLICK_NAME = new String[]{"pageid:lsypos01001", "modid:lsypos01001002", "eleid:lsypos01001002001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/性别选择
    String[] NEW_ADD_CUSTOMER_CLICK_SEX = new String[]{"pageid:lsypos01001", "modid:lsypos01001003", "eleid:lsypos01001003001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/年龄输入框
    String[] NEW_ADD_CUSTOMER_CLICK_AGE = new String[]{"pageid:lsypos01001", "modid:lsypos01001004", "eleid:lsypos01001004001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/备注填写框
    String[] NEW_ADD_CUSTOMER_CLICK_REMARK = new String[]{"pageid:lsypos01001", "modid:lsypos01001005", "eleid:lsypos01001005001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/购买意向添加框
    String[] NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001006", "eleid:lsypos01001006001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/购买意向添加—货号搜索
    String[] NEW_ADD_CUSTOMER_CLICK_INTENTION = new String[]{"pageid:lsypos01001", "modid:lsypos01001007", "eleid:lsypos01001007001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/时间
    String[] NEW_ADD_CUSTOMER_CLICK_TIME = new String[]{"pageid:lsypos01001", "modid:lsypos01001008", "eleid:lsypos01001008001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/品类
    String[] NEW_ADD_CUSTOMER_CLICK_CATEGORY = new String[]{"pageid:lsypos01001", "modid:lsypos01001009", "eleid:lsypos01001009001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/价格
    String[] NEW_ADD_CUSTOMER_CLICK_PRICE = new String[]{"pageid:lsypos01001", "modid:lsypos01001010", "eleid:lsypos01001010001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/品牌
    String[] NEW_ADD_CUSTOMER_CLICK_BRAND = new String[]{"pageid:lsypos01001", "modid:lsypos01001011", "eleid:lsypos01001011001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/添加
    String[] NEW_ADD_CUSTOMER_CLICK_ADD = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/删除
    String[] NEW_ADD_CUSTOMER_CLICK_DELETE = new String[]{"pageid:lsypos01001", "modid:lsypos01001012", "eleid:lsypos01001012002", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/保存
    String[] NEW_ADD_CUSTOMER_CLICK_SAVE = new String[]{"pageid:lsypos01001", "modid:lsypos01001013", "eleid:lsypos01001013001", "lsyshopid:", "roleid:", "companyid:"};
    // 从客户管理进入新增页面/返回
    String[] NEW_ADD_CUSTOMER_CLICK_BACK = new String[]{"pageid:lsypos01001", "modid:lsypos01001014", "eleid:lsypos01001014001", "lsyshopid:", "roleid:", "companyid:"};
    // 弹框/确认
    String[] NEW_ADD_CUSTOMER_CLICK_CONFRIM = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015001", "lsyshopid:", "roleid:", "companyid:"};
    // 弹框/取消
    String[] NEW_ADD_CUSTOMER_CLICK_CANCEL = new String[]{"pageid:lsypos01001", "modid:lsypos01001015", "eleid:lsypos01001015002", "lsyshopid:", "roleid:", "companyid:"};
    //存在相同名字弹框/查看
    String[] NEW_ADD_CUSTOMER_CLICK_SEE_SEE = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016001", "lsyshopid:", "roleid:", "companyid:"};
    //存在相同名字弹框/退出
    String[] NEW_ADD_CUSTOMER_CLICK_OUT = new String[]{"pageid:lsypos01001", "modid:lsypos01001016", "eleid:lsypos01001016002", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 购买意向货号SKU
     */
    // 货号录入搜索页面/返回
    String[] INTENTION_GOODS_SEARCH_CLICK_BACK = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001001", "lsyshopid:", "roleid:", "companyid:"};
    // 货号录入搜索页面/扫描
    String[] INTENTION_GOODS_SEARCH_CLICK_SCAN = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001002", "lsyshopid:", "roleid:", "companyid:"};
    // 货号录入搜索页面/输入
    String[] INTENTION_GOODS_SEARCH_CLICK_INPUT = new String[]{"pageid:lsypos01011", "modid:lsypos01011001", "eleid:lsypos01011001003", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/购买意向添加（点击）
    String[] INTENTION_GOODS_CLICK_ADD = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001001", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/购买意向取消（点击）
    String[] INTENTION_GOODS_CLICK_CANCEL = new String[]{"pageid:lsypos01010", "modid:lsypos01010001", "eleid:lsypos01010001002", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/返回（点击）
    String[] INTENTION_GOODS_CLICK_BACK = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002001", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/搜索（点击）
    String[] INTENTION_GOODS_CLICK_SEARCH = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002002", "lsyshopid:", "roleid:", "companyid:"};
    // 选择商品页面/扫描（点击）
    String[] INTENTION_GOODS_CLICK_SCAN = new String[]{"pageid:lsypos01010", "modid:lsypos01010002", "eleid:lsypos01010002003", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 客户列表的相关埋点开始
     */
    // 客户列表/返回（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/搜索（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/新增客户（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW = new String[]{"pageid:lsypos01002", "modid:lsypos01002001", "eleid:lsypos01002001003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/最近购物记录（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/购物时间（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/意向总金额（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/选择（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002004", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/有意向（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HAS_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002005", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/无意向（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_NO_INTENTION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002006", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/选择时间（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT_TIME = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002007", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/空调（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_AIR_CONDITION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002008", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/洗衣机（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_WASH = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002009", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/黑电（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_BLACK_ELECTRICITY = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002010", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/数码（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_DIGITAL = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002011", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/电脑（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMPUTER = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002012", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/通讯（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_COMMUNICATION = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002013", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/小家电（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_SMALL_HOUSE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002014", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/厨卫（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_HUTCH_DEFENDS = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002015", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/母婴（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INFANT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002016", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/意向金额（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_AMOUNT = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002017", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/重置（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_RESET = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002018", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表/确定（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_ENSURE = new String[]{"pageid:lsypos01002", "modid:lsypos01002002", "eleid:lsypos01002002019", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST = new String[]{"pageid:lsypos01002", "modid:lsypos01002003", "eleid:lsypos01002003001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户列表的相关埋点结束

    /**
     * 客户搜索的相关埋点开始
     */
    // 客户搜索/客户（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_CLICK = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001003", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索/编辑（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_EDIT = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001002", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索/返回（点击）
    String[] CLICK_STATISTICS_ID_CUSTOMER_SEARCH_RETURN = new String[]{"pageid:lsypos01003", "modid:lsypos01003001", "eleid:lsypos01003001001", "lsyshopid:", "roleid:", "companyid:"};
    // 客户搜索的相关埋点结束

    /**
     * b2c商品详情页面分享的相关埋点开始
     */
    // 点击分享
    String[] GOODS_DETAIL_B2C_SHARE_BTN = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:"};
    // 分享给朋友
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110702", "lsyshopid:", "roleid:"};
    // 分享至朋友圈
    String[] GOODS_DETAIL_B2C_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110703", "lsyshopid:", "roleid:"};
    // 取消分享
    String[] GOODS_DETAIL_B2C_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110704", "lsyshopid:", "roleid:"};
    /**
     * b2c商品详情页面分享的相关埋点结束
     */

    /**
     * b2b商品详情页面分享的相关埋点开始
     */
    // 点击分享
    String[] GOODS_DETAIL_B2B_SHARE_BTN = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:"};
    // 分享给朋友
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120702", "lsyshopid:", "roleid:"};
    // 分享至朋友圈
    String[] GOODS_DETAIL_B2B_SHARE_FRIEND_WORLD = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120703", "lsyshopid:", "roleid:"};
    // 取消分享
    String[] GOODS_DETAIL_B2B_SHARE_CANCEL_SHARE = new String[]{"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120704", "lsyshopid:", "roleid:"};
    /**
     * b2b商品详情页面分享的相关埋点结束
     */

    /**
     * 订单查询埋点
     */

    // 订单查询（筛选器）/任务名称输入框
    String[] ORDER_SEARCH_INPUT_NAME = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860101", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/商品货号输入框
    String[] ORDER_SEARCH_INPUT_GOODS_CODE = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860103", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/选择销售员
    String[] ORDER_SEARCH_SELECT_SELLER = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860104", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/已取消
    String[] ORDER_SEARCH_N_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860105", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/待支付
    String[] ORDER_SEARCH_N_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860106", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/待收货
    String[] ORDER_SEARCH_N_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860107", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUP/已完成
    String[] ORDER_SEARCH_N_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860108", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/已取消
    String[] ORDER_SEARCH_F_YIQUXIAO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860109", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/待支付
    String[] ORDER_SEARCH_F_DAIZHIFU = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860110", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/待收货
    String[] ORDER_SEARCH_F_DAISHOUHUO = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860111", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-SUB/已完成
    String[] ORDER_SEARCH_F_YIWANCHENG = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860112", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-创建订单时间-起始
    String[] ORDER_SEARCH_BEGIN_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860113", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）-创建订单时间-终止
    String[] ORDER_SEARCH_LAST_DETA = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860114", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/重置
    String[] ORDER_SEARCH_RESET = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860115", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确认
    String[] ORDER_SEARCH_COMFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860116", "lsyshopid:", "roleid:"};

    // 订单查询/返回
    String[] ORDER_SEARCH_BACK = new String[]{"pageid:lsypos00086", "modid:lsypos0008601", "eleid:lsypos000860117", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(销售员)
    String[] ORDER_SEARCH_SELLER_DIALOG_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860201", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(销售员)
    String[] ORDER_SEARCH_SELLER_DIALOG_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008602", "eleid:lsypos000860202", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(起始时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860301", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(起始时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008603", "eleid:lsypos000860302", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/关闭按钮(截止时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CLOSE = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860401", "lsyshopid:", "roleid:"};

    // 订单查询（筛选器）/确定按钮(截止时间)
    String[] ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM = new String[]{"pageid:lsypos00086", "modid:lsypos0008604", "eleid:lsypos000860402", "lsyshopid:", "roleid:"};

    /**
     * 订单查询埋点
     */


    /**
     * 订单查询结果埋点
     */

    // 订单查询结果/编辑
    String[] ORDER_SEARCH_RESULT_EDIT = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870101", "lsyshopid:", "roleid:"};

    // 订单查询结果/列表项
    String[] ORDER_SEARCH_RESULT_ITEM = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870102", "lsyshopid:", "roleid:"};

    // 订单查询结果/返回按钮
    String[] ORDER_SEARCH_RESULT_BACK = new String[]{"pageid:lsypos00087", "modid:lsypos0008701", "eleid:lsypos000870103", "lsyshopid:", "roleid:"};

    /**
     * 订单查询结果埋点
     */


    /**
     * 支付成功页埋点
     */

    // 支付成功页面/完成
    String[] PAY_SUCCESS_WAN_CHENG = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880101", "lsyshopid:", "roleid:"};

    // 已下单弹窗/关闭
    String[] ORDER_PAY_SUCCESS_CLOSE = new String[]{"pageid:lsypos00088", "modid:lsypos0008801", "eleid:lsypos000880102", "lsyshopid:", "roleid:"};
    /**
     * 支付成功页埋点
     */


    /**
     * 退货成功页埋点
     */

    // 退货成功页面/返回
    String[] RETRUN_SUCCESS_BACK = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890101", "lsyshopid:", "roleid:"};

    // 退货成功页面/完成
    String[] RETRUN_SUCCESS_WANCHENG = new String[]{"pageid:lsypos00089", "modid:lsypos0008901", "eleid:lsypos000890102", "lsyshopid:", "roleid:"};


    /**
     * 退货成功页埋点
     */

    /**
     * 发放优惠券埋点
     */

    // 完成/返回
    String[] ISSUE_COUPONS_SUCCESS_BACK = new String[]{"pageid:lsypos00090", "modid:lsypos0009001", "eleid:lsypos000900101", "lsyshopid:", "roleid:"};


    /**
     * 发放优惠券埋点
     */


    /**
     * 保险埋点
     */
    // 引导购买保险/返回
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RETURN = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920101", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/投保记录
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/顾客信息
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/商家提示
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/备注
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/购买
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/结算
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};

    // 引导购买保险-点击/输入
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = new String[]{"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 保险埋点
     */

    static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092","modid:lsypos0009201","eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The insurance page 00092 choice dialog uses module lsypos0009202: item 01, service 02,
     * cancel 03, sure 04. These fields are declared static final only, which in an interface still
     * makes them public.
     */
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    //insurance_history
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The purchase-history page 00093 clicks are back 01 (just above), order 02 and MEI 03.
     */
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // insurance_buy_guest
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The guest page 00094 clicks are return 01 (just above), name 02, phone 03, area 04 and
     * detail 05.
     */
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each new-customer click takes the next suffix after the last one declared above in its
     * page's first module: 14 on B2C, 18 on B2B and 15 on the EBUY page. All three add companyid:.
     */
    static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Share (13) and brokerage (14) precede EBUY_CLICK_NEW_CUSTOMER's 15 in numbering, although
     * that array is declared first.
     */
    static final String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    // 首页点击新客拓展
    static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003","modid:lsypos0000307","eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品详情页点击新客拓展
    static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012","modid:lsypos0001207","eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    // B2C商品详情页点击新客拓展
    static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011","modid:lsypos0001107","eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击微信好友
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击微信朋友圈
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击分享成功
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击微信好友
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击微信朋友圈
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击分享成功
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击微信好友
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击朋友圈
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击分享成功
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品详情页点击立即拓展
    static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014","modid:lsypos0001401","eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    // 三级品类点击进入详情
    static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 三级品类切换列表到简单模式
    static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};


    // 资质认证主页点击去认证
    static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击返回
    static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击提交
    static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击重新输入
    static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //待认证状态下，底部”立即认证“后输入资质认证dialog
    static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059","modid:lsypos0005901","eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击不同意
    static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击同意
    static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，隐私协议详情
    static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击我知道了
    static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059","modid:lsypos0005903","eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击关闭
    static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059","modid:lsypos0005903","eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsypos0005904 on page 00059 holds certificate 01 and close 02.
     */
    static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059","modid:lsypos0005904","eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059","modid:lsypos0005904","eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    //待认证状态下，底部”立即认证“后输入资质认证dialog
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065","modid:lsypos0006501","eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击不同意
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击同意
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，隐私协议详情
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击我知道了
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065","modid:lsypos0006503","eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击关闭
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065","modid:lsypos0006503","eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Personal-commission counterpart of the two commission-goods arrays above, using module
     * lsypos0006504 on page 00065 with the same 01/02 split.
     */
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065","modid:lsypos0006504","eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065","modid:lsypos0006504","eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};

    // B2B商品采购 询价比价页面 确定
    static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012","modid:lsypos0001209","eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品采购 询价比价页面 取消
    static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012","modid:lsypos0001209","eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};

    // B2B第四屏 我知道啦
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012","modid:lsypos0001208","eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 我知道啦
    static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011","modid:lsypos0001109","eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 商家/购买记录
    static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011","modid:lsypos0001109","eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 商家/购买记录
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012","modid:lsypos0001208","eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 延保
    static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 延保
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 查看送货和服务标准规范
    static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011","modid:lsypos0001102","eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 查看送货和服务标准规范
    static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 需求信息
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 需求信息
    static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 了解更多
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 了解更多
    static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};

    //延保详情页
    //延保页面选择客户
    static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面查看点击软件购买记录
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击销售人员搜索框
    static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击备注输入框
    static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击商品更多
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击付款
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击修改
    static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面查看单台保险
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面查看服务内容
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面点击确认
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面点击取消
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};

    //店员监控回放页面
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_BACK = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The monitor playback clicks use a pageid and modids outside the lsypos numbering, with short
     * numeric eleids. The first module's elements here are 1 to 4 and 8.
     */
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_STOP = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_PLAY = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_VOLUME = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_LANDSCAPE = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Date, time, screenshot and recording each sit in their own module with eleid 1. Recording
     * end is eleid 2 in the recording module.
     */
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_DATE = {"pageid:aHV71haaAA","modid:1b3wucr","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_TIME = {"pageid:aHV71haaAA","modid:2a4lsbv","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_SCREENSHOT = {"pageid:aHV71haaAA","modid:3yq0xfv","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_START = {"pageid:aHV71haaAA","modid:4s6x464","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END = {"pageid:aHV71haaAA","modid:4s6x464","eleid:2", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 游客页面-登录
     */
    static final String[] PAGE_GUEST_LOGIN_CLICK = {"pageid:AU4k0caaaa","modid:05pqtb5","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * 游客页面-注册
     */
    static final String[] PAGE_GUEST_REGIST_CLICK = {"pageid:AU4k0caaaa","modid:10vtplk","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * 游客页面-购物
     */
    static final String[] PAGE_GUEST_VISITOR_CLICK = {"pageid:AU4k0caaaa","modid:22o6oxz","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
}
