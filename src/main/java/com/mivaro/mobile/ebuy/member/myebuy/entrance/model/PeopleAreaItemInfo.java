package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import org.json.JSONObject;

/**
 * The text of the new-member / super-member area ("QuerySuperDocLetters"): title, description,
 * link and the end of its offer.
 */
public class PeopleAreaItemInfo {
    private final String title;
    private final String description;
    private final String linkUrl;
    /** End of the area's offer, ms since the epoch; 0 when it has none. */
    private final long endTime;

    public PeopleAreaItemInfo(JSONObject json) {
        title = json.optString("title");
        description = json.optString("description");
        linkUrl = json.optString("linkUrl");
        endTime = json.optLong("endTime");
    }

    public String getTitle() {
        return title;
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
