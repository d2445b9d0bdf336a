/*
 * Gson-mapped response for the advance header, holding the supplier's available balance, supplier
 * code and supplier name as strings.
 */
package com.mivaro.mobile.user.advance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class AdvanceHeaderResponseBean extends BaseRespBean {

    /**
     * Stays null when the response has no data object, so callers check it before reading its
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{
        /**
         * Kept as a string, like the other amounts in these beans.
         */
        private String availableBalance;
        private String snSupplierCode;
        private String snSupplierName;

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getSnSupplierCode() {
            return snSupplierCode;
        }

        public String getSnSupplierName() {
            return snSupplierName;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setSnSupplierCode(String snSupplierCode) {
            this.snSupplierCode = snSupplierCode;
        }

        public void setSnSupplierName(String snSupplierName) {
            this.snSupplierName = snSupplierName;
        }
    }
}
