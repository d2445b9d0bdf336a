package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description : 提交成功的事件
 *
 */
public class GSWeiShopSingleSuccessEvent extends SuningEvent {
}
