/*
 * Holds one result record parsed by Gson from JSON, with objectFromData as the entry point and
 * getters and setters as plain field access. All fields are Strings except isReprint, a primitive
 * boolean. The key set differs from the CCB classes: it has resDesc instead of resMsg, merchantNo
 * and terminalNo instead of the ID forms, separate date and time keys, and issuer and acquirer
 * values split into code and id. There is no toString or equals override, so instances print and
 * compare by identity.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The only shared type is the empty IPayResult. Code handling several result classes must branch
 * on the concrete class, because reading the result text means calling getResDesc here but
 * getResMsg on the CCB classes.
 */
public class UnionBankPayResult implements IPayResult {

    @SerializedName("amt")
    private String amt;
    @SerializedName("authNo")
    private String authNo;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("cardAcquirerCode")
    private String cardAcquirerCode;
    @SerializedName("cardAcquirerId")
    private String cardAcquirerId;
    @SerializedName("cardInputType")
    private String cardInputType;
    @SerializedName("cardIssuerCode")
    private String cardIssuerCode;
    @SerializedName("cardIssuerId")
    private String cardIssuerId;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("cardOrg")
    private String cardOrg;
    @SerializedName("cardType")
    private String cardType;
    /**
     * date and time are separate raw strings, and no parsing or combining happens here.
     */
    @SerializedName("date")
    private String date;
    /**
     * eSignJpeg is kept as whatever string the JSON carried. This class does not decode or
     * validate it.
     */
    @SerializedName("eSignJpeg")
    private String eSignJpeg;
    @SerializedName("expDate")
    private String expDate;
    @SerializedName("extBillNo")
    private String extBillNo;
    @SerializedName("extOrderNo")
    private String extOrderNo;
    /**
     * Because this is a primitive boolean, a missing key or a JSON null leaves it at false, since
     * Gson skips null for primitive fields. Gson's boolean adapter also accepts the string "true",
     * so {"isReprint":"true"} sets it to true.
     */
    @SerializedName("isReprint")
    private boolean isReprint;
    @SerializedName("memInfo")
    private String memInfo;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("merchantNo")
    private String merchantNo;
    @SerializedName("model")
    private String model;
    @SerializedName("operNo")
    private String operNo;
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("refNo")
    private String refNo;
    @SerializedName("resCode")
    private String resCode;
    /**
     * resDesc and resCode are independent keys, and nothing here checks them for agreement.
     */
    @SerializedName("resDesc")
    private String resDesc;
    @SerializedName("serviceNo")
    private String serviceNo;
    @SerializedName("terminalNo")
    private String terminalNo;
    @SerializedName("time")
    private String time;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("transChnName")
    private String transChnName;
    @SerializedName("transEngName")
    private String transEngName;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("version")
    private String version;

    /**
     * A new Gson is created per call. Null or empty input returns null rather than an empty
     * object, so callers must null-check. Malformed JSON throws JsonSyntaxException. A JSON number
     * for a String field, such as "amt": 5, is stored as "5".
     */
    public static UnionBankPayResult objectFromData(String str) {

        return new Gson().fromJson(str, UnionBankPayResult.class);
    }

    /**
     * Getters return fields unchanged and may be null for any absent key.
     */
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

    /**
     * The accessor is named isIsReprint, after the field. Gson reads and writes the field itself
     * rather than through accessors, so renaming this method does not change the JSON key.
     */
    public boolean isIsReprint() {
        return isReprint;
    }

    /**
     * Setters store values without validation.
     */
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

    /**
     * setIsReprint pairs with isIsReprint, and Gson bypasses both when parsing.
     */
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

    /**
     * The last setter follows the same rule as the rest: no checks and no side effects on other
     * fields.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
