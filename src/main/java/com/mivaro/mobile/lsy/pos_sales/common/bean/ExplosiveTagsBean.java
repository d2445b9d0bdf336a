/*
 * Holds one product tag as five strings and lets it travel between Android components through a
 * Parcel. writeToParcel and the protected Parcel constructor handle the fields in the same order:
 * displayStyle, tagContent, tagCode, tagType, tagName. A Parcel stores values by position and not
 * by name, so changing the order on one side only would put each value into the wrong field.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 热销信息Bean
 */
public class ExplosiveTagsBean implements Parcelable {
    private String displayStyle;

    private String tagContent;

    private String tagCode;

    private String tagType;

    private String tagName;

    /**
     * Leaves all five fields null, so the bean can be created empty and filled through the
     * setters.
     */
    public ExplosiveTagsBean() {
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString carries a null field through as null, so an unset tag comes back
        // unchanged after the round trip.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    protected ExplosiveTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    /**
     * Parcel looks up this static field by the name CREATOR to rebuild a bean; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ExplosiveTagsBean> CREATOR = new Creator<ExplosiveTagsBean>() {
        @Override
        public ExplosiveTagsBean createFromParcel(Parcel source) {
            return new ExplosiveTagsBean(source);
        }

        @Override
        public ExplosiveTagsBean[] newArray(int size) {
            return new ExplosiveTagsBean[size];
        }
    };
}
