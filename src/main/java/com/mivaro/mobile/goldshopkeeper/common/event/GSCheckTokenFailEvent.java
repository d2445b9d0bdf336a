package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 需要重新登录的操作event
 */
public class GSCheckTokenFailEvent extends SuningEvent {
}
