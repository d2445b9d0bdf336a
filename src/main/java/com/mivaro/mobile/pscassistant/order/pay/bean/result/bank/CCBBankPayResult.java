/*
 * Holds one result record as plain String fields that Gson fills from a JSON object, using the
 * keys named in the @SerializedName annotations. Each field can also be read and written directly
 * through its getter and setter. Unlike the sibling result classes, it has no static
 * objectFromData factory, so a Gson call or the setters have to populate it. It also has a
 * hand-written toString that renders every field, which gives a readable dump in logs or a
 * debugger.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.bank;

import com.google.gson.annotations.SerializedName;

/**
 * It implements IPayResult, which has no members, so code holding only an IPayResult has to cast
 * to this class before it can read any field. All 21 fields are Strings, and nothing here parses,
 * trims or checks them.
 */
public class CCBBankPayResult implements IPayResult {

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
     * Gson matches JSON keys exactly, so the incoming key must be spelled cardIputMethod as
     * written here. Any other spelling leaves this field null.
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
    /**
     * The date and time are kept as two separate untouched strings, and no combined timestamp or
     * format check exists in this class.
     */
    @SerializedName("transDate")
    private String transDate;
    @SerializedName("transTime")
    private String transTime;
    /**
     * amt is stored as text. Gson's String adapter also accepts a JSON number here, so {"amt":
     * 100} and {"amt": "100"} both give "100".
     */
    @SerializedName("amt")
    private String amt;
    @SerializedName("referInfo")
    private String referInfo;
    /**
     * orgAmt and orgRefNo are independent of amt and refNo, and nothing in this class compares or
     * links the pairs.
     */
    @SerializedName("orgAmt")
    private String orgAmt;
    @SerializedName("orgRefNo")
    private String orgRefNo;

    /**
     * Each getter returns the stored reference unchanged. It is null whenever the JSON lacked the
     * key or held null for it.
     */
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

    /**
     * Setters assign without validation, so null, empty or any other text is accepted and shows up
     * as-is in toString.
     */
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

    /**
     * Every field is wrapped in single quotes, including nulls. A null resCode prints as
     * resCode='null', which looks exactly like the literal string "null". A new field has to be
     * added here by hand to appear in the output.
     */
    @Override
    public String toString() {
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
