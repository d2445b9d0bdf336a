/*
 * Reply whose data is a list of CouponBean; the accessors are named DataList, but the field, which
 * is what a field-based mapper reads, stays data.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ScanRefundCouponResp extends BaseRespBean {
    private List<CouponBean> data;

    public List<CouponBean> getDataList() {
        return data;
    }

    public void setDataList(List<CouponBean> data) {
        this.data = data;
    }

}
