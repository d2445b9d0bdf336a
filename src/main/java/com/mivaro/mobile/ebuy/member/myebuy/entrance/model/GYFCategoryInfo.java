package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * A category tab of the guess-you-like area. An empty catalogueId is the default tab;
 * "params_carrefour_key" and "oftenBuy" are the special tabs. postion is the statistics position.
 */
public class GYFCategoryInfo {
    private String catalogueId;
    private String catalogueName;
    private int postion;

    public GYFCategoryInfo(JSONObject json) {
        catalogueId = json.optString("catalogueId");
        catalogueName = json.optString("catalogueName");
        postion = json.optInt("postion");
    }

    public String getCatalogueId() {
        return catalogueId;
    }

    public String getCatalogueName() {
        return catalogueName;
    }

    public int getPostion() {
        return postion;
    }
}
