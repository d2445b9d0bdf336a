package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Click-statistics constants. Each field is a string array of fixed statistic
 * fields: index 0 = page id, 1 = module id, 2 = element id, 3 = shop id,
 * 4 = role id.
 */
public interface NewStsCfg {
    /**
     * Interface fields are implicitly public, static and final, but only the array reference is
     * final. The elements can still be reassigned, and every class that uses this constant shares
     * the one instance. Treat each array as read-only and copy it before changing any entry. The
     * position of each entry matters: index 0 is the page, 1 the module, 2 the element, 3 the shop
     * and 4 the role.
     */
    String[] CLICK_RETURN_DETAIL_PRINT_INFO = new String[]{"pageid:lsypos00045",
            "modid:lsypos0004501", "eleid:lsypos000450102", "lsyshopid:",
            "roleid:"};// print details
    /**
     * No two constants in this interface carry the same element id string, so a logged element id
     * maps back to exactly one constant. A new entry needs an element id that is not already used
     * here.
     */
    String[] CLICK_RETURN_DETAIL_CANCELED_RETURN = new String[]{
            "pageid:lsypos00046", "modid:lsypos0004601",
            "eleid:lsypos000460101", "lsyshopid:", "roleid:"};// cancel return
    /**
     * Where an element id has the lsypos prefix, it extends its module id by two digits, and the
     * module id extends the page id by two digits. Example: page lsypos00047, module
     * lsypos0004701, element lsypos000470101.
     */
    String[] CLICK_EC_RETURN_RECORD = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470101", "lsyshopid:",
            "roleid:"};// view return record
    /**
     * Indices 3 and 4 hold only the key and its colon, so this constant supplies no shop or role
     * value. The same holds for every array in this interface.
     */
    String[] CLICK_EC_RETURN = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470102", "lsyshopid:",
            "roleid:"};// return
    /**
     * This constant and CLICK_EC_RETURN share the page and module and differ only in the element
     * id, lsypos000470103 against lsypos000470102.
     */
    String[] CLICK_EC_EXCHANGE = new String[]{"pageid:lsypos00047",
            "modid:lsypos0004701", "eleid:lsypos000470103", "lsyshopid:",
            "roleid:"};// return and exchange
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
    /**
     * The constants on page lsypos00047, module lsypos0004701, have element ids that run from
     * lsypos000470101 to lsypos000470116. Between any two of them only index 2 differs, so picking
     * the wrong constant changes only the element id that is logged.
     */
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
    String[] CLICK_RETURN_RECORD_CANCEL_MONEY = new String[]{
            "pageid:lsypos00048", "modid:lsypos0004801",
            "eleid:lsypos000480101", "lsyshopid:", "roleid:"};// cancel refund
    /**
     * The four constants on page lsypos00048 use element ids 0101 to 0104 in module lsypos0004801.
     */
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
     * Page lsypos00049 uses element ids 0101 to 0105. The IN_STOCK_LIST constants follow the same
     * layout on page lsypos00052.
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
     * Page lsypos00050 uses element ids 0101 to 0105. The IN_DETAIL constants mirror it on page
     * lsypos00053 with the same element order.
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
     * Despite its OUT_DETAIL prefix, this constant belongs to page lsypos00051, not lsypos00050
     * like OUT_DETAIL_CLICK_BACK1. The BACK1 and BACK2 suffixes therefore mark different pages,
     * not two buttons on one page.
     */
    String[] OUT_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510101", "lsyshopid:",
            "roleid:"};// return
    String[] OUT_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00051",
            "modid:lsypos0005101", "eleid:lsypos000510102", "lsyshopid:",
            "roleid:"};// edit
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
    /**
     * This identifier contains non-ASCII characters, which Java allows. Every file that refers to
     * it must be read with a source encoding that decodes those characters the same way, or the
     * references will not resolve to this field.
     */
    String[] STUDY_5入库单列表_入库单列表_点击扫码 = new String[]{
            "pageid:lsypos00052", "modid:lsypos0005201",
            "eleid:lsypos000520105", "lsyshopid:", "roleid:"};// add storage/scan code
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
    /**
     * As with the OUT_DETAIL pair, BACK2 sits on page lsypos00054 while IN_DETAIL_CLICK_BACK1 sits
     * on lsypos00053. The two are not interchangeable.
     */
    String[] IN_DETAIL_CLICK_BACK2 = new String[]{"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540101", "lsyshopid:",
            "roleid:"};// return
    String[] IN_DETAIL_CLICK_EDIT = new String[]{"pageid:lsypos00054",
            "modid:lsypos0005401", "eleid:lsypos000540102", "lsyshopid:",
            "roleid:"};// edit
    /**
     * Page lsypos00055 uses element ids 0101 to 0104 in module lsypos0005501.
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
     * Page lsypos00056 holds eight constants, with element ids 0101 to 0108. The status filters
     * (all, completed, paid, invalid) take 0105 to 0108.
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
     * Page lsypos00057 holds six constants, with element ids 0101 to 0106 in module lsypos0005701.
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
     * Page lsypos00058 uses element ids 0101 to 0104 in module lsypos0005801.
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
     * Page lsypos00059 uses element ids 0101 to 0104 in module lsypos0005901.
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
    String[] PAY_METHOD_BANK_CARD = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600101", "lsyshopid:",
            "roleid:"};// bankcard
    /**
     * The three payment-method constants differ only in the last two digits of the element id
     * (0101, 0102, 0103). Their order in the arrays is identical.
     */
    String[] PAY_METHOD_WEIXIN = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600102", "lsyshopid:",
            "roleid:"};// wechat
    String[] PAY_METHOD_ALIPAY = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600103", "lsyshopid:",
            "roleid:"};// alipay
    /**
     * This has the same trailing comment as EDIT_PRODUCT_CLICK_BULU, but it is on page
     * lsypos00060, not lsypos00055. Swapping the two would log the click against the other page.
     */
    String[] PAY_CLICK_BULU = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600104", "lsyshopid:",
            "roleid:"};// supplementary entry
    String[] PAY_METHOD_CLOSE_DIALOG = new String[]{"pageid:lsypos00060",
            "modid:lsypos0006001", "eleid:lsypos000600105", "lsyshopid:",
            "roleid:"};// shut off
    /**
     * Module lsypos0006101 on page lsypos00061 uses element ids 0101 to 0110 across
     * STUDY_1_CLICK_INFO to STUDY_10_SETTING. Here the STUDY number and the last two digits of the
     * element id match.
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
    String[] STUDY_11_LAXIN = new String[]{"pageid:lsypos00061",
            "modid:lsypos0006103", "eleid:8", "lsyshopid:",
            "roleid:"};// pull new
    /**
     * Page lsypos00061 has a second module, lsypos0006103. From here on, element ids count from
     * 0301 within that module, separate from the 01xx elements of module lsypos0006101 above.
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
     * Page lsypos00062 uses element ids 0101 to 0106. The three resignation entries take 0104
     * (open), 0105 (confirm) and 0106 (cancel).
     */
    String[] PERSONAL_INFO_CLICK_BACK = new String[]{"pageid:lsypos00062",
            "modid:lsypos0006201", "eleid:lsypos000620101", "lsyshopid:",
            "roleid:"};// return
    /**
     * The STUDY_n numbers restart on each page: STUDY_2_MSG, STUDY_2_TOUXIANG and
     * STUDY_2_BENYUEYUGUTICHENG all exist. The number therefore does not identify a page; only the
     * pageid entry does.
     */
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
     * This name also contains non-ASCII characters, so the same source-encoding rule applies here.
     */
    String[] STUDY_1消息中心_消息中心_返回 = new String[]{"pageid:lsypos00063",
            "modid:lsypos0006301", "eleid:lsypos000630101", "lsyshopid:",
            "roleid:"};// Message center/message center/return
    /**
     * The trailing comment wraps onto the next line, but the array ends at the semicolon on this
     * line.
     */
    String[] STUDY_2消息中心_消息中心_点击单个消息 = new String[]{
            "pageid:lsypos00063", "modid:lsypos0006301",
            "eleid:lsypos000630102", "lsyshopid:", "roleid:"};// Message
    // center/message center/click a single message
    String[] STUDY_1_WODETICHENG_FANHUI = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650101", "lsyshopid:",
            "roleid:"};// My commission/my commission/return
    /**
     * STUDY_2_BENYUEYUGUTICHENG and STUDY_3_DANGEWANGYUETICHENG are on page lsypos00065, while the
     * commission-detail constants below are on lsypos00066.
     */
    String[] STUDY_2_BENYUEYUGUTICHENG = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650102", "lsyshopid:",
            "roleid:"};// My commission/current month estimated commission
    String[] STUDY_3_DANGEWANGYUETICHENG = new String[]{"pageid:lsypos00065",
            "modid:lsypos0006501", "eleid:lsypos000650103", "lsyshopid:",
            "roleid:"};// My commission/commission for a single past month
    /**
     * The commission-detail constants on page lsypos00066 use element ids 0101 to 0104, and only
     * the first of them has an ASCII-only name.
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
     * This shares its WEIXIN suffix with PAY_METHOD_WEIXIN, but it is on page lsypos00072, not
     * lsypos00060. The two log different pages and elements.
     */
    String[] STUDY_2JIEPINGFANKUI_WEIXIN = new String[]{"pageid:lsypos00072",
            "modid:lsypos0007201", "eleid:lsypos000720102", "lsyshopid:",
            "roleid:"};// Screen feedback/WeChat
}
