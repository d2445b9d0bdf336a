package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A coupon activity.
 */
public class CouponActInfoEntity {


}
