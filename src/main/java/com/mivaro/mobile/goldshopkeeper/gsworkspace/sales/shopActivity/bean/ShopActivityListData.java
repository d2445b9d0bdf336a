package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

import java.util.List;

/**
* One page of the store's activities.
*/
public class ShopActivityListData {
    private String totalCount;
    private List<ShopActivity> enterActivityList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<ShopActivity> getEnterActivityList() {
        return enterActivityList;
    }
}
