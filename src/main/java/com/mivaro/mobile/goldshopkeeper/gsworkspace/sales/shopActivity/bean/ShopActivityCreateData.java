/*
 * Holds a single mutable enterActivityId string that is read and written through a plain getter
 * and setter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

public class ShopActivityCreateData {
    private String enterActivityId;

    public String getEnterActivityId() {
        return enterActivityId;
    }

    public void setEnterActivityId(String enterActivityId) {
        this.enterActivityId = enterActivityId;
    }
}
