/*
 * Shared constants for the invoice screens: int ids for tasks, downloads and search request codes,
 * plus String keys, status and type codes, paging defaults and display text. As interface fields
 * they are implicitly public static final. As compile-time constants, their values are copied into
 * each class that reads them, so changing one needs those classes rebuilt. Codes are Strings, so
 * they compare with equals and a leading zero counts: "01" never equals "1".
 */
package com.mivaro.mobile.lsy.sales.invoice.constant;

/**
 * A class that implements this interface can use these names unqualified.
 */
public interface PSCInvoiceConstants {
    // task action id
    int TASK_REQ_INVOICE_LIST = 1;
    int TASK_REQ_INVOICE_RECORD = 2;
    int OPEN_INVOICE_ING_TASK_ID = 3;
    int OPEN_INVOICE_RESULT_TASK_ID = 4;
    int GET_COMMON_CONTENT_TASK_ID = 5;
    int COMMIT_INVOICE_INFO_TASK_ID = 6;
    int GET_TAX_INFO_TASK_ID = 6;


    /**
     * The three download values differ from one another, so a single switch can branch on all of
     * them.
     */
    int DOWNLOAD_INVOICE_FAIL = 51;
    int DOWNLOAD_INVOICE_START = 17;
    int DOWNLOAD_INVOICE_SUCCESS = 34;


    int PLAT_FORM_MAINTENANCE_COMMISSION_OPEN_INVOICE_RESULT_TASK_ID = 288;
    int PLAT_FORM_MAINTENANCE_COMMISSION_COMMIT_INVOICE_INFO_TASK_ID = 289;

    // 自营发票
    int QUERY_WARE_HOUSE_FEE_INVOICE_LIST_TASK_ID = 0x201;
    /**
     * Written in hex like the freight block below; hex is only notation, so these compare as plain
     * ints with the decimal ids elsewhere in this interface.
     */
    int APPLY_WARE_HOUSE_FEE_INVOICE_TASK_ID = 0x202;
    int QUERY_WARE_HOUSE_FEE_INVOICE_TASK_ID = 0x203;

    int QUERY_MONTHLY_SETTLEMENT_INVOICE_LIST_TASK_ID = 0x204;
    int QUERY_MONTHLY_SETTLEMENT_INVOICE_INFO_TASK_ID = 0x205;

    // 运费发票
    int COMMIT_SERVICE_INFO_TASK_ID_1 = 0x1021;
    int COMMIT_SERVICE_INFO_TASK_ID = 0x102;
    /**
     * 物流服务信息接口id
     */
    int GET_SERVICE_LOGISTICS = 0x100;

    int GET_SERVICE_CONTENT_TASK_ID = 0x101;

    int GET_QUALIFICATION_TASK_ID = 0x103;

    int DO_QUALIFICATION_TASK_ID = 0x104;

    int CHECK_INVOICE_QUALIFICATION_TASK_ID = 0x108;

    int GET_INVOICE_SWITCH = 0x106;
    int GET_INVOICE_ABLE_TASK_ID = 0x107;

    int GET_SWITCH_TASK_ID = 0x105;

    int GET_FREIGHT_INVOICE_LIST_TASK_ID = 0x109;
    int GET_FREIGHT_INVOICE_RECORD_TASK_ID = 0x110;

    int CHECK_FREIGHT_INVOICING_LIST_TASK_ID = 0x112;

    int GET_CSHOP_INVOICE_LIST_TASK_ID = 275;
    int GET_CSHOP_INVOICE_RECORD_TASK_ID = 276;
    int SAVE_INVOICING_DETAIL = 276;
    int GET_CSHOP_INVOICING_DETAIL = 275;
    int SAVE_INVOICE_CONFIG_INFO_TASK_ID = 278;
    int GET_INVOICE_CONFIG_INFO_TASK_ID = 277;

    int GET_PLAT_FORM_MAINTENANCE_COMMISSION_TASK_ID = 279;
    int GET_PLAT_FORM_MAINTENANCE_COMMISSION_RECORD_TASK_ID = 280;
    int TASK_ID_GET_INVOICE_CONFIG_INFO = 277;
    int TASK_ID_UPDATE_INVOICE_HEADER = 281;

    /**
     * The six search request codes run 1 through 6 with no repeats, so one switch over a returned
     * request code can cover them all.
     */
    int CONSTANT_REQUEST_CODE_GOODS_INVOICE_SEARCH = 1;
    int CONSTANT_REQUEST_CODE_FREIGHT_INVOICE_SEARCH = 2;
    int CONSTANT_REQUEST_CODE_GOODS_INVOICE_RECORDS_SEARCH = 3;
    int CONSTANT_REQUEST_CODE_FREIGHT_INVOICE_RECORDS_SEARCH = 4;
    int CONSTANT_REQUEST_CODE_CSHOP_GOODS_INVOICE_SEARCH = 5;
    int CONSTANT_REQUEST_CODE_CSHOP_GOODS_INVOICE_RECORDS_SEARCH = 6;


    /**
     * Chinese display text: a data-fetch failure message and a no-results message.
     */
    String GET_DATA_ERROR = "数据获取失败";
    String GET_DATA_EMPTY = "没有搜索到您要的结果";

    /**
     * Type codes mix one- and two-digit strings; "04" and "4" are different values under equals.
     */
    String ELECTRIC_INVOICE = "04";//电子发票
    String ROLL_INVOICE = "02";
    String COMMON_INVOICE = "0";//普通发票
    String PERSONAGE_ACCOUNT = "2";//个人账户

    /**
     * InvoiceToBatchBillingSuningIntent puts these into the isCartInvoice extra: cart2 for the
     * cart entry and isInvoiceList for the order-list entry.
     */
    String ADDRESS_LIST_FROM_CART = "cart2";
    String ADDRESS_LIST_FROM_BTACH_BILL = "isInvoiceList";
    String ENTERPRISE_ACCOUNT = "1";//企业帐户

    String ADD_TAX_INVOICE = "1";//增值税普通发票
    String INVOICE_TYPE_ADDEDVALUE_NORMAL = "2";//普通发票
    String INVOICE_TYPE_ADDEDVALUE_SPECIAL = "2";//专用发票
    String INVOICE_TYPE_NORMAL = "3";//普通发票
    /**
     * Each key string in this group is distinct, so anything stored under one of them stays apart
     * from the others.
     */
    String SEARCH_KEY_WORD = "key_word";
    String SEARCH_KEY_WORD_HINT = "key_word_hint";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER = "sale_history_key_words_of_invoice_order";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER_RECORD = "sale_history_key_words_of_invoice_order_record";
    /**
     * Both codes hold the same six-zero string, so comparing against either gives the same result.
     */
    String TASK_RESULT_CODE = "000000";
    String NETWORK_GETMAINLIST_SUCEESS = "000000";

    /**
     * Distinct key strings, so values stored under them in one Bundle do not overwrite each other.
     */
    String CONSTANT_INVOICE_ID = "constant_invoice_id";
    String CONSTANT_INVOICE_PDF_URI = "constant_invoice_pdf_uri";
    String CONSTANT_CSHOP_FLAG = "constant_cshop_flag";
    String CONSTANT_CSHOP_INVOICE_SAVED_INFO = "constant_cshop_invoice_saved_info";

    /**
     * 物流发票标识 物流发票
     */
    String CONSTANT_IS_LOGISTICS_INVOICE = "isLogisticsInvoice";

    /**
     * The paging defaults are Strings, not ints: page size 10 starting at page 1, so numeric use
     * needs Integer.parseInt.
     */
    String PAGESIZE_DEFAULT = "10";
    String START_PAGENUM_DEFAULT = "1";

    /**
     * 服务标识 1. 服务，2. 商品
     */
    String INVOICE_JUMP_SERVICE = "1";
    /**
     * 服务标识 服务
     */
    String INVOICE_JUMP_SERVICE_OPEN = "service_detail";
    /**
     * 服务标识 0. 商品
     */
    String INVOICE_JUMP_ORDER = "0";
    /**
     * * 物流发票服务标识 02 .一般纳税人
     */
    String INVOICE_LOGSTICS_TYPE_ORDER = "02";
    /**
     * 物流发票服务标识 01 .消费者
     */
    String INVOICE_LOGSTICS_TYPE_SERVICE = "01";
    String INVOCICE_LOGSTICS_TYPE = "type";
    /**
     * 商品标识 伴随商品
     */
    String INVOICE_JUMP_OPEN = "orderList";
    /**
     * 商品标识 物流发票
     */
    String INVOICE_JUMP_LOGISTICS = "orderNo";
    /**
     * 物流发票标识 物流发票
     */
    String INVOICE_JUMP = "invoiceMainType";
    /**
     * 订单详情-订单商品详情 通用标识
     */
    String INVOICE_JUMP_ORDER_DETAIL = "invoiceSn";
    /**
     * 业务功能码
     */
    String INVOICE_JUMP_ORDER_DETAIL_SERIALNO = "invoiceSerialNo";
    /**
     * ADF订单详情-订单全部子订单的物流发票标识
     */
    String INVOICE_TRANS_NO_JUMP_OPEN = "transNoList";

    /***
     * 类目1：纯服务类  //00：不开票   01、04：电子发票   03：普通服务费发票[带清单]
     * 类目2：类目1+商品 ; 00：不开票   01、04：电子发票   02、06：普票滚动打印[带清单]
     * 类目3：类目1+纯商品    //00：不开票   01、04：电子发票   02、06：普票滚动打印[不带清单]
     */
    String INVOICE_STATUS_ONE = "01";// 只能开电子普票
    String INVOICE_STATUS_TWO = "02";// 只能开普票滚动打印

    /**
     * 服务标识 电子普票
     */
    String PINGTUI_INVOICE = "06";

    /**
     * Image size held as text; it must be parsed before any arithmetic.
     */
    String CART1_IMAGE_HEIGHT = "400";
    String CART1_IMAGE_WIDTH = "400";

    String INVOICE_STATE_NEW_ING = "1";
    String INVOICE_STATE_FINISH = "1";
    String INVOICE_STATE_ERROR = "2";
    String INVOICE_STATE_ING = "3";
    /**
     * 重试
     */
    String ANEW = "重试";
    /**
     * Reads as "items of goods" and follows a count in Chinese text.
     */
    String PIECE_GOODS = "件商品";
    /**
     * 企业普票
     */
    String INVOICE_SERVICE_INVOICE_TYPE_NORMAL = "06";
    /**
     * 企业增值普通发票
     */
    String INVOICE_SERVICE_INVOICE_TYPE_ADDVALUE = "01";
    /**
     * 开票方式 0 开票方式
     */
    String INVOICE_SERVICE_PAYMENT_TYPE_TURNOVER = "0";
    /**
     * 开票方式 1 订单纳税人识别号
     */
    String INVOICE_SERVICE_PAYMENT_TYPE_FINE = "1";
    /**
     * 开票方式 2 卖家纳税人识别号
     */
    String INVOICE_SERVICE_PAYMENT_TYPE_REGISTER = "2";

    /**
     * Fixed service-content text meaning "information technology service fee".
     */
    String INVOICE_SERVICE_CONTENT = "信息技术服务费";
    // 1. 是否改版标识 true
    String INVOICE_IS_STATEING = "isStateIng";
    // 2. 发票来源标识
    String INVOICE_FROM_SOURCE = "from";
    // 3. 发票来源携带的参数
    String INVOICE_FROM_SOURCE_VALUE = "personal";
    // 4.发票是否以开操作标识（描述四种，是否开过，开过为true 否则为false）
    String INVOICE_IS_INVOICENO = "invoiceNo";
    // 开票状态，未开
    String INVOICE_STATE_NEW_NOT = "0";
    /**
     * 红冲
     */
    String INVOICE_STATE_RED = "4";
    /**
     * New-flow states are single digits: 0 not issued, 2 finished, 3 error and 4 red-letter
     * reversal. The old monthly flow uses two-digit codes such as 00 and 01 instead.
     */
    String INVOICE_STATE_NEW_ERROR = "3";
    String INVOICE_STATE_NEW_FINISH = "2";
    /**
     * 老开票流程——开票中
     */
    String INVOICE_STATE_MONTHLY_ING = "00";

    /**
     * 老开票流程——不能开票/未开票
     */
    String INVOICE_STATE_MONTHLY_NOT = "03";
    /**
     * 老开票流程——不能开票/未开票
     */
    String INVOICE_STATE_MONTHLY_ERROR = "03";
    /**
     * Old-flow finished is "01" while new-flow finished is "2", so a status must be read against
     * the right flow's constants.
     */
    String INVOICE_STATE_MONTHLY_FINISH = "01";
    /**
     * 新开票请求
     */
    String INVOICE_NEW_STATE = "1";
    /**
     * 老开票请求
     */
    String INVOICE_OLD_STATE = "0";
    /**
     * 共
     */
    String IN_ALL = "共";
    /**
     * 伴随商品跳转URL list
     */
    String INVOICE_URL_LIST = "invoice_url_list";
}
