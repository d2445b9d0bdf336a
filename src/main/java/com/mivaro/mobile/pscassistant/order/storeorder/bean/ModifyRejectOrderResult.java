/*
 * Adds no fields or methods to BaseRespBean; it only gives that base response a type of its own.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ModifyRejectOrderResult extends BaseRespBean {
}
