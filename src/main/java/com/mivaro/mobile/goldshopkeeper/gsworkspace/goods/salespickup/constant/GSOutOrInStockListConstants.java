/*
 * Shared keys and codes for the out-stock and in-stock list screens: integer task ids tag list
 * requests, string keys name request parameters and passed data, and SUCCESS_CODE is compared
 * against the server's response code in GSOutStockListPresenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant;

public class GSOutOrInStockListConstants {
    public static final int TASK_ID_QUERY_OUT_STOCK_LIST = 1;
    public static final int TASK_ID_QUERY_IN_STOCK_LIST = 2;

    public static final int TYPE_OUT_STOCK_EVENT = 3;
    public static final int TYPE_IN_STOCK_EVENT = 4;
    /**
     * The first page number is 1, not 0, and the page size value is 10.
     */
    public static final int PAGE_NUM_FIRST = 1;
    public static final int PAGE_SIZE_NUM = 10;
    public static final String STORE_CODE = "storeCode";
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_SIZE = "pageSize";
    public static final String RECEIVER_PHONE = "receiverPhone";
    public static final int PHONE_SIZE = 11;

    public static final String MST_OUT_STOCK_BEAN = "outStockBean";
    public static final String MST_IN_STOCK_BEAN = "inStockBean";
    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_NO = "no";
    public static final String INPUT_CODE_YES = "yes";
    /**
     * Holds "3", the same value as StorageConstants.RETURN_ING.
     */
    public static final String RETURN_ING = "3";
    /**
     * Only an exact string match with the response code counts as success; any other code,
     * including null, makes the list presenter report an error.
     */
    public static final String SUCCESS_CODE = "000000";

    public static final String DATA = "datas";
    public static final String CODE_LIST = "codelist";

    public static final int IN_TO_SCAN = 0x101;
    public static final int OUT_TO_SCAN = 0x100;
    public static final int SCAN_SUCCESS_CODE = 200;
    public static final int OUT_SEARCH_TAG = 0x3E9;
    public static final int IN_SEARCH_TAG = 0x3EA;


    /*盘点1*/
    public static final String WAIT_INVENTORY = "1";
    /*出库单状态,2:已盘点;*/
    public static final String INVENTORYED = "2";

    /*1,自助盘点*/
    public static final String ONE_HAND_INVENTORY = "1";

    /*2,协助盘点*/
    public static final String TWO_HAND_INVENTORY = "2";
}
