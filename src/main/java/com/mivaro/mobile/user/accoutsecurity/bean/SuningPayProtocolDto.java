/*
 * Carries the eight text fields of a pay-protocol request: merchant number, version, signing
 * algorithm, submit time, public key index, notify URL, input charset and the signature itself.
 * Every value is a String with no parsing or checks, so formats such as the submit time are
 * whatever the caller supplies.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class SuningPayProtocolDto {

    private String merchantNo;
    /**
     * Version is the one field here without a matching key string in SettingConstants; each of the
     * other seven has one.
     */
    private String version;
    private String signAlgorithm;
    private String submitTime;
    private String publicKeyIndex;
    private String notifyUrl;
    private String inputCharset;
    /**
     * Stored as given; nothing in this class computes or verifies it.
     */
    private String signature;

    public String getInputCharset() {
        return inputCharset;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPublicKeyIndex() {
        return publicKeyIndex;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignAlgorithm() {
        return signAlgorithm;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getVersion() {
        return version;
    }

    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPublicKeyIndex(String publicKeyIndex) {
        this.publicKeyIndex = publicKeyIndex;
    }

    public void setSignAlgorithm(String signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
