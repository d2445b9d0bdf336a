/*
 * A plain holder for one transaction's reference, time, merchant, trace, card and wallet order
 * fields. It is filled either through the seven-argument constructor or through chained setters,
 * each of which returns the same object.
 */
package com.mivaro.mobile.pscassistant.order.pay;

import com.mivaro.mobile.pscassistant.order.pay.bean.result.bank.IPayResult;

/**
 * @classname PayResultDelegate.java
 * @description 单笔交易的结果.
 */
public class PayResultDelegate implements IPayResult {

    private String refNo;
    private String payTime;
    private String merchantId;
    private String traceNo;
    private String cardNo;
    private String cardIssuer;
    private String wxAliPayOrderNo;

    /**
     * Leaves every field null; fill them afterwards with the chained setters.
     */
    public PayResultDelegate() {
    }

    /**
     * All seven parameters are Strings, so arguments in the wrong order still compile; keep to
     * refNo, payTime, merchantID, traceNo, cardNo, cardIssuer, wxAliPayOrderNo.
     */
    public PayResultDelegate(String refNo, String payTime, String merchantID, String traceNo, String cardNo,
                             String cardIssuer, String wxAliPayOrderNo) {
        this.refNo = refNo;
        this.payTime = payTime;
        this.merchantId = merchantID;
        this.traceNo = traceNo;
        this.cardNo = cardNo;
        this.cardIssuer = cardIssuer;
        this.wxAliPayOrderNo = wxAliPayOrderNo;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    /**
     * Each setter returns this, e.g. new PayResultDelegate().setRefNo(r).setTraceNo(t) builds in
     * one expression.
     */
    public PayResultDelegate setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public PayResultDelegate setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * The accessor pair is spelled MerchantID while the field is merchantId.
     */
    public String getMerchantID() {
        return merchantId;
    }

    public PayResultDelegate setMerchantID(String merchantID) {
        this.merchantId = merchantID;
        return this;
    }

    public String getPayTime() {
        return payTime;
    }

    public PayResultDelegate setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    public String getRefNo() {
        return refNo;
    }

    public PayResultDelegate setRefNo(String refNo) {
        this.refNo = refNo;
        return this;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public PayResultDelegate setTraceNo(String traceNo) {
        this.traceNo = traceNo;
        return this;
    }

    public String getWxAliPayOrderNo() {
        return wxAliPayOrderNo;
    }

    public PayResultDelegate setWxAliPayOrderNo(String wxAliPayOrderNo) {
        this.wxAliPayOrderNo = wxAliPayOrderNo;
        return this;
    }

    /**
     * The labels use an "m" prefix that the field names lack, so search logs by these labels.
     */
    @Override
    public String toString() {
        return "PayResultDelegate{" +
                "mRefNo='" + refNo + '\'' +
                ", mPayTime='" + payTime + '\'' +
                ", mMerchantID='" + merchantId + '\'' +
                ", mTraceNo='" + traceNo + '\'' +
                ", mCardNo='" + cardNo + '\'' +
                ", mCardIssuer='" + cardIssuer + '\'' +
                ", mWxAliPayOrderNo='" + wxAliPayOrderNo + '\'' +
                '}';
    }
}
