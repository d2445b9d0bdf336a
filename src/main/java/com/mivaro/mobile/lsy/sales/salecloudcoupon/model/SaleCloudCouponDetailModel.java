/*
 * Response body for the coupon-detail query (task id 1004). BaseRespBean supplies the success flag
 * that SaleCloudCouponDetailPresenter checks before it casts the network result to this type. The
 * payload is one nested DataBean, which holds the voucher's number, name, validity window, usable
 * platform and usage rule, and it is handed to the view unchanged.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SaleCloudCouponDetailModel extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so every instance belongs to an enclosing model; code
     * that builds one by hand needs an outer instance (model.new DataBean()).
     */
    public class DataBean {

        private String voucherNo;
        private String voucherName;
        /**
         * Start and end times are kept as the raw strings received, and nothing here parses or
         * checks their format.
         */
        private String startTime;
        private String endTime;
        private String usePlatform;
        private String useRule;

        public String getVoucherNo() {
            return voucherNo;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getUsePlatform() {
            return usePlatform;
        }

        public String getUseRule() {
            return useRule;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setUsePlatform(String usePlatform) {
            this.usePlatform = usePlatform;
        }

        public void setUseRule(String useRule) {
            this.useRule = useRule;
        }
    }
}
