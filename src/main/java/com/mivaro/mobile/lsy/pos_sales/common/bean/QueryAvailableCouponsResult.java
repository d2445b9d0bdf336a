/*
 * Gives CouponsBaseResult its own type name without adding any members.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class QueryAvailableCouponsResult extends CouponsBaseResult {
}
