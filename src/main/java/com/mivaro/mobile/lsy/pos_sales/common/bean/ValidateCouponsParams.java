/*
 * Adds no fields or methods; requests use CouponsInfoBean's members under this name.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class ValidateCouponsParams extends CouponsInfoBean {

}
