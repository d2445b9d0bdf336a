/*
 * Serializable holder for a single string, historyName, with a plain getter and setter.
 */
package com.mivaro.mobile.lsy.sales.common.bean;

import java.io.Serializable;

public class SearchHistoryBean implements Serializable{

    private String historyName;

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
