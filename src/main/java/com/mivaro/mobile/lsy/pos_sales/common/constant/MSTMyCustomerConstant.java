/*
 * Holds the customer list's codes: result keys, paging, row holder types, task ids, order type and
 * direction texts, and the codes and keys for picking a start and end time.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 我的客户常量
 */
public class MSTMyCustomerConstant {
    public static final String KEYWORD_LIST = "mycustomer_list";//关键字记录key
    public static final String RESULT_CODE = "code";
    public static final String RESULT_MSG = "msg";
    public static final String RESULT_SUCCESS = "000000";
    /**
     * Paging starts at page 1 with 10 rows per page, both held as ints.
     */
    public static final int CUSTOMER_PAGE_ORIGINAL = 1;
    public static final int CUSTOMER_PAGE_SIZE = 10;

    public static final int HOLDER_TYPE_TITLE = 1;
    public static final int HOLDER_TYPE_INTENTIONTAG = 2;
    public static final int HOLDER_TYPE_INTERVAL = 3;
    public static final int HOLDER_TYPE_INTENTIONCATEGORY = 4;

    public static final int TASK_ID_QUERY_CUSTOMER_INFO = 1001;
    public static final int TASK_ID_QUERY_CUSTOMER_CONFIG = 1002;

    /**
     * The order types are the texts "1" to "3". Direction is "1" for ascending and "2" for
     * descending.
     */
    public static final String CUSTOMER_ORDERTYPE_FOLLOW = "1";
    public static final String CUSTOMER_ORDERTYPE_BUYTIME = "2";
    public static final String CUSTOMER_ORDERTYPE_TOTALPRICE = "3";

    public static final String CUSTOMER_ORDERFLAG_ASCEND = "1";
    public static final String CUSTOMER_ORDERFLAG_DESCEND = "2";

    /**
     * The time-pick request code and result code share the value 1, so the value alone can't tell
     * them apart.
     */
    public static final int CUSTOMER_TIME_PICK_REQUEST = 1;
    public static final int CUSTOMER_TIME_PICK_RESULT = 1;
    public static final String CUSTOMER_SELECT_TIME_START = "start";
    public static final String CUSTOMER_SELECT_TIME_END = "end";
    public static final String RESULT_DATA = "data";

}
