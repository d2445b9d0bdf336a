/*
 * Holds one card payment result as flat string fields. Gson fills these fields by reflection,
 * using the key in each @SerializedName annotation; setters offer a second way to fill them. Five
 * getters (refNo, merchantID, traceNo, cardNo and cardIssuer) have the same names as IPayResult's
 * default methods and so override them. getPayTime and getWxAliPayOrderNo are not declared here,
 * so they keep the interface's null. toString prints every field.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;

import com.google.gson.annotations.SerializedName;

public class CCBBankPayResult implements IPayResult{


    /**
     * Gson matches the JSON key in the annotation, not the Java field name. A field can be renamed
     * freely, but the annotation string must equal the incoming key. A key absent from the JSON
     * leaves the field null.
     */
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
    @SerializedName("cardIssuer")
    private String cardIssuer;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * Gson fills this field only from a key spelled exactly cardIputMethod. Editing the annotation
     * string stops the value from arriving, even if the field and getter names stay the same.
     */
    @SerializedName("cardIputMethod")
    private String cardIputMethod;
    @SerializedName("expDate")
    private String expDate;
    @SerializedName("transName")
    private String transName;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("checkNo")
    private String checkNo;
    @SerializedName("refNo")
    private String refNo;
    @SerializedName("transDate")
    private String transDate;
    @SerializedName("transTime")
    private String transTime;
    /**
     * amt, and orgAmt below, stay the strings as received. Nothing in this class parses them as
     * numbers, checks their range or changes their units.
     */
    @SerializedName("amt")
    private String amt;
    @SerializedName("referInfo")
    private String referInfo;
    @SerializedName("orgAmt")
    private String orgAmt;
    @SerializedName("orgRefNo")
    private String orgRefNo;

    public String getAmt() {
        return amt;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardIputMethod() {
        return cardIputMethod;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public String getExpDate() {
        return expDate;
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

    public String getOrgRefNo() {
        return orgRefNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getReferInfo() {
        return referInfo;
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

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardIputMethod(String cardIputMethod) {
        this.cardIputMethod = cardIputMethod;
    }

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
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

    public void setOrgRefNo(String orgRefNo) {
        this.orgRefNo = orgRefNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setReferInfo(String referInfo) {
        this.referInfo = referInfo;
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

    @Override
    public String toString() {
        // Concatenates all 21 fields in declaration order, each wrapped in single quotes. A field
        // Gson never filled prints as the text null, for example resCode='null'.
        return "CCBBankPayResult{" +
                "resCode='" + resCode + '\'' +
                ", resMsg='" + resMsg + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantID='" + merchantID + '\'' +
                ", terminalID='" + terminalID + '\'' +
                ", operID='" + operID + '\'' +
                ", cardIssuer='" + cardIssuer + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardIputMethod='" + cardIputMethod + '\'' +
                ", expDate='" + expDate + '\'' +
                ", transName='" + transName + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", traceNo='" + traceNo + '\'' +
                ", checkNo='" + checkNo + '\'' +
                ", refNo='" + refNo + '\'' +
                ", transDate='" + transDate + '\'' +
                ", transTime='" + transTime + '\'' +
                ", amt='" + amt + '\'' +
                ", referInfo='" + referInfo + '\'' +
                ", orgAmt='" + orgAmt + '\'' +
                ", orgRefNo='" + orgRefNo + '\'' +
                '}';
    }
}
