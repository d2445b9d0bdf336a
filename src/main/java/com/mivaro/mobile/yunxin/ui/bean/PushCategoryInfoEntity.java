package com.mivaro.mobile.yunxin.ui.bean;

/**
 * Display information of a push category, as "data" of the category info answer. feedType tells
 * the account kind: "3" da ren, "4" official, "5" brand, "6" shop.
 */
public class PushCategoryInfoEntity {

    private String categoryCode;
    private String categoryName;
    private String categoryImage;
    private String categoryDesc;
    private String feedType;
    private int categoryType;
    private String shopId;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getFeedType() {
        return feedType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getShopId() {
        return shopId;
    }
}
