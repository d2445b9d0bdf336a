/*
 * Response holding a single DataBean of four String fields, with getters and setters and nothing
 * else. It extends the BaseRespBean from the study.common.bean package, which is a different class
 * from the one GsStockQueryNewResp extends.
 */
package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

public class ScanQRResp extends BaseRespBean {

    /**
     * Null until set, so check it before reading the four fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These field names match GsStockQueryNewResp.DataListBean, but this is a separate class,
         * so converting between them means copying field by field.
         */
        private String courseId;
        private String snCmmdtyCode;
        private String distributorCode;
        private String cmmdtyName;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }
    }
}
