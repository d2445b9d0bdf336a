/*
 * Coupon query reply: the outer result, extending BaseResult, wraps one nested detail object, and
 * that object carries a flag, an error message, the pay order id and the list of coupons.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryAccCouponResult extends BaseResult {

    /**
     * Null until setData is called; the outer class only stores and returns this reference.
     */
    private QueryAccCouponResultDetail data;

    public QueryAccCouponResultDetail getData() {
        return data;
    }

    public void setData(QueryAccCouponResultDetail data) {
        this.data = data;
    }

    public static class QueryAccCouponResultDetail {
        private String errMsg;
        private String flag;
        private String payOrderId;
        /**
         * Each element is a CouponListBean; the getter returns the stored list itself, so changes
         * made to it show through the detail object.
         */
        private List<CouponListBean> couponList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getFlag() {
            return flag;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }
    }
}
