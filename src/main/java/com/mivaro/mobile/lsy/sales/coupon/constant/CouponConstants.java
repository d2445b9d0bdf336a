/*
 * Holds string codes for coupon state and usage filters, plus integer task ids. Repositories stamp
 * each request with one id through setId, and the presenters' onNetResult switches on task.getId()
 * to route the reply, so each id must stay distinct.
 */
package com.mivaro.mobile.lsy.sales.coupon.constant;

public class CouponConstants {

    public final static String COUPON_STATE_1 = "1";
    public final static String COUPON_STATE_2 = "2";

    public final static String COUPON_USAGE_ALL = "0";
    public final static String COUPON_USAGE_OUT = "1";
    public final static String COUPON_USAGE_IN = "2";
    public final static String COUPON_USAGE_TYPE_ONE = "1";
    public final static String COUPON_USAGE_TYPE_TWO = "2";
    public final static String COUPON_USAGE_TYPE_THREE = "3";
    public final static String COUPON_USAGE_TYPE_FOUR = "4";


    /**
     * The ids run consecutively from 1000 to 1006.
     */
    public static final int GET_COUPON_USAGE = 1000;

    public static final int GET_COUPON_USAGE_DETAIL = 1001;

    public static final int GET_COUPON_USAGE_RECORD = 1002;

    public static final int GET_SALE_CLOUD_COUPON = 1003;

    public static final int GET_SALE_CLOUD_COUPON_DETAIL = 1004;

    public static final int GET_SALE_CLOUD_COUPON_STATUS_AND_COUNT = 1005;

    public static final int GET_SALE_CLOUD_COUPON_DELETR_OR_RESUME = 1006;


}
