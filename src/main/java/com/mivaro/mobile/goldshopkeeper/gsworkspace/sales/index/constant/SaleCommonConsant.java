/*
 * Distinct int codes for a history query's success or failure and for clearing history, so a
 * switch can tell them apart.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.constant;

public class SaleCommonConsant {
    /**
     * 查询搜索历史
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;         //查询历史记录成功
    public static final int QUERY_HISTORY_FAILER = 2;         //查询历史记录失败
    public static final int SEARCH_CLEAR_HISTORY = 3;         //清除历史记录
}
