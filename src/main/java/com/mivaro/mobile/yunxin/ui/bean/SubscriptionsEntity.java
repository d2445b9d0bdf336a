package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * The followed subscription accounts.
 */
public class SubscriptionsEntity {

    private int totalPage;
    private List<SubscriptionListEntity> subscriptionsListEntity;

    public int getTotalPage() {
        return totalPage;
    }

    public List<SubscriptionListEntity> getSubscriptionsListEntity() {
        return subscriptionsListEntity;
    }
}
