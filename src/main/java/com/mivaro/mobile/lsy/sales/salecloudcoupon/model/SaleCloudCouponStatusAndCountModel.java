/*
 * Response body for the per-status coupon counts (task id 1005).
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class SaleCloudCouponStatusAndCountModel extends BaseRespBean {

    /**
     * A list, unlike the other coupon responses; each entry pairs a status code with its
     * description and a count, all as strings.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so building one by hand needs an enclosing model instance.
     */
    public class DataBean {

        private String statusDesc;
        private String voucherStatus;
        private String voucherCount;

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getVoucherStatus() {
            return voucherStatus;
        }

        public String getVoucherCount() {
            return voucherCount;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setVoucherStatus(String voucherStatus) {
            this.voucherStatus = voucherStatus;
        }

        public void setVoucherCount(String voucherCount) {
            this.voucherCount = voucherCount;
        }


    }
}
