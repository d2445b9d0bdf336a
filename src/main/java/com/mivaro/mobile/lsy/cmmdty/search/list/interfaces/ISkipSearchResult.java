/*
 * Callback contract with one method that takes a HistoryBean to open search results.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

import com.mivaro.mobile.lsy.cmmdty.search.list.model.HistoryBean;

public interface ISkipSearchResult {

    /**
     * 跳转搜索结果页
     */
    void toSearchResultList(HistoryBean historyBean);


}
