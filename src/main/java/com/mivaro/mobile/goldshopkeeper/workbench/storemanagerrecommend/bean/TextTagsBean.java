/*
 * Holds the five string fields of one text tag and copies them through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order: displayStyle,
 * tagContent, tagCode, tagType, tagName.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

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

    public TextTagsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are strings, so writing them in a different order from the reads would
        // not fail. Each value would land in the wrong field without any error.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added to one method must be added
     * at the same position in the other.
     */
    protected TextTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    /**
     * Found by reflection when a Parcel reads a Parcelable value, for example when TagListBean
     * reads its textTags list.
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
