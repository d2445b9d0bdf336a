/*
 * Holds the parameters of a POST that asks for a QR code for a stage pay, keyed by merge order ID
 * and pay type. The amount goes in payCash, alongside the usual cashier, member, store and source
 * fields. Host comes from Configs.mHostUrl, the action is the fixed create-QR-code path, and
 * isJson returns true.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class StagePayQrCodeInfoReq extends JPostParams {
    private String cashierId;
    private String memberCustId;
    private String mergeOrderId;
    /**
     * The amount is a String, so this class does no number parsing or range checks. Whatever text
     * the caller sets is what the request carries.
     */
    private String payCash;
    private String payType;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeOrderId() {
        return mergeOrderId;
    }

    public String getPayCash() {
        return payCash;
    }

    public String getPayType() {
        return payType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeOrderId(String mergeOrderId) {
        this.mergeOrderId = mergeOrderId;
    }

    public void setPayCash(String payCash) {
        this.payCash = payCash;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/apStagePay/createQrCode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
