package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description:刷新订单列表数量事件
 */
public class RefreshOrderNumEvent extends SuningEvent {
}
