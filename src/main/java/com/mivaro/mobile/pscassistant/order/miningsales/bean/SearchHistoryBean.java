/*
 * Holds one search history entry as a single name string, and is Serializable so it can be passed
 * or stored in serialized form.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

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
