/*
 * Holds a reply of five values: a merged order number, a refund number, a refundable amount kept
 * as a string, a list of MisInfo entries and a risk level. It has plain accessors and no parceling
 * or checks.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class QryMisManualRefundResult {
    private String mergeNo;
    private String refundNo;
    private String refundableAmount;
    private List<MisInfo> misInfos;
    private String riskLevel;

    public String getMergeNo() {
        return mergeNo;
    }

    public List<MisInfo> getMisInfos() {
        return misInfos;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundableAmount() {
        return refundableAmount;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getMisInfos; null is stored as is.
     */
    public void setMisInfos(List<MisInfo> misDTOs) {
        this.misInfos = misDTOs;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundableAmount(String refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
