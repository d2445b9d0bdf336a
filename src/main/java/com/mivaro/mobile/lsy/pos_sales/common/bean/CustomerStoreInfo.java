/*
 * Groups a store-level customer record with its intention data: one CustomerStoreDetailInfo plus
 * lists of IntentionCategoryInfo and IntentionGoodsInfo, each null until set.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

public class CustomerStoreInfo {

    private CustomerStoreDetailInfo custStore;
    private List<IntentionCategoryInfo> intentionCategoryList;
    private List<IntentionGoodsInfo> intentionGoodsList;

    public CustomerStoreDetailInfo getCustStore() {
        return custStore;
    }

    public List<IntentionCategoryInfo> getIntentionCategoryList() {
        return intentionCategoryList;
    }

    public List<IntentionGoodsInfo> getIntentionGoodsList() {
        return intentionGoodsList;
    }

    public void setCustStore(CustomerStoreDetailInfo custStore) {
        this.custStore = custStore;
    }

    /**
     * The setters keep the caller's list reference rather than a copy, so later changes to that
     * list show through the getters.
     */
    public void setIntentionCategoryList(List<IntentionCategoryInfo> intentionCategoryList) {
        this.intentionCategoryList = intentionCategoryList;
    }

    public void setIntentionGoodsList(List<IntentionGoodsInfo> intentionGoodsList) {
        this.intentionGoodsList = intentionGoodsList;
    }
}
