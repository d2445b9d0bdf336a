/*
 * Models a response with a result code, an error code, an error message, and a nested
 * ResultObjectBean holding ten String fields of a single record. Unlike the other beans in this
 * package, neither class here implements Parcelable, so instances are only filled and read through
 * setters and getters. Both classes override toString, and the outer one folds the inner one's
 * text into its own output.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

/**
 * 出库订单明细详情
 */

public class StorageOrderDetailsBean {


    /**
     * None of the three status strings is checked or interpreted here; deciding success from
     * resultCode or errorCode is up to callers.
     */
    private String resultCode;
    private String errorCode;
    private String errorMessage;
    /**
     * Starts null, and getResultData returns whatever was last set; no default ResultObjectBean is
     * created.
     */
    private ResultObjectBean resultData;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjectBean getResultData() {
        return resultData;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(ResultObjectBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Declared static, so it keeps no reference to an outer StorageOrderDetailsBean and can be
     * created on its own through the public no-arg constructor. Its ten fields share names with
     * the first ten fields of GSSaleDeliveryDetailBean, but neither class converts to the other.
     */
    public static class ResultObjectBean {

        private String businessType;
        private String createTime;
        private String imei;
        private String operatorUser;
        private String operatorUserName;
        private String operatorUserPhone;
        private String outInId;
        private String outInStatus;
        private String receiverPhone;
        private String remark;

        /**
         * Leaves all ten fields null.
         */
        public ResultObjectBean() {
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImei() {
            return imei;
        }

        public String getOperatorUser() {
            return operatorUser;
        }

        public String getOperatorUserName() {
            return operatorUserName;
        }

        public String getOperatorUserPhone() {
            return operatorUserPhone;
        }

        public String getOutInId() {
            return outInId;
        }

        public String getOutInStatus() {
            return outInStatus;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setOperatorUser(String operatorUser) {
            this.operatorUser = operatorUser;
        }

        public void setOperatorUserName(String operatorUserName) {
            this.operatorUserName = operatorUserName;
        }

        public void setOperatorUserPhone(String operatorUserPhone) {
            this.operatorUserPhone = operatorUserPhone;
        }

        public void setOutInId(String outInId) {
            this.outInId = outInId;
        }

        public void setOutInStatus(String outInStatus) {
            this.outInStatus = outInStatus;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            // Prints all ten fields, starting with outInId rather than following the declaration
            // order, which starts with businessType. Null fields appear as the text null inside
            // the quotes.
            return "ResultObjectBean{" +
                    "outInId='" + outInId + '\'' +
                    ", businessType='" + businessType + '\'' +
                    ", receiverPhone='" + receiverPhone + '\'' +
                    ", outInStatus='" + outInStatus + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", imei='" + imei + '\'' +
                    ", remark='" + remark + '\'' +
                    ", operatorUser='" + operatorUser + '\'' +
                    ", operatorUserName='" + operatorUserName + '\'' +
                    ", operatorUserPhone='" + operatorUserPhone + '\'' +
                    '}';
        }
    }
    /**
     * String concatenation calls resultData's toString, or inserts null when resultData is null,
     * so the nested record appears inline. The label printed is resultObject, not the field name
     * resultData, which matters when searching logs.
     */
    @Override
    public String toString() {
        return "StorageOrderDetailsBean{" +
                "resultCode='" + resultCode + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", resultObject=" + resultData +
                '}';
    }
}
