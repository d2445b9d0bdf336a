/*
 * One coupon's level and value, as public strings inside a package.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.io.Serializable;

public class PreChildCouponInfoBean implements Serializable{

    public String couponLevel;
    public String couponValue;

}
