/*
 * Maps a store rebate response: a code and msg envelope around a DataBean holding the page count,
 * a total price and a list of per-wholesaler ItemBean rows. Each row wraps one RvRebateBean for
 * display, along with an available amount and a settable fold flag. Amounts and counts are
 * strings, so callers parse them.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

public class StoreRebateData {

    /**
     * Status code as text; nothing here reads it, so data may be null whatever its value.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String totalPage;
        private String totalPrice;
        /**
         * Rows for the page; the list may be null, and its length is not tied to totalPage here.
         */
        private List<ItemBean> storeData;

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<ItemBean> getStoreData() {
            return storeData;
        }

        public void setStoreData(List<ItemBean> storeData) {
            this.storeData = storeData;
        }

        public static class ItemBean {
            private String wholesalerCode;
            private String wholesalerType;
            private String companyName;
            /**
             * Holds a reference to a RvRebateBean rather than a copy, so changes made through
             * getRebateBean show in this row.
             */
            private RvRebateBean rebateBean;
            private String availableAmount;
            /**
             * Starts false; the accessors expose it as the property fold rather than isFold.
             */
            private boolean isFold;

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public String getWholesalerType() {
                return wholesalerType;
            }

            public void setWholesalerType(String wholesalerType) {
                this.wholesalerType = wholesalerType;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public RvRebateBean getRebateBean() {
                return rebateBean;
            }

            public void setRebateBean(RvRebateBean rebateBean) {
                this.rebateBean = rebateBean;
            }

            public String getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            public boolean isFold() {
                return isFold;
            }

            public void setFold(boolean fold) {
                isFold = fold;
            }

        }
    }
}
