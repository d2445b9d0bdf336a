package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description:申请反馈成功事件
 */
public class FeedBackSuccessEvent extends SuningEvent {
}
