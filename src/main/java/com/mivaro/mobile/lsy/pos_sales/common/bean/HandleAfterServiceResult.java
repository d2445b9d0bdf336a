package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * Reply of a save request: its code and message.
 */
public class HandleAfterServiceResult extends com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult {
}
