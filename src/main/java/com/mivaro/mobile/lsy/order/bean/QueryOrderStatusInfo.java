package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of the order count query: the count as text in data.
 */
public class QueryOrderStatusInfo extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
