package com.mivaro.mobile.components.marketingdialog.bean;

/**
 * Advertising picture dialog (shown by NewLuckyImgView); apsClickUrl is called back when the picture is tapped.
 */
public class ApscoreDTOBean extends MarketingDialogBaseBean {

    /** Picture of the dialog. */
    private String imgUrl;
    /** Page opened by a tap on the picture (may be empty). */
    private String linkUrl;
    /** Click-report address of the advertising system (ApsClickTask). */
    private String apsClickUrl;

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

    public String getApsClickUrl() {
        return apsClickUrl;
    }

    public void setApsClickUrl(String apsClickUrl) {
        this.apsClickUrl = apsClickUrl;
    }
}
