package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A followed account of feed type 3 to 6, kept in the local database by its feed id (the category
 * code without the push prefix).
 */
public class OfficalBlockEntity {

    private String feedId;
    private String feedName;
    private String feedLogo;
    private String feedDesc;
    private String feedType;
    private int categoryType;
    private String shopId;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getFeedLogo() {
        return feedLogo;
    }

    public void setFeedLogo(String feedLogo) {
        this.feedLogo = feedLogo;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public void setFeedDesc(String feedDesc) {
        this.feedDesc = feedDesc;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
