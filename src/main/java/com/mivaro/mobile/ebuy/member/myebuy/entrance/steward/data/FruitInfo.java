/*
 * Holds one steward list entry whose fields are filled through setters and read back through the
 * StewardItem overrides. The image URL is the CMS prefix from ImageUrlBuilder joined to the stored
 * path. The description comes back with one color over all of it. The timestamp, view type and
 * business code are fixed values.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardItem;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

public class FruitInfo extends StewardItem {
    private String imagePath;
    private String title;
    private String description;
    private String subText;
    private String detailText;

    @Override
    public String getImageUrl() {
        // imagePath is stored as a path relative to the CMS prefix and has no default, so without
        // a setImagePath call Java string concatenation makes the result end in "null".
        return ImageUrlBuilder.getCMSImgPrefixURI() + imagePath;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public SpannableString getStyledDescription() {
        // description has no default, so setDescription must have been given a non-null value
        // before this call; the span runs from 0 to its full length.
        SpannableString ss = new SpannableString(description);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, description.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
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
        return "139350006";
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
