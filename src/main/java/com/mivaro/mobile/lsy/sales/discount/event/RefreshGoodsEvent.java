package com.mivaro.mobile.lsy.sales.discount.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 刷新指定商品
 */

public class RefreshGoodsEvent extends SuningEvent {
}
