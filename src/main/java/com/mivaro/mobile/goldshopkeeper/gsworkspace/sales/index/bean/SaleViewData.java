package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean;

/**
* One function tile of the sales tab: titles, icon and the authority it needs.
*/
public class SaleViewData {
    private String mainTitle;
    private String subTitle;
    private int imageRes;
    private String authority;

    public static SaleViewData createSaleViewData() {
        return new SaleViewData();
    }

    public SaleViewData mainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        return this;
    }

    public SaleViewData subTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public SaleViewData imageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public SaleViewData authority(String authority) {
        this.authority = authority;
        return this;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getAuthority() {
        return authority;
    }
}
