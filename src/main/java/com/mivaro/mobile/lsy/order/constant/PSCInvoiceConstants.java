/*
 * Shared constants for the invoice screens: integer task ids that tag network requests, plus
 * string keys, default paging values, status and type codes, and display text. Fields of an
 * interface are implicitly public static final, so a class can use them by name or by implementing
 * the interface. The codes are strings, so they must be matched with equals against server values;
 * for example "01" does not equal "1".
 */
package com.mivaro.mobile.lsy.order.constant;

public interface PSCInvoiceConstants {
    /**
     * 开票接口对应的请求任务id
     */
    int TASK_REQ_INVOICE_LIST = 1;
    int TASK_REQ_INVOICE_RECORD = 2;
    int OPEN_INVOICE_ING_TASK_ID = 3;
    int OPEN_INVOICE_RESULT_TASK_ID = 4;
    int GET_COMMON_CONTENT_TASK_ID = 5;
    int COMMIT_INVOICE_INFO_TASK_ID = 6;
    int GET_TAX_INFO_TASK_ID = 7;
    /**
     * Service invoice task ids start at 0x101 (257), so they stay apart from the order invoice ids
     * 1 to 7 above.
     */
    int GET_SERVICE_CONTENT_TASK_ID = 0x101;
    int COMMIT_SERVICE_INFO_TASK_ID = 0x102;
    int GET_QUALIFICATION_TASK_ID = 0x103;
    int DO_QUALIFICATION_TASK_ID = 0x104;
    int GET_SWITCH_TASK_ID = 0x105;
    int GET_INVOICE_SWITCH = 0x106;
    /**
     * Sits at 0x100, which is 256, one below the service range, and still clear of the order ids 1
     * to 7.
     */
    int GET_SERVICE_LOGISTICS = 0x100;
    /**
     * 0x1001 is 4097, not 0x101, so it matches none of the other task ids here.
     */
    int COMMIT_SERVICE_INFO_TASK_ID_1 = 0x1001;

    /**
     * Same six-zero code as TASK_RESULT_CODE at the end of this interface; each is compared as a
     * string.
     */
    String NETWORK_GETMAINLIST_SUCEESS = "000000";
    String GET_DATA_EMPTY = "没有搜索到您要的结果";
    String GET_DATA_ERROR = "数据获取失败";
    /**
     * Paging defaults are strings so they can be sent as request parameter values; the first page
     * is "1", not "0".
     */
    String START_PAGENUM_DEFAULT = "1";
    String PAGESIZE_DEFAULT = "10";
    String IN_ALL = "共";
    String SEARCH_KEY_WORD = "key_word";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER = "history_key_words_of_invoice_order";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER_RECORD = "history_key_words_of_invoice_order_record";
    String HISTORY_KEY_WORDS_OF_WAIT_PICKUP_ORDER_RECORD = "history_key_words_of_wait_pickup_order_record";
    /*重试*/
    String ANEW = "重试";
    String CART1_IMAGE_WIDTH = "400";
    String CART1_IMAGE_HEIGHT = "400";
    /*发票状态*/
    String INVOICE_STATE_FINISH = "1";
    String INVOICE_STATE_RED = "4";//冲红
    String INVOICE_STATE_ERROR = "2";
    String INVOICE_STATE_ING = "3";
    /**
     * INVOICE_NEW_STATE shares the value "1" with INVOICE_STATE_FINISH, so what a "1" means
     * depends on which field it was read from.
     */
    String INVOICE_NEW_STATE = "1";
    String INVOICE_OLD_STATE = "0";
    String INVOICE_IS_STATEING = "isStateIng";
    String INVOICE_FROM_SOURCE = "from";
    String INVOICE_FROM_SOURCE_VALUE = "personal";
    String INVOICE_JUMP = "invoiceMainType";
    String INVOICE_JUMP_ORDER = "0";
    String INVOICE_JUMP_SERVICE = "1";
    /*待开票物流跳入*/
    String INVOCICE_LOGISTICS_TYPE = "type";
    String INVOICE_JUMP_ORDER_DETAIL = "invoiceSn";
    String INVOICE_JUMP_ORDER_DETAIL_SERIALNO = "invoiceSerialNo";
    String INVOICE_JUMP_LOGISTICS = "orderNo";
    String INVOICE_JUMP_OPEN = "orderList";
    String INVOICE_JUMP_SERVICE_OPEN = "service_detail";
    String INVOICE_LOGSTICS_TYPE_SERVICE = "01";
    String INVOICE_LOGSTICS_TYPE_ORDER = "02";
    //增值税发票
    String INVOICE_TYPE_ADDEDVALUE_NORMAL = "2";
    String INVOICE_TYPE_ADDEDVALUE_SPECIAL = "2";
    //普通发票
    String INVOICE_TYPE_NORMAL = "3";

    /*开票状态：正在申请1  已开票2*/
    String INVOICE_STATUS_ONE = "01";
    /**
     * Application status codes are two-digit strings, unlike the one-digit invoice state codes
     * above.
     */
    String INVOICE_STATUS_TWO = "02";

    String ADD_TAX_INVOICE = "1";
    String COMMON_INVOICE = "0";
    String PERSONAGE_ACCOUNT = "2";
    String ENTERPRISE_ACCOUNT = "1";
    String INVOICE_SERVICE_PAYMENT_TYPE_TURNOVER = "0";
    String INVOICE_SERVICE_PAYMENT_TYPE_FINE = "1";
    String INVOICE_SERVICE_PAYMENT_TYPE_REGISTER = "2";
    String INVOICE_SERVICE_INVOICE_TYPE_ADDVALUE = "01";
    String INVOICE_SERVICE_INVOICE_TYPE_NORMAL = "06";
    String INVOICE_SERVICE_CONTENT = "信息技术服务费";
    String PIECE_GOODS = "件商品";

    String TASK_RESULT_CODE = "000000";
}
