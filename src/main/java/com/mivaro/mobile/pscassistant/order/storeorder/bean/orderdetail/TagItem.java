/*
 * Holds five string attributes of a tag, covering code, content, type, mode and display style, and
 * parcels them. This class only stores and returns the values and never interprets them. Reading
 * works only while the constructor mirrors the order that writeToParcel uses.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 标签信息
 */
public class TagItem implements Parcelable {

    private String displayStyle;
    private String tagCode;
    private String tagContent;
    private String tagType;
    private String tagMode;

    public TagItem() {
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

    public String getTagMode() {
        return tagMode;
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

    public void setTagMode(String tagMode) {
        this.tagMode = tagMode;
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
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagType);
        dest.writeString(this.tagMode);
        dest.writeString(this.displayStyle);
    }

    /**
     * Reads the five strings in writeToParcel's order, so displayStyle is assigned last even
     * though it is declared first.
     */
    protected TagItem(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
        this.tagType = in.readString();
        this.tagMode = in.readString();
        this.displayStyle = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR, so it must keep that name and stay public,
     * static and final.
     */
    public static final Creator<TagItem> CREATOR = new Creator<TagItem>() {
        @Override
        public TagItem createFromParcel(Parcel source) {
            return new TagItem(source);
        }

        @Override
        public TagItem[] newArray(int size) {
            return new TagItem[size];
        }
    };
}
