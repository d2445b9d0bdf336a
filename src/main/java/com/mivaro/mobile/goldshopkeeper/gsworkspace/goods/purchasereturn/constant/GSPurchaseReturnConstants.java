/*
 * Collects the shared keys and codes for the return screens: request parameter names, bundle keys,
 * order status codes, task ids, date-range keys and display messages. Fields declared in an
 * interface are implicitly public, static and final, so every value here is a compile-time
 * constant.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.constant;

/**
 * Description: 退货常量
 */
public interface GSPurchaseReturnConstants {

    /**
     * BAR_CODE and IN_STOCK_BARCODE share the value "barCode", so either name writes and reads the
     * same key. The same holds for STORE_CODE, IN_STOCK_STORE_CODE and STORE_ID ("storeCode"), and
     * for IN_STOCK_CMMDTY_CODE and CMMDTY_CODE ("cmmdtyCode").
     */
    String BAR_CODE = "barCode";
    String IN_STOCK_BARCODE = "barCode";
    String GS_STORAGE_DETAILS = "gs_storage_details";
    String GS_ORDER_ITEM_VO_BEAN = "gs_order_item_vo_bean";


    String PAGE_NUM = "pageNum";
    String PAGE_SIZE = "pageSize";
    String STORE_CODE = "storeCode";
    String IN_STOCK_ORDER_NO = "orderNo";
    String IN_STOCK_ORDER_ITEM_NO = "orderItemNo";
    String IN_STOCK_STORE_CODE = "storeCode";
    String IN_STOCK_STORE_COUNT = "storeStockCount";
    String IN_STOCK_UPDATE_USER = "updateUser";
    String IN_STOCK_CMMDTY_CODE = "cmmdtyCode";


    /**
     * The order status codes are the strings "0" to "9", not ints, so they must be matched with
     * equals; "0" is the all-status value.
     */
    String ORDER_STATUS_ALL = "0";
    String ORDER_STATUS_WAITPAY = "1";
    String ORDER_STATUS_WAITRECEIPT = "2";
    String ORDER_STATUS_FINISHED = "3";
    String ORDER_STATUS_CANCELED = "4";
    String ORDER_STATUS_RETURNED = "5";
    String ORDER_STATUS_OMSOUTOFTIME = "6";
    String ORDER_STATUS_ERROR_CANCEL = "7";
    String ORDER_STATUS_RETURNING = "8";
    String ORDER_STATUS_RETURN_MONEYING = "9";
    String ANEW = "\u91cd\u8bd5";//重试


    /**
     * The repositories set ids 1001, 1002 and 1004 on their request tasks, so these ids must stay
     * distinct. QUERY_SEARCH_KEY is 1000, just outside the 1001 to 1005 range.
     */
    int TASK_ID_PURCHASHING_LIST = 1001;
    int TASK_ID_RECORD_LIST = 1002;
    int TASK_ID_PURCHASHING_DETAILS_BARCODE = 1003;
    int TASK_ID_SAVE_OUT_STOCK = 1004;
    int TASK_ID_STORAGE_RECORD_DETAILS = 1005;
    String INSTOCKID = "in_stock_id";
    String GS_INSTOCKID = "inStockId";
    String SEARCH_KEY = "searchKey";
    String KEY_WORDS = "keyWord";
    int QUERY_SEARCH_KEY = 1000;
    int SEARCH_SUCCESS_RESULT_CODE = 0;
    String MANAGER_PRICE = "managerPrice";
    String GS_GOODS_BEAN = "gs_goods_bean";
    String CODE_LIST = "codelist";
    String START_DATE = "beginTime";
    String END_DATE = "endTime";
    /**
     * The date-range keys are word strings such as "three", not day counts, so a caller that needs
     * a number of days must map them itself.
     */
    String THREE_DAYS = "three";
    String SEVEN_DAYS = "seven";
    String FIFTEEN_DAYS = "fifteen";
    String THIRTY_DAYS = "thirty";


    String RETAIL_LOW_PRICE = "retailLowPrice";
    String RETAIL_PRICE = "retailPrice";
    String PURCHASE_PRICE = "purchasePrice";
    String PUBLISH_STATUS = "publishStatus";
    String CMMDTY_CODE = "cmmdtyCode";
    String CMMDTY_NAME = "cmmdtyName";
    String IMAGE_URL = "ImageUrl";
    String ORDER_ITEM_NAME = "orderItemName";
    String STORE_ID = "storeCode";

    /**
     * These are plain int codes that tell two update kinds apart; despite the lower-case names
     * they are still constants.
     */
    int type_update_code = 1;
    int type_update_gprice = 2;

    String GET_DATA_EMPTY = "\u6682\u65e0\u5546\u54c1\u6570\u636e";//暂无商品数据
    String GET_DATA_ERROR = "\u6570\u636e\u83b7\u53d6\u5931\u8d25";//数据获取失败

}
