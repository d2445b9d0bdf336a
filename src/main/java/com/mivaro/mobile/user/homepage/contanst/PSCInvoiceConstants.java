/*
 * Invoice constants declared in an interface, so every field is implicitly public, static and
 * final. They cover request task ids, codes carried as strings, keys for saved search history and
 * for values passed between screens, and fixed Chinese user-facing text. The plain task ids count
 * up from 1 to 7. The service and qualification ids sit in a hex range from 0x100 upward, so the
 * two groups do not overlap.
 */
package com.mivaro.mobile.user.homepage.contanst;

public interface PSCInvoiceConstants {

    int TASK_REQ_INVOICE_LIST = 1;

    int TASK_REQ_INVOICE_RECORD = 2;

    int OPEN_INVOICE_ING_TASK_ID = 3;

    int OPEN_INVOICE_RESULT_TASK_ID = 4;

    int GET_COMMON_CONTENT_TASK_ID = 5;

    int COMMIT_INVOICE_INFO_TASK_ID = 6;

    int GET_TAX_INFO_TASK_ID = 7;

    /**
     * The trailing decimal comments on these hex ids give their values: 256 to 260, 262 and 4129.
     */
    int COMMIT_SERVICE_INFO_TASK_ID = 0x00000102;//258

    int COMMIT_SERVICE_INFO_TASK_ID_1 = 0x00001021;//4129

    int GET_SERVICE_CONTENT_TASK_ID = 0x00000101;//257

    /**
     * Written with seven hex digits, but still equal to 0x100, which is 256.
     */
    int GET_SERVICE_LOGISTICS = 0x0000100;//256

    int GET_QUALIFICATION_TASK_ID = 0x00000103;//259

    int DO_QUALIFICATION_TASK_ID = 0x00000104;//260

    int GET_INVOICE_SWITCH = 0x00000106;//262

    /**
     * Payment-type codes are strings: "0", "1" and "2".
     */
    String INVOICE_SERVICE_PAYMENT_TYPE_FINE = "1";

    String INVOICE_SERVICE_PAYMENT_TYPE_REGISTER = "2";

    String INVOICE_SERVICE_PAYMENT_TYPE_TURNOVER = "0";

    String INVOICE_STATE_ING = "3";

    String INVOICE_STATE_ERROR = "2";

    String INVOICE_STATE_FINISH = "1";

    String INVOICE_STATE_RED = "4";

    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER = "history_key_words_of_invoice_order";

    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER_RECORD = "history_key_words_of_invoice_order_record";

    String INVOICE_IS_STATEING = "isStateIng";

    /**
     * INVOICE_JUMP_ORDER ("0") and INVOICE_JUMP_SERVICE ("1") are the two values defined next to
     * this key.
     */
    String INVOICE_JUMP = "invoiceMainType";

    String INVOICE_JUMP_ORDER = "0";

    String INVOICE_JUMP_SERVICE = "1";

    String INVOICE_JUMP_OPEN = "orderList";

    String INVOICE_JUMP_SERVICE_OPEN = "service_detail";

    String INVOICE_JUMP_LOGISTICS = "orderNo";

    String INVOICE_JUMP_ORDER_DETAIL = "invoiceSn";

    String INVOICE_JUMP_ORDER_DETAIL_SERIALNO = "invoiceSerialNo";

    String INVOICE_SERVICE_CONTENT = "信息技术服务费";

    String INVOICE_SERVICE_INVOICE_TYPE_ADDVALUE = "01";

    String INVOICE_SERVICE_INVOICE_TYPE_NORMAL = "06";

    String INVOICE_LOGSTICS_TYPE_SERVICE = "01";

    String INVOICE_LOGSTICS_TYPE_ORDER = "02";

    String COMMON_INVOICE = "0";

    String ADD_TAX_INVOICE = "1";

    /**
     * Has the same text as NETWORK_GETMAINLIST_SUCEESS, "000000", so either constant matches the
     * same code.
     */
    String TASK_RESULT_CODE = "000000";

    String NETWORK_GETMAINLIST_SUCEESS = "000000";

    /**
     * Paging values are strings: start at page "1" with "10" items per page.
     */
    String START_PAGENUM_DEFAULT = "1";

    String PAGESIZE_DEFAULT = "10";

    String SEARCH_KEY_WORD = "key_word";

    String IN_ALL = "共";

    String PIECE_GOODS = "件商品";

    String INVOICE_FROM_SOURCE = "from";

    String INVOICE_FROM_SOURCE_VALUE = "personal";

    String GET_DATA_EMPTY = "没有搜索到您要的结果";

    String GET_DATA_ERROR = "数据获取失败";

    String INVOICE_TYPE_ADDEDVALUE_SPECIAL = "2";

    String INVOICE_TYPE_ADDEDVALUE_NORMAL = "2";

    String INVOICE_TYPE_NORMAL = "3";

    String INVOCICE_LOGISTICS_TYPE = "type";

    /**
     * The same "01"/"02" strings are also used by the invoice-type and logistics-type constants
     * above; only the constant's context tells them apart.
     */
    String INVOICE_STATUS_ONE = "01";

    String INVOICE_STATUS_TWO = "02";

    String ENTERPRISE_ACCOUNT = "1";

    String PERSONAGE_ACCOUNT = "2";

    String INVOICE_NEW_STATE = "1";

    String INVOICE_OLD_STATE = "0";

    String CART1_IMAGE_WIDTH = "400";

    String CART1_IMAGE_HEIGHT = "400";

    String ANEW = "重试";

    /**
     * pledge
     */
    String PLEDGE_VISIBLE = "1";

    String PRE_DEPOSIT = "1";

    String WITHHOLD_VISIBLE = "1";

}
