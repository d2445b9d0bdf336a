/*
 * Holds one steward list entry filled through setters and read back through the StewardItem
 * overrides. Unlike FruitInfo, the image path is returned unchanged as the URL, and the
 * description is colored "#FF5500" instead of "#999999". Timestamp, view type and business code
 * are fixed values.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardItem;

public class PhoneChargeInfo extends StewardItem {
    private String imagePath;
    private String title;
    private String description;
    private String subText;
    private String detailText;

    @Override
    public String getImageUrl() {
        // Returned as given, so callers receive whatever full URL or path was passed to
        // setImagePath, or null if it was never set.
        return imagePath;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public SpannableString getStyledDescription() {
        // Requires a non-null description, since description.length() is read for the span end.
        SpannableString ss = new SpannableString(description);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), 0, description.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    @Override
    public String getSubText() {
        return subText;
    }

    @Override
    public String getDetailText() {
        return detailText;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public String getBusinessCode() {
        return "139350005";
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
