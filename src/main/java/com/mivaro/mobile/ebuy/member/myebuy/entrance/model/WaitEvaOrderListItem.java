package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import java.util.List;

/**
 * One order waiting for an evaluation and its goods.
 */
public class WaitEvaOrderListItem {
    public String OrderId;
    public String orderTime;
    public List<WaitEvaOrderItemListItem> orderItemList;
}
