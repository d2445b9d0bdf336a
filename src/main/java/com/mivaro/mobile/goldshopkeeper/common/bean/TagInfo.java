/*
 * Holds one product tag as a code and content pair, Parcelable for passing between Android
 * components. writeToParcel and the protected Parcel constructor handle the two strings in the
 * same order, with nulls kept.
 */
package com.mivaro.mobile.goldshopkeeper.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品标签信息Dto
 */
public class TagInfo implements Parcelable {

    //标签代码
    private String tagCode;
    //标签内容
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes tagCode then tagContent; the read side must use the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagCode);
        dest.writeString(this.tagContent);
    }

    /**
     * Protected so that only CREATOR or a subclass builds instances from a Parcel; swapping these
     * reads would swap code and content.
     */
    protected TagInfo(Parcel in) {
        this.tagCode = in.readString();
        this.tagContent = in.readString();
    }

    /**
     * Android finds this by the name CREATOR, so it must stay public, static and final.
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
