/*
 * Declares a coupon result that adds nothing to BaseResult.
 */
package com.mivaro.newpos.entity;

public class AccCouponResult extends BaseResult {
}
