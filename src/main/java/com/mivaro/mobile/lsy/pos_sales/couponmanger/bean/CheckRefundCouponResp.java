/*
 * Response bean whose data is a list of RefundBean entries, each carrying a couponLevel and a
 * couponValue as Strings.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class CheckRefundCouponResp extends BaseRespBean {

    private List<RefundBean> data;

    public List<RefundBean> getData() {
        return data;
    }

    public void setData(List<RefundBean> data) {
        this.data = data;
    }

    public static class RefundBean implements Serializable {
        /**
         * Public fields with no accessors, read and written directly; both stay null unless
         * assigned.
         */
        public String couponLevel;
        public String couponValue;
    }
}
