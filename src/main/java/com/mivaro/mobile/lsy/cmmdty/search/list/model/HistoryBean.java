/*
 * Holds one search history entry, a word plus a type name, as a Serializable bean with plain
 * accessors.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import java.io.Serializable;

public class HistoryBean implements Serializable {

    private String historyWord;
    private String retailFormatTypesName;//商品类型

    public String getHistoryWord() {
        return historyWord;
    }

    public String getRetailFormatTypesName() {
        return retailFormatTypesName;
    }

    public void setHistoryWord(String historyWord) {
        this.historyWord = historyWord;
    }

    public void setRetailFormatTypesName(String retailFormatTypesName) {
        this.retailFormatTypesName = retailFormatTypesName;
    }

    /**
     * Fixed so that stored serialized entries stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 499523163911056168L;
}
