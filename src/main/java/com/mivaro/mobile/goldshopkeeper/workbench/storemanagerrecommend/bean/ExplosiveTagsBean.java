/*
 * Holds five text attributes of a tag and carries them across Android component or process
 * boundaries through a Parcel. writeToParcel flattens the fields in a fixed sequence. CREATOR
 * hands an incoming Parcel to the protected constructor, which reads the fields back in that same
 * sequence. Between those two steps the getters and setters give plain field access.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplosiveTagsBean implements Parcelable {

    private String displayStyle;
    private String tagContent;
    private String tagCode;
    private String tagType;
    private String tagName;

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

    /**
     * Returns 0 because every field is a String and none is a file descriptor, so no special
     * contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor below exactly. A
     * Parcel stores no field names, so swapping two writes would silently load, for example,
     * tagCode into tagContent on read. A null string is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    public static final Parcelable.Creator<ExplosiveTagsBean> CREATOR = new Parcelable.Creator<ExplosiveTagsBean>() {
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
