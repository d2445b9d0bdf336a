/*
 * Holds the text of one search history entry in a Serializable bean, so it can go where Java
 * serialization is required.
 */
package com.mivaro.mobile.lsy.order.bean;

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
