/*
 * Shared constants for the order and return screens: numeric task IDs that tag requests, string
 * keys for data passed between screens and read from result maps, and string codes for statuses,
 * types, payment methods and reasons. Every code is a String, so comparisons must use equals
 * rather than ==. The same code strings recur across groups, so a value only has meaning together
 * with the field it is checked against.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.constants;

/**
 * 订单退货界面静态常量和码值
 */
public class ReturnOrderConstant {

    //订单页操作
    public static final int TASK_ID_GET_SALE_ORDER_LIST = 1;
    /**
     * Task IDs 1 to 3 and 1001 to 1014 do not overlap, so one handler can switch on any of them
     * without ambiguity.
     */
    public static final int TASK_ID_GET_SALE_ORDER_DETAIL = 2;
    public static final int TASK_ID_GET_SALE_ORDER_FOLLOW = 3;
    //订单相关操作
    public static final int TASK_ID_QUERY_ORDER_LIST = 1001;
    /**
     * Each ID is unique within this group and tags one kind of order request so its reply can be
     * routed.
     */
    public static final int TASK_ID_QUERY_ORDER_DETAIL = 1002;
    public static final int TASK_ID_CANCEL_ORDER = 1003;
    public static final int TASK_ID_RETURNS = 1004;
    public static final int TASK_ID_REPLATS = 1005;
    public static final int TASK_ID_RETURNS_QUREY = 1006;
    public static final int TASK_ID_QUERY_ORIGINAL_ORDER_DETAIL = 1007;
    public static final int TASK_ID_PLATFORM_RETURNS_QUREY = 1008;
    public static final int TASK_ID_CHECK_ORDER_ITEM = 1011;
    public static final int TASK_ID_QUERY_MODIFY_DATA = 1012;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA = 1013;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA_TO_MID = 1014;

    //跳转界面传递参数
    public static final String ORDER_STATUS = "order_status";
    /**
     * Keys for extras passed between screens; sender and receiver must use the same constant,
     * because a mismatched key simply finds nothing.
     */
    public static final String ORDER_TYPE = "order_type";
    public static final String ORDER_ITEM_CODE = "order_item_code";
    public static final String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";

    public static final String ORDER_CODE = "order_code";
    public static final String ORDER_ITEM_BEAN = "order_item_bean";
    public static final String ORDER_CUSTOMER_PHONE = "order_costumer_phone";
    public static final String ORDER_DETAIL_BEAN = "order_detail_bean";

    //订单状态
    public static final String ORDER_STATUS_WAIT_PAY = "0";//待支付
    /**
     * Status "0" and "-1" reuse the same strings as the order type codes below.
     */
    public static final String ORDER_STATUS_PAID = "1";//已支付
    public static final String ORDER_STATUS_CANCELED = "-1";//撤单

    //订单类型
    public static final String SALE_ORDER = "0";//销售订单
    public static final String RETURN_ORDER = "-1";//退货订单

    //返回结果
    public static final String RESULT_DATA = "resultData";
    /**
     * Keys used to read a response map: the data payload, the message text and the result code.
     */
    public static final String RESULT_MSG = "errorMessage";
    public static final String RESULT_CODE = "resultCode";
    /**
     * A response counts as successful only when its code equals this exact four-character string.
     */
    public static final String SUCCESS_CODE = "0000";

    public static final String SHOP_PRODUCT = "0";//金店商品，可以退款后直接走原单撤单和额外开单补差
    public static final String PLATFORM_PRODUCT = "1";//平台商品， 走礼品卡退款或者门店赠品（提交易修改后的订单）

    //订单是否可被修改的标识
    public static final String ORDER_CAN_MODIFY = "0";//可修改
    /**
     * Modifiable uses "0" and non-modifiable "1", the reverse of a true/false reading.
     */
    public static final String ORDER_CANOT_MODIFY = "1";//不可修改

    //订单列表标识
    public static final String SALES_ALL_ORDER = "0";//全部
    /**
     * Tab filter codes run from "0" for all orders to "4" for cancelled.
     */
    public static final String SALES_NOT_PAY = "1";//待支付
    public static final String SALES_NOT_SEND = "2";//待配送
    public static final String SALES_NOT_RECIVE = "3";//待收货
    public static final String SALES_CANCLE = "4";//已取消
    public static final String RETURN_STATUS_CAN_RETURN = "0";//可退货
    /**
     * Return status "1", the in-progress state, has no label comment of its own.
     */
    public static final String RETURN_STATUS_RETURNED = "-1";//已被退货
    public static final String RETURN_STATUS_SOLVING = "1";
    public static final String VERIFY_STATUS_WAIT = "0";//待确认
    /**
     * Verification codes range from "-2" to "1"; "0" is the initial waiting state.
     */
    public static final String VERIFY_STATUS_SUCCESS = "1";//审核通过
    public static final String VERIFY_STATUS_FAIL = "-1";//审核未通过
    public static final String VERIFY_STATUS_CANCELED = "-2";//已撤销

    //订单列表每页默认加载10条
    public static final String ORDER_LIST_DEFAUL_PAGE_SIZE = "10";
    //订单列表默认加载第一页
    public static final String ORDER_LIST_FIRST_PAGE = "1";

    //支付方式
    public static final String PAY_TYPE_CASH = "1";//现金
    /**
     * Codes "1" to "5" name specific methods, and "-1" covers any other payment.
     */
    public static final String PAY_TYPE_ALIPAY = "2";//支付宝
    public static final String PAY_TYPE_EPAY = "3";//易付通
    public static final String PAY_TYPE_UNIONPAY = "4";//银联刷卡
    public static final String PAY_TYPE_WECHAT = "5";//微信
    public static final String PAY_TYPE_OTHER = "-1";

    //退货退款相关信息
    public static final String ORDER_RETURN_PAY_AMOUNT = "payAmount";
    /**
     * Keys for the payment amount, the operator and the refund route passed with a return.
     */
    public static final String ORDER_RETURN_OPERATOR = "operator";
    public static final String ORDER_RETURN_MONEY_WAY = "order_return_money_way";

    //物流状态
    public static final String LOGISTIC_WAIT_SEND = "0";//待发货
    /**
     * Delivery states advance from "0" to "2".
     */
    public static final String LOGISTIC_SENDING = "1";//配送中
    public static final String LOGISTIC_SENDED = "2";//已配送
    public static final String ORDER_HAS_RETURN_RECORD = "order_has_return_record";
    /**
     * "-1" hides the logistics section and "0" shows it.
     */
    public static final String SHOW_LOGISTIC_VIEW_NO = "-1";//不显示物流信息
    public static final String SHOW_LOGISTIC_VIEW_YES = "0";//显示物流信息

    //原因类型
    public static final String QUALITY_PROBLEM = "1";//质量问题
    /**
     * Three reasons share "1" and two share "2", so the reason code alone does not say which
     * reason applies.
     */
    public static final String NO_INFLUENCE_SALES = "1";//不影响销售/未拆封
    public static final String FORCE_RETURN = "1";//强制退货
    public static final String INFLUENCE_SALES = "2";
    public static final String OTHER = "2";
}
