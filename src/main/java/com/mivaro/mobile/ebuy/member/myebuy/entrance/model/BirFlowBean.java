package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * The birthday float of the page: picture and where a tap leads.
 */
public class BirFlowBean {
    private String imgUrl;
    private String linkUrl;

    public BirFlowBean(JSONObject imgBasicInfo) {
        imgUrl = imgBasicInfo.optString("imgUrl");
        linkUrl = imgBasicInfo.optString("linkUrl");
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
