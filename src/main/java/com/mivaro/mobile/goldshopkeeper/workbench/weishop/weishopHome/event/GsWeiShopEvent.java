/*
 * Carries an int type code through the SuningEvent base, together with optional payloads: search
 * text, a store id string and a platform goods search bean. The setters only store values; nothing
 * links a payload to a particular type.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchByPlatformBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 基本信息修改事件
 */

public class GsWeiShopEvent extends SuningEvent {


    /**
     * Type codes are 1, 2, 6 and 9, which are not contiguous; a new code must avoid these values.
     */
    public static final int TYPE_SEARCH_STOCK_SEARCH_TEXT = 1;

    public static final int TYPE_CHANGE_SUCCESS = 2;


    public static final int TYPE_CHANGE_STORE = 6;

    public static final int TYPE_SEARCH_STOCK_SEARCH_CANCEL = 9;


    /**
     * Starts at 0, which matches no TYPE_ constant until setType runs.
     */
    private int type;

    private String searchText;
    private String storeIds;

    public GSGoodsBySearchByPlatformBean getGsGoodsBySearchByStoreBean() {
        return gsGoodsBySearchByStoreBean;
    }

    public void setGsGoodsBySearchByStoreBean(GSGoodsBySearchByPlatformBean gsGoodsBySearchByStoreBean) {
        this.gsGoodsBySearchByStoreBean = gsGoodsBySearchByStoreBean;
    }

    private GSGoodsBySearchByPlatformBean gsGoodsBySearchByStoreBean = null;


    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
