/*
 * Holds one card payment result parsed from JSON by objectFromData through Gson. Each private
 * field is bound to the key in its @SerializedName annotation. Every field is a String except
 * isReprint, which is a boolean. Only getRefNo, getTraceNo and getCardNo match IPayResult's
 * methods and override them. The interface's other methods keep returning null for this class,
 * even where a similar value is stored under another name.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


public class UnionBankPayResult implements IPayResult {


    @SerializedName("version")
    private String version;
    @SerializedName("resCode")
    private String resCode;
    @SerializedName("resDesc")
    private String resDesc;
    @SerializedName("extOrderNo")
    private String extOrderNo;
    /**
     * merchantNo cannot be read through IPayResult.getMerchantID, which returns null for this
     * class. Reaching the merchant number requires this concrete type and getMerchantNo.
     */
    @SerializedName("merchantNo")
    private String merchantNo;
    @SerializedName("transChnName")
    private String transChnName;
    @SerializedName("transEngName")
    private String transEngName;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("authNo")
    private String authNo;
    @SerializedName("serviceNo")
    private String serviceNo;
    /**
     * The amount stays the string received. No parsing or unit conversion happens here.
     */
    @SerializedName("amt")
    private String amt;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("cardInputType")
    private String cardInputType;
    @SerializedName("extBillNo")
    private String extBillNo;
    @SerializedName("model")
    private String model;
    /**
     * date and time are two separate strings, and nothing here combines them. getPayTime is not
     * declared, so interface callers get null for the pay time even when both fields are filled.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("refNo")
    private String refNo;
    /**
     * Issuer and acquirer data arrive as separate code and id fields. Because none is named
     * cardIssuer, IPayResult.getCardIssuer stays null for this result.
     */
    @SerializedName("cardIssuerCode")
    private String cardIssuerCode;
    @SerializedName("cardIssuerId")
    private String cardIssuerId;
    @SerializedName("cardAcquirerCode")
    private String cardAcquirerCode;
    @SerializedName("cardAcquirerId")
    private String cardAcquirerId;
    @SerializedName("operNo")
    private String operNo;
    /**
     * Kept as the raw string from the JSON key eSignJpeg. Nothing in this class decodes or checks
     * it.
     */
    @SerializedName("eSignJpeg")
    private String eSignJpeg;
    /**
     * As a primitive boolean, this field reads false rather than null when the JSON has no
     * isReprint key. Gson writes the field directly, so the accessor names isIsReprint and
     * setIsReprint have no effect on parsing.
     */
    @SerializedName("isReprint")
    private boolean isReprint;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("expDate")
    private String expDate;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cardOrg")
    private String cardOrg;
    @SerializedName("memInfo")
    private String memInfo;
    @SerializedName("terminalNo")
    private String terminalNo;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("orderStatus")
    private String orderStatus;

    /**
     * Creates a new Gson on each call. Missing keys leave the strings null and isReprint false,
     * and unknown keys are ignored. A null or empty string returns null instead of an instance,
     * and malformed text throws JsonSyntaxException.
     */
    public static UnionBankPayResult objectFromData(String str) {

        return new Gson().fromJson(str, UnionBankPayResult.class);
    }

    public String getAmt() {
        return amt;
    }

    public String getAuthNo() {
        return authNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardAcquirerCode() {
        return cardAcquirerCode;
    }

    public String getCardAcquirerId() {
        return cardAcquirerId;
    }

    public String getCardInputType() {
        return cardInputType;
    }

    public String getCardIssuerCode() {
        return cardIssuerCode;
    }

    public String getCardIssuerId() {
        return cardIssuerId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardOrg() {
        return cardOrg;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDate() {
        return date;
    }

    public String getESignJpeg() {
        return eSignJpeg;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getExtBillNo() {
        return extBillNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getMemInfo() {
        return memInfo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getModel() {
        return model;
    }

    public String getOperNo() {
        return operNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTime() {
        return time;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public String getTransChnName() {
        return transChnName;
    }

    public String getTransEngName() {
        return transEngName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    public boolean isIsReprint() {
        return isReprint;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCardAcquirerCode(String cardAcquirerCode) {
        this.cardAcquirerCode = cardAcquirerCode;
    }

    public void setCardAcquirerId(String cardAcquirerId) {
        this.cardAcquirerId = cardAcquirerId;
    }

    public void setCardInputType(String cardInputType) {
        this.cardInputType = cardInputType;
    }

    public void setCardIssuerCode(String cardIssuerCode) {
        this.cardIssuerCode = cardIssuerCode;
    }

    public void setCardIssuerId(String cardIssuerId) {
        this.cardIssuerId = cardIssuerId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardOrg(String cardOrg) {
        this.cardOrg = cardOrg;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setESignJpeg(String eSignJpeg) {
        this.eSignJpeg = eSignJpeg;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setExtBillNo(String extBillNo) {
        this.extBillNo = extBillNo;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setIsReprint(boolean isReprint) {
        this.isReprint = isReprint;
    }

    public void setMemInfo(String memInfo) {
        this.memInfo = memInfo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOperNo(String operNo) {
        this.operNo = operNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setTransChnName(String transChnName) {
        this.transChnName = transChnName;
    }

    public void setTransEngName(String transEngName) {
        this.transEngName = transEngName;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
