/*
 * Holds one tag as five strings and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the fields in one fixed sequence, and CREATOR
 * calls that constructor to rebuild an item, so a Parcel written by one side can only be read by
 * the other.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:  标签
 */
public class TagItem implements Parcelable {
    private String tagCode;//标签码
    private String tagContent;//标签名称
    private String tagType;//标签类型
    private String tagMode;//标签模式
    private String displayStyle;// 标签样式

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
        // Fields go out in this sequence and the Parcel constructor reads them back in the same
        // one. Adding, removing or reordering a field in only one of the two shifts every later
        // value into the wrong field. A null string passes through writeString and comes back as
        // null.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagType);
        dest.writeString(this.tagMode);
        dest.writeString(this.displayStyle);
    }

    public TagItem() {
    }

    protected TagItem(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
        this.tagType = in.readString();
        this.tagMode = in.readString();
        this.displayStyle = in.readString();
    }

    public static final Parcelable.Creator<TagItem> CREATOR = new Parcelable.Creator<TagItem>() {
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
