/*
 * Pairs a reason type with its description text. Both are plain Strings with no checks, so either
 * may be null when unset.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

public class ServiceReasonInfo {

    private String reasonDesc;
    private String reasonType;

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }
}
