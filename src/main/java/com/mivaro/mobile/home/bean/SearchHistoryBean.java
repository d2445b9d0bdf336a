/*
 * Holds the text of one search history entry; Serializable allows standard Java serialization of
 * it.
 */
package com.mivaro.mobile.home.bean;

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
