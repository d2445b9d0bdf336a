/*
 * Describes one tag by its code, content, type, mode and display style, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the five
 * strings in declaration order, so the two must be changed together.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:       标签信息
 */
public class TagItem implements Parcelable {
    private String tagCode;//吊牌代码
    private String tagContent;//吊牌内容
    private String tagType;//01-文字标签，02-爆炸贴标签
    private String tagMode;//标签模式
    private String displayStyle;//展示样式	文案标签特有数据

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
        // The order is tagCode, tagContent, tagType, tagMode, displayStyle. Because all five are
        // strings, a mismatch with the reader would raise no error; it would put values into the
        // wrong fields.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagType);
        dest.writeString(this.tagMode);
        dest.writeString(this.displayStyle);
    }

    protected TagItem(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
        this.tagType = in.readString();
        this.tagMode = in.readString();
        this.displayStyle = in.readString();
    }

    /**
     * Android requires this exact name to rebuild TagItem instances and arrays from a Parcel.
     */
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
