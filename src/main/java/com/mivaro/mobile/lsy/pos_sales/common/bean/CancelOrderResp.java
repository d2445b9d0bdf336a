package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * Reply of an order or refund cancel: its code and message.
 */
public class CancelOrderResp extends com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp {
}
