/*
 * Int task ids and one String key; interface fields are implicitly public static final.
 */
package com.mivaro.mobile.study.list.constant;

public interface GsStockGoodsConstants {

    int GET_CATEGORY_LIST_TASK = 3;

    int GET_BRAND_LIST_TASK = 24;

    int GET_INVENTORY_LIST_TASK = 25;

    int APPLY_COURSE_TASK = 32;

    int SCAN_QRTASK = 33;

    String CODE_LIST = "codelist";

}
