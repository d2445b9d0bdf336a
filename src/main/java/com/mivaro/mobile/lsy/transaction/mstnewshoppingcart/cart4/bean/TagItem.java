/*
 * Holds five strings describing a tag (tagCode, tagContent, tagType, tagMode and displayStyle),
 * settable one by one and Parcelable as a whole. writeToParcel and the protected constructor carry
 * them in the same fixed sequence, which follows the field declarations rather than the
 * alphabetical getter and setter order, so the declarations are the order to keep.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagItem implements Parcelable {
    private String tagCode;
    private String tagContent;
    private String tagType;
    private String tagMode;
    private String displayStyle;

    /**
     * Every field starts null until a setter assigns it.
     */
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

    public static final Creator<TagItem> CREATOR = new Creator<TagItem>() {
        @Override
        public TagItem createFromParcel(Parcel in) {
            return new TagItem(in);
        }

        @Override
        public TagItem[] newArray(int size) {
            return new TagItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is tagCode, tagContent, tagType, tagMode, displayStyle; a new field must be
        // added at the same position on both sides.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagType);
        dest.writeString(this.tagMode);
        dest.writeString(this.displayStyle);
    }

    /**
     * Reads positionally, so a mismatch with writeToParcel silently shifts values between fields
     * rather than failing.
     */
    protected TagItem(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
        this.tagType = in.readString();
        this.tagMode = in.readString();
        this.displayStyle = in.readString();
    }
}
