package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 申请取消成功事件
 */
public class CancelOrderSuccessEvent extends SuningEvent {

}
