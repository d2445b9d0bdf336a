/*
 * Constants for requesting and showing stock-out and stock-in records: task ids that tell the two
 * list requests apart, request parameter names with paging defaults, response codes, record status
 * values, and int tags for scan, search and event traffic.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

public class GSOutOrInStockListConstants {
    //进货流水和出库流水网络请求的类型
    //任务1：请求出库流水列表
    public static final int TASK_ID_QUERY_OUT_STOCK_LIST = 1;
    //任务2：请求入库流水列表
    public static final int TASK_ID_QUERY_IN_STOCK_LIST = 2;
    //组装后请求接口数据要用的常量
    public static final String PAGE_SIZE = "pageSize";
    /**
     * If pages are counted from PAGE_NUM_FIRST, page 3 at 10 rows covers rows 21 to 30.
     */
    public static final int PAGE_SIZE_NUM = 10;
    public static final String PAGE_NUM = "pageNum";
    public static final int PAGE_NUM_FIRST = 1;
    public static final String STORE_CODE = "storeCode";
    public static final String RECEIVER_PHONE = "receiverPhone";
    public static final int PHONE_SIZE = 11;

    public static final String MST_IN_STOCK_BEAN = "inStockBean";
    public static final String MST_OUT_STOCK_BEAN = "outStockBean";
    //返回码
    public static final int SCAN_SUCCESS_CODE = 200;
    public static final String SUCCESS_CODE = "000000";
    //常用数据
    public static final String DATA = "datas";
    public static final String CODE_LIST = "codelist";
    //进货流水
    public static final String WAIT_INVENTORY = "1";//待盘点
    public static final String INVENTORYED = "2";//已盘点
    public static final String RETURN_ING = "3";//重新盘点
    /**
     * These reuse "1" and "2" from the status values above, so a bare code does not say which set
     * it came from.
     */
    public static final String ONE_HAND_INVENTORY = "1";//盘点
    public static final String TWO_HAND_INVENTORY = "2";//盘点

    //盘点单信息传递
    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_YES = "yes";
    public static final String INPUT_CODE_NO = "no";
    public static final int OUT_TO_SCAN = 256;
    public static final int IN_TO_SCAN = 257;
    //出库入库流水搜索界面传递
    public static final int OUT_SEARCH_TAG = 1001;
    public static final int IN_SEARCH_TAG = 1002;
    //EventBus传递过来的类型(出库入库标识)
    public static final int TYPE_OUT_STOCK_EVENT = 3;
    public static final int TYPE_IN_STOCK_EVENT = 4;
}
