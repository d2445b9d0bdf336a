/*
 * Models the add-to-cart response: the base response fields come from BaseRespBean, and data
 * carries the cart totals, an inventory status, a deficit check result and a list of items that
 * could not be added. Getters return stored values as they are, so anything never set comes back
 * as null.
 */
package com.mivaro.mobile.market.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class AddShopCartBean extends BaseRespBean {

    /**
     * Payload of the response; null when absent.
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
         * Totals and the inventory status are text, not numbers, so callers must parse them before
         * any arithmetic.
         */
        private String totalQuantity;
        private String arrivalQuantity;
        private CheckResult checkResult;
        private String inventoryStatus;
        private String cartCode;
        /**
         * Items that failed to be added; null when not set, not an empty list.
         */
        private List<FailListItem> failIst;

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
         * Unlike the other setters of this class, this returns the DataBean itself so calls can be
         * chained.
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
         * Identifies one failed entry by distributor code, goods code and goods type, with the
         * remaining quantity as text and its cart item code.
         */
        public static class FailListItem {
            private String distributorCode;
            private String goodsCode;
            private String goodsType;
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

            /**
             * Each setter returns this item, allowing chained construction such as new
             * FailListItem().setGoodsCode(c).setLeftQuantity(q).
             */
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

        /**
         * Wraps the single deficit-check result string.
         */
        public static class CheckResult {
            @Override
            public String toString() {
                return "CheckResult{" +
                        "checkDeficiResult='" + checkDeficitResult + '\'' +
                        '}';
            }

            private String checkDeficitResult;

            public String getCheckDeficitResult() {
                return checkDeficitResult;
            }

            public void setCheckDeficitResult(String checkDeficitResult) {
                this.checkDeficitResult = checkDeficitResult;
            }


        }
    }
}
