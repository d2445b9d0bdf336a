package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2;

import org.json.JSONObject;

/**
 * The member's current reservation (pre-sale). saleFlag "1" means it is on sale now; endTime is
 * the end of the current stage in ms.
 */
public class MyReservationInfo {
    private String saleFlag;
    private String title;
    private String imgUrl;
    private String description;
    private String linkUrl;
    private long endTime;

    public MyReservationInfo(JSONObject json) {
        saleFlag = json.optString("saleFlag");
        title = json.optString("title");
        imgUrl = json.optString("imgUrl");
        description = json.optString("description");
        linkUrl = json.optString("linkUrl");
        endTime = json.optLong("endTime");
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getEndTime() {
        return endTime;
    }
}
