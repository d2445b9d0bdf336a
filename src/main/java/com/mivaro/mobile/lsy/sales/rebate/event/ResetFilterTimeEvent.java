package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 重置筛选的时间
 */
public class ResetFilterTimeEvent extends SuningEvent {
}
