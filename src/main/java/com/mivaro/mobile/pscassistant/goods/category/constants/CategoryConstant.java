/*
 * Shared response codes and task ids for the category screens; the repositories stamp these ids on
 * tasks and the presenters switch on them.
 */
package com.mivaro.mobile.pscassistant.goods.category.constants;

/**
 * Category Constants
 */

public class CategoryConstant {

    /**
     * 网络请求成功状态码
     */
    public static final String NET_SUCCESS = "000000";

    /**
     * 网络请求失败状态码
     */
    public static final String NET_ERROR = "1";



    //Net API
    public static final int GET_HOT_WORKS_TASK = 0;
    /**
     * Each task id must stay distinct, because onNetResult picks its branch by getId alone.
     */
    public static final int GET_CATE_TASK = 1;
    public static final int GET_BANNER_TASK = 2;
    public static final String CATE_INFO = "category_info";
    // CategoryInfo 中的type
    public static final String CONFIG_VALUE_WORDS = "1";
    public static final String CONFIG_VALUE_URL = "2";
    public static final String CONFIG_VALUE_CATEGORY = "3";
    public static final String CONFIG_VALUE_CATEGORY_BRAND = "4";
    public static final String MODELFULLCODE = "psc_input";
}
