/*
 * Holds shared constants for the proto goods screens: integer ids that the repositories stamp on
 * each network task, string keys, and sort settings. The task ids run from 17 to 25 and from 32 to
 * 35, with no two equal, so each id stands for one kind of request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.constant;

public class ProtoConstant {

    /**
     * 获取状态回调 request id
     */
    public static final int TASK_ID_GET_PROTO_HOME_DATA = 17;

    public static final int TASK_ID_GET_PROTO_UPGRADE_DATA = 18;

    public static final int TASK_ID_GET_PROTO_STAY_DATA = 19;

    public static final int TASK_ID_GET_PROTO_OUT_DATA = 20;

    public static final int TASK_ID_GET_PROTO_CATEGORY_DATA = 21;

    public static final int TASK_ID_GET_PROTO_UPGRADE_DETAIL_DATA = 22;

    public static final int TASK_ID_GET_PROTO_COUNT_DATA = 23;

    public static final int TASK_ID_GET_PROTO_MOVE_DATA = 24;

    public static final int TASK_ID_GET_PROTO_ANALYSE_DATA = 25;

    public static final int TASK_ID_GET_PROTO_SAMPLE_STATISTICS = 32;

    public static final int TASK_ID_GET_PROTO_SAMPLE_GOODS_LIST = 33;

    public static final int TASK_ID_GET_QUERYINVENTORY = 34;

    public static final int TASK_ID_GET_MOVEINVENTORY = 35;

    public static final String STORE_CODE = "store_code";

    public static final String CATEGORY = "category";

    public static final String BRAND = "brand";

    public static final String SN_CMMDTY_CODE = "snCmmdtyCode";

    /**
     * These sort-type values reuse the numbers 21 to 23, which TASK_ID_GET_PROTO_CATEGORY_DATA
     * through TASK_ID_GET_PROTO_COUNT_DATA also hold, so a stored number must be known to be one
     * kind or the other.
     */
    public static final int SORT_TYPE_SALE_QUANTITY = 21;
    public static final int SORT_TYPE_SALE_MONEY = 22;
    public static final int SORT_TYPE_PROFIT_RATE = 23;

    public static final String SORT_UP = "0";
    public static final String SORT_DOWN = "1";
    public static final String SORT_DEFAULT = "";

    public static final String SORT_KEY = "sortKey";

}
