/*
 * Response from BaseRespBean whose data holds the payment parameters for a UnionPay order: price,
 * trade numbers, the app and mini-program request strings, a response code and message, and a
 * cancel time. Two shortcut getters on the outer class read fields from data and fall back to an
 * empty string when data is absent.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class UnionPayInfoResp extends BaseRespBean {
    private UnionPayInfo data;

    public UnionPayInfo getData() {
        return data;
    }

    public void setData(UnionPayInfo data) {
        this.data = data;
    }

    /**
     * 银联支付返回数据
     */
    public static class UnionPayInfo {
        /**
         * Static nested class, so it can be built without an outer response; all fields are
         * strings and start null.
         */
        private String totalPrice; //订单交易价格
        private String tradeNo; //银联支付交易号
        private String outTradeNo; //外部资源编号：Z0+SO开头的编号
        private String appPayRequest; //app支付请求参数字符串
        /**
         * Stored as given; no code value is checked in this class.
         */
        private String responseCode;
        private String responseMsg;
        private String miniPayRequest; //微信小程序支付所需参数的Json
        private String cancelTime; //交易取消时间，有效时间

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getAppPayRequest() {
            return appPayRequest;
        }

        public void setAppPayRequest(String appPayRequest) {
            this.appPayRequest = appPayRequest;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public String getResponseMsg() {
            return responseMsg;
        }

        public void setResponseMsg(String responseMsg) {
            this.responseMsg = responseMsg;
        }

        public String getMiniPayRequest() {
            return miniPayRequest;
        }

        public void setMiniPayRequest(String miniPayRequest) {
            this.miniPayRequest = miniPayRequest;
        }

        public String getCancelTime() {
            return this.cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }
    }

    /**
     * 获取app支付请求参数
     *
     * @return String
     */
    public String getAppPayRequest() {
        // Returns "" only when data is null; if data exists but its appPayRequest is null, null is
        // returned, so callers may still need to check for it.
        return null == getData() ? "" : getData().getAppPayRequest();
    }

    /**
     * 获取银联支付错误提示信息
     *
     * @return String
     */
    public String getResponseMsg() {
        // Same null handling as getAppPayRequest: "" for a missing data object, otherwise the raw
        // responseMsg, which may itself be null.
        return null == getData() ? "" : getData().getResponseMsg();
    }
}
