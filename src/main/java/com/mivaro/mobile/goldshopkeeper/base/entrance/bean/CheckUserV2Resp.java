/*
 * Has the same layout as CheckUserResp with a larger DataBean, which keeps the same four codes and
 * adds distance, storeCode and storeCompanyCode, all held as strings.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckUserV2Resp extends BaseRespBean {
    /**
     * Null until setData runs, so every reader of getData checks for that first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own, and its setters store values as given with no
     * trimming or checks.
     */
    public static class DataBean {
        /**
         * Held as a string, not a number, so any numeric use needs parsing by the caller, which
         * must handle null or non-numeric text.
         */
        private String distance;
        private String dsStoreCode;
        private String flag;
        private String partnerNo;
        private String snStoreCode;
        /**
         * The storeCode value sits beside dsStoreCode and snStoreCode as a separate string, and
         * nothing here keeps the three consistent.
         */
        private String storeCode;
        private String storeCompanyCode;

        public String getDistance() {
            return distance;
        }

        public String getDsStoreCode() {
            return dsStoreCode;
        }

        public String getFlag() {
            return flag;
        }

        public String getPartnerNo() {
            return partnerNo;
        }

        public String getSnStoreCode() {
            return snStoreCode;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreCompanyCode() {
            return storeCompanyCode;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDsStoreCode(String dsStoreCode) {
            this.dsStoreCode = dsStoreCode;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setPartnerNo(String partnerNo) {
            this.partnerNo = partnerNo;
        }

        public void setSnStoreCode(String snStoreCode) {
            this.snStoreCode = snStoreCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreCompanyCode(String storeCompanyCode) {
            this.storeCompanyCode = storeCompanyCode;
        }
    }
}
