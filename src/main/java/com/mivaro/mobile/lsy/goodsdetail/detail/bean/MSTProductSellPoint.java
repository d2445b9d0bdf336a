/*
 * Holds a tag's code, content and display order as strings and copies them into an Android Parcel
 * and back. The write order tagCode, tagContent, displaySort must match the read order in the
 * Parcel constructor, because values are stored by position.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductSellPoint implements Parcelable {

    /**
     * Android uses this to unparcel instances. newArray returns an array with every slot null.
     */
    public static final Creator<MSTProductSellPoint> CREATOR = new Creator<MSTProductSellPoint>() {
        @Override
        public MSTProductSellPoint createFromParcel(Parcel in) {
            return new MSTProductSellPoint(in);
        }

        @Override
        public MSTProductSellPoint[] newArray(int size) {
            return new MSTProductSellPoint[size];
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
        // A null field is written as a null marker and read back as null.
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
     * Reads the three strings in the order they were written. A new field must be appended at the
     * same position here and in writeToParcel.
     */
    protected MSTProductSellPoint(Parcel in) {
        tagCode = in.readString();
        tagContent = in.readString();
        displaySort = in.readString();
    }
}
