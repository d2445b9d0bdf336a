/*
 * Holds a usage-detail response: a string code and message plus a list of usage entries. Each
 * entry has an amount, order number, order item number and time, all kept as strings behind plain
 * getters and setters.
 */
package com.mivaro.mobile.user.payment.model;

import java.util.List;

/**
 * 使用记录-使用详情model
 */
public class CouponUsageDetailModel {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Matches CouponUsageModel's UseDetailListBean field for field, and is the element type of
     * that model's useDetails list.
     */
    public static class DataBean {

        private String useAmount;
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String useTime;

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getUseAmount() {
            return useAmount;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        /**
         * The parameter amount is stored in useAmount and read back by getUseAmount.
         */
        public void setUseAmount(String amount) {
            this.useAmount = amount;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
