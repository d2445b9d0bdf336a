package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2;

import org.json.JSONObject;

/**
 * A return / exchange order in progress.
 */
public class BackSaleInfo {
    private String imgUrl;
    private String statusDesc;
    private String progressDesc;
    private String detailUrl;

    public BackSaleInfo(JSONObject json) {
        imgUrl = json.optString("imgUrl");
        statusDesc = json.optString("statusDesc");
        progressDesc = json.optString("progressDesc");
        detailUrl = json.optString("detailUrl");
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getProgressDesc() {
        return progressDesc;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
