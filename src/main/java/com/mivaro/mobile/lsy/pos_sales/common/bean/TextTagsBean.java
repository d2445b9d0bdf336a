/*
 * Holds one text tag (display style, content, code, type and name) as carried in TagListBean's
 * textTags list, and is Parcelable so that list can travel between Android components.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:     文字标签
 */
public class TextTagsBean implements Parcelable {
    private String displayStyle;
    private String tagContent;
    private String tagCode;
    private String tagType;
    private String tagName;

    public TextTagsBean() {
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
        // This order starts with displayStyle, unlike TagItem, which starts with tagCode. The
        // Parcel constructor must mirror this sequence exactly, because all five values are
        // strings and a mismatch would go unnoticed.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them; CREATOR calls it.
     */
    protected TextTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    /**
     * This creator is also what lets TagListBean's readList rebuild TextTagsBean elements from
     * their recorded class name.
     */
    public static final Parcelable.Creator<TextTagsBean> CREATOR = new Parcelable.Creator<TextTagsBean>() {
        @Override
        public TextTagsBean createFromParcel(Parcel source) {
            return new TextTagsBean(source);
        }

        @Override
        public TextTagsBean[] newArray(int size) {
            return new TextTagsBean[size];
        }
    };
}
