/*
 * Wraps a list of inventory rows as data on top of BaseRespBean; each row holds a goods code,
 * title, quantity, type and change marker. There is no logic beyond the accessors, so each value
 * is null until it is set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ProtoQueryInventoryResp extends BaseRespBean {

    public List<Bean> getData() {
        return data;
    }

    public void setData(List<Bean> data) {
        this.data = data;
    }

    /**
     * The field is declared after its accessors; Java allows this, and the position changes
     * nothing about how the field is set or read.
     */
    private List<Bean> data;

    public static class Bean {

        private String goodsCode;
        private String inventoryTitle;
        private String inventoryNum;
        private String inventoryType;
        /**
         * The change marker is a String rather than a boolean, so callers decide which text counts
         * as changed and must also handle null.
         */
        private String ischange;

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getInventoryTitle() {
            return inventoryTitle;
        }

        public void setInventoryTitle(String inventoryTitle) {
            this.inventoryTitle = inventoryTitle;
        }

        public String getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(String inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public String getInventoryType() {
            return inventoryType;
        }

        public void setInventoryType(String inventoryType) {
            this.inventoryType = inventoryType;
        }

        public String getIschange() {
            return ischange;
        }

        public void setIschange(String ischange) {
            this.ischange = ischange;
        }
    }
}
