package com.mivaro.mobile.ebuy.member.myebuy.base.model;

import org.json.JSONObject;

/**
 * One element of a cms floor tag: name, description, picture, link and its statistics point.
 */
public class TagItem {

    private String elementName;
    private String linkUrl;
    private String elementDesc;
    private String picUrl;
    private String trickPoint;
    private String productSpecialFlag;
    /** True until the item has been reported as exposed. */
    private boolean noExposured = true;
    private String color;
    private String number;
    private String information;
    /** Built-in picture used when there is no picUrl. */
    private int picRes;

    public TagItem() {
    }

    public TagItem(JSONObject json) {
        elementName = json.optString("elementName");
        linkUrl = json.optString("linkUrl");
        elementDesc = json.optString("elementDesc");
        picUrl = json.optString("picUrl");
        trickPoint = json.optString("trickPoint");
        productSpecialFlag = json.optString("productSpecialFlag");
        color = json.optString("color");
        number = json.optString("number");
        information = json.optString("information");
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setElementDesc(String elementDesc) {
        this.elementDesc = elementDesc;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getElementDesc() {
        return elementDesc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTrickPoint() {
        return trickPoint;
    }

    public void setTrickPoint(String trickPoint) {
        this.trickPoint = trickPoint;
    }

    public String getProductSpecialFlag() {
        return productSpecialFlag;
    }

    public boolean isNoExposured() {
        return noExposured;
    }

    public void setNoExposured(boolean noExposured) {
        this.noExposured = noExposured;
    }

    public String getColor() {
        return color;
    }

    public String getNumber() {
        return number;
    }

    public String getInformation() {
        return information;
    }
}
