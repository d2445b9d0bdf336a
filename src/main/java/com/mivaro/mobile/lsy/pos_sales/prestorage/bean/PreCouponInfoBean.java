/*
 * One coupon package: its cost, total count and child coupon list, all unvalidated.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.io.Serializable;
import java.util.List;

public class PreCouponInfoBean implements Serializable{

    public List<PreChildCouponInfoBean> couponTemplateVOList;
    public String packageCost;
    public String totalNum;


}
