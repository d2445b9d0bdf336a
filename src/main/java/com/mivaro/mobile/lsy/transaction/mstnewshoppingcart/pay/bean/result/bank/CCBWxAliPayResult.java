/*
 * Holds one payment result as string fields, built by the static objectFromData from a JSON string
 * through Gson. Each field is bound to the key in its @SerializedName annotation. getMerchantID,
 * getTraceNo, getCardNo and getWxAliPayOrderNo override IPayResult's defaults, so code reading a
 * result through the interface gets those four values from here. The class has no refNo or
 * cardIssuer field, and getRefNo, getCardIssuer and getPayTime are not declared, so the interface
 * returns null for them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


public class CCBWxAliPayResult implements IPayResult {


    @SerializedName("transName")
    private String transName;
    @SerializedName("payWayId")
    private String payWayId;
    @SerializedName("resCode")
    private String resCode;
    @SerializedName("resMsg")
    private String resMsg;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("merchantID")
    private String merchantID;
    @SerializedName("terminalID")
    private String terminalID;
    @SerializedName("operID")
    private String operID;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * Of these result classes, this is the only one whose getWxAliPayOrderNo returns a stored
     * value rather than the interface's null.
     */
    @SerializedName("wxAliPayOrderNo")
    private String wxAliPayOrderNo;
    @SerializedName("wxAliPayUnionNo")
    private String wxAliPayUnionNo;
    /**
     * wxAliPayOldOrderNo, orgAmt and payWayId are not among IPayResult's methods. Code holding
     * only the interface type cannot read them without casting to this class.
     */
    @SerializedName("wxAliPayOldOrderNo")
    private String wxAliPayOldOrderNo;
    @SerializedName("cardIputMethod")
    private String cardIputMethod;
    @SerializedName("checkNo")
    private String checkNo;
    @SerializedName("transDate")
    private String transDate;
    @SerializedName("transTime")
    private String transTime;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("amt")
    private String amt;
    @SerializedName("orgAmt")
    private String orgAmt;
    @SerializedName("batchNo")
    private String batchNo;

    /**
     * Creates a new Gson on each call and maps the text onto a fresh instance. Unknown keys are
     * skipped and missing keys leave fields null. A null or empty string returns null rather than
     * an object, and malformed JSON throws JsonSyntaxException. Callers therefore need to handle
     * both a null return and an exception.
     */
    public static CCBWxAliPayResult objectFromData(String str) {

        return new Gson().fromJson(str, CCBWxAliPayResult.class);
    }

    public String getAmt() {
        return amt;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardIputMethod() {
        return cardIputMethod;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOperID() {
        return operID;
    }

    public String getOrgAmt() {
        return orgAmt;
    }

    public String getPayWayId() {
        return payWayId;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransName() {
        return transName;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getWxAliPayOldOrderNo() {
        return wxAliPayOldOrderNo;
    }

    public String getWxAliPayOrderNo() {
        return wxAliPayOrderNo;
    }

    public String getWxAliPayUnionNo() {
        return wxAliPayUnionNo;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardIputMethod(String cardIputMethod) {
        this.cardIputMethod = cardIputMethod;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperID(String operID) {
        this.operID = operID;
    }

    public void setOrgAmt(String orgAmt) {
        this.orgAmt = orgAmt;
    }

    public void setPayWayId(String payWayId) {
        this.payWayId = payWayId;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setWxAliPayOldOrderNo(String wxAliPayOldOrderNo) {
        this.wxAliPayOldOrderNo = wxAliPayOldOrderNo;
    }

    public void setWxAliPayOrderNo(String wxAliPayOrderNo) {
        this.wxAliPayOrderNo = wxAliPayOrderNo;
    }

    public void setWxAliPayUnionNo(String wxAliPayUnionNo) {
        this.wxAliPayUnionNo = wxAliPayUnionNo;
    }
}
