package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description : 修改申请成功的事件
 *
 */
public class GSWeiShopModifySuccessEvent extends SuningEvent {
}
