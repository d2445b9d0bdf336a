/*
 * Carries a stock query type fixed at construction, plus a search key and store name that can be
 * set later through setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.events;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * @Description: 定义库存查询类型事件
 */
public class StockQueryEvent extends SuningEvent {
    private int type;
    /**
     * Public, static and not final, so any code can change this shared default.
     */
    public static int DEFAULT_TYPE = 1;

    private String searchKey;

    private String storeName;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public StockQueryEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
