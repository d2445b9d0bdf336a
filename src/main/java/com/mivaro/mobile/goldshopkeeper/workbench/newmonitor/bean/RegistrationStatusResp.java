/*
 * Wraps a registration status lookup in which data holds one RegistrationStatus record describing
 * a store, its area, an encoder device and the result of registering it. Every field in the record
 * is a string, status included, so callers compare text rather than codes, and failureMsg carries
 * any reason text alongside it. The outer toString prints the base message and then the record,
 * which lists all twelve fields by name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/*查询注册结果 */
public class RegistrationStatusResp extends BaseRespBean {

    /**
     * Null when the response has no record; toString then prints data=null rather than failing.
     */
    private RegistrationStatus data;

    public RegistrationStatus getData() {
        return data;
    }

    public void setData(RegistrationStatus data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RegistrationStatusResp{" +
                "msg:" + getMsg() +
                " data=" + data +
                '}';
    }

    /**
     * Plain holder with getters and setters only. It checks no field and enforces no link between
     * status and failureMsg.
     */
    public static class RegistrationStatus{
        private String platFrom;
        private String storeCode;
        private String storeName;
        private String areaCode;
        private String areaName;
        /**
         * The encoder's id and its code are held separately, and nothing here ties one to the
         * other.
         */
        private String encoderDeviceId;
        private String encoderDeviceCode;
        private String encoderName;
        private String encoderProtocol;
        /**
         * Held as free text; this class defines no allowed values for it.
         */
        private String status;
        /**
         * Nothing here clears this field when status changes, so read it together with status.
         */
        private String failureMsg;
        /**
         * Raw string as received; nothing here parses it into a time.
         */
        private String createTime;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEncoderDeviceCode() {
            return encoderDeviceCode;
        }

        public String getEncoderDeviceId() {
            return encoderDeviceId;
        }

        public String getEncoderName() {
            return encoderName;
        }

        public String getEncoderProtocol() {
            return encoderProtocol;
        }

        public String getFailureMsg() {
            return failureMsg;
        }

        public String getPlatFrom() {
            return platFrom;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEncoderDeviceCode(String encoderDeviceCode) {
            this.encoderDeviceCode = encoderDeviceCode;
        }

        public void setEncoderDeviceId(String encoderDeviceId) {
            this.encoderDeviceId = encoderDeviceId;
        }

        public void setEncoderName(String encoderName) {
            this.encoderName = encoderName;
        }

        public void setEncoderProtocol(String encoderProtocol) {
            this.encoderProtocol = encoderProtocol;
        }

        public void setFailureMsg(String failureMsg) {
            this.failureMsg = failureMsg;
        }

        public void setPlatFrom(String platFrom) {
            this.platFrom = platFrom;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        @Override
        public String toString() {
            // Wraps each string value in single quotes, so a null field prints as 'null' and an
            // empty one as ''.
            return "RegistrationStatus{" +
                    "platFrom='" + platFrom + '\'' +
                    ", storeCode='" + storeCode + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", encoderDeviceId='" + encoderDeviceId + '\'' +
                    ", encoderDeviceCode='" + encoderDeviceCode + '\'' +
                    ", encoderName='" + encoderName + '\'' +
                    ", encoderProtocol='" + encoderProtocol + '\'' +
                    ", status='" + status + '\'' +
                    ", failureMsg='" + failureMsg + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
