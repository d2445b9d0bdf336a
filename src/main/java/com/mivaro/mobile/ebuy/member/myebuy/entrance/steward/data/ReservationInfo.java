/*
 * Holds one reservation entry for the steward list, filled through setters. It is the only item
 * class in this package's shown files that stores a real timestamp and returns view type 1; the
 * others return 0 for both, so view type 1 sets it apart from them. The description is colored
 * "#999999" over its whole length.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardItem;

/**
 * 预约信息
 */
public class ReservationInfo extends StewardItem {
    private String imagePath;
    private String title;
    /**
     * Returned unchanged by getTimestamp; its unit is not fixed here and is whatever the caller
     * passes to setTimestamp.
     */
    private long timestamp;
    private String subText;
    private String detailText;
    private String description;

    @Override
    public String getImageUrl() {
        return imagePath;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public SpannableString getStyledDescription() {
        // No field has a default, so description must be set to a non-null value before this call.
        SpannableString ss = new SpannableString(description);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, description.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getSubText() {
        return subText;
    }

    @Override
    public String getDetailText() {
        return detailText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public String getBusinessCode() {
        return "139350001";
    }
}
