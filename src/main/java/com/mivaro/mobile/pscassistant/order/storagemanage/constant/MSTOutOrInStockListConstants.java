/*
 * Holds shared keys and codes for the stock-out and stock-in list screens. It includes the two
 * query task ids that the list repositories pass to setId, paging names with a first page of 1 and
 * a page size of 10, string keys, and result and event codes.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.constant;

public class MSTOutOrInStockListConstants {

    /**
     * The out-stock and in-stock list repositories set 0x01 and 0x02 on their tasks.
     */
    public final static int TASK_ID_QUERY_OUT_STOCK_LIST = 0x01;
    public final static int TASK_ID_QUERY_IN_STOCK_LIST = 0x02;
    public final static int PHONE_SIZE = 11;
    public final static String PAGE_SIZE = "pageSize";
    public final static int PAGE_SIZE_NUM = 10;
    public final static String PAGE_NUM = "pageNum";
    public final static String RECEIVER_PHONE = "receiverPhone";
    public final static String STORE_CODE = "storeCode";
    public final static String DATA = "datas";
    public final static String MST_OUT_STOCK_BEAN = "outStockBean";
    public final static String INPUT_CODE = "inputCodeScan";
    public final static String CODE_LIST = "codelist";
    public static final int PAGE_NUM_FIRST = 1;
    /**
     * SUCCESS_CODE is the String "0" while SCAN_SUCCESS_CODE is the int 200, so each is compared
     * against a different kind of value.
     */
    public static final String SUCCESS_CODE = "0";
    public static final int SCAN_SUCCESS_CODE = 200;
    public static final int TYPE_OUT_STOCK_EVENT = 3;
    public static final int TYPE_IN_STOCK_EVENT = 4;
    public static final String INPUT_CODE_YES = "yes";
    public static final String INPUT_CODE_NO = "no";
    public static final String MST_IN_STOCK_BEAN = "inStockBean";
    public static final int TO_SCAN = 0x100;

}
