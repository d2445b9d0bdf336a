package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Desription:现金补贴明细 - 筛选显示页面event
 **/
public class ShowCashSubSidyDetailListFilterEvent extends SuningEvent {
}
