/*
 * Serializable holder for one search keyword, read by HistoryWordsAdapter and created by the
 * search activity.
 */
package com.mivaro.mobile.goldshopkeeper.common.search;

import java.io.Serializable;

public class SearchHistoryBean implements Serializable {

    private String historyName;

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
