/*
 * Describes one goods tag: a code, a type, display style and sort values, a name, content, detail,
 * description and activity type. It is Parcelable, so writeToParcel and the Parcel constructor
 * must list the nine fields in the same order and with matching string and int calls. Most setters
 * return this for chaining, but setActivityType, setTagDesc and setTagDetail return void and so
 * must end a chain.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品标签对象
 */
public class GoodsTagResultVO implements Parcelable {
    private String tagCode;
    /**
     * tagType, displayStyle and displaySort are ints that default to 0 when never set, so a stored
     * 0 cannot be told apart from a missing value.
     */
    private int tagType;
    private int displayStyle;
    private int displaySort;
    private String tagName;
    private String tagContent;
    private String tagDetail;
    private String tagDesc;
    private String activityType;

    public String getActivityType() {
        return activityType;
    }

    public int getDisplaySort() {
        return displaySort;
    }

    public int getDisplayStyle() {
        return displayStyle;
    }

    public String getTagCode() {
        return tagCode;
    }

    public String getTagContent() {
        return tagContent;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagDetail() {
        return tagDetail;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public GoodsTagResultVO setDisplaySort(int displaySort) {
        this.displaySort = displaySort;
        return this;
    }

    public GoodsTagResultVO setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
        return this;
    }

    public GoodsTagResultVO setTagCode(String tagCode) {
        this.tagCode = tagCode;
        return this;
    }

    public GoodsTagResultVO setTagContent(String tagContent) {
        this.tagContent = tagContent;
        return this;
    }

    /**
     * Unlike the chaining setters, this one returns nothing, so no further call can be chained
     * after it.
     */
    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagDetail(String tagDetail) {
        this.tagDetail = tagDetail;
    }

    public GoodsTagResultVO setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public GoodsTagResultVO setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    @Override
    public String toString() {
        return "GoodsTagResultVO{" +
                "tagCode='" + tagCode + '\'' +
                ", tagType=" + tagType +
                ", displayStyle=" + displayStyle +
                ", displaySort=" + displaySort +
                ", tagName='" + tagName + '\'' +
                ", tagContent='" + tagContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is one string, three ints, then five strings, and the Parcel constructor
        // reads the same sequence; a new field must be added at the same position in both methods.
        dest.writeString(this.tagCode);
        dest.writeInt(this.tagType);
        dest.writeInt(this.displayStyle);
        dest.writeInt(this.displaySort);
        dest.writeString(this.tagName);
        dest.writeString(this.tagContent);
        dest.writeString(this.tagDetail);
        dest.writeString(this.tagDesc);
        dest.writeString(this.activityType);
    }

    /**
     * Leaves the strings null and the ints 0.
     */
    public GoodsTagResultVO() {
    }

    protected GoodsTagResultVO(Parcel in) {
        this.tagCode = in.readString();
        this.tagType = in.readInt();
        this.displayStyle = in.readInt();
        this.displaySort = in.readInt();
        this.tagName = in.readString();
        this.tagContent = in.readString();
        this.tagDetail = in.readString();
        this.tagDesc = in.readString();
        this.activityType = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds tags from a Parcel, including tags stored
     * inside a typed list.
     */
    public static final Parcelable.Creator<GoodsTagResultVO> CREATOR = new Parcelable.Creator<GoodsTagResultVO>() {
        @Override
        public GoodsTagResultVO createFromParcel(Parcel source) {
            return new GoodsTagResultVO(source);
        }

        @Override
        public GoodsTagResultVO[] newArray(int size) {
            return new GoodsTagResultVO[size];
        }
    };
}
