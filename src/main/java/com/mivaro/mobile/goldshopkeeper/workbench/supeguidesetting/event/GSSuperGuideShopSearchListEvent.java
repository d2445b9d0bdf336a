/*
 * Event carrying a type code plus optional search text and store ids. Listeners branch on the type
 * code and read whichever field that type fills.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 *
 * 本地与搜索列表发起的事件
 */

public class GSSuperGuideShopSearchListEvent extends SuningEvent{
    //搜索商品框发起搜索
    public static final int TYPE_SEARCH_STOCK_SEARCH_TEXT=1;
    //搜索商品列表取消搜索操作
    public static final int TYPE_SEARCH_STOCK_SEARCH_CANCEL=9;

    //换门店
    public static final int TYPE_CHANGE_STORE=6;


    /**
     * Defaults to 0, which matches none of the three type constants, so a sender must call setType
     * before posting the event.
     */
    private int type;

    /**
     * 本地搜索的内容
     */
    private String searchText;

    /**
     * 门店编码
     */
    private String storeIds;

    public String getSearchText() {
        return searchText;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public int getType() {
        return type;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public void setType(int type) {
        this.type = type;
    }
}
