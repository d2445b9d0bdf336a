/*
 * Plain holder for one entry of the stock query page's top type selector. It has a title, a
 * storageType and an int sort value, all set by the constructor and changeable later through
 * setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean;

/**
 * 功能描述要点库存查询页面top中商品的类型
 */
public class GsStockTopBean {

    private String title;

    private String storageType;

    /**
     * Nothing in this class orders entries by this value or checks its range.
     */
    private int sort;

    public GsStockTopBean(String title, String storageType, int sort) {
        this.title = title;
        this.storageType = storageType;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public String getStorageType() {
        return storageType;
    }

    public String getTitle() {
        return title;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
