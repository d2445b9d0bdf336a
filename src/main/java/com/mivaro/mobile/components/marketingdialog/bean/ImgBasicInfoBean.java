package com.mivaro.mobile.components.marketingdialog.bean;

/**
 * Picture dialog: one image that opens a page when tapped (shown by NewLuckyImgView).
 */
public class ImgBasicInfoBean extends MarketingDialogBaseBean {

    /** Picture of the dialog. */
    private String imgUrl;
    /** Page opened by a tap on the picture (may be empty). */
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
