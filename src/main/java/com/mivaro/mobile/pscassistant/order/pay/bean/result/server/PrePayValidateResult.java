/*
 * Maps the server's pre-payment validation reply: the JSON "data" object becomes a ResultDataBean
 * with order code, pay code, pay order code and pay type as strings, beside what BaseRespBean maps
 * from the same envelope. This class has no parsing helper and is not Parcelable, so a
 * caller-supplied Gson builds it and it cannot be written to a Parcel as is.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PrePayValidateResult extends BaseRespBean {

    /**
     * Mapped from the "data" key and null when the server omits it.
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

    public static class ResultDataBean {

        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("payCode")
        private String payCode;
        @SerializedName("payOrderCode")
        private String payOrderCode;
        @SerializedName("payType")
        private String payType;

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
            // Strings are printed inside quotes, so a null field shows as 'null' and looks the
            // same as the literal text "null".
            return "ResultDataBean{" +
                    "orderCode='" + orderCode + '\'' +
                    ", payType='" + payType + '\'' +
                    ", payOrderCode='" + payOrderCode + '\'' +
                    ", payCode='" + payCode + '\'' +
                    '}';
        }
    }
}
