package com.mivaro.mobile.yunxin.view.floatball.bean;

/**
 * Float (robot pendant) of an activity: activity id, product, shop and title.
 */
public class FloatBeans {
    private String yxActivityId;
    private String productCode;
    private String shopCode;
    private String tile;

    public String getYxActivityId() {
        return yxActivityId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTile() {
        return tile;
    }
}
