/*
 * Bundles platform and store search results for joint display. Each side has its data bean, an int
 * result type and a show flag, and the bundle also holds a list of tab strings and a
 * SearchParamsBean. The booleans start false and the ints 0, so both isShow methods return false
 * and both result types read 0 until their setters run.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.ArrayList;

public class Pass2FragmentInfo {

    private PlatformGoodsBean.DataBean platformData;

    private StoreCommdtyModel.ResultDataBean storeData;

    private boolean isShowStoreFragment;
    private boolean isShowPlatformFragment;
    private int platformResultType;
    private ArrayList<String> tabList;

    private int storeResultType;
    private SearchParamsBean searchParams;

    public PlatformGoodsBean.DataBean getPlatformData() {
        return platformData;
    }

    public int getPlatformResultType() {
        return platformResultType;
    }

    public SearchParamsBean getSearchParams() {
        return searchParams;
    }

    public StoreCommdtyModel.ResultDataBean getStoreData() {
        return storeData;
    }

    public int getStoreResultType() {
        return storeResultType;
    }

    public ArrayList<String> getTabList() {
        return tabList;
    }

    public boolean isShowPlatformFragment() {
        return isShowPlatformFragment;
    }

    public boolean isShowStoreFragment() {
        return isShowStoreFragment;
    }

    public void setPlatformData(PlatformGoodsBean.DataBean platformData) {
        this.platformData = platformData;
    }

    public void setPlatformResultType(int platformResultType) {
        this.platformResultType = platformResultType;
    }

    public void setSearchParams(SearchParamsBean searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Bean naming drops the is prefix here: the field isShowPlatformFragment is written by
     * setShowPlatformFragment and read by isShowPlatformFragment().
     */
    public void setShowPlatformFragment(boolean showPlatformFragment) {
        isShowPlatformFragment = showPlatformFragment;
    }

    public void setShowStoreFragment(boolean showStoreFragment) {
        isShowStoreFragment = showStoreFragment;
    }

    public void setStoreData(StoreCommdtyModel.ResultDataBean storeData) {
        this.storeData = storeData;
    }

    public void setStoreResultType(int storeResultType) {
        this.storeResultType = storeResultType;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getTabList.
     */
    public void setTabList(ArrayList<String> tabList) {
        this.tabList = tabList;
    }
}
