package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

/**
 * Delivery times offered for one B2B order item.
 */
public class OrderRepayTimeRange {

    public String b2bOrderItemNo;
    public List<OrderRepayInfo.PreTime> timeList;
}
