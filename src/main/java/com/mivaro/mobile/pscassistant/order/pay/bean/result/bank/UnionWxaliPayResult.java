/*
 * Holds one result record whose String fields Gson fills from JSON via the static objectFromData
 * factory, with getters and setters for plain access. Its keys largely match UnionBankPayResult's,
 * but it has no isReprint, eSignJpeg, card type, expiry or acquirer fields. It adds payNo and
 * transName and keeps cardIssuer as a single string. All fields are Strings, so every absent key
 * simply reads back as null. There is no toString, equals or hashCode override.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * IPayResult declares no members, so callers reach these fields only through this concrete type.
 */
public class UnionWxaliPayResult implements IPayResult {

    @SerializedName("model")
    private String model;
    @SerializedName("operNo")
    private String operNo;
    @SerializedName("version")
    private String version;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("merchantNo")
    private String merchantNo;
    @SerializedName("terminalNo")
    private String terminalNo;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("cardOrg")
    private String cardOrg;
    @SerializedName("memInfo")
    private String memInfo;
    /**
     * transName, transChnName and transEngName are three independent keys. Gson fills each only
     * from its own key and never copies between them.
     */
    @SerializedName("transName")
    private String transName;
    @SerializedName("orderStatus")
    private String orderStatus;
    /**
     * cardIssuer is one string here, while UnionBankPayResult splits issuer data into
     * cardIssuerCode and cardIssuerId. Code moving between the two classes has to map these by
     * hand.
     */
    @SerializedName("cardIssuer")
    private String cardIssuer;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("traceNo")
    private String traceNo;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("amt")
    private String amt;
    @SerializedName("authNo")
    private String authNo;
    @SerializedName("refNo")
    private String refNo;
    @SerializedName("extBillNo")
    private String extBillNo;
    @SerializedName("extOrderNo")
    private String extOrderNo;
    /**
     * payNo appears only in this class. Another result class parsed from the same JSON ignores the
     * key.
     */
    @SerializedName("payNo")
    private String payNo;
    @SerializedName("serviceNo")
    private String serviceNo;
    @SerializedName("resCode")
    private String resCode;
    @SerializedName("resDesc")
    private String resDesc;
    @SerializedName("transChnName")
    private String transChnName;
    @SerializedName("transEngName")
    private String transEngName;
    @SerializedName("vendor")
    private String vendor;

    /**
     * A fresh Gson is built per call. Null or empty input returns null, malformed JSON throws
     * JsonSyntaxException, and unknown keys are ignored. For example,
     * {"resCode":"00","resDesc":"ok"} yields an object with those two fields set and all others
     * null.
     */
    public static UnionWxaliPayResult objectFromData(String str) {

        return new Gson().fromJson(str, UnionWxaliPayResult.class);
    }

    /**
     * Getters return the stored String unchanged and null for absent keys, with no defaults
     * applied.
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

    public String getCardIssuer() {
        return cardIssuer;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardOrg() {
        return cardOrg;
    }

    public String getDate() {
        return date;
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

    public String getPayNo() {
        return payNo;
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

    public String getTransName() {
        return transName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters assign directly, so a value set after parsing replaces the parsed one, and null is
     * allowed.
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

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardOrg(String cardOrg) {
        this.cardOrg = cardOrg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExtBillNo(String extBillNo) {
        this.extBillNo = extBillNo;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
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

    public void setPayNo(String payNo) {
        this.payNo = payNo;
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

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Like every setter here, it changes only its own field and has no ordering requirement.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
