package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * 退券管理退券人
 */
public class MSTReturnCouponInfo {
}
