/*
 * Holds one product tag as three Strings, a code, a text and a sort key, and passes it between
 * Android components as a Parcel, writing and reading the fields in the order tagCode, tagContent,
 * displaySort.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductActivityTag implements Parcelable {
    /**
     * 标签ID
     */
    private String tagCode;
    /**
     * 商品标签
     */
    private String tagContent;
    /**
     * 排序
     */
    private String displaySort;

    /**
     * The only declared constructor, and it needs a Parcel; there is no no-argument constructor
     * here.
     */
    protected MSTProductActivityTag(Parcel in) {
        tagCode = in.readString();
        tagContent = in.readString();
        displaySort = in.readString();
    }

    public static final Creator<MSTProductActivityTag> CREATOR = new Creator<MSTProductActivityTag>() {
        @Override
        public MSTProductActivityTag createFromParcel(Parcel in) {
            return new MSTProductActivityTag(in);
        }

        @Override
        public MSTProductActivityTag[] newArray(int size) {
            return new MSTProductActivityTag[size];
        }
    };

    /**
     * The sort key is a String, so comparing it as text puts "10" before "2"; parse it to a number
     * before ordering tags.
     */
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagCode);
        dest.writeString(tagContent);
        dest.writeString(displaySort);
    }
}
