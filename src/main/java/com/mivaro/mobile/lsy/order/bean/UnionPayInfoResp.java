/*
 * Wraps a UnionPay payment reply on top of the BaseRespBean fields, with the payment details in
 * the nested UnionPayInfo under data. The outer class has two shortcut getters that read the app
 * payment request and the response message through getData() and return an empty string when data
 * is absent. Every other detail has to be read from getData() directly.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 银联支付
 */
public class UnionPayInfoResp extends BaseRespBean {


    private UnionPayInfo data;

    /**
     * Returns "" only when data is null; if data exists but its appPayRequest is null, null comes
     * back, so callers still need a null check.
     */
    public String getAppPayRequest() {
        return getData() == null ? "" : getData().getAppPayRequest();
    }

    public UnionPayInfo getData() {
        return data;
    }

    /**
     * Same pattern as getAppPayRequest: "" when data is missing, otherwise the message as stored,
     * which may be null.
     */
    public String getResponseMsg() {
        return getData() == null ? "" : getData().getResponseMsg();
    }

    public void setData(UnionPayInfo data) {
        this.data = data;
    }

    public static class UnionPayInfo {
        /**
         * responseCode : 0000
         * responseMsg : 交易成功
         * tradeNo :
         * cancelTime : 6000
         * totalPrice : 1000.0
         * miniPayRequest :
         */

        private String responseCode;
        private String responseMsg;
        private String appPayRequest;
        private String outTradeNo;
        private String tradeNo;
        /**
         * cancelTime and totalPrice are strings, not numbers, so they need parsing before any
         * timing or amount arithmetic, and that parse throws on null or empty text.
         */
        private String cancelTime;
        private String totalPrice;
        private String miniPayRequest;

        public String getAppPayRequest() {
            return appPayRequest;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getMiniPayRequest() {
            return miniPayRequest;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public String getResponseMsg() {
            return responseMsg;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setAppPayRequest(String appPayRequest) {
            this.appPayRequest = appPayRequest;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setMiniPayRequest(String miniPayRequest) {
            this.miniPayRequest = miniPayRequest;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public void setResponseMsg(String responseMsg) {
            this.responseMsg = responseMsg;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }
}
