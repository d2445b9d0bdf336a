package com.mivaro.newpos.entity;

public class CreatePresaleOrderResult {

    private String errMsg;
    /**
     * flag is kept as raw text, and nothing here checks or interprets its value.
     */
    private String flag;
    private String memberCustId;
    private String mergeOrderNo;
    private String omsOrderId;
    private String riskLevel;

    /**
     * success is primitive, so it reads false when never set. A missing value therefore looks like
     * failure, while the string fields stay null.
     */
    private boolean success;

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
