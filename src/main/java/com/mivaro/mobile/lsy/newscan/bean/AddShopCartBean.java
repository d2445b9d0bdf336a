/*
 * Response to an add-to-cart call: BaseRespBean plus a DataBean payload. The payload holds cart
 * code, quantity and inventory strings, a CheckResult, and a list of FailListItem entries. Each
 * entry carries a goods code, goods type, distributor code, cart item code and left quantity.
 * Unlike the other setters here, DataBean.setFailList and every FailListItem setter return the
 * object, so calls can be chained.
 */
package com.mivaro.mobile.lsy.newscan.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 加入购物车bean
 */

public class AddShopCartBean extends BaseRespBean{

    /**
     * Null until setData is called, so a caller reading getData().getCartCode() must check
     * getData() for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CheckResult checkResult;
        private String cartCode;
        /**
         * arrivalQuantity and totalQuantity are kept as strings and not parsed here, so any
         * arithmetic on them needs its own conversion.
         */
        private String arrivalQuantity;
        private String totalQuantity;
        private String inventoryStatus;
        private List<FailListItem> failList;

        public String getArrivalQuantity() {
            return arrivalQuantity;
        }

        public String getCartCode() {
            return cartCode;
        }

        public CheckResult getCheckResult() {
            return checkResult;
        }

        public List<FailListItem> getFailList() {
            return failList;
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public void setArrivalQuantity(String arrivalQuantity) {
            this.arrivalQuantity = arrivalQuantity;
        }

        public void setCartCode(String cartCode) {
            this.cartCode = cartCode;
        }

        public void setCheckResult(CheckResult checkResult) {
            this.checkResult = checkResult;
        }

        /**
         * Returns this, so a call can continue on the same object, e.g.
         * data.setFailList(items).setCartCode(code).
         */
        public DataBean setFailList(List<FailListItem> failList) {
            this.failList = failList;
            return this;
        }

        public void setInventoryStatus(String inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        /**
         * Every setter returns this, so an item can be built in one expression, e.g. new
         * FailListItem().setGoodsCode(code).setLeftQuantity("0").
         */
        public static class FailListItem {

            private String distributorCode;
            private String goodsType;
            private String goodsCode;
            /**
             * Stored as a string with no default or parsing; it stays null until set.
             */
            private String leftQuantity;
            private String cartItemCode;

            public String getCartItemCode() {
                return cartItemCode;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getLeftQuantity() {
                return leftQuantity;
            }

            public FailListItem setCartItemCode(String cartItemCode) {
                this.cartItemCode = cartItemCode;
                return this;
            }

            public FailListItem setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
                return this;
            }

            public FailListItem setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
                return this;
            }

            public FailListItem setGoodsType(String goodsType) {
                this.goodsType = goodsType;
                return this;
            }

            public FailListItem setLeftQuantity(String leftQuantity) {
                this.leftQuantity = leftQuantity;
                return this;
            }
        }

        public static class CheckResult {

            private String checkDeficitResult;

            @Override
            public String toString() {
                // Wraps the single field in quotes under the label checkDeficiResult. For a value
                // of 1 the result is CheckResult{checkDeficiResult='1'}; an unset field prints as
                // 'null'.
                return "CheckResult{" +
                        "checkDeficiResult='" + checkDeficitResult + '\'' +
                        '}';
            }

            public String getCheckDeficitResult() {
                return checkDeficitResult;
            }

            public void setCheckDeficitResult(String checkDeficitResult) {
                this.checkDeficitResult = checkDeficitResult;
            }
        }
    }
}
