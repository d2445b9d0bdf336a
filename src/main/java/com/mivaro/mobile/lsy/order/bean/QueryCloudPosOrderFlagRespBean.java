package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the cloud-POS order flag query: the order type flag in data.
 */
public class QueryCloudPosOrderFlagRespBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
