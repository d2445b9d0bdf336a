package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the order review before payment: the pay way and the online pay order in data.
 */
public class OrderReviewResp extends com.mivaro.mobile.lsy.base.bean.BaseRespDataBean<OrderReviewData> {
}
