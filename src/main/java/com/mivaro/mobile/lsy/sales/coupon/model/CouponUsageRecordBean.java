/*
 * Response bean for the usage-record request. The presenter casts the result data of a
 * GET_COUPON_USAGE_RECORD task to this type, reads the list through getDataList, and gives the
 * view an empty list in its place when that list is null.
 */
package com.mivaro.mobile.lsy.sales.coupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CouponUsageRecordBean extends BaseRespBean {

    /**
     * The list lives in a field named data, while its accessors are getDataList and setDataList;
     * the presenter reads it only through getDataList.
     */
    private List<CouponUsageRecordListData> data;


    public List<CouponUsageRecordListData> getDataList() {
        return data;
    }

    public void setDataList(List<CouponUsageRecordListData> data) {
        this.data = data;
    }

    /**
     * One record of a coupon use. The batch number, order numbers, status, title, type, amount and
     * time are all kept as strings, so no numeric checking or conversion happens in this class.
     */
    public static class CouponUsageRecordListData {

        private String batchNo;
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String status;
        private String titleDesc;
        private String type;
        private String useAmount;
        private String useTime;

        public String getBatchNo() {
            return batchNo;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public String getType() {
            return type;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitleDesc(String titleDesc) {
            this.titleDesc = titleDesc;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
