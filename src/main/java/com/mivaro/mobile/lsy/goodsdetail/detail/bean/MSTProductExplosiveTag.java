/*
 * Holds four strings (tagCode, tagContent, displaySort, displayStyle) behind plain getters and
 * setters, and turns them into an Android Parcel and back again. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, because a Parcel stores values by position
 * and not by name.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MSTProductExplosiveTag implements Parcelable {

    /**
     * Android looks up this public static field to rebuild instances from a Parcel. newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<MSTProductExplosiveTag> CREATOR = new Creator<MSTProductExplosiveTag>() {
        @Override
        public MSTProductExplosiveTag createFromParcel(Parcel in) {
            return new MSTProductExplosiveTag(in);
        }

        @Override
        public MSTProductExplosiveTag[] newArray(int size) {
            return new MSTProductExplosiveTag[size];
        }
    };

    public String getDisplaySort() {
        return displaySort;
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

    public void setDisplaySort(String displaySort) {
        this.displaySort = displaySort;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes tagCode, tagContent, displaySort and then displayStyle. A null string is allowed
        // and is read back as null.
        dest.writeString(tagCode);
        dest.writeString(tagContent);
        dest.writeString(displaySort);
        dest.writeString(displayStyle);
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
     * 显示样式
     */
    private String displayStyle;

    /**
     * Reads the four strings in the same order they were written. If either side is reordered,
     * values land in the wrong fields: for example, tagContent's text would end up in tagCode.
     */
    protected MSTProductExplosiveTag(Parcel in) {
        tagCode = in.readString();
        tagContent = in.readString();
        displaySort = in.readString();
        displayStyle = in.readString();
    }
}
