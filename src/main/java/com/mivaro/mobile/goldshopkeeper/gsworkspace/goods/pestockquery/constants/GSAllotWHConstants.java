/*
 * Request parameter names for the allot in/out storage list query. AllocateToStorageRepository
 * uses them as keys in its name-value pairs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants;

/**
 * 调拨入/出库查询
 */
public class GSAllotWHConstants {

    public static final String KEY_WORDS = "searchText";
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NUM = "pageNum";
    public static final String STORE_ID = "storeCode";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
}
