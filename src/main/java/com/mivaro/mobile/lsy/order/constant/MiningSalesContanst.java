/*
 * Collects the constants shared by the order screens: response field names and result codes,
 * order-channel and status codes, keys for passing values between pages, pay-type key and label
 * pairs, and integer task ids. Codes and keys are strings and must be compared with equals, while
 * task ids and a few result flags are ints. Several groups reuse the same short strings, such as
 * "0", "1" and "3", with unrelated meanings. A value therefore only means something together with
 * the group it came from.
 */
package com.mivaro.mobile.lsy.order.constant;

public class MiningSalesContanst{
    // 应用类型
    public static final String APP_TYPE = "02";
    // 结果码
    public static final String RESULT_CODE = "code";
    /**
     * A field name paired with RESULT_CODE ("code"); both are keys, not values to compare against.
     */
    public static final String RESULT_MSG = "resultMsg";
    /**
     * A result code value, unlike RESULT_CODE, which is the key that such a value sits under.
     */
    public static final String RESULT_CODE_EMPTY = "DAS_ORDER_0001";
    // 返回成功Code
    public static final String RESULT_SUCCESS = "0";
    //支付成功
    public static final String PAY_SUCCESS_CODE = "Y";
    // 成功Code
    public static final String SUCCESS_CODE = "000000";
    // 版本号
    public static final String VERSION_CODE = "1.0.0";
    //key storeid
    public static final String KEY_STORE_ID = "key_store_id";
    /**
     * Generic "0" and "1" values, kept apart from the channel and status codes below even where
     * the strings are the same.
     */
    public static final String PUBLIC_ZEARO = "0";
    public static final String PUBLIC_ONE = "1";
    /**
     * Order-channel codes are strings, not ordered numbers: as text "12" sorts before "3", so
     * compare them with equals and never by string order.
     */
    public static final String ORDER_CHANNEL_STORE = "3";//门店下单
    public static final String ORDER_CHANNEL_BIGORDER = "6";

    /**
     * The all-channels value; it shares "0" with PUBLIC_ZEARO and RESULT_SUCCESS, so the group
     * decides what it means.
     */
    public static final String ORDER_CHANNEL_ALL = "0";//全部

    public static final String ORDER_CHANNEL_PROTOTYPE = "5";

    public static final String ORDER_CHANNEL_CUSTOMER = "4";//顾客下单

    public static final String ORDER_CHANNEL_GOODSPEEDY = "7";

    public static final String ORDER_CHANNEL_ENGINE_MACHINE = "9";

    public static final String ORDER_CHANNEL_CLOUD_FAVOUR = "12";

    public static final String ORDER_CHANNEL_CREDIT_PURCHASE = "11";

    /**
     * These keys hold their own name as their value, unlike the lowercase keys further down
     * (MINING_SALES_ORDER_NO is "orderNo"), so a writer and a reader must use the same constant.
     */
    public static final String PARAM_ORDER_ITEM_NO = "PARAM_ORDER_ITEM_NO";//订单行号
    public static final String PARAM_ORDER_NO = "PARAM_ORDER_NO";//订单号
    public static final String PARAM_B2C_ORDER_NO = "PARAM_B2C_ORDER_NO";//C订单号

    //TASK_ID
    /**获取订单列表*/
    public static final int TASK_ID_GET_MININGORDERLIST = 1;
    /**获取订单详情*/
    public static final int TASK_ID_GET_MININGORDER_DETAIL = 2;
    /**获取订单跟踪数据*/
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW = 3;
    /**再次购买，加车*/
    public static final int TASK_ID_ADD_TO_CAR = 35;
    /**获取支付方式*/
    public static final int TASK_ID_GET_PAYWAY = 34;
    /**合并支付获取支付信息*/
    public static final int TASK_ID_INIT_MERGE_PAY_INFO = 36;
    /** 审计轨迹 */
    public static final int TASK_ID_GET_MINING_ORDER_AUDIT_TRAIL = 37;
    /**取消申请*/
    public static final int TASK_ID_CANCEL_APPLY_FOR = 39;
    /** 获取申请修改记录 */
    public static final int TASK_ID_GET_MODIFY_RECORDS = 40;
    /**获取授权函*/
    public static final int TASK_ID_GET_AUTHORIZATION_LETTER = 48;
    /**保存授权函*/
    public static final int TASK_ID_SAVE_AUTHORIZATION_LETTER = 49;
    /**获取支付方式（新）*/
    public static final int TASK_ID_GET_PAYWAY_NEW = 38;
    /**获取订单数量*/
    public static final int TASK_ID_GET_ORDER_NUM = 276;
    /**取消订单*/
    public static final int TASK_ID_CANCEL_ORDER = 4;
    /**获取地址*/
    public static final int TASK_ID_GET_ADDRESS = 6;
    /**确认收货*/
    public static final int TASK_ID_CONFIRM_RECEIPT = 7;
    /**获取订单评价*/
    public static final int TASK_ID_GET_ORDER_REVIEW = 8;
    /**查询订单信息 */
    public static final int TASK_ID_QUREY_ORDER_INFO = 9;
    /**付款跳转获取支付信息*/
    public static final int TASK_ID_INIT_PAY_INFO = 5;

    /** 查询待评价订单详情 */
    public static final int TASK_ID_QUERY_ORDER_WAIT_EVALUATION_DETAIL = 256;
    /** 发布评价 */
    public static final int TASK_ID_PUBLISH_EVALUATION = 257;
    /**上传图片*/
    public static final int TASK_ID_UPLOAD_IMAGE = 258;
    /**查询待评价物流*/
    public static final int TASK_ID_QUERY_TOBE_EVALUATION_LOGISTICS = 259;
    /**查询已评价物流*/
    public static final int TASK_ID_QUERY_EVALUATED_LOGISTICS = 260;
    /** 删除订单*/
    public static final int TASK_ID_DELETE_ORDER = 261;
    /** 订单行已支付信息 */
    public static final int TASK_ID_GET_HSR_ORDER_ITEM_PAY_INFO_HAS_PAYED = 262;
    /** 订单行未支付信息*/
    public static final int TASK_ID_GET_HSR_ORDER_ITEM_PAY_INFO_UNPAYED = 263;

    /**  预约提货 */
    public static final int TASK_ID_SUBSCRIBE_PICK_UP = 265;

    /** 查询提货券列表 */
    public static final int TASK_ID_GET_PICK_UP_TICKETS_LIST = 272;

    /** 获取提货时间 */
    public static final int TASK_ID_GET_PICK_UP_TIME = 274;

    /** 按运费编码取消分配 */
    public static final int TASK_ID_CANCEL_ALLOCATE_BY_FREIGHT_CODE = 275;
    /** 按免运费取消分配 */
    public static final int TASK_ID_CANCEL_ALLOCATE_BY_FREE_FREIGHT = 276;
    /** 免运费详情  */
    public static final int TASK_ID_FREE_FREIGHT_DETAIL = 277;
    /** 按订单行查询免运费详情   */
    public static final int TASK_ID_FREE_FREIGHT_DETAIL_BY_ITEM = 278;
    /** 判断是否可修改预约提货  */
    public static final int TASK_ID_JUDGE_MODIFY_SUBSCRIBE_PICK_UP = 279;
    /** 通知发货 */
    public static final int TASK_ID_NOTICE_DELIVERY = 280;
    /** 运费列表 */
    public static final int TASK_ID_FREIGHT_LIST = 281;

    /**获取预约提货详情  */
    public static final int TASK_ID_GET_SUBSCRIBE_PICK_UP_DETAIL = 264;

    /** 查询返利订单信息 */
    public static final int TASK_ID_GET_REBATE_ORDER_INFO = 288;

    /** 查询已保存的提货信息 */
    public static final int TASK_ID_QUERY_SAVED_PICK_UP_INFO = 289;

    /** 校验库存变化 */
    public static final int TASK_ID_CHECK_CHANGE_IF_STORAGE = 290;

    /** 待发货*/
    public static final String ORDER_STATUS_TO_DELIVER = "0";
    /** 已发货 */
    public static final String ORDER_STATUS_DELIVERED = "1";

    /** 获取待提货订单*/
    public static final int TASK_ID_GET_WAIT_PICKUP_ORDER = 291;
    /** 搜索历史日期 */
    public static final String HISTORY_KEY_WORDS_DATE = "history_key_words_date";
    /** 搜索关键字 */
    public static final String KEY_SEARCH_WORD = "key_search_word";
    /*** 结果标识 */
    public static final String KEY_RESULT_FLAG = "key_result_flag";
    /*** 校验结果码*/
    public static final String KEY_VERIFY_CODE = "key_verify_code";
    /*** 校验描述*/
    public static final String KEY_VERIFY_DESC = "key_verify_desc";
    /**
     * A key that holds its own name, following the same pattern as the PARAM_ keys.
     */
    public static final String KEY_EM_ORDER_ITEM = "KEY_EM_ORDER_ITEM";
    /** 搜索关键字 */
    public static final String SEARCH_KEY_WORD="key_word";

    /**
     * Task ids are plain ints chosen by hand and not kept in numeric order (297 sits here while
     * 4128 is further down), so check the whole class before adding one.
     */
    public static final int TASK_ID_NEW_CHECK = 297;

    /**
     * The paired list and count requests use neighbouring ids, 295 and 296.
     */
    public static final int TASK_ID_HSR_GET_LIST = 295;
    public static final int TASK_ID_HSR_GET_NUM = 296;

    /** 查询投诉订单详情 */
    public static final int TASK_ID_QUERY_CHARGE_COMPLAIN_ORDER_DETAIL = 293;

    /** 缺货反馈 */
    public static final int TASK_ID_GET_EMPTY_STOCK_FEED_BACK_SELECT_GOODS = 292;
    public static final int TASK_ID_FEED_BACK = 294;

    /** 获取待支付订单 */
    public static final int TASK_ID_GET_DAIZHIFU = 9;

    /**正向单 售卖方向为0*/
    public static final String SALEDIRE_POSITIVE="0";
    /**负向单 售卖方向为-1*/
    public static final String SALEDIRE_NEGATIVE="-1";

    /**
     * A key or flag string whose value equals its own name.
     */
    public static final String CREDIT_GO="CREDIT_GO";

    /** 获取修改预约提货信息 */
    public static final int TASK_ID_GET_MODIFY_SUBSCRIBE_PICK_UP_INFO = 277;
    /** 修改预约提货 */
    public static final int TASK_ID_MODIFY_SUBSCRIBE_PICK_UP = 278;

    /**
     * A key whose value is its own name, like CREDIT_GO.
     */
    public static final String MINING_CHECK_OUT_SCENE = "MINING_CHECK_OUT_SCENE";

    //<editor-fold desc="Mining sales">
    public static final String CONSTANT_AUTHORIZATION_LETTER_MODIFY_FLAG = "attorneyLetterModifyFlag";
    /**
     * Field names in camelCase, e.g. "omsOrderNo"; the CONSTANT_ prefix does not appear in the
     * value.
     */
    public static final String CONSTANT_AUTHORIZATION_LETTER_OMS_ORDER_NO = "omsOrderNo";
    /**串码数量**/
    public static final String MINING_SALES_BUNCH_CODE_NUM = "bunchCount";
    /**串码**/
    public static final String MINING_SALES_CODES_STING = "strCodes";

    /**订单商品状态  */
    public static final String MINING_SALES_ALL_ORDER = "0";
    /**
     * Item-status filter codes. The set has no "2" or "5", and "3" here means not yet received,
     * not the completed status "3" in MiningSalesOrderStatu.
     */
    public static final String MINING_SALES_NOT_PAY = "1";
    public static final String MINING_SALES_NOT_RECIVE = "3";
    public static final String MINING_SALES_CANCLE = "4";
    public static final String MINING_SALES_APPLY_FOR = "6";
    public static final String MINING_SALES_NOT_SEND = "7";
    public static final String MINING_SALES_WAIT_SEND = "8";
    /**
     * The value keeps a "constant_" prefix, so it differs from the bare "omsOrderNo" in
     * CONSTANT_AUTHORIZATION_LETTER_OMS_ORDER_NO.
     */
    public static final String CONSTANT_OMS_ORDER_ITEM_NO = "constant_omsOrderItemNo";
    public static final String CONSTANT_OMS_ORDER_NO = "constant_omsOrderNo";
    /**
     * A lowercase key, distinct from CONSTANT_TAB_INDEX ("constant_tab_index") further down.
     */
    public static final String MAIN_TAB_INDEX = "main_tab_index";
    /**信用等级*/
    public static final String CONSTANT_CREDIT_GRADE_ONE = "1";
    /**
     * Credit grades are the strings "1" to "3" and are compared with equals.
     */
    public static final String CONSTANT_CREDIT_GRADE_TWO = "2";
    public static final String CONSTANT_CREDIT_GRADE_THREE = "3";
    /**是否修改预约提货*/
    public static final String CONSTANT_IS_MODIFY_SUBSCRIBE_PICK_UP = "constant_is_modify_subscribe_pick_up";
    /**预约提货*/
    public static final String CONSTANT_SUBSCRIBE_PICK_UP_BOL = "constant_subscribe_pick_up_bol";
    // 总价
    public static final String CONSTANT_TOTAL_PRICE = "constant_total_price";
    public static final String CONSTANT_CART_FOUR_TYPE = "constant_cart_four_type";
    /**标签页索引  */
    public static final String CONSTANT_TAB_INDEX = "constant_tab_index";
    /**子标签页索引  */
    public static final String CONSTANT_SUB_TAB_INDEX = "constant_sub_tab_index";

    /**
     * Holds "constant_b2bOrderNo" in mixed case, so lookups must match it exactly.
     */
    public static final String CONSTANT_B2B_ORDER_NO = "constant_b2bOrderNo";

    /** 订单确认结果：全部、无、部分 */
    public static final int ORDER_COMFIRM_ALL = 4;
    /**
     * The confirmation results 4, 5 and 6 (all, none, some) are ints, so they work as switch cases
     * but must not be mixed with the string status codes.
     */
    public static final int ORDER_COMFIRM_ZERO = 5;
    public static final int ORDER_COMFIRM_SOME = 6;
    /**页面传参键  */
    public static final String MINING_SALES_OMS_ORDER_ID = "oms_order_id";
    /**
     * "store_id" here and "storeId" in MINING_SALES_STORD_ID are different keys, so a value stored
     * under one is not found under the other.
     */
    public static final String MINING_SALES_STORE_ID = "store_id";
    public static final String MINING_SALES_ORDER_ID = "order_id";
    public static final String MINING_SALES_PROCESS_ID = "process_id";
    public static final String MINING_SALES_ORDER_STATU = "mining_sales_order_statu";
    /**
     * Payment path choice: "0" leads to the SDK and "1" to the pay-way page.
     */
    public static final String PAY_PATH_TO_SDK = "0";
    public static final String PAY_PATH_TO_PAY_WAY = "1";
    /**
     * An int flag, separate from the string path values above.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final String MINING_SALES_CMMDTY_CODE = "CmmdtyCode";
    /**
     * Has the same value, "fromFlag", as FROM_FLAG, so either constant reads the same entry.
     */
    public static final String MINING_SALES_SOURSE_FROM="fromFlag";
    public static final String MINING_SALES_STORD_ID = "storeId";
    public static final String MINING_SALES_PAYTYPE="paytype";
    public static final String MINING_SALES_B2C_ORDER_NO ="b2c_order_no" ;
    public static final String MINING_SALES_ORDER_POSITION = "position";
    public static final String MINING_SALES_ORDER_ITEM_BEAN = "order_item_bean";
    /**
     * "orderItemNo" differs from both PARAM_ORDER_ITEM_NO and CONSTANT_OMS_ORDER_ITEM_NO, so use
     * the same constant when writing and when reading.
     */
    public static final String MINING_SALES_ORDER_ITEM_NO = "orderItemNo";
    public static final String FROM_FLAG = "fromFlag";
    public static final String MINING_SALES_ORDER_NO="orderNo";

    // 是否是平台卡券
    public static final String IS_FROM_PLATFORM_VOUCHER = "is_from_paltform_voucher";

    public static final String ORDER_ITEM_TYPE_ONE = "1";

    public static final String ORDER_ITEM_TYPE_TWO = "2";

    public static final String ORDER_ITEM_TYPE_THREE = "3";

    public static final String ORDER_USER_BULE_A = "1";

    /**支付方式  */
    public static final String PAYTYPE_FIVE_VALUE = "微信支付";
    /**
     * Key and label pairs for pay types, using the same codes as CashierModeConstants. The label
     * text for code "5" differs between the two classes, so take the code and its label from the
     * same class.
     */
    public static final String PAYTYPE_FIVE_KEY = "5";
    public static final String PAYTYPE_FOUR_VALUE = "银联支付";
    public static final String PAYTYPE_FOUR_KEY = "4";
    public static final String PAYTYPE_THREE_VALUE = "易付宝支付";
    public static final String PAYTYPE_THREE_KEY = "3";
    public static final String PAYTYPE_TEO_VALUE = "支付宝支付";
    public static final String PAYTYPE_TEO_KEY = "2";
    public static final String PAYTYPE_ONE_VALUE = "现金支付";
    public static final String PAYTYPE_ONE_KEY = "1";

    /**
     * Three parts of one store-stock option: a code, a key and display text.
     */
    public static final String SHOP_SPOT = "0";

    public static final String SHOP_SPOT_KEY = "7777777";

    public static final String SHOP_SPOT_VALYE = "门店现货";

    public static final String SHOW_ORDER_BOTTOM_BUTTON = "0";

    /**
     * An int tab index, distinct from the string keys that carry tab indexes between pages.
     */
    public static final int TAB_INDEX_SHOPCART = 2;

    /** 待收货 */
    public static final int TASK_ID_GET_DAISHOUHUO = 16;
    /**
     * Task ids 16 to 19 are mixed in here, apart from the other ranges, so check every range
     * before choosing a new id.
     */
    public static final int TASK_ID_GET_REQUEST_STATUS = 17;

    public static final int GET_MEMBER_INFO_TASK_ID = 19;
    /**
     * Int results for the history search, 1 for success and 2 for failure, with 3 for clearing;
     * these are not strings.
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;
    public static final int QUERY_HISTORY_FAILER = 2;
    public static final int SEARCH_CLEAR_HISTORY = 3;
    public static final int TASK_ID_QUERY_PAYMENT_LIST= 18;

    //云信
    public static final String YNXIN_ROUTE_APPLY_ID = "yunxin_route_apply_id";
    //</editor-fold>
    //催发货
    public static final int TASK_ID_URGE_DELIVERY = 4128;
    /**
     * Ids from 4113 upward form a separate block; 4121 is the list pay check.
     */
    public static final int TASK_ID_LIST_PAY_CHECK = 4121;

    // 平台预约
    public static final String PLATFORM_RESERVATION = "1";

    /**
     * Order status values include "-1" as a string. It has the same text as SALEDIRE_NEGATIVE but
     * belongs to a different group.
     */
    public static final String ORDER_STATU_NEGATIVE = "-1";
    public static final String ORDER_STATU_ONE = "1";
    public static final String ORDER_STATU_ZERO = "0";
    

    /** 初始化支付信息*/
    public static final int TASK_ID_INIT_BEST_PAY_INFO = 4149;
	/** 获取说明信息*/
	public static final int TASK_ID_GET_DESCRIPTIONS_TASK = 4151;
	/** 获取滞留列表 */
	public static final int TASK_ID_GET_DETENTIONLIST = 4144;
	/** 查看转让记录 */
    public static final int TASK_ID_GET_VIEW_TRANSFER_RECORDLIST = 4147;
	/** 查看销售记录 */
	public static final int TASK_ID_GET_VIEW_SALES_RECORDLIST = 4146;
    /** 门店云支付信息 */
    public static final int TASK_ID_STORE_CLOUD_PAY_INFO = 4145;
    /** 初始化银联支付信息 **/
    public static final int TASK_ID_INIT_UNION_PAY_INFO = 4148;
    /** 查询余额信息 **/
    public static final int TASK_ID_QUERY_BALANCE_INFO = 4150;
    /** 支付校验 **/
    public static final int TASK_ID_PAY_CHECK = 4120;
    /** 还款时间 **/
    public static final int TASK_ID_REPAY_TIME = 4115;
    /** 还款区域 **/
    public static final int TASK_ID_REPAY_AREA = 4116;
    /** 获取还款信息 **/
    public static final int TASK_ID_GET_REPAY_INFO = 4113;
    /** 提交还款 **/
    public static final int TASK_ID_SUBMIT_REPAY = 4114;
    /** 获取云还款信息*/
    public static final int TASK_ID_GET_CLOUD_REPAY_INFO  = 4117;
    /** 确认提交 */
    public static final int TASK_ID_CONFIRM_CLOUD_REPAY_INFO  = 4118;
    /** 查询运费单详情 */
    public static final int TASK_ID_GET_FREIGHT_ORDER_DETAIL  = 4119;
    /** 快捷信用付尾款*/
    public static final int TASK_ID_PAY_QUICK_CREDIT_TAIL  = 4120;
    /**合并还款详情 */
    public static final int TASK_ID_GET_FREIGHT_ORDER_MERGE_REPAY_DETAIL = 4129;
    /**查询云POS订单标识 */
    public static final int TASK_ID_QUERY_CLOUD_POS_ORDER_FLAG  = 306;
    /**获取C店修改时间详情*/
    public static final int TASK_ID_GET_CSHOP_MODIFY_TIME_DETAIL = 304;
    /**保存C店修改时间*/
    public static final int TASK_ID_SAVE_CSHOP_MODIFY_TIME = 305;
    /**已发货运费列表 */
    public static final int TASK_ID_DELIVERED_FREIGHT_LIST = 307;
    /** 校验运费支付*/
    public static final int TASK_ID_VERIFY_FREIGHT_PAY = 308;

}
