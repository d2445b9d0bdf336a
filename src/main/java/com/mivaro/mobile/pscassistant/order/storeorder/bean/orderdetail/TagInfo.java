/*
 * Pairs a tagCode with its tagContent as two strings and parcels them. The write and read methods
 * must keep tagCode first and tagContent second.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 标签信息
 */
public class TagInfo implements Parcelable {
    private String tagCode;
    private String tagContent;

    /**
     * Both fields stay null until the setters or the Parcel constructor assign them.
     */
    public TagInfo() {
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
    }

    /**
     * Reads tagCode and then tagContent, matching writeToParcel. Swapping the two reads would
     * exchange the values after a round trip.
     */
    protected TagInfo(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for Android to unmarshal this type.
     */
    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel source) {
            return new TagInfo(source);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };
}
