/*
 * Holds one steward list entry whose text depends on a status string. With status "4", the
 * description is assembled from three string resources plus the prefix and suffix fields, and the
 * business code is "139350003". With any other status, the stored description is used and the code
 * is "139350004". All string fields start as empty strings, so getters and getStyledDescription
 * return "" rather than null unless a setter is given null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.data;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardItem;

public class RXFInfo extends StewardItem {
    private String imagePath = "";
    private String prefix = "";
    private String description = "";
    private String subText = "";
    private String detailText = "";
    private String suffix = "";
    private String status = "";
    private String title = "";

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
        // TextUtils.equals compares by content and accepts null, so a status set to null falls
        // through to the plain description branch.
        if (TextUtils.equals("4", status)) {
            // Order of parts: resource 63, prefix, resource 64, a space, resource 65, suffix;
            // prefix and suffix default to "", so an unset one simply drops out of the text.
            String str = StringResUtil.getString(R.string.myebuy_content63)
                    + prefix + StringResUtil.getString(R.string.myebuy_content64)
                    + " " + StringResUtil.getString(R.string.myebuy_content65) + suffix;
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5500")), 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }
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
        // Uses the same status test as getStyledDescription, so the returned code always matches
        // the description form being shown.
        if (TextUtils.equals("4", status)) {
            return "139350003";
        }
        return "139350004";
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
