package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A subscription account with its name, logo and follow state.
 */
public class SubscriptionEntity {

    private String subscriptionCode;
    private int categoryType;
    private String subscriptionName;
    private String subscriptionLogo;
    private String subscriptionDesc;
    private int subscriptionType;
    private String shopCode;

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public String getSubscriptionLogo() {
        return subscriptionLogo;
    }

    public String getSubscriptionDesc() {
        return subscriptionDesc;
    }

    public int getSubscriptionType() {
        return subscriptionType;
    }

    public String getShopCode() {
        return shopCode;
    }
}
