/*
 * Holds the reply to a staged-payment QR code request: a success flag, a message, the QR address,
 * a flag code, a payment order sequence and a risk level, each with plain accessors. It does not
 * implement Parcelable, so it cannot be put into an Intent or Bundle as it is.
 */
package com.mivaro.payment.entity;

public class StagePayQrCodeInfo {

    /**
     * success : true
     * errMsg : 成功
     * qrUrl : 二维码地址
     * flag : 0
     * payOrderSeq : 882618712034
     * riskLevel : {"success":true,"errMsg":"成功","flag":"0","riskLevel":"1"}
     */

    private boolean success;
    private String errMsg;
    private String qrUrl;
    private String flag;
    private String payOrderSeq;
    private String riskLevel;

    /**
     * success stays false until this is called, so a reply that was never filled in reads as a
     * failure.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPayOrderSeq(String payOrderSeq) {
        this.payOrderSeq = payOrderSeq;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getFlag() {
        return flag;
    }

    public String getPayOrderSeq() {
        return payOrderSeq;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

}
