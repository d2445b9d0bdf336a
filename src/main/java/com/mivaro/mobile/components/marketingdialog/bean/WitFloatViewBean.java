package com.mivaro.mobile.components.marketingdialog.bean;

import java.util.List;

/**
 * Float view of the recommendation system (sugType or materialStyle fc1001 / fc1002: NewLuckyWitFloatViewView), shown by LuckyFloatViewHelper.
 */
public class WitFloatViewBean extends MarketingDialogBaseBean {

    /** "6", "7" or "8" for the picture dialogs, "fc1001"/"fc1002" for the float views. */
    private String materialStyle;
    private String sugType;
    private String bgImg;
    /** Page opened by the "go use" tap. */
    private String hrefUrl;
    private String channelCode;
    private String actCodeStrings;
    private String couponCodeStrings;

    public String getMaterialStyle() {
        return materialStyle;
    }

    public void setMaterialStyle(String materialStyle) {
        this.materialStyle = materialStyle;
    }

    public String getSugType() {
        return sugType;
    }

    public void setSugType(String sugType) {
        this.sugType = sugType;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getActCodeStrings() {
        return actCodeStrings;
    }

    public void setActCodeStrings(String actCodeStrings) {
        this.actCodeStrings = actCodeStrings;
    }

    public String getCouponCodeStrings() {
        return couponCodeStrings;
    }

    public void setCouponCodeStrings(String couponCodeStrings) {
        this.couponCodeStrings = couponCodeStrings;
    }

}
