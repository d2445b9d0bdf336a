package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the store cloud-pay request: the pay payload string in data.
 */
public class StoreCloudPayInfoResp extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
