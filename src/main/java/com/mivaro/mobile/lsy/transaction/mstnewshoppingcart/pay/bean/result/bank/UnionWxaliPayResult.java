/*
 * Holds one payment result parsed from JSON by objectFromData. Every field is a String that Gson
 * binds to the key in its @SerializedName annotation. It shares most keys with UnionBankPayResult
 * and adds payNo, transName and cardIssuer. It lacks the issuer and acquirer code and id fields,
 * expDate, cardType, cardInputType, eSignJpeg and isReprint. getRefNo, getTraceNo, getCardNo and
 * getCardIssuer override IPayResult's defaults, while getMerchantID, getWxAliPayOrderNo and
 * getPayTime keep returning null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


public class UnionWxaliPayResult implements IPayResult {


    @SerializedName("version")
    private String version;
    @SerializedName("resCode")
    private String resCode;
    @SerializedName("resDesc")
    private String resDesc;
    /**
     * orderStatus and resCode stay the strings received. This class does not compare them with any
     * success value or otherwise interpret them.
     */
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("extOrderNo")
    private String extOrderNo;
    /**
     * merchantNo does not feed IPayResult.getMerchantID, which returns null for this class. The
     * number is readable only through getMerchantNo on this concrete type.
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
    @SerializedName("amt")
    private String amt;
    @SerializedName("batchNo")
    private String batchNo;
    @SerializedName("extBillNo")
    private String extBillNo;
    @SerializedName("model")
    private String model;
    /**
     * date and time stay separate strings. getPayTime is not declared here, so interface callers
     * get null for the pay time.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("refNo")
    private String refNo;
    @SerializedName("cardOrg")
    private String cardOrg;
    @SerializedName("operNo")
    private String operNo;
    @SerializedName("memInfo")
    private String memInfo;
    /**
     * payNo and extOrderNo are reachable only through this class's own getters. This class does
     * not declare getWxAliPayOrderNo, so interface callers asking for that order number get null.
     */
    @SerializedName("payNo")
    private String payNo;
    @SerializedName("terminalNo")
    private String terminalNo;
    @SerializedName("vendor")
    private String vendor;
    @SerializedName("transName")
    private String transName;
    /**
     * Unlike the code and id pair in UnionBankPayResult, cardIssuer here is a single string.
     * getCardIssuer returns it and so replaces the IPayResult default.
     */
    @SerializedName("cardIssuer")
    private String cardIssuer;
    @SerializedName("cardNo")
    private String cardNo;

    /**
     * Creates a new Gson on each call and maps the text onto a new instance. A null or empty
     * string returns null, and malformed text throws JsonSyntaxException. Since every field is a
     * String, any key absent from the JSON reads as null through its getter.
     */
    public static UnionWxaliPayResult objectFromData(String str) {

        return new Gson().fromJson(str, UnionWxaliPayResult.class);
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

    public void setVersion(String version) {
        this.version = version;
    }
}
