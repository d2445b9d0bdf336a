/*
 * Response carrying, under data, a flag, a remaining amount and a limit price, all as strings.
 * Callers parse the amounts themselves and handle null.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class BlueAAmountAndLimitResp extends BaseRespBean {
    /**
     * The annotation fixes the JSON key as data.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("blueAFlag")
        private String blueAFlag;//蓝a标识
        /**
         * A string rather than a number, so a caller must parse it and handle a missing or
         * malformed value.
         */
        @SerializedName("leftBlueAmount")
        private String leftBlueAmount;
        @SerializedName("limitPrice")
        private String limitPrice;

        public String getBlueAFlag() {
            return blueAFlag;
        }

        public String getLeftBlueAmount() {
            return leftBlueAmount;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setBlueAFlag(String blueAFlag) {
            this.blueAFlag = blueAFlag;
        }

        public void setLeftBlueAmount(String leftBlueAmount) {
            this.leftBlueAmount = leftBlueAmount;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }
    }
}
