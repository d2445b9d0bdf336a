/*
 * Carries a payment exchange as plain strings. These cover signing data, callback URLs, merchant
 * and buyer identifiers, order data, submit time, pay-mode options, and a response code and
 * message. Each field has one getter and one setter that read or assign it directly, with no
 * parsing, validation or defaults. Every field is null until its setter runs, and nothing is
 * derived from one field to another.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

/**
 * A mutable holder with only the implicit no-argument constructor and no synchronization. Without
 * equals or hashCode, two instances holding the same values are still unequal, and sharing one
 * across threads needs outside locking.
 */
public class PSCPayInfoMbfRespDTO {
    private String version;
    private String inputCharset;
    private String signAlgorithm;
    /**
     * Kept as an opaque string beside the algorithm and key index fields; this class neither
     * computes it nor checks it against the other fields.
     */
    private String signature;
    private String publicKeyIndex;
    private String notifyUrl;
    private String returnUrl;
    private String merchantNo;
    private String merchantDomain;
    /**
     * All order data sits in one string rather than a list, so any structure inside it is left to
     * the code that builds or reads it.
     */
    private String orders;
    /**
     * Stored as text, not a date type; no format is enforced here.
     */
    private String submitTime;
    private String buyerMerchantNo;
    private String buyerMerchantLoginName;
    private String buyerMerchantUserNo;
    private String extraData;

    /**
     * Fields from here on are handled exactly like those above: same type, direct access, no
     * checks.
     */
    private String payModes;
    private String creditInstallment;
    private String payOtherFlag;
    private String buyerUserNo;
    private String buyerAlias;
    private String eppNetpayInfo;
    /**
     * Message and code are separate strings with no link kept between them, so either can be set
     * without the other.
     */
    private String responseMsg;
    private String responseCode;

    public String getVersion() {
        return version;
    }

    public String getInputCharset() {
        return inputCharset;
    }

    public String getSignAlgorithm() {
        return signAlgorithm;
    }

    public String getSignature() {
        return signature;
    }

    public String getPublicKeyIndex() {
        return publicKeyIndex;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantDomain() {
        return merchantDomain;
    }

    public String getOrders() {
        return orders;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getBuyerMerchantNo() {
        return buyerMerchantNo;
    }

    public String getBuyerMerchantLoginName() {
        return buyerMerchantLoginName;
    }

    public String getBuyerMerchantUserNo() {
        return buyerMerchantUserNo;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getPayModes() {
        return payModes;
    }

    public String getCreditInstallment() {
        return creditInstallment;
    }

    public String getPayOtherFlag() {
        return payOtherFlag;
    }

    public String getBuyerUserNo() {
        return buyerUserNo;
    }

    public String getBuyerAlias() {
        return buyerAlias;
    }

    public String getEppNetpayInfo() {
        return eppNetpayInfo;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Setters store the argument as given, so null or an empty string is kept and later returned
     * unchanged by the matching getter.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }

    public void setSignAlgorithm(String signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setPublicKeyIndex(String publicKeyIndex) {
        this.publicKeyIndex = publicKeyIndex;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantDomain(String merchantDomain) {
        this.merchantDomain = merchantDomain;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setBuyerMerchantNo(String buyerMerchantNo) {
        this.buyerMerchantNo = buyerMerchantNo;
    }

    public void setBuyerMerchantLoginName(String buyerMerchantLoginName) {
        this.buyerMerchantLoginName = buyerMerchantLoginName;
    }

    public void setBuyerMerchantUserNo(String buyerMerchantUserNo) {
        this.buyerMerchantUserNo = buyerMerchantUserNo;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setPayModes(String payModes) {
        this.payModes = payModes;
    }

    public void setCreditInstallment(String creditInstallment) {
        this.creditInstallment = creditInstallment;
    }

    public void setPayOtherFlag(String payOtherFlag) {
        this.payOtherFlag = payOtherFlag;
    }

    public void setBuyerUserNo(String buyerUserNo) {
        this.buyerUserNo = buyerUserNo;
    }

    public void setBuyerAlias(String buyerAlias) {
        this.buyerAlias = buyerAlias;
    }

    public void setEppNetpayInfo(String eppNetpayInfo) {
        this.eppNetpayInfo = eppNetpayInfo;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
