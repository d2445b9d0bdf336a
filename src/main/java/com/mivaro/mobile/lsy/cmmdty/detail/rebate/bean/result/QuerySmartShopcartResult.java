/*
 * Models the shopping-cart response: data carries the amount to pay, the discount amount, the
 * total commodity quantity and the cart lines as SmartShopCartLineData. The amounts and quantity
 * stay as Strings exactly as the JSON sends them, so any arithmetic needs parsing by the caller.
 * Gson fills the static nested DataBean through its @SerializedName keys.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;

import java.util.List;

public class QuerySmartShopcartResult extends BaseRespBean {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns void, unlike the chaining setData of the other result classes here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QuerySmartShopcartResult{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * Money values are text, so parse them, for instance with BigDecimal, before adding or
         * comparing; as strings "10.00" sorts before "9.00".
         */
        @SerializedName("payAmount")
        private String payAmount;

        @SerializedName("discountAmount")
        private String discountAmount;

        @SerializedName("allCmmdtyQuantity")
        private String allCmmdtyQuantity;

        @SerializedName("cmmdtys")
        private List<SmartShopCartLineData> cmmdtys;

        public String getAllCmmdtyQuantity() {
            return allCmmdtyQuantity;
        }

        public List<SmartShopCartLineData> getCmmdtys() {
            return cmmdtys;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setAllCmmdtyQuantity(String allCmmdtyQuantity) {
            this.allCmmdtyQuantity = allCmmdtyQuantity;
        }

        /**
         * The only DataBean setter that returns this; the other three return void, so they can
         * only end a chain.
         */
        public DataBean setCmmdtys(List<SmartShopCartLineData> cmmdtys) {
            this.cmmdtys = cmmdtys;
            return this;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "payAmount='" + payAmount + '\'' +
                    ", discountAmount='" + discountAmount + '\'' +
                    ", allCmmdtyQuantity='" + allCmmdtyQuantity + '\'' +
                    ", cmmdtys=" + cmmdtys +
                    '}';
        }

    }
}
