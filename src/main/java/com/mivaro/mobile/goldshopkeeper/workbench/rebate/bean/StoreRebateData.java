/*
 * Stores a response for a list of store entries: code and msg sit beside a DataBean that holds
 * page and price totals plus a list of ItemBean rows. Each row has a wholesaler code, an available
 * amount and a company name. Every value is a String that is set and read through accessors, with
 * no validation or defaults.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import java.util.List;

public class StoreRebateData {

    /**
     * getData returns null unless setData has run, and callers must check this before reading
     * totals or rows.
     */
    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String totalPage;
        /**
         * totalPrice and availableAmount are text, so summing rows means parsing each one. For
         * example, "12.50" and "7.50" give 20.00, and nothing here checks that such a sum matches
         * totalPrice.
         */
        private String totalPrice;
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
            private String availableAmount;
            private String companyName;

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public String getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(String availableAmount) {
                this.availableAmount = availableAmount;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
