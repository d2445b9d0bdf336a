/*
 * Extends BaseRespBean with one data field holding a ResultObject, which carries a return order
 * code, an amount and a pay type as plain strings.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ResponseReturnBean extends BaseRespBean {

    private ResultObject data;

    public ResultObject getData() {
        return this.data;
    }

    public void setData(ResultObject data) {
        this.data = data;
    }

    /**
     * Includes data through ResultObject.toString; when data is null, string concatenation prints
     * data=null instead of failing.
     */
    @Override
    public String toString() {
        return "ResponseReturnBean{" +
                "data=" + data +
                '}';
    }

    /**
     * The fields are package-private and the class has no Parcelable support, so unlike the other
     * beans here it cannot be put into a Parcel directly.
     */
    public static class ResultObject {
        String returnOrderCode;
        String amount;
        String payType;

        public String getAmount() {
            return amount;
        }

        public String getPayType() {
            return payType;
        }

        public String getReturnOrderCode() {
            return returnOrderCode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setReturnOrderCode(String returnOrderCode) {
            this.returnOrderCode = returnOrderCode;
        }

        @Override
        public String toString() {
            return "ResultObject{" +
                    "returnOrderCode='" + returnOrderCode + '\'' +
                    ", amount='" + amount + '\'' +
                    ", payType='" + payType + '\'' +
                    '}';
        }
    }
}
