/*
 * Holds the identifiers and card details of one payment and exposes them through IPayResult. It is
 * filled either by the full constructor or by chaining setters, each of which returns this. A
 * getter returns whatever was set, or null if nothing was set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank.IPayResult;

/**
 * pos代理支付结果
 */

public class PayResultDelegate implements IPayResult {

    /**
     * 参考号
     */
    private String refNo;
    /**
     * 交易时间
     */
    private String payTime;
    /**
     * 商户编号
     */
    private String merchantId;
    /**
     * 流水号
     */
    private String traceNo;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 发卡行
     */
    private String cardIssuer;

    /**
     * 微信支付宝 支付流水
     */
    private String wxAliPayOrderNo;

    /**
     * For chained building, for example new PayResultDelegate().setRefNo(r).setPayTime(t).
     */
    public PayResultDelegate() {
    }


    @Override
    public String getRefNo() {
        return refNo;
    }

    public PayResultDelegate setRefNo(String refNo) {
        this.refNo = refNo;
        return this;
    }

    @Override
    public String getPayTime() {
        return payTime;
    }

    public PayResultDelegate setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    @Override
    public String getMerchantID() {
        return merchantId;
    }

    /**
     * Named MerchantID to match getMerchantID; it writes the merchantId field.
     */
    public PayResultDelegate setMerchantID(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    @Override
    public String getTraceNo() {
        return traceNo;
    }

    public PayResultDelegate setTraceNo(String traceNo) {
        this.traceNo = traceNo;
        return this;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    public PayResultDelegate setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    @Override
    public String getCardIssuer() {
        return cardIssuer;
    }

    public PayResultDelegate setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
        return this;
    }

    @Override
    public String getWxAliPayOrderNo() {
        return wxAliPayOrderNo;
    }

    public PayResultDelegate setWxAliPayOrderNo(String wxAliPayOrderNo) {
        this.wxAliPayOrderNo = wxAliPayOrderNo;
        return this;
    }

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack, so searches in logged output
        // should use these labels.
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

    /**
     * Arguments follow field order. All seven are Strings, so swapping two of them, for example
     * refNo and traceNo, still compiles.
     */
    public PayResultDelegate(String refNo, String payTime, String merchantId, String traceNo, String cardNo, String cardIssuer, String wxAliPayOrderNo) {
        this.refNo = refNo;
        this.payTime = payTime;
        this.merchantId = merchantId;
        this.traceNo = traceNo;
        this.cardNo = cardNo;
        this.cardIssuer = cardIssuer;
        this.wxAliPayOrderNo = wxAliPayOrderNo;
    }
}
