/*
 * Task ids and status strings for the storage detail screens; each task id tags one request in a
 * repository and selects its case in a presenter's onNetResult, so the four ids must stay
 * distinct.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant;

//金采入库出库常量定义
public class StorageConstants {

    public static final int TASK_ID_OUT_DETAILS_INFO = 0x8;

    public static final int TASK_ID_IN_DETAILS_INFO = 0x9;

    public static final int TASK_ID_SEND_OUT_INFO = 0x10;

    public static final int TASK_ID_SEND_IN_INFO = 0x11;

    public static final String NOT_OUT_IN_STOCK = "1";

    public static final String HAS_OUT_IN_STOCK = "2";

    public static final String RETURN_ING = "3";

    public static final String GOODS_NUM = "0";

    public static final String OUT_IN_ID = "outInId";

    public static final int POSITION_EVENT = 0;
}
