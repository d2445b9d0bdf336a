/*
 * Search constants: integer task ids for the hot-word and search-list requests, plus the response
 * key and the string value that marks success.
 */
package com.mivaro.mobile.pscassistant.base.home.constant;

/**
 * 搜索常量池
 * 
 *
 */

public class SearchConstants {
    
    public static final int GET_HOT_WORKS_TASK = 0;     // 获取热词任务

    public static final String RESULT_CODE = "resultCode";  // 请求结果
    public static final String RESULT_SUCCESS = "0";        // 请求成功

    public static final String SEARCH_TYPE_KEY = "0";        // SearchActivity

    public static final int GET_SEARCH_LIST_TASK = 3;   // 获取搜索结果任务
}
