/*
 * Holds the string and int codes, request parameter keys and label maps that the return-and-change
 * screens compare server fields against and send with requests. Several groups reuse the same
 * values: "1" is TO_COLLECT_MONEY, WAIT_INVENTORY, REVIEW_PASSED, AUDITED and PAY_CASH. So a
 * constant only has meaning against the field its group belongs to. The three maps turn a code
 * into a display label, and their keys match the related constant groups.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.constant;

import java.util.HashMap;

public class MSTReturnChangeDetailsConstants {

    public static final String TO_COLLECT_MONEY = "1";
    public static final String TO_BE_REFUNDED = "5";
    public static final String REFUNDED = "7";
    public static final String PENDING_AUDIT = "0";
    public static final String WAIT_INVENTORY = "1";
    public static final String DELIVERY_BY_SHOP = "0";//门店配送
    public static final String CANCELLATION_OF_RETURNS = "-2";//取消退货
    public static final String CANCELLED = "-1";//已取消
    /**
     * Review states. These four values are also the keys of reviewState, so
     * reviewState.get(REVIEW_NOT_PASSED) returns the label stored under "-1".
     */
    public static final String TO_BE_REVIEW = "4";
    public static final String REVIEW_NOT_PASSED = "-1";
    public static final String RETURN_CANCELED = "-2";
    public static final String PENDING_REVIEW = "0";
    public static final String REVIEW_PASSED = "1";
    public static final String SUCCESS_CODE = "0";
    /**
     * Parameter key for a JSON request body: MSTReturnDetailsRepository.refund sends the
     * serialized refund bean as its only parameter under this key.
     */
    public static final String CONTENT = "content";
    public static final String AUDIT_NOT_THROUGH = "-1";
    public static final String AUDITED = "1";

    public static final String REFUND_MONEY = "-1";

    public static final String NO_INFLUENCE_SALES = "1";
    public static final String INFLUENCE_SALES = "2";

    public static final String RETURN_MONEY_ORDER_CODE_KEY = "returnMoneyOrderCodeKey";
    public static final String CANCEL_RETURN_ORDER_ERRORCODE_NEED_REFRESH = "DAS_ORDER_0017";
    public static final String CANCEL_ORDER_ERRORCODE_NEED_REFRESH = "DAS_ORDER_0016";

    /**
     * Refund method codes as strings, "1" to "6", which are also the keys of payTypes.
     * ORDER_STATE_PAY_* below repeats the same numbers as ints for fields read as numbers.
     */
    public static final String PAY_CASH = "1";  //现金退款
    public static final String PAY_ALIPAY = "2";//支付宝退款
    public static final String PAY_EPAY = "3";//易付宝退款
    public static final String PAY_CARD = "4";//易付宝退款(银行卡)
    public static final String PAY_WX = "5";//微信
    public static final String PAY_JX = "6";//捷信

    /**
     * Order states as ints; these are compared numerically, unlike the string status groups above,
     * so an int field must not be matched against those strings.
     */
    public static final int  ORDER_STATE_UNPAID = 0;//未支付
    public static final int  ORDER_STATE_ALREADY_PAID = 1;//已支付
    public static final int  ORDER_STATE_ALREADY_RETURN = 7;//已退款
    public static final int  ORDER_STATE_RETURN_UNPAID = 4;//退货待支付
    public static final int  ORDER_STATE_CANCELED = -1;//已取消

    public static final int ORDER_STATE_PAY_CASH = 1;//现金支付
    public static final int ORDER_STATE_PAY_ALIPAY = 2;//支付宝
    public static final int ORDER_STATE_PAY_EPAY = 3;//易付宝
    public static final int ORDER_STATE_PAY_CARD = 4;//易付宝(银行卡)
    public static final int ORDER_STATE_PAY_WX = 5;//微信
    public static final int ORDER_STATE_PAY_JX = 6;//捷信

    public static final String CONSTANT_TO_REFUND_BEAN = "constant_to_refund_bean";
    public static final String CONSTANT_REFUND_PRICE = "constant_refund_price";

    /**
     * Ids that the repositories set on their network tasks, 1 to 8. The fixed 1007 in
     * getOriginalOrderDetails lies outside this range even though it uses the same task class as
     * getReturnDetails.
     */
    public static final int TASK_ID_QUERY_RETURN_DETAILS = 1;
    public static final int TASK_ID_QUERY_CHANGE_DETAILS = 2;
    public static final int TASK_ID_QUERY_RETURN_RECORD_DETAIL = 3;
    public static final int TASK_ID_CANCEL_ORDER = 4;
    public static final int TASK_ID_GET_REFUND_WAY = 5;
    public static final int TASK_ID_TO_REFUND = 6;
    public static final int TASK_ID_QUERY_PAY_RESULT = 7;
    public static final int TASK_ID_GENERATE_WECHAT_PASS_RESULT = 8;

    public static final String NUM_SYMBOL = "x";
    public static final String RETURN_MONEY_KEY = "returnMoneyKey";

    /**
     * Return reason code to label, keys "1" to "3"; get returns null for any other code, so
     * callers showing the label must handle null.
     */
    public static final HashMap<String, String> returnStoresReasons = new HashMap<>();
    static {
        returnStoresReasons.put("1", "质量问题");
        returnStoresReasons.put("2", "不想要了");
        returnStoresReasons.put("3", "其他");
    }

    /**
     * Pay type code to label, keyed by the same "1" to "6" strings as the PAY_* constants, so
     * payTypes.get(PAY_WX) gives the label stored under "5".
     */
    public static final HashMap<String, String> payTypes = new HashMap<>();
    static {
        payTypes.put("1", "现金支付");
        payTypes.put("2", "支付宝支付");
        payTypes.put("3", "易付宝支付");
        payTypes.put("4", "银行卡支付");
        payTypes.put("5", "微信支付");
        payTypes.put("6", "捷信分期");
    }

    /**
     * Review state code to label, keyed by PENDING_REVIEW, REVIEW_PASSED, REVIEW_NOT_PASSED and
     * RETURN_CANCELED ("0", "1", "-1", "-2").
     */
    public static final HashMap<String, String> reviewState = new HashMap<>();
    static {
        reviewState.put("0", "待审核");
        reviewState.put("1", "审核通过");
        reviewState.put("-1", "审核不通过");
        reviewState.put("-2", "退货取消");
    }

    /**
     * Parameter keys; the repositories send order and store codes under ORDER_CODE and STORE_CODE.
     */
    public static final String ORDER_CODE = "orderCode";
    public static final String STORE_CODE = "storeCode";
    public static final String ORDER_ITEM_CODE = "orderItemCode";
    public static final String ACCOUNT = "account";

    /**
     * 质量问题
     * */
    public static final String QUALITY_PROBLEM = "1";
    /**
     * 不想要了（其他）
     * */
    public static final String OTHER = "2";
    /**
     * 微电
     * */
    public static final String WEIDIAN = "2";

    /**
     * 一手清点
     * */
    public static final String ONE_HAND_INVENTORY = "1";
    /**
     * 二手清点
     * */
    public static final String TWO_HAND_INVENTORY = "2";

    /**
     * 已清点
     * */
    public static final String INVENTORYED = "2";

    /**
     * 平台物流
     * */
    public static final String DELIVERY_BY_PLAT = "1";// 平台配送



}
