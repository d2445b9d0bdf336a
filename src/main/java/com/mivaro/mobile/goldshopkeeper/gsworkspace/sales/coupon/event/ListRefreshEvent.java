package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <列表刷新事件>
 *
 */
public class ListRefreshEvent extends SuningEvent {
}
