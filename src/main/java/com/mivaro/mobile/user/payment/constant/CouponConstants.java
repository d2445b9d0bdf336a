/*
 * Holds coupon task IDs 1000 and 1001 and the string codes for coupon states.
 */
package com.mivaro.mobile.user.payment.constant;

public class CouponConstants {

    public static final int GET_COUPON_USAGE = 1000;
    public static final int GET_COUPON_USAGE_DETAIL = 1001;

    public static final String COUPON_STATE_1 = "1"; //可用
    public static final String COUPON_STATE_2 = "2"; //已使用


}
