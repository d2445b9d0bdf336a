/*
 * Models a list response on top of BaseRespBean, where data holds one DataBean per account record.
 * Each record carries account type code and text, bank account, enterprise user number, seller and
 * terminal numbers, contract id and time, status code and text, failure reason and a verify flag.
 * Every field is a String with a plain getter and setter, so callers do any parsing themselves.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 黄金店银联账户列表
 */

public class GsUnionPayAccountListData extends BaseRespBean {
    /**
     * Null until setData is called and may be empty, so callers should check for both before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the stored list object itself, so changes made by a caller affect this response.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * accountType and accountTypeMsg form a pair of code and display text; nothing here keeps
         * the two consistent.
         */
        private String accountType;//账户类型

        private String accountTypeMsg;//账户类型 文字描述

        private String bankAccount;//银行账户

        private String enterpriseUserNo;//企业用户编号

        //失败原因
        private String failReason;


        private String sellerNo;//商户编号

        //签约合同编号
        private String signContractId;
        //签约时间
        private String signContractTime;
        //状态
        private String status;

        //状态描述
        private String statusMsg;
        //终端号
        private String terminalNo;

        //微信终端号
        private String wTerminalNo;

        //银联商企号
        private String unionpayMerchantNo;
        // 账户验证标识
        private String verifyAccountFlag;


        public String getAccountType() {
            return accountType;
        }

        public String getAccountTypeMsg() {
            return accountTypeMsg;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getEnterpriseUserNo() {
            return enterpriseUserNo;
        }

        public String getFailReason() {
            return failReason;
        }

        public String getSellerNo() {
            return sellerNo;
        }

        public String getSignContractId() {
            return signContractId;
        }

        public String getSignContractTime() {
            return signContractTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public String getUnionpayMerchantNo() {
            return unionpayMerchantNo;
        }

        public String getVerifyAccountFlag() {
            return verifyAccountFlag;
        }

        /**
         * The lowercase "w" after "get" follows the field name wTerminalNo exactly.
         */
        public String getwTerminalNo() {
            return wTerminalNo;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAccountTypeMsg(String accountTypeMsg) {
            this.accountTypeMsg = accountTypeMsg;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setEnterpriseUserNo(String enterpriseUserNo) {
            this.enterpriseUserNo = enterpriseUserNo;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public void setSellerNo(String sellerNo) {
            this.sellerNo = sellerNo;
        }

        public void setSignContractId(String signContractId) {
            this.signContractId = signContractId;
        }

        public void setSignContractTime(String signContractTime) {
            this.signContractTime = signContractTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }

        public void setUnionpayMerchantNo(String unionpayMerchantNo) {
            this.unionpayMerchantNo = unionpayMerchantNo;
        }

        public void setVerifyAccountFlag(String verifyAccountFlag) {
            this.verifyAccountFlag = verifyAccountFlag;
        }

        /**
         * Pairs with getwTerminalNo; renaming the field means renaming both accessors.
         */
        public void setwTerminalNo(String wTerminalNo) {
            this.wTerminalNo = wTerminalNo;
        }
    }
}
