/*
 * Models a response on top of BaseRespBean whose data part holds one record of five strings:
 * seller number, account type, active flag, bank account number and terminal number. Callers read
 * values through getData() and then the DataBean getters. No value is parsed or checked here, so
 * each one is returned exactly as it was set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 返回：sellerNO 商户号  accountType：账户类型   isActive：是否停用  accountBankNo  账号 terminalNo 终端号
 */

public class GSUnionScanPayInfoResp extends BaseRespBean {

    /**
     * Null until setData is called, so callers should check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with a getter and setter per field; it has no Parcelable support, unlike
     * GSApplyBean.
     */
    public static class DataBean {

        private String sellerNO;

        private String accountType;

        /**
         * Kept as a String rather than a boolean, so callers compare its text themselves; it may
         * also be null.
         */
        private String isActive;

        private String accountBankNo;

        private String terminalNo;


        public String getAccountBankNo() {
            return accountBankNo;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getSellerNO() {
            return sellerNO;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public void setAccountBankNo(String accountBankNo) {
            this.accountBankNo = accountBankNo;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setSellerNO(String sellerNO) {
            this.sellerNO = sellerNO;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }
    }
}
