/*
 * Pairs a tagCode with its tagContent as two strings and makes the pair Parcelable, so it can
 * travel in Intents or Bundles.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagInfo implements Parcelable {
    private String tagCode;
    private String tagContent;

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

    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel in) {
            return new TagInfo(in);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tagCode is written first and tagContent second; the Parcel constructor depends on that
        // order because values are read by position.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
    }

    /**
     * A null string written by writeToParcel comes back as null here.
     */
    protected TagInfo(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
    }
}
