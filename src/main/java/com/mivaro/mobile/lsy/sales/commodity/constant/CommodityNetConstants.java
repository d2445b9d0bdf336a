/*
 * String result codes for commodity service calls: five failure codes that share the FINDSOURCE_
 * prefix, and success codes that are all "000000". The quantity-change codes are final
 * compile-time constants. The later success codes are plain static fields, so they can be
 * reassigned at runtime and are read at each use instead of being inlined.
 */
package com.mivaro.mobile.lsy.sales.commodity.constant;

/**
 * 商品接口返回码常量;
 */

public class CommodityNetConstants {
    public static final String COMMODITY_GETNUMCHANGE_FAIL_05 = "FINDSOURCE_1005";
    public static final String COMMODITY_GETNUMCHANGE_FAIL_06 = "FINDSOURCE_1006";
    public static final String COMMODITY_GETNUMCHANGE_FAIL_07 = "FINDSOURCE_1007";
    public static final String COMMODITY_GETNUMCHANGE_FAIL_08 = "FINDSOURCE_1008";
    public static final String COMMODITY_GETNUMCHANGE_FAIL_09 = "FINDSOURCE_1009";
    public static final String COMMODITY_GETNUMCHANGE_SUCCESS = "000000";

    public static String COMMODITY_GETHISTORY_SUCCESS = "000000";
    public static String COMMODITY_DELETEHISTORY_SUCCESS = "000000";
    public static String COMMODITY_GETREACTWORD_SUCCESS = "000000";
    public static String COMMODITY_GETGOODSLIST_SUCCESS = "000000";
    public static String COMMODITY_GETCATEGORYINFO_SUCCESS = "000000";
    public static String COMMODITY_ADDCART_SUCCESS = "000000";
    public static String COMMODITY_GETSTANDARD_SUCCESS = "000000";
}
