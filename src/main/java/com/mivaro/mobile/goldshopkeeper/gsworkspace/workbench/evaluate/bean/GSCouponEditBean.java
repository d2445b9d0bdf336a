package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of saving or deleting the evaluation lottery coupon.
*/
public class GSCouponEditBean extends BaseRespBean {
}
