/*
 * Models the response returned after goods are added to a cart, adding a DataBean payload to the
 * shared fields of BaseRespBean. DataBean carries cart totals as strings, a CheckResult, and a
 * list of FailListItem entries for goods that did not go in. The nested types are static, so they
 * can be created without an outer instance, and some of their setters return the object for
 * chaining.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 加入购物车返回数据
 */

public class AddShopCartBean extends BaseRespBean {

    /**
     * Null until setData is called, so readers must check it before reading the cart totals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Quantities and status are Strings, so a value like "5" must be parsed before it is
         * compared or added.
         */
        private String arrivalQuantity;
        private String cartCode;
        private CheckResult checkResult;
        /**
         * The field, getter and setter all use the spelling failIst, so any code that maps this
         * bean by name must use that spelling.
         */
        private List<FailListItem> failIst;
        private String inventoryStatus;
        private String totalQuantity;

        public String getArrivalQuantity() {
            return arrivalQuantity;
        }

        public String getCartCode() {
            return cartCode;
        }

        public CheckResult getCheckResult() {
            return checkResult;
        }

        public List<FailListItem> getFailIst() {
            return failIst;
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
         * Returns this so calls can be chained, as in new DataBean().setFailIst(list); the other
         * setters of DataBean return nothing.
         */
        public DataBean setFailIst(List<FailListItem> failIst) {
            this.failIst = failIst;
            return this;
        }


        public void setInventoryStatus(String inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        /**
         * Each setter returns the item, so one entry can be filled in a single chain such as new
         * FailListItem().setGoodsCode(c).setLeftQuantity(q).
         */
        public static class FailListItem {
            private String cartItemCode;
            private String distributorCode;
            private String goodsCode;
            private String goodsType;
            /**
             * Stored as text like the other counts in this response, so callers must parse it
             * before using it as a number.
             */
            private String leftQuantity;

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

            public String getCheckDeficitResult() {
                return checkDeficitResult;
            }

            @Override
            public String toString() {
                // Puts the value in single quotes, so a null result prints as 'null'.
                return "CheckResult{" +
                    "checkDeficiResult='" + checkDeficitResult + '\'' +
                    '}';
            }

            public void setCheckDeficitResult(String checkDeficitResult) {
                this.checkDeficitResult = checkDeficitResult;
            }
        }
    }
}
