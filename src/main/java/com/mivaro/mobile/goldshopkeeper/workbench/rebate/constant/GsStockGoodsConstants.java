/*
 * Gathers constants for stock goods screens: a result code, integer task IDs, messages, key names
 * and price types. Interface fields are implicitly public, static and final, so callers read them
 * directly or implement the interface to use them unqualified.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.constant;

public interface GsStockGoodsConstants {
    /**
     * This code has four characters, while RebateContanst.SUCCESS_CODE has six, so neither can
     * replace the other in an equality check.
     */
    String TASK_RESULT_CODE = "0000";
    /**
     * All integer task IDs in this interface are distinct, so they can share one switch. A new ID
     * must avoid 1 to 9, 16 to 25 and 32.
     */
    int In_Out_Shelves = 9;//维护售价状态
    int UPDATE_PRICE = 16;//点击保存售价时接口
    int UPDATE_CODE = 17;
    int SAVE_EDITED = 6;
    int GET_STORE_LIST_TASK_ID = 1;
    int GET_PRICING_LIST_TASK_ID = 2;//获取改价列表
    int GET_SINGLE_PRICING_DETAIL_INFO_TASK = 4;
    int GET_CATEGORY_LIST_TASK = 3;
    int GET_HISTORY_PRICE_TASK = 5;
    int GET_PRICE = 18;
    String GET_DATA_ERROR = "数据获取失败";
    //状态码获取错误
    String GET_DATA_ERROR_ = "服务器连接异常";
    //状态码成功后，errorcode获取错误
    String GET_NEW_DATA_ERROR = "服务器开小差，请刷新重试";
    String GET_DATA_EMPTY = "您还没有现货商品";
    String GET_DATA_EMPTY_SEARCH = "没有找到符合条件的商品";
    String GET_DATA_RECORD_SEARCH = "没有找到符合条件的记录";
    String PLEASE_TRY_AGAIN = "网络异常，请刷新后重试~";

    String BAR_CODE = "barCode";
    String GOODS_NAME = "goodsName";
    String MER_GOODS_CODE = "merGoodsCode";
    String SN_CMMDTY_CODE = "SN_CMMDTY_CODE";
    String STORE_CODE = "storeCode";
    String PUBLISH_STATUS = "publishStatus";
    String SEARCH_KEY = "searchKey";
    String CMMDTY_NAME = "cmmdtyName";
    String CMMDTY_CODE = "cmmdtyCode";

    String RETAIL_PRICE = "retailPrice";
    String RETAIL_LOW_PRICE = "retailLowPrice";
    String MANAGER_PRICE = "managerPrice";
    String PURCHASE_PRICE = "purchasePrice";
    String IMAGE_URL = "ImageUrl";

    String GOODS_CODE = "goodsCode";
    /**
     * Holds the same text as RebateContanst.EXPRESS_SCAN_RESULT, so either constant names the same
     * key.
     */
    String CODE_LIST = "codelist";
    int SCAN_RESULT_CODE = 200;
    String LPRICE_CANT_NULL = "挂牌价不能为空";
    String MANAGERPRICE_CANT_NULL = "店长限价不能为空";
    String MINPRICE_CANT_NULL = "导购限价不能为空";
    String MIN_LT_L_PRICE = "零售价不能低于最低售价且最低售价不能低于采购价";
    String MIN_DT_L_PRICE = "零售价不能低于最低售价且最低售价不能低于采购价";
    int GET_PURCHASERECORD = 7;
    int GET_SALE_RECORD = 8;

    String IN_SHELVES = "1";//上架状态
    String OUT_SHELVES = "0";//下架状态
    int CONFIRM_OUT_INVENTORY_TASK = 21;
    int GET_BRAND_LIST_TASK = 24;
    int GET_INVENTORY_LIST_TASK = 25;
    int TASK_GET_ABNORMAL_PRICING = 22;
    int TASK_SYNCHRONIZED_PRICE = 23;
    int RESET_PRICE = 19;
    int RESET_PRICE_PLATFORM = 20;
    String ANEW = "立即刷新";
    String CART1_IMAGE_WIDTH = "400";
    String CART1_IMAGE_HEIGHT = "400";
    int QUERY_CLOUD_STORAGE_DETAIL = 32;


    String GS_GOODS_BEAN = "gs_goods_bean";
    String PRODUCT_CODE = "PRODUCT_CODE";

    /**
     * These type flags reuse the values 1 and 2, which the list task IDs also use, so the two sets
     * must not be mixed in one switch.
     */
    int type_update_gprice = 2;
    int type_update_code = 1;

}
