package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of cancelling an order or a return; callers read its code and message.
 */
public class CancelOrderResp extends BaseRespBean {
}
