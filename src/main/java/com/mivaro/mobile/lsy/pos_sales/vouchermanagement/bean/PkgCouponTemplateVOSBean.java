/*
 * One coupon package inside an activity, read through public fields: its id, cost, flags and
 * coupon templates.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean;

import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;

import java.util.List;

public class PkgCouponTemplateVOSBean {
    public String packageId;
    public List<CouponBean> couponTemplateVOList;
    public String packageCost;
    public String packageCouponFlag;
    public String receiveType;
}
