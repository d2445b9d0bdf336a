/*
 * Gathers the sales order module's shared constants: integer ids named as tasks, string codes for
 * order status, channel, payment type and sale direction, result codes, and string key names under
 * which values are stored or passed. Codes such as "0", "1" and "-1" are strings, so checks must
 * use equals against the exact text. All fields are static final constants, so reading classes
 * inline them and need recompiling when one changes.
 */
package com.mivaro.mobile.lsy.sales.common.constant;

/**
 * @Description 常量类
 */
public class MiningSalesContanst {

    /**
     * Kept as strings so leading zeros survive: "02" does not equal "2", and SUCCESS_CODE is six
     * zeros, distinct from RESULT_SUCCESS "0".
     */
    public static final String APP_TYPE = "02";
    public static final String VERSION_CODE = "1.0.0";
    public static final String SUCCESS_CODE = "000000";
    public static final String RESULT_SUCCESS = "0";
    public static final String RESULT_CODE_EMPTY = "DAS_ORDER_0001";
    /**
     * RESULT_CODE and RESULT_MSG are field names ("code", "resultMsg") to look up in a response,
     * not result values.
     */
    public static final String RESULT_CODE = "code";
    public static final String RESULT_MSG = "resultMsg";
    /**
     * 查询历史关键字成功
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;
    /**
     * 查询历史关键字失败
     */
    public static final int QUERY_HISTORY_FAILER = 2;
    /**
     * 清除历史关键字
     */
    public static final int SEARCH_CLEAR_HISTORY = 3;

    /**
     * 19 follows TASK_ID_QUERY_PAYMENT_LIST (18); task ids taken in this class are 1 to 9, 16 to
     * 19, 34 to 38, 48 and 49, so a new id should avoid those.
     */
    public static final int GET_MEMBER_INFO_TASK_ID = 19;

    /**
     * 历史备注关键字日前
     */
    public static final String HISTORY_KEY_WORDS_DATE = "history_key_words_date";

    /**
     * 是否从支付宝代码券支付返回
     */
    public static final String IS_FROM_PLATFORM_VOUCHER = "is_from_paltform_voucher";
    /**
     * 调用支付控件的类型 0：调用支付控件查询订单状态 1：调用订单支付方式接口获取支付结果
     */
    public static final String PAY_PATH_TO_SDK = "0";
    public static final String PAY_PATH_TO_PAY_WAY = "1";

    /**
     * 历史备注关键字
     */
    public static final String SEARCH_KEY_WORD = "key_word";
    /**
     * 任务类型开始位置
     */
    public static final int TASK_ID_GET_MININGORDERLIST = 1;
    /**
     * Ids run 1 to 9 and then jump to 16, leaving 10 to 15 unused in this class.
     */
    public static final int TASK_ID_GET_MININGORDER_DETAIL = 2;
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW = 3;
    public static final int TASK_ID_CANCEL_ORDER = 4;
    public static final int TASK_ID_INIT_PAY_INFO = 5;
    public static final int TASK_ID_GET_ADDRESS = 6;
    public static final int TASK_ID_CONFIRM_RECEIPT = 7;
    public static final int TASK_ID_GET_ORDER_REVIEW = 8;
    public static final int TASK_ID_QUREY_ORDER_INFO = 9;
    public static final int TASK_ID_GET_DAIZHIFU = 9;
    public static final int TASK_ID_GET_DAISHOUHUO = 16;
    public static final int TASK_ID_GET_REQUEST_STATUS = 17;
    public static final int TASK_ID_QUERY_PAYMENT_LIST = 18;
    public static final int TASK_ID_GET_MINING_ORDER_AUDIT_TRAIL = 37;
    /**
     * 获取支付详情
     */
    public static final int TASK_ID_GET_PAYWAY = 34;
    /**
     * 获取支付信息
     */
    public static final int TASK_ID_GET_PAYWAY_NEW = 38;
    /**
     * 获取授权信息列表
     */
    public static final int TASK_ID_GET_AUTHORIZATION_LETTER = 48;
    /**
     * 保存授权信息
     */
    public static final int TASK_ID_SAVE_AUTHORIZATION_LETTER = 49;


    /**
     * 初始化多订单数据
     */
    public static final int TASK_ID_INIT_MERGE_PAY_INFO = 36;
    /**
     * 加入购物车使用
     */
    public static final int TASK_ID_ADD_TO_CAR = 35;

    /**
     * 订单状态0 全部
     */
    public static final String MINING_SALES_ALL_ORDER = "0";
    /**
     * 订单状态4 取消
     */
    public static final String MINING_SALES_CANCLE = "4";
    /**
     * 订单状态1 待支付
     */
    public static final String MINING_SALES_NOT_PAY = "1";
    /**
     * 订单状态8 待确认
     */
    public static final String MINING_SALES_WAIT_SEND = "8";
    /**
     * 订单状态3 待收货
     */
    public static final String MINING_SALES_NOT_RECIVE = "3";
    /**
     * 订单状态7 待配送
     */
    public static final String MINING_SALES_NOT_SEND = "7";


    /**
     * 查询订单的类型all全部3门店5提车单其他选填
     */

    public static final String ORDER_CHANNEL_ALL = "0";
    /**
     * Channel codes by value: ORDER_CHANNEL_ALL "0", ORDER_CHANNEL_STORE "3",
     * ORDER_CHANNEL_CUSTOMER "4", ORDER_CHANNEL_PROTOTYPE "5", ORDER_CHANNEL_BIGORDER "6"; "1" and
     * "2" have no channel constant here.
     */
    public static final String ORDER_CHANNEL_STORE = "3";
    public static final String ORDER_CHANNEL_PROTOTYPE = "5";
    public static final String ORDER_CHANNEL_CUSTOMER = "4";
    public static final String ORDER_CHANNEL_BIGORDER = "6";

    /**
     * 查询订单跳转状态
     */
    public static final String ORDER_STATU_ZERO = "0";
    public static final String ORDER_STATU_ONE = "1";
    public static final String ORDER_STATU_NEGATIVE = "-1";
    /**
     * 支付方式1现金支付2支付宝支付3易付宝支付4银联支付5微信支付
     */
    public static final String PAYTYPE_ONE_KEY = "1";
    /**
     * Keys "1" to "5" pair with the PAYTYPE_*_VALUE labels below name by name, for example
     * PAYTYPE_THREE_KEY "3" with PAYTYPE_THREE_VALUE.
     */
    public static final String PAYTYPE_TEO_KEY = "2";
    public static final String PAYTYPE_THREE_KEY = "3";
    public static final String PAYTYPE_FOUR_KEY = "4";
    public static final String PAYTYPE_FIVE_KEY = "5";

    /**
     * Distinct from the payment keys "1" to "5"; its label is SHOP_SPOT_VALYE.
     */
    public static final String SHOP_SPOT_KEY = "7777777";
    public static final String SHOP_SPOT = "0";
    /**
     * 支付方式名称
     */

    public static final String PAYTYPE_ONE_VALUE = "现金支付";
    public static final String PAYTYPE_TEO_VALUE = "支付宝支付";
    public static final String PAYTYPE_THREE_VALUE = "易付宝支付";
    public static final String PAYTYPE_FOUR_VALUE = "银联支付";
    public static final String PAYTYPE_FIVE_VALUE = "微信支付";
    public static final String SHOP_SPOT_VALYE = "门店现货";


    public static final String PAY_SUCCESS_CODE = "Y";//微信支付结果码

    /**
     * 支付方式参数键
     */

    public static final String MINING_SALES_PAYTYPE = "paytype";

    /**
     * 销售方向 0:正向 -1:逆向
     */
    public static final String SALEDIRE_POSITIVE = "0";
    /**
     * The reverse direction shares "-1" with ORDER_STATU_NEGATIVE; the two belong to different
     * fields, so only the field being read decides the meaning.
     */
    public static final String SALEDIRE_NEGATIVE = "-1";
    /**
     * 物流跟踪三级列表查询 列表项类型
     */
    public static final String ORDER_ITEM_TYPE_ONE = "1";
    public static final String ORDER_ITEM_TYPE_TWO = "2";
    public static final String ORDER_ITEM_TYPE_THREE = "3";

    /**
     * 销售专员订单标签颜色1蓝标2白标3红标
     */
    public static final String ORDER_USER_BULE_A = "1";

    public static final String SHOW_ORDER_BOTTOM_BUTTON = "0";

    /**
     * Key lookups match exact spelling and case, so MINING_SALES_STORD_ID "storeId" and
     * MINING_SALES_STORE_ID "store_id" address different entries, while MINING_SALES_SOURSE_FROM
     * and FROM_FLAG both hold "fromFlag" and address the same one.
     */
    public static final String MINING_SALES_CODES_STING = "strCodes";
    public static final String MINING_SALES_BUNCH_CODE_NUM = "bunchCount";
    public static final String MINING_SALES_SOURSE_FROM = "fromFlag";
    public static final String MINING_SALES_ORDER_POSITION = "position";
    public static final String MINING_SALES_ORDER_STATU = "mining_sales_order_statu";
    public static final String MINING_SALES_ORDER_NO = "orderNo";
    public static final String MINING_SALES_ORDER_ITEM_NO = "orderItemNo";
    public static final String MINING_SALES_ORDER_ID = "order_id";
    public static final String MINING_SALES_STORD_ID = "storeId";
    public static final String MINING_SALES_STORE_ID = "store_id";
    public static final String MINING_SALES_PROCESS_ID = "process_id";
    public static final String MINING_SALES_B2C_ORDER_NO = "b2c_order_no";
    /**
     * 导航条的索引
     */
    public static final int TAB_INDEX_SHOPCART = 2;
    /**
     * TAB_INDEX_SHOPCART (2) is a value for the MAIN_TAB_INDEX key, which names the navigation bar
     * index.
     */
    public static final String MAIN_TAB_INDEX = "main_tab_index";
    /**
     * OMS订单
     */
    public static final String MINING_SALES_OMS_ORDER_ID = "oms_order_id";
    public static final String MINING_SALES_CMMDTY_CODE = "CmmdtyCode";
    /**
     * 授权委托书
     */
    public static final String CONSTANT_AUTHORIZATION_LETTER_MODIFY_FLAG = "attorneyLetterModifyFlag";
    public static final String CONSTANT_AUTHORIZATION_LETTER_OMS_ORDER_NO = "omsOrderNo";
    /**
     * SDK_PAY_FLAG is 1, and ORDER_COMFIRM_ALL, ORDER_COMFIRM_ZERO and ORDER_COMFIRM_SOME take 4,
     * 5 and 6, all as ints.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int ORDER_COMFIRM_ALL = 4;
    public static final int ORDER_COMFIRM_ZERO = 5;
    public static final int ORDER_COMFIRM_SOME = 6;
    /**
     * PUBLIC_ONE and PUBLIC_ZEARO are the generic strings "1" and "0", equal to several other
     * codes here, so matching one says nothing about which field it came from.
     */
    public static final String PUBLIC_ONE = "1";
    public static final String PUBLIC_ZEARO = "0";
    /**
     * 云信跳转来源从派工派单Id
     */
    public static final String YNXIN_ROUTE_APPLY_ID = "yunxin_route_apply_id";

    /**
     * 平台预约-销售顾问+
     */
    public static final String PLATFORM_RESERVATION = "1";
    /**
     * 销售管理-我的客户-来源标识
     */
    public static final String FROM_FLAG = "fromFlag";


}
