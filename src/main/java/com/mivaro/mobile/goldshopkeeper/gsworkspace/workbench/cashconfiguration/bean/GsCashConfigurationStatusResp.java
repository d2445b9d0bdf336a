/*
 * Response for the bank-card collection configuration query and save: data holds one DataBean
 * whose string fields describe the merchant's payment account, bank, company account, verify and
 * active state, and pay type. ConfigurationStatusPresenter casts the replies of both its status
 * query and its save to this type. It passes the DataBean to the view after a query and ignores
 * its contents after a save.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;

/**
 * 银行卡确认收款配置
 */
public class GsCashConfigurationStatusResp extends BaseRespBean {

    /**
     * May be null even when the response object itself exists; the status handler passes it on
     * without checking.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with no logic. Every field is a String, so flags such as isActive and
     * verifyStatus carry no numeric or boolean type here, and an absent value stays null rather
     * than taking a default.
     */
    public static class DataBean {

        private String accountName;
        private String paymentAccount;
        private String accountbank;
        private String unionpayAccount;
        private String isActive;
        private String merName;
        private String verifyStatus;
        private String comAccount;
        private String merNo;
        private String companyPayTaxType;

        public String getCompanyPayTaxType() {
            return companyPayTaxType;
        }

        public void setCompanyPayTaxType(String companyPayTaxType) {
            this.companyPayTaxType = companyPayTaxType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getPaymentAccount() {
            return paymentAccount;
        }

        public void setPaymentAccount(String paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        public String getAccountbank() {
            return accountbank;
        }

        public void setAccountbank(String accountbank) {
            this.accountbank = accountbank;
        }

        public String getUnionpayAccount() {
            return unionpayAccount;
        }

        public void setUnionpayAccount(String unionpayAccount) {
            this.unionpayAccount = unionpayAccount;
        }

        public String getComAccount() {
            return comAccount;
        }

        public void setComAccount(String comAccount) {
            this.comAccount = comAccount;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerNo() {
            return merNo;
        }

        public void setMerNo(String merNo) {
            this.merNo = merNo;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        /**
         * Declared after the other accessors but behaves like any other field of DataBean.
         */
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
