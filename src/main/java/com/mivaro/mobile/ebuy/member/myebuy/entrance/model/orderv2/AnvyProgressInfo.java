package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2;

import org.json.JSONObject;

/**
 * An install / repair service order. srvOrderMark: 1 install, 2 repair, 3 to 5 other services.
 */
public class AnvyProgressInfo {
    private String srvOrderMark;
    private String imgUrl;
    private String statusDesc;
    private String progressDesc;
    private String detailUrl;
    /** Statistics point of its place in the floor, set by the order task. */
    private String mdValue;

    public AnvyProgressInfo(JSONObject json) {
        srvOrderMark = json.optString("srvOrderMark");
        imgUrl = json.optString("imgUrl");
        statusDesc = json.optString("statusDesc");
        progressDesc = json.optString("progressDesc");
        detailUrl = json.optString("detailUrl");
    }

    public String getSrvOrderMark() {
        return srvOrderMark;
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

    public String getMdValue() {
        return mdValue;
    }

    public void setMdValue(String mdValue) {
        this.mdValue = mdValue;
    }
}
