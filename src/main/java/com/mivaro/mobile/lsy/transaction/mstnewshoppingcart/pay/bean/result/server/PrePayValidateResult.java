/*
 * Maps the pre-payment validation response with Gson: PrePayValidateResult holds, under the JSON
 * key data, a ResultDataBean of order code, pay type, pay code and pay order code strings. Unlike
 * the neighbouring result beans, neither type here implements Parcelable, so it cannot be sent
 * through a Parcel as is.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Gson fills the inherited BaseRespBean fields and resultData in one pass. There is no
 * StringFromData helper here, so callers parse it with their own Gson.
 */
public class PrePayValidateResult extends BaseRespBean {

    /**
     * Taken from the JSON key data; it remains null when that key is absent.
     */
    @SerializedName("data")
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    @Override
    public String toString() {
        return "PrePayValidateResult{" +
                "resultData=" + resultData +
                '}';
    }

    /**
     * Plain Gson bean with the default constructor and a 1:1 mapping from each SerializedName key
     * to one String field.
     */
    public static class ResultDataBean {

        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("payType")
        private String payType;
        @SerializedName("payCode")
        private String payCode;
        @SerializedName("payOrderCode")
        private String payOrderCode;

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayOrderCode() {
            return payOrderCode;
        }

        public String getPayType() {
            return payType;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setPayOrderCode(String payOrderCode) {
            this.payOrderCode = payOrderCode;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        @Override
        public String toString() {
            // Prints payCode after payOrderCode, which is not the declaration order of the fields.
            return "ResultDataBean{" +
                    "orderCode='" + orderCode + '\'' +
                    ", payType='" + payType + '\'' +
                    ", payOrderCode='" + payOrderCode + '\'' +
                    ", payCode='" + payCode + '\'' +
                    '}';
        }
    }

}
