package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * The advertisement of the my-ebuy page: picture, link, and the addresses that count its exposure
 * and click.
 */
public class AdBean {
    private final String imgUrl;
    private final String linkUrl;
    private final String exposureUrl;
    private final String clickUrl;

    public AdBean(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }
        imgUrl = data.optString("imgUrl");
        linkUrl = data.optString("linkUrl");
        exposureUrl = data.optString("exposureUrl");
        clickUrl = data.optString("clickUrl");
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getExposureUrl() {
        return exposureUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
