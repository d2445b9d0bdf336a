/*
 * Groups a validation failure's description and type with the list of MSTToCartTwoErrorData items
 * it concerns; the list is stored by reference, and all three fields are null until set.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import java.util.List;

public class MSTValidFailInfo {

    private String failDesc;
    private String failType;
    private List<MSTToCartTwoErrorData> failList;

    public String getFailDesc() {
        return failDesc;
    }

    public List<MSTToCartTwoErrorData> getFailList() {
        return failList;
    }

    public String getFailType() {
        return failType;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFailList(List<MSTToCartTwoErrorData> failList) {
        this.failList = failList;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }

}
