/*
 * Inventory check response. Under data it holds stock, factory-send and warehouse-type values, a
 * failure code and message, and a reliable quantity with its explanatory text, all as strings
 * keyed by SerializedName. fromWhere is an int at the top level beside data, so it reads as 0 when
 * never set.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckInventoryResp extends BaseRespBean {
    @SerializedName("data")
    private DataBean data;

    /**
     * A primitive int, so unlike the string fields it cannot be null. An unset value is
     * indistinguishable from an explicit 0.
     */
    @SerializedName("fromWhere")
    private int fromWhere;

    public DataBean getData() {
        return data;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public static class DataBean {
        @SerializedName("checkStock")
        private String checkStock;

        @SerializedName("factorySend")
        private String factorySend;

        @SerializedName("failCode")
        private String failCode;

        /**
         * The JSON key is exactly failMag. The annotation must keep that spelling for the message
         * to be read.
         */
        @SerializedName("failMag")
        private String failMag;

        /**
         * The quantity comes as text, and reliableQuantityInstruction holds the explanation that
         * goes with it.
         */
        @SerializedName("reliableQuantity")
        private String reliableQuantity;

        @SerializedName("reliableQuantityInstruction")
        private String reliableQuantityInstruction;

        @SerializedName("warehouseType")
        private String warehouseType;

        /**
         * Each getter returns null when its key was absent from the response.
         */
        public String getCheckStock() {
            return checkStock;
        }

        public String getFactorySend() {
            return factorySend;
        }

        public String getFailCode() {
            return failCode;
        }

        public String getFailMag() {
            return failMag;
        }

        public String getReliableQuantity() {
            return reliableQuantity;
        }

        public String getReliableQuantityInstruction() {
            return reliableQuantityInstruction;
        }

        public String getWarehouseType() {
            return warehouseType;
        }

        public void setCheckStock(String checkStock) {
            this.checkStock = checkStock;
        }

        public void setFactorySend(String factorySend) {
            this.factorySend = factorySend;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public void setFailMag(String failMag) {
            this.failMag = failMag;
        }

        public void setReliableQuantity(String reliableQuantity) {
            this.reliableQuantity = reliableQuantity;
        }

        public void setReliableQuantityInstruction(String reliableQuantityInstruction) {
            this.reliableQuantityInstruction = reliableQuantityInstruction;
        }

        public void setWarehouseType(String warehouseType) {
            this.warehouseType = warehouseType;
        }
    }
}
