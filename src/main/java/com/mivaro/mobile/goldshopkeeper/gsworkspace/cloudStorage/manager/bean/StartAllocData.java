/*
 * Holds the outcome of starting an allocation: a prompt message plus two commit objects, each
 * carrying a list of InvalidAllocListBean entries for line items that were rejected with an error
 * code and message. StartAllocData owns one CloudAllocateCommitVO and one
 * PlatFormCloudAllocateCommitVO. Both are nested static classes, so they can be created without an
 * outer instance. Nothing here fills in defaults, so every getter returns null until its setter
 * has been called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean;

import java.util.List;

public class StartAllocData {
    private CloudAllocateCommitVO cloudAllocateCommitVO;
    private PlatFormCloudAllocateCommitVO platFormCloudAllocateCommitVO;
    private String promptMsg;

    public CloudAllocateCommitVO getCloudAllocateCommitVO() {
        return cloudAllocateCommitVO;
    }

    public PlatFormCloudAllocateCommitVO getPlatFormCloudAllocateCommitVO() {
        return platFormCloudAllocateCommitVO;
    }

    public String getPromptMsg() {
        return promptMsg;
    }

    public void setCloudAllocateCommitVO(CloudAllocateCommitVO cloudAllocateCommitVO) {
        this.cloudAllocateCommitVO = cloudAllocateCommitVO;
    }

    public void setPlatFormCloudAllocateCommitVO(PlatFormCloudAllocateCommitVO platFormCloudAllocateCommitVO) {
        this.platFormCloudAllocateCommitVO = platFormCloudAllocateCommitVO;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
    }

    /**
     * Besides its accessors, each field is public, so code can also read or write it directly;
     * both routes reach the same field and no check runs on either.
     */
    public static class CloudAllocateCommitVO {
        public String orderItemCode;
        public String freightCode;
        /**
         * Null until set, so callers must null-check before iterating; an unset list and an empty
         * one are separate states.
         */
        public List<InvalidAllocListBean> cloudInvalidAllotList;
        public List<InvalidAllocListBean> getCloudInvalidAllotList() {
            return cloudInvalidAllotList;
        }

        public String getFreightCode() {
            return freightCode;
        }

        public String getOrderItemCode() {
            return orderItemCode;
        }

        public void setCloudInvalidAllotList(List<InvalidAllocListBean> cloudInvalidAllotList) {
            this.cloudInvalidAllotList = cloudInvalidAllotList;
        }

        public void setFreightCode(String freightCode) {
            this.freightCode = freightCode;
        }

        public void setOrderItemCode(String orderItemCode) {
            this.orderItemCode = orderItemCode;
        }
    }

    /**
     * Wraps only a list of invalid entries, parallel to cloudInvalidAllotList in
     * CloudAllocateCommitVO but without the order item and freight codes.
     */
    public static class PlatFormCloudAllocateCommitVO {
        public List<InvalidAllocListBean> platformCloudInvalidAllotList;
        
        public List<InvalidAllocListBean> getPlatformCloudInvalidAllotList() {
            return platformCloudInvalidAllotList;
        }

        public void setPlatformCloudInvalidAllotList(List<InvalidAllocListBean> platformCloudInvalidAllotList) {
            this.platformCloudInvalidAllotList = platformCloudInvalidAllotList;
        }
    }

    /**
     * One rejected line: the sub-order serial number and product code identify it, the product
     * name is for display, and errorCode with errorMsg give the reason.
     */
    public static class InvalidAllocListBean {
        private String allotItemNo;//子单流水号
        private String cmmdtyName;//商品名称
        private String errorCode;//错误代码
        private String errorMsg;//错误信息
        private String snCmmdtyCode;//商品编码

        public String getAllotItemNo() {
            return allotItemNo;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        /**
         * Each setter returns this, so an entry can be built in one expression, e.g. new
         * InvalidAllocListBean().setAllotItemNo("A1").setErrorMsg("m").
         */
        public InvalidAllocListBean setAllotItemNo(String allotItemNo) {
            this.allotItemNo = allotItemNo;
            return this;
        }

        public InvalidAllocListBean setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
            return this;
        }

        public InvalidAllocListBean setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public InvalidAllocListBean setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public InvalidAllocListBean setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
            return this;
        }

        /**
         * Prints the fields in a fixed order that differs from declaration order, and unset fields
         * show as the text null; with only errorCode "E1" set the result is
         * InvalidAllocListBean{allotItemNo='null', snCmmdtyCode='null', cmmdtyName='null',
         * errorCode='E1', errorMsg='null'}.
         */
        @Override
        public String toString() {
            return "InvalidAllocListBean{" +
                    "allotItemNo='" + allotItemNo + '\'' +
                    ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                    ", cmmdtyName='" + cmmdtyName + '\'' +
                    ", errorCode='" + errorCode + '\'' +
                    ", errorMsg='" + errorMsg + '\'' +
                    '}';
        }
    }
}
