/*
 * Carries one text tag as five strings and implements Parcelable, so it can be written to a Parcel
 * and rebuilt from one, as TagListBean does for each element of its text list.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TextTagsBean implements Parcelable {

    private String displayStyle;
    private String tagCode;
    private String tagContent;
    private String tagName;
    private String tagType;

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
        // The write sequence here is style, content, code, type, name, which differs from the
        // order the fields are declared in. The Parcel constructor mirrors it exactly, so any
        // change must be made in both places or the strings land in the wrong fields.
        dest.writeString(this.displayStyle);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagCode);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
    }

    protected TextTagsBean(Parcel in) {
        this.displayStyle = in.readString();
        this.tagContent = in.readString();
        this.tagCode = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances, including the
     * elements TagListBean reads back with readList. newArray only allocates an array of nulls.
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
