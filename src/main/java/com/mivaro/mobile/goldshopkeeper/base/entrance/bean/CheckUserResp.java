/*
 * Holds a response whose DataBean payload carries four string codes, while the status fields come
 * from the BaseRespBean parent.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckUserResp extends BaseRespBean {
    /**
     * Null until setData runs, so callers check it before reading any code.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance, and its setters store values as
     * given.
     */
    public static class DataBean {
        private String dsStoreCode;
        /**
         * The flag is a string, so callers compare it with equals and must allow for null.
         */
        private String flag;
        private String partnerNo;
        private String snStoreCode;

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
    }
}
