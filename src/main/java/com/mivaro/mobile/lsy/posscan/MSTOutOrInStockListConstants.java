/*
 * Collects the string keys, flag values and numbers shared by the stock list and scan screens.
 * MSTInputCodeActivity reads INPUT_CODE, compares it with INPUT_CODE_YES, and returns codes under
 * CODE_LIST.
 */
package com.mivaro.mobile.lsy.posscan;

public class MSTOutOrInStockListConstants {
    public static final String SUCCESS_CODE = "0";

    public static final String PAGE_NUM = "pageNum";

    public static final String PAGE_SIZE = "pageSize";
    public static final String STORE_CODE = "storeCode";
    public static final String RECEIVER_PHONE = "receiverPhone";
    public static final String DATA = "datas";

    /**
     * 扫码或者输入
     */
    public static final String INPUT_CODE = "inputCodeScan";
    /**
     * 不是扫码进入
     */
    public static final String INPUT_CODE_NO = "no";
    /**
     * 扫码进入
     */
    public static final String INPUT_CODE_YES = "yes";

    /**
     * Paging starts at page 1 with 10 items per page.
     */
    public static final int PAGE_SIZE_NUM = 10;
    public static final int PAGE_NUM_FIRST = 1;

    public static final String MST_IN_STOCK_BEAN = "inStockBean";
    public static final String MST_OUT_STOCK_BEAN = "outStockBean";

    public static final int TYPE_IN_STOCK_EVENT = 4;
    public static final int TYPE_OUT_STOCK_EVENT = 3;

    /**
     * The two query task ids are distinct: 1 for the out-stock list and 2 for the in-stock list.
     */
    public static final int TASK_ID_QUERY_IN_STOCK_LIST = 2;
    public static final int TASK_ID_QUERY_OUT_STOCK_LIST = 1;

    public static final int PHONE_SIZE = 11;
    public static final int TO_SCAN = 0x100;
    public static final int SCAN_SUCCESS_CODE = 200;

    public static final String CODE_LIST = "codelist";

}
