/*
 * Pairs a cmmdtyCode with a distributorCode and serves as the cmmdty member of
 * PrototypeSettlementVO. Both codes are given at construction, and the setters may replace either
 * later.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

public class PrototypeCmmdtyVO {
    private String cmmdtyCode;
    private String distributorCode;

    public PrototypeCmmdtyVO(String cmmdtyCode, String distributorCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.distributorCode = distributorCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }
}
