/*
 * Holds five text fields for one text tag and lets the object pass through an Android Parcel.
 * writeToParcel writes displayStyle, tagContent, tagCode, tagType and tagName in that order, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. Parcel
 * stores no field names, so the two sequences must match.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ Description : 商品文字标签
 */
public class TextTagsBean implements Parcelable {
    private String displayStyle;
    private String tagContent;
    private String tagCode;
    private String tagType;
    private String tagName;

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

    public static final Creator<TextTagsBean> CREATOR = new Creator<TextTagsBean>() {
        @Override
        public TextTagsBean createFromParcel(Parcel source) {
            return new TextTagsBean(source);
        }

        @Override
        public TextTagsBean[] newArray(int size) {
            return new TextTagsBean[size];
        }
    };

    public TextTagsBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the constructor at the same position, or
        // every later field shifts into the wrong slot.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    protected TextTagsBean(Parcel in) {
        // A null string written by writeString reads back as null, so unset fields stay unset
        // after the round trip.
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

}
