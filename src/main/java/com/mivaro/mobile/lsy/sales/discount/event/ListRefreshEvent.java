package com.mivaro.mobile.lsy.sales.discount.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 刷新活动列表
 */

public class ListRefreshEvent extends SuningEvent {
}
