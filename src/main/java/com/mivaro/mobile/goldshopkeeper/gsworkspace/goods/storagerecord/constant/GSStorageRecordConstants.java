/*
 * Shared keys and codes for the in-stock record screens. The 1001–1006 task ids are set on each
 * network task by the repositories, so the six request kinds stay distinct. The string keys name
 * request parameters and screen extras. The status and result codes are kept as strings, while the
 * update types and the second task-id group are ints.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.constant;

public interface GSStorageRecordConstants {

    /**
     * Each repository sets one of these ids on the task it starts; 1003 and 1004 belong to the
     * purchase-details repository, 1006 to the pending-list save.
     */
    int TASK_ID_PURCHASHING_LIST = 1001;
    int TASK_ID_RECORD_LIST = 1002;
    int TASK_ID_PURCHASHING_DETAILS_BARCODE = 1003;
    int TASK_ID_SAVE_IN_STOCK = 1004;
    int TASK_ID_STORAGE_RECORD_DETAILS = 1005;
    int TASK_ID_STORAGE_SAVE_IN_STOCK = 1006;

    /**
     * A string, not an int, unlike SEARCH_SUCCESS_RESULT_CODE, which is the int 0.
     */
    String TASK_RESULT_CODE = "0";

    /**
     * Status codes run as strings from "0" to "9"; the trailing notes list the order states each
     * code covers.
     */
    String ORDER_STATUS_ALL = "0";//全部
    String ORDER_STATUS_WAITPAY = "1";//待付款，待审核，待发货，待支付，待激活，待拍照，待核价
    String ORDER_STATUS_WAITRECEIPT = "2";//待收货，待提货，待自提，待收样（abo）
    String ORDER_STATUS_FINISHED = "3";//已完成，已拼购，收样成功，赠送中，赠送成功
    String ORDER_STATUS_CANCELED = "4";//已取消，交易失败，审核未通过,待跟进
    String ORDER_STATUS_RETURNED = "5";//支付失败
    String ORDER_STATUS_OMSOUTOFTIME = "6";//超时订单
    String ORDER_STATUS_ERROR_CANCEL = "7";//异常订单
    String ORDER_STATUS_RETURNING = "8";//退货中
    String ORDER_STATUS_RETURN_MONEYING = "9";//退款中

    int QUERY_SEARCH_KEY = 1000;
    int SEARCH_SUCCESS_RESULT_CODE = 0;

    String MANAGER_PRICE = "managerPrice";
    String PURCHASE_PRICE = "purchasePrice";
    String SEARCH_KEY = "searchKey";
    String PUBLISH_STATUS = "publishStatus";
    //订单
    String START_DATE = "startDate";
    String END_DATE = "endDate";
    String SEVEN_DAYS = "seven";
    String FIFTEEN_DAYS = "fifteen";
    String THIRTY_DAYS = "thirty";
    String THREE_DAYS = "three";
    String PAGE_NUM = "pageNum";
    String PAGE_SIZE = "pageSize";
    //库存修改
    String CODE_LIST = "codelist";
    /**
     * STORE_CODE, STORE_ID and IN_STOCK_STORE_CODE all hold the same key "storeCode", so a change
     * to one does not change the others.
     */
    String STORE_CODE = "storeCode";
    String BAR_CODE = "barCode";
    /**
     * Picks which field an inventory edit updates: 1 for the item code, 2 for the retail price.
     */
    int type_update_code = 1;//单品码
    int type_update_gprice = 2;//零售价

    String STORE_ID = "storeCode";//门店ID
    String ORDER_ITEM_NAME = "orderItemName";//商品名称
    String CMMDTY_CODE = "cmmdtyCode";
    String CMMDTY_NAME = "cmmdtyName";
    String RETAIL_PRICE = "retailPrice";
    String RETAIL_LOW_PRICE = "retailLowPrice";
    String IMAGE_URL = "ImageUrl";
    String GS_GOODS_BEAN = "gs_goods_bean";
    String GS_ORDER_ITEM_VO_BEAN = "gs_order_item_vo_bean";
    /**
     * User-facing texts for an empty result, a failed load and a retry label, not keys.
     */
    String GET_DATA_EMPTY = "暂无商品数据";
    String GET_DATA_ERROR = "数据获取失败";
    String GS_STORAGE_DETAILS = "gs_storage_details";
    String GS_INSTOCKID = "inStockId";
    String INSTOCKID = "in_stock_id";
    String ANEW = "重试";
    String IN_STOCK_STORE_CODE = "storeCode";//商户代码
    String IN_STOCK_UPDATE_USER = "updateUser";//操作人或操作人ID
    String IN_STOCK_STORE_COUNT = "storeStockCount";//商品数量
    /**
     * Same value "barCode" as BAR_CODE; IN_STOCK_CMMDTY_CODE likewise repeats CMMDTY_CODE.
     */
    String IN_STOCK_BARCODE = "barCode";//商品条码
    String IN_STOCK_ORDER_NO = "orderNo";//订单编号
    String IN_STOCK_CMMDTY_CODE = "cmmdtyCode";//订单商品sku编码
    String IN_STOCK_ORDER_ITEM_NO = "orderItemNo";//订单行项目编号
    /**
     * Ids 1–3 sit outside the 1001–1006 range above, so the two groups cannot clash.
     */
    int GET_STORE_LIST_TASK_ID = 1;
    int GET_PRICING_LIST_TASK_ID = 2;
    int GET_CLASSIFY_INFO_TASK_ID = 3;

}
