/*
 * Shared constants for the stock query screens. The task ids let presenters route replies in
 * onNetResult, and the file also holds bundle keys, a no-data message and the stock place labels.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants;

public class GsPEStockQueryConstants {

    /**
     * Ids 1 to 5 must stay distinct, because repositories set them on tasks and presenters switch
     * on task.getId() to pick a branch.
     */
    public static final int GET_GOODS_LIST = 1;
    public static final int GET_GOODS_STOCK_RECORD_LIST = 2;
    public static final int GET_GOODS_STOCK_DETAIL = 3;
    public static final int GET_CATEGORY_LIST_TASK = 4;
    public static final int CONSTANT_ID_TASK_GET_ALLOCATE_TO_STORAGE_LIST = 5;//调拨入库单列表

    public static final String GOODS_STOCK_NO_DATA = "您还没有出入库记录";
    public static final String BUNDLE_GOODS_CODE = "goodsCode";
    public static final String BUNDLE_POSITION = "bundleTabPosition";
    public static final String BUNDLE_STORE_CODE = "storeCode";
    public static final String BUNDLE_START_TIME = "startTime";
    public static final String BUNDLE_END_TIME = "endTime";
    public static final String BUNDLE_DISTRIBUTOR_CODE = "distributorCode";
    public static final String BUNDLE_STORAGE_TYPE = "storageType";

    public static final String[] STOCK_PLACE_LIST = {"常规库存", "不良品库存"};
}
