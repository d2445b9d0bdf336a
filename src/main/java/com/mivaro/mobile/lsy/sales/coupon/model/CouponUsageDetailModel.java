/*
 * Response bean for the usage-detail request. The presenter casts the result data of a
 * GET_COUPON_USAGE_DETAIL task to this type and passes its list to the view, putting an empty list
 * in its place when the list is null.
 */
package com.mivaro.mobile.lsy.sales.coupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CouponUsageDetailModel extends BaseRespBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry per use, keeping the order numbers, amount and time as the strings received, with
     * no parsing or formatting in this class.
     */
    public static class DataBean {
        private String omsOrderItemNo;
        private String omsOrderNo;
        private String useAmount;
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

        public void setUseAmount(String useAmount) {
            this.useAmount = useAmount;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
