/*
 * An event carrying a search keyword and a refresh flag, both set in the constructor and
 * changeable afterwards; the keyword is stored exactly as given, null included.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SearchEvent extends SuningEvent {
    private String keyword;
    private boolean isRefresh;

    public SearchEvent(String keyword, boolean isRefresh) {
        this.keyword = keyword;
        this.isRefresh = isRefresh;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
