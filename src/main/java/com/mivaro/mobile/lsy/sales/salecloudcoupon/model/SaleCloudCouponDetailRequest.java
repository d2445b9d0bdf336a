/*
 * Parameters for the coupon-detail query: a rule id, a member id and a voucher number, all as
 * unchecked strings.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.model;

public class SaleCloudCouponDetailRequest {
    /**
     * The repository passes the whole object to the detail task through setParams.
     */
    private String couponRulesId;
    private String memberId;
    private String voucherNo;


    public String getCouponRulesId() {
        return couponRulesId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setCouponRulesId(String couponRulesId) {
        this.couponRulesId = couponRulesId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
