/*
 * Serializable holder that pairs a search word shown to the user with the key it is stored under
 * locally; it has plain getters and setters and no checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean;

import java.io.Serializable;

/**
 * 搜索历史key实体类
 */

public class SearchHistoryBean implements Serializable {
    private String historyName;     //历史搜索词
    private String searchPreKey;    //本地保存的key

    public String getHistoryName() {
        return historyName;
    }

    public String getSearchPreKey() {
        return searchPreKey;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setSearchPreKey(String searchPreKey) {
        this.searchPreKey = searchPreKey;
    }
}
