/*
 * Holds one search-history entry as text, and implements Serializable so it can be stored or
 * passed in serialized form.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.io.Serializable;

/**
 * Description:搜索历史
 *
 */
public class SearchHistoryBean implements Serializable{
    private String historyName;

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
