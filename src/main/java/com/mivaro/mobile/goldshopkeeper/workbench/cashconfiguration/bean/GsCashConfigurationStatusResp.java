/*
 * Models a status response on top of BaseRespBean, holding one record about a corporate account
 * configuration. The record holds the account name, bank and number, merchant name and number, pay
 * type, tax type, payment and UnionPay accounts, an active flag and a verify status. Every field
 * is a String with a plain getter and setter. No value is converted or checked, so codes such as
 * verifyStatus reach callers as raw text.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 黄金店  企业对公账户的配置  状态获取
 */

public class GsCashConfigurationStatusResp extends BaseRespBean {


    /**
     * Null until setData is called, so callers must guard before reading the nested record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer response object.
     */
    public static class DataBean {
        private String accountName;//户名

        /**
         * The lowercase "b" in accountbank also appears in getAccountbank and setAccountbank, so
         * renaming it means changing all three.
         */
        private String accountbank;//开户银行


        private String comAccount;//对公账号

        /**
         * Held as raw text; no allowed values are defined in this class.
         */
        private String companyPayTaxType;

        private String isActive;

        private String merName;

        private String merNo;

        /**
         * A String code kept as it arrives; the meaning of its values is not defined here.
         */
        private String payType;

        private String paymentAccount;

        private String unionpayAccount;

        //审核状态
        private String verifyStatus;


        public String getAccountName() {
            return accountName;
        }

        public String getAccountbank() {
            return accountbank;
        }

        public String getComAccount() {
            return comAccount;
        }

        public String getCompanyPayTaxType() {
            return companyPayTaxType;
        }

        public String getIsActive() {
            return isActive;
        }

        public String getMerName() {
            return merName;
        }

        public String getMerNo() {
            return merNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getPaymentAccount() {
            return paymentAccount;
        }

        public String getUnionpayAccount() {
            return unionpayAccount;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountbank(String accountbank) {
            this.accountbank = accountbank;
        }

        public void setComAccount(String comAccount) {
            this.comAccount = comAccount;
        }

        public void setCompanyPayTaxType(String companyPayTaxType) {
            this.companyPayTaxType = companyPayTaxType;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public void setMerNo(String merNo) {
            this.merNo = merNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPaymentAccount(String paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        public void setUnionpayAccount(String unionpayAccount) {
            this.unionpayAccount = unionpayAccount;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}
