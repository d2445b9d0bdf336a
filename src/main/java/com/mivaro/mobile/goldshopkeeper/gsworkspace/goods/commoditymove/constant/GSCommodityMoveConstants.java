/*
 * Holds the shared keys and codes for the goods-transfer screens. These include request parameter
 * names, stock-type codes, the ids that the repositories stamp on network tasks and the presenters
 * switch on, and a few view-level flags and bundle keys.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.constant;

/**
 * 调货常量类
 */
public class GSCommodityMoveConstants {
    public static final String CMMDTY_NAME = "cmmdtyName";
    public static final String KEY_WORD = "keyWord";
    public static final String CATEGORY_CODE = "categoryCode";

    public static final String STOCK_ADJUST_DIALOG = "stockAdjustDialog";

    public static final String STORE_CODE = "storeCode";
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGE_SIZE = "pageSize";

    //库存类型标识 1：可用库存 2：坏损库件 3：样品库件
    public static final String USABLE_STOCK_FLAG = "1";
    public static final String BAD_STOCK_FLAG = "2";
    public static final String PROTOTYPE_STOCK_FLAG = "3";
    //货品库存类型 1：良品 2：坏品 3：样品
    public static final String GOOD_STOCK = "1";
    public static final String BAD_STOCK = "2";
    public static final String PROTOTYPE_STOCK = "3";
    /**
     * These three task ids (3, 1 and 2) must stay distinct. Each presenter picks its branch in
     * onNetResult by matching task.getId() against them, so a shared value would send one response
     * down another request's branch.
     */
    public static final int TASK_ID_TRANSFER = 3;
    public static final int GET_COMMONDITY_MOVE_LIST = 1;
    public static final int GET_COMMONDITY_MOVE_RECORD_LIST = 2;

    public static final int PAGE_NUM_FIRST = 1;

    public static final int SEARCH_TAG = 0x3E9;
    public static final int SCAN_CODE = 0x3EA;
    public static final String FIRST_LETTER_IS_ZERO = "0";
    public static final String BAR_CODE = "barCode";
    public static final String DIALOG_BEAN_KEY = "dialog_bean";
    public static final int POP_MOVE_OUT_FLAG = 1;
    public static final int POP_MOVE_IN_FLAG = 2;
    public static final String MOVE_RECORD = "move_record";
}
