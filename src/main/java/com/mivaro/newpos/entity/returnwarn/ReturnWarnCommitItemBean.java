/*
 * Holds one order item's decision, return reason and picture URLs, for the item list of
 * ReturnWarnCommitParam.
 */
package com.mivaro.newpos.entity.returnwarn;

import java.util.List;

public class ReturnWarnCommitItemBean {
    public String omsOrderItemId;
    public String orderItemDealResult;
    public String orderItemRetReason;
    public List<String> picUrls;
}
