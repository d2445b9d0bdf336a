/*
 * Shared values for the out-of-stock and in-stock list screens: request parameter names, paging
 * defaults, status codes, task ids, event types and search or scan tags. Every member is a public
 * static final field, so callers compare against these values instead of repeating literals.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant;

public class GSOutOrInStockListConstants {

    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_SIZE = "pageSize";
    /**
     * Server success is the string "000000", while SCAN_SUCCESS_CODE below is the int 200, so each
     * must be compared with a value of the matching type.
     */
    public static final String SUCCESS_CODE = "000000";
    public static final int PAGE_NUM_FIRST = 1;
    public static final int PAGE_SIZE_NUM = 10;
    public static final String RETURN_ING = "3";

    /**
     * WAIT_INVENTORY and ONE_HAND_INVENTORY are both "1", and INVENTORYED and TWO_HAND_INVENTORY
     * are both "2", so a raw value alone cannot tell which pair it belongs to.
     */
    public static final String WAIT_INVENTORY = "1";
    public static final String INVENTORYED = "2";
    public static final String TWO_HAND_INVENTORY = "2";
    public static final String ONE_HAND_INVENTORY = "1";

    public static final String MST_OUT_STOCK_BEAN = "outStockBean";
    public static final String MST_IN_STOCK_BEAN = "inStockBean";

    public static final int TASK_ID_QUERY_OUT_STOCK_LIST = 1;
    public static final int TASK_ID_QUERY_IN_STOCK_LIST = 2;

    public static final int TYPE_OUT_STOCK_EVENT = 3;
    public static final int TYPE_IN_STOCK_EVENT = 4;

    public static final String STORE_CODE = "storeCode";
    public static final String RECEIVER_PHONE = "receiverPhone";
    public static final int PHONE_SIZE = 11;
    public static final String DATA = "datas";

    public static final String CODE_LIST = "codelist";
    public static final int SCAN_SUCCESS_CODE = 200;
    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_YES = "yes";
    public static final String INPUT_CODE_NO = "no";
    public static final int IN_SEARCH_TAG = 1002;
    public static final int OUT_SEARCH_TAG = 1001;
    public static final int OUT_TO_SCAN = 0x100;
    public static final int IN_TO_SCAN = 0x101;
}
