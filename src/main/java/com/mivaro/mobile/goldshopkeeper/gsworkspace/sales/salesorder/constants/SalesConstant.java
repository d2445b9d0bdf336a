/*
 * Holds string and int constants shared across the sales order screens: status and type codes, key
 * names, and ids that tag network tasks. Several groups reuse the same literals, so a value only
 * has meaning within its own group; "0", for instance, is at once SALES_NOT_PAY, ORDER_CAN_MODIFY,
 * UNUSED_LAN_A and LOGISTIC_WAIT_SEND.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants;

/**
 * Only static final fields with literal values, so each is a compile-time constant inlined into
 * callers, and changing one needs its users recompiled.
 */
public class SalesConstant {
    public static final String SALES_ALL_ORDER = "";//全部
    /**
     * The paid, unpaid and cancelled codes match ORDER_STATUS_PAID, ORDER_STATUS_WAIT_PAY and
     * ORDER_STATUS_CANCELED below, value for value.
     */
    public static final String SALES_NOT_PAY = "0";//未支付
    public static final String SALES_PAYED = "1";//已支付
    public static final String SALES_CANCEL = "-1";//已取消
    /**
     * By the names, "0" marks an order that can be modified and "1" one that cannot.
     */
    public static final String ORDER_CAN_MODIFY = "0"; //订单能修改(0|1)
    public static final String ORDER_CANOT_MODIFY = "1"; //订单能修改(0|1)
    /**
     * Paging values are kept as strings, with page numbering starting at "1" and ten rows per
     * page.
     */
    public static final String ORDER_LIST_FIRST_PAGE = "1";
    public static final String ORDER_LIST_DEFAUL_PAGE_SIZE = "10";
    public static final String PLATFORM_PRODUCT = "1"; //订单是平台商品（售后服务的分配规则）
    public static final String SHOP_PRODUCT = "0"; //订单是门店商品（售后服务的分配规则）
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_MSG = "errorMessage";
    public static final String RESULT_DATA = "resultData";
    /**
     * RESULT_SUCCESS ("0") and SUCCESS_CODE ("0000") are different strings and are not
     * interchangeable in an equals comparison.
     */
    public static final String RESULT_SUCCESS = "0";
    public static final String SUCCESS_CODE = "0000";
    public static final String UNUSED_LAN_A = "0";//未使用蓝a卡
    /**
     * MultipleImageView compares an item's voucher flag against this with equals, so the flag must
     * be exactly "1" to match.
     */
    public static final String USED_LAN_A = "1";//已使用蓝a卡
    public static final String ORDER_STATUS = "order_status";
    public static final String ORDER_CUSTOMER_PHONE = "order_costumer_phone";
    public static final String ORDER_CODE = "order_code";
    public static final String ORDER_ITEM_CODE = "order_item_code";

    /**
     * Task ids come in two blocks, the 1001 range and the small 1 to 5 range; repositories tag
     * each task with one through setId before executing it.
     */
    public static final int TASK_ID_QUERY_ORDER_LIST = 1001;//订单列表查询
    public static final int TASK_ID_QUERY_ORDER_DETAIL = 1002;//订单详情查询
    public static final int TASK_ID_CANCEL_ORDER = 1003;//订单取消
    public static final int TASK_ID_RETURNS = 1004;//订单退换货操作
    public static final int TASK_ID_REPLATS = 1005;//订单维修提交
    public static final int TASK_ID_RETURNS_QUREY = 1006;//订单退货/换货联系记录
    public static final int TASK_ID_QUERY_ORIGINAL_ORDER_DETAIL = 1007;//销售原单
    public static final int TASK_ID_PLATFORM_RETURNS_QUREY = 1008;//平台退货-联系记录
    /**
     * 1009 and 1010 are not assigned, and 1011 sits further down as TASK_ID_CHECK_ORDER_ITEM.
     */
    public static final int TASK_ID_QUERY_MODIFY_DATA = 1012;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA = 1013;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA_TO_MID = 1014;
    public static final int TASK_ID_SEARCH_STORE_ASSISTANT_INFO = 1015;


    /**
     * The list and detail repositories tag their tasks with these small ids, not with the
     * 1001-range ones.
     */
    public static final int TASK_ID_GET_SALE_ORDER_LIST = 1;//销售订单列表
    public static final int TASK_ID_GET_SALE_ORDER_DETAIL = 2;//销售订单详情
    public static final int TASK_ID_GET_SALE_ORDER_FOLLOW = 3;//订单跟进
    public static final int TASK_ID_GET_RETURN_ORDER_LIST = 4;//可退货订单列表
    public static final int TASK_ID_GET_RETURN_ORDER_DETAIL = 5;//换货下单

    public static final int TASK_ID_CHECK_ORDER_ITEM = 1011;//验证货号




    /**
     * 订单是否有退货记录
     */
    public static final String ORDER_HAS_RETURN_RECORD = "order_has_return_record";
    /**
     * 类型
     */
    public static final String ORDER_TYPE = "order_type";
    /**
     * 销售原单内部使用的bean
     */
    public static final String ORDER_DETAIL_BEAN = "order_detail_bean";


    /**
     * 搜索的key_word
     */
    public static final String SEARCH_KEY_WORD = "key_word";
    /**
     * 订单搜索请求类型
     */
    public static final String TYPE_SEARCH_ORDER_REQUEST = "order_request";

    /**
     * 搜索记录
     */
    public static final String SEARCH_PREFERENCE_KEY = "search_preference_key";


    //表单选择时间的格式
    public static final String CHOOSE_TIME_FORMAT = "yyyy-MM-dd";

   // 订单状态 订单状态，已支付：1；待支付 ：0；已取消：-1
    public static final String ORDER_STATUS_PAID = "1";
    public static final String ORDER_STATUS_WAIT_PAY = "0";
    public static final String ORDER_STATUS_CANCELED = "-1";

    /**
     * 支付方式 1：现金支付2：支付宝支付3：epay支付          4：银联POS机支付5：微信扫码支付6：银联扫码支付7：优惠劵支付
     */
    public static final String PAY_TYPE_CASH = "1";
    /**
     * Payment type codes run "1" to "7", with "-1" for anything else.
     */
    public static final String PAY_TYPE_ALIPAY = "2";
    public static final String PAY_TYPE_EPAY = "3";
    public static final String PAY_TYPE_UNIONPAY = "4";
    public static final String PAY_TYPE_WECHAT = "5";
    public static final String PAY_TYPE_JIEXIN = "6";
    public static final String PAY_TYPE_COUPON = "7";
    public static final String PAY_TYPE_OTHER = "-1";


    /***
     * 售后服务
     ***/
    public static final String ORDER_ITEM_BEAN = "order_item_bean";
    public static final String ORDER_RETURN_MONEY_WAY = "order_return_money_way";//支付方式
    public static final String ORDER_RETURN_PAY_AMOUNT = "payAmount";
    public static final String ORDER_RETURN_OPERATOR = "operator";

    /***
     * 物流状态
     * */
    public static final String LOGISTIC_WAIT_SEND = "0";//待发货
    /**
     * Logistics state codes: "0" waiting to send, "1" sending, "2" sent.
     */
    public static final String LOGISTIC_SENDING = "1";
    public static final String LOGISTIC_SENDED = "2";

    /**
     * 【B2B】货号
     */
    public static final String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";
    /**
     * 是否强退
     */
    public static final String FORCE_RETURN = "1";
    /**
     * 订单是否有退货单
     */
    public static final String RETURN_ORDER = "-1";
    /**
     * 售后单状态:  0>未退货  1>退货处理中  -1>已取消或已退货中
     */
    public static final String RETURN_STATUS_CAN_RETURN = "0";
    /**
     * "-1" covers both cancelled and returned, so the two cannot be told apart from this code
     * alone.
     */
    public static final String RETURN_STATUS_SOLVING = "1";
    public static final String RETURN_STATUS_RETURNED = "-1";
    /**
     * 是否显示物流状态
     */
    public static final String SHOW_LOGISTIC_VIEW_NO = "-1";
    /**
     * Mind the polarity: "-1" hides the logistics view and "0" shows it.
     */
    public static final String SHOW_LOGISTIC_VIEW_YES = "0";
    /**
     * 订单审核状态 -1:驳回 -2取消 0:未审核 1 审核通过
     */
    public static final String VERIFY_STATUS_WAIT = "0";
    /**
     * Verification codes: "0" pending, "1" approved, "-1" rejected, "-2" cancelled.
     */
    public static final String VERIFY_STATUS_FAIL = "-1";
    public static final String VERIFY_STATUS_CANCELED = "-2";
    public static final String VERIFY_STATUS_SUCCESS = "1";
}
