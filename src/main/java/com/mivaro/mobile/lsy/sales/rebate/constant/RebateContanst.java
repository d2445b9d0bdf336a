/*
 * Holds only static final constants for the rebate screens: integer task identifiers, integer
 * request codes, string keys for passing named values, string status and type codes, and one block
 * of rule text. There are no methods and no instance state, so nothing needs constructing and
 * there is no call order to follow. Every field has a constant initializer, so the Java compiler
 * copies each value into every class that reads it; after changing a value, those classes must be
 * recompiled too. Several string codes repeat the same value under different names, so equals
 * checks cannot tell such names apart.
 */
package com.mivaro.mobile.lsy.sales.rebate.constant;

public class RebateContanst {

    /**
     * Task identifiers are plain ints, and all of them in this class are distinct (1 to 9, 16 to
     * 25, 32 to 38 and 4112 to 4121), so no two task names compare equal.
     */
    public static final int TASK_ID_GET_SUPPLIER_REBATE_LIST = 1;
    public static final int TASK_ID_GET_STORE_REBATE_LIST = 2;
    public static final int TASK_ID_GET_STORE = 3;
    public static final int TASK_ID_GET_REBATE_DETAILS = 4;
    public static final int TASK_ID_GET_DEDUCTION_DETAILS = 5;
    public static final int TASK_ID_GET_CLOUD_REBATE = 6;
    public static final int TASK_ID_GET_MAILING_INVOICES = 7;
    public static final int TASK_ID_SAVE_MAILING_INVOICES = 8;
    public static final int TASK_ID_LOGISTICS_DETAILS = 9;
    /**
     * Its value of 37 places it among the ids declared further down, between 36 and 38, not after
     * 9.
     */
    public static final int TASK_ID_DETAIL_OVERDUE_DEDUCTION = 37;//逾期保证金离开冲零明细
    /**
     * The key and its two flag values are lowercase strings compared as text, so "Yes" would not
     * equal INPUT_CODE_YES.
     */
    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_YES = "yes";
    public static final String INPUT_CODE_NO = "no";


    /**
     * Request codes 1 and 2 are written in hex; they differ, so the two codes can be told apart by
     * value alone.
     */
    public static final int EXPRESS_REQUESTCODE = 0x01;
    public static final int SCAN_REQUESTCODE = 0x02;
    public static final String EXPRESS_SCAN_RESULT = "codelist";


    /**
     * This is carriage return plus line feed, unlike NEWlINE, which is a line feed only; text
     * split on one leaves or misses the other's characters.
     */
    public static final String BLANKlINE = "\r\n";
    public static final String NEWlINE = "\n";
    /**
     * This is the full-width colon, not the ASCII one, so splitting or matching on ':' will not
     * find it.
     */
    public static final String COLON = "：";


    /**
     * The dotted version is kept as a string; compare it as text, since it cannot be parsed as a
     * single number.
     */
    public static final String VERSION_CODE = "1.0.0";

    /**
     * The value 10 is held as a string, so a caller that needs an int must parse it.
     */
    public static final String PAGE_NUM = "10";

    // 查询成功返回码
    public static final String SUCCESS_CODE = "000000";


    /**
     * These four codes reuse 1 to 4; INCOME matches REBATE_IN and PAYOUT matches REBATE_OUT by
     * value, so equals on either name gives the same result.
     */
    public static final String CANCLE = "3";
    public static final String FREEZE = "2";
    public static final String INCOME = "1";
    public static final String PAYOUT = "4";
    //0：修改发票信息；1：新增发票信息
    public static final String MAILING_INVOICES_TYPE = "type";
    //0:上个月     1:前3个月    2:去年     3:前年
    public static final String LAST_MONTH = "0";
    /**
     * These continue the one-digit period codes 0 to 3 listed in the comment above.
     */
    public static final String LAST_THREE_MONTH = "1";
    public static final String LAST_YEAT = "2";
    public static final String LAST_YEAT_BEFORE = "3";
    /**
     * They match the codes described for MAILING_INVOICES_TYPE: 0 modifies existing invoice
     * information and 1 adds new information.
     */
    public static final String MAILING_INVOICES_MODIFY = "0";
    public static final String MAILING_INVOICES_SAVA = "1";
    //修改
    public static final String MAILING_INVOICES_INVOICE = "invocie" ;
    //表示从选票页面进入邮寄发票详情页面
    public static final String MAILING_INVOICES_TICKET = "from_type";
    /**
     * Keys for the express company name and code, and for the bill number, which is stored under
     * the text rebateNo.
     */
    public static final String MAILLING_INVOICES_EXPRESS_NAME = "express_name";
    public static final String MAILLING_INVOICES_EXPRESS_CODE = "express_code";
    public static final String MAILLING_INVOICES_TICKETBILLNO = "rebateNo";


    // 返利云仓
    public static final String CLOUD_REBATE_TYPE = "cloud_type";
    /**
     * Type codes are 1 for all, 2 and 3; the order "public final static" is equivalent to "static
     * final".
     */
    public final static String CLOUD_REBATE_RETURN = "2";
    public static final String CLOUD_REBATE_WAIT_RETURN = "3";

    public static final String CLOUD_REBATE_ALL = "1";

    /**
     * The amount key has the same text as REBATE_APP_RULE_AMOUNT, so both names address the same
     * entry in any shared key-value store.
     */
    public static final String CLOUD_REBATE_STATE = "state";
    public static final String CLOUD_REBATE_AMOUNT = "amount";
    // 待打开
    public static final String CLOUD_REBATE_STATU_OPEN = "4";
    // 待待审核
    public static final String CLOUD_REBATE_STATU_AUDIT = "0";
    // 待待寄出
    public static final String CLOUD_REBATE_STATU_WAIT_MAIL = "1";

    // 待待收到
    public static final String CLOUD_REBATE_STATU_WAIT_RECEIVE = "2";

    // 待待支付
    public static final String CLOUD_REBATE_STATU_WAIT_PAY = "3";
    // 审核失败
    public static final String CLOUD_REBATE_STATU_FAIL = "-1";


    // 返利云仓 全部 待审核 底部按钮隐藏
    public static final String CLOUD_REBATE_BOTTOM_BUTTON_HIDE = "0";
    // 返利云仓 除全部待审核外 底部按钮显示
    public static final String CLOUD_REBATE_BOTTOM_BUTTON_SHOW = "1";

    /**
     * Task id 16 falls between the 1 to 9 block and the 17 declared below.
     */
    public static final int TASK_ID_CLOUD_DETAIL = 16;

    /**
     * 返利服务app规则细则
     */
    public static final String REBATE_APP_RULE_AMOUNT = "amount";
    /**
     * Each key is a field name; the text differs from the constant name, as with soaNo.
     */
    public static final String REBATE_APP_RULE_SOA = "soaNo";
    public static final String REBATE_APP_RULE_TIME = "time";
    public static final String REBATE_APP_RULE_TITLE = "title";
    public static final String REBATE_APP_RULE_STATUS = "status";
    public static final int TASK_ID_APP_RULE_DETAIL = 17;
    public static final int TASK_ID_APP_RULE_REBATE_DETAIL = 18;
    public static final int TASK_ID_RETURN_ORDER_REBATE_DETAIL = 19;

    /**
     * 返利 搜索返利单
     */
    // 0 全部返利 1 收入 2 冻结 3 退货返还  4 支出
    public static final String REBATE_ALL = "0";
    /**
     * REBATE_IN and REBATE_OUT take codes 1 and 4 from the list above; REBATE_TYPE_NUMBER also
     * equals 1, although it names a type, not a direction.
     */
    public static final String REBATE_IN = "1";
    public static final String REBATE_AMOUNT = "rebateAmount";
    public static final String REBATE_TICKETS_BILL_NO = "ticketsBillNo";
    /**
     * Same text as REBATE_OMS_ORDER_ID, so the two names are interchangeable as keys.
     */
    public static final String REBATE_ORDER_ID = "orderId";
    public static final String REBATE_B2B_LINE_CODE = "rebateOrderItemNo";
    public static final String REBATE_OMS_LINE_CODE = "rebateOmsOrderItemNo";
    public static final String REBATE_TIME = "rebateTime";
    public static final String REBATE_STORE_ID = "storeId";
    public static final String REBATE_WHOLESALER_ID = "wholesalerCode";
    public static final String REBATE_WHOLESALER_NAME = "wholesalerName";
    public static final String REBATE_TYPE = "rebateType";
    public static final String REBATE_TYPE_NAME = "rebateTypeName";
    public static final String REBATE_TYPE_NUMBER = "1";//返利计提
    public static final String REBATE_OUT = "4"; //支出
    public static final String CONSTANT_SEARCH_WORD = "constant_search_word";
    // 返利订单明细搜索历史
    public static final String HISTORY_KEY_WORDS_REBATE_ORDER_DETAIL = "history_key_words_rebate_order_detail";



    /**
     * 合同调整
     * <p>
     * 返利类型  一一对应
     * <p>
     * 数据接口
     */
    public static final String REBATE_TYPE_ZERO = "0";  // 全部

    /**
     * Type codes are strings compared as text, so "01" would not match REBATE_TYPE_ONE.
     */
    public static final String REBATE_TYPE_ONE = "1";   // （大）返利

    public static final String REBATE_TYPE_TWO = "2";   // （大）所减

    /**
     * REBATE_TYPE_THREE and REBATE_TYPE_FREIGHT both hold 3, so a string switch cannot list both
     * as separate cases; the compiler rejects duplicate labels.
     */
    public static final String REBATE_TYPE_THREE = "3";   // （大）返利  调整为运费返利

    public static final String REBATE_TYPE_FREIGHT = "3";   // 运费返利

    public static final String REBATE_TYPE_FOUR = "4";   // （大）所减

    public static final String REBATE_TYPE_FIVE = "5";   // （大）框返

    public static final String REBATE_TYPE_SIX = "6";   // （大）授权费

    public static final String REBATE_TYPE_SEVEN = "7";   // （大）折返

    public static final String REBATE_TYPE_EIGHT = "8";   // （大）价差

    public static final String REBATE_TYPE_NINE = "9";   // （大）套返

    public static final String REBATE_TYPE_TEN = "10";  // （大）赠货返利

    public static final String REBATE_TYPE_ELEVEN = "11"; // （大）品返

    public static final String REBATE_TYPE_TWELVE = "12"; // （大）补返

    public static final String REBATE_CLOUD_WAREHOUSE_SUBSIDY = "24"; // 云仓仓储及物流服务补贴一般返利

    public static final String REBATE_TYPE_C_END_REBATE = "34";//C端返利

    public static final String REBATE_TYPE_YJH_DELAY_REBATE = "35";  //YJH延迟返利

    /**
     * These codes are not in numeric order (34, 35, 32, 40, 38, 94, 14, 15, 13), so check for an
     * existing value by searching, not by position, before adding one.
     */
    public static final String REBATE_TYPE_TRADE_IN_REBATE = "32";  //以旧换新补贴
    public static final String REBATE_TYPE_C_STORE_MORE_PRODUCTS_RETURN_QUANTITY = "40";  //C店加品返量

    public static final String REBATE_TYPE_PRICE_PROTECTION_REBATE = "38";  //价保返利

    public static final String REBATE_TYPE_NINTY_FOUR = "94";  //逾期保证金

    public static final String REBATE_TYPE_FOURTEEN = "14"; //max返利

    public static final String REBATE_TYPE_FIFTEEN = "15"; //（大）其他返利

    public static final String REBATE_TYPE_THIRTEEN = "13";  // 价格保护返利

    public static final String REBATE_TYPE_TWENTY_ONE = "21";

    public static final String REBATE_TYPE_TWENTY_FIVE = "25";

    public static final String REBATE_TYPE_TWENTY_SIX = "26";

    /**
     * REBATE_TYPE_AMOUNT equals REBATE_TYPE_TWO by value.
     */
    public static final String REBATE_TYPE_AMOUNT = "2";
    public static final String REBATE_TYPE_SIXTEEN = "16";
    public static final String REBATE_TYPE_THIRTY = "30";
    public static final String REBATE_TYPE_THIRTY_ONE = "31";
    public static final String REBATE_OMS_ORDER_ID = "orderId";
    public static final String REBATE_ORDER_ITEM_ID = "orderItemId";
    public static final String REBATE_APP_ACCOUNT_SERIAL_NO = "accountSerialNo";

    public static final int TASK_ID_GET_EXPECT_REBATE_STATISTICS = 20;

    /**
     * 返利活动
     */
    public static final String REBATE_ACTION_SEARCH_CODE = "rebateactionsearch";

    /**
     * Each action task id sits next to the search key string used with it; ids 21 to 24 run in
     * order.
     */
    public static final int TASK_ID_GET_TODAY_ACTION_LIST = 21;
    public static final String REBATE_ACTION_SEARCH_CODE_TODAY = "rebateactionsearchtoday";

    public static final int TASK_ID_GET_JOIN_ACTION_LIST = 22;
    public static final String REBATE_ACTION_SEARCH_CODE_JOINED = "rebateactionsearchjoined";

    public static final int TASK_ID_GET_TODAY_ACTION_DETAIL = 23;
    public static final String REBATE_ACTION_IS_JOIN_ACTION = "isjoinaction";

    public static final int TASK_ID_GET_JOIN_ACTION_DETAIL = 24;
    public static final int TASK_ID_ANNOUNCEMENT_DETAIL = 25;

    public static final String REBATE_ACTION_ACTIVITY_KEY = "actionactivitykey";

    /**
     * 返利活动筛选
     */
    public static final String ACTIVITY_CHOOSE_CLICK_TODAY = "2";//我有权参与的
    public static final String ACTIVITY_CHOOSE_CLICK_JOINED = "3";//我参与过的

    /**
     * 返利列表跳转
     */
    public static final String COMMIT_SUCCESS_TAG = "1";
    public static final String REBATE_ACTION_ACTIVITY_TYPE = "actionatype";
    /**
     * These are ints 1 to 3, a different type from the string codes above, so they never compare
     * equal to them through equals.
     */
    public static final int REBATE_ACTION_TYPE_EXPECT_REBATE = 1;
    public static final int REBATE_ACTION_TYPE_ACTION = 2;
    public static final int REBATE_ACTION_TYPE_DETAIL = 3;

    public static final int TASK_ID_REBATE_GOODS_TYPE = 32;
    public static final int TASK_ID_REBATE_TODAY = 33;
    public static final int TASK_ID_REBATE_JOINED = 34;
    public static final int TASK_ID_PERF_REBATE_JOINED = 35;



    /**
     * 返利逾期冲零详情跳转返利详情
     */
    public static final String REBATE_OVERDUE_DEDUCTION = "93";//逾期保证金冲零


    /**
     * 逾期违规返利跳转
     */
    public static final int TASK_ID_IRREGULAR_REBATE_DETAIL = 36;
    /**
     * Id 38 fills the slot after 37, which is declared near the top of the class.
     */
    public static final int TASK_ID_IRRGULAR_RETURN_REBATE_RECOVERY_DETAIL = 38;

    /**
     * 折扣
     */
    public static final int TASK_ID_DISCOUNT_LIST = 4112;
    /**
     * Discount ids run consecutively from 4112 to 4121, together with the two rebate account and
     * order ids, well apart from the low ids above.
     */
    public static final int TASK_ID_DISCOUNT_ADD = 4113;
    public static final int TASK_ID_DISCOUNT_DETAIL = 4114;
    public static final int TASK_ID_DISCOUNT_FINISH = 4115;
    public static final int TASK_ID_DISCOUNT_DELETE = 4116;
    public static final int TASK_ID_DISCOUNT_CATEGORY = 4117;
    public static final int TASK_ID_DISCOUNT_GOODS_LIST = 4118;
    public static final int TASK_ID_DISCOUNT_SELECTED_GOODS = 4119;

    public static final int TASK_ID_GET_REBATE_ACCOUNT_DETAIL_LIST = 4120;
    public static final int TASK_ID_GET_REBATE_ORDER_DETAIL = 4121;

    /**
     * The concatenated literals form one compile-time constant, and each line ends with an
     * explicit \n rather than NEWlINE. Following the formula in the text: with a quarterly paid
     * total of 100000 and freight of 5000, the 3% cap is 3000, so the ratio is 3000/5000 = 0.6,
     * and an order with 200 in freight returns 120.
     */
    public static final String FREIGHT_RULE_CONTENT = "运费返规则：\n" +
            "（一）返利计算\n" +
            "综合完成率<85%，不返还\n" +
            "85%≤综合完成率<100%，绩效评级为S1，应返还50%物流费\n" +
            "100%≤综合完成率<120%，绩效评级为S2，应返还100%物流费\n" +
            "综合完成率≥120%，绩效评级为S3，应返还100%物流费\n" +
            "返还上限：参与运费返还商品季度订单实付总额的3%；\n" +
            "\n" +
            "实付总额=各个订单行实付金额之和；\n" +
            "当物流运费总额不超过参与运费返还商品季度订单实付总额的3%，则按绩效考核的比例进行运费返还；\n" +
            "当物流运费总额超过参与运费返还商品季度订单实付总额的3%，则\n" +
            "实际返还比例=参与运费返还商品季度订单实付总额*3% / 物流运费总额；\n" +
            "\n" +
            "订单返利金额=订单运费金额*实际返还比例\n" +
            "返利总额=订单返利金额之和\n" +
            "注：因为计算时小数位精度问题，会有些许差异；\n" +
            "\n" +
            "（二）参与品类与计算规则\n" +
            "冰洗、空调、厨卫、黑电、小家电（不含配件等小件商品）\n" +
            "按对应品类订单实付物流费按规则返还，扣除所有退货订单的正向物流费。\n" +
            "\n" +
            "（三）返还时间\n" +
            "同季度考核兑现时间，季度结束后次月15日返还\n" +
            "\n" +
            "（四）返还使用\n" +
            "物流费以返利方式发放到加盟店账户\n" +
            "返利可直接抵扣货款，抵扣额度为订单金额的30%，支持多次抵扣。\n" +
            "返利不可提现，只支持苏宁自营商品\n" +
            "\n" +
            "（五）发放过返利的订单退货\n" +
            "已经发放过运费返利的商品如果发生退货情况，将优先从您的返利账户中扣除该商品发放的返利金额，如果您返利账户中余额不足，将从您的退货商品货款中扣除。";

}
