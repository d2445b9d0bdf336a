/*
 * Response bean for a payment request. It holds top-level order fields (amount, order numbers,
 * time, platform, purchaser, store) and a nested BestPayInfo with a queryUrl, response code and
 * message. The only logic is BestPayInfo.obtainPayUrl, which reads queryUrl as JSON and extracts
 * its "h5Url" entry. All other members are plain accessors with no validation.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * @类名 BestPayInfoResp
 * @包名 com.mivaro.mobile.lsy.order.bean
 */
public class BestPayInfoResp extends BaseRespBean{
    private String amount;
    private String b2bOrderNos;
    private BestPayInfo data;
    private String orderTime;
    private String payPlatform;
    private String purchaser;
    private String storeCode;
    private String storeName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getB2bOrderNos() {
        return b2bOrderNos;
    }

    public void setB2bOrderNos(String b2bOrderNos) {
        this.b2bOrderNos = b2bOrderNos;
    }

    public BestPayInfo getData() {
        return data;
    }

    public void setData(BestPayInfo data) {
        this.data = data;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Nested data block. queryUrl holds JSON text, not a plain URL, and obtainPayUrl extracts the
     * usable link from it.
     */
    public static class BestPayInfo {
        private String queryUrl;
        private String responseCode;
        private String responseMsg;

        public String getQueryUrl() {
            return queryUrl;
        }

        public void setQueryUrl(String queryUrl) {
            this.queryUrl = queryUrl;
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

        /**
         * 获取支付url
         */
        public String obtainPayUrl() {
            // Parses queryUrl with fastjson. Example: {"h5Url":"abc"} returns "abc". A JSON object
            // without "h5Url", or a parse that yields null, returns "". Malformed text makes the
            // parser throw, and this method does not catch it.
            String content = getQueryUrl();
            String url = null;
            JSONObject object = JSON.parseObject(content);
            url = object == null ? null : object.getString("h5Url");
            return url == null ? "" : url;
        }
    }
}
