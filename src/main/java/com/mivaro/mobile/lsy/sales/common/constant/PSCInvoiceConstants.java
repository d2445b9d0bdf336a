/*
 * Declares invoice module constants as interface fields, so each is implicitly public static
 * final: type and state codes, key names, paging defaults, display texts and integer ids named as
 * tasks. Codes are strings and must be compared with equals.
 */
package com.mivaro.mobile.lsy.sales.common.constant;

/**
 *  发票常量类
 */
public interface PSCInvoiceConstants {

    /** 普通发票*/
    String INVOICE_TYPE_NORMAL = "3";

    /** 增值税普通 增值专票*/
    String INVOICE_TYPE_ADDEDVALUE_NORMAL = "2";
    String INVOICE_TYPE_ADDEDVALUE_SPECIAL = "2";

    /** 服务费类新型： 0：营业额增值差额；1：年费；2：注册费*/
    String INVOICE_SERVICE_PAYMENT_TYPE_TURNOVER = "0";
    String INVOICE_SERVICE_PAYMENT_TYPE_FINE = "1";
    String INVOICE_SERVICE_PAYMENT_TYPE_REGISTER = "2";

    /** 发票内容 服务费类*/
    String INVOICE_SERVICE_CONTENT = "信息技术服务费";

    /**开发票票据类型 01:增值  06:共用*/
    String INVOICE_SERVICE_INVOICE_TYPE_ADDVALUE = "01";
    String INVOICE_SERVICE_INVOICE_TYPE_NORMAL = "06";

    /** 共用发票*/
    String COMMON_INVOICE = "0";
    /** 增值税普通*/
    String ADD_TAX_INVOICE = "1";

    /** 开票状态 0：失败  1：成功*/
    String INVOICE_NEW_STATE = "1";
    String INVOICE_OLD_STATE = "0";

    /**红冲Code*/
    String INVOICE_STATUS_ONE = "01";

    /**已红冲Code*/
    String INVOICE_STATUS_TWO = "02";

    /**专属账号*/
    String ENTERPRISE_ACCOUNT = "1";


    /***属性值，默认获取页:1 */
    String START_PAGENUM_DEFAULT = "1";
    /*** 属性值，每页显示默认单数 :10*/
    String PAGESIZE_DEFAULT = "10";

    /**
     * Placing a count between IN_ALL and PIECE_GOODS yields text such as 共3件商品.
     */
    String PIECE_GOODS = "件商品";
    String IN_ALL = "共";

    /**个人账号*/
    String PERSONAGE_ACCOUNT = "2";

    /**开票状态 1：成功  2：失败  3:待开票  4:已红冲*/
    String INVOICE_STATE_FINISH = "1";
    /**
     * Unlike INVOICE_NEW_STATE and INVOICE_OLD_STATE, where "0" is failure, error here is "2"; "1"
     * means success in both sets.
     */
    String INVOICE_STATE_ERROR = "2";
    String INVOICE_STATE_ING = "3";
    String INVOICE_STATE_RED = "4";
    String INVOICE_IS_STATEING = "isStateIng";

    /**
     * Width and height are strings, "400" each, and need parsing before any numeric use.
     */
    String CART1_IMAGE_WIDTH = "400";
    String CART1_IMAGE_HEIGHT = "400";
    /**跳转*/
    String INVOICE_JUMP = "invoiceMainType";
    /**订单查开发票传递orderNo*/
    String INVOICE_JUMP_LOGISTICS = "orderNo";
    /**订单查开发票传递子订单*/
    String INVOICE_JUMP_ORDER_DETAIL = "invoiceSn";
    /**服务单查开发票传递订单*/
    String INVOICE_JUMP_ORDER_DETAIL_SERIALNO = "invoiceSerialNo";
    /**判断是服务单还是订单0订单 1服务单*/
    String INVOICE_JUMP_ORDER = "0";
    String INVOICE_JUMP_SERVICE = "1";
    /**判断是从订单还是服务单传递过来*/
    String INVOICE_JUMP_SERVICE_OPEN = "service_detail";
    String INVOICE_JUMP_OPEN = "orderList";
    /**发票来源信息*/
    String INVOICE_FROM_SOURCE = "from";
    /** 发票来源于个人中心*/
    String INVOICE_FROM_SOURCE_VALUE = "personal";
    String GET_DATA_ERROR = "数据获取失败";
    String GET_DATA_EMPTY = "没有搜索到您要的结果";
    String ANEW = "重试";

    /**
     * Task ids in this interface are 1 to 6, a block from 256 to 262, and 4129, each an int
     * literal rather than an offset from a base.
     */
    int TASK_REQ_INVOICE_LIST = 1;
    int TASK_REQ_INVOICE_RECORD = 2;
    int COMMIT_INVOICE_INFO_TASK_ID = 6;
    /**
     * Same "000000" as NETWORK_GETMAINLIST_SUCEESS below.
     */
    String TASK_RESULT_CODE = "000000";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER = "history_key_words_of_invoice_order";
    String HISTORY_KEY_WORDS_OF_INVOICE_ORDER_RECORD = "history_key_words_of_invoice_order_record";

    /**已开票-搜索页面传值*/
    String SEARCH_KEY_WORD = "key_word";

    /** invoke Web项目中的运费红*/
    int OPEN_INVOICE_ING_TASK_ID = 3;
    int OPEN_INVOICE_RESULT_TASK_ID = 4;

    /** invoke 获取公共项目中的发票内容*/
    int GET_COMMON_CONTENT_TASK_ID = 5;
    int GET_TAX_INFO_TASK_ID = 6;

    String NETWORK_GETMAINLIST_SUCEESS = "000000";
    int GET_QUALIFICATION_TASK_ID = 259;
    int COMMIT_SERVICE_INFO_TASK_ID = 258;
    int COMMIT_SERVICE_INFO_TASK_ID_1 = 4129;
    int DO_QUALIFICATION_TASK_ID = 260;
    int GET_SWITCH_TASK_ID = 261;
    int GET_SERVICE_CONTENT_TASK_ID = 257;
    int GET_SERVICE_LOGISTICS = 256;
    int GET_INVOICE_SWITCH = 262;

    /** 物流传递type*/
    String INVOCICE_LOGISTICS_TYPE = "type";

    /**资质额度传过来的flag  "01",服务费发票；"02",运费发票*/
    String INVOICE_LOGSTICS_TYPE_SERVICE = "01";
    /**
     * Logistics type flags are two-digit strings "01" and "02", so "1" or "2" will not match.
     */
    String INVOICE_LOGSTICS_TYPE_ORDER = "02";


}
