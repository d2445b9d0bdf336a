/*
 * Holds one coupon's condition, cost and value as public, unvalidated strings.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.bean;

import java.io.Serializable;

public class CouponDataBean implements Serializable{
    public String condition;
    public String cost;
    public String value;
}
