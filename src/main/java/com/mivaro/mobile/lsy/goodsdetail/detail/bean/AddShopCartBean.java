/*
 * Response to an add-to-cart call. On top of BaseRespBean it holds a DataBean with the cart code,
 * available and total quantities, an inventory status, a CheckResult and a list of FailListItem
 * entries. Quantities and status are all strings, so callers parse them and must handle null or
 * non-numeric text themselves.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class AddShopCartBean extends BaseRespBean {
    /**
     * Null until it is set, so callers check it before reading any nested value.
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
         * Kept as text, so comparing it with totalQuantity needs both parsed to numbers first.
         */
        private String arrivalQuantity;//可配数量
        private String cartCode;
        private CheckResult checkResult;
        /**
         * One entry per failed cart line; it can be null or empty, and nothing here tells those
         * two cases apart.
         */
        private List<FailListItem> failList;
        private String inventoryStatus;
        private String totalQuantity;//总数量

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
         * Unlike the other setters in DataBean, this one returns this, so it can start a chain.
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
         * One failed cart line, identified by cart item, distributor and goods codes, with the
         * goods type and the remaining quantity as text. Its setters return this, so an entry can
         * be built in a single chained expression.
         */
        public static class FailListItem {
            private String cartItemCode;
            private String distributorCode;
            private String goodsCode;
            private String goodsType;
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

        /**
         * Wraps the single checkDeficitResult string returned with the add-to-cart data.
         */
        public static class CheckResult {
            private String checkDeficitResult;

            public String getCheckDeficitResult() {
                return checkDeficitResult;
            }

            public void setCheckDeficitResult(String checkDeficitResult) {
                this.checkDeficitResult = checkDeficitResult;
            }

            /**
             * Prints the one field in quotes, and shows null as the text null.
             */
            @Override
            public String toString() {
                return "CheckResult{" +
                        "checkDeficiResult='" + checkDeficitResult + '\'' +
                        '}';
            }
        }
    }
}
