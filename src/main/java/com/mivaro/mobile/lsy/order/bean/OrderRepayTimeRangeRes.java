package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the repay-time query: the delivery times of each order item.
 */
public class OrderRepayTimeRangeRes extends BaseRespBean {

    public List<OrderRepayTimeRange> data;
}
