/*
 * Holds one result record whose String fields Gson fills from JSON, either through the static
 * objectFromData factory or by direct setter calls. The fields overlap heavily with
 * CCBBankPayResult's, and this class adds payWayId and the wxAliPay order numbers. Getters and
 * setters only read and write the fields. There is no toString override, so printing an instance
 * shows Object's default class-and-hash form rather than the field values.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * IPayResult declares nothing, so the shared keys such as resCode and resMsg do not form a common
 * API. A caller must know it holds this class to read them.
 */
public class CCBWxAliPayResult implements IPayResult {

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
    @SerializedName("cardIputMethod")
    private String cardIputMethod;
    @SerializedName("transName")
    private String transName;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("checkNo")
    private String checkNo;
    @SerializedName("amt")
    private String amt;
    /**
     * payWayId stays raw text, and no mapping from its value to any meaning happens in this class.
     */
    @SerializedName("payWayId")
    private String payWayId;
    @SerializedName("wxAliPayUnionNo")
    private String wxAliPayUnionNo;
    @SerializedName("wxAliPayOrderNo")
    private String wxAliPayOrderNo;
    /**
     * The old order number is a separate key from wxAliPayOrderNo, and Gson fills each only from
     * its own key. Neither is derived from the other.
     */
    @SerializedName("wxAliPayOldOrderNo")
    private String wxAliPayOldOrderNo;
    @SerializedName("orgAmt")
    private String orgAmt;
    @SerializedName("transDate")
    private String transDate;
    @SerializedName("transTime")
    private String transTime;

    /**
     * Each call builds a fresh Gson, so calls share no state. Gson returns null for null or empty
     * input and throws JsonSyntaxException for malformed JSON. Unknown keys are ignored, and
     * missing keys leave their fields null. For example, {"resCode":"00"} yields an object with
     * only resCode set.
     */
    public static CCBWxAliPayResult objectFromData(String str) {

        return new Gson().fromJson(str, CCBWxAliPayResult.class);
    }

    /**
     * Getters hand back the stored String with no defaulting, so callers must expect null for any
     * key the JSON omitted.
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

    /**
     * Setters overwrite without checks. Calling one after objectFromData replaces the parsed
     * value.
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

    /**
     * The setters are independent, so no call order is needed between them.
     */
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
