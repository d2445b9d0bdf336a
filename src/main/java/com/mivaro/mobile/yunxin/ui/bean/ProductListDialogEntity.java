package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A product of the product list the user may send.
 */
public class ProductListDialogEntity {

    private String shopCode;
    private String cmmdtyCode;
    private String cmmdtyName;
    private String cmmdtyImg;
    private String cmmdtyUrl;
    private String price;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public String getCmmdtyImg() {
        return cmmdtyImg;
    }

    public void setCmmdtyImg(String cmmdtyImg) {
        this.cmmdtyImg = cmmdtyImg;
    }

    public String getCmmdtyUrl() {
        return cmmdtyUrl;
    }

    public void setCmmdtyUrl(String cmmdtyUrl) {
        this.cmmdtyUrl = cmmdtyUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
