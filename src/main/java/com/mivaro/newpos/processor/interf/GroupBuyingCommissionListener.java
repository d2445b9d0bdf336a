/*
 * Callback pair for a group-buying commission query: success delivers a list of
 * GroupBuyingCommission entries, and failure carries no detail.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.GroupBuyingCommission;

import java.util.List;

/**
 * 团购佣金查询
 */
public interface GroupBuyingCommissionListener {
    void onGroupBuyingCommissionSuccess(List<GroupBuyingCommission> groupBuyingCommissions);

    void onGroupBuyingCommissionFail();
}
