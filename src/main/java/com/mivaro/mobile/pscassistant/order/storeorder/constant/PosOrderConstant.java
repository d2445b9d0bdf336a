/*
 * Collects the keys and codes used by the store POS order screens: string keys, mostly prefixed
 * "constant_" or "order_", under which values are stored or passed, and status, type, payment and
 * logistics codes that are almost all strings, plus int task IDs. Nothing here has behavior. A
 * code gains meaning only from the key or field it is compared against, and string codes must be
 * compared with equals. Several groups reuse the same digits with different meanings, so a change
 * to one value must be checked against the group it belongs to.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.constant;

/**
 * Pos订单常量
 */
public class PosOrderConstant {

    //订单渠道
    public static final String ORDER_CHANNEL = "order_channel";
    // 订单类型
    public static final String ORDER_TYPE = "order_type";
    /**
     * These three are Chinese display labels (waiting for payment, completed, cancelled), not
     * codes, so matching them needs the exact text.
     */
    public static final String ORDER_TYPE_WAITPAY = "待支付";
    public static final String ORDER_TYPE_COMPLETE = "已完成";
    public static final String ORDER_TYPE_CANCEL = "已取消";
    public static final String ORDER_STATUS = "order_status";  //订单状态
    public static final String UNIT_PRICE = "unit_price";  //单价
    public static final String ORDER_CODE = "order_code";  //订单号
    public static final String ORDER_ITEM_CODE = "order_item_code";  //商品编码
    public static final String B2B_ORDER_ITEM_CODE = "b2b_order_item_code";  //B2B商品编码
    public static final String CONSTANT_B2B_ORDER_ITEMS_CODES = "constant_b2bOrderItemCodes";  // B2B多选退款标识
    public static final String ORDER_ITEM_NAME = "order_item_name";  //商品名称
    public static final String ORDER_ITEM_IMAGE = "order_item_image";  //商品图片
    /**
     * The key text is "imei_Code" with a capital C; keys are case-sensitive, so both writer and
     * reader must use this constant rather than retyping the string.
     */
    public static final String IMEI_CODE = "imei_Code";
    public static final String ORDER_HAS_RETURN_RECORD = "order_has_return_record";  //该笔订单是否有退货记录
    /**
     * Sale, return and own-order markers are the string codes "0", "-1" and "1".
     */
    public static final String SALE_ORDER = "0";
    public static final String RETURN_ORDER = "-1";
    public static final String ORDER_MINE = "1";

    /*常量*/
    public static final String CONSTANT_IS_FORM_SALES_ORDER = "constant_is_from_sales_order";
    public static final String CONSTANT_CPS_STORE_CODE = "constant_cps_store_code";
    public static final String CONSTANT_FROM_FLAG = "constant_from_flag";
    public static final String CONSTANT_FROM_CPS = "constant_from_cps";
    public static final String CONSTANT_FIRST_SHOW_PERSONAL_SALES_LIST = "constant_first_show_personal_sales_list";
    public static final String CONSTANT_PAGE_TAG = "constant_page_tag";
    public static final String CONSTANT_PAGE_TAG_SALES_ORDER_ALL = "constant_sales_order_all";
    public static final String CONSTANT_PAGE_TAG_SALES_ORDER_PERSONAL = "constant_sales_order_personal";
    public static final String CONSTANT_PAGE_TAG_SALES_ORDER_REFUND = "constant_sales_order_refund";
    public static final String CONSTANT_PAGE_TAG_SALES_ORDER_ABNORMAL = "constant_sales_order_abnormal";
    public static final String CONSTANT_STORE_CODE = "constant_store_code";
    public static final String CONSTANT_SHOW_ALL_ORDER = "constant_show_all_order";
    public static final String CONSTANT_PROMOTER_NAME = "constant_promoter_name";
    public static final String CONSTANT_PROMOTER_CODE = "constant_promoter_code";
    public static final String CONSTANT_DISTRIBUTE_CODE = "constant_distribute_code";
    public static final String CONSTANT_START_TIME = "constant_start_time";
    public static final String CONSTANT_END_TIME = "constant_end_time";
    public static final String CONSTANT_ORDER_TYPE = "constant_order_type";
    public static final String CONSTANT_ORDER_STATE = "constant_order_state";
    /**
     * These state codes run "-1", "1", "2", "3" and "10"; they differ from ORDER_STATUS_* below,
     * where "0" is waiting for payment and "1" is paid, and from the int states in Constants, so
     * "1" means waiting to pay here and paid there.
     */
    public static final String CONSTANT_ORDER_STATE_CANCELLED = "-1";  //已取消
    public static final String CONSTANT_ORDER_STATE_WAIT_TO_PAY = "1";
    public static final String CONSTANT_ORDER_STATE_WAIT_TO_RECEIVE = "2";
    public static final String CONSTANT_ORDER_STATE_WAIT_TO_DELIVERY = "10";
    public static final String CONSTANT_ORDER_STATE_COMPLETED = "3";
    public static final String CONSTANT_ORDER_STATE_ALL = "";  //所有
    public static final String CONSTANT_SHOW_STATUS = "constant_show_status";
    public static final String CONSTANT_SHOW_WAIT_PAY = "constant_show_wait_pay";
    public static final String CONSTANT_TIME_YEAR = "constant_time_year";
    public static final String CONSTANT_TIME_MONTH = "constant_time_month";
    public static final String CONSTANT_FLAG_TUO_KE = "constant_flag_tuo_ke";

    public static final String CONSTANT_SHOW_WAIT_REFUND_ORDER_LIST = "constant_show_wait_refund_order_list";
    public static final String CONSTANT_CUSTOMER_INFO = "constant_customer_info";

    public static final String CONSTANT_LOGISTICS_MODIFY_FROM = "constant_logistics_modify_from";
    public static final String CONSTANT_LOGISTICS_MODIFY_FROM_CSHOP = "constant_logistics_modify_from_cshop";
    public static final String CONSTANT_LOGISTICS_MODIFY_TIME = "constant_logistics_modify_time";
    public static final String CONSTANT_LOGISTICS_HOPE_ARRIVE_TIME = "constant_logistics_hope_arrive_time";
    //卖场返回
    public static final String CONSTANT_B2B_ORDER_CODE = "constant_b2b_order_code";
    /**
     * These two keys switch to camel case after the prefix, unlike their neighbours, so their
     * exact text matters when read back.
     */
    public static final String CONSTANT_FOUR_PS_ORDER_NO = "constant_fourPsOrderNo";
    public static final String CONSTANT_ORDER_ITEM_NOS = "constant_orderItemNos";
    //订单状态
    public static final String CONSTANT_B2B_ORDER_STATE = "constant_b2b_order_state";



    //SN门店订单
    public static final String SN_ALL_ORDER = "0";
    public static final String SN_MY_ORDER = "1";

    //卖场返回类型
    public static final String RETURN_STATUS_RETURNED = "-1";
    public static final String RETURN_STATUS_CAN_RETURN = "0";
    public static final String VERIFY_STATUS_WAIT = "4";
    public static final String VERIFY_STATUS_CANCELED = "-1";
    public static final String REFUNT_STATUS_WAIT = "5";
    public static final String REFUNT_STATUS_SUCCESS = "6";


    /**
     * "3" is also CONSTANT_ORDER_STATE_COMPLETED, so the two only make sense against different
     * fields.
     */
    public static final String ORDER_INVALID = "3";  //已失效
    public static final String ORDER_ITEM_TYPE = "order_item_type";  //商品类型
    /**
     * Item types are ints, unlike most codes here, so they are compared with == once read back
     * from the ORDER_ITEM_TYPE key.
     */
    public static final int TYPE_NORMAL_ORDER_ITEM = 0;
    public static final int TYPE_SUN_PACKAGE_ORDER_ITEM = 1;
    public static final String ORDER_RETURN_ITEM_INFO = "order_return_item_info";  //退换货货物信息
    public static final String ORDER_RETURN_MONEY_WAY = "order_return_money_way";  //退换货退款方式
    /**
     * These two keys drop the "order_" pattern; "payAmount" is the same text as the payAmount
     * field of ReturnsQureyBean.ResultDataBean.
     */
    public static final String ORDER_RETURN_OPERATOR = "operator";  //退还货操作人
    public static final String ORDER_RETURN_PAY_AMOUNT = "payAmount";  //退货金额
    public static final String ORDER_RETURN_ALL_FLAG = "order_return_all_flag";  // 卖场退货标识 全部／部分
    /**
     * The value repeats the constant name exactly.
     */
    public static final String DAS_POSF_REPAIR_0004 = "DAS_POSF_REPAIR_0004";  // 潜在意外险标识

    /*跳转*/
    public static final String ORDER_ITEM_BEAN = "order_item_bean";
    public static final String ORDER_DETAIL_BEAN = "order_detail_bean";
    public static final String TYPE_SEARCH_ORDER = "oder_search_is_normal";
    public static final String TYPE_SEARCH_ORDER_REQUEST = "oder_search_reuest_bean";

    /*拓客传值*/
    public static final String CHANNEL_ID = "channel";
    public static final String COURSE_ID = "course_id";
    public static final String PROFESSION_ID = "professionId";

    //请求结果
    public static final String RESULT_CODE = "code";
    public static final String RESULT_MSG = "msg";
    public static final String RESULT_DATA = "data";
    public static final String RESULT_SUCCESS = "000000";

    //分页
    public static final String ORDER_LIST_FIRST_PAGE = "1";
    public static final String ORDER_LIST_DEFAUL_PAGE_SIZE = "10";

    //任务
    public static final String TASK_ID = "task_id";
    public static final int TASK_ID_GET_RECEIVING_ORDER = 1037;
    public static final int TASK_ID_GET_INSTALLING_ORDER = 1038; //拉货安装单
    public static final int TASK_ID_GET_MODIFY_DELIVERY_GOODS_INFO = 1039;//获取修改配送货物信息

    public static final int TASK_ID_QUERY_ORDER_LIST = 1001;//销售订单列表【营业员】
    public static final int TASK_ID_QUERY_ORDER_LIST_SUBSIDY = 4101;//销售补贴单列表

    public static final int TASK_ID_REJECT_LIST = 4103;//拒单列表
    public static final int TASK_ID_REJECT_LOGISTICS_DETAIL = 4104;//物流信息
    public static final int TASK_ID_MODIFY_REJECT_ORDER = 4105;//修改拒单
    public static final int TASK_ID_REJECT_LOGISTICS_ADDRESS = 4113;//订单景点定位地址

    public static final int TASK_ID_VERIFY_CARE_CARD = 4100;
    public static final int TASK_ID_QUERY_STAFF = 4102;//查询导购

    public static final int TASK_ID_REFUND_REJECT_ORDER = 4112;//退款拒单


    public static final int TASK_ID_QUERY_ORDER_DETAIL = 1002;//销售订单详情【营业员】
    public static final int TASK_ID_CANCEL_SALES_ORDER = 1003;//取消销售单【营业员】
    public static final int TASK_ID_RETURNS = 1004;//关联订单，提交退货
    public static final int TASK_ID_REPLATS = 1005;//关联订单，提交补货
    public static final int TASK_ID_RETURNS_QUREY = 1006;//申请退货，通过imei查询商品信息
    public static final int TASK_ID_QUERY_SALE_ORDER_COUNT = 1040;
    public static final int TASK_ID_QUERY_RETURN_PAY_AMOUNT = 1036;//查询退货金额
    public static final int TASK_ID_PLATFORM_RETURNS_QUREY = 1008;//平台退货查询

    public static final int TASK_ID_GET_SALABLE_SUNPACKAGELIST = 4099;//查询关联的主商品
    public static final int TASK_ID_QUERY_ORIGINAL_ORDER_DETAIL = 1007;
    public static final int TASK_ID_ALL_RETURNS = 1019;
    public static final int TASK_ID_CONFIRM_ORDER_RECEIPT = 1041; // 卖场返回确认收货
    public static final int TASK_ID_MEAL_QUREY = 1018;


    //电器上门安装//质保延保
    public static final String PLATFORM_PRODUCT = "1";
    public static final String SHOP_PRODUCT = "0";
    public static final String CLOUD_STORAGE_PRODUCT = "2";
    public static final String EM_PRODUCT = "3";
    public static final String DA_B_CLOUD_STORAGE_PRODUCT = "4";
    public static final String STORE_CLOUD_STORAGE_PRODUCT = "5";

    //退换货
    public static final String RETURNS_WAIT_TO_FUND = "0";
    public static final String RETURNS_FUND = "1";
    public static final String RETURNS_ALL = "";

    //已售出商品
    public static final String ORDER_PAID = "1";

    /*
     * 税普订单
     * */
    public static final String SALE_ORDER_TYPE = "SALE_ORDER_TYPE";
    public static final String SALE_ORDER_STATE = "SALE_ORDER_STATE";



    //+++++++++++++++TASK ID+++++++++++++++///
    //延保
    public static final int TASK_ID_DELAY_INSURANCE = 1;
    public static final int TASK_ID_COMMIT_ORDER = 2;
    //常量
    public static final String TRANS_ORDER_TYPE = "trans_order_type";//在提交接口时，订单属于是 延保 还是 购买会员
    public static final String AUTO_EXTENDED_WARRANTY_ORDER_CODE = "auto_extended_warranty_order_code";//套餐订单统一保障号
    public static final int TASK_ID_GET_PURCHASE_HISTORY = 10000;
    //电器安装单
    public static final int TASK_ID_CHECK_ORDER_ITEM = 1011;
    public static final int TASK_ID_QUERY_MODIFY_DATA = 1012;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA = 1013;
    public static final int TASK_ID_SUBMIT_MODIFY_DATA_TO_MID = 1014;
    //ctoc
    public static final String ORDER_CUSTOMER_PHONE = "order_costumer_phone";  //顾客电话
    public static final String ORDER_STORE_CODE = "order_store_code";
    public static final int TASK_ID_QUERY_CPS_ORDER_LIST = 1014;
    //延保
    public static final String PAY_TYPE_CASH = "1";
    public static final String PAY_TYPE_ALIPAY = "2";
    public static final String PAY_TYPE_EPAY = "3";  //翼支付
    public static final String PAY_TYPE_UNIONPAY = "4"; //银联支付
    public static final String PAY_TYPE_WECHAT = "5"; //微信支付
    public static final String PAY_TYPE_OTHER = "-1"; //其他
    //订单详情
    public static final String ORDER_STATUS_CANCELED = "-1";  //已取消
    public static final String ORDER_STATUS_WAIT_PAY = "0";  //待支付
    public static final String ORDER_STATUS_PAID = "1";  //已支付
    //电器安装单额外订单
    public static final String DELIVERY_AIO_FLAG_YES = "0";
    /**
     * Logistic states go "0" waiting to send, "1" sending, "2" sent.
     */
    public static final String LOGISTIC_WAIT_SEND = "0";
    public static final String LOGISTIC_SENDING = "1";
    public static final String LOGISTIC_SENDED = "2";
    //补货列表状态
    public static final String ORDER_ALL = "0";
    public static final String ORDER_OK = "2";
    public static final String ORDER_CAN_MODIFY = "0"; //可修改
    public static final String ORDER_CANOT_MODIFY = "1"; //不可修改
    //服务
    public static final int TASK_ID_GET_CPS_PROMOTER_LIST = 1023;
    public static final int TASK_ID_GET_CPS_ORDER_LIST = 1024;
    public static final String ORDER_ABNORMAL = "5";

    /**
     * Width and height are equal strings, so the list image box is square; parse them before using
     * them as sizes.
     */
    public static final String DELAY_LIST_IMAGE_WIDTH = "120";  //延保列表     商品图片
    public static final String DELAY_LIST_IMAGE_HEIGHT = "120"; //延保列表     商品图片
    //盘点
    public static final int TASK_ID_PRESS_BOSS = 1015;
    public static final int TASK_ID_PICK_UP_LIST = 1016;
    public static final int TASK_ID_PICK_UP = 1017;

    //	服务增强
    //查询订单商品的故障信息
    public static final int TASK_ID_QUERY_FAULT_INFO = 1018;
    // 提交故障信息
    public static final int TASK_ID_COMMIT_FAULT_INFO = 1019;
    //查看故障详情
    public static final int TASK_ID_DETAIL_FAULT_INFO = 1020;
    //检查故障信息
    public static final int TASK_ID_CHECK_FAULT_INFO = 1021;
    //修改故障信息
    public static final int TASK_ID_MODIFY_FAULT_INFO = 1022;

    //搜索订单信息
    public static final int TASK_ID_SEARCH_ORDER_INFO = 1022;

    /**
     * "1" marks a forced return; the logistic icon flags below use "0" to hide and "1" to show.
     */
    public static final String FORCE_RETURN = "1"; // 强制退货标识
    public static final String SHOW_LOGISTIC_VIEW_NO = "0"; //不显示物流图标

    public static final String SHOW_LOGISTIC_VIEW_YES = "1"; //显示物流图标

    public static final int TASK_ID_QUERY_ABNORMAL_LIST = 1201;//异常单列表
    //退货单列表
    public static final int TASK_ID_QUERY_RETURN_LIST = 1202;

    //退货状态
    public static final String RETURN_STATUS_SOLVING = "1";//处理中

    //取消退款
    public static final int TASK_ID_CANCEL_REFUND_ORDER = 1030;

    public static final int TASK_ID_GET_QR_CODE = 1033; //微信退款二维码获取
    public static final int TASK_ID_URGE_DELIVERY = 1034; //催单
    public static final int TASK_ID_GET_REFUND_WAY = 1035; //获取退款方式

    /**
     * For a modified rejected order, "1" requests delivery again and "2" moves delivery to the
     * store.
     */
    public static final String MODIFY_REJECT_ORDER_DELIVERY_AGAIN = "1"; //优鲜配送再次配送
    public static final String MODIFY_REJECT_ORDER_TRANSFER_STORE = "2"; //优鲜配送转至门店配送

}
