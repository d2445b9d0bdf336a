/*
 * Groups validation failures from a bill submission: a failure type string, a description and the
 * list of SubmitEmBillFailItem lines. The list is stored and returned as the same reference and
 * may be null.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class SubmitEmBillVailFailInfo {

    private String failDesc;
    private List<SubmitEmBillFailItem> failList;
    private String failType;

    public String getFailDesc() {
        return failDesc;
    }

    public List<SubmitEmBillFailItem> getFailList() {
        return failList;
    }

    public String getFailType() {
        return failType;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFailList(List<SubmitEmBillFailItem> failList) {
        this.failList = failList;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }
}
