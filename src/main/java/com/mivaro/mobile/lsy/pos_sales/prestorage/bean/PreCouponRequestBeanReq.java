/*
 * Request fields for a pre-stored coupon activity: title, description, activity and use windows,
 * store code and PreCouponInfoBean packages.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.util.List;

public class PreCouponRequestBeanReq {

    public String activityTitle;
    public String activityDesc;
    public String startTime;
    public String endTime;
    public String useStartTime;
    public String useEndTime;
    public String storeCode;
    public List<PreCouponInfoBean> couponPackageVOList;

}
