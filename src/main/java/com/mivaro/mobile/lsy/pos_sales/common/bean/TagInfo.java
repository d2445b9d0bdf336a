/*
 * Pairs a tag code with its content and lets the pair travel between Android components as a
 * Parcelable.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:    吊牌标签信息
 */
public class TagInfo implements Parcelable {

    private String tagCode;//吊牌代码
    private String tagContent;//吊牌内容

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
        // tagCode is written before tagContent, and the Parcel constructor reads them in that same
        // order. Changing either side alone would swap the two values.
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
    }

    protected TagInfo(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding a TagInfo from a Parcel.
     */
    public static final Parcelable.Creator<TagInfo> CREATOR = new Parcelable.Creator<TagInfo>() {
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
