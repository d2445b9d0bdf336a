package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A followed subscription account of the list.
 */
public class SubscriptionListEntity {

    private String action;
    private String actionType;
    private String name;
    private String categoryCode;
    private String image;
    private int categoryType;
    private int sourceFrom;
    private String appCode;
    private int feedType;
    private String shopId;
    private int shopCustCnt;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getShopCustCnt() {
        return shopCustCnt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopCustCnt(int shopCustCnt) {
        this.shopCustCnt = shopCustCnt;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getShopId() {
        return shopId;
    }
}
