package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 关闭物流修改设置界面
 */
public class CloseLogisticsModifyConfirmPageEvent extends SuningEvent {

}
