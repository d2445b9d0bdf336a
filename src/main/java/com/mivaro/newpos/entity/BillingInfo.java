/*
 * Plain holder for a transaction amount, count and type, all kept as strings, plus an
 * addCollection flag. Nothing here checks that the amount or count parse as numbers.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;

public class BillingInfo {
    private String transAmount;

    private String transCount;

    private String transType;

    /**
     * Only this field carries the framework's JsonIgnore annotation, which sets it apart from the
     * three transaction strings in that layer's JSON handling.
     */
    @JsonIgnore
    private boolean addCollection;

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransCount() {
        return transCount;
    }

    public String getTransType() {
        return transType;
    }

    public boolean isAddCollection() {
        return addCollection;
    }

    public void setAddCollection(boolean addCollection) {
        this.addCollection = addCollection;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransCount(String transCount) {
        this.transCount = transCount;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
