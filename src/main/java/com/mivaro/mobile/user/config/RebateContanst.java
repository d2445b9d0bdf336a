/*
 * Holds shared constants for the rebate screens: key names for bundles and data, string codes for
 * types, states and date ranges, integer task ids, request codes, and a long freight-rebate rule
 * text. There is no behaviour here, and every member is public static final, so callers compare
 * against these values directly. Changing a value changes every check that uses it. Several
 * constants share the same literal, such as "1" and "4", so what a value means depends on which
 * constant a caller checks it against.
 */
package com.mivaro.mobile.user.config;

public class RebateContanst {
    /**
     * The two action types are distinct single bits, 1 and 2, so they can be OR-ed together and
     * tested apart without overlap.
     */
    public static final int REBATE_ACTION_TYPE_EXPECT_REBATE = 0x0001;
    public static final int REBATE_ACTION_TYPE_ACTION = 0x0002;

    // --------------- 云返利 begin ---------------
    public static final String CLOUD_REBATE_TYPE = "cloud_type";
    /**
     * Cloud rebate filter codes are the strings "1" to "3", while CLOUD_REBATE_TYPE is a key name,
     * not a code.
     */
    public static final String CLOUD_REBATE_ALL = "1";
    public static final String CLOUD_REBATE_RETURN = "2";
    public static final String CLOUD_REBATE_WAIT_RETURN = "3";
    public static final String CLOUD_REBATE_STATE = "state";
    public static final String CLOUD_REBATE_AMOUNT = "amount";
    /**
     * The bottom-button flag is a string, "1" to show and "0" to hide, so compare it with equals
     * rather than parsing it.
     */
    public static final String CLOUD_REBATE_BOTTOM_BUTTON_SHOW = "1";
    public static final String CLOUD_REBATE_BOTTOM_BUTTON_HIDE = "0";

    /**
     * Cloud rebate statuses run from "0" to "4", with "-1" as the failure state, the only negative
     * code in the set.
     */
    public static final String CLOUD_REBATE_STATU_AUDIT = "0";
    public static final String CLOUD_REBATE_STATU_WAIT_MAIL = "1";
    public static final String CLOUD_REBATE_STATU_WAIT_RECEIVE = "2";
    public static final String CLOUD_REBATE_STATU_WAIT_PAY = "3";
    public static final String CLOUD_REBATE_STATU_OPEN = "4";
    public static final String CLOUD_REBATE_STATU_FAIL = "-1";

    // --------------- 云返利 end ---------------


    // --------------- 返利 begin ---------------

    public static final String REBATE_TYPE = "rebateType";
    /**
     * REBATE_OUT and REBATE_IN reuse the literals of PAYOUT ("4") and INCOME ("1") below, so one
     * value satisfies either pair's check.
     */
    public static final String REBATE_OUT = "4";
    public static final String REBATE_IN = "1";

    public static final String REBATE_ORDER_ID = "orderId";
    /**
     * Shares the literal "orderId" with REBATE_ORDER_ID, so both constants address the same key
     * and one map or bundle cannot hold two different ids under them.
     */
    public static final String REBATE_OMS_ORDER_ID = "orderId";
    public static final String REBATE_WHOLESALER_ID = "wholesalerCode";
    public static final String REBATE_WHOLESALER_NAME = "wholesalerName";
    public static final String REBATE_STORE_ID = "storeId";
    public static final String REBATE_TIME = "rebateTime";
    public static final String REBATE_AMOUNT = "rebateAmount";
    public static final String REBATE_OMS_LINE_CODE = "rebateOmsOrderItemNo";
    public static final String REBATE_ORDER_ITEM_ID = "orderItemId";
    public static final String REBATE_B2B_LINE_CODE = "rebateOrderItemNo";

    /**
     * Rebate type codes are the strings "1" to "7" in order, and REBATE_TYPE_ONE and
     * REBATE_TYPE_FOUR equal REBATE_IN and REBATE_OUT.
     */
    public static final String REBATE_TYPE_ONE = "1";
    public static final String REBATE_TYPE_TWO = "2";
    public static final String REBATE_TYPE_THREE = "3";
    public static final String REBATE_TYPE_FOUR = "4";
    public static final String REBATE_TYPE_FIVE = "5";
    public static final String REBATE_TYPE_SIX = "6";
    public static final String REBATE_TYPE_SEVEN = "7";

    // --------------- 返利 end ---------------

    // --------------- 运费返APP返利规则 begin ---------------

    public static final String REBATE_APP_RULE_TIME = "time";
    public static final String REBATE_APP_RULE_SOA = "soaNo";
    public static final String REBATE_APP_RULE_AMOUNT = "amount";
    public static final String REBATE_APP_RULE_STATUS = "status";
    public static final String REBATE_APP_RULE_TITLE = "title";

    // --------------- 运费返APP返利规则 end ---------------


    public static final String PAGE_NUM = "10";

    /**
     * The page size above is the string "10" and the version is the string "1.0.0", so a caller
     * that needs a number must parse them.
     */
    public static final String VERSION_CODE = "1.0.0";

    /*对账类型*/
    public static final String INCOME = "1";/*对账入账*/
    public static final String PAYOUT = "4";/*对账扣款*/

    /**
     * The freeze and cancel codes take "2" and "3", between INCOME "1" and PAYOUT "4", so the four
     * reconciliation codes stay distinct.
     */
    public static final String FREEZE = "2";/*信用额度冻结*/
    public static final String CANCLE = "3";/*信用额度撤销*/
    public static final String COMMIT_SUCCESS_TAG = "1";/* 提交成功标志 */
    /**
     * This is the full-width colon U+FF1A, not the ASCII one, so splitting text on ':' will not
     * find it.
     */
    public static final String COLON = "：";/*冒号*/
    public static final String NEWlINE = "\n";/*换行*/
    /**
     * BLANKlINE is the two-character CR LF ending, while NEWlINE is a bare LF, and
     * FREIGHT_RULE_CONTENT joins its lines with NEWlINE only.
     */
    public static final String BLANKlINE = "\r\n";/*空行*/
    /**
     * Success is the six-character string "000000", so compare it as a string; parsing it to an
     * int would also match "0" or "00".
     */
    public static final String SUCCESS_CODE = "000000";/* 接口返回标志成功code */
    /**
     * The period filters are codes "0" to "3", ordered from the most recent range (last month) to
     * the oldest (over a year ago).
     */
    public static final String LAST_MONTH = "0";/*上月*/
    public static final String LAST_THREE_MONTH = "1";/*最近三个月*/
    public static final String LAST_YEAT = "2";/*一年内*/
    public static final String LAST_YEAT_BEFORE = "3";/*一年以前*/

    /*返利状态*/
    public static final String REBATE_ALL = "0";/*全部*/

    /* TaskId */
    public static final int TASK_ID_GET_SUPPLIER_REBATE_LIST = 1;/*直供厂商返利*/
    public static final int TASK_ID_GET_STORE_REBATE_LIST = 2; /*门店返利列表*/
    public static final int TASK_ID_GET_STORE = 3; /*门店查询*/
    public static final int TASK_ID_GET_REBATE_DETAILS = 4; /*查询返利详情*/
    public static final int TASK_ID_GET_DEDUCTION_DETAILS = 5; /*查询扣款详情*/
    public static final int TASK_ID_GET_CLOUD_REBATE = 6;/*云返利*/
    public static final int TASK_ID_GET_MAILING_INVOICES = 7; /*获取邮寄信息*/
    public static final int TASK_ID_SAVE_MAILING_INVOICES = 8;/*保存邮寄信息*/
    public static final int TASK_ID_LOGISTICS_DETAILS = 9; /*物流详情*/
    /**
     * Declared before 16, but the task ids in this block, 1 to 9 and 16 to 25, are all distinct
     * values.
     */
    public static final int TASK_ID_APP_RULE_DETAIL = 17; /*查询返运费规则*/
    public static final int TASK_ID_CLOUD_DETAIL = 16;/*云返利详情*/
    public static final int TASK_ID_APP_RULE_REBATE_DETAIL = 18; /*app返运费列表 oms*/
    public static final int TASK_ID_RETURN_ORDER_REBATE_DETAIL = 19; /*返利退单列表*/
    public static final int TASK_ID_GET_EXPECT_REBATE_STATISTICS = 20; /*期望返利统计*/
    public static final int TASK_ID_GET_TODAY_ACTION_LIST = 21; /*今日商品活动*/
    public static final int TASK_ID_GET_JOIN_ACTION_LIST = 22; /*已参加的活动列表*/
    public static final int TASK_ID_GET_TODAY_ACTION_DETAIL = 23; /*今日商品活动详情*/
    public static final int TASK_ID_GET_JOIN_ACTION_DETAIL = 24; /*已参加的活动详情*/
    public static final int TASK_ID_ANNOUNCEMENT_DETAIL = 25;/*活动公告*/




    /*物流信息*/
    public static final String MAILLING_INVOICES_EXPRESS_CODE = "express_code";
    public static final String MAILLING_INVOICES_EXPRESS_NAME = "express_name";
    public static final String MAILLING_INVOICES_TICKETBILLNO = "ticketBillNo";

    /**
     * Key for the scanned code list; the two request codes after it differ, 1 and 2, so a returned
     * result can be matched to the request that started it.
     */
    public static final String EXPRESS_SCAN_RESULT = "codelist";
    public static final int EXPRESS_REQUESTCODE = 1;
    public static final int SCAN_REQUESTCODE = 2;


    /*邮寄发票自定义intent实体类属性*/
    public static final String MAILING_INVOICES_TYPE = "type";
    public static final String MAILING_INVOICES_INVOICE = "invocie";
    public static final String MAILING_INVOICES_TICKET = "from_type";

    /*修改邮寄发票*/
    public static final String MAILING_INVOICES_SAVA = "1";
    /**
     * Save is "1" and modify is "0", so compare against these constants rather than assuming an
     * order.
     */
    public static final String MAILING_INVOICES_MODIFY = "0";

    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_YES = "yes";
    public static final String INPUT_CODE_NO = "no";

    public static final String REBATE_ACTION_ACTIVITY_TYPE = "actionatype";
    public static final String REBATE_ACTION_ACTIVITY_KEY = "actionactivitykey";
    public static final String REBATE_ACTION_SEARCH_CODE = "rebateactionsearch";
    public static final String REBATE_ACTION_IS_JOIN_ACTION = "isjoinaction";

    /**
     * Compile-time constant text shown to the user, with its lines joined by NEWlINE and empty
     * strings giving blank lines. Worked through the cap rule: a quarter with 10000 paid has a cap
     * of 300. If freight totals 400, the actual return ratio is 300 / 400 = 0.75, so an order with
     * 40 freight gets a 30 rebate.
     */
    public static final String FREIGHT_RULE_CONTENT = "运费返规则：" + NEWlINE +
            "（一）返利计算" + NEWlINE +
            "综合完成率<85%，不返还" + NEWlINE +
            "85%≤综合完成率<100%，绩效评级为S1，应返还50%物流费" + NEWlINE +
            "100%≤综合完成率<120%，绩效评级为S2，应返还100%物流费" + NEWlINE +
            "综合完成率≥120%，绩效评级为S3，应返还100%物流费" + NEWlINE +
            "返还上限：参与运费返还商品季度订单实付总额的3%；" + NEWlINE +
            "" + NEWlINE +
            "实付总额=各个订单行实付金额之和；" + NEWlINE +
            "当物流运费总额不超过参与运费返还商品季度订单实付总额的3%，则按绩效考核的比例进行运费返还；" + NEWlINE +
            "当物流运费总额超过参与运费返还商品季度订单实付总额的3%，则" + NEWlINE +
            "实际返还比例=参与运费返还商品季度订单实付总额*3% / 物流运费总额；" + NEWlINE +
            "" + NEWlINE +
            "订单返利金额=订单运费金额*实际返还比例" + NEWlINE +
            "返利总额=订单返利金额之和" + NEWlINE +
            "注：因为计算时小数位精度问题，会有些许差异；" + NEWlINE +
            "" + NEWlINE +
            "（二）参与品类与计算规则" + NEWlINE +
            "冰洗、空调、厨卫、黑电、小家电（不含配件等小件商品）" + NEWlINE +
            "按对应品类订单实付物流费按规则返还，扣除所有退货订单的正向物流费。" + NEWlINE +
            "" + NEWlINE +
            "（三）返还时间" + NEWlINE +
            "同季度考核兑现时间，季度结束后次月15日返还" + NEWlINE +
            "" + NEWlINE +
            "（四）返还使用" + NEWlINE +
            "物流费以返利方式发放到加盟店账户" + NEWlINE +
            "返利可直接抵扣货款，抵扣额度为订单金额的30%，支持多次抵扣。" + NEWlINE +
            "返利不可提现，只支持苏宁自营商品" + NEWlINE +
            "" + NEWlINE +
            "（五）发放过返利的订单退货" + NEWlINE +
            "已经发放过运费返利的商品如果发生退货情况，将优先从您的返利账户中扣除该商品发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。";

    // --------------- 活动返利 end ---------------

}
