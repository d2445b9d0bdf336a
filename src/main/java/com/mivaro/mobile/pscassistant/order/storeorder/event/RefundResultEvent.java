package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 返回结算退货结果事件
 */
public class RefundResultEvent extends SuningEvent {

}
