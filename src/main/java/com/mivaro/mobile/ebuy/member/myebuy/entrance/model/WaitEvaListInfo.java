package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import java.util.List;

/**
 * Orders with goods waiting for an evaluation, and how many are pending.
 */
public class WaitEvaListInfo {
    public int waitEvaNum;
    public List<WaitEvaOrderListItem> orderList;
}
