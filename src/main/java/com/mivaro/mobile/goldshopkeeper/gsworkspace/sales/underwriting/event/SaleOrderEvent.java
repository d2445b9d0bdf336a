/*
 * Carries an order-page event on top of SuningEvent: a tag naming the action, an id, and an
 * optional search keyword that only setSearchKeyWord fills. The constructor and setTag store any
 * string without checking it against the constants below.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 订单vp事件类
 */
public class SaleOrderEvent extends SuningEvent {

    /**
     * tag 0 viewpager切换
     * tag 1 更换门店
     * tag 2 刷新
     * tag 3 筛选/搜索
     * */
    private String tag;
    public static final String ORDER_VIEWPAPER_CHANGE = "0";
    public static final String ORDER_CHANGE_STORE_TAG = "1";
    public static final String ORDER_REFRESH_TAG = "2";
    public static final String ORDER_FILTER_TAG = "3";
    /**
     * Equal to ORDER_FILTER_TAG, both "3", so comparing the tag with either constant matches both
     * filter and search events.
     */
    public static final String ORDER_SEARCH_TAG = "3";

    private String id;

    private String searchKeyWord;

    public SaleOrderEvent(String id,String tag) {
        this.tag = tag;
        this.id = id;
    }

    /**
     * Leaves tag, id and searchKeyWord null until their setters run.
     */
    public SaleOrderEvent() {
    }

    public String getId() {
        return id;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
