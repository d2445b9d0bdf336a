/*
 * Holds a tag's code, content and display order as strings, with getters and setters, and copies
 * them into an Android Parcel and back in the order tagCode, tagContent, displaySort.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductTextTag implements Parcelable {

    /**
     * Android looks up this public static field to unparcel instances. newArray returns an array
     * with every slot null.
     */
    public static final Creator<MSTProductTextTag> CREATOR = new Creator<MSTProductTextTag>() {
        @Override
        public MSTProductTextTag createFromParcel(Parcel in) {
            return new MSTProductTextTag(in);
        }

        @Override
        public MSTProductTextTag[] newArray(int size) {
            return new MSTProductTextTag[size];
        }
    };

    public String getDisplaySort() {
        return displaySort;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setDisplaySort(String displaySort) {
        this.displaySort = displaySort;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order. Null strings are allowed and come
        // back as null.
        dest.writeString(tagCode);
        dest.writeString(tagContent);
        dest.writeString(displaySort);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * 标签代码
     */
    private String tagCode;

    /**
     * 标签内容
     */
    private String tagContent;

    /**
     * 显示顺序
     */
    private String displaySort;

    /**
     * Reads by position: the first string becomes tagCode, the second tagContent and the third
     * displaySort.
     */
    protected MSTProductTextTag(Parcel in) {
        tagCode = in.readString();
        tagContent = in.readString();
        displaySort = in.readString();
    }
}
