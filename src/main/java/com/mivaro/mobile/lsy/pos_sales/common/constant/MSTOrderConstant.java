/*
 * Declares order codes and keys as compile-time constants: string status and payment codes to
 * compare against server fields, snake_case string keys, display labels, and int task ids that
 * tell requests apart. Nothing is computed here. Because each value is a static final primitive or
 * String with a constant initializer, javac copies it into every class that uses it, so changing a
 * value needs those classes recompiled too.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * @类名 MSTOrderConstant
 */
public class MSTOrderConstant {
    /**
     * Same values as ORDER_ALL and ORDER_MINE below, so the two pairs are equal in any comparison
     * by value.
     */
    public static final String SN_ALL_ORDER="0";
    public static final String SN_MY_ORDER="1";
    public static final String ORDER_ALL="0";
    public static final String ORDER_MINE="1";
    public static final String ORDER_ABNORMAL="5";
    /**
     * The string "-1" is reused by ORDER_STATUS_CANCELED, RETURN_STATUS_RETURNED, PAY_TYPE_OTHER
     * and RETURN_ORDER, so a raw "-1" only means something alongside the field it was read from.
     */
    public static final String VERIFY_STATUS_CANCELED="-1";
    public static final String VERIFY_STATUS_WAIT="4";

    //订单状态
    public static final String ORDER_PAID = "1";
    /**
     * Equals ORDER_PAID, so an editability flag and a paid status both read "1"; compare each only
     * against its own field.
     */
    public static final String ORDER_CANOT_MODIFY = "1";
    public static final String ORDER_CAN_MODIFY = "0";
    public static final String ORDER_INVALID = "3";
    public static final String ORDER_OK = "2";

    /**
     * These are readable labels (awaiting payment, completed, cancelled), not codes, so they match
     * only text that is exactly the same.
     */
    public static final String ORDER_TYPE_WAITPAY = "待支付";
    public static final String ORDER_TYPE_COMPLETE = "已完成";
    public static final String ORDER_TYPE_CANCEL = "已取消";

    /**
     * Codes 1 to 5 hold the same strings as PAY_CASH to PAY_WX in MSTReturnChangeDetailsConstants,
     * so a value from either class is a valid key for that class's payTypes map; "-1" has no entry
     * there and get returns null.
     */
    public static final String PAY_TYPE_CASH = "1";
    public static final String PAY_TYPE_ALIPAY = "2";
    public static final String PAY_TYPE_EPAY = "3";
    public static final String PAY_TYPE_OTHER = "-1";
    public static final String PAY_TYPE_UNIONPAY = "4";
    public static final String PAY_TYPE_WECHAT = "5";
    public static final String RETURN_ORDER = "-1";

    //退货状态
    public static final String RETURN_STATUS_RETURNED = "-1";//退货成功
    public static final String RETURN_STATUS_CAN_RETURN = "0";//可退货
    public static final String RETURN_STATUS_SOLVING = "1";//正在处理中

    /**
     * Refund success is "6" here, while MSTReturnChangeDetailsConstants uses "7" for REFUNDED, so
     * check which status field a value came from before choosing the class to compare against.
     */
    public static final String REFUNT_STATUS_SUCCESS = "6";
    public static final String REFUNT_STATUS_WAIT = "5"; //待退款
    /**
     * Same numbers as the int ORDER_STATE_CANCELED, ORDER_STATE_UNPAID and
     * ORDER_STATE_ALREADY_PAID in MSTReturnChangeDetailsConstants, but as strings, so comparing
     * one against the other needs a conversion such as Integer.parseInt("1") == 1.
     */
    public static final String ORDER_STATUS_CANCELED = "-1";//取消的订单
    public static final String ORDER_STATUS_PAID = "1";
    public static final String ORDER_STATUS_WAIT_PAY = "0";

    /**
     * Logistics progress runs 0 (waiting to send), then 1 (sending), then 2 (sent).
     */
    public static final String LOGISTIC_SENDING = "1";
    public static final String LOGISTIC_SENDED = "2";
    public static final String LOGISTIC_WAIT_SEND = "0";

    public static final String SHOW_LOGISTIC_VIEW_NO = "0";//不展示
    public static final String SHOW_LOGISTIC_VIEW_YES = "1";//展示

    /**
     * MSTReturnChangeDetailsConstants also declares ORDER_CODE, but with the value "orderCode", so
     * the class you import decides which key is written or read.
     */
    public static final String ORDER_CODE = "order_code";//订单号
    public static final String ORDER_TYPE = "order_type";
    public static final String ORDER_STATUS = "order_status";//订单状态

    public static final String ORDER_CHANNEL = "order_channel";//订单渠道
    public static final String ORDER_ITEM_CODE = "order_item_code";
    public static final String AUTO_EXTENDED_WARRANTY_ORDER_CODE = "auto_extended_warranty_order_code";

    public static final String FORCE_RETURN="1";//是否强制退货
    public static final String SALE_ORDER = "0"; //线下销售
    public static final String SALE_ORDER_STATE = "SALE_ORDER_STATE";
    public static final String SALE_ORDER_TYPE = "SALE_ORDER_TYPE";
    public static final String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";
    public static final String ORDER_HAS_RETURN_RECORD = "order_has_return_record";

    public static final String SHOP_PRODUCT = "0";
    public static final String PLATFORM_PRODUCT = "1";
    public static final String UNIT_PRICE = "unit_price";

    public static final String RETURNS_ALL = "";//全部退货
    public static final String RETURNS_WAIT_TO_FUND = "0";
    public static final String RETURNS_FUND = "1";
    public static final String ORDER_RETURN_OPERATOR = "operator";
    public static final String ORDER_RETURN_PAY_AMOUNT = "payAmount";
    public static final String ORDER_RETURN_MONEY_WAY = "order_return_money_way";
    public static final String ORDER_RETURN_ALL_FLAG = "order_return_all_flag";

    public static final String CONSTANT_ORDER_STATE = "constant_order_state";
    public static final String ORDER_DETAIL_BEAN="order_detail_bean";
    public static final String ORDER_ITEM_BEAN="order_item_bean";
    public static final String ORDER_ITEM_TYPE="order_item_type";


    /**
     * Matches NetConstant.NET_RESULT_SUCCESS, while MiningSalesContanst uses "0"; a response must
     * be checked against the constant that belongs to the backend that sent it.
     */
    public static final String RESULT_SUCCESS = "000000";
    public static final String RESULT_CODE = "code";
    public static final String RESULT_MSG = "msg";
    public static final String RESULT_DATA = "data";

    public static final String TASK_ID = "task_id";//任务id

    public static final String COURSE_ID = "course_id";
    public static final String CHANNEL_ID = "channel";
    public static final String PROFESSION_ID = "professionId";
    public static final String DAS_POSF_REPAIR_0004= "DAS_POSF_REPAIR_0004";

    /**
     * Task ids only need to differ from the other ids passed to the same callback; for example,
     * 0x1 and 0x2 reappear as ids in MSTReturnChangeDetailsConstants.
     */
    public static final int TASK_ID_DELAY_INSURANCE = 0x1;
    public static final int TASK_ID_COMMIT_ORDER = 0x2;// 提交订单
    /**
     * 0x2710 is 10000, far outside the 0x3E9 to 0x3FE (1001 to 1022) block that most order tasks
     * below use.
     */
    public static final int TASK_ID_GET_PURCHASE_HISTORY = 0x2710;
    public static final int TASK_ID_GET_SALABLE_SUNPACKAGELIST = 0x1003;

    public static final int TASK_ID_RETURNS = 0x3EC;//退货
    public static final int TASK_ID_REPLATS = 0x3ED;//换货
    public static final int TASK_ID_RETURNS_QUREY = 0x3EE;//退货详情
    public static final int TASK_ID_PLATFORM_RETURNS_QUREY = 0x3F0;//退货详情(平台）
    public static final int TASK_ID_MEAL_QUREY = 0x3FA;//套餐查询

    public static final int TASK_ID_PICK_UP_LIST = 0x3F8;//导购取件列表
    public static final int TASK_ID_PICK_UP = 0x3F9;//导购取件

    public static final int TASK_ID_PRESS_BOSS = 0x3F7;// 催老板
    public static final int TASK_ID_CANCEL_ORDER = 0x3EB;// 取消订单
    public static final int TASK_ID_CHECK_ORDER_ITEM= 0x3F3;// 检查订单是否存在
    public static final int TASK_ID_QUERY_MODIFY_DATA= 0x3F4;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA= 0x3F5;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA_TO_MID= 0x3F6;
    /**
     * Has the same value 0x3F6 (1014) as TASK_ID_SUBMIT_MODIFY_DATA_TO_MID, so the two cannot both
     * be case labels in one switch, and a handler keyed only on the id sees them as one task.
     */
    public static final int TASK_ID_QUERY_CPS_ORDER_LIST= 0x3F6;//查询消费盈利返点订单
    public static final int TASK_ID_QUERY_ORDER_LIST= 0x3E9;//查询订单列表
    public static final int TASK_ID_QUERY_ORIGINAL_ORDER_DETAIL= 0x3EF;//查询原订单详情
    public static final int TASK_ID_QUERY_ORDER_DETAIL = 0x3EA;//查询订单详情
    /**
     * Shares 0x3FA (1018) with TASK_ID_MEAL_QUREY, so a handler keyed only on the id cannot tell
     * the two tasks apart.
     */
    public static final int TASK_ID_QUERY_FAULT_INFO = 0x3FA;//查询故障途径
    /**
     * Item-type values, not task ids, even though they sit among them; 0 is a normal main order
     * item and 1 is the other item type.
     */
    public static final int TYPE_NORMAL_ORDER_ITEM = 0; // 普通主订单
    public static final int TYPE_SUN_PACKAGE_ORDER_ITEM = 1;
    public static final int TASK_ID_COMMIT_FAULT_INFO = 0x3FB;//提交故障信息
    public static final int TASK_ID_DETAIL_FAULT_INFO = 0x3FC;//查询故障详情
    public static final int TASK_ID_CHECK_FAULT_INFO = 0x3FD;
    /**
     * Shares 0x3FB (1019) with TASK_ID_COMMIT_FAULT_INFO.
     */
    public static final int TASK_ID_ALL_RETURNS= 0x3FB;//全部退货
    /**
     * 0X4B2 is 1202 and 0X4B1 is 1201; an uppercase X is the same hex prefix as 0x.
     */
    public static final int TASK_ID_QUERY_RETURN_LIST= 0X4B2;//退货列表
    public static final int TASK_ID_QUERY_ABNORMAL_LIST= 0X4B1;//异常订单列表

    //搜索
    public static final int TASK_ID_SEARCH_ORDER_INFO= 0x3FE;
    /**
     * The key is matched character for character, so both the writer and the reader must use this
     * constant, not a retyped literal.
     */
    public static final String TYPE_SEARCH_ORDER= "oder_search_is_normal";
    public static final String TYPE_SEARCH_ORDER_REQUEST= "oder_search_reuest_bean";

    public static final String DELIVERY_AIO_FLAG_YES = "0";//云店门店配送
    /**
     * Shares 0x3FE (1022) with TASK_ID_SEARCH_ORDER_INFO.
     */
    public static final int TASK_ID_MODIFY_FAULT_INFO= 0x3FE;
    public static final String IMEI_CODE= "imei_Code";
    /**
     * Paging starts at page "1", not "0", and defaults to 10 rows; both are strings, ready to be
     * placed straight into request parameters.
     */
    public static final String ORDER_LIST_FIRST_PAGE="1";
    public static final String ORDER_LIST_DEFAUL_PAGE_SIZE="10";
    public static final String ORDER_CUSTOMER_PHONE="order_costumer_phone";
    public static final String DELAY_LIST_IMAGE_WIDTH="120";
    public static final String DELAY_LIST_IMAGE_HEIGHT="120";

    public static final String CONSTANT_START_TIME="constant_start_time";
    public static final String CONSTANT_END_TIME="constant_end_time";
    public static final String CONSTANT_CUSTOMER_INFO="constant_customer_info";
}
