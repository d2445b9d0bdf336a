/*
 * Gathers the string and int constants used by the mining sales order screens: payment type keys
 * each paired with a display label, order status and sales channel codes, task ids for separate
 * requests, and string keys under which order numbers, store ids and flags are passed by name.
 * Every member is a static final primitive or String set from a literal, so each is a compile-time
 * constant copied into the code that uses it, and changing a value means recompiling those users.
 * Several values repeat across groups, such as "0" for both SHOP_SPOT and MINING_SALES_ALL_ORDER,
 * so a value only has meaning next to the constant of the right group.
 */
package com.mivaro.mobile.user.config;

/**
 * @description 采购微商常量
 */
public class MiningSalesContanst {
    /** 门店现货 */
    public static final String SHOP_SPOT = "0";

    /**
     * Key for the in-store spot option, with SHOP_SPOT_VALYE below as its label; it is a separate
     * value from SHOP_SPOT, which holds "0".
     */
    public static final String SHOP_SPOT_KEY = "7777777";

    public static final String SHOP_SPOT_VALYE =  "门店现货";

    /** 易付宝支付 */
    public static final String PAYTYPE_THREE_KEY = "3";

    /**
     * Each PAYTYPE_*_KEY is followed by its label, and the keys cover "1" to "5"; PAYTYPE_TEO_KEY
     * holds "2".
     */
    public static final String PAYTYPE_THREE_VALUE = "易付宝支付";

    /** 支付宝支付*/
    public static final String PAYTYPE_TEO_KEY = "2";

    public static final String PAYTYPE_TEO_VALUE = "支付宝支付";

    /** 微信支付 */
    public static final String PAYTYPE_FIVE_KEY = "5";

    public static final String PAYTYPE_FIVE_VALUE = "微信支付";

    /** 现金支付*/
    public static final String PAYTYPE_ONE_KEY = "1";

    public static final String PAYTYPE_ONE_VALUE = "现金支付";

    /** 银联支付*/
    public static final String PAYTYPE_FOUR_KEY = "4";

    public static final String PAYTYPE_FOUR_VALUE = "银联支付";

    /** 订单状态全部 */
    public static final String MINING_SALES_ALL_ORDER = "0";

    /** 订单状态  待付款 */
    public static final String MINING_SALES_NOT_PAY = "1";

    /** 订单状态 待收货 */
    public static final String MINING_SALES_NOT_RECIVE = "3";

    /** 订单状态 取消 */
    public static final String MINING_SALES_CANCLE = "4";

    /** 订单状态 待发货 */
    public static final String MINING_SALES_NOT_SEND = "7";

    /** 订单状态 代验货 */
    public static final String MINING_SALES_WAIT_SEND = "8";

    /**
     * A key name rather than a flag value.
     */
    public static final String IS_FROM_PLATFORM_VOUCHER = "is_from_paltform_voucher";

    /**
     * Generic "0" and "1" values that belong to no single group.
     */
    public static final String PUBLIC_ZEARO = "0";

    public static final String PUBLIC_ONE = "1";
    /**
     * 微商平台的订单来源
     */
    public static final String APP_TYPE = "02";

    /**
     * The same six-zero string as NetConstant.REQ_NET_CODE_SUCCESS and
     * PSCShopCartConstants.SUCCESS_CODE; RESULT_SUCCESS further down is a different success value,
     * "0".
     */
    public static final String SUCCESS_CODE = "000000";

    /*
        fragment 状态
     */
    /** 待付款 */
    public static final String ORDER_STATU_ZERO = "0";

    /** 待领取 */
    public static final String ORDER_STATU_ONE = "1";

    /** 已领取 */
    public static final String ORDER_STATU_NEGATIVE = "-1";

    /*
        订单详情底部按钮显示与否
     */
    /** 订单详情底部按钮都不显示*/
    public static final String SHOW_ORDER_BOTTOM_BUTTON = "0";

    /*
    下单支付方式
     */
    /** 跳到第三方支付 */
    public static final String PAY_PATH_TO_SDK = "0";

    /** 跳到原支付页 */
    public static final String PAY_PATH_TO_PAY_WAY = "1";

    /** 微信支付返回结果 */
    public static final String PAY_SUCCESS_CODE = "Y";

    /** 订单被选用蓝色A */
    public static final String ORDER_USER_BULE_A = "1";

    /*
订单详情--订单里面商品类型
3-家装订单，2-原型机,0-普通商品，1-配件商品
*/
    public static final String ORDER_ITEM_TYPE_THREE = "3";
    public static final String ORDER_ITEM_TYPE_TWO = "2";
    public static final String ORDER_ITEM_TYPE_ONE = "1";


    /*
    抵用券确认的状态
     */
    /**
     * 抵用券使用上限 全部确认
     */
    public static final int ORDER_COMFIRM_ALL = 4;
    /**
     * 抵用券使用上限 全部未确认
     */
    public static final int ORDER_COMFIRM_ZERO = 5;
    /**
     * 抵用券使用上限 部分确认
     */
    public static final int ORDER_COMFIRM_SOME = 6;

    /**
     * 进入提示语的keyword
     */
    public static final String SEARCH_KEY_WORD = "key_word";

    /**
     * 搜索历史记录里面加日期，用来控制清除
     */
    public static final String HISTORY_KEY_WORDS_DATE = "history_key_words_date";


    public static final int SEARCH_CLEAR_HISTORY = 3;

    /*
    标识从那个地方跳入
     */
    public static final String FROM_FLAG = "fromFlag";
    /*
   标识主界面跳入tab 0是微商 1是易购
    */
    public static final String MAIN_TAB_INDEX = "main_tab_index";

    /**
     * Tab index 2, past the 0 and 1 tabs described for MAIN_TAB_INDEX.
     */
    public static final int TAB_INDEX_SHOPCART = 2;

    /*
    搜索结果常量
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;

    /**
     * History query results are 1 for success and 2 for failure, the same ints as the task ids 1
     * and 2 below, so the two sets cannot be told apart by value alone.
     */
    public static final int QUERY_HISTORY_FAILER = 2;

    /**
     * Task id 19 sits apart from the task block below and matches none of its ids.
     */
    public static final int GET_MEMBER_INFO_TASK_ID = 19;

    /*
        任务id
     */
    public static final int TASK_ID_GET_MININGORDERLIST = 1;

    /**
     * Task ids are plain ints that name a request; TASK_ID_GET_DAIZHIFU and
     * TASK_ID_QUREY_ORDER_INFO both hold 9, so anything keyed on the number treats them as one.
     */
    public static final int TASK_ID_GET_MININGORDER_DETAIL = 2;

    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW = 3;

    public static final int TASK_ID_CANCEL_ORDER = 4;

    /** 下单的获取b2c支付结果 */
    public static final int TASK_ID_INIT_PAY_INFO = 5;

    public static final int TASK_ID_GET_ADDRESS = 6;

    public static final int TASK_ID_CONFIRM_RECEIPT = 7;

    public static final int TASK_ID_GET_ORDER_REVIEW = 8;

    /**代付款任务Id*/
    public static final int TASK_ID_GET_DAIZHIFU = 9;
    /**获取支付方式 任务id*/
    public static final int TASK_ID_GET_PAYWAY = 34;
    /**
     * Ids here run out of order (17, 37, 35, 16, 38, 48, 49, 18, 9, 36), so the next free id
     * cannot be read from the last line; check the whole block before adding one.
     */
    public static final int TASK_ID_GET_REQUEST_STATUS = 17;
    /** 订单确认页  抵用券签单操作 审核流  和签单那个接口是一样的 只是多判断了一下处理结果*/
    public static final int TASK_ID_GET_MINING_ORDER_AUDIT_TRAIL = 37;
    /** 添加购物车 */
    public static final int TASK_ID_ADD_TO_CAR = 35;
    /** 代收货任务id */
    public static final int TASK_ID_GET_DAISHOUHUO = 16;
    /**
     * 获取 支付方式new
     */
    public static final int TASK_ID_GET_PAYWAY_NEW = 38;

    /** 授权书生成接口 */
    public static final int TASK_ID_GET_AUTHORIZATION_LETTER = 48;

    /** 保存授权书签名 签字 */
    public static final int TASK_ID_SAVE_AUTHORIZATION_LETTER = 49;

    /** 查询资金方列表 */
    public static final int TASK_ID_QUERY_PAYMENT_LIST = 18;
    /** 是否需要签署授权书字段 */
    public static final String CONSTANT_AUTHORIZATION_LETTER_MODIFY_FLAG = "attorneyLetterModifyFlag";
    /** 跳转返回一个oms订单号 */
    public static final String CONSTANT_AUTHORIZATION_LETTER_OMS_ORDER_NO = "omsOrderNo";

    /** 任务id，查询订单信息*/
    public static final int TASK_ID_QUREY_ORDER_INFO = 9;

    /** 任务id， 初始化合并支付信息 */
    public static final int TASK_ID_INIT_MERGE_PAY_INFO = 36;

    public static final String VERSION_CODE = "1.0.0";

    /*
    请求返回码----错误code无错误则为true
     */
    public static final String RESULT_CODE = "code";


    /**
     * The success value of the field named by RESULT_CODE is "0", not the six-zero SUCCESS_CODE.
     */
    public static final String RESULT_SUCCESS = "0";

    /*
    返回为空。获取不到订单信息
     */
    public static final String RESULT_CODE_EMPTY = "DAS_ORDER_0001";
    /*
   请求返回信息---错误信息
    */
    public static final String RESULT_MSG = "resultMsg";
    /**
     * 销售渠道 全部
     */
    public static final String ORDER_CHANNEL_ALL = "0";
    /**
     * 销售渠道-实体店
     */
    public static final String ORDER_CHANNEL_STORE = "3";
    /**
     * 销售渠道-顾客直购
     */
    public static final String ORDER_CHANNEL_CUSTOMER = "4";
    /**
     * 销售渠道-样机店
     */
    public static final String ORDER_CHANNEL_PROTOTYPE = "5";
    /**
     * 销售渠道-大掌柜
     */
    public static final String ORDER_CHANNEL_BIGORDER = "6";
    /**
     * 标识订单查询字段，便于 进到详情 fragment处理
     */
    public static final String MINING_SALES_ORDER_STATU = "mining_sales_order_statu";
    /**
     * 商品为平台预约专用物料  , 才允许加入到购物车
     */
    public static final String PLATFORM_RESERVATION = "1";

    /**
     * 微商码拉取购物车需要的常量
     */
    public static final String YNXIN_ROUTE_APPLY_ID = "yunxin_route_apply_id";
    /** 业务类型支付专用值 */
    public static final int SDK_PAY_FLAG = 1;
    /** 微商码拉取购物车的商品参数 */
    public static final String MINING_SALES_BUNCH_CODE_NUM = "bunchCount";

    public static final String MINING_SALES_CMMDTY_CODE = "CmmdtyCode";

    public static final String MINING_SALES_CODES_STING = "strCodes";

    /**
     * This key is spelled "storeId", while MINING_SALES_STORE_ID at the end is "store_id", so the
     * two keys are not interchangeable.
     */
    public static final String MINING_SALES_STORD_ID = "storeId";
    /*
商品销售方向0-正向1-逆向
 */
    public static final String SALEDIRE_POSITIVE = "0";
    public static final String SALEDIRE_NEGATIVE = "-1";
    /*
    选择抵用券
     */
    public static final String MINING_SALES_ORDER_NO = "orderNo";

    public static final String MINING_SALES_PAYTYPE = "paytype";

    public static final String MINING_SALES_ORDER_ITEM_NO = "orderItemNo";

    /** 订单标识 */
    public static final String MINING_SALES_ORDER_ID = "order_id";

    /**
     * Distinct from MINING_SALES_ORDER_ID ("order_id"), so both ids can sit among the same named
     * values without clashing.
     */
    public static final String MINING_SALES_OMS_ORDER_ID = "oms_order_id";
    /** B2c订单号*/
    public static final String MINING_SALES_B2C_ORDER_NO = "b2c_order_no";

    /** 分期支付流水号*/
    public static final String MINING_SALES_PROCESS_ID = "process_id";

    /** 标识来源 */
    public static final String MINING_SALES_SOURSE_FROM = "fromFlag";

    /*
    跳到订单列表的fragment标识
     */
    public static final String MINING_SALES_ORDER_POSITION = "position";

    /**
     * MINING_SALES_SOURSE_FROM above reuses FROM_FLAG's "fromFlag", so those two names read and
     * write the same key.
     */
    public static final String MINING_SALES_STORE_ID = "store_id";
}
