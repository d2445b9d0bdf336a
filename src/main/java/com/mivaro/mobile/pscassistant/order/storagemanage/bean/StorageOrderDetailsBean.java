/*
 * Holds the details of a single stock order. The outer class only wraps a ResultObjectBean in its
 * data field, and that nested class carries the order's string fields with plain accessors. Unlike
 * the list responses, the outer class does not extend BaseRespBean.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

public class StorageOrderDetailsBean  {

    /**
     * Stays null until set; toString then prints null for it.
     */
    private ResultObjectBean data;

    public ResultObjectBean getData() {
        return data;
    }

    public void setData(ResultObjectBean data) {
        this.data = data;
    }

    /**
     * Prints the data field under the label resultObject rather than data, with its text coming
     * from ResultObjectBean.toString.
     */
    @Override
    public String toString() {
        return "StorageOrderDetailsBean{" +

                ", resultObject=" + data +
                '}';
    }

    /**
     * A static nested class, so it can be created without an outer StorageOrderDetailsBean
     * instance. It shares the order id, type, status, receiver phone and creation time with the
     * list rows, and adds imei, remark and three operator fields.
     */
    public static class ResultObjectBean {

        /**
         * Every field is a string, createTime included, so any date or number handling needs
         * parsing by the caller.
         */
        private String outInId;
        private String businessType;
        private String receiverPhone;
        private String outInStatus;
        private String createTime;
        private String imei;
        private String remark;
        private String operatorUser;
        private String operatorUserName;
        private String operatorUserPhone;

        public String getOutInId() {
            return outInId;
        }

        public void setOutInId(String outInId) {
            this.outInId = outInId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getOutInStatus() {
            return outInStatus;
        }

        public void setOutInStatus(String outInStatus) {
            this.outInStatus = outInStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperatorUser() {
            return operatorUser;
        }

        public void setOperatorUser(String operatorUser) {
            this.operatorUser = operatorUser;
        }

        public String getOperatorUserName() {
            return operatorUserName;
        }

        public void setOperatorUserName(String operatorUserName) {
            this.operatorUserName = operatorUserName;
        }

        public String getOperatorUserPhone() {
            return operatorUserPhone;
        }

        public void setOperatorUserPhone(String operatorUserPhone) {
            this.operatorUserPhone = operatorUserPhone;
        }

        /**
         * Lists all ten fields in declaration order, each in single quotes; a null field prints as
         * null.
         */
        @Override
        public String toString() {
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
}
